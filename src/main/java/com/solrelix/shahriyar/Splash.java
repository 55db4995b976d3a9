package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Splash extends Activity {

	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Total 2000 ms. The 1000 ms tick is ignored, so onFinish is the only effect.
		timer = new CountDownTimer(2000L, 1000L) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				Intent i = new Intent(Splash.this, MainActivity.class);
				startActivity(i);
			}
		}.start();
	}

	/**
	 * Finishing on stop keeps Back from returning to the splash. Cancelling the timer keeps a
	 * splash left early by Back or Home from opening the main menu after all.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		timer.cancel();
		finish();
	}

}
