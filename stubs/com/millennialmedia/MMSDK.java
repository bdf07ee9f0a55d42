/*
 * Stand-in for the Millennial Media ad SDK, an ad service that no registry here serves. It has
 * only the members that MillenialSetup calls and never uses the network: requests and loads
 * complete on the main looper as loaded, and ads are plain purple blocks with the network's name.
 * As with the SDK, ads can't be made before MMSDK.initialize.
 */
package com.millennialmedia;

import android.app.Application;

public class MMSDK {

	private static boolean sInitialized = false;

	/**
	 * There is no ad server to reach, so this only marks the SDK as set up, and nothing fails.
	 */
	public static void initialize(Application application) throws MMException {
		sInitialized = true;
	}

	/** Ads can be made only once the SDK is set up. */
	static void checkInitialized() throws MMException {
		if (!sInitialized) {
			throw new MMException();
		}
	}
}
