package com.solvelin.wpcasa;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvelin.wpcasa.lib.CatMessage;

import java.util.List;

/**
 * Rows of the drawer: each CatMessage's icon and title; highlighted rows get a tinted background.
 */
class DrawerAdapter extends ArrayAdapter<CatMessage> {
	private final int layout;
	private final int highlightColor;
	private final int iconColor;

	@SuppressWarnings("unchecked")
	DrawerAdapter(Fragment fragment, Context context, int layout, List messages) {
		super(context, layout, messages);
		this.layout = layout;
		BaseListActivity screen = (BaseListActivity) context;
		highlightColor = screen.highlightColor;
		iconColor = screen.iconColor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		CatMessage m = getItem(position);
		ImageView icon = (ImageView) convertView.findViewById(ViewIds.icon);
		icon.setImageResource(m.getIcon());
		icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
		((TextView) convertView.findViewById(ViewIds.title)).setText(m.getTitle());
		convertView.setBackgroundColor(m.isHighlighted() ? highlightColor : 0);
		return convertView;
	}
}
