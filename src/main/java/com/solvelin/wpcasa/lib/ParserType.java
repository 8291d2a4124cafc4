package com.solvelin.wpcasa.lib;

/**
  * Parser types known to the factory; DOM and XML_PULL have no implementation.
  */

public enum ParserType {SAX, DOM, ANDROID_SAX, XML_PULL, ANDROID_SAX_CAT} ;
