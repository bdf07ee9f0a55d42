/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * There is no ad server to reach, so there is nothing to set up.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
