/*
 * Fixed colours, a theme style, a row layout and a font style that every screen of the app shares.
 * The colours are packed ARGB ints, ready to pass to colour drawables and colour filters. The
 * theme, layout and font values are resource or Typeface ids, not values in their own right.
 */
package com.garbevex.naturecasa;

import android.graphics.Typeface;

import com.solvelin.wpcasa.LayoutRes;

/**
 * The look every screen of the app takes: greens on a light background.
 */
public final class ThemeConfig {
	public static final int PRIMARY_COLOR = 0xFF2E7D32;
	public static final int SECONDARY_COLOR = 0xFF33691E;
	public static final int HIGHLIGHT_COLOR = 0xFFC8E6C9;
	public static final int ICON_COLOR = 0xFF558B2F;
	public static final int DIVIDER_COLOR = 0xFFA5D6A7;
	public static final int BACKGROUND_COLOR = 0xFFF1F8E9;
	public static final int HEADER_COLOR = 0xFF1B5E20;
	public static final int FOOTER_COLOR = 0xFFDCEDC8;
	/**
	 * A style resource id; screens that receive a nonzero theme apply it before their views are
	 * built.
	 */
	public static final int THEME = R.style.AppTheme;
	/** The row layout of the category list. */
	public static final int LAYOUT_STYLE = LayoutRes.catlist_item_layout;
	/**
	 * A Typeface style flag (bold, italic or neither), not a font family.
	 */
	public static final int FONT_STYLE = Typeface.NORMAL;
}
