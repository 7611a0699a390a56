/*
 * Robolectric tests of the roll screen, reached the way a user reaches it: the main screen is
 * launched, "Auto" saves six topics, "Roll" starts an intent, and D_Shuturyoku1 is built from that
 * intent. The tests then move the main looper's clock with idleFor and read which drawable
 * imageView1 shows through shown, comparing it with picture of a saved topic. They also check the
 * play state of se1 and se2 and the vibrator as time passes, as the screen stops, and when back is
 * pressed.
 */
package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import static jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep.MainActivityTest.click;
import static jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep.MainActivityTest.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The roll screen, started by the intent that the main screen's roll button sends after an auto pick. */
@RunWith(RobolectricTestRunner.class)
public class D_Shuturyoku1Test {

	/**
	 * Before each test, every sound source reports ten seconds of media info, so any player the
	 * screen prepares can reach the playing state.
	 */
	@Before
	public void soundsDecode() {
		// The host's part: a device would decode each sound file; here each one lasts ten seconds.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(10000, 0));
	}

	/**
	 * Auto must come before Roll: with no six topics saved, Roll shows an alert and starts
	 * nothing. The controller is returned so a test can drive pause and stop itself.
	 */
	static ActivityController<D_Shuturyoku1> roll() throws Exception {
		MainActivity main = MainActivityTest.launch();
		click(main, "Auto");
		click(main, "Roll");
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(D_Shuturyoku1.class, intent).setup();
	}

	/**
	 * Runs every piece of main-looper work that falls due within the given span, which is how the
	 * timed frames of the roll are stepped.
	 */
	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Gives the resource id that imageView1's background was made from, so a frame can be compared
	 * with an R.drawable id.
	 */
	static int shown(D_Shuturyoku1 screen) {
		return shadowOf(screen.imageView1.getBackground()).getCreatedFromResId();
	}

	/**
	 * The index is the topic number 1..19; slot 0 holds 0, so an unsaved slot, read as 0, maps to
	 * 0.
	 */
	static int picture(int koumoku) {
		int[] d = {0, R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6,
				R.drawable.d7, R.drawable.d8, R.drawable.d9, R.drawable.d10, R.drawable.d11, R.drawable.d12,
				R.drawable.d13, R.drawable.d14, R.drawable.d15, R.drawable.d16, R.drawable.d17, R.drawable.d18,
				R.drawable.d19};
		return d[koumoku];
	}

	/**
	 * Timeline as checked: at 0 ms the background is shown and se2 plays. Every 300 ms the next
	 * saved slot's picture follows, so six frames take 1800 ms. The result appears by 6600 ms with
	 * vibration, turns back to the background at 7300 ms, and returns at 7600 ms.
	 */
	@Test
	public void rollFlipsThroughTheSixAndLandsOnTheResult() throws Exception {
		D_Shuturyoku1 screen = roll().get();
		assertEquals(R.drawable.shuturyoku_haikei, shown(screen));
		assertTrue(screen.se2.isPlaying());

		for (int n = 1; n <= 6; n++) {
			idleFor(300);
			assertEquals("frame " + n, picture(pref().getInt("koumoku" + n, 0)), shown(screen));
		}
		assertTrue(screen.se1.isPlaying());

		// The result's slot is read as kekka1 plus one.
		int result = picture(pref().getInt("koumoku" + (screen.kekka1 + 1), 0));
		// 1800 ms have already passed over the six frames, so this brings the total to 6600 ms.
		idleFor(6600 - 1800);
		assertEquals(result, shown(screen));
		assertTrue(shadowOf(screen.vibrator1).isVibrating());
		idleFor(700);
		assertEquals(R.drawable.shuturyoku_haikei, shown(screen));
		idleFor(300);
		assertEquals(result, shown(screen));
	}

	@Test
	public void nextButtonOpensMainActivityAndClosesTheRoll() throws Exception {
		D_Shuturyoku1 screen = roll().get();
		click(screen, "Next");

		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void stoppingTheRollStopsTheSoundsAndTheVibrationAndBackClosesIt() throws Exception {
		ActivityController<D_Shuturyoku1> controller = roll();
		D_Shuturyoku1 screen = controller.get();
		// 6700 ms is past the 6600 ms point where the vibration has begun.
		idleFor(6700);
		assertTrue(shadowOf(screen.vibrator1).isVibrating());

		controller.pause().stop();
		assertFalse(screen.se1.isPlaying());
		assertFalse(screen.se2.isPlaying());
		assertFalse(shadowOf(screen.vibrator1).isVibrating());

		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
