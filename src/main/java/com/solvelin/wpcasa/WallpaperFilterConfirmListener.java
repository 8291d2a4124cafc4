/*
 * When OK is pressed, saves the dialog's four checkbox states, turns on do_wallpaper_filter, and
 * asks the hosting WpcasaActivity to apply the filter.
 */
package com.solvelin.wpcasa;

import android.content.DialogInterface;

class WallpaperFilterConfirmListener implements DialogInterface.OnClickListener {
	final WallpaperFilterDialog owner;
	
	WallpaperFilterConfirmListener(WallpaperFilterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// checked[i] holds the option at list position i, so the order of keys here must follow
		// the order of the options list.
		owner.prefs.edit().putBoolean("search_include_anime", owner.checked[0]).commit();
		owner.prefs.edit().putBoolean("search_include_cars", owner.checked[1]).commit();
		owner.prefs.edit().putBoolean("search_include_female", owner.checked[2]).commit();
		owner.prefs.edit().putBoolean("search_include_plane", owner.checked[3]).commit();
		owner.prefs.edit().putBoolean("do_wallpaper_filter", true).commit();
		// If the dialog is detached or hosted by another activity, the preferences are still saved
		// but no filter is applied now.
		if (owner.getActivity() != null && owner.getActivity() instanceof WpcasaActivity) {
			((WpcasaActivity)owner.getActivity()).applyWallpaperFilter();
		}
		dialog.dismiss();
	}
	
}
