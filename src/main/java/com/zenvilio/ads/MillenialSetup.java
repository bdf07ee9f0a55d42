package com.zenvilio.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;

/**
 * Configures the Millenial Ad Mobile layout to show ads
 * 
 */
public class MillenialSetup implements IAdService, IPremiumAdService, InterstitialAd.InterstitialListener{

	/**
	 * Static, so SDK initialization happens once per process for all instances.
	 */
	private static boolean sFirst = true;

    private static final String LOGTAG = "Ads";

    private static final int MED_BANNER_HEIGHT = 60;
    private static final int MED_BANNER_WIDTH = 480;

    private static final int IAB_LEADERBOARD_HEIGHT = 90;
    private static final int IAB_LEADERBOARD_WIDTH = 728;

    private static final int BANNER_AD_HEIGHT = 50;
    private static final int BANNER_AD_WIDTH = 320;
    
    private InlineAd mBannerAd;
    
    private InterstitialAd mInterstitialAd = null;
    private boolean mAutoShowPremium = false;
    private boolean mFailedAd = false;
    private Activity mActivity;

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
	
	private InterstitialAd getInterstitialAd(){
		return mInterstitialAd;
	}
	
	private void setInterstitialAd(InterstitialAd interstitialAd){
		mInterstitialAd = interstitialAd;
	}
	
    private Activity getActivity() { return mActivity; }
    private void setActivity(Activity activity) { mActivity = activity; }

	
    /**
     * The activity is stored on every call. ConfigureBanner and initializePremiumAd share it, so
     * the latest caller's activity is used when showing the interstitial.
     */
    private void initialize(Activity activity, String appId){
    	setActivity(activity);

    	if (sFirst){
    		try{
    			MMSDK.initialize(activity.getApplication());
    		}
    		catch (MMException e){
    			Log.e("Ads","Unable to create AdMobLayout", e);
    		}
    		// Set even when initialization threw, so a failed initialization is not retried.
    		sFirst = false;
    	}
    }
	
	/**
	 * Config banner and display banner in activity
	 */
	@Override
    public void ConfigureBanner(String adUnitId, Activity activity, int targetLayout) {
        // This lookup and cast run outside the try, so a view that is not a ViewGroup throws to
        // the caller.
        ViewGroup mainLayout = (ViewGroup)activity.findViewById(targetLayout);

        try {
            initialize(activity, adUnitId);

            // The SDK is handed the container, so no addView call follows here.
            mBannerAd = InlineAd.createInstance(adUnitId, mainLayout);
            // The listener only logs. A failed banner request is not retried from here.
            mBannerAd.setListener(new InlineAd.InlineListener(){
                @Override
                public void onRequestSucceeded(InlineAd inlineAd) {
                    Log.i(LOGTAG, "Inline Ad loaded.");
                }

                @Override
                public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus) {
                    Log.i(LOGTAG, errorStatus.toString());
                }

                @Override
                public void onClicked(InlineAd inlineAd) {
                    Log.i(LOGTAG, "Inline Ad clicked.");
                }

                @Override
                public void onResize(InlineAd inlineAd, int width, int height) {
                    Log.i(LOGTAG, "Inline Ad starting resize.");
                }

                @Override
                public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
                    Log.i(LOGTAG, "Inline Ad resized.");
                }

                @Override
                public void onExpanded(InlineAd inlineAd) {
                    Log.i(LOGTAG, "Inline Ad expanded.");
                }

                @Override
                public void onCollapsed(InlineAd inlineAd) {
                    Log.i(LOGTAG, "Inline Ad collapsed.");
                }

                @Override
                public void onAdLeftApplication(InlineAd inlineAd) {
                    Log.i(LOGTAG, "Inline Ad left application.");
                }
            });
            
            //seconds to milliseconds
            mBannerAd.setRefreshInterval(30*1000);
            
