/*
 * Checks the weapon list screen (WeaponFight): its grid of weapon cells, the title's colour cycle
 * and its stop on close, the promotion dialog for the first listed app not installed, the volume
 * bar, arrows and level lights, the exit question on back, and how a cell click opens the weapon
 * screen. Each test starts Host's media playing so tick sounds can be checked.
 */
package com.seltano.sound.gunssound;

import static com.seltano.sound.gunssound.Host.art;
import static com.seltano.sound.gunssound.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.view.KeyEvent;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeaponFightTest {
	/**
	 * The app's audio manager, whose music stream the list's controls set.
	 */
	private final AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

	@Before
	public void setUp() {
		Host.playAnyClip();
	}

	private WeaponFight open() {
		return Robolectric.buildActivity(WeaponFight.class).setup().get();
	}

	/**
	 * Registers a package as installed, so the promotion treats it as present.
	 */
	private static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void listShowsAWhiteCellPerWeaponAndCyclesTheTitleColours() throws Exception {
		WeaponFight list = open();
		GridView grid = list.findViewById(R.id.list_weapon_grid);
		assertEquals(WeaponData.weapons.length, grid.getAdapter().getCount());
		TextView cell = (TextView) grid.getAdapter().getView(5, null, grid);
		assertEquals("M1911A1", cell.getText().toString());
		assertEquals(Color.WHITE, ((ColorDrawable) cell.getBackground()).getColor());
		// Index 1 of the compound drawables is the top one: the icon sits above the name.
		assertEquals(R.drawable.m1911a1_icon, shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());

		TextView title = list.findViewById(R.id.debug_text);
		List<Integer> seen = new ArrayList<>();
		int last = title.getCurrentTextColor();
		// Polls in real time, every 20 ms, until five colour changes are seen.
		while (seen.size() < 5) {
			Thread.sleep(20);
			idle(0);
			if (title.getCurrentTextColor() != last) {
				last = title.getCurrentTextColor();
				seen.add(last);
			}
		}
		int[] leds = {R.color.led_green, R.color.led_blue, R.color.led_red, R.color.led_soft_blue};
		// The first change seen may land on the cycle's first or second colour; e.g. seeing blue
		// first gives first = 1 and expects blue, red, soft blue, green, blue.
		int first = seen.get(0) == list.getColor(leds[0]) ? 0 : 1;
		for (int i = 0; i < 5; i++) {
			assertEquals(list.getColor(leds[(first + i) % 4]), (int) seen.get(i));
		}
	}

	@Test
	public void titleColoursStopWhenTheListCloses() throws Exception {
		ActivityController<WeaponFight> controller = Robolectric.buildActivity(WeaponFight.class).setup();
		TextView title = controller.get().findViewById(R.id.debug_text);
		controller.pause().stop().destroy();
		// The 50 ms lets any change already under way land before the colour is read.
		Thread.sleep(50);
		idle(0);
		int colour = title.getCurrentTextColor();
		// No change in the next 1200 ms shows the cycle stopped.
		Thread.sleep(1200);
		idle(0);
		assertEquals(colour, title.getCurrentTextColor());
	}

	@Test
	public void promotionOffersTheFirstAppNotInstalled() {
		open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(MoreappData.mores[0].mDis, ((TextView) dialog.findViewById(R.id.ti)).getText().toString());
		dialog.findViewById(R.id.OK).performClick();
		assertFalse(dialog.isShowing());
		// The market page is started from the application's context, so the started intent is read
		// from the application.
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=" + MoreappData.mores[0].mUri, market.getDataString());
	}

	@Test
	public void promotionSkipsInstalledAppsAndShowsNoneWhenAllAreInstalled() {
		// With the first app installed, the dialog offers the second, with its icon.
		install(MoreappData.mores[0].mUri);
		open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(MoreappData.mores[1].mDis, ((TextView) dialog.findViewById(R.id.ti)).getText().toString());
		assertEquals(MoreappData.mores[1].mImgResId, art(dialog.findViewById(R.id.imageicon)));
		dialog.findViewById(R.id.NO).performClick();
		assertFalse(dialog.isShowing());

		install(MoreappData.mores[1].mUri);
		install(MoreappData.mores[2].mUri);
		// Reset so a null latest dialog means this opening showed none.
		ShadowDialog.reset();
		open();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void seekBarAndArrowsSetTheMusicVolumeAndTick() {
		WeaponFight list = open();
		((SeekBar) list.findViewById(R.id.sound1)).setProgress(7);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Each arrow step moves the volume by one and plays a tick.
		list.findViewById(R.id.up).performClick();
		assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.raw.tick, Host.lastSound());
		list.findViewById(R.id.down).performClick();
		list.findViewById(R.id.down).performClick();
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void volumeBarsLightByTheirThresholdsWithinZeroToMax() {
		WeaponFight list = open();
		// Bars in the order their thresholds rise.
		int[] bars = {R.id.img10, R.id.img9, R.id.img8, R.id.img7, R.id.img6,
				R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
		// Bar b lights when the volume reaches lightsAt[b]; e.g. at 6, bars 0 to 3 are lit and bar
		// 4, at 8, is off.
		int[] lightsAt = {1, 3, 5, 6, 8, 9, 11, 12, 13, 15};
		int[] lit = {R.drawable.img1_1, R.drawable.img2_2, R.drawable.img3_3};
		int[] off = {R.drawable.img1, R.drawable.img2, R.drawable.img3};
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		((SeekBar) list.findViewById(R.id.sound1)).setProgress(0);
		// Down at zero stays at zero.
		list.findViewById(R.id.down).performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The last step goes past max and must stay at max.
		for (int volume = 1; volume <= max + 1; volume++) {
			list.findViewById(R.id.up).performClick();
			int now = Math.min(volume, max);
			assertEquals(now, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			for (int b = 0; b < bars.length; b++) {
				// The first five bars use the first art pair, the next three the second, and the
				// last two the third.
				int colour = b < 5 ? 0 : b < 8 ? 1 : 2;
				int expected = now >= lightsAt[b] ? lit[colour] : off[colour];
				assertEquals("bar " + b + " at " + now, expected, art(list.findViewById(bars[b])));
			}
		}
	}

	@Test
	public void backAsksBeforeExitingAndOffersRating() {
		WeaponFight list = open();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		list.dispatchKeyEvent(back);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to exit this game?", shadowOf(ask).getMessage().toString());
		// The negative button keeps the list open.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(list.isFinishing());

		list.dispatchKeyEvent(back);
		// The neutral button opens the store page and keeps the list open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle(0);
		assertEquals("market://details?id=com.seltano.sound.gunssound",
				shadowOf(list).getNextStartedActivity().getDataString());
		assertFalse(list.isFinishing());

		list.dispatchKeyEvent(back);
		// Only the positive button finishes it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(list.isFinishing());
	}

	@Test
	public void oddClicksOpenTheWeaponAtOnceAndEvenClicksAfterTheAd() {
		WeaponFight list = open();
		GridView grid = list.findViewById(R.id.list_weapon_grid);
		// The first click starts the weapon screen at once, with click_time 1.
		grid.performItemClick(null, 4, 4);
		Intent first = shadowOf(list).getNextStartedActivity();
		assertEquals(pistolshow.class.getName(), first.getComponent().getClassName());
		assertEquals(4, first.getIntExtra("weapon_id", -1));
		assertEquals(1, first.getIntExtra("click_time", -1));

		grid.performItemClick(null, 9, 9);
		// The second click starts nothing until posted work runs; then click_time is 2.
		assertNull(shadowOf(list).getNextStartedActivity());
		idle(0);
		Intent second = shadowOf(list).getNextStartedActivity();
		assertNotNull(second);
		assertEquals(9, second.getIntExtra("weapon_id", -1));
		assertEquals(2, second.getIntExtra("click_time", -1));
	}
}
