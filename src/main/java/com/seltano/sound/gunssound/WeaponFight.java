/*
 * Runs the launcher screen of a weapon-sound app: a grid of weapons that opens a detail screen, a
 * music-volume control with a ten-step meter and tick sound, a colour-cycling title, a one-time
 * promotion dialog and ads. onCreate wires everything, and a weapon click alternates between
 * opening the detail screen at once and showing an interstitial first. The ad callbacks open the
 * weapon through selectWeapon, reading the shared position field after the click has returned. The
 * fields currentVolume and maxVolume are shared by the seek bar, the up/down buttons and
 * changeimage, while a timer thread feeds handler every 500 ms to recolour the title.
 */
package com.seltano.sound.gunssound;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.seltano.sound.gunssound.util.SoundPlayer;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WeaponFight extends Activity {
	static String TAG = "WeaponFight";
	/**
	 * Static handler that admobAD posts its show-or-fallback step to.
	 */
	public static Handler handler2 = new Handler();
	public AudioManager audiomanage;
	private int maxVolume, currentVolume;
	private int sdkVersion;

	public int flag = 0;
	boolean isDebug = false;

	/**
	 * Filled with four resource colours in onCreate and read by handler through colorIndex, which
	 * wraps at 4.
	 */
	int[] colors = new int[4];
	int colorIndex = 0;
	/**
	 * Counts grid clicks for the life of the activity; its parity picks the ad path and it is also
	 * sent to the weapon screen.
	 */
	int clickCount = 0;
	/**
	 * Set by onResume and onPause, but read only by changeColors.
	 */
	private boolean stop;

	private MediaPlayer mediaPlayer01;
	private Timer timer;
	/**
	 * Player for the tick sound; playsound replaces it on every press, and release frees it.
	 */
	private MediaPlayer mp;

	public SeekBar soundBar;
	private AdView adView1;

	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);

	Interstitial interstitial_Ad;

	/**
	 * Index of the last clicked weapon, stored so that ad callbacks, which run after the click
	 * handler has returned, open the right item.
	 */
	private int position;

	/**
	 * Entry chosen by promptApp; the dialog's Yes listener reads it later to build the store link.
	 */
	More mMoreapp;

	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	ImageView img5;
	ImageView img6;
	ImageView img7;
	ImageView img8;
	ImageView img9;
	ImageView img10;

	Typeface typeFace;
	Typeface typeFace1;

	/**
	 * Created during activity construction on the UI thread, so handleMessage runs there; the
	 * messages carry no data, and each one only advances the colour.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Cycles through the four colours, one per message, wrapping colorIndex back to 0 before
			// it indexes colors.
			if (colorIndex >= 4) {
				colorIndex = 0;
			}
			AutoFitTextView appTitle = (AutoFitTextView) findViewById(R.id.debug_text);
			appTitle.setTextColor(colors[colorIndex]);
			colorIndex++;
		}
	};

	private SoundPlayer mSPlayer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		setTheme(R.style.Theme_Small);
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		this.setContentView(R.layout.main);
		// promptApp is called after setContentView because its dialog is attached to this
		// activity's window.
		promptApp();

		adView1 = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		// On the even-click path this is how the weapon screen opens once the AdMob interstitial
		// is dismissed.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				selectWeapon(position);
			}

		});

		colors[0] = (getResources().getColor(R.color.led_green));
		colors[1] = (getResources().getColor(R.color.led_blue));
		colors[2] = (getResources().getColor(R.color.led_red));
		colors[3] = (getResources().getColor(R.color.led_soft_blue));

		typeFace = Typeface.createFromAsset(getAssets(), "fonts/AntiqueOLIVE.ttf");
		typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/Labo.ttf");

		AutoFitTextView txt = (AutoFitTextView) findViewById(R.id.debug_text);
		txt.setTypeface(typeFace1);

		changeColors();
		// init needs the views from setContentView and sets the volume state before the buttons
		// can change it.
		init();
		mSPlayer = new SoundPlayer(this);
		final GridView gridView = (GridView) findViewById(R.id.list_weapon_grid);
		gridView.setAdapter(new BaseAdapter() {
			public int getCount() {
				return WeaponData.weapons.length;
			}

			public Object getItem(int itemPosition) {
				return null;
			}

			public long getItemId(int itemPosition) {
				return itemPosition;
			}

			public View getView(int itemPosition, View convertView,
					ViewGroup parent) {
				TextView thumbnail = (TextView) getLayoutInflater()
						.inflate(R.layout.weapon_thumbnail, null);
				Weapon weapon = WeaponData.weapons[itemPosition];
				Drawable icon = getResources().getDrawable(weapon.mIconResId);
				// setCompoundDrawables draws with the bounds already set on the drawable, so each
				// icon is forced to 160x160 whatever its own size.
				icon.setBounds(new Rect(0, 0, 160, 160));
				thumbnail.setBackgroundColor(getResources().getColor(android.R.color.white));
				thumbnail.setCompoundDrawables(null, icon, null, null);
				thumbnail.setText(weapon.mName);
				thumbnail.setTypeface(typeFace);
				return thumbnail;
			}

		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view, int clickedPosition,
					long clickedId) {
				// Example: the first click makes clickCount 1 (odd), so both ads are preloaded and
				// the weapon opens at once; the second click makes it 2, so an ad is shown and the
				// weapon opens from its close callback.
				position = clickedPosition;
				clickCount++;
				if (clickCount % 2 == 0) {
					admobAD();
				} else {
					// Preloads both networks so that an ad may be ready for the next, even, click.
					startAppAd.loadAd();

					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);

					selectWeapon(position);

				}
			}
		});
	}

	private void selectWeapon(int weaponPosition) {
		Intent intent = new Intent();
		intent.setClass(this, pistolshow.class);
		intent.putExtra("weapon_id", weaponPosition);
		// clickCount is passed on as the running click count, so the count matches the one used to
		// pick the ad path.
		intent.putExtra("click_time", clickCount);
		startActivity(intent);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The repeat-count check keeps a held back key from stacking dialogs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			AlertDialog alertDialog = new AlertDialog.Builder(this)
					.setTitle("Prompt")
					.setIcon(R.drawable.ic_expand)
					.setMessage("Are you sure to exit this game?")
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog1, int which) {
							WeaponFight.this.finish();
						}
					}).setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							rate();
						}
					}).setNegativeButton("No", null).create();
			alertDialog.show();
		}
		// Returns true for every key code, so each key event is reported as handled by this
		// activity.
		return true;

	}

	private void init() {
		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);
		img6 = (ImageView) findViewById(R.id.img6);
		img7 = (ImageView) findViewById(R.id.img7);
		img8 = (ImageView) findViewById(R.id.img8);
		img9 = (ImageView) findViewById(R.id.img9);
		img10 = (ImageView) findViewById(R.id.img10);

		final ImageView toup = (ImageView) findViewById(R.id.up);
		final ImageView todown = (ImageView) findViewById(R.id.down);

		// This local seek bar, not the soundBar field, is the one the listener and both buttons
		// update.
		final SeekBar soundBar = (SeekBar) findViewById(R.id.sound1);

		audiomanage = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audiomanage.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The bar's range equals the stream's index range, so progress maps one to one onto the
		// music volume.
		soundBar.setMax(maxVolume);
		currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);

		soundBar.setProgress(currentVolume);

		soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// Flag 0 changes the volume without showing the system volume UI; the value is
				// read back because the system decides the level it applies.
				audiomanage.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				currentVolume = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
				// If the applied level differs from the dragged one, this moves the bar to it; the
				// meter images are refreshed only by the buttons and at startup.
				soundBar.setProgress(currentVolume);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		changeimage();

		toup.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Example: with maxVolume 15 and currentVolume 15, the step gives 16 and is
				// clamped back to 15; setProgress then triggers onProgressChanged, which is what
				// changes the system volume.
				currentVolume = currentVolume + 1;
				if (currentVolume >= maxVolume) {
					currentVolume = maxVolume;

				}

				changeimage();
				soundBar.setProgress(currentVolume);
				// Plays a tick so that the new level can be heard.
				playsound();

			}
		});

		todown.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Clamps at 0; as with the up button, setProgress applies the level through the
				// seek bar listener.
				currentVolume = currentVolume - 1;
				if (currentVolume < 0) {
					currentVolume = 0;

				}
				changeimage();
				soundBar.setProgress(currentVolume);
				playsound();
			}
		});
	}

	/**
	 * Draws a ten-step level meter: each image shows its lit variant once currentVolume reaches
	 * its threshold (1, 3, 5, 6, 8, 9, 11, 12, 13 and 15, from img10 through img6, then img1
	 * through img5). Example: at 7, img10, img9, img8 and img7 are lit and the rest are not.
	 */
	private void changeimage() {
		if (currentVolume < 1) {
			img10.setBackgroundResource(R.drawable.img1);
		} else {
			img10.setBackgroundResource(R.drawable.img1_1);
		}
		if (currentVolume < 3) {
			img9.setBackgroundResource(R.drawable.img1);
		} else {
			img9.setBackgroundResource(R.drawable.img1_1);
		}
		if (currentVolume < 5) {
			img8.setBackgroundResource(R.drawable.img1);
		} else {
			img8.setBackgroundResource(R.drawable.img1_1);
		}
		if (currentVolume < 6) {
			img7.setBackgroundResource(R.drawable.img1);
		} else {
			img7.setBackgroundResource(R.drawable.img1_1);
		}
		if (currentVolume < 8) {
			img6.setBackgroundResource(R.drawable.img1);
		} else {
			img6.setBackgroundResource(R.drawable.img1_1);
		}
		if (currentVolume < 9) {
			img1.setBackgroundResource(R.drawable.img2);
		} else {
			img1.setBackgroundResource(R.drawable.img2_2);
		}
		if (currentVolume < 11) {
			img2.setBackgroundResource(R.drawable.img2);
		} else {
			img2.setBackgroundResource(R.drawable.img2_2);
		}

		if (currentVolume < 12) {
			img3.setBackgroundResource(R.drawable.img2);
		} else {
			img3.setBackgroundResource(R.drawable.img2_2);
		}
		if (currentVolume < 13) {
			img4.setBackgroundResource(R.drawable.img3);
		} else {
			img4.setBackgroundResource(R.drawable.img3_3);
		}
		if (currentVolume < 15) {
			img5.setBackgroundResource(R.drawable.img3);
		} else {
			img5.setBackgroundResource(R.drawable.img3_3);
		}

	}

	/**
	 * Frees the previous tick player first, so that presses in quick succession do not pile up
	 * players.
	 */
	public void playsound() {
		release();

		try {
			if (mp != null && mp.isPlaying()) {
				mp.stop();
				mp.prepare();

			}

			// A new player is built for each tick; MediaPlayer.create also prepares it, so start
			// can follow directly.
			mp = MediaPlayer.create(this, R.raw.tick);

			mp.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reports true only while a tick player exists and is still sounding.
	 */
	public final boolean isPlaying() {
		if (mp != null && mp.isPlaying()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Also called from onDestroy; setting mp to null keeps a released player from being reused.
	 */
	public final void release() {
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}

	/**
	 * Opens this app's store page, falling back to the web URL when no app handles market links.
	 */
	private void rate() {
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
	 * Posts a message every 500 ms from the timer thread to the UI-thread handler, because the
	 * text colour may only be changed on the UI thread. The stop flag is checked only once, at
	 * scheduling time, and onCreate always runs before onResume, so the timer is never cancelled
	 * by pausing; onDestroy cancels it.
	 */
	private void changeColors() {

		// Because stop still holds its default false when onCreate calls this, the timer is always
		// created, which onDestroy relies on.
		if (!stop) {
			timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					// A new empty message per tick; only its arrival matters to handler.
					Message message = new Message();

					handler.sendMessage(message);

				}
			}, 0, 500);

		}

	}

	// Shows a promotion dialog for the first listed app that is not installed yet.
	private void promptApp() {
		// Loaded once, then reused for the title and both buttons.
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/gridview.ttf");
		for (int i = 0; i < MoreappData.mores.length; i++) {

			mMoreapp = MoreappData.mores[i];

			// Entries are checked in array order, so the earliest one that is not installed wins.
			if (!isInstalled(this, mMoreapp.mUri)) {

				final Dialog dialog = new Dialog(this, R.style.dialogStyle);
				dialog.setContentView(R.layout.grid);
				Window window = dialog.getWindow();

				WindowManager.LayoutParams lp = window.getAttributes();
				lp.alpha = 1f;

				window.setGravity(Gravity.CENTER);
				window.setWindowAnimations(R.style.mystyle);
				window.getDecorView().setBackgroundResource(R.drawable.dialog_bg);

				window.setAttributes(lp);

				dialog.setCanceledOnTouchOutside(false);

				// Together with the previous line, this leaves the two buttons as the only way to
				// close the dialog.
				dialog.setCancelable(false);

				dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.WRAP_CONTENT);

				TextView title = (TextView) dialog.findViewById(R.id.ti);
				ImageView img = (ImageView) dialog.findViewById(R.id.imageicon);

				title.setText(mMoreapp.mDis);
				title.setTypeface(tf);
				img.setBackgroundResource(mMoreapp.mImgResId);

				final Button btnYes = (Button) dialog.findViewById(R.id.OK);

				final Button btnNo = (Button) dialog.findViewById(R.id.NO);

				btnYes.setTypeface(tf);
				btnNo.setTypeface(tf);
				dialog.show();

				btnYes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Same market-then-web fallback as rate, but for the promoted package.
						Uri uri = Uri.parse("market://details?id=" + mMoreapp.mUri);
						Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(myAppLinkToMarket);
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("http://play.google.com/store/apps/details?id="
											+ mMoreapp.mUri)));
						}
						dialog.dismiss();

					}
				});
				btnNo.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
				// Stops after the first dialog, so at most one promotion is shown and mMoreapp
				// keeps that entry for the Yes listener.
				break;

			}

		}

	}

	/**
	 * Fetches the full installed-package list on each call and checks for an exact package-name
	 * match; a null list yields false.
	 */
	private boolean isInstalled(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		List<String> packageNames = new ArrayList<String>();
		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				packageNames.add(packName);
			}
		}
		return packageNames.contains(packageName);
	}

	private void showstartAD() {
		// Both the not-displayed and hidden callbacks open the weapon, so the click leads to the
		// weapon screen whether or not the StartApp ad shows.
		startAppAd.showAd(new AdDisplayListener() {
			public void adDisplayed(Ad ad) {

			}

			public void adClicked(Ad ad) {

			}

			public void adNotDisplayed(Ad ad) {

				selectWeapon(position);

			}

			public void adHidden(Ad ad) {

				selectWeapon(position);
			}

		});
	}


	/**
	 * Shows the AdMob interstitial if it has loaded (its onAdClosed then opens the weapon) and
	 * otherwise falls back to the StartApp ad.
	 */
	private void admobAD() {
		Runnable showAd = new Runnable() {
			@Override
			public void run() {
				if (interstitial.isLoaded()) {
					Log.d("AdmobAD", "Onload");
					interstitial.show();

				}

				else

					{
						showstartAD();
					}
			}
		};
		handler2.post(showAd);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the lifecycle to the StartApp ad object, as the onPause override does.
		startAppAd.onResume();
		stop = false;

	}

	@Override
	protected void onPause() {

		super.onPause();
		startAppAd.onPause();
		stop = true;

	}

	@Override
	protected void onDestroy() {

		// Stops the colour timer, so no more messages reach handler, and frees the tick player
		// before the activity is torn down.
		timer.cancel();
		release();
		super.onDestroy();

	}
}
