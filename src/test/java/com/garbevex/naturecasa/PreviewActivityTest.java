/*
 * Exercises the wallpaper preview for one entry. The @Before step starts the stub and pulls the
 * red fox, id 112, out of category 4's feed. open passes that WallpaperMessage as the wallpaper
 * extra and idles so the image load finishes. The stub's counters, previewHits and downloads, show
 * how often the app fetched from it.
 */
package com.garbevex.naturecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.bookmark.BookmarkDb;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
	SiteServer site;
	/** Red fox, 1600 x 1200, with an android child. */
	WallpaperMessage fox;

	@Before
	public void start() throws Exception {
		site = TestSite.start(TestSite.DATA);
		fox = TestSite.entry("4", "112");
	}

	PreviewActivity open() {
		PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				PreviewActivity.class).putExtra("wallpaper", fox)).setup().get();
		TestSite.idle();
		return activity;
	}

	@Test
	public void thePreviewShowsTheEntrysImageAtThePreviewSize() {
		PreviewActivity activity = open();

		// The shown bitmap sits in a private field of the frame's first child, read by reflection;
		// 640 x 480 with one preview hit means a single fetch at the preview size.
		Bitmap shown = ReflectionHelpers.getField(((ViewGroup) activity.findViewById(ViewIds.FrameLayout1)).getChildAt(0), "bmLargeImage");
		assertEquals("640x480", shown.getWidth() + "x" + shown.getHeight());
		assertEquals(1, (int) site.previewHits.get("112"));
	}

	@Test
	public void aDownloadSavesTheChosenSizeOnceAndRefusedSizesAreNotOffered() {
		// Committed before open so the activity reads the refusal when it builds the size list;
		// 1600 x 1200 is then absent from the offered labels.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("allow_download_1600_1200", false).commit();
		PreviewActivity activity = open();

		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_download));
		AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
		ListAdapter items = sizes.getListView().getAdapter();
		List<Object> labels = new ArrayList<Object>();
		for (int i = 0; i < items.getCount(); i++) labels.add(items.getItem(i));
		assertEquals("[960 x 854, 1280 x 1024, 1024 x 768, 640 x 480, 480 x 360]", labels.toString());

		// Position 0 is 960 x 854, so the file is named from the entry id and that size:
		// 112_960x854.jpg.
		sizes.getListView().performItemClick(null, 0, 0);
		TestSite.idle();
		File saved = new File(Environment.getExternalStorageDirectory(), "naturecasa/download/112_960x854.jpg");
		assertTrue(saved.isFile());
		assertEquals("Wallpaper saved in naturecasa/download/", ShadowToast.getTextOfLatestToast());

		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_download));
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		assertEquals("You have this wallpaper already.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, (int) site.downloads.get("112"));
	}

	@Test
	public void setAsWallpaperHandsTheFullSizeImageToTheWallpaperManager() {
		open().onOptionsItemSelected(new RoboMenuItem(ViewIds.action_setwallpaper));
		TestSite.idle();

		assertEquals("The wallpaper is set.", ShadowToast.getTextOfLatestToast());
		// Reads back the system wallpaper the shadow manager stored and decodes it to compare its
		// size.
		Bitmap wallpaper = BitmapFactory.decodeFileDescriptor(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
				.getWallpaperFile(WallpaperManager.FLAG_SYSTEM).getFileDescriptor());
		assertEquals("640x480", wallpaper.getWidth() + "x" + wallpaper.getHeight());
	}

	@Test
	public void theBookmarkItemAddsThenRemovesTheEntry() {
		PreviewActivity activity = open();
		BookmarkDb bookmarks = new BookmarkDb(activity);

		// The same menu item toggles, and BookmarkDb sees each change at once with no idle.
		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_like));
		assertTrue(bookmarks.contains("112"));
		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_like));
		assertFalse(bookmarks.contains("112"));
	}
}
