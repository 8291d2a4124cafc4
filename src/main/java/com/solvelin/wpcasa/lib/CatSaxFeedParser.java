/*
 * Parses an RSS document into a list of CatMessage, one per item under rss/channel. android.sax
 * listeners write each matched child's text into a single shared CatMessage. When an item ends,
 * the listener stores a copy and resets the shared message.
 */
package com.solvelin.wpcasa.lib;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CatSaxFeedParser extends BaseFeedParser{

	//names of the non-wallpaper XML tags
	static final String RSS = "rss" ;
	private InputStream is;
	private File cacheFile;

	public CatSaxFeedParser(String feedUrl, InputStream is, File cacheFile,
			String targetUrlBackup, int milliSecondToRetryBackup) {
		super(feedUrl, is, targetUrlBackup, milliSecondToRetryBackup);
		this.is = is;
		this.cacheFile = cacheFile;
	}
	
	@Override
	public List<CatMessage> parse() {
		final CatMessage currentMessage = new CatMessage();
		// Only paths under rss/channel/item are matched; elements anywhere else are ignored.
		RootElement root = new RootElement(RSS);
		final List<CatMessage> messages = new ArrayList<CatMessage>();
		Element channel = root.getChild(CHANNEL);
		Element item = channel.getChild(ITEM);
		item.setEndElementListener(new EndElementListener(){
			public void end() {
				// currentMessage is one object reused for every item. The list therefore takes
				// copy() before resetValue() prepares it for the next item.
				messages.add(currentMessage.copy());
				currentMessage.resetValue();
			}
		});
		item.getChild(CAT_ID).setEndTextElementListener(new EndTextElementListener(){
			public void end(String body) {
				currentMessage.setId(body);				
			}
		});
		item.getChild(CAT_ID_PARENT).setEndTextElementListener(new EndTextElementListener(){
			public void end(String body) {
				currentMessage.setIdParent(body);				
			}
		});
		item.getChild(CAT_TITLE).setEndTextElementListener(new EndTextElementListener(){
			public void end(String body) {
				currentMessage.setTitle(body);				
			}
		});
		item.getChild(CAT_CHILDNAMES).setEndTextElementListener(new EndTextElementListener(){
			public void end(String body) {
				currentMessage.setChildNames(body);				
			}
		});
		item.getChild(CAT_COUNTER).setEndTextElementListener(new EndTextElementListener(){
			public void end(String body) {
				// A counter that is not an integer throws here. The exception aborts the parse and
				// leaves parse() wrapped in RuntimeException.
				currentMessage.setCounter(Integer.parseInt(body));
			}
		});
		// A stream given at construction is read instead of opening the URL; either is closed
		// once parsed.
		try (InputStream targetIs = is != null ? is : getInputStream()) {
		    Xml.parse(targetIs, Xml.Encoding.UTF_8, root.getContentHandler());  
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// A feed with no item elements yields an empty list.
		return messages;
	}
}
