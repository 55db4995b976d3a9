/*
 * Covers app start and exit. The splash hands off to the main menu after its timer and finishes
 * when stopped. Each menu button starts its own screen, and Back opens Dialog. Dialog's two
 * buttons send intents that either keep MainActivity running or make it finish.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensMainMenuAfterItsTimerAndFinishesOnStop() {
		ActivityController<Splash> c = Robolectric.buildActivity(Splash.class).setup();
		// Nothing is started at 1900 ms, and the next 100 ms starts the menu, so the timer fires
		// at 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(c.get()).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		MainActivity menu = Screens.follow(c.get(), MainActivity.class);
		// Only stopping finishes the splash; the menu it opened keeps running.
		c.pause().stop();
		assertTrue(c.get().isFinishing());
		assertFalse(menu.isFinishing());
		System.out.println("Splash -> " + menu.getClass().getSimpleName() + ": main menu reached");
	}

	@Test
	public void mainMenuButtonsOpenTheirScreensAndBackOpensDialog() {
		MainActivity menu = Screens.mainMenu();
		int[] ids = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
				R.id.imageView5, R.id.imageView6, R.id.imageView7 };
		Class<?>[] screens = { Ashaar.class, Ashaarsoti.class, Zendegi.class, Heydarbaba.class,
				Setting.class, About.class, Dialogb.class };
		for (int i = 0; i < ids.length; i++) {
			menu.findViewById(ids[i]).performClick();
			// getNextStartedActivity consumes each intent, so each click is checked against its
			// own intent.
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.onBackPressed();
		// Back only starts Dialog and does not finish the menu.
		assertFalse(menu.isFinishing());
		Screens.follow(menu, Dialog.class);
	}

	@Test
	public void dialogExitClosesTheAppAndResetKeepsTheMenu() {
		MainActivity menu = Screens.mainMenu();
		menu.onBackPressed();
		Dialog dialog = Screens.follow(menu, Dialog.class);
		assertEquals(Animation.INFINITE, dialog.findViewById(R.id.textView4).getAnimation().getRepeatCount());

		dialog.findViewById(R.id.reset).performClick();
		Intent cancel = shadowOf(dialog).getNextStartedActivity();
		// A MainActivity started with this intent must not finish.
		assertTrue(cancel.getBooleanExtra("CANCEL", false));
		Activity stays = Screens.start(MainActivity.class, cancel);
		assertFalse(stays.isFinishing());

		dialog.findViewById(R.id.mard).performClick();
		Intent exit = shadowOf(dialog).getNextStartedActivity();
		// Masking isolates the CLEAR_TOP bit from any other flags set on the intent.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Starting MainActivity with the exit intent makes it finish straight away.
		assertTrue(Screens.start(MainActivity.class, exit).isFinishing());
	}
}
