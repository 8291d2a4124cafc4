/*
 * Shows one category's wallpapers, or the results of a search query, as a grid of thumbnails.
 * FeedTask fetches one feed page in the background; its result sets page and total and extends the
 * wallpapers list behind the adapter. onScroll asks for the next page when the last cell comes
 * into view, and the loading flag keeps only one request running at a time. Each cell loads its
 * thumbnail through a file in the cache folder, which the preview screen also reads. A tap passes
 * the wallpaper to the preview screen.
 */
package com.solvelin.wpcasa;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevex.naturecasa.util.Util;
import com.solvelin.wpcasa.lib.ConnUtil;
import com.solvelin.wpcasa.lib.ImageLoadTask;
import com.solvelin.wpcasa.lib.ParserType;
import com.solvelin.wpcasa.lib.WallpaperMessage;
import com.solvelin.wpcasa.util.CacheUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of one category (or of a search) in a grid, a page of the site's feed at a time;
 * a tap opens the preview.
 */
public class BaseThumbListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	public static final String EXTRA_WALLPAPER = "wallpaper";

	// set by the app's screen
	protected int primaryColor;
	protected int titleColor;
	protected int subtitleColor;
	protected int secondaryColor;
	protected int theme;
	protected String thumbListCacheDir;
	protected String analyticsId;
	protected String adId;
	protected String contactEmail;
	protected String preferenceActivityClass;
	protected String previewActivityClass;
	protected String marketUrl;

	/**
	 * Exactly one of catId and query is set for a screen; FeedTask picks the category feed or the
	 * search feed from which one it is.
	 */
	private String catId;
	private String query;
	/**
	 * page is the last page loaded successfully, with 0 meaning none yet; total is the item count
	 * reported by the feed.
	 */
	private int page = 0;
	private int total = 0;
	private boolean loading = false;
	private final List<WallpaperMessage> wallpapers = new ArrayList<WallpaperMessage>();
	private ArrayAdapter<WallpaperMessage> adapter;
	private SharedPreferences prefs;
	private AppConfig appConfig;
	/**
	 * The thumbnail cell's [width, height], worked out from the screen width and the column count.
	 */
	private int[] thumbDimension;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		appConfig = new AppConfig(getPackageName(), analyticsId);
		setContentView(LayoutRes.fragment_thumbgrid_layout);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));
		((TextView) findViewById(ViewIds.thumb_adView)).setText(getString(R.string.ad_placeholder, adId));
		((ProgressBar) findViewById(ViewIds.thumb_progressbar)).getIndeterminateDrawable()
				.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);

		// The column count is stored as a string preference, so it is parsed here; the default is
		// "3".
		int columns = Integer.parseInt(prefs.getString("thumb_size", "3"));
		thumbDimension = Util.getThumbDimension(getResources().getDisplayMetrics().widthPixels, columns);
		GridView grid = (GridView) findViewById(ViewIds.thumb_gridview);
		// The grid uses the absolute value of the setting, while getThumbDimension receives the
		// value as stored.
		grid.setNumColumns(Math.abs(columns));
		adapter = new ArrayAdapter<WallpaperMessage>(this, LayoutRes.grid_item_layout, wallpapers) {
			@Override
			public View getView(int position, View cell, ViewGroup parent) {
				// Recycled cells are reused, so the image is cleared before the new load; without
				// that, a recycled cell would show the previous wallpaper until its load finished.
				if (cell == null) cell = getLayoutInflater().inflate(LayoutRes.grid_item_layout, parent, false);
				ImageView image = (ImageView) cell.findViewById(ViewIds.GridImageView);
				image.getLayoutParams().height = thumbDimension[1];
				image.setImageDrawable(null);
				WallpaperMessage m = getItem(position);
				int size = Util.getThumbnailSize(thumbDimension[0]);
				// Each call starts its own load task, passing the thumbnail address and the cache
				// file named after the same size.
				new ImageLoadTask(image, Util.buildThumbnailUrl(size, m), thumbFile(BaseThumbListActivity.this, thumbListCacheDir, m, size)).execute();
				return cell;
			}
		};
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		grid.setOnScrollListener(this);

		Intent intent = getIntent();
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			query = intent.getStringExtra(SearchManager.QUERY);
			// An empty or blank search hides the spinner and loads nothing; page stays 0, so
			// scrolling never starts a load either.
			if (query == null || query.trim().equals("")) {
				findViewById(ViewIds.thumb_progressbar).setVisibility(View.GONE);
				return;
			}
			// The query is saved as a recent suggestion unless the user has turned history off.
			if (prefs.getBoolean("save_search_history", true)) {
				new SearchRecentSuggestions(this, suggestAuthority(this), SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES)
						.saveRecentQuery(query, null);
			}
			setTitle(colored(query, titleColor));
		} else {
			catId = intent.getStringExtra(BaseListActivity.EXTRA_CAT_ID);
			setTitle(colored(intent.getStringExtra(BaseListActivity.EXTRA_CAT_TITLE), titleColor));
		}
		// Loads page 1; the following pages are requested only from onScroll.
		loadNextPage();
	}

	/** A thumbnail's file in the cache folder that the thumbnail list and the preview screens share. */
	static File thumbFile(Context context, String thumbListCacheDir, WallpaperMessage m, int size) {
		// For example, entry 42 at size 160 maps to 42_160.jpg.
		return new File(CacheUtils.getCacheDir(context, thumbListCacheDir), m.getEntryId() + "_" + size + ".jpg");
	}

	static SpannableString colored(String text, int color) {
		// A null title becomes an empty string, so the span covers zero characters instead of
		// failing.
		SpannableString s = new SpannableString(text == null ? "" : text);
		s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
		return s;
	}

	/** The provider that xml/searchable names for suggestions. */
	static String suggestAuthority(Context context) {
		// Reads the authority from the android namespace attribute of the searchable element.
		XmlResourceParser xml = context.getResources().getXml(XmlRes.searchable);
		try {
			while (xml.getEventType() != XmlResourceParser.START_TAG || !xml.getName().equals("searchable")) xml.next();
			return xml.getAttributeValue("http://schemas.android.com/apk/res/android", "searchSuggestAuthority");
		} catch (Exception e) {
			// Any parser failure, or a searchable element that cannot be reached, surfaces as
			// IllegalStateException. The parser is closed in every case.
			throw new IllegalStateException(e);
		} finally {
			xml.close();
		}
	}

	/**
	 * Sets the loading flag before the task starts, so onScroll cannot queue a second request for
	 * the same page.
	 */
	void loadNextPage() {
		loading = true;
		findViewById(ViewIds.thumb_progressbar).setVisibility(View.VISIBLE);
		new FeedTask(page + 1).execute();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, with 60 items loaded, a total of 200, and cells 50 to 59 visible, 50 + 10
		// >= 60 and page 2 or later is requested. Nothing loads before the first page succeeds.
		if (!loading && page > 0 && wallpapers.size() < total && firstVisibleItem + visibleItemCount >= totalItemCount) {
			loadNextPage();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The preview screen reads this serialized wallpaper back as its entry.
		startActivity(new Intent().setClassName(this, previewActivityClass).putExtra(EXTRA_WALLPAPER, wallpapers.get(position)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.thumbs, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return onListMenuItem(this, item.getItemId(), preferenceActivityClass, marketUrl, contactEmail)
				|| super.onOptionsItemSelected(item);
	}

	/** Search, settings and about, the items the category and thumbnail menus share. */
	static boolean onListMenuItem(AppCompatActivity activity, int itemId, String preferenceActivityClass, String marketUrl, String contactEmail) {
		// Returns true for the three shared items and false otherwise, so the caller can pass the
		// item on to its superclass.
		if (itemId == ViewIds.action_search) {
			activity.onSearchRequested();
		} else if (itemId == ViewIds.menu_settings) {
			activity.startActivity(new Intent().setClassName(activity, preferenceActivityClass));
		} else if (itemId == ViewIds.menu_about) {
			AboutDialog.newInstance(marketUrl, contactEmail).show(activity.getSupportFragmentManager(), "about");
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Fetches one feed page and appends it to the grid. The page number is fixed when the task is
	 * created and only becomes page if the fetch succeeds.
	 */
	class FeedTask extends AsyncTask<Void, Void, List<WallpaperMessage>> {
		final int pageToLoad;

		FeedTask(int pageToLoad) {
			this.pageToLoad = pageToLoad;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected List<WallpaperMessage> doInBackground(Void... params) {
			// The sort mode and the device locale are passed to both kinds of feed address.
			int sortBy = Integer.parseInt(prefs.getString("sortby_mode", "1"));
			String locale = getResources().getConfiguration().locale.toString();
			try {
				// Searches use one address only; category pages also pass a backup address.
				if (query != null) {
					return ConnUtil.loadFeed(ParserType.ANDROID_SAX, Util.getSearchRssPath(pageToLoad, query, sortBy, locale, false),
							null, null, null, 3000);
				}
				return ConnUtil.loadFeed(ParserType.ANDROID_SAX, Util.getRssPath(pageToLoad, catId, sortBy, locale, null, null, null),
						null, null, Util.getRssPathBackup(pageToLoad, catId, sortBy, locale, null, null, null), 3000);
			} catch (Exception e) {
				// Exceptions are logged through trackEvent; the null result makes onPostExecute
				// show the "cannot get data" toast.
				appConfig.trackEvent("LoadError", "thumbs", e.getMessage(), 1);
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<WallpaperMessage> result) {
			// The flag is cleared even when the fetch fails, so the same page can be requested
			// again on a later scroll once page is above 0.
			loading = false;
			findViewById(ViewIds.thumb_progressbar).setVisibility(View.GONE);
			if (result == null) {
				Toast.makeText(BaseThumbListActivity.this, ResourceIds.toast_cannot_getdata, Toast.LENGTH_SHORT).show();
				return;
			}
			page = pageToLoad;
			// Every item carries the same total, so the first item is enough. An empty page sets
			// total to the current count, which stops onScroll from asking for more.
			total = result.isEmpty() ? wallpapers.size() : result.get(0).getMeta_total_count();
			wallpapers.addAll(result);
			// The adapter wraps the wallpapers list itself, so telling it the data changed is
			// enough to show the new cells.
			adapter.notifyDataSetChanged();
			getSupportActionBar().setSubtitle(colored(getString(R.string.wallpaper_count, total), subtitleColor));
		}
	}
}
