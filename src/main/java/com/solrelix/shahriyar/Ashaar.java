/*
 * Menu screen that offers two poem lists. After applying the keep-awake setting from "sett", it
 * binds one image to open List and another to open List_Two. Each opens as a new activity above
 * this one, so Back returns here.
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

public class Ashaar extends Activity{


	public SharedPreferences.Editor editor;
	private  SharedPreferences shp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ashaar);	
		
		//chk-awake
				shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
				// A missing "chk" value counts as true, so the screen is kept on unless the user
				// has turned it off.
				boolean keepScreenOn = shp.getBoolean("chk", true);
				if (keepScreenOn){
			        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
				}
				//chk-awake
		
		ImageView persianButton = findViewById(R.id.imageView2);
		// persianButton is imageView2 and opens List. turkishButton below is imageView1 and opens
		// List_Two.
		persianButton.setOnClickListener(new ImageView.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				Intent myIntent = new Intent(Ashaar.this, List.class);
				startActivity(myIntent);}                
		});
		
		ImageView turkishButton = findViewById(R.id.imageView1);
		turkishButton.setOnClickListener(new ImageView.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				Intent myIntent = new Intent(Ashaar.this, List_Two.class);
				startActivity(myIntent);}                
		});
	}

	}
