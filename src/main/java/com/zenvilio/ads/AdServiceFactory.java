package com.zenvilio.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Factory that supports creating one ad object per supported ad company.
 * The ad object can be of IAdService type (common between supported ad companies) or of IPremiumAdService type 
 * which based in our limited customized support of Ad Interstitial ads common among supported companies
 * 
 */
public class AdServiceFactory {
	
	public enum Service {
		AdMob,
		MobFox,
		MillenialMedia
	}
	
	/**
	 * Every call builds a new object. All three classes implement both interfaces, so either
	 * factory method gives the same object type. A null argument throws NullPointerException at
	 * the switch.
	 */
	public static IAdService CreateService(Service adService){
		IAdService result = null;
		switch(adService){
		case AdMob:
			result = new AdMobSetup();
			break;
		case MobFox:
			result = new MobFoxSetup();
			break;
		case MillenialMedia:
			result = new MillenialSetup();
			break;
		}
		return result;
	}
	
	public static IPremiumAdService CreatePremiumService(Service adService){
		IPremiumAdService result = null;
		switch(adService){
		case AdMob:
			result = new AdMobSetup();
			break;
		case MobFox:
			result = new MobFoxSetup();
			break;
		case MillenialMedia:
			result = new MillenialSetup();
			break;			
		}
		return result;
	}
	
	/**
	 * True means only that ConfigureBanner was called. ConfigureBanner swallows its own errors, so
	 * true does not prove a banner was added.
	 */
	public static boolean CreateBanner(String adService, String adUnitId, Activity activity, int targetLayout){
		boolean result = false;
		try{
			// valueOf needs the exact constant name, case included, such as "MillenialMedia". An
			// unknown or null name throws, is caught, and gives false.
			IAdService adServer = CreateService(Service.valueOf(adService));
			if (adServer != null) {adServer.ConfigureBanner(adUnitId, activity, targetLayout);result = true;}			
		}
		catch(Exception e){
			Log.e("Ads", "Cannot create banner");
		}
		return result;
	}
}
