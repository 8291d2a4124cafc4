package com.garbevex.naturecasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
	public static final File DATA = new File("stubs/server/data");

	public static SiteServer start(File data) throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return SiteServer.startAsProxy(data);
	}

	/** Runs what the background work handed to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The activity the launcher's intent names, started and shown. */
	public static Activity launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garbevex.naturecasa");
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		idle();
		return activity;
	}
}
