/*
 * Keeps a choice of six topics out of koumoku_suu (19), stored in the shared preferences file
 * "pref" under keys koumoku1 to koumoku6 and mirrored in check_box, where slot n is 1 when topic n
 * is picked. onCreate reads the six saved numbers and marks them. onClick_Auto draws six distinct
 * random topics, marks them and saves them at once. onClick_shuturyoku recounts the marks through
 * count_koumoku_max and opens D_Shuturyoku1 only when exactly six are set; otherwise an alert
 * sends the user to Koumoku. Fourteen IconCell views share one IconLoader that runs only between
 * onResume and onPause.
 */
package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import jp.beyond.bead.Bead;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class MainActivity extends Activity{

	int i;
	/**
	 * Candidate topic drawn in onClick_Auto; isDupulicate1 takes it as a parameter of the same
	 * name.
	 */
	int kari1;

/**
 * Slots 1..koumoku_suu hold 1 for a picked topic and 0 otherwise; slot 0 is never used as a topic.
 */
int[] check_box = new int[60];
IconLoader<Integer> myIconLoader;

/**
 * Number of marked topics; onClick_shuturyoku requires it to equal 6.
 */
int koumoku_max = 0;
int koumoku1 = 0;
int koumoku2 = 0;
int koumoku3 = 0;
int koumoku4 = 0;
int koumoku5 = 0;
int koumoku6 = 0;
/**
 * Random picks land in slots 1..6, and every other slot up to koumoku_suu stays 0.
 */
int[] index = new int[60];

int koumoku_suu = 19;
private Bead mBeadExit = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// The loader is built only while the field is still null, so the cells are registered with
		// a single loader.
		if (null == myIconLoader) {
			// 1. IconLoader初期化
			myIconLoader = new IconLoader<Integer>("ast007999wmy0sefhh2m", this);

			// 2. IconCellに登録
			IconCell myCell1 = (IconCell) findViewById(R.id.myCell1);
			myCell1.addToIconLoader(myIconLoader);
			IconCell myCell2 = (IconCell) findViewById(R.id.myCell2);
			myCell2.addToIconLoader(myIconLoader);
			IconCell myCell3 = (IconCell) findViewById(R.id.myCell3);
			myCell3.addToIconLoader(myIconLoader);
			IconCell myCell4 = (IconCell) findViewById(R.id.myCell4);
			myCell4.addToIconLoader(myIconLoader);
			IconCell myCell5 = (IconCell) findViewById(R.id.myCell5);
			myCell5.addToIconLoader(myIconLoader);
			IconCell myCell6 = (IconCell) findViewById(R.id.myCell6);
			myCell6.addToIconLoader(myIconLoader);
			IconCell myCell7 = (IconCell) findViewById(R.id.myCell7);
			myCell7.addToIconLoader(myIconLoader);
			IconCell myCell8 = (IconCell) findViewById(R.id.myCell8);
			myCell8.addToIconLoader(myIconLoader);
			IconCell myCell9 = (IconCell) findViewById(R.id.myCell9);
			myCell9.addToIconLoader(myIconLoader);
			IconCell myCell10 = (IconCell) findViewById(R.id.myCell10);
			myCell10.addToIconLoader(myIconLoader);
			IconCell myCell11 = (IconCell) findViewById(R.id.myCell11);
			myCell11.addToIconLoader(myIconLoader);
			IconCell myCell12 = (IconCell) findViewById(R.id.myCell12);
			myCell12.addToIconLoader(myIconLoader);
			IconCell myCell13 = (IconCell) findViewById(R.id.myCell13);
			myCell13.addToIconLoader(myIconLoader);
			IconCell myCell14 = (IconCell) findViewById(R.id.myCell14);
			myCell14.addToIconLoader(myIconLoader);
	


			// 3. ロードインターバル(単位: 秒)
			myIconLoader.setRefreshInterval(30); // 30秒にセット
		}

			// When a key is absent, the current field value 0 comes back, and 0 matches no topic
			// in 1..19, so a first launch marks nothing.
			koumoku1 = load_koumoku1("pref", koumoku1);
			koumoku2 = load_koumoku2("pref", koumoku2);
			koumoku3 = load_koumoku3("pref", koumoku3);
			koumoku4 = load_koumoku4("pref", koumoku4);
			koumoku5 = load_koumoku5("pref", koumoku5);
			koumoku6 = load_koumoku6("pref", koumoku6);

	// Clears slots 1..50, which covers every topic slot because koumoku_suu is 19.
	for (i=1; i<=50; i++){
	check_box[i]=0;
	}

	// A topic saved in two keys is counted only once, because the test runs per topic number and
	// not per key.
	for (i=1; i<=koumoku_suu; i++){
	if( (koumoku1==i) || (koumoku2==i) || (koumoku3==i) || (koumoku4==i) || (koumoku5==i) || (koumoku6==i)){
		koumoku_max++;
		check_box[i]=1;
	}
	}
	}
	
	// ライフサイクル(onResume)と同期して開始・停止
	@Override
	public void onResume(){
	  super.onResume();
	  myIconLoader.startLoading();
	}
	 
	@Override
	public void onPause(){
	  // Loading is stopped before super.onPause so that no refresh runs while the activity is
	  // paused.
	  myIconLoader.stopLoading();
	  super.onPause();
	}
	
	
    @Override
	protected void onDestroy() {
    	super.onDestroy();
    	
    	finish();
	}

    /**
     * Walks the view tree depth first, dropping images, thumbs, progress and background drawables
     * from each view and then recursing into every child of a ViewGroup.
     */
    public static final void cleanupView(View view) {
 
        if (view instanceof ImageButton) {
            ImageButton ib = (ImageButton) view;
            ib.setImageDrawable(null);
        } else if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            iv.setImageDrawable(null);
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setBackgroundDrawable(null);
        } else if (view instanceof SeekBar) {
            SeekBar sb = (SeekBar) view;
            sb.setProgressDrawable(null);
            sb.setThumb(null);
        }
 
        view.setBackgroundDrawable(null);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int size = vg.getChildCount();
            for (int i = 0 ; i < size ; ++i) {
                cleanupView(vg.getChildAt(i));
            }
        }
    }

	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    boolean isProcessed;

	    // Back finishes the activity and reports the key as handled, so the default back handling
	    // is skipped.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        finish();      
	        isProcessed = true;
	    } else {
	        isProcessed = super.onKeyDown(keyCode, event);
	    }

	    return isProcessed;
	}

	
	public void onClick_koumoku(View target) {
		Intent intent = new Intent(this, Koumoku.class);
		startActivity(intent);
			// Finishing here keeps this screen off the back stack behind Koumoku.
			finish();
	}

	public void onClick_shuturyoku(View target) {

		// koumoku1..6 are rebuilt from check_box before the count is tested, so the next screen
		// sees topics in ascending order.
		count_koumoku_max();

		if(koumoku_max==6){
		Intent intent = new Intent(this, D_Shuturyoku1.class);

		startActivity(intent);
			finish();

			}else
		{
	        // アラートダイアログのビルダークラスのインスタンスを取得
	        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
	 
	        // ダイアログの設定
	        alertDlg.setMessage("Pick up 6 topics.");
	        alertDlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	 
	            public void onClick(DialogInterface dialog, int which) {
	            	// The OK button leads to Koumoku so the user can fix the selection, and it
	            	// closes this activity.
	            	Intent intent = new Intent(MainActivity.this, Koumoku.class);
					startActivity(intent);
					finish();
					dialog.dismiss();
	            }
	        });
	        // ダイアログ表示
	        AlertDialog alert = alertDlg.create();
	        alert.show();
		}
	}

		

	/**
	 * Scans check_box in ascending order and writes the first six marked topic numbers into
	 * koumoku1..6. For example, marks at 2, 5, 7, 9, 11 and 19 give koumoku1=2 and koumoku6=19.
	 * With fewer than six marks, the remaining fields keep their earlier values. Marks beyond the
	 * sixth are counted but not stored.
	 */
	void count_koumoku_max() {
		
		int count = 1;
		koumoku_max = 0;
		for(int i=1; i<=koumoku_suu; i++){
		if( check_box[i]==1 ){
			koumoku_max++;
			if(count==1){
				koumoku1 = i;
			}
			if(count==2){
				koumoku2 = i;
			}
			if(count==3){
				koumoku3 = i;
			}
			if(count==4){
				koumoku4 = i;
			}
			if(count==5){
				koumoku5 = i;
			}
			if(count==6){
				koumoku6 = i;
			}
			count++;
		}
		}

	}
	
	public void onClick_Auto(View target){
	
	int i;
	//重複する場合は再乱数
	for(i=1; i<=koumoku_suu; i++){
	index[i]=0;
	}
	
	Random random = new Random();
		for(i=1; i<=6; i++) {
	         do{
	        	 // nextInt(koumoku_suu+1) yields 0..19. A 0 is always rejected, because unfilled
	        	 // index slots are 0, so every pick lies in 1..19 and differs from the earlier
	        	 // picks.
	        	 kari1 = random.nextInt(koumoku_suu+1);
	         }while(isDupulicate1(kari1) == true);
	         // Slot i is filled only after the draw for it is accepted, so the duplicate check
	         // compares the candidate with the picks already made.
	         index[i] = kari1;			
		}
		koumoku1 = index[1];
		koumoku2 = index[2];
		koumoku3 = index[3];
		koumoku4 = index[4];
		koumoku5 = index[5];
		koumoku6 = index[6];
	// Every slot 1..koumoku_suu is cleared before the six picks are re-marked.
	for (i=1; i<=koumoku_suu; i++){
		check_box[i]=0;
	if( (koumoku1==i) || (koumoku2==i) || (koumoku3==i) || (koumoku4==i) || (koumoku5==i) || (koumoku6==i)){
		check_box[i]=1;
	}
	}

	Toast.makeText(this, "6 topics are selected", Toast.LENGTH_SHORT).show();

		// 保存する
	save_checkBox("pref", koumoku1, koumoku2, koumoku3, koumoku4, koumoku5, koumoku6);

	}
	
	 /**
	 * 重複チェックを行います。
	 * @param kari1 生成した乱数
	 * @return 重複していればtrue,それ以外はfalse
	 */
	private boolean isDupulicate1(int kari1){
	// The loop scans all slots up to koumoku_suu, including the empty ones still holding 0.
	int hantei=0;
	                                // 配列分ループするfor文        
	    for (int i = 1; i <= koumoku_suu; i++)
	    {
	                             // 配列のi番目の数字と生成された乱数を比較してイコールだったら
	        if (kari1 == index[i])
	        {
	                         // 重複の結果をtrueに変えます。
	        	hantei=1;
	        }
	    }
	    if(hantei==1){
	    	return true;
	    }else{
	    	return false;
	    }
	}
	
	
	public int load_koumoku1(String prefName, int value){
		// The prefName argument is not read; the file name "pref" is fixed here and in each
		// loader.
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku1", value);
		}
	
	public int load_koumoku2(String prefName, int value){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku2", value);
		}
	
	public int load_koumoku3(String prefName, int value){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku3", value);
		}
	
	public int load_koumoku4(String prefName, int value){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku4", value);
		}
	
	public int load_koumoku5(String prefName, int value){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku5", value);
		}
	
	public int load_koumoku6(String prefName, int value){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getInt("koumoku6", value);
		}
	
	private void save_checkBox(String prefName, int koumoku1, int koumoku2, int koumoku3, int koumoku4, int koumoku5, int koumoku6){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("koumoku1", koumoku1);
		editor.putInt("koumoku2", koumoku2);
		editor.putInt("koumoku3", koumoku3);
		editor.putInt("koumoku4", koumoku4);
		editor.putInt("koumoku5", koumoku5);
		editor.putInt("koumoku6", koumoku6);
		// commit writes synchronously, so the six keys are on disk before the Toast's method
		// returns to the caller.
		editor.commit();
	}
}
