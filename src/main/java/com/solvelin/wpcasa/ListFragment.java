package com.solvelin.wpcasa;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garbevex.naturecasa.util.ImagePathBuilder;
import com.garbevex.naturecasa.util.Util;
import com.solvelin.wpcasa.lib.CatMessage;
import com.solvelin.wpcasa.lib.ConnUtil;
import com.solvelin.wpcasa.lib.ImageLoadTask;
import com.solvelin.wpcasa.lib.ParserType;
import com.solvelin.wpcasa.util.CacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the categories of one category from the site's category feed, which is cached in the
 * screen's rssCacheDir and read from there when the site can't be reached.
 */
public class ListFragment extends Fragment implements AdapterView.OnItemClickListener {
	static final String CAT_FEED_URL = "http://feed-one.example/wallpapercasa/rss/mobi_android/cat/";
	static final String CAT_FEED_URL_BACKUP = "http://feed-two.example/wallpapercasa/rss/mobi_android/cat/";
	/** The wallpaper filter's options, in the order of ArrayRes.wallpaperfilter_opt. */
	static final String[] FILTER_KEYS = { "search_include_anime", "search_include_cars", "search_include_female", "search_include_plane" };

	private String catId;
	private final List<CatMessage> cats = new ArrayList<CatMessage>();
	private ArrayAdapter<CatMessage> adapter;
	private View loading;

	public static ListFragment newInstance(String catId) {
		ListFragment f = new ListFragment();
		Bundle args = new Bundle();
		args.putString("cat_id", catId);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final BaseListActivity a = (BaseListActivity) getActivity();
		View root = inflater.inflate(LayoutRes.fragment_catlist_layout, container, false);
		loading = root.findViewById(ViewIds.CatListLoadingRelLayout);
		((ProgressBar) root.findViewById(ViewIds.CatListLoadingProgressBar)).getIndeterminateDrawable()
				.setColorFilter(a.accentColor, PorterDuff.Mode.SRC_IN);
		ListView list = (ListView) root.findViewById(ViewIds.CatListView);
		list.setBackgroundColor(a.backgroundColor);
		list.setDivider(new ColorDrawable(a.dividerColor));
		list.setDividerHeight(1);
		adapter = new ArrayAdapter<CatMessage>(a, a.layoutStyle, cats) {
			@Override
			public View getView(int position, View row, ViewGroup parent) {
				if (row == null) row = LayoutInflater.from(a).inflate(a.layoutStyle, parent, false);
				CatMessage c = getItem(position);
				TextView title = (TextView) row.findViewById(ViewIds.CatItemTitleTextView);
				title.setText(c.getTitle());
				title.setTextColor(a.textColor);
				title.setTextSize(a.titleTextSize);
				title.setTypeface(Typeface.DEFAULT, a.fontStyle);
				TextView subtitle = (TextView) row.findViewById(ViewIds.CatItemSubTitleTextView);
				subtitle.setText(c.getChildNames());
				subtitle.setTextSize(a.subtitleTextSize);
				TextView counter = (TextView) row.findViewById(ViewIds.CatItemCountTextView);
				counter.setText(String.valueOf(c.getCounter()));
				counter.setTextColor(a.secondaryColor);
				counter.setTextSize(a.bodyTextSize);
				ImageView thumb = (ImageView) row.findViewById(ViewIds.CatItemImageView);
				thumb.setVisibility(a.showThumbnails ? View.VISIBLE : View.GONE);
				if (a.showThumbnails) {
					thumb.setImageDrawable(null);
					new ImageLoadTask(thumb, ImagePathBuilder.getCatThumbPath(c.getId(), 120, null, null),
							new File(CacheUtils.getCacheDir(a, a.thumbCacheDir), c.getId() + ".jpg")).execute();
				}
				return row;
			}
		};
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		if (catId == null) showCategory(getArguments().getString("cat_id"));
		return root;
	}

	public void showCategory(String catId) {
		this.catId = catId;
		reload();
	}

	void reload() {
		loading.setVisibility(View.VISIBLE);
		new CatLoadTask((BaseListActivity) getActivity(), catId).execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((BaseListActivity) getActivity()).openCategory(cats.get(position));
	}

	/** With the filter on, a category named like an unticked filter option is left out. */
	static boolean filteredOut(CatMessage c, SharedPreferences prefs, String[] options) {
		if (!prefs.getBoolean("do_wallpaper_filter", false)) return false;
		for (int i = 0; i < FILTER_KEYS.length; i++) {
			if (!prefs.getBoolean(FILTER_KEYS[i], true) && options[i].equalsIgnoreCase(c.getTitle())) return true;
		}
		return false;
	}

	class CatLoadTask extends AsyncTask<Void, Void, List<CatMessage>> {
		final BaseListActivity activity;
		final String catId;

		CatLoadTask(BaseListActivity activity, String catId) {
			this.activity = activity;
			this.catId = catId;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected List<CatMessage> doInBackground(Void... params) {
			File cacheFile = new File(CacheUtils.getCacheDir(activity, activity.rssCacheDir),
					Util.getCatListCacheFile(catId, false, false, false));
			try {
				return ConnUtil.loadFeed(ParserType.ANDROID_SAX_CAT, CAT_FEED_URL + catId,
						ConnUtil.openCached(CAT_FEED_URL + catId, CAT_FEED_URL_BACKUP + catId, cacheFile),
						cacheFile, CAT_FEED_URL_BACKUP + catId, 3000);
			} catch (Exception e) {
				activity.appConfig.trackEvent("LoadError", "cat", e.getMessage(), 1);
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<CatMessage> result) {
			if (!catId.equals(ListFragment.this.catId) || getView() == null) return;
			loading.setVisibility(View.GONE);
			if (result == null) {
				activity.showToast(activity.getString(ResourceIds.toast_cannot_getdata));
				return;
			}
			String[] options = activity.getResources().getStringArray(ArrayRes.wallpaperfilter_opt);
			cats.clear();
			for (CatMessage c : result) {
				if (!filteredOut(c, activity.prefs, options)) cats.add(c);
			}
			adapter.notifyDataSetChanged();
		}
	}
}
