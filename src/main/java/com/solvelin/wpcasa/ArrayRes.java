/*
 * Gives the generated R.array ids stable names, so the library's code refers to its string arrays
 * through this one class.
 */
package com.solvelin.wpcasa;

/**
 * String array ids, the arrays of res/values/arrays.xml.
 */
public final class ArrayRes {
	public static final int array_editor_collection_dropdown_cat_id = R.array.array_editor_collection_dropdown_cat_id;
	/**
	 * BaseListActivity matches this array to name_rootcat by position, so the two arrays must list
	 * the same categories in the same order.
	 */
	public static final int id_rootcat = R.array.id_rootcat;
	public static final int name_rootcat = R.array.name_rootcat;
	public static final int wallpaperfilter_opt = R.array.wallpaperfilter_opt;
}
