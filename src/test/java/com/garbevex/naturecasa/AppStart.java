/*
 * Can run outside a test runner: main hands the class to JUnitCore, prints each failure's trace,
 * and exits 0 on success or 1 otherwise. The single test starts the stub before launching, because
 * launch fetches right away.
 */
package com.garbevex.naturecasa;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solvelin.wpcasa.ArrayRes;
import com.solvelin.wpcasa.ViewIds;
import com.solvelin.wpcasa.lib.CatMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the site stub, then the launcher's activity under Robolectric; prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	public static void main(String[] args) {
		org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		TestSite.start(TestSite.DATA);
		Activity activity = TestSite.launch();

		System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
		// The dropdown's selected index is used as a position in name_rootcat, so the string array
		// and the dropdown entries must share one order.
		int selected = ((AppCompatActivity) activity).getSupportActionBar().getSelectedNavigationIndex();
		System.out.println("action bar dropdown: " + activity.getResources().getStringArray(ArrayRes.name_rootcat)[selected]);
		System.out.println("list:");
		print((ListView) activity.findViewById(ViewIds.CatListView), true);
		System.out.println("drawer:");
		print((ListView) activity.findViewById(R.id.left_drawer), false);
	}

	/**
	 * Every adapter item is cast to CatMessage, the drawer's too; with details a line reads the
	 * title, then the counter in parentheses, then the child names.
	 */
	static void print(ListView list, boolean details) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			CatMessage c = (CatMessage) adapter.getItem(i);
			System.out.println("  " + c.getTitle() + (details ? " (" + c.getCounter() + ") " + c.getChildNames() : ""));
		}
	}
}
