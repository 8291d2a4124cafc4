/*
 * Copies each checkbox toggle in the wallpaper filter dialog into the owner's checked array, at
 * the index of the toggled option (0 to 3).
 */
package com.solvelin.wpcasa;

import android.content.DialogInterface;

class WallpaperFilterChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final WallpaperFilterDialog owner;
	
	WallpaperFilterChoiceListener(WallpaperFilterDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		owner.checked[which] = isChecked;
	}
}
