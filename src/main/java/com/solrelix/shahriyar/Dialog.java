/*
 * Confirmation screen with two buttons that both return to MainActivity. Each button puts a
 * different boolean extra on its intent, "KHOROOJ" for one and "CANCEL" for the other, so the
 * receiver can tell which was pressed. The screen also applies the keep-awake setting, sets one
 * bundled font on the title and both buttons, and blinks a text view.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

public class Dialog extends Activity {

	public SharedPreferences.Editor editor;
	private  SharedPreferences shp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
		//chk-awake
		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		boolean keepScreenOn = shp.getBoolean("chk", true);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}
		//chk-awake

		Typeface tf = Typeface.createFromAsset(getAssets(), "font/Mj_Tunisia Bd.ttf");
		TextView txt = findViewById(R.id.textView1);
		txt.setTypeface(tf); 

		Button exitButton = findViewById(R.id.mard);
		exitButton.setTypeface(tf); 
		exitButton.setOnClickListener(new View.OnClickListener()   

		{
			public void onClick(View arg0)
			{
				Intent intent = new Intent(getApplicationContext(),MainActivity.class);
				// CLEAR_TOP: if a MainActivity is already in the task, every activity above it,
				// this one included, is removed, so MainActivity ends up on top again instead of
				// being stacked above this screen.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Only the presence of this true extra tells the two buttons apart. The cancel
				// button below sends "CANCEL" instead.
				intent.putExtra("KHOROOJ", true);
				startActivity(intent);
			}

		});

		Button cancelButton = findViewById(R.id.reset);

		cancelButton.setTypeface(tf);
		cancelButton.setOnClickListener(new View.OnClickListener()   

		{
			public void onClick(View arg0)
			{	
				Intent intent = new Intent(getApplicationContext(),MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("CANCEL", true);
				startActivity(intent);

			}

		});
		

		TextView t1 = findViewById(R.id.textView4);
		// Fades from opaque to invisible in 450 ms and back in reverse, which makes a 900 ms blink
		// that repeats forever.
		final Animation animation = new AlphaAnimation(1.0f, 0.0f); 
		animation.setDuration(450); //miliseconds
		animation.setInterpolator(new LinearInterpolator()); 
		animation.setRepeatCount(Animation.INFINITE); //Repeat animation infinitely
		animation.setRepeatMode(Animation.REVERSE); //Reverse animation at the end so the text fades back in 
		t1.setAnimation(animation);


	}

}
