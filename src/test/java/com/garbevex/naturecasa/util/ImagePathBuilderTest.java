/*
 * Plain JUnit tests of ImagePathBuilder on one fixed wide WallpaperMessage. They check which
 * download sizes getAvailableDimension offers given sizes already refused, and which URL
 * buildImageUrl gives for a size, a path type and its boolean flag. wide() builds the message, and
 * sizes() turns each returned int[] into a "WxH" label so a whole list compares as one string.
 */
package com.garbevex.naturecasa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePathBuilderTest {
	/**
	 * The entry and both children share this path, so expected URLs differ only in file name or
	 * host.
	 */
	static final String PATH = "http://cdn.imagehub.example/uploads/7/";

	/** 1920 x 1200 (wide), with a 960 x 854 android child and a 1600 x 1200 normal child. */
	static WallpaperMessage wide() {
		WallpaperMessage m = new WallpaperMessage();
		m.setEntryPath(PATH);
		m.setEntryHash("h");
		m.setEntryType("wide");
		m.setEntryWidth(1920);
		m.setEntryHeight(1200);
		m.setChild_1_type("android");
		m.setChild_1_path(PATH);
		m.setChild_1_hash("h_android");
		m.setChild_1_width(960);
		m.setChild_1_height(854);
		m.setChild_2_type("normal");
		m.setChild_2_path(PATH);
		m.setChild_2_hash("h_normal");
		m.setChild_2_width(1600);
		m.setChild_2_height(1200);
		return m;
	}

	@SuppressWarnings("unchecked")
	static String sizes(List<ArrayList<Integer>> refused) {
		List<String> labels = new ArrayList<String>();
		// Each element returned is cast to int[] {width, height}; any other element type would
		// fail the cast.
		for (Object size : ImagePathBuilder.getAvailableDimension(wide(), refused)) labels.add(((int[]) size)[0] + "x" + ((int[]) size)[1]);
		return labels.toString();
	}

	@Test
	public void downloadSizesLeaveOutRefusedOnes() {
		// With nothing refused, the list starts with the entry's own size, then child 1 and child
		// 2 in that order, then four further sizes, largest first.
		assertEquals("[1920x1200, 960x854, 1600x1200, 1280x1024, 1024x768, 640x480, 480x360]", sizes(new ArrayList<ArrayList<Integer>>()));
		List<ArrayList<Integer>> refused = new ArrayList<ArrayList<Integer>>();
		refused.add(new ArrayList<Integer>(Arrays.asList(1920, 1200)));
		refused.add(new ArrayList<Integer>(Arrays.asList(1600, 1200)));
		// Refusing 1920x1200 and 1600x1200 removes exactly those two labels and keeps the rest in
		// order.
		assertEquals("[960x854, 1280x1024, 1024x768, 640x480, 480x360]", sizes(refused));
		// A null list is expected to give four sizes: 1920x1200, 1600x1200 and 1280x1024 are all
		// missing.
		assertEquals("[960x854, 1024x768, 640x480, 480x360]", sizes(null));
	}

	@Test
	public void imageUrlsPointAtAnExactSourceOrScaleAndFullSizesMoveToTheImageHost() {
		int auto = ImagePathBuilder.BUILD_IMAGE_PATH_TYPE_AUTODETECT;
		// 960x854 matches the android child exactly, so the URL names that child's hash file.
		assertEquals(PATH + "h_android.jpg", ImagePathBuilder.buildImageUrl(wide(), 960, 854, auto, false));
		// 640x480 matches no source, so the URL puts 640 and 480 run together in front of the
		// normal child's hash. The SCALE type with the flag set gives the same URL.
		assertEquals(PATH + "640480h_normal.jpg", ImagePathBuilder.buildImageUrl(wide(), 640, 480, auto, false));
		assertEquals(PATH + "640480h_normal.jpg", ImagePathBuilder.buildImageUrl(wide(), 640, 480, ImagePathBuilder.BUILD_IMAGE_PATH_TYPE_SCALE, true));
		// For the entry's own size with the flag true, the host cdn.imagehub.example becomes
		// i.imagehub.example and the rest of the path is kept; with false the cdn path stays.
		assertEquals("http://i.imagehub.example/uploads/7/h.jpg", ImagePathBuilder.buildImageUrl(wide(), 1920, 1200, auto, true));
		assertEquals(PATH + "h.jpg", ImagePathBuilder.buildImageUrl(wide(), 1920, 1200, auto, false));
		// 1920x1080 is neither a source of this message nor one it offers, so no URL is built.
		assertNull(ImagePathBuilder.buildImageUrl(wide(), 1920, 1080, auto, false));
	}
}
