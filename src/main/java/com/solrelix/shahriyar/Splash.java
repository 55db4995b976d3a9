package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Total 2000 ms. The 1000 ms tick is ignored, so onFinish is the only effect.
		new CountDownTimer(2000L, 1000L) {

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
	 * Finishing on stop keeps Back from returning to the splash.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		finish();
	}

}
