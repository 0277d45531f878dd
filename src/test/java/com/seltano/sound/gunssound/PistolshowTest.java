/*
 * Drives the weapon screen (pistolshow) under Robolectric the way a user does: each test opens a
 * weapon through a fresh weapon list, then touches, shakes or clicks and checks the magazine
 * count, the art of the views, the last sound started, vibration, toasts and dialogs. Host
 * supplies a media player that plays any clip and the main looper's clock; setUp adds an
 * accelerometer so shakes reach the screen. MediaProvider takes the place of the device's media
 * store for the ringtone test.
 */
package com.seltano.sound.gunssound;

import static com.seltano.sound.gunssound.Host.art;
import static com.seltano.sound.gunssound.Host.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PistolshowTest {
	/**
	 * Index into WeaponData.weapons, as weapon() reads it; the CZ83 holds four rounds.
	 */
	private static final int CZ83 = 8;
	private static final int T33 = 7;
	/**
	 * Toast shown when firing with an empty magazine.
	 */
	private static final String EMPTY = "shake or click reload to fill with bullets.";

	/**
	 * Set by open; each test works on the screen it last opened.
	 */
	private ActivityController<pistolshow> controller;
	private pistolshow gun;

	/** Stands in for a device's media store: it keeps the rows inserted into it. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Static so tests can read it after the resolver's calls; cleared each time the provider
		 * is created.
		 */
		static final List<ContentValues> rows = new ArrayList<>();

		@Override public boolean onCreate() { rows.clear(); return true; }
		@Override public Uri insert(Uri uri, ContentValues values) {
			rows.add(values);
			// Row ids are 1-based: the first insert returns id 1, and getType maps id 1 back to
			// rows.get(0).
			return ContentUris.withAppendedId(uri, rows.size());
		}
		@Override public String getType(Uri uri) {
			return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
		}
		/**
		 * Unused by these tests: no rows are queried, changed or removed.
		 */
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
	}

	@Before
	public void setUp() {
		Host.playAnyClip();
		// Without an accelerometer the screen has nothing to listen to and shake() finds no
		// default sensor.
		ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	// Opens the weapon the way the list does: its grid cell clicked once, or twice for an ad click.
	private void open(int weaponId, int clicks) {
		WeaponFight list = Robolectric.buildActivity(WeaponFight.class).setup().get();
		GridView grid = list.findViewById(R.id.list_weapon_grid);
		Intent intent = null;
		for (int i = 0; i < clicks; i++) {
			// Position and id are both the weapon index; idle(0) runs work the list posts, which
			// the second click needs before the screen is started.
			grid.performItemClick(null, weaponId, weaponId);
			idle(0);
			// Each click overwrites the intent, so the screen opens from the last one; two clicks
			// give click_time 2.
			intent = shadowOf(list).getNextStartedActivity();
		}
		controller = Robolectric.buildActivity(pistolshow.class, intent).setup();
		gun = controller.get();
	}

	private Weapon weapon() {
		return WeaponData.weapons[gun.getIntent().getIntExtra("weapon_id", -1)];
	}

	private String count() {
		return ((TextView) gun.findViewById(R.id.shengdan)).getText().toString();
	}

	private void touch(int action) {
		long now = SystemClock.uptimeMillis();
		// A touch at (10, 10) with no meta state, sent straight to the weapon image.
		gun.findViewById(R.id.weapon_img).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
	}

	private void tap() {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
	}

	private void shake() {
		SensorManager manager = gun.getSystemService(SensorManager.class);
		// One reading of 40 on x, taken by the screen as a shake in these tests.
		shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {40f, 0f, 0f}).build());
	}

	private Vibrator vibrator() {
		return gun.getSystemService(Vibrator.class);
	}

	private AlertDialog click(int id) {
		gun.findViewById(id).performClick();
		// Null if the click showed no alert dialog and none was shown earlier in the test.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void screenShowsTheWeaponItsMagazineAndTheHintOnTheFirstClick() {
		open(CZ83, 1);
		View image = gun.findViewById(R.id.weapon_img);
		assertEquals(R.drawable.cz83, art(image));
		// A second instance, built only up to create, shows the image's animation is set there.
		assertNotNull(Robolectric.buildActivity(pistolshow.class, gun.getIntent()).create().get()
				.findViewById(R.id.weapon_img).getAnimation());
		// Count and capacity both start at the CZ83's four rounds.
		assertEquals("4", count());
		assertEquals("4", ((TextView) gun.findViewById(R.id.danrong)).getText().toString());
		assertEquals(R.raw.reload6, Host.lastSound());
		assertEquals("Click the guns or shake the device to play.", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		// Opening with a second click shows no hint toast.
		open(CZ83, 2);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void seekBarSetsTheMusicVolume() {
		open(CZ83, 1);
		((SeekBar) gun.findViewById(R.id.sound)).setProgress(5);
		// Progress maps one to one onto the music stream's volume: 5 gives 5.
		assertEquals(5, gun.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void tapFiresOneShotWithFlashSoundVibrationAndShake() {
		open(CZ83, 1);
		// Pressing alone fires: the count drops from 4 to 3 before any release.
		touch(MotionEvent.ACTION_DOWN);
		View image = gun.findViewById(R.id.weapon_img);
		View root = gun.findViewById(R.id.root_layout);
		assertEquals("3", count());
		assertEquals(R.drawable.flash, art(root));
		assertEquals(R.drawable.cz83_fire, art(image));
		assertEquals(R.raw.cz83, Host.lastSound());
		// A touch shot vibrates for 200 ms, twice a shake's 100 ms.
		assertEquals(200, shadowOf(vibrator()).getMilliseconds());
		assertNotNull(image.getAnimation());
		// Within 50 ms the flash background and fire art are swapped back.
		idle(50);
		assertEquals(R.drawable.bkg3, art(root));
		assertEquals(R.drawable.cz83, art(image));
	}

	@Test
	public void tappingAtZeroPlaysTheEmptyShotAndShakingAtZeroReloads() {
		open(CZ83, 1);
		// Four taps empty the magazine; the fifth tap then finds it at zero.
		for (int i = 0; i < 4; i++) {
			tap();
		}
		ShadowToast.reset();
		tap();
		assertEquals("0", count());
		assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.empty_shot, Host.lastSound());

		// A shake at zero reloads instead of firing.
		shake();
		assertEquals("4", count());
		assertEquals(R.raw.reload6, Host.lastSound());
	}

	@Test
	public void longPressFiresUntilEmptyThenStops() throws Exception {
		open(CZ83, 1);
		// A held press keeps firing on its own; the empty toast shows once all four rounds are
		// gone.
		touch(MotionEvent.ACTION_DOWN);
		idle(600);
		// The firing runs in real time, so the looper is run while waiting for the toast.
		Host.until(() -> EMPTY.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("0", count());
		assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.empty_shot, Host.lastSound());
		int toasts = ShadowToast.shownToastCount();
		// More than a second later no toast has been added: the firing stopped at zero.
		Thread.sleep(1200);
		idle(0);
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void reloadRefillsTheMagazineWithTheReloadSound() {
		open(CZ83, 1);
		tap();
		tap();
		assertEquals("2", count());
		// Reload refills to four from any count, here 2.
		gun.findViewById(R.id.reload).performClick();
		assertEquals("4", count());
		assertEquals(R.raw.reload6, Host.lastSound());
	}

	@Test
	public void shakeFiresOncePer400MillisecondsAndVibrates() throws Exception {
		open(CZ83, 1);
		shake();
		assertEquals("3", count());
		assertEquals(R.raw.cz83, Host.lastSound());
		assertEquals(100, shadowOf(vibrator()).getMilliseconds());
		// A second shake right away is ignored; after 450 ms, past the 400 ms gap, one fires.
		shake();
		assertEquals("3", count());
		Thread.sleep(450);
		shake();
		assertEquals("2", count());
	}

	@Test
	public void shockTogglesVibrationOffAndOn() {
		open(CZ83, 1);
		gun.findViewById(R.id.shock).performClick();
		// The button's art follows the vibration setting.
		assertEquals(R.drawable.shockoff, art(gun.findViewById(R.id.shock)));
		tap();
		assertFalse(shadowOf(vibrator()).isVibrating());
		gun.findViewById(R.id.shock).performClick();
		assertEquals(R.drawable.shockon, art(gun.findViewById(R.id.shock)));
		tap();
		assertTrue(shadowOf(vibrator()).isVibrating());
	}

	@Test
	public void ringtoneButtonCopiesTheSoundAndSetsItAsDefaultRingtone() throws Exception {
		// Inserts into the media store land in MediaProvider.rows.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// The device's storage; a folder named as the weapon stands in the copy's way at first.
		File sdcard = new File("/sdcard");
		File copy = new File(sdcard, "T33");
		// made records whether this test created /sdcard, so finally removes only what it made.
		boolean made = sdcard.mkdir();
		assertTrue(copy.mkdir());
		try {
			open(T33, 1);
			// While the folder blocks the copy, the click shows no dialog.
			assertNull(click(R.id.ringsound));
			assertTrue(copy.delete());

			// With the path free, the click copies the raw sound byte for byte and asks first.
			AlertDialog ask = click(R.id.ringsound);
			try (InputStream raw = gun.getResources().openRawResource(weapon().mRSound)) {
				assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
			}
			assertEquals("Sure to download as Ringtone? ", shadowOf(ask).getMessage().toString());
			// Cancelling leaves the store untouched.
			ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle(0);
			assertTrue(MediaProvider.rows.isEmpty());

			// Confirming inserts one row marked as a ringtone, and the ringtone setting points at
			// its id 1.
			click(R.id.ringsound).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle(0);
			ContentValues row = MediaProvider.rows.get(0);
			assertEquals("/sdcard/T33", row.getAsString(MediaStore.MediaColumns.DATA));
			assertEquals("T33", row.getAsString(MediaStore.MediaColumns.TITLE));
			assertEquals("audio/ogg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
			assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
			String ringtone = Settings.System.getString(gun.getContentResolver(), Settings.System.RINGTONE);
			assertEquals(1, ContentUris.parseId(Uri.parse(ringtone)));
			assertEquals("'T33’ has been set as default Ringtone", ShadowToast.getTextOfLatestToast());
		} finally {
			copy.delete();
			if (made) {
				sdcard.delete();
			}
		}
	}

	@Test
	public void infoShowsTheWeaponsNameAndInfo() {
		// Weapon 5 is the M1911A1.
		open(5, 1);
		AlertDialog info = click(R.id.info);
		assertEquals("M1911A1", shadowOf(info).getTitle().toString());
		assertEquals(weapon().mInfo, shadowOf(info).getMessage().toString());
		info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(info.isShowing());
	}

	@Test
	public void shareSendsTheStorePageAndRateFallsBackToTheWeb() {
		open(CZ83, 1);
		// Share wraps a plain-text send of the store link in a chooser.
		gun.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(gun).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(gun.getString(R.string.share_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(gun.getString(R.string.share_url), send.getStringExtra(Intent.EXTRA_SUBJECT));

		// With no activity check, the market link starts as it is.
		gun.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=com.seltano.sound.gunssound",
				shadowOf(gun).getNextStartedActivity().getDataString());

		String web = "http://play.google.com/store/apps/details?id=com.seltano.sound.gunssound";
		// Now unresolved intents fail; only the web page resolves, so rate falls back to it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(gun.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		gun.findViewById(R.id.rate).performClick();
		assertEquals(web, shadowOf(gun).getNextStartedActivity().getDataString());
	}

	@Test
	public void closeAndBackLeaveAndTheLockAndSensorAreHeldOnlyInTheForeground() {
		open(CZ83, 1);
		SensorManager manager = gun.getSystemService(SensorManager.class);
		// Pause releases both the lock and the listener, and resume takes them again.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(shadowOf(manager).hasListener(gun));
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(shadowOf(manager).hasListener(gun));
		controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(shadowOf(manager).hasListener(gun));

		// The close button and the back key each finish the screen.
		gun.findViewById(R.id.btn_test).performClick();
		assertTrue(gun.isFinishing());
		open(CZ83, 1);
		gun.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(gun.isFinishing());
	}
}
