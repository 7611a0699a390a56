/*
 * Robolectric tests of the topic screen opened from the main screen's "Topics" button. They check
 * that saved slots come up ticked, that six ticks are saved in ascending order before the screen
 * returns to the main screen, and that any other count only shows the alert.
 */
package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import static jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep.MainActivityTest.click;
import static jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep.MainActivityTest.pref;
import static jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep.MainActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The topic screen, opened by the intent that the main screen's topics button sends. */
@RunWith(RobolectricTestRunner.class)
public class KoumokuTest {

	static Koumoku open() throws Exception {
		MainActivity main = MainActivityTest.launch();
		click(main, "Topics");
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Koumoku.class, intent).setup().get();
	}

	/**
	 * Looks the box up through the layout id rather than the check_box array, so the real view in
	 * the window is tested.
	 */
	static CheckBox box(Koumoku koumoku, int i) {
		return (CheckBox) koumoku.findViewById(koumoku.check_box_id[i]);
	}

	/**
	 * Slots saved out of order as 19,3,8,1,12,5 still tick boxes 1,3,5,8,12,19. Unticking 19 and
	 * ticking 10 gives the set {1,3,5,8,10,12}. onClick_kettei walks boxes 1..19 upward, so the
	 * set is saved in that ascending order.
	 */
	@Test
	public void savedSixComeUpTickedAndSixTicksAreSavedInOrder() throws Exception {
		save(19, 3, 8, 1, 12, 5);
		Koumoku koumoku = open();
		for (int i = 1; i <= 19; i++) {
			boolean saved = i == 1 || i == 3 || i == 5 || i == 8 || i == 12 || i == 19;
			assertEquals("topic " + i, saved, box(koumoku, i).isChecked());
		}

		box(koumoku, 19).performClick();
		box(koumoku, 10).performClick();
		click(koumoku, "Save");

		int[] expected = {1, 3, 5, 8, 10, 12};
		for (int n = 1; n <= 6; n++) {
			assertEquals("koumoku" + n, expected[n - 1], pref().getInt("koumoku" + n, 0));
		}
		assertEquals(MainActivity.class.getName(), shadowOf(koumoku).getNextStartedActivity().getComponent().getClassName());
		assertTrue(koumoku.isFinishing());
	}

	/**
	 * Unticking 6 out of 1..6 leaves five ticked, so nothing is written and koumoku6 keeps its old
	 * value of 6.
	 */
	@Test
	public void fiveTicksShowTheAlertAndSaveNothing() throws Exception {
		save(1, 2, 3, 4, 5, 6);
		Koumoku koumoku = open();
		box(koumoku, 6).performClick();
		click(koumoku, "Save");

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pick up 6 topics.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertEquals(6, pref().getInt("koumoku6", 0));
		assertEquals(null, shadowOf(koumoku).getNextStartedActivity());
		assertFalse(koumoku.isFinishing());
	}
}
