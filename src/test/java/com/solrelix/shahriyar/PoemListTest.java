/*
 * Opens the Persian and Turkish poem lists through the Ashaar menu. It checks each list's row
 * count, one row's two texts, and that clicking the row opens the matching poem screen.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoemListTest {

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Draws the row straight from the adapter with a null convertView, so a fresh row is built.
	 * The click at the end only queues the started intent; the caller follows it.
	 */
	private static void assertRow(ListActivity list, int position, String title, String subtitle) {
		ListView lv = list.getListView();
		View row = list.getListAdapter().getView(position, null, lv);
		assertEquals(title, ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals(subtitle, ((TextView) row.findViewById(R.id.textView3)).getText().toString());
		shadowOf(lv).performItemClick(position);
	}

	@Test
	public void persianListShows177RowsAndRow3OpensItsPoem() {
		Ashaar menu = Screens.tap(Screens.mainMenu(), R.id.imageView1, Ashaar.class);
		List list = Screens.tap(menu, R.id.imageView2, List.class);
		// The count comes from the adapter, so it is the length of the subtitle array.
		assertEquals(177, list.getListAdapter().getCount());
		assertRow(list, 2, "Persian poem 3: title", "Persian poem 3: subtitle");
		// peekNextStartedActivity leaves the intent in the queue, so Screens.follow can still take
		// it.
		assertEquals("3", shadowOf(list).peekNextStartedActivity().getStringExtra("subject_number"));
		Show_Subjects poem = Screens.follow(list, Show_Subjects.class);
		assertEquals("Persian poem 3: title", text(poem, R.id.textView1));
		assertEquals("Persian poem 3: text", text(poem, R.id.textView2));

		poem.findViewById(R.id.imageView4).performClick();
		assertEquals("Persian poem 3: text", Screens.shared(poem));
	}

	@Test
	public void turkishListShows35RowsAndOpensItsPoem() {
		Ashaar menu = Screens.tap(Screens.mainMenu(), R.id.imageView1, Ashaar.class);
		List_Two list = Screens.tap(menu, R.id.imageView1, List_Two.class);
		assertEquals(35, list.getListAdapter().getCount());
		// Position 34 is the last of the 35 rows, so the expected number is 35.
		assertRow(list, 34, "Turkish poem 35: title", "Turkish poem 35: subtitle");
		Show_Subjectstorki poem = Screens.follow(list, Show_Subjectstorki.class);
		assertEquals("Turkish poem 35: title", text(poem, R.id.textView1));
		assertEquals("Turkish poem 35: text", text(poem, R.id.textView2));
	}
}
