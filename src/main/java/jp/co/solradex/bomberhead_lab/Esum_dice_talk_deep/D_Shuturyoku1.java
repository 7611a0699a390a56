/*
 * Runs a timed picture roll on one screen. When the activity is created it reads six stored item
 * numbers from preferences, then huruhuru posts every step to one Handler at fixed delays from 300
 * to 8600 ms. That schedule gives 21 flip frames through the six items, shows the result chosen by
 * the random index kekka1 with a vibration at 6600 ms, then blinks the result twice by swapping in
 * a background image and restoring it. Every frame and result method writes only the background of
 * imageView1, picking drawable d1 to d19 from a stored number. The lifecycle methods start and
 * stop the IconLoader, stop the sounds and vibration in onStop, and clear pending posts and
 * release both players in onDestroy.
 */
package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

import jp.beyond.bead.Bead;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/**
 * Field initializers run before onCreate, so kekka1 is fixed for the whole life of one instance.
 * Both result runnables read that same value, so the screen always settles on the same item twice.
 */
public class D_Shuturyoku1 extends Activity{

	private AudioManager mAudio;
	/**
	 * Stays null until onCreate builds it. onPause and onResume call it without a check, which
	 * depends on the lifecycle always running onCreate before either of them.
	 */
	IconLoader<Integer> myIconLoader;
	
	/**
	 * Filled from preferences in onCreate; the 0 set here is passed as the default. A value of 0,
	 * or anything outside 1 to 19, matches no branch in the set_Image methods, so that item never
	 * changes the picture.
	 */
	int koumoku1 =0;
	int koumoku2 =0;
	int koumoku3 =0;
	int koumoku4 =0;
	int koumoku5 =0;
	int koumoku6 =0;
	
	MediaPlayer se1 = null;
	MediaPlayer se2 = null;
	ImageView imageView1 = null;
	Vibrator vibrator1 = null;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, which is
	 * the main thread, so every posted runnable can touch views.
	 */
	Handler handler1 = new Handler();
	/**
	 * 19 matches the highest number the set_Image methods map, d1 to d19.
	 */
	int koumoku_suu = 19;
	int flag1 = 0;
	int flag4 = 0;
	
	/**
	 * Must stay declared above kekka1, because kekka1's initializer reads it and Java rejects the
	 * forward reference.
	 */
	Random random = new Random();
	// index of the item shown as the result, 0 to 5
	int kekka1 = random.nextInt(6);
	float kakunou = 0;
	private Bead mBeadExit = null;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // Loaded before huruhuru runs, so the first frame at 300 ms already sees the stored
	    // numbers.
	    koumoku1 = load_koumoku1("pref",koumoku1 );
	    koumoku2 = load_koumoku2("pref",koumoku2 );
	    koumoku3 = load_koumoku3("pref",koumoku3 );
	    koumoku4 = load_koumoku4("pref",koumoku4 );
	    koumoku5 = load_koumoku5("pref",koumoku5 );
	    koumoku6 = load_koumoku6("pref",koumoku6 );
		
		
		setContentView(R.layout.shuturyoku1);
		
