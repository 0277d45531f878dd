/*
 * Checks the launcher's path: the loading screen animates its frames, then after 3500 ms starts
 * the weapon list and finishes, unless it was left before then.
 */
package com.seltano.sound.gunssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensLoadingScreenThenWeaponList() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seltano.sound.gunssound");
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The launcher intent resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals("Guns Sound", ((TextView) main.findViewById(R.id.txt)).getText().toString());

		// The frames play in order, over and over, once the loading thread has started them.
		ImageView loader = main.findViewById(R.id.main_imageview);
		// The frames are started from another thread, so real time must pass before the first one
		// shows.
		Host.until(() -> loader.getDrawable() != null);
		int[] frames = {R.drawable.loader_frame_1, R.drawable.loader_frame_2, R.drawable.loader_frame_3,
				R.drawable.loader_frame_4, R.drawable.loader_frame_5, R.drawable.loader_frame_6};
		// Seven checks 150 ms apart: all six frames, then the first again.
		for (int i = 0; i <= frames.length; i++) {
			assertEquals(frames[i % frames.length], shadowOf(loader.getDrawable()).getCreatedFromResId());
			Host.idle(150);
		}
		assertFalse(main.isFinishing());

		// Seven 150 ms steps plus 2450 ms make 3500 ms since the first frame.
		Host.idle(3500 - 7 * 150);

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WeaponFight.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
		Activity list = Robolectric.buildActivity(WeaponFight.class, next).setup().get();
		// The list opened from the loading screen's intent shows 68 weapon cells.
		assertEquals(68, ((GridView) list.findViewById(R.id.list_weapon_grid)).getAdapter().getCount());
	}

	@Test
	public void leavingTheLoadingScreenBeforeTheAdGateOpensNothing() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Destroying the screen before 3500 ms stops its timed start of the list.
		controller.pause().stop().destroy();
		Host.idle(3500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
