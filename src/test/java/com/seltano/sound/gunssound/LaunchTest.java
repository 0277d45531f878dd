package com.seltano.sound.gunssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensLoadingScreenThenWeaponList() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seltano.sound.gunssound");
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WeaponFight.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
		Activity list = Robolectric.buildActivity(WeaponFight.class, next).setup().get();
		assertEquals(68, ((GridView) list.findViewById(R.id.list_weapon_grid)).getAdapter().getCount());
	}
}
