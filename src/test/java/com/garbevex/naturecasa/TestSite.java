/*
 * Tests call start first, then launch or entry, and call idle whenever work has been posted to the
 * main looper. start may be called again within a test, and each call returns the stub it started.
 */
package com.garbevex.naturecasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garbevex.naturecasa.util.Util;
import com.solvelin.wpcasa.lib.ConnUtil;
import com.solvelin.wpcasa.lib.ParserType;
import com.solvelin.wpcasa.lib.WallpaperMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import sitestub.SiteServer;

/**
 * The site stub as this JVM's HTTP proxy, the app's AsyncTasks run as soon as they start, and the
 * app's start from its launcher intent.
 */
public final class TestSite {
	/**
	 * A relative path, resolved against the working directory the tests run in.
	 */
	public static final File DATA = new File("stubs/server/data");

	public static SiteServer start(File data) throws Exception {
		// Background work then runs on the calling thread, while results posted back to the main
		// looper still wait for idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return SiteServer.startAsProxy(data);
	}

	/** The wallpaper with that id from the site's feed of a category. */
	public static WallpaperMessage entry(String catId, String id) throws Exception {
		// The feed request reaches the stub only because start made it the proxy; an unknown id
		// throws with the id as message.
		for (Object m : ConnUtil.loadFeed(ParserType.ANDROID_SAX, Util.getRssPath(1, catId, 1, "en", null, null, null), null, null, null, 0)) {
			if (((WallpaperMessage) m).getEntryId().equals(id)) return (WallpaperMessage) m;
		}
		throw new IllegalArgumentException(id);
	}

	/** Runs what the background work handed to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The activity the launcher's intent names, started and shown. */
	public static Activity launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garbevex.naturecasa");
		// The class is loaded by name from the launch intent, so whichever activity the manifest
		// marks as launcher is built.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		idle();
		return activity;
	}
}
