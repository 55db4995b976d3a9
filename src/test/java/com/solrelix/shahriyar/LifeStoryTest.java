/*
 * Follows the life-story chain from the menu: life story, then Behesht, then Ali. It checks the
 * text each share button offers on each screen.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeStoryTest {

	@Test
	public void lifeStorySharesItsTextsAndLeadsToBeheshtAndAli() {
		Zendegi life = Screens.tap(Screens.mainMenu(), R.id.imageView3, Zendegi.class);
		life.findViewById(R.id.imageView4).performClick();
		assertEquals("Life story: part 1", Screens.shared(life));
		life.findViewById(R.id.imageView5).performClick();
		String second = Screens.shared(life);
		// The second share must begin with part 2 and also carry the further text checked here.
		assertTrue(second, second.startsWith("Life story: part 2") && second.contains("27 شهریور ماه سال 1367"));

		// Each next screen is opened from the one before, not from the menu.
		Behesht behesht = Screens.tap(life, R.id.imageView7, Behesht.class);
		behesht.findViewById(R.id.imageView4).performClick();
		assertEquals("Behesht: poem text", Screens.shared(behesht));

		Ali ali = Screens.tap(behesht, R.id.imageView3, Ali.class);
		ali.findViewById(R.id.imageView4).performClick();
		assertEquals("Ali, ey Homaye Rahmat: poem text" + "علی ای همای رحمت", Screens.shared(ali));
	}
}
