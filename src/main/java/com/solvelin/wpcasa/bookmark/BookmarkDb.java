package com.solvelin.wpcasa.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked wallpapers, one row an entry: its id, when it was added and the entry itself.
 */
public class BookmarkDb extends SQLiteOpenHelper {

	public BookmarkDb(Context context) {
		super(context, "bookmarks.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE bookmark (entry_id TEXT PRIMARY KEY, added INTEGER, entry BLOB)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean contains(String entryId) {
		return DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT COUNT(*) FROM bookmark WHERE entry_id = ?",
				new String[] { entryId }) > 0;
	}

	public void add(WallpaperMessage entry) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(entry);
		out.close();
		ContentValues row = new ContentValues();
		row.put("entry_id", entry.getEntryId());
		row.put("added", System.currentTimeMillis());
		row.put("entry", bytes.toByteArray());
		getWritableDatabase().insertWithOnConflict("bookmark", null, row, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public void remove(String entryId) {
		getWritableDatabase().delete("bookmark", "entry_id = ?", new String[] { entryId });
	}

	/** Newest first. */
	public List<WallpaperMessage> all() throws IOException, ClassNotFoundException {
		List<WallpaperMessage> list = new ArrayList<WallpaperMessage>();
		Cursor c = getReadableDatabase().query("bookmark", new String[] { "entry" }, null, null, null, null, "added DESC, rowid DESC");
		try {
			while (c.moveToNext()) {
				list.add((WallpaperMessage) new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0))).readObject());
			}
		} finally {
			c.close();
		}
		return list;
	}
}
