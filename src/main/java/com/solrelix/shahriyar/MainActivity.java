package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Main menu. Each button opens one screen; Back opens the exit Dialog, whose buttons come back here
 * with "KHOROOJ" (finish, so the app closes) or "CANCEL" (stay).
 */
public class MainActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		if (getIntent().getBooleanExtra("KHOROOJ", false)) {
			finish();
			return;
		}

		open(R.id.imageView1, Ashaar.class);
		open(R.id.imageView2, Ashaarsoti.class);
		open(R.id.imageView3, Zendegi.class);
		open(R.id.imageView4, Heydarbaba.class);
		open(R.id.imageView5, Setting.class);
		open(R.id.imageView6, About.class);
		open(R.id.imageView7, Dialogb.class);
	}

	private void open(int id, final Class<?> screen) {
		ImageView b = findViewById(id);
		b.setOnClickListener(new ImageView.OnClickListener() 
		{          
			public void onClick(View arg0) 
			{   
				Intent myIntent = new Intent(MainActivity.this, screen);
				startActivity(myIntent);}                
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(MainActivity.this, Dialog.class));
	}

	}
