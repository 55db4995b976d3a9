/*
 * Lets the reader pick the reading font, text size, line spacing and whether the screen stays on,
 * shows each choice live in a preview, and saves them to the "sett" preferences that the text
 * screens read. onCreate first binds the views in set, then load copies the stored values into the
 * preview, radio buttons and seek bars. Only after that are the listeners attached, so those
 * programmatic changes do not pass through them. The fields sfont, size and space hold the pending
 * choices; the listeners update them, and the save button writes them with commit and then closes
 * the screen.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class Setting extends Activity {
	private RadioButton rbthuluth, rbnazanin, rbhoma, rbsans;
	private TextView preview;
	private SeekBar sizeBar, spaceBar;
	/**
	 * Stored font name: load sets it from preferences, a radio click replaces it, and save writes
	 * it back.
	 */
	private String sfont;
	private CheckBox keepScreenOnBox;
	private SharedPreferences shp;
	boolean keepScreenOn;
	int size;
	int space;

	private Typeface font;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		set();
		// load needs the views found by set, and it runs before the seek bar listeners exist, so
		// its setProgress calls leave size and space untouched.
		load();
		// load() read its starting values from "sett", the file that the save button writes.
		shp = getSharedPreferences("sett", MODE_PRIVATE);
		// Each radio button shows its own name in its own font.
		rbthuluth.setTypeface(Typeface.createFromAsset(getAssets(),	"font/thuluth.ttf"));
		rbnazanin.setTypeface(Typeface.createFromAsset(getAssets(), "font/nazanin.ttf"));
		rbhoma.setTypeface(Typeface.createFromAsset(getAssets(), "font/homa.ttf"));
		rbsans.setTypeface(Typeface.createFromAsset(getAssets(), "font/sans.ttf"));

		keepScreenOn = shp.getBoolean("chk", true);
		keepScreenOnBox.setChecked(keepScreenOn);

		// Read again here because load's setProgress calls ran before the listeners that would
		// have set these fields.
		size = shp.getInt("size", 15);
		space = shp.getInt("space", 1);
		// Range 0 to 40, and the progress is used as the text size in sp, e.g. 18 gives an 18 sp
		// preview.
		sizeBar.setMax(40);
		sizeBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// fromUser is not checked, so any progress change, touch or not, updates
						// size.
						preview.setTextSize(progress);
						size = progress;
					}
				});
		// Range 0 to 30 extra pixels between lines, with the multiplier kept at 1.
		spaceBar.setMax(30);
		spaceBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int value,
					boolean fromUser) {
				preview.setLineSpacing(value, 1);
				space = value;
			}
		});
		// A click updates both the preview and sfont; setChecked in load does not fire these click
		// listeners.
		rbthuluth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				font = Typeface.createFromAsset(getAssets(), "font/thuluth.ttf");
				preview.setTypeface(font);
				sfont = "thuluth";
			}
		});
		rbnazanin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				font = Typeface.createFromAsset(getAssets(), "font/nazanin.ttf");
				preview.setTypeface(font);
				sfont = "nazanin";
			}
		});
		rbhoma.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				font = Typeface.createFromAsset(getAssets(), "font/homa.ttf");
				preview.setTypeface(font);
				sfont = "homa";
			}
		});
		rbsans.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				font = Typeface.createFromAsset(getAssets(), "font/sans.ttf");
				preview.setTypeface(font);
				sfont = "sans";
			}
		});

		// This re-applies the size and spacing from "sett" to the preview.
		preview.setTextSize(size);
		preview.setLineSpacing(space, 1);
		Button save = findViewById(R.id.btnSubmit);
		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor shpE = shp.edit();
				shpE.putBoolean("chk", keepScreenOnBox.isChecked());
				shpE.putInt("size", size);
				shpE.putInt("space", space);
				// If no radio button was clicked, the saved font is the one load() read, which
				// defaults to "nazanin".
				shpE.putString("font", sfont);
				if (sfont.equals("nazanin")) {
					font = Typeface.createFromAsset(getAssets(), "font/" + "nazanin" + ".ttf");
				}
				else {
					font = Typeface.createFromAsset(getAssets(), "font/" + sfont + ".ttf");
				}
				// commit writes synchronously before the screen closes.
				shpE.commit();
				Toast.makeText(getApplicationContext(), "تنظیمات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}


	private void load() {
		shp = getApplicationContext().getSharedPreferences("sett", MODE_PRIVATE);
		
		sfont = shp.getString("font", "nazanin");
		// A stored "system" name loads no asset file and skips the radio buttons, size and spacing
		// below.
		if (sfont.equals("system"))
		{
			preview.setTypeface(font);
		}
		else
		{
			font = Typeface.createFromAsset(getAssets(), "font/" + sfont + ".ttf");
			preview.setTypeface(font);


			// setChecked only marks the matching button; a name other than these four leaves all
			// four unchecked.
			if (sfont.equals("nazanin"))
				rbnazanin.setChecked(true);
			if (sfont.equals("homa"))
				rbhoma.setChecked(true);
			if (sfont.equals("thuluth"))
				rbthuluth.setChecked(true);
			if (sfont.equals("sans"))
				rbsans.setChecked(true);

			int s = shp.getInt("size", 15);
			preview.setTextSize(s);
			sizeBar.setProgress(s);
			int p = shp.getInt("space", 1);
			preview.setLineSpacing(p, 1);
			spaceBar.setProgress(p);
		}
	}

	/**
	 * Binds every widget field; it must run before load and before the listener setup, since both
	 * use these fields.
	 */
	public void set() {
		rbthuluth = findViewById(R.id.rbthuluth);
		rbnazanin = findViewById(R.id.rbnazanin);
		rbhoma = findViewById(R.id.rbhoma);
		rbsans = findViewById(R.id.rbsans);
		keepScreenOnBox = findViewById(R.id.checkBox);
		sizeBar = findViewById(R.id.seekBar);
		spaceBar = findViewById(R.id.sbspace);
		preview = findViewById(R.id.textView2);
	}

}
