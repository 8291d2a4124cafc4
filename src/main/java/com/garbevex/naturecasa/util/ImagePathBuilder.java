/*
 * Maps screen and wallpaper sizes to named size classes, picks which stored rendition of a
 * wallpaper entry to show, and builds the image and service addresses for it. getWallpaperType
 * turns an exact width and height into a class name, and inType tests whether a device is large
 * enough for a class. The dimension pickers combine these two and treat 0 from
 * WallpaperMessage.getSourceFromType as no rendition for that class. buildImageUrl resolves a
 * source number to a stored path and hash, and getBuildModeFromType decides between a scaled and a
 * direct file name. All state is held in static constant arrays shared by every caller.
 */
package com.garbevex.naturecasa.util;

import android.view.Display;

import com.garbevex.naturecasa.Constants;
import com.solvelin.wpcasa.lib.Tool;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePathBuilder
{
	private static final String TAG = "ImagePathBuilder";
	
	/**
	 * Each size array holds width then height. The pickers below return these same arrays, so
	 * callers must treat them as read-only.
	 */
	static final int[] WALLPAPER_SIZE_480_320 = { 480, 320 };
	static final int[] WALLPAPER_SIZE_1200_1024 = { 1200, 1024 };
	static final int[] WALLPAPER_SIZE_960_854 = { 960, 854 };
	static final int[] WALLPAPER_SIZE_960_800 = { 960, 800 };
	static final int[] WALLPAPER_SIZE_480_400 = { 480, 400 };
	public static final int[] WALLPAPER_SIZE_1920_1200 = { 1920, 1200 };
	public static final int[] WALLPAPER_SIZE_1920_1080 = { 1920, 1080 };
	public static final int[] WALLPAPER_SIZE_480_360 = { 480, 360 };
	public static final int[] WALLPAPER_SIZE_640_480 = { 640, 480 };
	public static final int[] WALLPAPER_SIZE_800_600 = { 800, 600 };
	public static final int[] WALLPAPER_SIZE_1024_768 = { 1024, 768 };
	public static final int[] WALLPAPER_SIZE_1280_1024 = { 1280, 1024 };
	public static final int[] WALLPAPER_SIZE_1600_1200 = { 1600, 1200 };

	/**
	 * Build modes read by buildImageUrl: DIRECT uses the stored file as it is, and SCALE embeds
	 * the target size in the file name. AUTODETECT only matters as an override and lets
	 * getBuildModeFromType choose.
	 */
	public static final int BUILD_IMAGE_PATH_TYPE_DIRECT = 2;
	public static final int BUILD_IMAGE_PATH_TYPE_SCALE = 1;
	public static final int BUILD_IMAGE_PATH_TYPE_AUTODETECT = -1;

	/**
	 * Only exact matches name a class. For example, 800x600 gives normal, 960x800 gives
	 * android_n1, and any unlisted size such as 1000x1000 gives an empty string.
	 */
	public static String getWallpaperType(int wallpaperWidth, int wallpaperHeight)
	{
		String wallpaperType = "";
		if (checkType(WALLPAPER_SIZE_480_360, wallpaperWidth, wallpaperHeight) || checkType(WALLPAPER_SIZE_640_480, wallpaperWidth, wallpaperHeight) || checkType(WALLPAPER_SIZE_800_600, wallpaperWidth, wallpaperHeight) || checkType(WALLPAPER_SIZE_1024_768, wallpaperWidth, wallpaperHeight) || checkType(WALLPAPER_SIZE_1280_1024, wallpaperWidth, wallpaperHeight) || checkType(WALLPAPER_SIZE_1600_1200, wallpaperWidth, wallpaperHeight))
			wallpaperType = "normal";
		else if (checkType(WALLPAPER_SIZE_960_854, wallpaperWidth, wallpaperHeight))
			wallpaperType = "android";
		else if (checkType(WALLPAPER_SIZE_960_800, wallpaperWidth, wallpaperHeight))
			wallpaperType = "android_n1";
		else if (checkType(WALLPAPER_SIZE_1200_1024, wallpaperWidth, wallpaperHeight))
			wallpaperType = "android_wsvga";
		else if (checkType(WALLPAPER_SIZE_1920_1200, wallpaperWidth, wallpaperHeight))
			wallpaperType = "wide";
		else if (checkType(WALLPAPER_SIZE_1920_1080, wallpaperWidth, wallpaperHeight)) wallpaperType = "hd";

		return wallpaperType;
	}

	/**
	 * Returns true only for a two-element array equal to the given width and height; a null or
	 * wrongly sized array yields false.
	 */
	public static boolean checkType(int[] wallpaper_dimension, int wallpaperWidth,
			int wallpaperHeight)
	{
		boolean result = false;
		if (wallpaper_dimension != null && wallpaper_dimension.length == 2)
			if (wallpaperWidth == wallpaper_dimension[0] && wallpaperHeight == wallpaper_dimension[1]) result = true;

		return result;

	}

	/**
	 * Unlike getWallpaperType, this tests a minimum size. The android classes need both edges at
	 * least their reference size, normal only needs a width above 480, and wide and hd still need
	 * an exact match. Unknown type strings return false, and a null type throws. The tests are
	 * independent, so a device that passes android_wsvga also passes android, android_n1 and
	 * normal; callers therefore check the larger classes first.
	 */
	public static boolean inType(String type, int wallpaperWidth, int wallpaperHeight)
	{
		boolean result = false;

		if (type.equals("android_wsvga") && wallpaperWidth >= WALLPAPER_SIZE_1200_1024[0] && wallpaperHeight >= WALLPAPER_SIZE_1200_1024[1])
			result = true;
		else if (type.equals("android") && wallpaperWidth >= WALLPAPER_SIZE_960_854[0] && wallpaperHeight >= WALLPAPER_SIZE_960_854[1])
			result = true;
		else if (type.equals("android_n1") && wallpaperWidth >= WALLPAPER_SIZE_960_800[0] && wallpaperHeight >= WALLPAPER_SIZE_960_800[1])
			result = true;
		else if (type.equals("normal") && wallpaperWidth > WALLPAPER_SIZE_480_320[0])
			result = true;
		else if (type.equals("wide") && wallpaperWidth == WALLPAPER_SIZE_1920_1200[0] && wallpaperHeight == WALLPAPER_SIZE_1920_1200[1])
			result = true;
		else if (type.equals("hd") && wallpaperWidth == WALLPAPER_SIZE_1920_1080[0] && wallpaperHeight == WALLPAPER_SIZE_1920_1080[1]) result = true;

		return result;

	}

	/**
	 * Picks 3 when twice the display width is at least 1200 and 2 otherwise; a 600-wide display
	 * gives 1200 and so 3, while a 480-wide one gives 960 and so 2.
	 */
	public static int getDefaultPrefPreviewSize(Display display)
	{
		int pref_preview_size = 2;
		if (display.getWidth() * 2 >= 1200) pref_preview_size = 3;

		return pref_preview_size;
	}

	/**
	 * The display width is doubled before classification, as in getFullsizeDimension. Preview size
	 * 2 prefers the largest rendition the device class supports, and any other value steps down.
	 * Within each branch, the entry's stored renditions decide. For example, a 320x480 display
	 * becomes 640x480, which only passes normal, so an entry with a normal rendition gets 640x480
	 * and one without gets 960x854.
	 */
	public static int[] getThumbDimension(Display display, WallpaperMessage entry,
			int pref_preview_size)
	{
		int[] wallpaper_dimension;

		int DEVICE_WIDTH = display.getWidth() * 2;
		int DEVICE_HEIGHT = display.getHeight();
		if (inType(ToolConstants.TYPE_ANDROID_WSVGA, DEVICE_WIDTH, DEVICE_HEIGHT))
		{
			if (pref_preview_size == 2)
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID_WSVGA) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_1200_1024;
				else
					wallpaper_dimension = WALLPAPER_SIZE_1280_1024;
			} else
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
				else
					wallpaper_dimension = WALLPAPER_SIZE_640_480;
			}
		} else if (inType(ToolConstants.TYPE_ANDROID, DEVICE_WIDTH, DEVICE_HEIGHT))
		{
			if (pref_preview_size == 2)
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
				else
					wallpaper_dimension = WALLPAPER_SIZE_640_480;
			} else wallpaper_dimension = WALLPAPER_SIZE_640_480;

		} else if (inType(ToolConstants.TYPE_ANDROID_N1, DEVICE_WIDTH, DEVICE_HEIGHT))
		{
			if (pref_preview_size == 2)
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
				else
					wallpaper_dimension = WALLPAPER_SIZE_640_480;
			} else wallpaper_dimension = WALLPAPER_SIZE_640_480;

		} else if (inType(ToolConstants.TYPE_NORMAL, DEVICE_WIDTH, DEVICE_HEIGHT))
		{
			if (entry.getSourceFromType(ToolConstants.TYPE_NORMAL) != 0)
				wallpaper_dimension = WALLPAPER_SIZE_640_480;
			else
				wallpaper_dimension = WALLPAPER_SIZE_960_854;
		} else wallpaper_dimension = WALLPAPER_SIZE_480_360;

		// Second pass: if the chosen size has no rendition of its class, a normal pick is raised
		// to 960x854 on devices that reach android or android_n1, and an android_wsvga pick drops
		// to 1280x1024 on devices that reach normal. Otherwise the pick stands even without a
		// rendition.
		String wallpaper_type = getWallpaperType(wallpaper_dimension[0], wallpaper_dimension[1]);
		int entry_source_number = entry.getSourceFromType(wallpaper_type);
		if (entry_source_number == 0)
			if (wallpaper_type.equals(ToolConstants.TYPE_NORMAL))
			{
				if (inType(ToolConstants.TYPE_ANDROID, DEVICE_WIDTH, DEVICE_HEIGHT) || inType(ToolConstants.TYPE_ANDROID_N1, DEVICE_WIDTH, DEVICE_HEIGHT))
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
			} else if (wallpaper_type.equals(ToolConstants.TYPE_ANDROID_WSVGA))
			{
				if (inType(ToolConstants.TYPE_NORMAL, DEVICE_WIDTH, DEVICE_HEIGHT)) wallpaper_dimension = WALLPAPER_SIZE_1280_1024;
			}

		return wallpaper_dimension;
	}

	/**
	 * Classifies the given size as it is, without doubling and without consulting any entry:
	 * android_wsvga maps to 1280x1024, both android classes to 960x854, normal to 640x480, and
	 * anything smaller to 480x360.
	 */
	public static int[] getRecommendDimension(int DEVICE_WIDTH, int DEVICE_HEIGHT)
	{
		int wallpaper_dimension[];

		if (inType(ToolConstants.TYPE_ANDROID_WSVGA, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_1280_1024;
		else if (inType(ToolConstants.TYPE_ANDROID, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_960_854;
		else if (inType(ToolConstants.TYPE_ANDROID_N1, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_960_854;
		else if (inType(ToolConstants.TYPE_NORMAL, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_640_480;
		else wallpaper_dimension = WALLPAPER_SIZE_480_360;

		return wallpaper_dimension;
	}

	/**
	 * Unlike the thumbnail picker, this can return null: that happens when the device class is
	 * android_n1 or android_wsvga and the entry has neither fallback rendition. For example, a
	 * 480x800 display becomes 960x800, which fails android on height 800 but passes android_n1.
	 */
	public static int[] getFullsizeDimension(Display display, WallpaperMessage entry)
	{
		int DEVICE_WIDTH = display.getWidth() * 2;
		int DEVICE_HEIGHT = display.getHeight();
		int[] wallpaper_dimension;

		if (inType(ToolConstants.TYPE_ANDROID_WSVGA, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_1200_1024;
		else if (inType(ToolConstants.TYPE_ANDROID, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_960_854;
		else if (inType(ToolConstants.TYPE_ANDROID_N1, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_960_800;
		else if (inType(ToolConstants.TYPE_NORMAL, DEVICE_WIDTH, DEVICE_HEIGHT))
			wallpaper_dimension = WALLPAPER_SIZE_640_480;
		else wallpaper_dimension = WALLPAPER_SIZE_480_360;

		// When the entry lacks the class rendition, android falls to 1024x768 on normal-capable
		// devices, android_n1 tries android then normal, normal always switches to 960x854, and
		// android_wsvga tries normal then android.
		String wallpaper_type = getWallpaperType(wallpaper_dimension[0], wallpaper_dimension[1]);
		int entry_source_number = entry.getSourceFromType(wallpaper_type);
		if (entry_source_number == 0)
			// no image for the chosen type, fall back to another size
			if (wallpaper_type.equals(ToolConstants.TYPE_ANDROID))
			{
				if (inType(ToolConstants.TYPE_NORMAL, DEVICE_WIDTH, DEVICE_HEIGHT))
					wallpaper_dimension = WALLPAPER_SIZE_1024_768;
			} else if (wallpaper_type.equals(ToolConstants.TYPE_ANDROID_N1))
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
				else if (entry.getSourceFromType(ToolConstants.TYPE_NORMAL) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_1024_768;
				else return null;
			} else if (wallpaper_type.equals(ToolConstants.TYPE_NORMAL))
			{
				wallpaper_dimension = WALLPAPER_SIZE_960_854;
			} else if (wallpaper_type.equals(ToolConstants.TYPE_ANDROID_WSVGA))
			{
				if (entry.getSourceFromType(ToolConstants.TYPE_NORMAL) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_1280_1024;
				else if (entry.getSourceFromType(ToolConstants.TYPE_ANDROID) != 0)
					wallpaper_dimension = WALLPAPER_SIZE_960_854;
				else return null;
			}

		return wallpaper_dimension;
	}

	/**
	 * Collects the sizes an entry can be offered in, in this order: its own size, 960x854,
	 * 1920x1200, 1920x1080, 1600x1200, 1280x1024, then 1024x768, 640x480 and 480x360. Sizes found
	 * in mustNotAddSizeList are skipped, and a null list skips every size that list guards. The
	 * result holds the shared constant arrays themselves, not copies.
	 */
	public static List getAvailableDimension(WallpaperMessage msg, List<ArrayList<Integer>> mustNotAddSizeList)
	{
		List dimensionList = new ArrayList();

		int[] origDimension = new int[] { msg.getEntryWidth(), msg.getEntryHeight() };
		// Converted so it can be looked up in the exclusion list, which holds lists of Integer
		// rather than arrays.
		List origDimensionList = Tool.convertIntArrayToList(origDimension);
		if (mustNotAddSizeList != null && !mustNotAddSizeList.contains(origDimensionList))
			dimensionList.add(origDimension);

		int childSource = msg.getSourceFromType(ToolConstants.TYPE_ANDROID);
		if (childSource != 0)
		{
			dimensionList.add(WALLPAPER_SIZE_960_854);
		}

		// Wide and hd are offered only when the rendition stored for that class has exactly that
		// size, and are not offered when the original already has it.
		int[] targetDimension = WALLPAPER_SIZE_1920_1200;
		List targetDimensionList = Tool.convertIntArrayToList(targetDimension);
		String targetDimensionType = ToolConstants.TYPE_WIDE;
		if (!Arrays.equals(origDimension, targetDimension))
			if (mustNotAddSizeList != null && !mustNotAddSizeList.contains(targetDimensionList))
			{
				childSource = msg.getSourceFromType(targetDimensionType);
				if (childSource != 0)
				{
					int[] targetChildDimension = getChildDimension(childSource, msg);
					if (targetChildDimension[0] == targetDimension[0] && targetChildDimension[1] == targetDimension[1])
					{
						dimensionList.add(targetDimension);
					}
				}
			}

		targetDimension = WALLPAPER_SIZE_1920_1080;
		targetDimensionList = Tool.convertIntArrayToList(targetDimension);
		targetDimensionType = ToolConstants.TYPE_HD;
		if (!Arrays.equals(origDimension, targetDimension))
			if (mustNotAddSizeList != null && !mustNotAddSizeList.contains(targetDimensionList))
			{
				childSource = msg.getSourceFromType(targetDimensionType);
				if (childSource != 0)
				{
					int[] targetChildDimension = getChildDimension(childSource, msg);
					if (targetChildDimension[0] == targetDimension[0] && targetChildDimension[1] == targetDimension[1])
					{
						dimensionList.add(targetDimension);
					}
				}
			}

		// The normal rendition caps the classic sizes: a 1600x1200 source adds both 1600x1200 and
		// 1280x1024, while a 1280x1024 source adds only the latter. The three small sizes need at
		// least 1024x768 and bypass the exclusion list.
		childSource = msg.getSourceFromType(ToolConstants.TYPE_NORMAL);
		if (childSource != 0)
		{
			int[] normalSourceDimension = getChildDimension(childSource, msg);
			targetDimension = WALLPAPER_SIZE_1600_1200;
			targetDimensionList = Tool.convertIntArrayToList(targetDimension);
			if (!Arrays.equals(origDimension, targetDimension))
				if (mustNotAddSizeList != null && !mustNotAddSizeList.contains(targetDimensionList))
					if (normalSourceDimension[0] >= targetDimension[0] && normalSourceDimension[1] >= targetDimension[1])
						dimensionList.add(targetDimension);

			targetDimension = WALLPAPER_SIZE_1280_1024;
			targetDimensionList = Tool.convertIntArrayToList(targetDimension);
			if (!Arrays.equals(origDimension, targetDimension))
				if (mustNotAddSizeList != null && !mustNotAddSizeList.contains(targetDimensionList))
					if (normalSourceDimension[0] >= targetDimension[0] && normalSourceDimension[1] >= targetDimension[1])
						dimensionList.add(targetDimension);

			if (normalSourceDimension[0] >= WALLPAPER_SIZE_1024_768[0] && normalSourceDimension[1] >= WALLPAPER_SIZE_1024_768[1])
			{
				dimensionList.add(WALLPAPER_SIZE_1024_768);
				dimensionList.add(WALLPAPER_SIZE_640_480);
				dimensionList.add(WALLPAPER_SIZE_480_360);
			}
		}

		return dimensionList;
	}

	/**
	 * Source 1 is the entry itself and 2 to 4 are its first to third children; any other number,
	 * including 0, yields 0x0.
	 */
	public static int[] getChildDimension(int childSource, WallpaperMessage msg)
	{
		int[] dimension = new int[2];
		if (childSource == 1)
		{
			dimension[0] = msg.getEntryWidth();
			dimension[1] = msg.getEntryHeight();
		}else if (childSource == 2)
		{
			dimension[0] = msg.getChild_1_width();
			dimension[1] = msg.getChild_1_height();
		} else if (childSource == 3)
		{
			dimension[0] = msg.getChild_2_width();
			dimension[1] = msg.getChild_2_height();
		} else if (childSource == 4)
		{
			dimension[0] = msg.getChild_3_width();
			dimension[1] = msg.getChild_3_height();
		}
		return dimension;
	}

	/**
	 * With a zero target edge or no message, the class alone decides: normal scales and every
	 * other class is served directly. Otherwise the file is served directly when the original
	 * matches the target exactly or msg.isDimensionMatchWithTarget accepts the class rendition,
	 * and scaled in every other case.
	 */
	public static int getBuildModeFromType(String targetType, int targetWidth, int targetHeight,WallpaperMessage msg)
	{
		int build_mode = BUILD_IMAGE_PATH_TYPE_SCALE;
		if (targetWidth == 0 || targetHeight == 0 || msg == null)
		{
			if (targetType.equals("normal"))
				build_mode = BUILD_IMAGE_PATH_TYPE_SCALE;
			else build_mode = BUILD_IMAGE_PATH_TYPE_DIRECT;
		} else
		{
			int build_source = msg.getSourceFromType(targetType);

			// original size
			if (msg.getEntryWidth() == targetWidth && msg.getEntryHeight() == targetHeight)
			{
				build_mode = BUILD_IMAGE_PATH_TYPE_DIRECT;
			} else if (msg.isDimensionMatchWithTarget(build_source, targetWidth, targetHeight))
			{
				build_mode = BUILD_IMAGE_PATH_TYPE_DIRECT;
			}
		}
		return build_mode;
	}

	/**
	 * Joins entry id, width and height into the download address, separated by slashes.
	 */
	public static String buildDownloadUrl(String _entryId, int resolution_width,
			int resolution_height)
	{
		String downloadUrl = "http://www.imagehub.example/wallpapers/mobi_download/" + _entryId + "/" + resolution_width + "/" + resolution_height + "/android";
		return downloadUrl;
	}

	/**
	 * Returns null when neither the original size nor a class rendition supplies both a path and a
	 * hash.
	 */
	public static String buildImageUrl(WallpaperMessage msg, int targetWidth,
			int targetHeight, int build_mode_override, boolean forFullsize)
	{
		String uri = "";

		String wallpaper_source_path = null;
		String wallpaper_hash = null;
		int build_mode = build_mode_override;
		String wallpaper_type = getWallpaperType(targetWidth, targetHeight);
		int build_source = msg.getSourceFromType(wallpaper_type);
		build_mode = getBuildModeFromType(wallpaper_type, targetWidth, targetHeight,msg);
		// The autodetected mode is kept only when the override is AUTODETECT; any other override
		// wins.
		if (build_mode_override != BUILD_IMAGE_PATH_TYPE_AUTODETECT) build_mode = build_mode_override;
		// original size
		if (msg.getEntryWidth() == targetWidth && msg.getEntryHeight() == targetHeight)
		{
			wallpaper_source_path = msg.getEntryPath();
			wallpaper_hash = msg.getEntryHash();
		} else if (build_source != 0)
		{
			if (build_source == 1)
			{
				wallpaper_source_path = msg.getEntryPath();
				wallpaper_hash = msg.getEntryHash();
			} else if (build_source == 2)
			{
				wallpaper_source_path = msg.getChild_1_path();
				wallpaper_hash = msg.getChild_1_hash();
			} else if (build_source == 3)
			{
				wallpaper_source_path = msg.getChild_2_path();
				wallpaper_hash = msg.getChild_2_hash();
			}else if (build_source == 4)
			{
				wallpaper_source_path = msg.getChild_3_path();
				wallpaper_hash = msg.getChild_3_hash();
			} 
		}

		if (wallpaper_source_path == null || wallpaper_hash == null) uri = null;
		else
		{
			if (build_mode == BUILD_IMAGE_PATH_TYPE_SCALE)
			{
				// The size digits are joined with no separator, so 640x480 with hash h gives path
				// + 640480 + h + .jpg.
				uri = wallpaper_source_path + targetWidth + targetHeight + wallpaper_hash + ".jpg";
			} else if (build_mode == BUILD_IMAGE_PATH_TYPE_DIRECT)
			{
				uri = wallpaper_source_path + wallpaper_hash + ".jpg";
			}

			// large images are requested from the S3 image host
			if (forFullsize && targetWidth >= Constants.USE_S3_IMAGE_WIDTH_MIN && targetHeight >= Constants.USE_S3_IMAGE_HEIGHT_MIN)
				uri = uri.replaceAll("(http://)\\w*\\.imagehub.example/", "http://i.imagehub.example/");
		}

		return uri;
	}

	/**
	 * Asks the server to rebuild the preview of an entry at the given size.
	 */
	public static String buildThumbRebuildUrl(String _entryId, int width, int height)
	{
		String url = "http://www.imagehub.example/wallpapers/mobi_preview_rebuild/" + _entryId + "/" + width + "/" + height;

		return url;
	}

	/**
	 * Records a preview view of an entry at the given size.
	 */
	public static String buildPreviewHitCountUrl(String _entryId, int width, int height)
	{
		String uri = "http://www.imagehub.example/wallpapers/mobi_preview_hitcount/" + _entryId + "/" + width + "/" + height + "/android";
		return uri;
	}
	
	/**
	 * Wraps the entry's public page address, unencoded, in the u parameter of the mobile share
	 * endpoint.
	 */
	public static String getFacebookShareURL(String entryId)
	{
		String facebookShareURL ="http://m.facebook.com/sharer.php?u=http://www.imagehub.example/wallpapers/show/"+entryId;
		return facebookShareURL;
	}
	
	/**
	 * The same page address as the share link, without any wrapper.
	 */
	public static String getSmsShareURL(String entryId)
	{
		String smsShareURL ="http://www.imagehub.example/wallpapers/show/"+entryId;
		return smsShareURL;
	}

	/**
	 * Size 0 or 120 selects the mobi1 folder, and any other size selects mobi2. A non-empty
	 * byDateDay takes precedence over bySearchId. The search variant takes its file name from
	 * catId via getCatThumbBySearchName, so bySearchId only selects which variant is built.
	 */
	public static String getCatThumbPath(String catId, int catSize, String byDateDay,
			String bySearchId)
	{
		String folderName = "mobi2";
		if (catSize == 0 || catSize == 120) folderName = "mobi1";

		String fullPath = "";
		if (byDateDay != null && !byDateDay.equals(""))
		{
			fullPath = "http://www.picstore.example/imagehub/uploads/categories/thumbs/" + folderName + "/by_date/" + catId + "/" + byDateDay + ".jpg";
		} else if (bySearchId != null && !bySearchId.equals(""))
		{
			fullPath = "http://cdn.imagehub.example/uploads/categories/thumbs/" + folderName + "/by_search/" + ImagePathBuilder.getCatThumbBySearchName(catId) + ".jpg";
		} else
		{
			fullPath = "http://www.picstore.example/imagehub/uploads/categories/thumbs/" + folderName + "/" + catId + ".jpg";
		}

		return fullPath;
	}

	/**
	 * Lowercases the name, turns a double space and then each single space into an underscore,
	 * then drops 's and any remaining apostrophe, so Mountain's  View becomes mountain_view. A
	 * null name throws.
	 */
	public static String getCatThumbBySearchName(String name) {
		String catThumbOrigName = name.toLowerCase().replace("  ", "_")
				.replace(" ", "_").replace("'s", "").replace("'", "");
		return catThumbOrigName;
	}
}
