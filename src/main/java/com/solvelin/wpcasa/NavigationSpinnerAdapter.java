/*
 * Supplies the action bar navigation dropdown from a fixed string array. The collapsed view shows
 * the current category title above the chosen item, and each dropdown row shows one item alone.
 * The array is set only in the constructor, so observer registration does nothing.
 */
package com.solvelin.wpcasa;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

class NavigationSpinnerAdapter implements SpinnerAdapter {
	final WpcasaActivity activity;
	
	private String[] items;
	
	public NavigationSpinnerAdapter (WpcasaActivity a, String[] s) {
		activity = a;
		items = s;
	}
	
	public String getItemText (int position) {
		// Throws ArrayIndexOutOfBoundsException for a position outside 0 to items.length - 1.
		return items[position];
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item has id 0; this is consistent because hasStableIds reports false.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused, and a new one is inflated only when none is given; the title
		// is taken from the activity each time, so it follows the selected category.
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(LayoutRes.navigation_list_item, parent, false);
		((TextView)convertView.findViewById(ViewIds.title)).setText((CharSequence) activity.categoryTitles.get(activity.selectedCategory));
		((TextView)convertView.findViewById(ViewIds.subtitle)).setText(items[position]);
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// one row type; a Spinner refuses any other count
		return 1;
	}

	@Override
	public boolean isEmpty() {
		// Reports false even when the array is empty.
		return false;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Dropdown rows use their own layout and show only the item text in the title view.
		if (convertView == null) convertView = activity.getLayoutInflater().inflate(LayoutRes.navigation_list_dropdown_item, parent, false);
		((TextView)convertView.findViewById(ViewIds.title)).setText(items[position]);
		return convertView;
	}
	
}
