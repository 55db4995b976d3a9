/*
 * Reads the "sett" preferences for font name, keep-screen-on flag, text size and line spacing, and
 * applies them alike to three text views. The loaded Typeface goes in a public static field. Two
 * image buttons send plain text through the system chooser: one shares txt1 as shown, the other
 * appends fixed text to txt2. A third button opens Behesht.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Zendegi extends Activity {
	public static Typeface font;
	private SharedPreferences shp;
	TextView firstTextView;
	TextView secondTextView;
	public SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zendegi);
		// Other screens can read these settings under the same "sett" name.
		shp = getSharedPreferences("sett", MODE_PRIVATE);
		String currentFont = shp.getString("font", "nazanin");
		// The stored name becomes the asset path font/<name>.ttf, so with nothing saved this loads
		// font/nazanin.ttf. A name with no matching asset file makes createFromAsset fail.
		font = Typeface.createFromAsset(getAssets(), "font/" + currentFont
				+ ".ttf");
		boolean keepScreenOn = shp.getBoolean("chk", true);
		int size = shp.getInt("size", 15);
		int space = shp.getInt("space", 1);
		final TextView txt1 = findViewById(R.id.textView1);
		final TextView txt2 = findViewById(R.id.textView2);
		TextView txt3 = findViewById(R.id.textView3);
		txt1.setTextSize(size);
		txt1.setTypeface(font);
		// The first argument is extra pixels added per line and the multiplier of 1 leaves normal
		// spacing, so the default of 1 adds one pixel per line.
		txt1.setLineSpacing(space, 1);
		txt2.setTextSize(size);
		txt2.setTypeface(font);
		txt2.setLineSpacing(space, 1);
		txt3.setTextSize(size);
		txt3.setTypeface(font);
		txt3.setLineSpacing(space, 1);
		// The flag is only ever added here, never cleared, and it is on by default when no
		// preference is saved.
		if (keepScreenOn)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ImageView share1 = findViewById(R.id.imageView4);
		share1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");

				share.putExtra(Intent.EXTRA_TEXT, txt1.getText().toString());

				share.putExtra(Intent.EXTRA_SUBJECT, "");

				startActivity(Intent.createChooser(share, "اشتراک گذاری با"));
			}
		});
		ImageView share2 = findViewById(R.id.imageView5);
		share2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");

				// txt2's text is joined straight to the appended text with no separator, and only
				// the "\n" splits the two appended parts.
				share.putExtra(
						Intent.EXTRA_TEXT,
						txt2.getText()
								+ "سرانجام خورشید حیات شهریارملک سخن و افتاب زندگی ملک الشعرای بی بدیل ایران پس از هشتاد وسه سال تابش پر فروغ در کوهستانهای آذربایجان غروب کرد."
								+ "\n" + "27 شهریور ماه سال 1367 شمسی "
								+ "سالروز وفات آن شاعرعاشق و عارف بزرگ است.");

				share.putExtra(Intent.EXTRA_SUBJECT, "");

				startActivity(Intent.createChooser(share, "اشتراک گذاری با"));
			}
		});
		ImageView poem = findViewById(R.id.imageView7);
		poem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Zendegi.this, Behesht.class);
				startActivity(i);
			}
		});
	}
}
