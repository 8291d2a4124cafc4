/*
 * Shows one wallpaper passed in the intent by the thumbnail grid and acts on it. onCreate shows
 * any cached grid thumbnail at once, then an ImageTask fetches a display-sized preview and also
 * hits the preview counter. Menu actions download a chosen size to downloadPath, fetch a full-size
 * image and set it as the wallpaper, or toggle the wallpaper in BookmarkDb. Network work runs in
 * AsyncTasks and reports back through toasts.
 */
package com.solvelin.wpcasa;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevex.naturecasa.util.ImagePathBuilder;
import com.solvelin.wpcasa.bookmark.BookmarkDb;
import com.solvelin.wpcasa.lib.PreviewView;
import com.solvelin.wpcasa.lib.SimplePreviewView;
import com.solvelin.wpcasa.lib.StreamUtils;
import com.solvelin.wpcasa.lib.Tool;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One wallpaper: its preview (the cached thumbnail first), download at a chosen size, set as
 * wallpaper and bookmark.
 */
public class BasePreviewActivity extends AppCompatActivity {
	// set by the app's screen
	protected int toolbarColor;
	protected int accentColor;
	protected int theme;
	protected String appFolder;
	protected String downloadPath;
	protected String relativeDownloadPath;
	protected String thumbListCacheDir;
	protected String analyticsId;
	protected String adId;
	protected String adId2;

