/*
 * A menu screen where each of seven rows opens its own screen: a tap on a RelativeLayout starts
 * the activity class written in that row's intent. The intents carry no extras, and this activity
 * does not finish itself, so going back returns here.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

public class Soti_Farsi extends Activity  {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soti_farsi);
		
		// The rows use the ids relativeLayout3 to relativeLayout9, each with its own listener, so
		// changing a row's target means editing only that row's intent.
		RelativeLayout kashtiLayout = findViewById(R.id.relativeLayout3);
		kashtiLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Soti_Farsi.this is needed because inside the anonymous listener a plain this is
				// the listener, not a Context.
				startActivity(new Intent(Soti_Farsi.this, S_F_Kashti.class));
			}
		});
		RelativeLayout sepehrLayout = findViewById(R.id.relativeLayout4);
		sepehrLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_Sepehr.class));
			}
		});
		RelativeLayout asgharLayout = findViewById(R.id.relativeLayout5);
		asgharLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_Asghar.class));
			}
		});
		RelativeLayout afsaneyomrLayout = findViewById(R.id.relativeLayout6);
		afsaneyomrLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_Afsaneyomr.class));
			}
		});
		RelativeLayout entezarefarajLayout = findViewById(R.id.relativeLayout7);
		entezarefarajLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_Entezarefaraj.class));
			}
		});
		RelativeLayout yaAliLayout = findViewById(R.id.relativeLayout8);
		yaAliLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_YaAli.class));
			}
		});
		// Last row; a new row needs a matching id in the soti_farsi layout and its own listener
		// here.
		RelativeLayout havayeNayeAragiLayout = findViewById(R.id.relativeLayout9);
		havayeNayeAragiLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Soti_Farsi.this, S_F_HavayeNayeAragi.class));
			}
		});
	
	}
}
