package com.solvelin.wpcasa.lib;

import java.io.Serializable;

/**
 * One wallpaper of the site's wallpaper feed: the image itself (source 1) and up to three child
 * images of other sizes (sources 2 to 4). meta_total_count is the feed's total_count.
 */
public class WallpaperMessage implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String description;
	private String entryId;
	private String entryfileName;
	private String entryHash;
	private String entryType;
	private String entryPath;
	private int entryWidth;
	private int entryHeight;
	private int entryFilesize;
	private int downloads;
	private String child_1_id;
	private String child_1_type;
	private String child_1_path;
	private String child_1_hash;
	private int child_1_width;
	private int child_1_height;
	private String child_2_id;
	private String child_2_type;
	private String child_2_path;
	private String child_2_hash;
	private int child_2_width;
	private int child_2_height;
	private String child_3_id;
	private String child_3_type;
	private String child_3_path;
	private String child_3_hash;
	private int child_3_width;
	private int child_3_height;
	private String date;
	private int meta_total_count;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEntryId() {
		return entryId;
	}

	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}

	public void setEntryfileName(String entryfileName) {
		this.entryfileName = entryfileName;
	}

	public String getEntryHash() {
		return entryHash;
	}

	public void setEntryHash(String entryHash) {
		this.entryHash = entryHash;
	}

	public String getEntryType() {
		return entryType;
	}

	public void setEntryType(String entryType) {
		this.entryType = entryType;
	}

	public String getEntryPath() {
		return entryPath;
	}

	public void setEntryPath(String entryPath) {
		this.entryPath = entryPath;
	}

	public int getEntryWidth() {
		return entryWidth;
	}

	public void setEntryWidth(int entryWidth) {
		this.entryWidth = entryWidth;
	}

	public int getEntryHeight() {
		return entryHeight;
	}

	public void setEntryHeight(int entryHeight) {
		this.entryHeight = entryHeight;
	}

	public void setEntryFilesize(int entryFilesize) {
		this.entryFilesize = entryFilesize;
	}

	public void setDownloads(int downloads) {
		this.downloads = downloads;
	}

	public void setChild_1_id(String child_1_id) {
		this.child_1_id = child_1_id;
	}

	public void setChild_1_type(String child_1_type) {
		this.child_1_type = child_1_type;
	}

	public String getChild_1_path() {
		return child_1_path;
	}

	public void setChild_1_path(String child_1_path) {
		this.child_1_path = child_1_path;
	}

	public String getChild_1_hash() {
		return child_1_hash;
	}

	public void setChild_1_hash(String child_1_hash) {
		this.child_1_hash = child_1_hash;
	}

	public int getChild_1_width() {
		return child_1_width;
	}

	public void setChild_1_width(int child_1_width) {
		this.child_1_width = child_1_width;
	}

	public int getChild_1_height() {
		return child_1_height;
	}

	public void setChild_1_height(int child_1_height) {
		this.child_1_height = child_1_height;
	}

	public void setChild_2_id(String child_2_id) {
		this.child_2_id = child_2_id;
	}

	public void setChild_2_type(String child_2_type) {
		this.child_2_type = child_2_type;
	}

	public String getChild_2_path() {
		return child_2_path;
	}

	public void setChild_2_path(String child_2_path) {
		this.child_2_path = child_2_path;
	}

	public String getChild_2_hash() {
		return child_2_hash;
	}

	public void setChild_2_hash(String child_2_hash) {
		this.child_2_hash = child_2_hash;
	}

	public int getChild_2_width() {
		return child_2_width;
	}

	public void setChild_2_width(int child_2_width) {
		this.child_2_width = child_2_width;
	}

	public int getChild_2_height() {
		return child_2_height;
	}

	public void setChild_2_height(int child_2_height) {
		this.child_2_height = child_2_height;
	}

	public void setChild_3_id(String child_3_id) {
		this.child_3_id = child_3_id;
	}

	public void setChild_3_type(String child_3_type) {
		this.child_3_type = child_3_type;
	}

	public String getChild_3_path() {
		return child_3_path;
	}

	public void setChild_3_path(String child_3_path) {
		this.child_3_path = child_3_path;
	}

	public String getChild_3_hash() {
		return child_3_hash;
	}

	public void setChild_3_hash(String child_3_hash) {
		this.child_3_hash = child_3_hash;
	}

	public int getChild_3_width() {
		return child_3_width;
	}

	public void setChild_3_width(int child_3_width) {
		this.child_3_width = child_3_width;
	}

	public int getChild_3_height() {
		return child_3_height;
	}

	public void setChild_3_height(int child_3_height) {
		this.child_3_height = child_3_height;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getMeta_total_count() {
		return meta_total_count;
	}

	public void setMeta_total_count(int meta_total_count) {
		this.meta_total_count = meta_total_count;
	}

	/**
	 * 1 when the entry itself has the type, 2 to 4 when child 1 to 3 has it, else 0.
	 */
	public int getSourceFromType(String type) {
		if (type == null || type.equals("")) return 0;
		if (type.equals(entryType)) return 1;
		if (type.equals(child_1_type)) return 2;
		if (type.equals(child_2_type)) return 3;
		if (type.equals(child_3_type)) return 4;
		return 0;
	}

	/**
	 * Whether the image of the given source (as getSourceFromType numbers them) is exactly
	 * targetWidth x targetHeight.
	 */
	public boolean isDimensionMatchWithTarget(int source, int targetWidth, int targetHeight) {
		switch (source) {
		case 1:
			return entryWidth == targetWidth && entryHeight == targetHeight;
		case 2:
			return child_1_width == targetWidth && child_1_height == targetHeight;
		case 3:
			return child_2_width == targetWidth && child_2_height == targetHeight;
		case 4:
			return child_3_width == targetWidth && child_3_height == targetHeight;
		default:
			return false;
		}
	}

	public WallpaperMessage copy() {
		try {
			return (WallpaperMessage) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Clears every field of the entry; meta_total_count belongs to the feed and stays.
	 */
	public void resetValue() {
		title = description = entryId = entryfileName = entryHash = entryType = entryPath = date = null;
		child_1_id = child_1_type = child_1_path = child_1_hash = null;
		child_2_id = child_2_type = child_2_path = child_2_hash = null;
		child_3_id = child_3_type = child_3_path = child_3_hash = null;
		entryWidth = entryHeight = entryFilesize = downloads = 0;
		child_1_width = child_1_height = child_2_width = child_2_height = child_3_width = child_3_height = 0;
	}
}
