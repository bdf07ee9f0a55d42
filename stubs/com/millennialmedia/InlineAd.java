/*
 * Stand-in for the Millennial Media ad SDK, an ad service that no registry here serves. It has
 * only the members that MillenialSetup calls and never uses the network: requests and loads
 * complete on the main looper as loaded, and ads are plain purple blocks with the network's name.
 */
package com.millennialmedia;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A banner: a purple block, put into its container when it is made, that shows the network's
 * name once its ad has loaded.
 */
public class InlineAd {

	public enum AdSize {
		BANNER
	}

	/** The stand-in's banners have one size, so the size is not kept. */
	public static class InlineAdMetadata {

		public InlineAdMetadata setAdSize(AdSize adSize) {
			return this;
		}
	}

	public static class InlineErrorStatus {
	}

	public interface InlineListener {

		void onRequestSucceeded(InlineAd inlineAd);

		void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

		void onClicked(InlineAd inlineAd);

		void onResize(InlineAd inlineAd, int width, int height);

		void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

		void onExpanded(InlineAd inlineAd);

		void onCollapsed(InlineAd inlineAd);

		void onAdLeftApplication(InlineAd inlineAd);
	}

	private final TextView mView;
	private InlineListener mListener;

	private InlineAd(TextView view) {
		mView = view;
	}

	/**
	 * No request leaves the machine, so the placement id goes nowhere. Throws until MMSDK has been
	 * initialized.
	 */
	public static InlineAd createInstance(String placementId, ViewGroup container) throws MMException {
		MMSDK.checkInitialized();
		TextView view = block(container.getContext());
		container.addView(view);
		return new InlineAd(view);
	}

	/** The purple block that banners and interstitials show. */
	static TextView block(Context context) {
		TextView view = new TextView(context);
		view.setBackgroundColor(0xFF6A1B9A);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setMinHeight((int)(50 * context.getResources().getDisplayMetrics().density));
		return view;
	}

	public void setListener(InlineListener listener) {
		mListener = listener;
	}

	/** With no ad server there is nothing new to refresh from. */
	public void setRefreshInterval(int refreshInterval) {
	}

	public void request(InlineAdMetadata metadata) {
		new Handler(Looper.getMainLooper()).post(() -> {
			mView.setText("Millennial Media");
			mListener.onRequestSucceeded(this);
		});
	}
}
