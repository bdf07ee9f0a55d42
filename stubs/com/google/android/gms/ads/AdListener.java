/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

/**
 * Told of an interstitial's load and show. Each callback does nothing unless overridden.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
