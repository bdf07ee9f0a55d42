/*
 * Serves MobFox ads: a banner sized from the screen width is appended to a LinearLayout, and an
 * interstitial is driven through an AdManager. The expected order is initializePremiumAd, then
 * requestPremiumAd, then isPremiumReady or showPremium, and release at the end. The instance is
 * its own listener: noAdFound sets the failure flag, and adLoadSucceeded shows the ad when
 * auto-show is on. Unlike the Google Mobile Ads wrapper, the failure flag is cleared on each
 * request rather than at initialization.
 */
package com.zenvilio.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.adsdk.sdk.Ad;
import com.adsdk.sdk.AdListener;
import com.adsdk.sdk.AdManager;
import com.adsdk.sdk.banner.AdView;

public class MobFoxSetup implements IAdService, IPremiumAdService, AdListener {

	/**
	 * Public, and release reads it directly instead of through getManager.
	 */
	public AdManager mManager = null;
	private boolean mAutoShowPremium = false;
	private boolean mFailedAd = false;
	
	private boolean getAutoShowPremium()
	{
		return mAutoShowPremium;
	}
	
	private void setAutoShowPremium(boolean autoShow)
	{
		mAutoShowPremium = autoShow;
	}
	
	private boolean getFailedAd(){
		return mFailedAd;
	}
	
	private void setFailedAd(boolean failedAd){
		mFailedAd = failedAd;
	}
	
	private AdManager getManager(){
		return mManager;
	}
	
	private void setManager(AdManager manager){
		mManager = manager;
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#isPremiumReady()
	 */
	@Override
	public boolean isPremiumReady(){
		// The ad counts as ready if the manager has loaded an ad, or if the last request found
		// none, so callers are not blocked. Without a manager it counts as not ready.
		final boolean result = getManager() != null ? 
				(getFailedAd() || getManager().isAdLoaded()) : false;
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#showPremium()
	 */
	@Override
	public boolean showPremium(){
		boolean result = true;
		if (!getFailedAd()){
			if (isPremiumReady()){
				getManager().showAd();
			}
			else {
				result = false;
			}
		}
		return result;
	}
	
	// Picks a banner height in pixels for the given width in pixels
	private int getBannerHeight(int width, float density) {
        // Converts pixels to density-independent units with rounding. For example, 1080 px at
        // density 3.0 gives 360 dp. That falls in the last tier, giving 90 dp, which is 270 px.
        int dpw = (int)(width / density + 0.5);
        int h = 0;
        // Each tier checks an upper bound, so a width equal to a bound moves up to the next tier.
        // For example, 320 dp gives a height of 90, not 50.
        if (dpw < 120) {
            h = 20;
        } else if (dpw < 168) {
            h = 28;
        } else if (dpw < 216) {
            h = 36;
        } else if (dpw < 320) {
            h = 50;
        } else {
            h = 90;
        }
        // Converts the chosen height back to pixels, rounding to the nearest pixel.
        return (int)(h * density + 0.5);
    }
	
	@Override
	public void ConfigureBanner(String adUnitId, Activity activity, int targetLayout){
		try{
			// The target must be a LinearLayout. Any other view type throws ClassCastException,
			// which is caught below and only logged.
			LinearLayout mainLayout = (LinearLayout)activity.findViewById(targetLayout);
			AdView ad = new AdView(activity, "http://my.mobfox.com/request.php", adUnitId, true, true);
			ad.setWidth(mainLayout.getWidth());
			
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screen_width = metrics.widthPixels;
			// The params take the full screen width, not the layout's width, with the height taken
			// from the width tier.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screen_width, getBannerHeight(screen_width, metrics.density));
			params.gravity = Gravity.CENTER;
			mainLayout.addView(ad, params);
				
		}
		catch (Exception e){
			Log.e("AML","Unable to create AdMobLayout", e);
		}
		
	}
	@Override
	public void adClicked() {
	}

	@Override
	public void adClosed(Ad ad, boolean arg1) {
	}

	@Override
	public void adLoadSucceeded(Ad ad) {
		if (getAutoShowPremium()){
			showPremium();
		}
		
	}

	@Override
	public void adShown(Ad ad, boolean arg1) {
	}

	@Override
	public void noAdFound() {
		// A no-fill counts as a failure, so readiness and showPremium report true until the next
		// request.
		setFailedAd(true);
		
	}
	
	// IPremiumAdService Interface members

	@Override
	public void initializePremiumAd(String adUnitId, Activity activity, boolean autoShow) {
		// The failure flag is left as it is here; requestPremiumAd clears it.
		setAutoShowPremium(autoShow);
        // Create an interstitial ad.
		AdManager newManager = new AdManager(activity, "http://my.mobfox.com/vrequest.php", adUnitId, true);
		newManager.setListener(this);
        setManager(newManager);			
	}

	@Override
	public void requestPremiumAd() {
        // Request an ad
		AdManager manager = getManager();
		if (manager != null){
			// Cleared before each request, so a failure from an earlier request does not make the
			// new one look ready.
			setFailedAd(false);
	        manager.requestAd();		
		}
	}
	
	@Override
	public void release()
	{
		// Does nothing if initializePremiumAd never ran.
		if (mManager != null){
			mManager.release();
		}
	}


}