            // The request goes out only after the listener and the 30000 ms (30 s) refresh
            // interval are set, so the first result is logged.
            requestBannerAd();

		} catch (MMException e) {
			Log.e("Ads","Unable to create AdMobLayout", e);
		}
		catch (Exception e){
			Log.e("Ads","Unable to create AdMobLayout", e);
		}
	}
	
	/**
	 * Tells the banner ad to request an ad from the ad server.
	 */
	private void requestBannerAd() {
	    if (mBannerAd != null){
	        // Always asks for the BANNER size, whatever the screen width.
	        InlineAd.InlineAdMetadata inlineAdMetadata = new InlineAd.InlineAdMetadata().setAdSize(InlineAd.AdSize.BANNER);
	        mBannerAd.request(inlineAdMetadata);
	    }
	}
	
    /**
     * Determines whether or not an ad (and its percieved sizes) can fit in theactivity.
     * @param inlineAdSize the expected size of the ad.
     * @param activity the activity containing the ad.
     * @return true if the ad can fit, false otherwise.
     */
    private boolean canFit(int inlineAdSize, Activity activity) {
        // Determines the density independent size for testing if the ad can fit.
        int inlineAdSizeInPixels =
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, inlineAdSize, activity.getResources().getDisplayMetrics());
        // Display metrics are used to determine the total sizen of the screen.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        // Only width is checked. Example: 320 dp at density 2.0 is 640 px, which fits a 720 px
        // wide screen but not a 600 px one.
        return metrics.widthPixels >= inlineAdSizeInPixels;
    }

	@Override
	public void initializePremiumAd(String adUnitId, Activity activity, boolean autoShow) {
    	initialize(activity, adUnitId);
    	setAutoShowPremium(autoShow);
    	setFailedAd(false);
    	
    	// Create the InterstitialAd
    	try{
    		// On an exception the earlier interstitial, or null, stays set.
    		InterstitialAd interstitial = InterstitialAd.createInstance(adUnitId);
    		interstitial.setListener(this);
    	    setInterstitialAd(interstitial);
    	}
    	catch (MMException e){
    		Log.e("Ads", "Error creating interstitial ad", e);
    	}
    	
    	// Begin loading your interstitial.
    	requestPremiumAd();
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#isPremiumReady()
	 * Checks if packaged interstitial ad is ready to be displayed
	 * Configurable: If ad fails to show, we return true so app can continue if there are no ads to show
	 * */
	public boolean isPremiumReady() {
		final boolean result = getInterstitialAd() != null ?
				(getFailedAd() || getInterstitialAd().isReady()) : false;
		return result;
	}

	@Override
	/**
	 * (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#showPremium()
	 */
	public boolean showPremium() {
		// Returns true even if show throws, because the exception is logged and not reported.
		boolean result = true;
		if (!getFailedAd()){
			if (isPremiumReady()){
				try{
					getInterstitialAd().show(getActivity());
				}
				catch(MMException e){
					Log.i(LOGTAG, "Unable to show interstitial ad content, exception occurred");
		            e.printStackTrace();
				}
			}
			else{
				result = false;
			}			
		}
		return result;
	}

	@Override
	/*
	 * (non-Javadoc)
	 * @see com.zenvilio.ads.IPremiumAdService#release()
	 */
	public void release() { }

	@Override
	public void requestPremiumAd() {
		// Needs an interstitial and an activity from initializePremiumAd. It does not clear the
		// failure flag, so a failed state lasts until initializePremiumAd runs again.
		getInterstitialAd().load(getActivity(), null);
	}
	
	@Override
    public void onLoaded(InterstitialAd ad) {
        // With auto-show on, the ad shows as soon as it loads.
        if (getAutoShowPremium()){
            showPremium();
        }
    }

    /**
     * The flag set here makes isPremiumReady true and turns showPremium into a no-op that returns
     * true.
     */
    @Override
    public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
        // An error occured. The developer should double check that the apid exists and
        // double check that correct imports are being used. It is safe to re-call request/display at this point.
        setFailedAd(true);
    }

    @Override
    public void onShown(InterstitialAd ad) {
    }

    @Override
    public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
    }


    @Override
    public void onClosed(InterstitialAd ad) {
    }

    @Override
    public void onClicked(InterstitialAd ad) {
    }

    @Override
    public void onAdLeftApplication(InterstitialAd ad) {
    }

    /**
     * No state is cleared here. Readiness then depends only on isReady() unless a load has failed.
     */
    @Override
    public void onExpired(InterstitialAd ad) {
        // Interstitial expired before it was displayed. You can request a new interstitial.
    }
}
