/*
 * Stand-in for the Millennial Media ad SDK, an ad service that no registry here serves. It has
 * only the members that MillenialSetup calls and never uses the network: requests and loads
 * complete on the main looper as loaded, and ads are plain purple blocks with the network's name.
 */
package com.millennialmedia;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * An interstitial: once loaded, show() puts a full-screen purple block over the activity.
 */
public class InterstitialAd {

	public static class InterstitialErrorStatus {
	}

	public interface InterstitialListener {

		void onLoaded(InterstitialAd ad);

		void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);

		void onShown(InterstitialAd ad);

		void onShowFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);

		void onClosed(InterstitialAd ad);

		void onClicked(InterstitialAd ad);

		void onAdLeftApplication(InterstitialAd ad);

		void onExpired(InterstitialAd ad);
	}

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mLoad = this::onLoad;
	private InterstitialListener mListener;
	private boolean mReady = false;

	/**
	 * No request leaves the machine, so the placement id goes nowhere. Throws until MMSDK has been
	 * initialized.
	 */
	public static InterstitialAd createInstance(String placementId) throws MMException {
		MMSDK.checkInitialized();
		return new InterstitialAd();
	}

	public void setListener(InterstitialListener listener) {
		mListener = listener;
	}

	/** A new load replaces one still pending. The stand-in takes no metadata. */
	public void load(Context context, Object metadata) {
		mHandler.removeCallbacks(mLoad);
		mHandler.post(mLoad);
	}

	private void onLoad() {
		mReady = true;
		mListener.onLoaded(this);
	}

	public boolean isReady() {
		return mReady;
	}

	/** Shows a loaded ad once; without one it does nothing. */
	public void show(Context context) throws MMException {
		if (mReady) {
			mReady = false;
			TextView view = InlineAd.block(context);
			view.setText("Millennial Media interstitial");
			Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
			dialog.setContentView(view);
			dialog.show();
			mListener.onShown(this);
		}
	}
}
