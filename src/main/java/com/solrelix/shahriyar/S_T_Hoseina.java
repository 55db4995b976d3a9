/*
 * Presents one text page with its bundled audio track, plus play, pause, seek and share buttons.
 * onCreate styles the text from the "sett" preferences and builds the share intent. getInit
 * creates the player and bounds the seek bar. seekUpdation then starts a refresh that re-posts
 * every second and shows the playback position. Back stops the player. onDestroy cancels the
 * refresh and releases the player.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class S_T_Hoseina extends Activity implements OnClickListener {
	MediaPlayer mediaPlayer;
	private SharedPreferences shp;
	public SharedPreferences.Editor editor;
	SeekBar sbrSongProgressBar;
	ImageView play_button, pause_button;

	TextView b;
	// Media Player
	Handler seekHandler = new Handler();
	/**
	 * It runs seekUpdation, which posts this Runnable again, giving a one-second refresh loop that
	 * lasts until onDestroy removes it.
	 */
	Runnable run = new Runnable() {
		@Override
		public void run() {
			seekUpdation();
		}
	};
	/**
	 * Static, so all instances of this class share the font loaded by the latest onCreate.
	 */
	public static Typeface font;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_t_hoseina);
		shp = getSharedPreferences("sett", MODE_PRIVATE);

		// The saved name chooses the asset file; when none is saved, font/nazanin.ttf is used.
		String currentFont = shp.getString("font", "nazanin");
		font = Typeface.createFromAsset(getAssets(), "font/" + currentFont + ".ttf");

		boolean keepScreenOn = shp.getBoolean("chk", true);
		int size = shp.getInt("size", 15);
		int space = shp.getInt("space", 1);

		final TextView txt1 = findViewById(R.id.textView2);

		txt1.setTextSize(size);
		txt1.setTypeface(font);
		// Extra leading is space pixels at multiplier 1; the default adds one pixel per line.
		txt1.setLineSpacing(space, 1);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		final TextView t1 = findViewById(R.id.textView1);
		final Typeface tf = Typeface.createFromAsset(getAssets(), "thuluth.TTF");
		t1.setTypeface(tf);

		ImageView share = findViewById(R.id.imageView4);
		share.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The body text is sent with a fixed label appended directly, with no separator.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt1.getText() + "دلریش");

				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با"));

			}
		});

		// seekUpdation reads the player and seek bar, so getInit must create them first.
		getInit();
		seekUpdation();
	}

	public void getInit() {
		sbrSongProgressBar = findViewById(R.id.sbrSongProgressBar);
		play_button = findViewById(R.id.play_button);
		pause_button = findViewById(R.id.pause_button);

		play_button.setOnClickListener(this);
		pause_button.setOnClickListener(this);

		mediaPlayer = MediaPlayer.create(this, R.raw.hoseina);
		// Max is the duration in milliseconds; for a 200000 ms track, position 50000 puts the
		// thumb a quarter along.
		sbrSongProgressBar.setMax(mediaPlayer.getDuration());
	}

	public void seekUpdation() {
		sbrSongProgressBar.setProgress(mediaPlayer.getCurrentPosition());
		seekHandler.postDelayed(run, 1000);
		sbrSongProgressBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seek_bar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seek_bar) {
			}

			@Override
			public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
				// The loop's setProgress calls carry fromUser false, so only a drag seeks.
				if (fromUser) {
					mediaPlayer.seekTo(progress);
					seek_bar.setProgress(progress);
				}
			}
		});
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.play_button: {
			mediaPlayer.start();
			break;
		}
		case R.id.pause_button: {
			mediaPlayer.pause();
			break;
		}
		default:
			break;
		}
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			mediaPlayer.seekTo(progress);
			seekBar.setProgress(progress);
		}
	}

	@Override
	public void onBackPressed() {
		mediaPlayer.stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Leaving by any route, rotation too, ends the refresh loop and frees the player.
		seekHandler.removeCallbacks(run);
		// Follows removeCallbacks so that no queued refresh reads the released player.
		mediaPlayer.release();
		super.onDestroy();
	}
	
	
}
