/*
 * Robolectric tests of the upload screen. A signed-in user picks an image through the upload menu
 * item, types a title in the form, posts the image to the site TestSite starts, and sees their
 * uploads read back into the grid. upload(title) runs that whole flow for user robin and returns
 * the activity after TestSite.idle(). The tests then check the grid count, item title and toasts.
 * Without sign-in the flow is expected to stop before any picker is launched.
 */
package com.garbevex.naturecasa.bookmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;

import com.garbevex.naturecasa.TestSite;
import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadWallpaperActivityTest {
	/**
	 * Gives each test a fresh directory for the picked picture, removed when the test ends.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	final Application app = RuntimeEnvironment.getApplication();

	/** Signed in, picks a picture through the upload item and fills the form with this title. */
	UploadWallpaperActivity upload(String title) throws Exception {
		TestSite.start(TestSite.DATA);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("username", "robin").commit();
		File picture = folder.newFile("meadow.jpg");
		// REPLACE_EXISTING is needed because newFile already created the empty file. The copy must
		// be a real JPEG: the site decodes the posted bytes with ImageIO, and a picture that is
		// not an image fails there with a 404.
		Files.copy(new File(TestSite.DATA, "1 Nature/4 Animals/113 Snow owl.jpg").toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		UploadWallpaperActivity activity = Robolectric.buildActivity(UploadWallpaperActivity.class).setup().get();
		TestSite.idle();

		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_upload));
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
		// Robolectric runs no picker, so the result is fed back as if the user chose the file;
		// this should open the title form as the latest dialog.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) form.findViewById(ViewIds.upload_form_et_title)).setText(title);
		// The positive button submits, and the idle step after it lets the post and the reload of
		// the list finish.
		form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSite.idle();
		return activity;
	}

	static int count(UploadWallpaperActivity activity) {
		return ((GridView) activity.findViewById(ViewIds.thumb_gridview)).getAdapter().getCount();
	}

	@Test
	public void anUploadWithATitleComesBackInTheListFromTheSite() throws Exception {
		// The site saves the upload as "<id> <title>.jpg" under robin's folder, with ids from
		// 1000, and keeps letters, digits, _ and spaces of the title. "Green meadow" therefore
		// comes back unchanged as the only item.
		UploadWallpaperActivity activity = upload("Green meadow");

		assertEquals(1, count(activity));
		GridView grid = (GridView) activity.findViewById(ViewIds.thumb_gridview);
		assertEquals("Green meadow", ((WallpaperMessage) grid.getAdapter().getItem(0)).getTitle());
	}

	@Test
	public void anEmptyTitleSendsNothing() throws Exception {
		// A title of one space must count as empty: the form refuses it with a toast, and the
		// grid, loaded from the site, stays at zero.
		UploadWallpaperActivity activity = upload(" ");

		assertEquals("Please give the wallpaper a title.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count(activity));
	}

	@Test
	public void withoutSignInTheScreenAsksForIt() throws Exception {
		TestSite.start(TestSite.DATA);
		UploadWallpaperActivity activity = Robolectric.buildActivity(UploadWallpaperActivity.class).setup().get();

		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_upload));
		assertEquals("Sign in from the drawer's Register / Login first.", ShadowToast.getTextOfLatestToast());
		// No activity started for a result means the picker was never launched.
		assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
	}
}
