/*
 * Shows a list of categories and holds the app's shared navigation. On the root screen the action
 * bar dropdown switches between root categories, and the list is a ListFragment added once per
 * activity instance. openCategory sends a category with children to another list screen and a leaf
 * category to the thumbnail screen, passing the category id and title as extras. Drawer choices
 * open the uploads, bookmarks and gallery screens, or toggle sign-in. Sign-in state is only the
 * "username" preference: LoginDialog starts a LoginTask, the task calls signedIn when it succeeds,
 * and signedIn stores the name, updates the drawer and starts the sync service.
 */
package com.solvelin.wpcasa;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.garbevex.naturecasa.Constants;
import com.garbevex.naturecasa.PreviewActivity;
import com.garbevex.naturecasa.util.Util;
import com.solvelin.wpcasa.lib.CatMessage;
import com.solvelin.wpcasa.lib.ConnUtil;

import java.util.Arrays;

/**
 * The category list: the root category's categories (or those of the category passed in the
 * intent), with the root categories in the action bar's dropdown and the drawer's items.
 */
public class BaseListActivity extends WpcasaActivity {
	/**
	 * Read back here in onCreate and by BaseThumbListActivity, which turns the id into its feed
	 * category.
	 */
	public static final String EXTRA_CAT_ID = "cat_id";
	public static final String EXTRA_CAT_TITLE = "cat_title";
	/**
	 * The login form is posted here; LoginTask treats the reply "ok" as success.
	 */
	static final String LOGIN_URL = "http://www.imagehub.example/wallpapers/mobi_login/";

	// set by the app's screen
	protected String contactEmail;
	/**
	 * Fully qualified activity and service class names, started through setClassName so that this
	 * library needs no compile-time reference to the app's screens.
	 */
	protected String thumbListActivityClass;
	protected String bookmarkActivityClass;
	protected String uploadActivityClass;
	protected String catListActivityClass;
	protected String preferenceActivityClass;
	protected String marketUrl;
	protected String syncServiceClass;
	protected int highlightColor;
	protected int iconColor;
	protected int textColor;
	protected int dividerColor;
	protected int backgroundColor;
	protected int layoutStyle;
	protected int fontStyle;
	protected boolean showThumbnails;
	protected float titleTextSize;
	protected float subtitleTextSize;
	protected float bodyTextSize;
	/** Folders under the cache root for the category feeds and the category thumbnails. */
	protected String rssCacheDir;
	protected String thumbCacheDir;

	/**
	 * A missing category id marks the root screen; any other id marks a child list, which shows
	 * the passed title instead of the dropdown.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String catId = getIntent().getStringExtra(EXTRA_CAT_ID);
		// The title added here belongs to the fragment tagged community_collections that is added
		// below.
		categoryTitles.add(getString(ResourceIds.text_cat_community_collections));
		// After a configuration change the fragment manager restores the fragment by itself, so
		// adding it again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(ViewIds.WpcasaContentLayout,
					ListFragment.newInstance(catId != null ? catId : Constants.ROOT_CAT_ID), "community_collections").commit();
		}
		ActionBar bar = getSupportActionBar();
		if (catId == null) {
			bar.setDisplayShowTitleEnabled(false);
			bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			bar.setListNavigationCallbacks(new NavigationSpinnerAdapter(this,
					getResources().getStringArray(ArrayRes.name_rootcat)), new NavigationDropdownListener(this));
			// Turns the stored root-category id into its position in id_rootcat. The ROOT_CAT_ID
			// default is used when nothing has been stored.
			int chosen = Arrays.asList(getResources().getStringArray(ArrayRes.id_rootcat))
					.indexOf(prefs.getString("community_collection_dropdown_id", Constants.ROOT_CAT_ID));
			// indexOf gives -1 for a stored id that is no longer in the array, and that case falls
			// back to the first entry.
			bar.setSelectedNavigationItem(Math.max(chosen, 0));
		} else {
			setTitle(getIntent().getStringExtra(EXTRA_CAT_TITLE));
		}
	}

	/**
	 * Runs on every start, so a name stored while the screen was hidden still reaches the drawer.
	 * An empty name leaves the drawer message unchanged.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		String name = prefs.getString("username", "");
		if (!name.equals("")) drawer().setProfileMessage(name);
	}

	/**
	 * Looks the drawer up by its "drawer" tag and casts the result directly, so the drawer
	 * fragment must be in place before onStart and the other callers run.
	 */
	DrawerFragment drawer() {
		return (DrawerFragment) getSupportFragmentManager().findFragmentByTag("drawer");
	}

