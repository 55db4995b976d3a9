/*
 * Lists numbered entries from string resources and opens Show_Subjectstorki for the tapped one.
 * onCreate builds two parallel arrays from the resources named subjecttorki_N and
 * subjectertorki_N, for N from 1 to the counts in Globals. MyAdapter draws each row with the
 * entries at the same index from both arrays. A tap sends the entry's 1-based number as a String
 * extra.
 */
package com.solrelix.shahriyar;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class List_Two extends ListActivity {
	//Get Globaltotal-number & global
	public Globals global = new Globals();
	public int Subjectstorki_total_number;
	public int Subjecterstorki_total_number;
	//---------
	public ListView lv;
	public String [] Subjecters;
	public String [] Subjects;
	public String Subjecttorki_number;

	private  SharedPreferences shp;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_two);


		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		boolean keepScreenOn = shp.getBoolean("chk", true);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}


		Subjectstorki_total_number = global.Subjectstorki_total_number;
		Subjects = new String[Subjectstorki_total_number];

		int x;
		// x runs from 1 to the count and fills index x-1. For example, x=1 reads subjecttorki_1
		// into Subjects[0], and x=35 fills Subjects[34].
		for (x=1 ; x<Subjectstorki_total_number+1; x++){
			String this_subject = "subjecttorki_" + String.valueOf(x);
			// getIdentifier returns 0 when no resource has the name, and getString(0) then throws.
			// Every number up to the count must therefore exist as a string resource.
			int resID = getResources().getIdentifier(this_subject , "string", getPackageName());
			Subjects[x-1] = getResources().getString(resID);	
		}

		setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView1, Subjects));


		// اینم اگه از سایش خواستی اکتیویتی مورد نظر رو باز کنی اینطوری باز میکنی
		lv=getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
					Intent i = new Intent(getApplicationContext(), Show_Subjectstorki.class) ;
					// Position is 0-based and resource numbers are 1-based: row 0 sends "1". The
					// number travels as a String under "subjecttorki_number".
					i.putExtra("subjecttorki_number" , String.valueOf(position + 1));
					startActivity(i) ;

			}
		});




		//Get Globaltotal-number & global
		Subjecterstorki_total_number = global.Subjecterstorki_total_number;
		Subjecters = new String[Subjecterstorki_total_number];

		for (x=1 ; x<Subjecterstorki_total_number+1; x++){
			String this_subjecters = "subjectertorki_" + String.valueOf(x);
			int resID1 = getResources().getIdentifier(this_subjecters , "string", getPackageName());
			Subjecters[x-1] = getResources().getString(resID1);	
		}

		// This adapter replaces the one set above. Rows are drawn only after onCreate returns,
		// when both arrays are filled, and the row count comes from Subjecters.length.
		setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView3, Subjecters));
	}



	/**
	 * getView ignores the layout and text view ids passed to the constructor. It inflates
	 * list_item_subjects and fills both text views from the outer arrays, so Subjects and
	 * Subjecters must be at least as long as the adapter's item count.
	 */
	private  class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.list_item_subjects, parent, false);
			TextView tv = row.findViewById(R.id.textView1);
			TextView tc = row.findViewById(R.id.textView3);
			tv.setText(Subjects[position]);
			tc.setText(Subjecters[position]);
			return row;
		}
	}
}
