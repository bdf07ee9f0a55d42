package com.zenvilio.soundlib;

import android.app.Application;

import java.util.ArrayList;

/**
 * Base of every sound app: it names its sounds and their raw resources, paired by index.
 */
public abstract class SoundApplicationBase extends Application
{
	public abstract ArrayList<String> getSoundNames();

	public abstract ArrayList<Integer> getSoundResources();
}
