/*
 * Shows one titled text chosen by the "subject_number" extra, styled with the saved font, size,
 * spacing and screen-on choice from "sett", and lets its body be shared as plain text. The extra
 * is joined to fixed prefixes to form string resource names, which are looked up at run time.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Show_Subjects extends Activity {

    public static Typeface font;
    public String Subject_number;
	private SharedPreferences shp;
    public SharedPreferences.Editor editor;
	TextView textView;
    Globals global = new Globals();
 
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.show_subjects);
		shp = getSharedPreferences("sett", MODE_PRIVATE);
		String currentFont = shp.getString("font", "nazanin");
		// E.g. a stored "homa" loads "font/homa.ttf"; with nothing saved the default is "nazanin".
		font = Typeface.createFromAsset(getAssets(), "font/" + currentFont + ".ttf");
		boolean keepScreenOn = shp.getBoolean("chk", true);
		int size = shp.getInt("size", 15);
		int space = shp.getInt("space", 1);
        final TextView txt1 = findViewById(R.id.textView2);
        txt1.setTextSize(size);
        txt1.setTypeface(font);
        txt1.setLineSpacing(space, 1);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		final TextView txt2 = findViewById(R.id.textView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),"thuluth.TTF");
		txt2.setTypeface(tf);
		ImageView share = findViewById(R.id.imageView4);
		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Only the body text is shared, without the title.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt1.getText().toString());
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با"));
			}
		});
	 
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
		    // With no extras this field stays null, and the names built below end in "null".
		    Subject_number = extras.getString("subject_number");
		}
        // E.g. the number "12" gives the title resource subject_12 and the body resource
        // subject_text_12; getIdentifier finds each one by name in this app's package.
        String stringName_1 = "subject_" + Subject_number;
        int resID_1 = getResources().getIdentifier(stringName_1, "string",getPackageName());
        txt2.setText(resID_1);
        String stringName_2 = "subject_text_" + Subject_number;
        int resID_2 = getResources().getIdentifier(stringName_2, "string",getPackageName());
        txt1.setText(resID_2);
    } 
}
