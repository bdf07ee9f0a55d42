/*
 * Stand-in for the MobFox ad SDK, an ad service that no registry here serves. It has only the
 * members that MobFoxSetup calls and never uses the network: requests complete on the main looper
 * as loaded, and ads are plain orange blocks with the network's name.
 */
package com.adsdk.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: an orange block that requests its ad when it is made and shows the network's name
 * once the ad has loaded. setWidth is TextView's.
 */
public class AdView extends TextView {

	/** No request leaves the machine, so the address, id and flags go nowhere. */
	public AdView(Context context, String requestUrl, String publisherId, boolean includeLocation,
			boolean animation) {
		super(context);
		setBackgroundColor(0xFFFF9800);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		new Handler(Looper.getMainLooper()).post(() -> setText("MobFox"));
	}
}
