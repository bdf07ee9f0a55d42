/*
 * Starts the app through its manifest's launcher activity. It checks that the list holds the
 * application's 35 sound names in order, that the banner layout gets its banner, and that the
 * interstitial shows itself. It also checks that taps play the matching raw resource, releasing
 * the previous player, and that destroy releases the last one.
 */
package com.zenvilio.soundlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvilio.sounds.chickens.R;
import com.zenvilio.sounds.chickens.RingtoneApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

	/** Starts the app as its user does: the launcher activity of the manifest. */
	private ActivityController<? extends SoundListActivity> launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
		// asSubclass throws ClassCastException if the launcher activity does not extend
		// SoundListActivity.
		Class<? extends SoundListActivity> cls = Class.forName(launcher.activityInfo.name)
				.asSubclass(SoundListActivity.class);
		ActivityController<? extends SoundListActivity> controller = Robolectric.buildActivity(cls, intent).setup();
		// Runs the ad loads that onCreate posted, so the banner and interstitial are done before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	@Test
	public void launchListsSoundsAndShowsAds() throws Exception {
		SoundListActivity activity = launch().get();
		assertTrue(activity.getApplication() instanceof RingtoneApplication);

		ListView list = activity.findViewById(R.id.sound_list);
		assertEquals(35, list.getAdapter().getCount());
		List<String> names = ((RingtoneApplication)activity.getApplication()).getSoundNames();
		for (int i = 0; i < 35; i++) {
			// Item i must equal name i, so the adapter keeps the application's order.
			assertEquals(names.get(i), list.getAdapter().getItem(i));
		}
		assertEquals("Angry Chicken", list.getAdapter().getItem(0));
		assertEquals("Two Roosters Clucking", list.getAdapter().getItem(34));

		// The banner sits under the list, and the interstitial showed itself once loaded.
		assertEquals(1, ((ViewGroup)activity.findViewById(R.id.banner_layout)).getChildCount());
		// onCreate asks for autoShow, so after launch's idle the newest dialog is the
		// interstitial.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void tapPlaysMatchingSoundAndFreesThePrevious() throws Exception {
		// Gives every data source a 300 ms duration and no preparation delay, so
		// MediaPlayer.create can prepare each raw sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Players are recorded in creation order, so index 0 is the first tap's.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ActivityController<? extends SoundListActivity> controller = launch();
		ListView list = controller.get().findViewById(R.id.sound_list);

		// Position 2 picks getSoundResources().get(2), expected to be R.raw.bock; position 30
		// picks rooster_crowing.
		list.performItemClick(null, 2, 2);
		list.performItemClick(null, 30, 30);

		assertEquals(2, players.size());
		assertEquals(source(R.raw.bock), shadowOf(players.get(0)).getDataSource());
		assertEquals(source(R.raw.rooster_crowing), shadowOf(players.get(1)).getDataSource());
		// END means the second tap released the first player before making its own.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());

		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
	}

	private static DataSource source(int resId) {
		// The expected data source is the resource URI built from the app's package and the
		// numeric id.
		return DataSource.toDataSource("android.resource://com.zenvilio.sounds.chickens/" + resId);
	}
}
