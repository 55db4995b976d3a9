/*
 * Checks the About and Dialogb screens, reached from the main menu as a user would reach them. On
 * About it checks the endless logo animation, the email chooser and the channel link. On Dialogb
 * it checks the note's text and font.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutBlinksAndOffersEmailAndChannel() {
		About about = Screens.tap(Screens.mainMenu(), R.id.imageView6, About.class);
		// An INFINITE repeat count means the animation never stops on its own.
		assertEquals(Animation.INFINITE, about.findViewById(R.id.imageView1).getAnimation().getRepeatCount());

		about.findViewById(R.id.gemail).performClick();
		Intent mail = Screens.chosen(about);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The address is rebuilt from the scheme and the scheme-specific part, which compares the
		// whole mailto URI.
		assertEquals("mailto:team@app.example", mail.getScheme() + ":" + mail.getData().getSchemeSpecificPart());

		about.findViewById(R.id.imageView6).performClick();
		Intent channel = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, channel.getAction());
		assertEquals("http://telegram.me/example_channel", channel.getDataString());
	}

	@Test
	public void dialogbShowsItsTextInThuluth() {
		Dialogb note = Screens.tap(Screens.mainMenu(), R.id.imageView7, Dialogb.class);
		TextView text = note.findViewById(R.id.textView25);
		assertEquals("Verse shown in the thuluth font", text.getText().toString());
		// The font helper comes from SettingTest and reads the family name of the typeface
		// Robolectric recorded.
		assertEquals("font/thuluth.ttf", SettingTest.font(text));
	}
}
