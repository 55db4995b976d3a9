/*
 * Checks that the Setting screen stores its choices in the "sett" preferences. It also checks that
 * a reading screen opened afterwards uses them for font, text size, line spacing and keep-awake,
 * and that reopening Setting shows them again. font() is also used by AboutTest.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	static String font(TextView t) {
		return shadowOf(t.getTypeface()).getFontDescription().getFamilyName();
	}

	private static boolean keepsScreenOn(Activity a) {
		// The flag is a single bit in the window's flags, so it is tested with a mask.
		return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	/** Setting shows font, size, spacing and keep-awake as stored, or the reading screens' defaults. */
	private static void assertShows(Setting s, int font, int size, int space, boolean awake) {
		assertTrue(((RadioButton) s.findViewById(font)).isChecked());
		assertEquals(size, ((SeekBar) s.findViewById(R.id.seekBar)).getProgress());
		assertEquals(space, ((SeekBar) s.findViewById(R.id.sbspace)).getProgress());
		assertEquals(awake, ((CheckBox) s.findViewById(R.id.checkBox)).isChecked());
	}

	@Test
	public void savedSettingsAreStoredUsedByReadingScreensAndShownAgain() {
		MainActivity menu = Screens.mainMenu();
		Zendegi before = Screens.tap(menu, R.id.imageView3, Zendegi.class);
		assertTrue(keepsScreenOn(before));
		assertEquals("font/nazanin.ttf", font((TextView) before.findViewById(R.id.textView1)));

		Setting setting = Screens.tap(menu, R.id.imageView5, Setting.class);
		// With nothing stored, Setting shows nazanin, size 15, spacing 1 and keep-awake on.
		assertShows(setting, R.id.rbnazanin, 15, 1, true);
		setting.findViewById(R.id.rbsans).performClick();
		((SeekBar) setting.findViewById(R.id.seekBar)).setProgress(22);
		((SeekBar) setting.findViewById(R.id.sbspace)).setProgress(6);
		((CheckBox) setting.findViewById(R.id.checkBox)).setChecked(false);
		setting.findViewById(R.id.btnSubmit).performClick();
		assertEquals("تنظیمات با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast());
		assertTrue(setting.isFinishing());
		// Mode 0 is MODE_PRIVATE, the same file the reading screens read.
		SharedPreferences sett = setting.getSharedPreferences("sett", 0);
		assertEquals("sans", sett.getString("font", null));
		assertEquals(22, sett.getInt("size", 0));
		assertEquals(6, sett.getInt("space", 0));
		// The default passed here is true, so reading false proves a false value was actually
		// stored.
		assertFalse(sett.getBoolean("chk", true));

		Zendegi after = Screens.tap(menu, R.id.imageView3, Zendegi.class);
		TextView text = after.findViewById(R.id.textView1);
		assertEquals("font/sans.ttf", font(text));
		// The stored size is in sp, so it is converted to pixels with the display metrics before
		// comparing with getTextSize.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
				after.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
		// The spacing value is used as-is as the extra line spacing in pixels.
		assertEquals(6f, text.getLineSpacingExtra(), 0);
		assertFalse(keepsScreenOn(after));

		// Reopened, it shows what was saved, and Save without a new choice keeps it.
		Setting again = Screens.tap(menu, R.id.imageView5, Setting.class);
		assertShows(again, R.id.rbsans, 22, 6, false);
		// Saving again without any new choice must leave the stored font and size unchanged.
		again.findViewById(R.id.btnSubmit).performClick();
		assertEquals("sans", sett.getString("font", null));
		assertEquals(22, sett.getInt("size", 0));
	}
}
