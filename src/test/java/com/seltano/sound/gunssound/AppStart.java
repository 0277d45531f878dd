/*
 * Follows the app from its launcher intent through each screen it starts, printing the screen's
 * name, the weapon grid's size and first cells, and any promotion dialog that is showing.
 */
package com.seltano.sound.gunssound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way a user does, under Robolectric, and prints what each screen shows.
 * Run it alone: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The host's part: the device plays any clip it is given.
		Host.playAnyClip();
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Each screen's next started activity becomes the next intent; null ends the walk.
		while (intent != null) {
			Class<? extends Activity> screen =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// Lets the loading screen's delayed move to the next screen run, as LaunchTest times
			// it at 3500 ms.
			Host.idle(3500);
			System.out.println("Screen: " + screen.getSimpleName()
					+ (activity.isFinishing() ? " (finished)" : ""));
			// Null on screens without the weapon grid.
			GridView grid = (GridView) activity.findViewById(R.id.list_weapon_grid);
			if (grid != null) {
				System.out.println("  weapon cells: " + grid.getAdapter().getCount());
				for (int i = 0; i < 5; i++) {
					System.out.println("  " + ((TextView) grid.getAdapter().getView(i, null, grid)).getText());
				}
			}
			// The latest dialog may come from an earlier screen, so only one still showing is
			// printed.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("  promotion: " + ((TextView) dialog.findViewById(R.id.ti)).getText());
			}
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}
}
