package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.robolectric.Robolectric;

/** Follows the app from screen to screen as Android would: the next started intent is launched. */
final class Screens {

	static Activity start(Class<? extends Activity> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Launches the intent that {@code from} started last, checking it is {@code expected}. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return (T) start(expected, next);
	}

	/** Clicks view {@code id} of {@code from} and opens what it started. */
	static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
		from.findViewById(id).performClick();
		return follow(from, expected);
	}

	/** The intent that the chooser {@code from} started last offers. */
	static Intent chosen(Activity from) {
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	/** The text that the chooser {@code from} started last offers to share. */
	static String shared(Activity from) {
		Intent send = chosen(from);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** The main menu, reached from Splash after its timer. */
	static MainActivity mainMenu() {
		Activity splash = start(Splash.class, new Intent());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		return follow(splash, MainActivity.class);
	}

	private Screens() {
	}
}
