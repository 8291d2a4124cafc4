package com.garbevex.naturecasa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solvelin.wpcasa.lib.CatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatListActivityTest {

	@Test
	public void launcherOpensCatListWithItsDrawer() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garbevex.naturecasa");
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		assertEquals(CatListActivity.class, activity.getClass());
		ListAdapter drawer = ((ListView) activity.findViewById(R.id.left_drawer)).getAdapter();
		String[] titles = new String[drawer.getCount()];
		for (int i = 0; i < titles.length; i++) titles[i] = ((CatMessage) drawer.getItem(i)).getTitle();
		assertEquals("[Register / Login, My uploads, My bookmarks, My downloads]", java.util.Arrays.toString(titles));
	}
}
