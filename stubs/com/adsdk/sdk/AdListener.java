/*
 * Stand-in for the MobFox ad SDK, an ad service that no registry here serves. It has only the
 * members that MobFoxSetup calls and never uses the network: requests complete on the main looper
 * as loaded, and ads are plain orange blocks with the network's name.
 */
package com.adsdk.sdk;

public interface AdListener {

	void adClicked();

	void adClosed(Ad ad, boolean completed);

	void adLoadSucceeded(Ad ad);

	void adShown(Ad ad, boolean succeeded);

	void noAdFound();
}
