/*
 * Places Google Mobile Ads banners into an activity layout and manages one interstitial ad through
 * its create, request and show steps. initializePremiumAd must run before requestPremiumAd, which
 * uses the manager without a null check. The instance registers itself as the interstitial's
 * listener: a failed load sets the failure flag, and a successful load shows the ad when auto-show
 * was requested. While the failure flag is set, isPremiumReady and showPremium both report true,
 * so a caller waiting for the ad can carry on.
 */
package com.zenvilio.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Configures the Google Ad Mobile layout to show ads
 * 
 */
public class AdMobSetup extends AdListener implements IAdService, IPremiumAdService {

	/**
	 * Static, so MobileAds.initialize runs once per process, shared by every instance of this
	 * class.
	 */
	private static boolean sFirst = true;
	private InterstitialAd mManager = null;
	private boolean mAutoShowPremium = false;
	/**
	 * Set by onAdFailedToLoad and cleared only by initializePremiumAd.
	 */
	private boolean mFailedAd = false;
	
	private boolean getAutoShowPremium()
	{
		return mAutoShowPremium;
	}
	
	private void setAutoShowPremium(boolean autoShow) {
		mAutoShowPremium = autoShow;
	}
	
	private boolean getFailedAd(){
		return mFailedAd;
	}
	
	private void setFailedAd(boolean failedAd){
		mFailedAd = failedAd;
	}
	
	private InterstitialAd getManager(){
		return mManager;
	}
	
	private void setManager(InterstitialAd manager){
		mManager = manager;
	}

    private void initialize(Activity activity, String adUnitId){
    	if (sFirst){
    		MobileAds.initialize(activity, adUnitId);
    		sFirst = false;
    	}
    }
    
	/**
	 * Any exception is logged and swallowed, so the caller is not told that no banner was added.
	 * Examples are a targetLayout id that is not found, or a view that is not a ViewGroup.
	 */
	@Override
	/**
	 * Config banner and display banner in activity
	 */
	public void ConfigureBanner(String adUnitId, Activity activity, int targetLayout) {
		try{
			initialize(activity, adUnitId);
			
			ViewGroup mainLayout = (ViewGroup)activity.findViewById(targetLayout);
			AdView adMobView = new AdView(activity);
			adMobView.setAdSize(AdSize.SMART_BANNER);
			adMobView.setAdUnitId(adUnitId);
			
			// Load ad request with your unit id
			AdRequest request = new AdRequest.Builder().build();
			adMobView.loadAd(request);
			
			mainLayout.addView(adMobView);		
		}
		catch (Exception e){
			Log.e("AML","Unable to create AdMobLayout", e);
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#isPremiumReady()
	 */
	@Override
	public boolean isPremiumReady(){
		// With a manager and a failed load this gives true even though nothing is loaded. Without
		// a manager it gives false.
		final boolean result = getManager() != null ? 
				(getFailedAd() || getManager().isLoaded()) : false;
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#showPremium()
	 */
	@Override
	public boolean showPremium(){
		boolean result = true;
		// After a failed load nothing is shown and true is returned. False means only that a live
		// ad has not finished loading.
		if (!getFailedAd()){
			if (isPremiumReady()){
				getManager().show();
			}
			else {
				result = false;
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#initializePremiumAd(java.lang.String, android.app.Activity, boolean)
	 */
	@Override
	public void initializePremiumAd(String adUnitId, Activity activity, boolean autoShow) {
        // Create the interstitial.
    	setAutoShowPremium(autoShow);
    	// Clears a failure left by an earlier ad, since the new manager starts a fresh load.
    	setFailedAd(false);
        InterstitialAd newManager = new InterstitialAd(activity);
        newManager.setAdUnitId(adUnitId);
        // Lets the callbacks below set the failure flag and trigger auto-show.
        newManager.setAdListener(this);
        setManager(newManager);
	}
	
	/* (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#requestPremiumAd()
	 */
	@Override
	public void requestPremiumAd(){
        // Begin loading your interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Throws NullPointerException if initializePremiumAd has not been called first.
        getManager().loadAd(adRequest);
	}
	
	@Override
	public void release()
	{
	}
	 
	@Override
	public void onAdClosed(){
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode){
		// errorCode is not inspected, so every kind of load failure is treated the same way.
		setFailedAd(true);
	}
	
	@Override
	public void onAdLeftApplication(){
	}
	
	@Override
	public void onAdOpened(){
	}

	@Override
	public void onAdLoaded() {
        // With auto-show on, the interstitial appears as soon as it loads, and nobody has to poll
        // isPremiumReady.
        if (getAutoShowPremium()){
            showPremium();
        }
		
	}
}
