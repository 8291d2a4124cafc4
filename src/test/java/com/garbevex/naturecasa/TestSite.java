package com.garbevex.naturecasa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import sitestub.SiteServer;

/**
 * The site stub as this JVM's HTTP proxy, and the app's AsyncTasks run as soon as they start.
 */
final class TestSite {
	static SiteServer site;

	static SiteServer start() throws Exception {
		if (site == null) site = SiteServer.startAsProxy(new File("stubs/server/data"));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return site;
	}

	/** Runs what the background work handed to the main thread. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
