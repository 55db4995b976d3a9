/*
 * Menu screen that inflates the soti_torki layout and wires five RelativeLayouts so that a tap on
 * each one starts a different activity through an explicit Intent. Each listener is set once in
 * onCreate and holds nothing except its target class, so a new entry needs a layout id, a target
 * activity and another block like these.
 */
package com.solrelix.shahriyar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class Soti_Torki extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soti_torki);

		// If the id is not in the inflated layout, findViewById returns null and the
		// setOnClickListener call below throws during onCreate.
		RelativeLayout gased = findViewById(R.id.relativeLayout3);
		gased.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Soti_Torki.this is needed because a bare this here refers to the anonymous
				// listener, not to a Context.
				Intent i = new Intent(Soti_Torki.this, S_T_gased.class);
				startActivity(i);
			}
		});
		RelativeLayout khannana = findViewById(R.id.relativeLayout4);
		khannana.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Soti_Torki.this, S_T_Khannana.class);
				startActivity(i);
			}
		});
		RelativeLayout hoseina = findViewById(R.id.relativeLayout5);
		hoseina.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Soti_Torki.this, S_T_Hoseina.class);
				startActivity(i);
			}
		});
		RelativeLayout helalemoharam = findViewById(R.id.relativeLayout6);
		helalemoharam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Soti_Torki.this, S_T_Helalemoharam.class);
				startActivity(i);
			}
		});
		RelativeLayout balaliBash = findViewById(R.id.relativeLayout7);
		balaliBash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Soti_Torki.this, S_T_BalaliBash.class);
				startActivity(i);
			}
		});
	}
}
