/*
 * Holds three fixed integer identifiers, named preferences, searchable and tracker.
 */
package com.solvelin.wpcasa;

public final class XmlRes {
    public static final int preferences = 2131034112;
    public static final int searchable = 2131034113;
    public static final int tracker = 2131034114;

    public XmlRes() {
    }
}
