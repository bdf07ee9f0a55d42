/*
 * Shows the application's sound names in a list, plays the tapped one, and sets up a banner and an
 * interstitial from the ad network named in string resources. onCreate wires the list and the ads,
 * onItemClick swaps the single MediaPlayer, and onDestroy frees both.
 */
package com.zenvilio.soundlib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvilio.ads.AdServiceFactory;
import com.zenvilio.ads.IPremiumAdService;

/**
 * The launcher screen: lists the application's sounds, plays the one tapped, and shows the ads of
 * the network that the string resources name.
 */
public class SoundListActivity extends Activity implements AdapterView.OnItemClickListener {

	private MediaPlayer mPlayer = null;
	private IPremiumAdService mPremiumAd = null;

	private MediaPlayer getPlayer() {
		return mPlayer;
	}

	private void setPlayer(MediaPlayer player) {
		mPlayer = player;
	}

	private IPremiumAdService getPremiumAd() {
		return mPremiumAd;
	}

	private void setPremiumAd(IPremiumAdService premiumAd) {
		mPremiumAd = premiumAd;
	}

	private SoundApplicationBase getSoundApplication() {
		return (SoundApplicationBase)getApplication();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_list);

		ListView list = (ListView)findViewById(R.id.sound_list);
		// A tapped position indexes getSoundResources, so both lists must keep the same order and
		// length.
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getSoundApplication().getSoundNames()));
		list.setOnItemClickListener(this);

		String network = getString(R.string.ad_network);
		AdServiceFactory.CreateBanner(network, getString(R.string.banner_unit_id), this, R.id.banner_layout);
		// valueOf throws IllegalArgumentException unless the string matches a Service constant
		// exactly, while CreateBanner takes the raw name.
		setPremiumAd(AdServiceFactory.CreatePremiumService(AdServiceFactory.Service.valueOf(network)));
		getPremiumAd().initializePremiumAd(getString(R.string.premium_unit_id), this, true);
		getPremiumAd().requestPremiumAd();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		releasePlayer();
		// The old player is freed first; create returns null if the resource can't be prepared,
		// hence the check.
		setPlayer(MediaPlayer.create(this, getSoundApplication().getSoundResources().get(position)));
		if (getPlayer() != null) {
			getPlayer().start();
		}
	}

	private void releasePlayer() {
		if (getPlayer() != null) {
			getPlayer().release();
			// Nulling keeps onDestroy from releasing a player a second time.
			setPlayer(null);
		}
	}

	@Override
	protected void onDestroy() {
		releasePlayer();
		getPremiumAd().release();
		super.onDestroy();
	}
}
