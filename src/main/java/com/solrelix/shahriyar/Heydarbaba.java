/*
 * Poem screen with a bundled recording. The text is styled from "sett" like the other reader
 * screens, and a share button sends it. Play and pause buttons drive a MediaPlayer whose position
 * is shown on a seek bar. onCreate must call getInit, which builds the player, before
 * seekUpdation, which reads it. seekUpdation then reschedules itself every second through
 * seekHandler until onBackPressed or onDestroy removes the pending callback.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class Heydarbaba extends Activity implements View.OnClickListener{

	public SharedPreferences.Editor editor;
	//برای باز کردن فایل فونت ها
	public static Typeface font;
	TextView poemView;
	//برای باز کردن فایل فونت ها	

	MediaPlayer mediaPlayer;
	SeekBar sbrSongProgressBar;


	ImageView play_button;
	ImageView pause_button;


	Handler seekHandler = new Handler();
	private  SharedPreferences shp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heydarbaba);


		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		//فونت بافاز کردن 	
		String currentFont = shp.getString("font", "nazanin"); 
		font = Typeface.createFromAsset(getAssets(),"font/"+currentFont+".ttf");

		//chk-awake	
		boolean keepScreenOn = shp.getBoolean("chk", true);
		//سایز قلم
		int size = shp.getInt("size", 15);
		//سایز قلم

		//فاصله خطوط	
		int space = shp.getInt("space", 1);
		//فاصله خطوط

		TextView txt1 = findViewById(R.id.textView2);
		txt1.setTextSize(size);
		txt1.setTypeface(font);
		txt1.setLineSpacing(space, 1);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}
		//chk-awake


		TextView t1 = findViewById(R.id.textView1);
		Typeface tf=Typeface.createFromAsset(getAssets(),"thuluth.TTF");
		t1.setTypeface(tf);


		// poemView points to the same text view as txt1, so the share button sends the styled poem
		// text.
		poemView = findViewById(R.id.textView2);

		//ShareButton	
		ImageView share = findViewById(R.id.imageView4);

		share.setOnClickListener(new ImageView.OnClickListener() {

			public void onClick(View arg0) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The fixed line is appended straight after the poem text, with no separator.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, poemView.getText()+"حیدربابایه سلام") ;
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(android.content.Intent.createChooser(shareIntent,"اشتراک گذاری با"));
			}
		});


		getInit();

		seekUpdation();
	}	


	public void getInit() {

		sbrSongProgressBar = findViewById(R.id.sbrSongProgressBar);

		play_button = findViewById(R.id.play_button);
		pause_button = findViewById(R.id.pause_button);

		play_button.setOnClickListener(this);
		pause_button.setOnClickListener(this);

		// MediaPlayer.create returns a player that is already prepared, so getDuration below can
		// be read at once.
		mediaPlayer = MediaPlayer.create(this, R.raw.heydarbaba);

		// The bar's maximum is the track length in milliseconds, so progress and player position
		// use one scale. For example, progress 30000 means 30 seconds in.
		sbrSongProgressBar.setMax(mediaPlayer.getDuration());
	}








	/**
	 * Kept as a field so the same instance can be posted again and later cancelled with
	 * removeCallbacks.
	 */
	Runnable run = new Runnable() 
	{
		public void run() {
			seekUpdation();
		}
	};

	public void seekUpdation() 
	{
		sbrSongProgressBar.setProgress(mediaPlayer.getCurrentPosition());
		// Requeues the same Runnable 1000 ms later, which forms a once-per-second refresh loop on
		// the main thread.
		seekHandler.postDelayed(run, 1000);        
		sbrSongProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seek_bar) {
			}        

			public void onStartTrackingTouch(SeekBar seek_bar) {
			}        

			public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) 
			{ 
				// The update loop's own setProgress calls also trigger this callback. Without the
				// fromUser check, every tick would seek the player to where it already is.
				if(fromUser)
				{
					mediaPlayer.seekTo(progress);
					seek_bar.setProgress(progress);					

				}					
			}            
		});  
	}

	/**
	 * The activity is the click listener for both buttons, so the switch tells them apart by view
	 * id.
	 */
	public void onClick(View view) {

		switch(view.getId()){

		case R.id.play_button:
			mediaPlayer.start();
			break;

		case R.id.pause_button:
			mediaPlayer.pause();
			break;

		}

	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		if(fromUser){
			mediaPlayer.seekTo(progress);
			seekBar.setProgress(progress);
		}
	}

	@Override
	public void onBackPressed() 
	{
		// stop the periodic seek bar updates before leaving
		seekHandler.removeCallbacks(run);
		// stop() ends playback and finish() closes the screen. onDestroy then releases the player.
		mediaPlayer.stop();
		finish();                
	}

	@Override
	protected void onDestroy() {
		// Leaving by any route, rotation too, ends the refresh loop and frees the player.
		seekHandler.removeCallbacks(run);
		// Callbacks are removed before release, so no queued tick can read the position of a
		// released player.
		mediaPlayer.release();
		super.onDestroy();
	}

}
