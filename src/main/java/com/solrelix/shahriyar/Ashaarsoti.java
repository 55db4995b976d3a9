/*
 * Menu screen for the audio poems. After applying the keep-awake setting from "sett", it binds one
 * image to open Soti_Farsi and another to open Soti_Torki. Each is started above this activity, so
 * Back returns here.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class Ashaarsoti extends Activity{


	public SharedPreferences.Editor editor;
	private  SharedPreferences shp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ashaarsoti);

		//chk-awake
		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		// A missing "chk" value counts as true, so the keep-on flag is added unless it was saved
		// as false.
		boolean keepScreenOn = shp.getBoolean("chk", true);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}
		//chk-awake

		ImageView persianButton = findViewById(R.id.imageView2);
		// persianButton is imageView2 and opens Soti_Farsi. turkishButton below is imageView1 and
		// opens Soti_Torki.
		persianButton.setOnClickListener(new ImageView.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				Intent myIntent = new Intent(Ashaarsoti.this, Soti_Farsi.class);
				startActivity(myIntent);}                
		});

		ImageView turkishButton = findViewById(R.id.imageView1);
		turkishButton.setOnClickListener(new ImageView.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				Intent myIntent = new Intent(Ashaarsoti.this, Soti_Torki.class);
				startActivity(myIntent);}                
		});
	}

}
