package com.solvelin.wpcasa.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Shows an image in a view: from cacheFile when it is there, else fetched from url into cacheFile.
 * A view reused for another image in the meantime (its tag is no longer url) is left alone.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
	private final ImageView view;
	private final String url;
	private final File cacheFile;

	public ImageLoadTask(ImageView view, String url, File cacheFile) {
		this.view = view;
		this.url = url;
		this.cacheFile = cacheFile;
		view.setTag(url);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		try {
			InputStream in = cacheFile.isFile() ? new FileInputStream(cacheFile) : ConnUtil.openCached(url, null, cacheFile);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null && url.equals(view.getTag())) view.setImageBitmap(bitmap);
	}
}