	/** A category with children lists them on a new screen; a leaf shows its wallpapers. */
	void openCategory(CatMessage cat) {
		// A null or empty child-name string both count as a leaf. For example, a category with
		// child names "Forests,Rivers" opens a new list screen.
		boolean hasChildren = cat.getChildNames() != null && !cat.getChildNames().equals("");
		startActivity(new Intent().setClassName(this, hasChildren ? catListActivityClass : thumbListActivityClass)
				.putExtra(EXTRA_CAT_ID, cat.getId()).putExtra(EXTRA_CAT_TITLE, cat.getTitle()));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The shared handler covers search, settings and about; any other item falls through to
		// the superclass.
		return BaseThumbListActivity.onListMenuItem(this, item.getItemId(), preferenceActivityClass, marketUrl, contactEmail)
				|| super.onOptionsItemSelected(item);
	}

	/**
	 * The drawer closes before the chosen screen opens. Ids other than the four below only close
	 * it.
	 */
	@Override
	public void onDrawerItemSelected(String id) {
		((DrawerLayout) findViewById(ViewIds.WpcasaDrawerLayout)).closeDrawers();
		if (id.equals("myuploads")) {
			startActivity(new Intent().setClassName(this, uploadActivityClass));
		} else if (id.equals("mybookmarks")) {
			startActivity(new Intent().setClassName(this, bookmarkActivityClass));
		} else if (id.equals("mydownloads")) {
			// Checks for at least one downloaded file first, so the gallery is never opened on an
			// empty folder.
			if (Util.getFirstFileFromDownloadFolder() == null) {
				showToast(getString(ResourceIds.note_no_download_image));
			} else {
				// the gallery's view of the download folder
				startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
						.appendQueryParameter("bucketId", Util.getBucketId(PreviewActivity.DOWNLOAD_FILE_PATH)).build()));
			}
		} else if (id.equals("register_login")) {
			// The stored name alone decides the action: with no name the login dialog opens, and
			// with a name the user is signed out.
			if (prefs.getString("username", "").equals("")) {
				new LoginDialog().show(getSupportFragmentManager(), "login");
			} else {
				// commit writes synchronously, so the sign-out has been saved before the drawer
				// and the toast change.
				prefs.edit().remove("username").commit();
				drawer().resetLoginMessage();
				showToast(getString(ResourceIds.toast_logout));
			}
		}
	}

	/**
	 * Called by LoginTask on the main thread after the site accepts the credentials. The name is
	 * stored before the sync service starts.
	 */
	void signedIn(String name) {
		prefs.edit().putString("username", name).commit();
		drawer().setProfileMessage(name);
		showToast(getString(ResourceIds.toast_login_success));
		startService(new Intent().setClassName(this, syncServiceClass));
	}

	/**
	 * Sign-in against the site's stand-in login: a name and a password, both required.
	 */
	public static class LoginDialog extends DialogFragment {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The cast limits this dialog to BaseListActivity hosts, which provide showToast and
			// signedIn.
			final BaseListActivity activity = (BaseListActivity) getActivity();
			View form = activity.getLayoutInflater().inflate(LayoutRes.dlg_fragment_login_layout, null);
			final EditText username = (EditText) form.findViewById(ViewIds.LoginUsernameEdit);
			final EditText password = (EditText) form.findViewById(ViewIds.LoginPasswordEdit);
			form.findViewById(ViewIds.LoginBtn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The name is trimmed but the password is taken as typed, so spaces around a
					// password are kept.
					String name = username.getText().toString().trim();
					String pass = password.getText().toString();
					if (name.equals("")) {
						activity.showToast(activity.getString(ResourceIds.toast_enter_username));
					} else if (pass.equals("")) {
						activity.showToast(activity.getString(ResourceIds.toast_enter_password));
					} else {
						// The dialog closes only once both fields are non-empty; on a validation
						// toast it stays open so the user can correct the fields.
						new LoginTask(activity, name, pass).execute();
						dismiss();
					}
				}
			});
			return new AlertDialog.Builder(activity).setTitle(ResourceIds.text_login_title).setView(form).create();
		}
	}

	/**
	 * Sends the credentials off the main thread and hands the result back to the activity it was
	 * given.
	 */
	static class LoginTask extends AsyncTask<Void, Void, Boolean> {
		final BaseListActivity activity;
		final String name;
		final String password;

		LoginTask(BaseListActivity activity, String name, String password) {
			this.activity = activity;
			this.name = name;
			this.password = password;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				// Any exception, a network failure for example, also gives false, and the user
				// then sees the same "incorrect" toast as for rejected credentials.
				return ConnUtil.post(LOGIN_URL, "username", name, "password", password).trim().equals("ok");
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean ok) {
			if (ok) activity.signedIn(name);
			else activity.showToast(activity.getString(ResourceIds.toast_login_incorrect));
		}
	}
}
