/*
 * Shows an info screen. It reads the "sett" preferences to decide whether the screen stays awake,
 * makes one image blink without end, and wires two images that hand off to other apps: one writes
 * an email and one opens a web address.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class About extends Activity {

	public SharedPreferences.Editor editor;
	private  SharedPreferences shp;
	private ImageView email;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		//chk-awake
		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		// "chk" defaults to true, so if no setting has been saved yet, the screen stays awake
		// while this activity is visible.
		boolean keepScreenOn = shp.getBoolean("chk", true);
		if (keepScreenOn){
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}
		//chk-awake

		ImageView blinkImage = findViewById(R.id.imageView1);
		// Alpha runs from opaque (1.0) to invisible (0.0) over 450 ms, and REVERSE then fades the
		// image back in. One full blink therefore takes 900 ms, and INFINITE keeps it going.
		final Animation animation = new AlphaAnimation(1.0f, 0.0f); 
		animation.setDuration(450);//miliseconds
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		blinkImage.setAnimation(animation);

		//email
		email = findViewById(R.id.gemail);
		email.setOnClickListener(new ImageView.OnClickListener() {

			public void onClick(View arg0) {
					// ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme,
					// and the subject extra fills in the message subject.
					Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
							"mailto","team@app.example", null));
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, "برنامه شهریار:\n");
					startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل :"));
			}
		});
		//email


		ImageView channelButton = findViewById(R.id.imageView6);
		channelButton.setOnClickListener(new View.OnClickListener() 
		{          
			public void onClick(View v) 
			{       
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://telegram.me/example_channel"));
				startActivity(browserIntent);
			}                
		});





	}
}
