package com.solvelin.wpcasa.bookmark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevex.naturecasa.util.Util;
import com.solvelin.wpcasa.BaseThumbListActivity;
import com.solvelin.wpcasa.LayoutRes;
import com.solvelin.wpcasa.MenuRes;
import com.solvelin.wpcasa.R;
import com.solvelin.wpcasa.ResourceIds;
import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.ImageLoadTask;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of wallpapers whose tap opens the preview: here the bookmarks, which the sync item
 * exchanges with the site.
 */
public class BaseBookmarkWallpaperActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	public static final String ACTION_SYNC_DONE = "com.solvelin.wpcasa.SYNC_DONE";

	// set by the app's screen
	protected int primaryColor;
	protected int theme;
	protected String analyticsId;
	protected String adId;
	protected String previewActivityClass;
	protected String syncServiceClass;

	protected final List<WallpaperMessage> wallpapers = new ArrayList<WallpaperMessage>();
	protected ArrayAdapter<WallpaperMessage> adapter;
	private final BroadcastReceiver syncDone = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			reload();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.fragment_thumbgrid_layout);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));
		((TextView) findViewById(ViewIds.thumb_adView)).setText(getString(R.string.ad_placeholder, adId));
		findViewById(ViewIds.thumb_progressbar).setVisibility(View.GONE);
		final int size = Util.getThumbnailSize(Util.getThumbDimension(getResources().getDisplayMetrics().widthPixels, 3)[0]);
		adapter = new ArrayAdapter<WallpaperMessage>(this, LayoutRes.grid_item_layout, wallpapers) {
			@Override
			public View getView(int position, View cell, ViewGroup parent) {
				if (cell == null) cell = getLayoutInflater().inflate(LayoutRes.grid_item_layout, parent, false);
				ImageView image = (ImageView) cell.findViewById(ViewIds.GridImageView);
				image.setImageDrawable(null);
				WallpaperMessage m = getItem(position);
				new ImageLoadTask(image, Util.buildThumbnailUrl(size, m), new File(getCacheDir(), m.getEntryId() + "_" + size + ".jpg")).execute();
				return cell;
			}
		};
		GridView grid = (GridView) findViewById(ViewIds.thumb_gridview);
		grid.setNumColumns(3);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		LocalBroadcastManager.getInstance(this).registerReceiver(syncDone, new IntentFilter(ACTION_SYNC_DONE));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(syncDone);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		reload();
	}

	/** Shows the bookmarks again, newest first. */
	protected void reload() {
		wallpapers.clear();
		try {
			wallpapers.addAll(new BookmarkDb(this).all());
		} catch (Exception e) {
			Toast.makeText(this, ResourceIds.note_error_occurs, Toast.LENGTH_SHORT).show();
		}
		adapter.notifyDataSetChanged();
		if (wallpapers.isEmpty()) Toast.makeText(this, ResourceIds.toast_no_records, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent().setClassName(this, previewActivityClass)
				.putExtra(BaseThumbListActivity.EXTRA_WALLPAPER, wallpapers.get(position)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.bookmark, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.saved_syncbutton) {
			startService(new Intent().setClassName(this, syncServiceClass));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
