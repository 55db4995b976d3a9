/*
 * Shows a poem in the font, size and line spacing read from "sett", with one button that opens Ali
 * and one that shares the text. Unlike Ali, it shares the text exactly as shown, converted to a
 * String with nothing appended.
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

public class Behesht extends Activity {


	public SharedPreferences.Editor editor;
	//برای باز کردن فایل فونت ها
	public static Typeface font;
	TextView poemView;
	//برای باز کردن فایل فونت ها	

	private  SharedPreferences shp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.behesht);

		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		//فونت بافاز کردن 	
		String currentFont = shp.getString("font", "nazanin"); 
		// Builds the asset path from the saved name. With the default "nazanin", the path is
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
		
		final TextView txt1 = findViewById(R.id.textView1);
		txt1.setTextSize(size);
		txt1.setTypeface(font);
		// Adds the saved "space" value to each line's height with multiplier 1. The default adds
		// one pixel.
		txt1.setLineSpacing(space, 1);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}

		//chk-awake
		//send intent
		ImageView aliButton = findViewById(R.id.imageView3);
		aliButton.setOnClickListener(new View.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				// Ali is started on top of this screen, so pressing Back there returns to this
				// poem.
				Intent myIntent = new Intent(Behesht.this, Ali.class);
				startActivity(myIntent);}                
		});

		//ShareButton	
		ImageView share = findViewById(R.id.imageView4);

		share.setOnClickListener(new ImageView.OnClickListener() {

			public void onClick(View arg0) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// toString() turns the displayed CharSequence into plain text before it goes into
				// EXTRA_TEXT.
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt1.getText().toString()) ;
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				startActivity(android.content.Intent.createChooser(shareIntent,"اشتراک گذاری با"));
			}
		});

	}


}
