/*
 * Drives the launcher's category screen under Robolectric against the site stub. Each test starts
 * a stub, either the bundled data or a temporary folder holding only settings.json, then launches
 * through TestSite. It checks list titles, started intents, toasts, dialogs or stored preferences.
 * titles reads whichever ListView it is given, so it serves the category list and the drawer
 * alike.
 */
package com.garbevex.naturecasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.CatMessage;
import com.solvelin.wpcasa.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatListActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static List<String> titles(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(((CatMessage) list.getAdapter().getItem(i)).getTitle());
		return titles;
	}

	/** A site that has no categories, only these init settings. */
	File siteWithSettings(String json) throws Exception {
		// The temporary folder's root becomes the whole site, and the rule deletes it after each
		// test; a second call within one test fails because newFile refuses an existing name.
		Files.write(folder.newFile("settings.json").toPath(), json.getBytes("UTF-8"));
		return folder.getRoot();
	}

	@Test
	public void launcherOpensTheSitesCategoriesAndTheDrawer() throws Exception {
		TestSite.start(TestSite.DATA);
		Activity activity = TestSite.launch();

		assertEquals(CatListActivity.class, activity.getClass());
		assertEquals("[Landscapes, Flowers, Animals]", titles(activity, ViewIds.CatListView).toString());
		assertEquals("[Register / Login, My uploads, My bookmarks, My downloads]", titles(activity, R.id.left_drawer).toString());
		// Landscapes has category id 2 in the click test below, so 2.jpg is its thumbnail, stored
		// during launch.
		assertTrue(new File(CacheUtils.getCacheDir(activity, "NatureCasaCache/cat_thumb"), "2.jpg").isFile());
	}

	@Test
	public void categoriesComeFromTheCacheWhenTheSiteIsDown() throws Exception {
		// Stopping at once leaves the proxy set with nothing answering, so the first launch has
		// neither site nor cache and shows an empty list with a toast.
		TestSite.start(TestSite.DATA).stop();
		assertEquals("[]", titles(TestSite.launch(), ViewIds.CatListView).toString());
		assertEquals("Cannot get data from the server.", ShadowToast.getTextOfLatestToast());

		// One launch against a live stub fills the cache; the next launch with the stub stopped
		// again shows the cached categories.
		TestSite.start(TestSite.DATA);
		TestSite.launch();
		TestSite.start(TestSite.DATA).stop();
		assertEquals("[Landscapes, Flowers, Animals]", titles(TestSite.launch(), ViewIds.CatListView).toString());
	}

	@Test
	public void aLeafOpensItsWallpapersAndAParentItsCategories() throws Exception {
		TestSite.start(TestSite.DATA);
		Activity activity = TestSite.launch();
		ListView list = (ListView) activity.findViewById(ViewIds.CatListView);

		// Position 2 is Animals, a leaf with id 4, so a thumbnail list starts; position 0 is
		// Landscapes, which has children and reopens this activity for id 2.
		list.performItemClick(null, 2, 0);
		// getNextStartedActivity removes the intent it returns, so the second call sees only the
		// second click.
		Intent leaf = shadowOf(activity).getNextStartedActivity();
		assertEquals(ThumbListActivity.class.getName(), leaf.getComponent().getClassName());
		assertEquals("4", leaf.getStringExtra("cat_id"));

		list.performItemClick(null, 0, 0);
		Intent parent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CatListActivity.class.getName(), parent.getComponent().getClassName());
		assertEquals("2", parent.getStringExtra("cat_id"));
	}

	@Test
	public void theDropdownSwitchesTheRootCategory() throws Exception {
		TestSite.start(TestSite.DATA);
		AppCompatActivity activity = (AppCompatActivity) TestSite.launch();

		activity.getSupportActionBar().setSelectedNavigationItem(1);
		// Runs the reload the selection posted; index 1 is stored as root id 2, not as the index.
		TestSite.idle();

		assertEquals("[Mountains, Lakes, Forests]", titles(activity, ViewIds.CatListView).toString());
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(activity).getString("community_collection_dropdown_id", null));
	}

	@Test
	public void signInNeedsBothFieldsThenNamesTheDrawersFirstItem() throws Exception {
		TestSite.start(TestSite.DATA);
		CatListActivity activity = (CatListActivity) TestSite.launch();
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);

		drawer.performItemClick(null, 0, 0);
		// Lets the dialog fragment's transaction run so findFragmentByTag can see it.
		TestSite.idle();
		DialogFragment login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login");
		Button submit = (Button) login.getDialog().findViewById(ViewIds.LoginBtn);
		((EditText) login.getDialog().findViewById(ViewIds.LoginUsernameEdit)).setText("robin");
		// With only a username filled in, the dialog toasts about the password instead of signing
		// in.
		submit.performClick();
		assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast());

		((EditText) login.getDialog().findViewById(ViewIds.LoginPasswordEdit)).setText("secret");
		submit.performClick();
		TestSite.idle();
		// After sign-in the drawer's first item shows the username.
		assertEquals("robin", titles(activity, R.id.left_drawer).get(0));

		// Tapping the first item while signed in signs out, and the drawer resets with no idle in
		// between.
		drawer.performItemClick(null, 0, 0);
		assertEquals("Register / Login", titles(activity, R.id.left_drawer).get(0));
	}

	@Test
	public void noDownloadsYetSaysSo() throws Exception {
		TestSite.start(TestSite.DATA);
		Activity activity = TestSite.launch();

		((ListView) activity.findViewById(R.id.left_drawer)).performItemClick(null, 3, 0);

		// Position 3, My downloads, with nothing downloaded toasts and starts no activity.
		assertEquals("No downloaded wallpaper yet.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aDisabledAppShowsTheSitesMessage() throws Exception {
		TestSite.start(siteWithSettings("{\"disable_app\": true, \"disable_app_msg\": \"We have moved.\"}"));
		CatListActivity activity = (CatListActivity) TestSite.launch();

		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("disable_app");
		assertEquals("We have moved.", ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString());
		// The dialog shows the settings' disable_app_msg text and cannot be dismissed.
		assertFalse(dialog.isCancelable());
	}

	@Test
	public void initSettingsReadBeforeAMissingKeyAreKept() throws Exception {
		// Only four keys are in the file, yet the other two settings read back as 40 and 12 while
		// the getters here default to 0, so the app stored them itself.
		TestSite.start(siteWithSettings("{\"allow_download_original\": false, \"allow_download_1920_1200\": false,"
				+ " \"allow_download_1600_1200\": true, \"show_interstitial_ad_percentage_download\": 5}"));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(TestSite.launch());

		assertFalse(prefs.getBoolean("allow_download_original", true));
		assertFalse(prefs.getBoolean("allow_download_1920_1200", true));
		assertTrue(prefs.getBoolean("allow_download_1600_1200", false));
		assertEquals(5f, prefs.getFloat("show_interstitial_ad_percentage_download", 0), 0);
		assertEquals(40f, prefs.getFloat("show_interstitial_ad_percentage_setting", 0), 0);
		assertEquals(12, prefs.getInt("request_review_download_count", 0));
	}
}
