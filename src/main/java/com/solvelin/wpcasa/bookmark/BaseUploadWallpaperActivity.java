package com.solvelin.wpcasa.bookmark;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.solvelin.wpcasa.LayoutRes;
import com.solvelin.wpcasa.MenuRes;
import com.solvelin.wpcasa.R;
import com.solvelin.wpcasa.ResourceIds;
import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.ConnUtil;
import com.solvelin.wpcasa.lib.ParserType;
import com.solvelin.wpcasa.lib.StreamUtils;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.net.URLEncoder;
import java.util.List;

/**
 * The signed-in user's uploads on the site, and the upload of a picked picture with a title.
 */
public class BaseUploadWallpaperActivity extends BaseBookmarkWallpaperActivity {
	static final String UPLOADS_URL = "http://www.imagehub.example/wallpapers/mobi_uploads/";
	static final int PICK_IMAGE = 1;

	String user() {
		return PreferenceManager.getDefaultSharedPreferences(this).getString("username", "");
	}

	@Override
	protected void reload() {
		if (user().equals("")) {
			Toast.makeText(this, R.string.toast_sign_in_first, Toast.LENGTH_LONG).show();
			return;
		}
		new AsyncTask<Void, Void, List<WallpaperMessage>>() {
			@SuppressWarnings("unchecked")
			@Override
			protected List<WallpaperMessage> doInBackground(Void... params) {
				try {
					return ConnUtil.loadFeed(ParserType.ANDROID_SAX, UPLOADS_URL + "?username=" + URLEncoder.encode(user(), "UTF-8"), null, null, null, 3000);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(List<WallpaperMessage> uploads) {
				if (uploads == null) {
					Toast.makeText(BaseUploadWallpaperActivity.this, ResourceIds.toast_cannot_getdata, Toast.LENGTH_SHORT).show();
					return;
				}
				wallpapers.clear();
				wallpapers.addAll(uploads);
				adapter.notifyDataSetChanged();
			}
		}.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuRes.upload, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != ViewIds.action_upload) return super.onOptionsItemSelected(item);
		if (user().equals("")) {
			Toast.makeText(this, R.string.toast_sign_in_first, Toast.LENGTH_LONG).show();
		} else {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			showUploadForm(data.getData());
		}
	}

	void showUploadForm(final Uri picture) {
		View form = getLayoutInflater().inflate(LayoutRes.upload_image_dialog_layout, null);
		final EditText title = (EditText) form.findViewById(ViewIds.upload_form_et_title);
		final EditText desc = (EditText) form.findViewById(ViewIds.upload_form_et_desc);
		try {
			((ImageView) form.findViewById(ViewIds.upload_form_imageview))
					.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(picture)));
		} catch (Exception e) {
			Toast.makeText(this, ResourceIds.note_error_occurs, Toast.LENGTH_SHORT).show();
			return;
		}
		new AlertDialog.Builder(this).setTitle(ResourceIds.dialog_upload_title).setView(form)
				.setPositiveButton(ResourceIds.dialog_upload_submit_button_text, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (title.getText().toString().trim().equals("")) {
							Toast.makeText(BaseUploadWallpaperActivity.this, ResourceIds.dialog_upload_submit_toast_req_title, Toast.LENGTH_SHORT).show();
						} else {
							upload(picture, title.getText().toString().trim(), desc.getText().toString());
						}
					}
				}).show();
	}

	void upload(final Uri picture, final String title, final String desc) {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					String image = Base64.encodeToString(StreamUtils.readBytes(getContentResolver().openInputStream(picture)), Base64.NO_WRAP);
					ConnUtil.post(UPLOADS_URL, "username", user(), "title", title, "desc", desc, "image", image);
					return true;
				} catch (Exception e) {
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean sent) {
				if (sent) reload();
				else Toast.makeText(BaseUploadWallpaperActivity.this, ResourceIds.toast_cannot_getdata, Toast.LENGTH_SHORT).show();
			}
		}.execute();
	}
}