    	// On a fresh instance this is always null, so the block runs on every onCreate. It must
    	// follow setContentView, or findViewById would return null and the IconCell casts would
    	// fail on the first addToIconLoader call.
    	if(myIconLoader == null) {
    		// Registers the fourteen cells myCell1 to myCell14 from the layout with one shared
    		// loader, which onResume and onPause then start and stop together.
    		myIconLoader = new IconLoader<Integer>("YOUR_MEDIA_CODE", this);
    		((IconCell)findViewById(R.id.myCell1)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell2)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell3)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell4)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell5)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell6)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell7)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell8)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell9)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell10)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell11)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell12)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell13)).addToIconLoader(myIconLoader);
    		((IconCell)findViewById(R.id.myCell14)).addToIconLoader(myIconLoader);
    		myIconLoader.setRefreshInterval(30); 
    	}
		
    	
	
		// Called last, because it looks up imageView1 in the layout set above.
		huruhuru();

	}
	
	
	/**
	 * Posted at 900 ms, so se1 starts while se2, started at 0 ms, may still be playing.
	 */
	private final Runnable music_start = new Runnable() {
        public void run() {
        	se1.start();
        }
    };
	
	
	
	// Rolls the dice: flips through the six items, then shows the picked one
	public void huruhuru(){
		
		// The stream is raised to its maximum each time huruhuru runs, and nothing in this class
		// sets it back to its earlier level.
		mAudio = (AudioManager)  getSystemService(AUDIO_SERVICE);
		int vol = mAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The flags argument 0 changes the level without showing the system volume panel.
		mAudio.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);	
		
		
		// MediaPlayer.create returns null when the resource cannot be prepared. se1 and se2 are
		// later used without a null check in music_start, onStop and onDestroy.
		se1 = MediaPlayer.create(getBaseContext(), R.raw.se5);
		se2 = MediaPlayer.create(getBaseContext(), R.raw.thunder04);
		
		// Kept in a field because every runnable below writes this one view's background.
		imageView1 = (ImageView) this.findViewById(R.id.imageView1);
		// Used by both result runnables and cancelled in onStop.
		vibrator1 = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		
		
    	// Starts at 0 ms, before any frame, so this sound covers the whole roll.
    	se2.start();
    	// Frames cycle anim1 to anim6 every 300 ms. Three full cycles run from 300 to 5400 ms,
    	// then anim1 to anim3 run at 5700, 6000 and 6300 ms, giving 21 frames.
    	handler1.postDelayed(parapara_anim1, 300); 
    	// Runs at once, not when the post fires, so all these calls happen back to back before the
    	// first frame. It clears only the image drawable of imageView1, and the frames change only
    	// its background.
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim2, 600); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// Both posts share 900 ms; the Handler runs messages with equal times in the order they
    	// were posted, so the sound starts just before frame anim3.
    	handler1.postDelayed(music_start, 900); 	
    	handler1.postDelayed(parapara_anim3, 900); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim4, 1200); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim5, 1500); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim6, 1800); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// Second full cycle, 2100 to 3600 ms.
    	handler1.postDelayed(parapara_anim1, 2100); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim2, 2400); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim3, 2700); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim4, 3000); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim5, 3300); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim6, 3600); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// Third full cycle, 3900 to 5400 ms.
    	handler1.postDelayed(parapara_anim1, 3900); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim2, 4200); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim3, 4500); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim4, 4800); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim5, 5100); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim6, 5400); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// Partial last cycle; it stops at anim3 so the result follows at 6600 ms, one 300 ms step
    	// after the last frame.
    	handler1.postDelayed(parapara_anim1, 5700); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim2, 6000); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	handler1.postDelayed(parapara_anim3, 6300); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// First display of the result, with a 300 ms vibration.
    	handler1.postDelayed(kekka_hyouji1, 6600); 
    	cleanupView2(this.findViewById(R.id.imageView1));
    	
    	// At 7300 ms the background image replaces the result for 300 ms. kekka_hyouji2 at 7600 ms
    	// then shows it again, which makes one blink.
    	handler1.postDelayed(haikei_set, 7300); 
    	handler1.postDelayed(kekka_hyouji2, 7600);
    	cleanupView2(this.findViewById(R.id.imageView1));
    	  
    	// Second blink: background at 8300 ms, result again at 8600 ms with another vibration.
    	// Nothing is posted after this, so the result stays on screen.
    	handler1.postDelayed(haikei_set, 8300);
    	handler1.postDelayed(kekka_hyouji2, 8600);
		
    	
		}
	
	/**
	 * Each of the six frame runnables shows the picture of one stored item, anim1 for koumoku1
	 * through anim6 for koumoku6, and huruhuru reuses each instance for several posts.
	 */
	private final Runnable parapara_anim1 = new Runnable() {
        public void run() {
        	set_Image0_1();
        }
    };
    
    private final Runnable parapara_anim2 = new Runnable() {
        public void run() {
        	set_Image0_2();
        }
    };
	    
    
    private final Runnable parapara_anim3 = new Runnable() {
        public void run() {
        	set_Image0_3();
        }
    };
    
    private final Runnable parapara_anim4 = new Runnable() {
        public void run() {
        	set_Image0_4();
        }
    };
	    
    
    private final Runnable parapara_anim5 = new Runnable() {
        public void run() {
        	set_Image0_5();
        }
    };
    
    private final Runnable parapara_anim6 = new Runnable() {
        public void run() {
        	set_Image0_6();
        }
    };
	    
    
    /**
     * Replaces the result picture with a fixed drawable. The blink works only because
     * kekka_hyouji2 is posted 300 ms later to restore it.
     */
    private final Runnable haikei_set = new Runnable() {
        public void run() {
        	imageView1.setBackgroundResource(R.drawable.shuturyoku_haikei);
        }
    };
    
    
    /**
     * Maps kekka1 to the result method of the same item. For example, kekka1 3 calls set_Image4,
     * which reads koumoku4; if koumoku4 is 7 the view shows d7.
     */
    private final Runnable kekka_hyouji1 = new Runnable() {
        public void run() {
        	// kekka1 comes from nextInt(6) and so lies in 0 to 5, which means exactly one branch
        	// runs.
        	if ( kekka1 == 0){
        		set_Image1();}
        	else if (kekka1 == 1){
        		set_Image2();}	
        	else if (kekka1 == 2){
        		set_Image3();}
        	else if (kekka1 == 3){
        		set_Image4();}
        	else if (kekka1 == 4){
        		set_Image5();}
        	else if (kekka1 == 5){
        		set_Image6();}	
        	// The argument is in milliseconds. It runs even when the chosen item's number maps to
        	// no drawable and the picture is left unchanged.
        	vibrator1.vibrate(300);
        	
        }
    };
    
    
    /**
     * Same mapping and vibration as kekka_hyouji1; it exists as a separate instance for the two
     * blink posts at 7600 and 8600 ms.
     */
    private final Runnable kekka_hyouji2 = new Runnable() {
        public void run() {
		if ( kekka1 == 0){
			set_Image1();}
		else if (kekka1 == 1){
			set_Image2();}	
		else if (kekka1 == 2){
			set_Image3();}
		else if (kekka1 == 3){
			set_Image4();}
		else if (kekka1 == 4){
			set_Image5();}
		else if (kekka1 == 5){
			set_Image6();}	
	    vibrator1.vibrate(300);
        
   	}
};
	
	
	/**
	 * Reads key koumoku1 from the private preferences file pref and returns defVal when the key is
	 * absent. Like any SharedPreferences.getInt, it throws ClassCastException if that key holds a
	 * non-int value.
	 */
	public int load_koumoku1(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku1", defVal);
	    
		}
	/**
	 * Same as load_koumoku1, for key koumoku2.
	 */
	public int load_koumoku2(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku2", defVal);
	    
		}
	/**
	 * Same as load_koumoku1, for key koumoku3.
	 */
	public int load_koumoku3(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku3", defVal);
	    
		}
	/**
	 * Same as load_koumoku1, for key koumoku4.
	 */
	public int load_koumoku4(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku4", defVal);
	    
		}
	/**
	 * Same as load_koumoku1, for key koumoku5.
	 */
	public int load_koumoku5(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku5", defVal);
	    
		}
	/**
	 * Same as load_koumoku1, for key koumoku6.
	 */
	public int load_koumoku6(String name,int defVal){
		SharedPreferences pref = getSharedPreferences( "pref", MODE_PRIVATE);
		return pref.getInt("koumoku6", defVal);
	    
		}
	
	
    /**
     * Sets the background to d1 through d19 to match koumoku1; for example, 12 gives d12. The
     * tests exclude one another, so at most one runs. A value outside 1 to 19, including the
     * default 0, leaves the previous frame on screen.
     */
    void set_Image0_1(){
    	
    	if (koumoku1 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku1 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku1 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku1 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku1 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku1 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku1 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku1 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku1 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku1 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku1 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku1 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku1 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku1 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku1 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku1 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku1 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku1 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku1 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Same mapping as set_Image0_1, driven by koumoku2.
     */
    void set_Image0_2(){
    	
    	if (koumoku2 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku2 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku2 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku2 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku2 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku2 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku2 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku2 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku2 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku2 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku2 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku2 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku2 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku2 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku2 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku2 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku2 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku2 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku2 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
 
    }
    

    /**
     * Same mapping as set_Image0_1, driven by koumoku3.
     */
    void set_Image0_3(){
    	
    	if (koumoku3 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku3 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku3 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku3 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku3 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku3 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku3 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku3 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku3 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku3 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku3 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku3 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku3 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku3 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku3 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku3 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku3 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku3 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku3 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Same mapping as set_Image0_1, driven by koumoku4.
     */
    void set_Image0_4(){
    	
    	if (koumoku4 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku4 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku4 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku4 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku4 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku4 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku4 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku4 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku4 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku4 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku4 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku4 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku4 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku4 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku4 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku4 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku4 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku4 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku4 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Same mapping as set_Image0_1, driven by koumoku5.
     */
    void set_Image0_5(){
    	
    	if (koumoku5 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku5 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku5 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku5 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku5 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku5 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku5 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku5 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku5 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku5 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku5 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku5 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku5 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku5 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku5 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku5 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku5 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku5 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku5 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Same mapping as set_Image0_1, driven by koumoku6.
     */
    void set_Image0_6(){
    	
    	if (koumoku6 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku6 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku6 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku6 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku6 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku6 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku6 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku6 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku6 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku6 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku6 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku6 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku6 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku6 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku6 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku6 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku6 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku6 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku6 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    
    


    /**
     * Result version for item index 0. It uses the same mapping as set_Image0_1, but is called
     * only from the result runnables when kekka1 is 0.
     */
    void set_Image1(){
    	
    	if (koumoku1 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku1 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku1 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku1 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku1 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku1 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku1 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku1 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku1 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku1 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku1 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku1 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku1 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku1 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku1 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku1 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku1 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku1 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku1 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Result version for kekka1 1, mapping koumoku2.
     */
    void set_Image2(){
    	
    	if (koumoku2 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku2 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku2 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku2 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku2 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku2 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku2 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku2 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku2 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku2 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku2 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku2 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku2 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku2 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku2 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku2 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku2 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku2 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku2 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Result version for kekka1 2, mapping koumoku3.
     */
    void set_Image3(){
    	
    	if (koumoku3 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku3 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku3 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku3 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku3 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku3 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku3 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku3 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku3 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku3 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku3 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku3 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku3 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku3 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku3 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku3 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku3 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku3 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku3 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Result version for kekka1 3, mapping koumoku4.
     */
    void set_Image4(){
    	
    	if (koumoku4 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku4 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku4 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku4 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku4 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku4 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku4 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku4 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku4 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku4 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku4 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku4 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku4 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku4 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku4 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku4 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku4 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku4 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku4 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Result version for kekka1 4, mapping koumoku5.
     */
    void set_Image5(){
    	
    	if (koumoku5 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku5 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku5 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku5 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku5 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku5 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku5 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku5 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku5 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku5 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku5 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku5 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku5 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku5 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku5 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku5 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku5 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku5 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku5 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    

    /**
     * Result version for kekka1 5, mapping koumoku6.
     */
    void set_Image6(){
    	
    	if (koumoku6 == 1){imageView1.setBackgroundResource(R.drawable.d1);} 	
    	if (koumoku6 == 2){imageView1.setBackgroundResource(R.drawable.d2);} 
    	if (koumoku6 == 3){imageView1.setBackgroundResource(R.drawable.d3);} 
    	if (koumoku6 == 4){imageView1.setBackgroundResource(R.drawable.d4);} 
    	if (koumoku6 == 5){imageView1.setBackgroundResource(R.drawable.d5);} 
    	if (koumoku6 == 6){imageView1.setBackgroundResource(R.drawable.d6);} 
    	if (koumoku6 == 7){imageView1.setBackgroundResource(R.drawable.d7);} 
    	if (koumoku6 == 8){imageView1.setBackgroundResource(R.drawable.d8);} 
    	if (koumoku6 == 9){imageView1.setBackgroundResource(R.drawable.d9);} 
    	if (koumoku6 == 10){imageView1.setBackgroundResource(R.drawable.d10);} 
    	if (koumoku6 == 11){imageView1.setBackgroundResource(R.drawable.d11);} 
    	if (koumoku6 == 12){imageView1.setBackgroundResource(R.drawable.d12);} 
    	if (koumoku6 == 13){imageView1.setBackgroundResource(R.drawable.d13);} 
    	if (koumoku6 == 14){imageView1.setBackgroundResource(R.drawable.d14);} 
    	if (koumoku6 == 15){imageView1.setBackgroundResource(R.drawable.d15);} 
    	if (koumoku6 == 16){imageView1.setBackgroundResource(R.drawable.d16);} 
    	if (koumoku6 == 17){imageView1.setBackgroundResource(R.drawable.d17);} 
    	if (koumoku6 == 18){imageView1.setBackgroundResource(R.drawable.d18);} 
    	if (koumoku6 == 19){imageView1.setBackgroundResource(R.drawable.d19);} 	
    	
    }
    
    

	@Override
	public void onPause() {
		// Stops loading before super.onPause; onResume restarts it, so the loader runs only while
		// the screen is in the foreground.
		myIconLoader.stopLoading();
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // A null token removes every pending post from huruhuru. This runs before the release
	    // calls, so a pending music_start can no longer call start on a released player.
	    handler1.removeCallbacksAndMessages(null);
	    // After release a MediaPlayer cannot be used again; this instance builds new players only
	    // through huruhuru in onCreate.
	    se1.release();
	    se2.release();
	    finish();
	}
	
	
	/**
	 * Walks a view tree and drops its drawables: image drawables for ImageButton and ImageView,
	 * the background for TextView, the progress and thumb drawables for SeekBar, then the
	 * background of every view. The view must not be null, because setBackgroundDrawable is called
	 * on it after the type checks.
	 */
	public static final void cleanupView(View view)
	 {
	     // ImageButton extends ImageView, so its test must come first to be reached. Both branches
	     // clear the image drawable in the same way.
	     if(view instanceof ImageButton)
	     {
	         ImageButton ib = (ImageButton)view;
	         ib.setImageDrawable(null);
	     }
	     else if(view instanceof ImageView)
	     {
	         ImageView iv = (ImageView)view;
	         iv.setImageDrawable(null);
	         
	     }
	      else if(view instanceof TextView)
	      {
	          TextView tv = (TextView)view;
	          tv.setBackgroundDrawable(null);
	      }
	      else if(view instanceof SeekBar)
	      {
	          SeekBar sb = (SeekBar)view;
	          sb.setProgressDrawable(null);
	          sb.setThumb(null);
	      }

	     view.setBackgroundDrawable(null);  

	     // Recurses into each child, so a whole layout is cleared from its root. The child count
	     // is read once, before the loop.
	     if(view instanceof ViewGroup){
	         ViewGroup vg = (ViewGroup)view;
	         int size = vg.getChildCount();
	         for(int i=0; i<size; i++)
	         {
	             cleanupView(vg.getChildAt(i));
	         }
	     }
	 }
	
	/**
	 * Clears only the image drawable of an ImageView, including subclasses such as ImageButton. A
	 * null view or one of any other type is ignored, because instanceof is false for both.
	 */
	public static final void cleanupView2(View view)
	{
	 if(view instanceof ImageView)
	 {
	     ImageView iv = (ImageView)view;
	     iv.setImageDrawable(null);
	 }

	}
	
	
	/**
	 * Handles Back on key down and returns true so the system does not also handle it. Every other
	 * key goes to the default handling and returns its result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			// Closes this screen without opening MainActivity, so the user returns to whatever
			// screen started it.
			finish();
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
    
    /**
     * Opens MainActivity, then finishes this screen so it leaves the back stack. The finish leads
     * to onDestroy, which removes pending posts and releases both sounds.
     */
    public void onClickNextButton(View target) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * This stops both sounds and any running vibration when the screen leaves view. The delayed
	 * posts made in huruhuru are removed, and both sounds released, only in onDestroy.
	 */
	@Override
	protected void onStop() {
	    super.onStop();
	    // stop halts playback without freeing the player; release happens only in onDestroy.
	    se1.stop();
	    se2.stop();
	    vibrator1.cancel();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // Pairs with stopLoading in onPause. The loader already exists, because onCreate always
	    // runs before the first onResume.
	    myIconLoader.startLoading();
	
	}


}
