/*
 * Lets the user choose which of four wallpaper categories searches include. checked starts from
 * the search_include_* preferences, each defaulting to true, or, after recreation, from the saved
 * state, so changes not yet confirmed survive a configuration change. Toggles update checked
 * through WallpaperFilterChoiceListener, and only the OK button's WallpaperFilterConfirmListener
 * writes them back to preferences.
 */
package com.solvelin.wpcasa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;

public class WallpaperFilterDialog extends DialogFragment {
	boolean[] checked = new boolean[4];
	SharedPreferences prefs;
	
	public static WallpaperFilterDialog newInstance() {
		return new WallpaperFilterDialog();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
        // prefs is set here because onCreate runs before onCreateDialog, and the confirm listener
        // reads prefs later.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		if (savedState == null) {
			checked[0] = prefs.getBoolean("search_include_anime", true);
			checked[1] = prefs.getBoolean("search_include_cars", true);
			checked[2] = prefs.getBoolean("search_include_female", true);
			checked[3] = prefs.getBoolean("search_include_plane", true);
		} else {
			// The saved array replaces the field object; it is the array written under the same
			// key in onSaveInstanceState.
			checked = savedState.getBooleanArray("is_cat_visible");
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(ResourceIds.dialog_title_wallpaperfilter);
		// The same array is passed as the initial checks, so the list and checked start out
		// matching.
		builder.setMultiChoiceItems(ArrayRes.wallpaperfilter_opt, checked, new WallpaperFilterChoiceListener(this));
		builder.setPositiveButton(android.R.string.ok, new WallpaperFilterConfirmListener(this));
		return builder.create();
	}
	
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key must match the one read in onCreate.
        bundle.putBooleanArray("is_cat_visible", checked);
    }
}
