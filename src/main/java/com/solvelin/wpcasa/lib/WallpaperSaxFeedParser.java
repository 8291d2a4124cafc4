/*
 * Turns an RSS-shaped XML feed of wallpaper entries into a list of WallpaperMessage objects, using
 * Android's android.sax path listeners. parse() builds listeners for rss/channel/item and for each
 * item child, and each text listener writes into one shared WallpaperMessage. When an item ends, a
 * copy of that shared object is appended to the result and the object is reset for the next item.
 * The XML comes from getInputStream() in BaseFeedParser, which is set up from the constructor
 * arguments. Any failure during parsing is rethrown unchecked, so callers get either the full list
 * or an exception.
 */
package com.solvelin.wpcasa.lib;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the SAX-based parse(); how the stream is obtained is left to BaseFeedParser.
 */
public class WallpaperSaxFeedParser extends BaseFeedParser{

    /**
     * All four arguments go to BaseFeedParser unchanged, and this class never reads them itself.
     */
    public WallpaperSaxFeedParser(String feedUrl, InputStream cacheIn, String targetUrlBackup, int milliSecondToRetryBackup) {
        super(feedUrl, cacheIn, targetUrlBackup, milliSecondToRetryBackup);
    }
    
    /**
     * The listener tree is rooted at an element with this name, so only elements nested under a
     * root named rss are matched.
     */
    static final String RSS="rss";
    
    @Override
    public List<WallpaperMessage> parse() {
        // One buffer serves every item: child listeners fill its fields in document order, and the
        // item-end listener snapshots and clears it. It must be final because the anonymous
        // listeners capture it.
        final WallpaperMessage currentMessage = new WallpaperMessage();
        RootElement root = new RootElement(RSS);
        // Only the item-end listener adds to this list.
        final List<WallpaperMessage> wallpaperMessages = new ArrayList<WallpaperMessage>();
        Element channel = root.getChild("channel");
        // meta
        Element total_count = channel.getChild("total_count");
        total_count.setEndTextElementListener(new EndTextElementListener() {
            
            @Override
            public void end(String body) {
                if(currentMessage!=null && body!=null && !body.equals("")){
                    currentMessage.setMeta_total_count(Integer.parseInt(body));
                }
            }
        });
        Element item = channel.getChild("item");
        // This fires after every text listener of the same item, because each child's end tag
        // comes before the item's end tag, so the snapshot holds all of that item's fields.
        item.setEndElementListener(new EndElementListener(){
            public void end() {
                // Adding the buffer itself would make every list entry the same object, so a copy
                // is stored. The reset that follows keeps fields of one item from leaking into a
                // later item that omits them.
                wallpaperMessages.add(currentMessage.copy());
                currentMessage.resetValue();
                
            }
         });

        // Text listeners get the element's text and match only direct children of item, so a title
        // elsewhere in the channel is ignored.
        item.getChild("title").setEndTextElementListener(new EndTextElementListener(){
            public void end(String body) {
                currentMessage.setTitle(body);
            }
        });
        
        item.getChild("entry_desc").setEndTextElementListener(new EndTextElementListener(){
            public void end(String body) {
                currentMessage.setDescription(body);
            }
        });
        
        item.getChild("id").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryId(body);                
            }
            
        });
        
        item.getChild("entry_name").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryfileName(body);                
            }
        });
        
        item.getChild("entry_hash").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryHash(body);                
            }
        });
        
        item.getChild("entry_type").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryType(body);            
            }
        });
        
        item.getChild("entry_path").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryPath(body);
            }
        });
      
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text such as "" or
        // "1920px". Unlike entry_filesize, there is no empty check here, so such a value ends the
        // whole parse through the catch below.
        item.getChild("entry_width").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryWidth(Integer.parseInt(body));
            }
        });
        
        item.getChild("entry_height").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setEntryHeight(Integer.parseInt(body));
            }
        });
        
        
        // An empty or missing body is skipped, so the field keeps whatever value resetValue() left
        // for this item.
        item.getChild("entry_filesize").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                if(body!=null && !body.equals("")){
                    currentMessage.setEntryFilesize(Integer.parseInt(body));
                }
             
            }
        });
        
        // Parsed with no empty check, so an empty downloads element aborts parsing just as
        // entry_width does.
        item.getChild("downloads").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setDownloads(Integer.parseInt(body));
            }
        });
       
        // Three numbered child slots follow. Each has id, type, path and hash stored as text and
        // width and height parsed as int, mapped one-to-one onto its own setters.
        item.getChild("child_1_id").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_id(body);
            }
        });
        
        item.getChild("child_1_type").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_type(body);
            }
        });
        
        item.getChild("child_1_path").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_path(body);
            }
        });
        
        item.getChild("child_1_hash").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_hash(body);
            }
        });
        
        // Parsed as int with no empty check, so this value must be present and numeric.
        item.getChild("child_1_width").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_width(Integer.parseInt(body));
            }
        });
        
        item.getChild("child_1_height").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_1_height(Integer.parseInt(body));
            }
        });
      
        // Same mapping as slot 1, but writing into the slot-2 fields.
        item.getChild("child_2_id").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_id(body);
            }
        });
        
        item.getChild("child_2_type").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_type(body);
            }
        });
        
        item.getChild("child_2_path").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_path(body);
            }
        });
        
        item.getChild("child_2_hash").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_hash(body);
            }
        });
        
        item.getChild("child_2_width").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_width(Integer.parseInt(body));
            }
        });
        
        item.getChild("child_2_height").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_2_height(Integer.parseInt(body));
            }
        });
      
        // Same mapping again, writing into the slot-3 fields.
        item.getChild("child_3_id").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_id(body);
            }
        });
        
        item.getChild("child_3_type").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_type(body);
            }
        });
        
        item.getChild("child_3_path").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_path(body);
            }
        });
        
        item.getChild("child_3_hash").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_hash(body);
            }
        });
        
        item.getChild("child_3_width").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_width(Integer.parseInt(body));
            }
        });
        
        item.getChild("child_3_height").setEndTextElementListener(new EndTextElementListener(){
            @Override
            public void end(String body) {
                currentMessage.setChild_3_height(Integer.parseInt(body));
            }
        });
        
     
        // The date is stored as the raw text and is not parsed into a date value here.
        item.getChild("pubDate").setEndTextElementListener(new EndTextElementListener(){
            public void end(String body) {
                currentMessage.setDate(body);
            }
        });

        // Parsing is synchronous: every listener above has run by the time this returns. The
        // stream is always decoded as UTF-8, and closed once parsed.
        try (InputStream in = this.getInputStream()) {
            // The content handler from root routes SAX events to the listeners above by element
            // path.
            Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
        } catch (Exception e) {
            // IO errors, malformed XML and NumberFormatException from any listener all arrive
            // here. They are logged and rethrown unchecked, so the partly filled list is never
            // returned.
            Log.d("WallpaperSaxFeedParser", "Exception occur");
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Messages appear in the order their items appear in the feed, and the list is empty if
        // the channel has no item elements.
        return wallpaperMessages;
    }

    

}
