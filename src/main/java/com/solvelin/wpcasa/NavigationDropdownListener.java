/*
 * Reacts to a pick in the action bar dropdown by turning its position into a category id, saving
 * that id in prefs, and telling the matching ListFragment to show it.
 */
package com.solvelin.wpcasa;

import android.support.v7.app.ActionBar.OnNavigationListener;

class NavigationDropdownListener implements OnNavigationListener {
	final WpcasaActivity activity;
	
	NavigationDropdownListener(WpcasaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// The title of the currently selected category decides which id array and fragment tag
		// apply; any other title leaves catId null and does nothing.
		String catTag = (String) activity.categoryTitles.get(activity.selectedCategory);
		// stays null when the current category has no dropdown
		String catId = null;
		String fragmentTag = "";
		
		if (catTag.equals(activity.getString(ResourceIds.cat_editor_collection))) {
			String[] cats = activity.getResources().getStringArray(ArrayRes.array_editor_collection_dropdown_cat_id);
			// itemPosition indexes the array directly, so the dropdown must list its entries in
			// the same order as the array; position 2 picks cats[2].
			catId = cats[itemPosition];
			fragmentTag = "editor_choice";
			activity.prefs.edit().putString("editor_collection_dropdown_id", catId).commit();
		} else if (catTag.equals(activity.getString(ResourceIds.text_cat_community_collections))) {
			String[] cats = activity.getResources().getStringArray(ArrayRes.id_rootcat);
			catId = cats[itemPosition];
			fragmentTag = "community_collections";
			activity.prefs.edit().putString("community_collection_dropdown_id", catId).commit();
		}
		if (catId != null) {
			// If no fragment has this tag yet, only the saved preference records the choice.
			ListFragment f = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
			if (f != null) {
				f.showCategory(catId);
			}
		}
		// Returning true marks the selection as handled.
		return true;
	}
}
