package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

public class Koumoku extends Activity{

/**
 * The count of topics. It must equal the number of ids that follow the leading 0 in check_box_id.
 */
int koumoku_suu = 19;
/**
 * Index 0 holds no box, so topic numbers 1 to 19 index this array directly.
 */
int[] check_box_id = {0, R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox6, R.id.checkBox7, R.id.checkBox8, R.id.checkBox9, R.id.checkBox10, R.id.checkBox11, R.id.checkBox12, R.id.checkBox13, R.id.checkBox14, R.id.checkBox15, R.id.checkBox16, R.id.checkBox17, R.id.checkBox18, R.id.checkBox19};
/**
 * There is one extra slot so that index koumoku_suu is valid. Slot 0 stays null.
 */
CheckBox[] check_box = new CheckBox[koumoku_suu + 1];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.koumoku);

		// koumoku[1..6] are the saved slots; a slot never saved holds 0 and ticks no box.
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		int[] koumoku = new int[7];
		for (int n=1; n<=6; n++){
			koumoku[n] = pref.getInt("koumoku" + n, 0);
		}

		// A box is ticked when any saved slot holds its number. Two slots holding the same topic
		// tick only one box.
		for (int i=1; i<=koumoku_suu; i++){
			check_box[i] = (CheckBox) findViewById(check_box_id[i]);
			for (int n=1; n<=6; n++){
				if (koumoku[n] == i){
					check_box[i].setChecked(true);
				}
			}
		}
	}

	/**
	 * Saves the ticked topics in ascending order as koumoku1..6 and goes back to MainActivity, but
	 * only when exactly six are ticked; any other count shows the alert and saves nothing.
	 */
	public void onClick_kettei(View target) {

		int koumoku_max = 0;
		// Sized for all 19 boxes ticked. Entries fill from index 1 in ascending topic order,
		// because i climbs.
		int[] koumoku = new int[koumoku_suu + 1];
		for (int i=1; i<=koumoku_suu; i++){
			if (check_box[i].isChecked()){
				koumoku_max++;
				koumoku[koumoku_max] = i;
			}
		}

		if (koumoku_max == 6){
			SharedPreferences.Editor editor = getSharedPreferences("pref", MODE_PRIVATE).edit();
			for (int n=1; n<=6; n++){
				editor.putInt("koumoku" + n, koumoku[n]);
			}
			// commit writes before it returns, so MainActivity, started next, reads the new six.
			editor.commit();

			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}else{
			AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
			alertDlg.setMessage("Pick up 6 topics.");
			alertDlg.setPositiveButton("OK", null);
			alertDlg.create().show();
		}
	}
}
