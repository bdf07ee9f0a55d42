package com.zenvilio.ads;

import android.app.Activity;

/**
 * A banner ad of one ad company, shown in a layout of an activity.
 */
public interface IAdService {

	void ConfigureBanner(String adUnitId, Activity activity, int targetLayout);
}
