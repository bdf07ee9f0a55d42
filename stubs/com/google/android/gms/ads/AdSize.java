/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

/**
 * The stand-in's banners have one size, so a size is only a name.
 */
public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