	/**
	 * The wallpaper sent by BaseThumbListActivity.onItemClick under EXTRA_WALLPAPER; every action
	 * on this screen reads it.
	 */
	WallpaperMessage entry;
	private SharedPreferences prefs;
	private AppConfig appConfig;
	private View preview;
	private BookmarkDb bookmarks;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate, or it does not style the window.
		if (theme != 0) setTheme(theme);
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		appConfig = new AppConfig(getPackageName(), analyticsId);
		bookmarks = new BookmarkDb(this);
		entry = (WallpaperMessage) getIntent().getSerializableExtra(BaseThumbListActivity.EXTRA_WALLPAPER);
		setContentView(LayoutRes.fragment_zoomimage_layout);
		setTitle(entry.getTitle());
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(toolbarColor));
		((ProgressBar) findViewById(ViewIds.ZoomImageProgressbar)).getIndeterminateDrawable()
				.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
		((TextView) findViewById(ViewIds.bottomtext)).setText(getString(R.string.ad_placeholder, adId));

		// Preview mode "1" picks the simpler view; every other value, including the default "0",
		// picks PreviewView. show() has to handle both types.
		preview = prefs.getString("preview_mode", "0").equals("1") ? new SimplePreviewView(this, null) : new PreviewView(this, null);
		((ViewGroup) findViewById(ViewIds.FrameLayout1)).addView(preview, 0);
		// Tries cached thumbnail sizes from largest to smallest and shows the first one found, so
		// a thumbnail already cached by the grid appears while the full preview loads.
		for (int size : new int[] { 230, 160, 120 }) {
			File thumb = BaseThumbListActivity.thumbFile(this, thumbListCacheDir, entry, size);
			if (thumb.isFile()) {
				show(BitmapFactory.decodeFile(thumb.getPath()));
				break;
			}
		}
		Display display = getWindowManager().getDefaultDisplay();
		// The preference holds a number stored as a string; when it is unset, the default comes
		// from the display.
		int previewSize = Integer.parseInt(prefs.getString("preview_size", "" + ImagePathBuilder.getDefaultPrefPreviewSize(display)));
		final int[] size = ImagePathBuilder.getThumbDimension(display, entry, previewSize);
		// The preview bitmap comes from the URL given to the constructor; the hit-count URL passed
		// to execute is only opened.
		new ImageTask(ImagePathBuilder.buildImageUrl(entry, size[0], size[1], ImagePathBuilder.BUILD_IMAGE_PATH_TYPE_AUTODETECT, false)) {
			@Override
			protected void onPostExecute(Bitmap bitmap) {
				findViewById(ViewIds.ZoomImageProgressbar).setVisibility(View.GONE);
				if (bitmap == null) toast(ResourceIds.note_no_preview_found);
				else show(bitmap);
			}
		}.execute(ImagePathBuilder.buildPreviewHitCountUrl(entry.getEntryId(), size[0], size[1]));
	}

	/**
	 * Hands the bitmap to whichever of the two view types onCreate chose, then redraws it.
	 */
	void show(Bitmap bitmap) {
		if (preview instanceof PreviewView) ((PreviewView) preview).setBitmap(bitmap);
		else ((SimplePreviewView) preview).setBitmap(bitmap);
		preview.invalidate();
	}

	void toast(int text, Object... args) {
		Toast.makeText(this, getString(text, args), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.preview, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_download) {
			chooseDownloadSize();
		} else if (item.getItemId() == ViewIds.action_setwallpaper) {
			setAsWallpaper();
		} else if (item.getItemId() == ViewIds.action_like) {
			toggleBookmark();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/** The sizes the entry gives, less those the site's init settings refuse. */
	List<int[]> downloadSizes() {
		// Each refused size becomes a [width, height] list. For example, with
		// allow_download_original false and a 3000 x 2000 entry, [3000, 2000] is refused. A
		// missing flag counts as allowed.
		List<ArrayList<Integer>> refused = new ArrayList<ArrayList<Integer>>();
		if (!prefs.getBoolean("allow_download_original", true)) {
			refused.add(new ArrayList<Integer>(Tool.convertIntArrayToList(new int[] { entry.getEntryWidth(), entry.getEntryHeight() })));
		}
		if (!prefs.getBoolean("allow_download_1920_1200", true)) {
			refused.add(new ArrayList<Integer>(Tool.convertIntArrayToList(ImagePathBuilder.WALLPAPER_SIZE_1920_1200)));
		}
		if (!prefs.getBoolean("allow_download_1600_1200", true)) {
			refused.add(new ArrayList<Integer>(Tool.convertIntArrayToList(ImagePathBuilder.WALLPAPER_SIZE_1600_1200)));
		}
		@SuppressWarnings("unchecked")
		List<int[]> sizes = ImagePathBuilder.getAvailableDimension(entry, refused);
		return sizes;
	}

	/**
	 * The label order follows the sizes list, so the index the user taps picks the matching
	 * [width, height].
	 */
	void chooseDownloadSize() {
		final List<int[]> sizes = downloadSizes();
		String[] labels = new String[sizes.size()];
		for (int i = 0; i < labels.length; i++) labels[i] = sizes.get(i)[0] + " x " + sizes.get(i)[1];
		new AlertDialog.Builder(this).setTitle(ResourceIds.download_size_wallpaper)
				.setItems(labels, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(sizes.get(which));
					}
				}).show();
	}

	void download(int[] size) {
		// The name is made from the entry id and the size, for example 42_1920x1200.jpg, so each
		// size of each wallpaper is saved only once.
		final File file = new File(downloadPath, entry.getEntryId() + "_" + size[0] + "x" + size[1] + ".jpg");
		// A file that already exists ends the download here without a network request.
		if (file.exists()) {
			toast(ResourceIds.note_wallpaper_downloaded_already_exists);
			return;
		}
		toast(ResourceIds.note_start_to_download_wallpaper);
		new AsyncTask<String, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(String... url) {
				try {
					// Reads the whole image into memory before creating the file, so a failed read
					// leaves no partial file behind.
					byte[] data = StreamUtils.readBytes(new URL(url[0]).openStream());
					// Creates the download folder on first use.
					file.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(file);
					out.write(data);
					out.close();
					return true;
				} catch (Exception e) {
					// Failures are logged through trackEvent with the exception message, then
					// reported by the failure toast.
					appConfig.trackEvent("DownloadError", "download", e.getMessage(), 1);
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean saved) {
				if (saved) toast(ResourceIds.note_wallpaper_downloaded_success, relativeDownloadPath);
				else toast(ResourceIds.note_wallpaper_downloaded_failed);
			}
		}.execute(ImagePathBuilder.buildDownloadUrl(entry.getEntryId(), size[0], size[1]));
	}

	/**
	 * The full-size dimension depends on the display; null means no size fits, and the action ends
	 * with the failure toast.
	 */
	void setAsWallpaper() {
		int[] size = ImagePathBuilder.getFullsizeDimension(getWindowManager().getDefaultDisplay(), entry);
		if (size == null) {
			toast(ResourceIds.note_wallpaper_set_failed);
			return;
		}
		toast(ResourceIds.note_setting_wallpaper);
		new ImageTask(ImagePathBuilder.buildImageUrl(entry, size[0], size[1], ImagePathBuilder.BUILD_IMAGE_PATH_TYPE_AUTODETECT, true)) {
			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// Errors thrown while applying the bitmap are caught here, on the main thread, and
				// shown as the failure toast.
				try {
					WallpaperManager.getInstance(BasePreviewActivity.this).setBitmap(bitmap);
					toast(ResourceIds.note_wallpaper_set_success);
				} catch (Exception e) {
					toast(ResourceIds.note_wallpaper_set_failed);
				}
			}
		}.execute();
	}

	/**
	 * Checks for the entry id first, so each tap flips the bookmark state. Any database exception
	 * shows the generic error toast.
	 */
	void toggleBookmark() {
		try {
			if (bookmarks.contains(entry.getEntryId())) {
				bookmarks.remove(entry.getEntryId());
				toast(R.string.toast_bookmark_removed);
			} else {
				bookmarks.add(entry);
				toast(R.string.toast_bookmarked);
			}
		} catch (Exception e) {
			toast(ResourceIds.note_error_occurs);
		}
	}

	/** Fetches the bitmap at url; the other urls given to execute are only hit. */
	static class ImageTask extends AsyncTask<String, Void, Bitmap> {
		/**
		 * The address of the image that is decoded and returned.
		 */
		final String url;

		ImageTask(String url) {
			this.url = url;
		}

		/**
		 * The hits and the image share one try block, so a failed hit also gives a null bitmap.
		 * Calling execute with no arguments fetches the image only.
		 */
		@Override
		protected Bitmap doInBackground(String... hits) {
			try {
				for (String hit : hits) new URL(hit).openStream().close();
				return BitmapFactory.decodeStream(new URL(url).openStream());
			} catch (Exception e) {
				return null;
			}
		}
	}
}
