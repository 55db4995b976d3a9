/*
 * Static message screen. It applies the keep-awake setting from "sett" and sets a bundled font on
 * a single text view. It has no buttons or listeners.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

public class Dialogb extends Activity{


	public SharedPreferences.Editor editor;
	private  SharedPreferences shp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialogb);

		//chk-awake
				shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
				// A missing "chk" value counts as true, so the screen stays on by default.
				boolean keepScreenOn = shp.getBoolean("chk", true);
				if (keepScreenOn){
			        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
				}
				//chk-awake

		Typeface tf = Typeface.createFromAsset(getAssets(), "font/thuluth.ttf");
		TextView txt = findViewById(R.id.textView25);
		txt.setTypeface(tf); 
	}



}
