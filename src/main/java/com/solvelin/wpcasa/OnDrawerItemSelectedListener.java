package com.solvelin.wpcasa;

/**
 * Implemented by the activity that hosts DrawerFragment; gets the id of the chosen item.
 */
public interface OnDrawerItemSelectedListener {
	void onDrawerItemSelected(String id);
}
