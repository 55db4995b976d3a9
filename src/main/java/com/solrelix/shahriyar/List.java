/*
 * Builds a scrolling list of poems from numbered string resources and opens the tapped poem. At
 * creation the screen reads the keep-awake choice from the "sett" preferences. It then loads the
 * titles and subtitles into two parallel arrays and hands them to MyAdapter, which draws each row
 * from both arrays at the same index. A row click turns the 0-based position back into the 1-based
 * number used in the resource names.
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
import android.widget.TextView;

/**
 * The Persian poem list: row N shows subject_N over subjecter_N and opens Show_Subjects with N.
 */
public class List extends ListActivity {
	//Get Globaltotal-number & global
	public Globals global = new Globals();
	/**
	 * Index i holds subjecter_(i+1), and Subjects does the same for subject_(i+1); both are filled
	 * in onCreate before any row is drawn.
	 */
	public String [] Subjecters;
	public String [] Subjects;

	private  SharedPreferences shp;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);


		shp = getSharedPreferences("sett", Context.MODE_PRIVATE);
		// The default true keeps the screen awake until a false value is stored under "chk".
		boolean keepScreenOn = shp.getBoolean("chk", true);
		if (keepScreenOn){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	        
		}


		Subjects = strings("subject_", global.Subjects_total_number);
		// Both arrays must be filled before setListAdapter, because getView reads them as soon as
		// the list lays out rows.
		Subjecters = strings("subjecter_", global.Subjecters_total_number);
		// The row count is the length of Subjecters, so Subjects must have at least as many
		// entries for getView to index it.
		setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.textView3, Subjecters));

		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
					Intent i = new Intent(getApplicationContext(), Show_Subjects.class) ;
					// The +1 maps the position to the resource number, so position 2 sends "3". It
					// is sent as a String, not an int.
					i.putExtra("subject_number" , String.valueOf(position + 1));
					startActivity(i) ;

			}
		});
	}

	// Strings name_1..name_total into indices 0..total-1.
	private String[] strings(String name, int total) {
		String[] s = new String[total];
		// With total 3 this reads name_1, name_2 and name_3 into s[0..2]; with total 0 it returns
		// an empty array. For a missing name getIdentifier returns 0, and getString then throws
		// Resources.NotFoundException.
		for (int x=1 ; x<total+1; x++){
			int resID = getResources().getIdentifier(name + x , "string", getPackageName());
			s[x-1] = getResources().getString(resID);	
		}
		return s;
	}



	private  class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
			super(context, resource, textViewResourceId, strings);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// attachToRoot is false because the ListView attaches the returned row itself.
			View row = inflater.inflate(R.layout.list_item_subjects, parent, false);
			TextView tv = row.findViewById(R.id.textView1);
			TextView tc = row.findViewById(R.id.textView3);
			tv.setText(Subjects[position]);
			tc.setText(Subjecters[position]);
			return row;
		}
	}
}
