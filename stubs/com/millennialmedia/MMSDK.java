/*
 * Stand-in for the Millennial Media ad SDK, an ad service that no registry here serves. It has
 * only the members that MillenialSetup calls and never uses the network: requests and loads
 * complete on the main looper as loaded, and ads are plain purple blocks with the network's name.
 */
package com.millennialmedia;

import android.app.Application;

public class MMSDK {

	/**
	 * There is no ad server to reach, so there is nothing to set up and nothing fails.
	 */
	public static void initialize(Application application) throws MMException {
	}
}
