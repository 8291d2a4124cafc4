/*
 * Robolectric tests of the bookmark grid screen, run against the wallpaper site that TestSite
 * starts: showing and opening a bookmark already in BookmarkDb, and syncing through the sync menu
 * item. Every screen is built through open(), which calls TestSite.idle() before handing the
 * activity back. sync() drives the whole sync path: the menu click, the service intent it starts,
 * a direct run of that service's handler, and the notification text. The sync tests therefore
 * check only what the user is told and what the site's bookmark map and BookmarkDb hold
 * afterwards.
 */
package com.garbevex.naturecasa.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.garbevex.naturecasa.TestSite;
import com.garbevex.naturecasa.service.SyncIntentService;
import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.bookmark.BookmarkDb;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.TreeSet;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class BookmarkWallpaperActivityTest {
	final Application app = RuntimeEnvironment.getApplication();

	BookmarkWallpaperActivity open() {
		BookmarkWallpaperActivity activity = Robolectric.buildActivity(BookmarkWallpaperActivity.class).setup().get();
		// Every screen the tests inspect comes through here, so whatever TestSite.idle() runs has
		// happened before any assertion reads the grid or a toast.
		TestSite.idle();
		return activity;
	}

	static GridView grid(BookmarkWallpaperActivity activity) {
		return (GridView) activity.findViewById(ViewIds.thumb_gridview);
	}

	/** Starts the sync the way the sync item does, and runs it. */
	String sync() {
		// The click is made on a freshly built activity rather than starting the service directly,
		// so the menu wiring is covered too.
		open().onOptionsItemSelected(new RoboMenuItem(ViewIds.saved_syncbutton));
		// Robolectric records started services instead of running them, so the intent is taken
		// from the application shadow and must name SyncIntentService.
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(SyncIntentService.class.getName(), intent.getComponent().getClassName());
		// onHandleIntent is protected in IntentService and this test sits in another package, so
		// it is called by reflection; it runs on the calling thread, finishing the sync before the
		// next line.
		ReflectionHelpers.callInstanceMethod(Robolectric.buildService(SyncIntentService.class, intent).create().get(),
				"onHandleIntent", ClassParameter.from(Intent.class, intent));
		TestSite.idle();
		List<Notification> notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		// Only the first notification's text is read, so the outcome message must be the first
		// notification the sync posts.
		return notes.get(0).extras.getString(Notification.EXTRA_TEXT);
	}

	@Test
	public void aBookmarkShowsAndOpensItsPreview() throws Exception {
		TestSite.start(TestSite.DATA);
		open();
		// With an empty BookmarkDb the screen is expected to announce that by toast.
		assertEquals("No bookmarks yet.", ShadowToast.getTextOfLatestToast());

		// The bookmark is written straight to BookmarkDb, so the next open() must read it from
		// there.
		new BookmarkDb(app).add(TestSite.entry("4", "112"));
		BookmarkWallpaperActivity activity = open();
		// Clicking cell 0 must start BookmarkPreviewActivity with the wallpaper as the
		// serializable extra "wallpaper", carrying entry id "112".
		grid(activity).performItemClick(null, 0, 0);

		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(BookmarkPreviewActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals("112", ((WallpaperMessage) preview.getSerializableExtra("wallpaper")).getEntryId());
	}

	@Test
	public void aSyncSendsTheLocalBookmarksAndBringsTheSitesOnes() throws Exception {
		SiteServer site = TestSite.start(TestSite.DATA);
		// The site holds 101 for robin and the phone holds 112; after the sync both sides should
		// have the union, and the site's TreeSet prints it sorted as [101, 112].
		site.bookmarks.put("robin", new TreeSet<String>(List.of("101")));
		// The username preference is what makes the sync count as signed in; the last test leaves
		// it unset.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("username", "robin").commit();
		new BookmarkDb(app).add(TestSite.entry("4", "112"));

		assertEquals("Your bookmarks are in sync.", sync());
		assertEquals("[101, 112]", site.bookmarks.get("robin").toString());
		assertTrue(new BookmarkDb(app).contains("101"));
		// Two cells: the local 112 plus 101 brought down from the site.
		assertEquals(2, grid(open()).getAdapter().getCount());
	}

	@Test
	public void withoutSignInASyncSendsNothingAndSaysSo() throws Exception {
		SiteServer site = TestSite.start(TestSite.DATA);

		assertEquals("Sign in from the menu to sync your bookmarks.", sync());
		// The site's bookmark map must stay empty, with no entry even for a null user.
		assertTrue(site.bookmarks.isEmpty());
	}
}
