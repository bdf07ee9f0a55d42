package com.zenvilio.ads;

import android.app.Activity;

/**
 * An interstitial ("premium") ad of one ad company.
 */
public interface IPremiumAdService {

	void initializePremiumAd(String adUnitId, Activity activity, boolean autoShow);

	void requestPremiumAd();

	boolean isPremiumReady();

	boolean showPremium();

	void release();
}
