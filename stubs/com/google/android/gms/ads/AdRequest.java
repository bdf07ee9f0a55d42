/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It has only the
 * members that AdMobSetup calls and never uses the network: loads complete on the main looper as
 * loaded, and ads are plain coloured blocks with the network's name.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
