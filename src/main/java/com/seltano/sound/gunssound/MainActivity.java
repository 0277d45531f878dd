/*
 * Shows a loading screen with a custom-font title and a frame animation, then, 3.5 seconds later,
 * shows a full-screen ad and moves on to WeaponFight. The AdMob interstitial is requested in
 * onCreate. When the delayed task runs, a loaded AdMob ad is shown and its close callback opens
 * WeaponFight; otherwise a StartApp ad is shown, and its hidden or not-displayed callback does.
 * Each of these routes finishes this activity, and onResume and onPause pass lifecycle events on
 * to the StartApp ad.
 */
package com.seltano.sound.gunssound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);
    private int sdkVersion; 
	Interstitial interstitial_Ad;
	/**
	 * Static and shared by all instances; unlike handler, nothing removes its posted tasks in
	 * onDestroy.
	 */
	public static Handler handler2 = new Handler();
	private Handler handler = new Handler();
	private LoadingView main_imageview;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The StartApp SDK is set up before the layout and before showenterAD can use startAppAd.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.loading);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		interstitial.loadAd(adRequestBuilder.build());
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent intent = new Intent(MainActivity.this, WeaponFight.class);
				MainActivity.this.startActivity(intent);
				// Finishing here takes the loading screen off the back stack, so pressing Back in
				// WeaponFight does not return to it.
				MainActivity.this.finish();
			}
		});
		main_imageview = (LoadingView) findViewById(R.id.main_imageview);
		TextView name = (TextView) findViewById(R.id.txt);
		//改变字体  
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/distress.ttf");  
        name.setTypeface(typeFace);
		// Frame ids are handed to the view before the animation is started on the next lines.
		initLoadingImages();
		new Thread() {
			@Override
			public void run() {
				main_imageview.startAnim();
			}
		}.start();
		// Waits 3.5 seconds, giving the loading animation time to play and the AdMob interstitial
		// time to load before choosing which ad to show. onDestroy cancels the wait.
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				admobAD();
			}
		}, 3500);
		
	}
	private void initLoadingImages() {
		int[] imageIds = new int[] {
			R.drawable.loader_frame_1,
			R.drawable.loader_frame_2,
			R.drawable.loader_frame_3,
			R.drawable.loader_frame_4,
			R.drawable.loader_frame_5,
			R.drawable.loader_frame_6
		};
		main_imageview.setImageIds(imageIds);
	}
	private void showenterAD(){
		startAppAd.showAd(new AdDisplayListener(){
			@Override
			public void adNotDisplayed(Ad ad){
				Intent intent = new Intent(MainActivity.this, WeaponFight.class);
				MainActivity.this.startActivity(intent);
				// Moving on even when no ad appears keeps the user from being left on the loading
				// screen.
				MainActivity.this.finish();
			}
			@Override
			public void adDisplayed(Ad ad){
				
			}
			@Override
			public void adHidden(Ad ad){
				Intent intent = new Intent(MainActivity.this, WeaponFight.class);
				MainActivity.this.startActivity(intent);
				MainActivity.this.finish();
			}
			@Override
			public void adClicked(Ad ad){}
		});
	}
	//admob插页广告
	private void admobAD(){
		final Runnable showAd = new Runnable(){  
            public void run(){  
            	// Whether the AdMob ad is ready is checked only when this runs, so the 3.5 second
            	// delay is all the time that ad gets to load.
            	if(interstitial.isLoaded()){
					interstitial.show();
				}
				else{
					showenterAD();
				}  
            }  
        };  
        handler2.post(showAd);   
		
	}
	
	@Override
	protected void onResume(){
		super.onResume();    
		startAppAd.onResume();
	}
	@Override
	protected void onPause(){
		super.onPause();
		startAppAd.onPause();
	}
	@Override
	protected void onDestroy() {
		// Drops the pending delayed task so admobAD cannot run after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
