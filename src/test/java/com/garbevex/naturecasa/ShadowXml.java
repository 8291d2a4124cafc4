/*
 * Builds a namespace-aware JDK SAX reader for each call and feeds the caller's ContentHandler
 * straight from the stream.
 */
package com.garbevex.naturecasa;

import android.util.Xml;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * Robolectric's host has no native Expat, which android.util.Xml.parse stands on; this shadow
 * (registered in robolectric.properties) parses with the JDK's SAX parser instead.
 */
@Implements(Xml.class)
public class ShadowXml {

	@Implementation
	public static void parse(InputStream in, Xml.Encoding encoding, ContentHandler contentHandler) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
		// Without namespace awareness the reader would not fill in namespace URIs and local names
		// for the handler.
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(contentHandler);
		InputSource source = new InputSource(in);
		// Turns the enum constant into a charset name, for example UTF_8 into UTF-8.
		source.setEncoding(encoding.name().replace('_', '-'));
		reader.parse(source);
	}
}
