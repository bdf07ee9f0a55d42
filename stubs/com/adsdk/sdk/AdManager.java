/*
 * Stand-in for the MobFox ad SDK, an ad service that no registry here serves. It has only the
 * members that MobFoxSetup calls and never uses the network: requests complete on the main looper
 * as loaded, and ads are plain orange blocks with the network's name.
 */
package com.adsdk.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An interstitial: once loaded, showAd() puts a full-screen orange block over the activity.
 */
public class AdManager {

	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mLoad = this::onLoad;
	private AdListener mListener;
	private Ad mAd = null;

	/** No request leaves the machine, so the address, id and location flag go nowhere. */
	public AdManager(Context context, String requestUrl, String publisherId, boolean includeLocation) {
		mContext = context;
	}

	public void setListener(AdListener listener) {
		mListener = listener;
	}

	/** A new request replaces one still pending. */
	public void requestAd() {
		mHandler.removeCallbacks(mLoad);
		mHandler.post(mLoad);
	}

	private void onLoad() {
		mAd = new Ad();
		mListener.adLoadSucceeded(mAd);
	}

	public boolean isAdLoaded() {
		return mAd != null;
	}

	/** Shows a loaded ad once; without one it does nothing. */
	public void showAd() {
		if (mAd != null) {
			Ad ad = mAd;
			mAd = null;
			TextView view = new TextView(mContext);
			view.setText("MobFox interstitial");
			view.setBackgroundColor(0xFFFF9800);
			view.setTextColor(Color.BLACK);
			view.setGravity(Gravity.CENTER);
			Dialog dialog = new Dialog(mContext, android.R.style.Theme_NoTitleBar_Fullscreen);
			dialog.setContentView(view);
			dialog.show();
			mListener.adShown(ad, true);
		}
	}

	/** Drops a pending request and the loaded ad. */
	public void release() {
		mHandler.removeCallbacks(mLoad);
		mAd = null;
	}
}
