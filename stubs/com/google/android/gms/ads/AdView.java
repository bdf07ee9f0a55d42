/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: a blue block that shows the network's name once its ad has loaded.
 */
public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF1565C0);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setMinHeight((int)(50 * getResources().getDisplayMetrics().density));
	}

	/** Every banner of the stand-in has the same size. */
	public void setAdSize(AdSize adSize) {
	}

	/** No request leaves the machine, so the id goes nowhere. */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> setText("AdMob"));
	}
}
