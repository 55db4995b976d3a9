/*
 * Displays a poem in the reading style saved in "sett" and lets the user share it. The preferences
 * supply the font name, text size, line spacing and keep-awake flag. The font is loaded from
 * assets as font/<name>.ttf. The share button sends the shown text with a fixed line appended
 * through the system chooser.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Ali extends Activity {
	public SharedPreferences.Editor editor;
	//برای باز کردن فایل فونت ها
	public static Typeface font;
	TextView poemView;
	//برای باز کردن فایل فونت ها	
	
	private  SharedPreferences shp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ali);
		
		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		//فونت بافاز کردن 	
		String currentFont = shp.getString("font", "nazanin"); 
		// With no saved font the name defaults to "nazanin", which gives the asset path
		// font/nazanin.ttf.
		font = Typeface.createFromAsset(getAssets(),"font/"+currentFont+".ttf");

		//chk-awake	
		boolean keepScreenOn = shp.getBoolean("chk", true);
		//سایز قلم
		int size = shp.getInt("size", 15);
		//سایز قلم

		//فاصله خطوط	
		int space = shp.getInt("space", 1);
		//فاصله خطوط
		
		final TextView txt1 = findViewById(R.id.textView2);
		txt1.setTextSize(size);
		txt1.setTypeface(font);
		// The saved "space" value is extra spacing added to each line, and the multiplier 1 leaves
		// the base height unchanged. The default 1 adds one pixel per line.
		txt1.setLineSpacing(space, 1);
		if (keepScreenOn){
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}
		//chk-awake
		
		
		TextView t1 = findViewById(R.id.textView1);
		Typeface tf=Typeface.createFromAsset(getAssets(),"thuluth.TTF");
		t1.setTypeface(tf);
		
		
		//ShareButton	
		ImageView share = findViewById(R.id.imageView4);
		share.setOnClickListener(new ImageView.OnClickListener() {

			public void onClick(View arg0) {


				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// The fixed line is joined directly after the displayed text, with no separator
				// between the two.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt1.getText()+"علی ای همای رحمت") ; 
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(android.content.Intent.createChooser(shareIntent,"اشتراک گذاری با"));

			}
		});
		
	}

}
