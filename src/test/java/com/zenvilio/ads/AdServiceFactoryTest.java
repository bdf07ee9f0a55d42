/*
 * Checks that AdServiceFactory puts one banner into a layout for each Service name, and that each
 * network's interstitial keeps one contract. It is not ready until the main looper runs its load,
 * and is then shown once as a dialog. With autoShow it shows on load. After a failed load it
 * counts as ready yet shows nothing. Loads run only when a test calls idle(), so each step before
 * that sees the ad unloaded, and shown ads are counted as dialogs.
 */
package com.zenvilio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.millennialmedia.MMSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdServiceFactoryTest {

	private static final int BANNER_LAYOUT = 42;

	private Activity mActivity;

	@Before
	public void setUp() {
		// Each test starts as a new process does, with the Millennial SDK not yet initialized.
		ReflectionHelpers.setStaticField(MillenialSetup.class, "sFirst", true);
		ReflectionHelpers.setStaticField(MMSDK.class, "sInitialized", false);
		// setup() takes the activity to resumed, so it can host layouts and dialogs.
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int shownAds() {
		// The count grows through a test's loop, so checks compare it before and after one ad
		// rather than against a fixed number.
		return ShadowDialog.getShownDialogs().size();
	}

	/** Starts loading an interstitial the way the app does. */
	private IPremiumAdService request(AdServiceFactory.Service service, boolean autoShow) {
		IPremiumAdService ad = AdServiceFactory.CreatePremiumService(service);
		ad.initializePremiumAd("premium", mActivity, autoShow);
		ad.requestPremiumAd();
		return ad;
	}

	/** Reports a failed load through the Setup's own listener, as its SDK would. */
	private static void failLoad(IPremiumAdService ad) {
		// Each branch calls the failure callback of one network's class; any other class would
		// fail the last cast with ClassCastException.
		if (ad instanceof AdMobSetup) {
			((AdMobSetup)ad).onAdFailedToLoad(3);
		}
		else if (ad instanceof MobFoxSetup) {
			((MobFoxSetup)ad).noAdFound();
		}
		else {
			((MillenialSetup)ad).onLoadFailed(null, null);
		}
	}

	@Test
	public void bannerGoesIntoLayoutForEachNetwork() {
		for (AdServiceFactory.Service service : AdServiceFactory.Service.values()) {
			LinearLayout layout = new LinearLayout(mActivity);
			layout.setId(BANNER_LAYOUT);
			// A fresh layout per network means a child count of one checks only that network's
			// banner.
			mActivity.setContentView(layout);

			assertTrue(service.name(), AdServiceFactory.CreateBanner(service.name(), "banner", mActivity, BANNER_LAYOUT));
			assertEquals(service.name(), 1, layout.getChildCount());
		}
		assertFalse(AdServiceFactory.CreateBanner("Unknown", "banner", mActivity, BANNER_LAYOUT));
	}

	@Test
	public void mobFoxBannerFitsScreenWidth() {
		LinearLayout layout = new LinearLayout(mActivity);
		layout.setId(BANNER_LAYOUT);
		mActivity.setContentView(layout);
		AdServiceFactory.CreateBanner("MobFox", "banner", mActivity, BANNER_LAYOUT);

		DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams params = layout.getChildAt(0).getLayoutParams();
		assertEquals(metrics.widthPixels, params.width);
		// Ninety density-independent pixels rounded to the nearest pixel: at density 1.5, 90 * 1.5
		// + 0.5 = 135.5, cast to 135.
		assertEquals((int)(90 * metrics.density + 0.5), params.height);
	}

	@Test
	public void premiumIsReadyAndShowsOnlyOnceLoaded() {
		for (AdServiceFactory.Service service : AdServiceFactory.Service.values()) {
			IPremiumAdService ad = request(service, false);
			// The load is only posted so far, so nothing is ready to show.
			assertFalse(service.name(), ad.isPremiumReady());
			assertFalse(service.name(), ad.showPremium());

			idle();
			assertTrue(service.name(), ad.isPremiumReady());
			int shown = shownAds();
			assertTrue(service.name(), ad.showPremium());
			assertEquals(service.name(), shown + 1, shownAds());
			assertFalse(service.name(), ad.isPremiumReady());
			ad.release();
		}
	}

	@Test
	public void premiumWithAutoShowShowsOnLoad() {
		for (AdServiceFactory.Service service : AdServiceFactory.Service.values()) {
			int shown = shownAds();
			IPremiumAdService ad = request(service, true);
			idle();
			// No showPremium call here: the extra dialog can only come from the load itself.
			assertEquals(service.name(), shown + 1, shownAds());
			ad.release();
		}
	}

	@Test
	public void failedPremiumIsReadyAndShowsNothing() {
		for (AdServiceFactory.Service service : AdServiceFactory.Service.values()) {
			IPremiumAdService ad = request(service, false);
			failLoad(ad);
			assertTrue(service.name(), ad.isPremiumReady());
			int shown = shownAds();
			assertTrue(service.name(), ad.showPremium());
			assertEquals(service.name(), shown, shownAds());
			ad.release();
		}
	}

	@Test
	public void releasedMobFoxPremiumDropsItsLoad() {
		IPremiumAdService ad = request(AdServiceFactory.Service.MobFox, true);
		// Release comes before idle, so the autoShow load must never run.
		ad.release();
		idle();
		assertFalse(ad.isPremiumReady());
		assertEquals(0, shownAds());
	}
}
