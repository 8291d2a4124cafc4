/*
 * Holds fixed integer identifiers for nine named menus; the values run one apart from 2131689472,
 * in alphabetical order of the names, and are read statically.
 */
package com.solvelin.wpcasa;

public final class MenuRes {
    public static final int bookmark = 2131689472;
    public static final int comm_uploads_ab_menu = 2131689473;
    public static final int main = 2131689474;
    public static final int mydownload = 2131689475;
    public static final int preview = 2131689476;
    public static final int profile = 2131689477;
    public static final int thumbs = 2131689478;
    public static final int upload = 2131689479;
    public static final int upload_context_menu = 2131689480;

    public MenuRes() {
    }
}
