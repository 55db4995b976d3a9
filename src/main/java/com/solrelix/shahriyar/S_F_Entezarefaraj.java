package com.solrelix.shahriyar;

import android.app.Activity;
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

public class S_F_Entezarefaraj extends Activity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this class and replaced on each onCreate.
     */
    public static Typeface font;
    TextView b;
    ImageView play_button;
    ImageView pause_button;
    SeekBar sbrSongProgressBar;
    MediaPlayer mediaPlayer;
    /**
     * Created with the activity on the main thread, so run executes on the UI thread and may
     * update the SeekBar directly.
     */
    Handler seekHandler = new Handler();
    public SharedPreferences.Editor editor;
    private SharedPreferences shp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_f_entezarefarej);
        shp = getSharedPreferences("sett", MODE_PRIVATE);
        String currentFont = shp.getString("font", "nazanin");
        // The preference holds a bare font name; "nazanin" by default maps to the asset
        // "font/nazanin.ttf".
        font = Typeface.createFromAsset(getAssets(), "font/" + currentFont
                + ".ttf");
        boolean keepScreenOn = shp.getBoolean("chk", true);
        int size = shp.getInt("size", 15);
        int space = shp.getInt("space", 1);
        final TextView txt1 = findViewById(R.id.textView2);
        txt1.setTextSize(size);
        txt1.setTypeface(font);
        // Extra spacing is the stored pixel count with a multiplier of 1, so the default 1 adds a
        // single pixel.
        txt1.setLineSpacing(space, 1);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        TextView t1 = findViewById(R.id.textView1);
        Typeface tf = Typeface.createFromAsset(getAssets(), "thuluth.TTF");
        t1.setTypeface(tf);
        ImageView share = findViewById(R.id.imageView4);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt1.getText()
                        + "در انتظار فرج");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                startActivity(Intent.createChooser(sendIntent,
                        "اشتراک گذاری با"));

            }
        });

        // getInit must come first, since seekUpdation uses the player and SeekBar that only
        // getInit assigns.
        getInit();
        seekUpdation();
    }

    public void getInit() {
        sbrSongProgressBar = findViewById(
                R.id.sbrSongProgressBar);
        play_button = findViewById(
                R.id.play_button);
        pause_button = findViewById(R.id.pause_button);
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        mediaPlayer = MediaPlayer.create(this, R.raw.dar_entezar_faraj);
        // The bar's range is the track length in milliseconds; a 240000 ms track gives max 240000,
        // and a drag to 60000 seeks to 1:00.
        sbrSongProgressBar.setMax(mediaPlayer.getDuration());
    }

    /**
     * Method which updates the SeekBar primary progress by current song
     * playing position
     */
    public void seekUpdation() {
        sbrSongProgressBar.setProgress(mediaPlayer.getCurrentPosition());
        // run calls this method again, so each pass schedules the next, about 1000 ms apart, until
        // onDestroy removes it.
        seekHandler.postDelayed(run, 1000);
        sbrSongProgressBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // Override required methods of OnSeekBarChangeListener
                    @Override
                    public void onStopTrackingTouch(SeekBar seek_bar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seek_bar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seek_bar,
                                                  int progress, boolean fromUser) {

                        // Programmatic setProgress from the refresh loop arrives with fromUser
                        // false, so only real drags move the playback position.
                        if (fromUser) {
                            // move playing position to the dragged position
                            mediaPlayer.seekTo(progress);

                            seek_bar.setProgress(progress);
                        }


                    }
                });

    }

    /**
     * Field initialisation makes it available before onCreate posts it, and onDestroy must remove
     * this same instance to stop the loop.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            seekUpdation();
        }
    };

    // Events for Track Control buttons
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_button:
                // Starts the track or resumes it from its paused position.
                mediaPlayer.start();
                break;
            case R.id.pause_button:
                mediaPlayer.pause();
                break;
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser) {

            mediaPlayer.seekTo(progress);

            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onBackPressed() {
        // Halts playback right away; the player is released only in onDestroy.
        mediaPlayer.stop();

        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving by any route, rotation too, ends the refresh loop and frees the player.
        seekHandler.removeCallbacks(run);
        mediaPlayer.release();
        super.onDestroy();
    }

}
