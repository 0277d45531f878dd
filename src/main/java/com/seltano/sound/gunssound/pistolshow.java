/*
 * Shows one weapon, picked by an index in the launching intent, and fires it on a tap, a long
 * press or a shake, counting shots in the shengdan TextView. Touches on the weapon image go
 * through onTouch to the GestureDetector: onDown fires one shot, and onLongPress starts a Timer
 * whose ticks reach the UI through a Handler. Accelerometer events go through onSensorChanged to
 * detectShakeByAcceleration, which fires a shot or refills an empty weapon. The counter's text is
 * the shared state: every path parses it, lowers it and writes it back, so mWeapon.mDanrong must
 * parse as an integer or Integer.parseInt throws. The screen can also copy the weapon's raw sound
 * to a file and make it the default ringtone.
 */
package com.seltano.sound.gunssound;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.seltano.sound.gunssound.util.ALog;
import com.seltano.sound.gunssound.util.SoundPlayer;
import com.seltano.sound.gunssound.util.WakeLocker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class pistolshow extends Activity implements SensorEventListener,View.OnClickListener,View.OnTouchListener,GestureDetector.OnGestureListener{
	
	/**
	 * Log tag passed to every ALog.d call in this class.
	 */
	static String TAG = pistolshow.class.getSimpleName();

	public AudioManager audiomanage;
	private int maxVolume;
	private int currentVolume;
	public SeekBar soundBar;
	private MediaPlayer playing;
	public static Handler handler3 = new Handler();
	private AdView adView1; // 广告部分
	private InterstitialAd interstitial;// 广告部分
	private Handler handler;
	private Handler handler2;
	/**
	 * Timer for long-press auto-fire. It is non-null while a burst is scheduled, and onLongPress
	 * checks this so it never starts a second burst; the handler cancels it and sets it back to
	 * null when the count runs out.
	 */
	private Timer timer;
	private Handler handler1;
	private Timer timer1;
	/**
	 * Read from the intent extra click_time; only the value 1 shows the usage hint in onCreate.
	 */
	public int clickTime;
	
	private Sensor mSensor;
    private SensorManager mSensorMgr;
    private Vibrator mVbr;
    private SharedPreferences mPrefs;
    
    private WakeLocker mWakeLocker;
    private Weapon mWeapon;
    private SoundPlayer mSPlayer;

    ImageView shock;
    
    public int flag=0;
	private int vibrationFlag = 1;
	boolean isDebug = false;
	
	/**
	 * Used only by detectShakeBySpeed: the speed a shake must exceed, and the minimum gap in
	 * milliseconds between two samples it evaluates.
	 */
	private static final int SHAKE_THRESHOLD = 600;
    private static final int SHAKE_DURATION_THRESHOLD = 200;
    
    /**
     * Used only by detectShakeByAcceleration: the minimum acceleration, in the sensor's m/s² units
     * after gravity is filtered out, and the minimum milliseconds between two accepted shakes.
     */
    private static final float EraseAccelerationThreshold = 22f;
	private static final float AccelerationTimeThreshold = 400f;

    /**
     * Time of the last accepted shake. It starts at 0, so the first strong shake always passes the
     * time check.
     */
    private long lastTime;
    private long lastUpdate;
    /**
     * The acceleration path keeps its filtered gravity estimate in x, y and z. The estimate starts
     * at 0, so the first readings look like large deltas until the filter settles.
     */
    private float x, y, z;
    private float last_x, last_y, last_z;
	
	ImageView weaponView;
	Typeface typeFace ;
	TextView shengdan;
	RelativeLayout lt;
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The theme must be set before super.onCreate, and requestWindowFeature must come before
		// setContentView, or Android throws.
		setTheme(R.style.Theme_Small);
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pistolshow);
		adView1 = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);
		
		Intent intent =getIntent();
		// The launching intent must carry extras, or b is null and getInt throws. A missing
		// weapon_id or click_time reads as 0, which selects weapons[0] and skips the hint.
		final Bundle b = intent.getExtras();
		int position=b.getInt("weapon_id");
		clickTime=b.getInt("click_time");
		if (clickTime==1) {
			Toast msg = Toast.makeText(getApplicationContext(),"Click the guns or shake the " +
					"device to play.",Toast.LENGTH_LONG);
			msg.setGravity(Gravity.CENTER, 100, 180);
			msg.show();
		}
		
		
		// The font is loaded once and shared by both counters and the reload label.
		typeFace =Typeface.createFromAsset(getAssets(),
		"fonts/distress.ttf");
		
		TextView danrong = (TextView) findViewById(R.id.danrong);
		shengdan = (TextView) findViewById(R.id.shengdan);
		
		danrong.setTypeface(typeFace);
		shengdan.setTypeface(typeFace);
        ImageButton closeButton = (ImageButton) findViewById(R.id.btn_test);
        ImageButton shareButton = (ImageButton) findViewById(R.id.share);
        TextView reloadButton =(TextView) findViewById(R.id.reload);
        
        reloadButton.setTypeface(typeFace);
        ImageView ringtoneButton = (ImageView)findViewById(R.id.ringsound);
        ImageView infoButton = (ImageView)findViewById(R.id.info);
        ImageButton rateButton = (ImageButton)findViewById(R.id.rate);
        
        shock =(ImageView)findViewById(R.id.shock);
        closeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        reloadButton.setOnClickListener(this);
        ringtoneButton.setOnClickListener(this);
        shock.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        
 
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        mVbr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        
        mSPlayer = new SoundPlayer(this);

        mWakeLocker = new WakeLocker(this, getClass().getName());
        
        // Accelerometer sensor listener.
        mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
        
        // position must be a valid index into WeaponData.weapons. The sound player is handed over
        // before the first playSelectedSound call.
        mWeapon = WeaponData.weapons[position];
        mWeapon.setSoundPlayer(mSPlayer);
        mWeapon.playSelectedSound();
        
        weaponView = (ImageView) findViewById(R.id.weapon_img);
        
        Animation am1 = AnimationUtils.loadAnimation(this, R.anim.right_in);
    	weaponView.startAnimation(am1);
        
    	lt = (RelativeLayout)findViewById(R.id.root_layout);
        lt.setBackgroundResource(R.drawable.bkg3);
        weaponView.setBackgroundResource(mWeapon.mImgResId);

        // The shot counter starts at the weapon's full load, the same text shown in danrong.
        shengdan.setText(mWeapon.mDanrong);
        danrong.setText(mWeapon.mDanrong);

    	// The animation is loaded once here and captured by the handler below, which replays it
    	// for each auto-fire shot.
    	final Animation am = AnimationUtils.loadAnimation(this, R.anim.shaking);
    	 
		// onTouch passes every touch on the weapon image to gestureDetector, which calls back into
		// this activity as its OnGestureListener.
		weaponView.setOnTouchListener(this);
        weaponView.setClickable(true);
        weaponView.setFocusable(true);
        weaponView.setLongClickable(true);
        gestureDetector = new GestureDetector(this);
        gestureDetector.setIsLongpressEnabled(true);
        // The handler is created on the main thread, so messages sent from the Timer thread in
        // onLongPress are handled here on the main thread, where views may be changed.
        handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// msg.what holds the bullet count before this shot, so one less is shown. Any count
				// of 0 or less is treated as empty.
				if (msg.what > 0) {
					// A shot swaps in the flash background and the firing image; the Runnable
					// below puts the idle images back 50 ms later.
					lt.setBackgroundResource(R.drawable.flash);
					weaponView.setBackgroundResource(mWeapon.mFireResId);
					shengdan.setText(String.valueOf(msg.what - 1));
					if (vibrationFlag == 1) {
						vibratemode();
					}
					mWeapon.playFightSound();
					weaponView.startAnimation(am);

					new Handler().postDelayed(new Runnable() {
						public void run() { // 图像还原
							lt.setBackgroundResource(R.drawable.bkg3);
							weaponView.setBackgroundResource(mWeapon.mImgResId);
						}
					}, 50);
				} else {
					shengdan.setText("0");
					Toast msg1 = Toast.makeText(getApplicationContext(),
							"shake or click reload to fill with bullets.",
							Toast.LENGTH_SHORT);
					msg1.setGravity(Gravity.CENTER, 100, 180);
					msg1.show();
					lt.setBackgroundColor(Color.BLACK);
					weaponView.setBackgroundResource(mWeapon.mImgResId);
					mWeapon.setSoundPlayer(mSPlayer);
					mWeapon.playEmptySound();

					// The timer is cleared so that the next long press can start a new burst.
					if (timer != null) {
						timer.cancel();
						timer = null;
					}

				}
			}
		};
        // The bar runs from 0 to the music stream's maximum and starts at its current level.
        SeekBar soundBar = (SeekBar)findViewById(R.id.sound);
        audiomanage = (AudioManager) getSystemService(Context.AUDIO_SERVICE);  
		maxVolume = audiomanage.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  
		soundBar.setMax(maxVolume);

		currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);  
		soundBar.setProgress(currentVolume);

		soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Flag 0 changes the volume without showing the system volume panel. The level the
				// stream reports afterwards is written back to the bar, keeping the bar and the
				// volume in step.
				audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
				soundBar.setProgress(currentVolume);
			}
		});
    }
	//点击响应函数
	public void onClick(View v) {

        switch (v.getId()) {
        case R.id.btn_test:
            finish();
            break;
        case R.id.share:
        	// Opens the system chooser with a plain-text share whose subject comes from the
        	// share_url string.
        	Intent shareIntent = new Intent(Intent.ACTION_SEND);
        	shareIntent.setType("text/plain");  
        	shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_url));
        	shareIntent.putExtra(Intent.EXTRA_TEXT, "Example text");  
        	startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title))); 
            break;
        case R.id.rate:
        	rate();
        	break;
        //铃声
        case R.id.ringsound:
        	// The whole raw sound is read into a buffer sized by available(). The loop repeats
        	// because a single read may return fewer bytes; it stops when the buffer is full or
        	// the stream ends.
        	InputStream inputStream = null;
        	try {
				inputStream= getResources().openRawResource(mWeapon.mRSound);
				byte[] reader = new byte[inputStream.available()];
				int count = 0, len;
				while (count < reader.length && (len = inputStream.read(reader, count, reader.length - count)) != -1) {
					count += len;
				}
		        // setMyRingtone reads the same path, so the copy must be written before the
		        // ringtone is registered; without the copy nothing is asked.
		        String path = "/sdcard/" + mWeapon.mName;
		        if (!writefile(reader,path)) {
		        	break;
		        }
			} catch (IOException e) {}
			 finally{
				if(inputStream!=null){
					try {inputStream.close();} 
					catch (IOException e) {}
				}
			 }
	        // YES registers the copied file as the ringtone and confirms with a toast; NO only
	        // closes the dialog.
	        AlertDialog ringtoneDialog = new AlertDialog.Builder(this)
	        .setTitle("Remind")
	        .setMessage("Sure to download as Ringtone? ")
	        .setPositiveButton("YES", new DialogInterface.OnClickListener() {                                                
	        @Override                        
	        public void onClick(DialogInterface dialog, int which) {                                
	        setMyRingtone();                                
	        Toast msg = Toast.makeText(pistolshow.this,"'"+mWeapon.mName+"’ has been set as default Ringtone"                                ,Toast.LENGTH_SHORT);
				msg.setGravity(Gravity.CENTER, 10, 10);
				msg.show();                        
	        }
	        })
	        .setNegativeButton("NO", null)
	        .create();       
	        ringtoneDialog.show();    
	        break;
        //信息
        case R.id.info:
        	// The dialog is kept in a field so that its OK listener can dismiss it.
        	infoDialog = new AlertDialog.Builder(this).setTitle(mWeapon.mName)
			.setMessage(mWeapon.mInfo).setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							infoDialog.dismiss();
						}
					}//监听结束
					).create();
					infoDialog.show();
        	break;
        // Reload reads weapon_id from the intent again, takes that weapon from WeaponData, resets
        // the counter to its full load and plays the selection sound.
        case R.id.reload:
        	TextView shengdan = (TextView) findViewById(R.id.shengdan);
        	Intent intent =getIntent();
        	final Bundle b = intent.getExtras();
    		int position=b.getInt("weapon_id");
        	mWeapon = WeaponData.weapons[position];
        	shengdan.setText(mWeapon.mDanrong);
        	mWeapon.playSelectedSound();      	
        	
            break;
        case R.id.shock:
        	// vibrationFlag stores the vibration toggle: 1 means it is on, 0 means it is off. The
        	// default is on.
        	if (vibrationFlag == 1) {
				vibrationFlag = 0;
				shock.setBackgroundResource(R.drawable.shockoff);
			} else {
				vibrationFlag = 1;
				shock.setBackgroundResource(R.drawable.shockon);

			}
            break;  
        }
	}
	
	GestureDetector gestureDetector = null;
	private Vibrator vibrator = null;
	AlertDialog infoDialog;
	public int bullets;

	/**
	 * GestureDetector calls onDown at the start of every gesture, including one that becomes a
	 * long press. A press therefore fires one shot here before any auto-fire starts. Returning
	 * true keeps the detector tracking the gesture, so it can later report onLongPress or
	 * onSingleTapUp.
	 */
	public boolean onDown(MotionEvent e) {
		bullets=Integer.parseInt(shengdan.getText().toString()); 
		// At 0 or below nothing is fired: the counter shows 0, a hint toast appears and the empty
		// sound plays.
		if(bullets<=0){
			shengdan.setText("0");
			Toast msg = Toast.makeText(getApplicationContext(),
					"shake or click reload to fill with bullets.", Toast.LENGTH_SHORT);
			msg.setGravity(Gravity.CENTER, 100, 180);
			msg.show();
			mWeapon.setSoundPlayer(mSPlayer);
			mWeapon.playEmptySound();

		}else{
		bullets=bullets-1;
		// Long-press detection is turned off after a shot, and onSingleTapUp and onLongPress turn
		// it back on.
		gestureDetector.setIsLongpressEnabled(false);
		final Animation am = AnimationUtils.loadAnimation(this, R.anim.shaking);
		lt.setBackgroundResource(R.drawable.flash);
		weaponView.setBackgroundResource(mWeapon.mFireResId);
		shengdan.setText(String.valueOf(bullets));

		if (vibrationFlag == 1) {
			vibratemode();
		}
		mWeapon.playFightSound();
		weaponView.startAnimation(am);

		new Handler().postDelayed(new Runnable() {
			public void run() { // 图像还原
				lt.setBackgroundResource(R.drawable.bkg3);
				weaponView.setBackgroundResource(mWeapon.mImgResId);
			}
		}, 50);
		}
		
		return true;
	}

	/**
	 * The counter is read after onDown has already fired one shot. For example, a counter of 5
	 * becomes 4 on touch down, so the burst sends 4, 3, 2, 1 and 0.
	 */
	public void onLongPress(MotionEvent e) {
		gestureDetector.setIsLongpressEnabled(true);
		TextView shengdan = (TextView) findViewById(R.id.shengdan);
		bullets = Integer.parseInt(shengdan.getText().toString());
		if (timer == null) {
			timer = new Timer();
			// Delay 0 with period 500 makes the first tick run at once and then one tick every
			// half second.
			timer.schedule(new TimerTask() {
				public void run() {
					Message message = new Message();
					// Each tick sends the current count and then lowers it, so the handler gets
					// bullets, bullets-1, ... down to 0. At 0 it shows the empty state and cancels the
					// timer.
					message.what = (bullets--);
					handler.sendMessage(message);
				}
			}, 0, 500);
		}
	}

	/**
	 * Puts the idle background and weapon image back at once when the finger lifts after a tap.
	 */
	public boolean onSingleTapUp(MotionEvent e) {
		gestureDetector.setIsLongpressEnabled(true);
		lt.setBackgroundResource(R.drawable.bkg3);
		weaponView.setBackgroundResource(mWeapon.mImgResId);
		return true;
	}

	public void onShowPress(MotionEvent e) {
	}

	/**
	 * Scroll and fling are not consumed, so they do nothing here.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * The detector's return value tells the view whether this touch was consumed.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
    // A repeat count of 0 means only the first event of a held back key closes the screen.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ){
    	finish();
      }
      return true;  
	}
    
	/**
	 * Each shot vibrates for 200 ms; callers check vibrationFlag before calling.
	 */
	private void vibratemode(){    	  
    	  vibrator= (Vibrator)getSystemService(Service.VIBRATOR_SERVICE); 
    	  vibrator.vibrate(200); 
    }

	private void rate() {
		// First tries the store app's market URI. If no activity can handle it, startActivity
		// throws ActivityNotFoundException and the store's web page opens instead.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}
	}
    
    /**
     * If the file already exists, createNewFile does not replace it, but FileOutputStream
     * truncates and overwrites it. Any IOException returns false, and the ringtone case in onClick
     * then skips its dialog.
     */
    public boolean writefile(byte[] data, String path) {
        try {
            File fout = new File(path);
            fout.createNewFile();
            FileOutputStream out = new FileOutputStream(fout);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    
    /**
     * A directory loses only its direct children before it is deleted itself; a child that is a
     * non-empty directory stays.
     */
    public void deletefile(String delpath) {
        File file = new File(delpath);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            }
            else if (file.isDirectory()) {
                File f[] = file.listFiles();
                for (int i = 0; i < f.length; i++) {
                    f[i].delete();
                }
            }
            file.delete();
        }
    }
    
    /**
     * Describes the file written by the ringtone case in onClick, at the same path. SIZE comes
     * from File.length, which is 0 if the file is absent, so writefile must run first. The row is
     * flagged as a ringtone only, not as notification, alarm or music.
     */
    public void setMyRingtone() {
        File ringtoneFile = new File("/sdcard/" + mWeapon.mName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ringtoneFile.getName());
        values.put(MediaStore.MediaColumns.SIZE, ringtoneFile.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");        
        values.put(MediaStore.Audio.Media.ARTIST, "Madonna");        
        values.put(MediaStore.Audio.Media.DURATION, 230);        
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);        
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);        
        values.put(MediaStore.Audio.Media.IS_ALARM, false);        
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // The file's earlier media row is replaced by a new one, which becomes the default
        // ringtone.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
        this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {ringtoneFile.getAbsolutePath()});
        Uri newUri = this.getContentResolver().insert(uri, values);
        // The URI returned by insert becomes the phone's default ringtone.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Every accelerometer event, delivered at SENSOR_DELAY_GAME rate, goes to the
		// acceleration-based detector.
		detectShakeByAcceleration(event);
	}
    
    private void detectShakeByAcceleration(SensorEvent event) {
        if (event.sensor == mSensor) {
            float valueX = event.values[0];
            float valueY = event.values[1];
            float valueZ = event.values[2];
            float alpha = 0.1f;
            // low-pass filtered gravity estimate
            x = alpha * valueX + (1f - alpha) * x;
            y = alpha * valueY + (1f - alpha) * y;
            z = alpha * valueZ + (1f - alpha) * z;

            // Subtracting the gravity estimate leaves the quick change. A jolt of 30 on x against
            // an estimate of 0 moves x to 3, a delta of 27, which is at least 22 and fires if more
            // than 400 ms have passed.
            float deltaX = valueX - x;
            float deltaY = valueY - y;
            float deltaZ = valueZ - z;
            float acceleration = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            long now = System.currentTimeMillis();
            float timeSinceLastShake = now - lastTime;

            if(acceleration >= EraseAccelerationThreshold && timeSinceLastShake > AccelerationTimeThreshold)
            {
                ALog.d(TAG, "AR shake detected w/ accel: "+acceleration+", sinceLast: "+timeSinceLastShake);
            	final Animation am = AnimationUtils.loadAnimation(this, R.anim.shaking);
                final ImageView weaponView = (ImageView) findViewById(R.id.weapon_img);
                TextView shengdan = (TextView) findViewById(R.id.shengdan);
                // Lowering first means a counter of 0 becomes -1, which refills the weapon to its
                // full load and plays the selection sound. A counter of 1 becomes 0 and fires the
                // last shot.
                bullets=Integer.parseInt(shengdan.getText().toString()); 
                bullets=bullets-1;
                if(bullets<0){
                	shengdan.setText("0");
                	shengdan.setText(mWeapon.mDanrong);
                	mWeapon.playSelectedSound();
                }else
               {
                	final View lt = findViewById(R.id.root_layout);
                	lt.setBackgroundResource(R.drawable.flash);
                    weaponView.setBackgroundResource(mWeapon.mFireResId);
                    shengdan.setText(String.valueOf(bullets));
                    if (vibrationFlag == 1) {
                    	vibratemode();                    
                    	}
                    mWeapon.playFightSound();
                    weaponView.startAnimation(am);
                    // Unlike the tap path, the idle images are put back in the same call rather
                    // than after 50 ms.
                    lt.setBackgroundResource(R.drawable.bkg3);
                    weaponView.setBackgroundResource(mWeapon.mImgResId);
                                     
                }
            	
            	// This 100 ms buzz runs on every accepted shake, for a refill as well as a shot,
            	// whether or not vibrationFlag is on.
            	mVbr.vibrate(100);
                // Both branches restart the 400 ms lockout.
                lastTime = System.currentTimeMillis();

            }
        }
    }
	
	/**
	 * This handler is not called from onSensorChanged, which uses detectShakeByAcceleration. It
	 * reuses x, y and z, so running both would disturb that method's gravity estimate.
	 */
	public void detectShakeBySpeed(SensorEvent event) {

        if (event.sensor == mSensor) {
            long curTime = System.currentTimeMillis();
            // only allow one update every 200ms.
            long sinceLast = (curTime - lastUpdate);  
            if (sinceLast > SHAKE_DURATION_THRESHOLD) {
                // diffTime equals sinceLast and is always more than 200 here, so the division
                // below never divides by zero.
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;

                x = event.values[SensorManager.DATA_X];
                y = event.values[SensorManager.DATA_Y];
                z = event.values[SensorManager.DATA_Z];

                // The change in the summed axes per millisecond, scaled by 10000. A change of 15
                // over 250 ms gives 600, which is not above 600, so nothing fires; a change of 16
                // gives 640 and fires, but only while the weapon's player is not already playing.
                float speed = Math.abs(x+y+z - last_x - last_y - last_z) / diffTime * 10000;

                if (speed > SHAKE_THRESHOLD && !mWeapon.mSPlayer.isPlaying()) {
                    ALog.d(TAG, "shake detected w/ speed: "+speed+", sinceLast: "+sinceLast+", diffTime: "+diffTime);
                	final Animation am = AnimationUtils.loadAnimation(this, R.anim.shaking);
                    final ImageView weaponView = (ImageView) findViewById(R.id.weapon_img);
                    TextView shengdan = (TextView) findViewById(R.id.shengdan);
                    bullets=Integer.parseInt(shengdan.getText().toString()); 
                    bullets=bullets-1;
                    if(bullets<0){
                    	shengdan.setText("0");
                    	shengdan.setText(mWeapon.mDanrong);
                    	mWeapon.playSelectedSound();

                    }else
                   {
                    	final View lt = findViewById(R.id.root_layout);
                    	lt.setBackgroundResource(R.drawable.flash);
                        weaponView.setBackgroundResource(mWeapon.mFireResId);
                        shengdan.setText(String.valueOf(bullets));
                        if (vibrationFlag == 1) {
                        	vibratemode();                    
                        	}
                        mWeapon.playFightSound();
                        weaponView.startAnimation(am);
                        lt.setBackgroundResource(R.drawable.bkg3);
                        weaponView.setBackgroundResource(mWeapon.mImgResId);
                                         
                    }
                	
                	mVbr.vibrate(100);
                }
                
                // The last values are stored for every evaluated sample, whether or not it fired.
                last_x = x;
                last_y = y;
                last_z = z;
            }
        }
    
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onResume() {
    	// onResume and onPause pair up: the wake lock is acquired and the sensor is registered
    	// only while the screen is in the foreground.
    	mWakeLocker.acquire();
        mSensorMgr.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
        super.onResume();        	
		ALog.d(TAG, "onResume(), finish.");
    }
    
    protected void onPause() {
    	mWakeLocker.release();
        // Unregistering stops sensor callbacks while the activity is paused.
        mSensorMgr.unregisterListener(this);
        
        this.isFinishing();
        super.onPause();
        ALog.d(TAG, "onPause().");
    }

    @Override
    protected void onDestroy()
    {
        // Auto-fire and the weapon's player end with the screen.
        if (timer != null) {
            timer.cancel();
        }
        mSPlayer.release();
        super.onDestroy();
        ALog.d(TAG, "onDestroy().");
    }
	
}
