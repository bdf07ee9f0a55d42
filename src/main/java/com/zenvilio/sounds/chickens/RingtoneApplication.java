/*
 * Supplies a fixed catalogue of raw audio resources and their display titles to the shared
 * sound-application base class, which asks for them through the two overridden getters. The ids
 * and the titles sit in two parallel arrays, and each getter hands back a fresh list built from
 * one of them.
 */
package com.zenvilio.sounds.chickens;

import com.zenvilio.soundlib.SoundApplicationBase;

import java.util.ArrayList;
import java.util.Arrays;

public class RingtoneApplication extends SoundApplicationBase
{
	/**
	 * Order matters: entry i here must be the audio for title i in soundNames, so both arrays need
	 * to stay the same length (35) and be edited together.
	 */
	private Integer[] soundIds = { R.raw.angry_chicken, R.raw.barnyard,
			R.raw.bock, R.raw.chicken, R.raw.chicken_1, R.raw.chicken_2,
			R.raw.chicken_3, R.raw.chicken_4, R.raw.chicken_bawking_clucking,
			R.raw.chicken_clucking_1, R.raw.chicken_clucking_2,
			R.raw.chicken_clucking_3, R.raw.chicken_clucking_4,
			R.raw.chicken_clucking_5, R.raw.chicken_clucking_6,
			R.raw.chicken_clucking_7, R.raw.chicken_clucks,
			R.raw.chicken_coop, R.raw.chicken_coop_2, R.raw.chicken_coop_3,
			R.raw.chicken_coop_4, R.raw.chicken_coop_5,
			R.raw.chicken_squawking, R.raw.chickens_wandering_clucking,
			R.raw.laying_eggs, R.raw.many_clucking, R.raw.mellow_cluck,
			R.raw.morning_crow, R.raw.night_clucking,
			R.raw.rooster_cawing_clucking, R.raw.rooster_crowing,
			R.raw.rooster_crowing_2, R.raw.rooster_crowing_3, R.raw.short_cluck,
			R.raw.two_roosters_clucking };

	private String[] soundNames = { "Angry Chicken", "Barnyard", "Bock",
			"Chicken", "Chicken 1", "Chicken 2", "Chicken 3", "Chicken 4",
			"Chicken Bawking Clucking", "Chicken Clucking 1",
			"Chicken Clucking 2", "Chicken Clucking 3", "Chicken Clucking 4",
			"Chicken Clucking 5", "Chicken Clucking 6", "Chicken Clucking 7",
			"Chicken Clucks", "Chicken Coop", "Chicken Coop 2",
			"Chicken Coop 3", "Chicken Coop 4", "Chicken Coop 5",
			"Chicken Squawking", "Chickens Wandering Clucking", "Laying Eggs",
			"Many Clucking", "Mellow Cluck", "Morning Crow", "Night Clucking",
			"Rooster Cawing Clucking", "Rooster Crowing", "Rooster Crowing 2",
			"Rooster Crowing 3", "Short Cluck", "Two Roosters Clucking" };

	@Override
	public ArrayList<String> getSoundNames()
	{
		// The array is copied into a new ArrayList, so a caller that edits the list leaves the
		// array untouched.
		return new ArrayList<String>(Arrays.asList(soundNames));
	}

	@Override
	public ArrayList<Integer> getSoundResources()
	{
		return new ArrayList<Integer>(Arrays.asList(soundIds));
	}
}
