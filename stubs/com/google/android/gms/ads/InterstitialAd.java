/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial: once loaded, show() puts a full-screen blue block over the activity.
 */
public class InterstitialAd {

	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mLoad = this::onLoad;
	private AdListener mAdListener = new AdListener() {};
	private boolean mLoaded = false;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	/** No request leaves the machine, so the id goes nowhere. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	/** A new request replaces one still pending. */
	public void loadAd(AdRequest request) {
		mHandler.removeCallbacks(mLoad);
		mHandler.post(mLoad);
	}

	private void onLoad() {
		mLoaded = true;
		mAdListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	/** Shows a loaded ad once; without one it does nothing. */
	public void show() {
		if (mLoaded) {
			mLoaded = false;
			AdView view = new AdView(mContext);
			view.setText("AdMob interstitial");
			Dialog dialog = new Dialog(mContext, android.R.style.Theme_NoTitleBar_Fullscreen);
			dialog.setContentView(view);
			dialog.show();
			mAdListener.onAdOpened();
		}
	}
}
