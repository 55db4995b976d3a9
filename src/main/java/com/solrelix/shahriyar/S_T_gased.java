/*
 * Shows a text in the reader's saved font, size, spacing and screen-on choice, lets that text be
 * shared, and plays one bundled audio track with play, pause and a seek bar. onCreate reads the
 * "sett" preferences and styles the views. getInit then creates the player and sizes the seek bar,
 * and seekUpdation starts a one-second loop through seekHandler and run that keeps the bar at the
 * playback position. The player and the loop are fields used by the click, seek and lifecycle
 * methods. getInit must run before seekUpdation, because the loop reads both the bar and the
 * player.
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

public class S_T_gased extends Activity implements View.OnClickListener {
	private SharedPreferences shp;
	public SharedPreferences.Editor editor;
	/**
	 * Static, so this field holds the typeface loaded by the most recent onCreate of any instance
	 * of this class.
	 */
	public static Typeface font;
	TextView textView;
	MediaPlayer mediaPlayer;
	ImageView play_button, pause_button;
	SeekBar sbrSongProgressBar;
	Handler seekHandler = new Handler();

	/**
	 * Posted by seekUpdation, and it calls seekUpdation back, which makes the repeating refresh
	 * loop; onDestroy removes it through this same reference.
	 */
	Runnable run = new Runnable() {
        @Override
        public void run() {            
               seekUpdation();
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.s_t_gased);
		shp = getSharedPreferences("sett", MODE_PRIVATE);
		String currentFont = shp.getString("font", "nazanin");
		// The stored name picks an asset file, e.g. "homa" loads "font/homa.ttf"; with nothing
		// saved it is "nazanin".
		font = Typeface.createFromAsset(getAssets(), "font/" + currentFont + ".ttf");
		boolean keepScreenOn = shp.getBoolean("chk", true);
		int size = shp.getInt("size", 15);
		int space = shp.getInt("space", 1);
        final TextView txt1 = findViewById(R.id.textView2);
        // Size is in sp, and spacing is extra pixels added with a multiplier of 1; the defaults 15
        // and 1 match those used in Setting.
        txt1.setTextSize(size);
        txt1.setTypeface(font);
        txt1.setLineSpacing(space, 1);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		TextView t1 = findViewById(R.id.textView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),"thuluth.TTF");
		t1.setTypeface(tf);

		ImageView share = findViewById(R.id.imageView4);
		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The shared body is the shown text with a fixed title string appended, offered
				// through a chooser.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt1.getText() + "یار قاصدی");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با"));
			}
		});
		getInit();
		seekUpdation();
	}
	public void getInit()
	{
        sbrSongProgressBar = findViewById(R.id.sbrSongProgressBar);
        play_button = findViewById(R.id.play_button);
        pause_button = findViewById(R.id.pause_button);

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // create returns a prepared player, so the duration is known at once and the bar's range
        // is in milliseconds, e.g. a 4-minute track gives a max of 240000.
        mediaPlayer=MediaPlayer.create(this,R.raw.gased);
        sbrSongProgressBar.setMax(mediaPlayer.getDuration());        
	}
	 
	// Syncs the seek bar with playback and reschedules itself every second
	public void seekUpdation() 
	{
        
		sbrSongProgressBar.setProgress(mediaPlayer.getCurrentPosition());       
        seekHandler.postDelayed(run, 1000);
        sbrSongProgressBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() 
        {
           public void onStopTrackingTouch(SeekBar seek_bar) {}
           public void onStartTrackingTouch(SeekBar seek_bar) {}
           public void onProgressChanged(SeekBar seek_bar,int progress_value,boolean from_user) 
           {    
               // Only a touch seeks; the loop's own setProgress calls pass false, so they never
               // move playback back.
               if(from_user) {
                   mediaPlayer.seekTo(progress_value);
                   seek_bar.setProgress(progress_value);
               }
           }
        });
  	}
	@Override
	public void onClick(View v){
	    switch (v.getId())
	    {	
	       case R.id.play_button:
	           mediaPlayer.start();    
	           break;
	        case R.id.pause_button:
	            mediaPlayer.pause();
	           break;
	    }
	    
   }
	public void onProgressChanged(SeekBar seek_bar,int progress_value,boolean from_user) 
   {    
       if(from_user) {
           mediaPlayer.seekTo(progress_value);
           seek_bar.setProgress(progress_value);
       }
   }
	
	@Override
	public void onBackPressed() {
		// Stops playback before finishing; the player is released later in onDestroy.
		mediaPlayer.stop();
   	   this.finish();
   	}

	@Override
	protected void onDestroy() {
		// Leaving by any route, rotation too, ends the refresh loop and frees the player.
		seekHandler.removeCallbacks(run);
		mediaPlayer.release();
		super.onDestroy();
	}
}
