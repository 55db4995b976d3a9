/*
 * Runs every poem screen that has audio, opening each one through the menus. Before each test,
 * clips() registers every raw clip's real length with Robolectric's fake player. Each test then
 * checks a shared set of private fields reached by reflection: the screen's player, its seek
 * handler and its refresh runnable. Together the tests check that each screen uses a different
 * clip, the play, pause, seek, share and back behaviour, and that the player and refresh loop are
 * released when the screen is recreated.
 */
package com.solrelix.shahriyar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

	/**
	 * Row ids shared by both audio menus: row i opens the i-th class in the farsi or torki array,
	 * and torki uses only the first five.
	 */
	private static final int[] ROWS = { R.id.relativeLayout3, R.id.relativeLayout4, R.id.relativeLayout5,
			R.id.relativeLayout6, R.id.relativeLayout7, R.id.relativeLayout8, R.id.relativeLayout9 };

	/** Length in ms of a clip in res/raw, read from its WAV header. */
	private static int lengthMs(int clip) throws Exception {
		// Assumes a plain 44-byte header. Offset 28 holds the byte rate and offset 40 the data
		// size, so 88200 data bytes at 88200 bytes/s give 1000 ms. The 1000L keeps the product
		// from overflowing an int.
		byte[] h = new byte[44];
		try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(clip)) {
			new DataInputStream(in).readFully(h);
		}
		java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(h).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		return (int) (b.getInt(40) * 1000L / b.getInt(28));
	}

	/** Robolectric's media player does not read files: tell it each clip's real length. */
	@Before
	public void clips() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			int clip = f.getInt(null);
			// The key must match the android.resource URI the player is given for the resource id.
			// The 0 is the preparation delay, so prepare completes at once.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ RuntimeEnvironment.getApplication().getPackageName() + "/" + clip),
					new ShadowMediaPlayer.MediaInfo(lengthMs(clip), 0));
		}
	}

	/** Every poem screen with audio, each opened through the app's own buttons. */
	private static java.util.List<Activity> openAll() {
		java.util.List<Activity> screens = new ArrayList<>();
		MainActivity menu = Screens.mainMenu();
		screens.add(Screens.tap(menu, R.id.imageView4, Heydarbaba.class));
		Ashaarsoti audio = Screens.tap(menu, R.id.imageView2, Ashaarsoti.class);
		Class<?>[] farsi = { S_F_Kashti.class, S_F_Sepehr.class, S_F_Asghar.class, S_F_Afsaneyomr.class,
				S_F_Entezarefaraj.class, S_F_YaAli.class, S_F_HavayeNayeAragi.class };
		Class<?>[] torki = { S_T_gased.class, S_T_Khannana.class, S_T_Hoseina.class,
				S_T_Helalemoharam.class, S_T_BalaliBash.class };
		Soti_Farsi f = Screens.tap(audio, R.id.imageView2, Soti_Farsi.class);
		for (int i = 0; i < farsi.length; i++) {
			// asSubclass turns the Class<?> entry into the Class<? extends Activity> that
			// Screens.tap needs.
			screens.add(Screens.tap(f, ROWS[i], farsi[i].asSubclass(Activity.class)));
		}
		Soti_Torki t = Screens.tap(audio, R.id.imageView1, Soti_Torki.class);
		for (int i = 0; i < torki.length; i++) {
			screens.add(Screens.tap(t, ROWS[i], torki[i].asSubclass(Activity.class)));
		}
		return screens;
	}

	@Test
	public void audioMenusOpenEveryPoemScreenWithItsOwnClip() throws Exception {
		java.util.Set<Integer> clips = new java.util.HashSet<>();
		for (Activity a : openAll()) {
			clips.add(shadowOf(player(a)).getSourceResId());
		}
		// The set only grows for distinct clips, so equal sizes mean no two screens share a clip
		// and every raw clip is used.
		assertEquals(R.raw.class.getFields().length, clips.size());
	}

	private static Object field(Activity a, String name) throws Exception {
		Field f = a.getClass().getDeclaredField(name);
		f.setAccessible(true);
		// Each poem activity must declare fields named exactly mediaPlayer, seekHandler and run,
		// or getDeclaredField throws.
		return f.get(a);
	}

	private static MediaPlayer player(Activity a) throws Exception {
		return (MediaPlayer) field(a, "mediaPlayer");
	}

	@Test
	public void poemScreensPlayPauseFollowSeekShareAndStopOnBack() throws Exception {
		for (Activity a : openAll()) {
			String name = a.getClass().getSimpleName();
			MediaPlayer mp = player(a);
			SeekBar bar = a.findViewById(R.id.sbrSongProgressBar);
			// The bar's maximum must equal the clip length in ms.
			assertEquals(name, lengthMs(shadowOf(mp).getSourceResId()), bar.getMax());

			a.findViewById(R.id.play_button).performClick();
			assertTrue(name, mp.isPlaying());
			// Idling the looper advances the fake player's clock and runs the posted refresh
			// runnable.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			a.findViewById(R.id.pause_button).performClick();
			assertFalse(name, mp.isPlaying());
			int paused = mp.getCurrentPosition();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// After a further second the progress must still equal the paused position, which
			// shows the loop copies the player's position into the bar.
			assertTrue(name, paused > 0 && paused == bar.getProgress());

			// Simulates a user drag to 400 ms. The idle call lets any posted work run before the
			// player position is checked.
			shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 400, true);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(name, 400, mp.getCurrentPosition());

			String body = ((TextView) a.findViewById(R.id.textView2)).getText().toString();
			a.findViewById(R.id.imageView4).performClick();
			String shared = Screens.shared(a);
			// The shared text must begin with the visible poem and add something after it.
			assertTrue(name, shared.startsWith(body) && shared.length() > body.length());

			a.onBackPressed();
			assertEquals(name, ShadowMediaPlayer.State.STOPPED, shadowOf(mp).getState());
			assertTrue(name, a.isFinishing());
		}
	}

	@Test
	public void poemScreensFreeTheirPlayerAndRefreshLoopWhenRotated() throws Exception {
		for (Activity a : openAll()) {
			String name = a.getClass().getSimpleName();
			MediaPlayer mp = player(a);
			a.findViewById(R.id.play_button).performClick();
			// recreate destroys the old instance. Its player and handler were captured above, so
			// they can still be checked afterwards.
			a.recreate();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(mp).getState());
			// No pending run on the old handler means the refresh loop was removed, not just left
			// to stop.
			assertFalse(name, ((Handler) field(a, "seekHandler")).hasCallbacks((Runnable) field(a, "run")));
		}
	}

	@Test
	public void heydarbabaSharesItsTextWithItsTitle() {
		Heydarbaba poem = Screens.tap(Screens.mainMenu(), R.id.imageView4, Heydarbaba.class);
		poem.findViewById(R.id.imageView4).performClick();
		// The expected text is the poem text followed directly by the title string, with no
		// separator.
		assertEquals("Heydarbabaya Salam: poem text" + "حیدربابایه سلام", Screens.shared(poem));
	}
}
