/*
 * Robolectric tests of the three billing listeners on a launched WpcasaActivity: setup, inventory
 * loading and purchase completion. Each listener is fed BillingResult values directly, so no store
 * is reached. start() runs before each test, starting the site and launching the activity; during
 * launch BillingHelper reports OK setup, an empty Inventory and an ERROR purchase flow. The tests
 * read the activity's billingSetupDone, isPremium, premiumPurchase and prefs fields and the ad
 * layout's visibility. They check the site's purchases map, keyed by order id, to see whether a
 * purchase was reported.
 */
package com.solvelin.wpcasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garbevex.naturecasa.TestSite;
import com.solvelin.billing.util.BillingResult;
import com.solvelin.billing.util.Inventory;
import com.solvelin.billing.util.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import sitestub.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class BillingListenersTest {
	/**
	 * The two results differ only in response code; the messages are empty.
	 */
	static final BillingResult OK = new BillingResult(BillingResult.OK, "");
	static final BillingResult FAILED = new BillingResult(BillingResult.ERROR, "");

	SiteServer site;
	WpcasaActivity activity;
	Purchase premium;

	@Before
	public void start() throws Exception {
		site = TestSite.start(TestSite.DATA);
		activity = (WpcasaActivity) TestSite.launch();
		// An owned purchase of the SKU the app's config names as premium, reported to the site
		// under order-1.
		premium = new Purchase(activity.appConfig.premiumSku, "order-1", "token-1");
	}

	boolean adShown() {
		return activity.findViewById(ViewIds.WpcasaAdLayout).getVisibility() == View.VISIBLE;
	}

	@Test
	public void theStoresStandInLeavesTheAppUnpaid() {
		// Setup reported OK at launch, but the purchase item ends in a failed flow, so the app
		// stays unpaid and the ad stays shown.
		assertTrue(activity.billingSetupDone);
		activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_purchase));
		assertFalse(activity.isPremium);
		assertTrue(adShown());
	}

	@Test
	public void aFailedSetupLeavesBillingUnusable() {
		// A failed setup sent straight to the listener turns billingSetupDone false even though
		// the launch's own setup had succeeded.
		new BillingSetupListener(activity).onSetupFinished(FAILED);
		assertFalse(activity.billingSetupDone);
		assertTrue(adShown());
	}

	@Test
	public void anOwnedPurchaseIsSentToTheSiteOnceThenApplied() {
		Inventory inventory = new Inventory();
		inventory.addPurchase(premium);

		// The inventory holds the premium SKU, so after idle the app must be premium with the ad
		// hidden. It must also have reported order-1 to the site and stored send_purchase_data as
		// true.
		new InventoryLoadedListener(activity).onInventoryLoaded(OK, inventory);
		TestSite.idle();
		assertTrue(activity.isPremium);
		assertFalse(adShown());
		assertEquals(premium.getSku(), site.purchases.get("order-1"));
		assertTrue(activity.prefs.getBoolean("send_purchase_data", false));

		// The site's record is cleared so a second report would show. With send_purchase_data set,
		// reloading must keep the same Purchase object and send nothing.
		site.purchases.clear();
		new InventoryLoadedListener(activity).onInventoryLoaded(OK, inventory);
		assertSame(premium, activity.premiumPurchase);
		assertTrue(site.purchases.isEmpty());

		// A failed inventory result turns premium off again and brings the ad back.
		new InventoryLoadedListener(activity).onInventoryLoaded(FAILED, inventory);
		assertFalse(activity.isPremium);
		assertTrue(adShown());
	}

	@Test
	public void onlyTheAppsSkuMakesAPurchasePremium() {
		// A successful result for another SKU is still refused, with a toast.
		new PurchaseFinishedListener(activity).onPurchaseFinished(OK, new Purchase("other.sku", "order-2", "t"));
		assertFalse(activity.isPremium);
		assertEquals("The purchase did not go through.", ShadowToast.getTextOfLatestToast());

		// A failure carrying the right SKU also leaves the app unpaid.
		new PurchaseFinishedListener(activity).onPurchaseFinished(FAILED, premium);
		assertFalse(activity.isPremium);

		// Only OK with the premium SKU pays: premium is set, the thank-you toast shows, and after
		// idle the site holds order-1.
		new PurchaseFinishedListener(activity).onPurchaseFinished(OK, premium);
		TestSite.idle();
		assertTrue(activity.isPremium);
		assertEquals("Thank you! Ads are removed.", ShadowToast.getTextOfLatestToast());
		assertEquals(premium.getSku(), site.purchases.get("order-1"));
	}
}
