/*
 * Robolectric tests of the main screen, and the shared helpers the other screen tests build on.
 * launch starts MainActivity from the package's launcher intent. save writes topic slots into the
 * same preferences the app reads, pref reads them back, and click presses a button by its visible
 * word. The tests cover the marks shown for saved slots, auto picking, "Roll" with and without six
 * saved, and "Topics".
 */
package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeSet;

import jp.maru.mrd.IconCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, started as the launcher starts it; this class alone is the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Clicks the layout's real button that shows this word, so its android:onClick binding is used. */
	static void click(Activity activity, String word) {
		// Takes the first view that shows the word, so each word used must lead to its intended
		// button first.
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/**
	 * The file name "pref" and private mode match those the app passes to getSharedPreferences, so
	 * both sides see the same koumoku slots.
	 */
	static SharedPreferences pref() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
	}

	/**
	 * Writes the arguments as koumoku1, koumoku2, … in order; slots past the last argument keep
	 * their old values. commit writes them before an activity started afterwards reads them.
	 */
	static void save(int... koumoku) {
		SharedPreferences.Editor editor = pref().edit();
		for (int n = 1; n <= koumoku.length; n++) {
			editor.putInt("koumoku" + n, koumoku[n - 1]);
		}
		editor.commit();
	}

	/**
	 * Asserts that the launcher intent names MainActivity, so the manifest's launcher entry is
	 * checked too, and then runs the full setup lifecycle.
	 */
	static MainActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * check_box[i] is 1 for each saved topic and 0 for the rest, koumoku_max counts the six, and
	 * myCell14 is inflated as an IconCell.
	 */
	@Test
	public void launcherIntentBringsUpMainActivityWithTheSavedSixMarked() throws Exception {
		save(2, 5, 7, 11, 13, 19);
		MainActivity main = launch();

		for (int i = 1; i <= 19; i++) {
			int marked = (i == 2 || i == 5 || i == 7 || i == 11 || i == 13 || i == 19) ? 1 : 0;
			assertEquals("topic " + i, marked, main.check_box[i]);
		}
		assertEquals(6, main.koumoku_max);
		assertTrue(main.findViewById(R.id.myCell14) instanceof IconCell);

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void autoPicksSixDifferentTopicsAndSavesThem() throws Exception {
		MainActivity main = launch();
		click(main, "Auto");

		TreeSet<Integer> picked = new TreeSet<Integer>();
		for (int n = 1; n <= 6; n++) {
			int koumoku = pref().getInt("koumoku" + n, 0);
			// Each slot must hold a topic in 1..19, and a TreeSet of size 6 proves the six picks
			// are all different.
			assertTrue("koumoku" + n + " = " + koumoku, 1 <= koumoku && koumoku <= 19);
			picked.add(koumoku);
		}
		assertEquals(6, picked.size());
		assertEquals("6 topics are selected", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rollWithNothingSavedAsksForSixAndOkOpensTopics() throws Exception {
		MainActivity main = launch();
		click(main, "Roll");

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pick up 6 topics.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertEquals(null, shadowOf(main).getNextStartedActivity());

		// The dialog hands its button click to the main looper as a message, so idle runs the
		// listener before the started activity is checked.
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Koumoku.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void rollAfterAutoPickOpensTheRoll() throws Exception {
		MainActivity main = launch();
		click(main, "Auto");
		click(main, "Roll");

		assertEquals(D_Shuturyoku1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void topicsButtonOpensKoumoku() throws Exception {
		MainActivity main = launch();
		click(main, "Topics");

		assertEquals(Koumoku.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
