/*
 * Checks two MiscUtil helpers under Robolectric on a bare Activity. The first is the share list,
 * which offers only some of the installed send targets and starts the chosen one. The second is
 * the rating prompt, which counts app openings in the "rate" preferences and asks on every Nth one
 * until the user rates, then opens the store page.
 */
package com.seltano.sound.gunssound.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.seltano.sound.gunssound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * The preferences the rate helper keeps its open count and rated flag in.
	 */
	private final SharedPreferences prefs = activity.getSharedPreferences("rate", 0);

	/**
	 * A share target whose package, label and app package all equal packageName, with activity
	 * name packageName + ".Share".
	 */
	private static ResolveInfo target(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		info.nonLocalizedLabel = packageName;
		return info;
	}

	@Test
	public void shareListOffersOnlyTheFourKnownTargetsAndStartsTheChosenOne() {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi");
		String[] packages = {"com.facebook.katana", "com.whatsapp", "com.twitter.android",
				"com.google.android.gm", "com.android.mms"};
		// All five packages answer the send intent; the list leaves one of them out.
		for (String packageName : packages) {
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target(packageName));
		}
		MiscUtil.popUpShareList2(send, activity, R.string.share_title);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.share_title), shadowOf(dialog).getTitle().toString());
		ListView list = dialog.findViewById(R.id.select_listview);
		assertEquals(4, list.getAdapter().getCount());
		TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.share_item_text1);
		assertEquals("com.twitter.android", second.getText().toString());

		// Choosing an item starts that target's activity with the send's extras.
		list.performItemClick(null, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.twitter.android.Share", started.getComponent().getClassName());
		assertEquals("hi", started.getStringExtra(Intent.EXTRA_TEXT));
		// The helper does not set a component on the caller's intent.
		assertNull(send.getComponent());
		assertFalse(dialog.isShowing());
	}

	private boolean open(int alertCount) {
		// Reset so a dialog found afterwards was shown by this call.
		ShadowAlertDialog.reset();
		// alertCount sets how often to prompt; 0 falls back to every fifth opening.
		MiscUtil.handleRequestRate(alertCount, prefs, activity, "com.seltano.sound.gunssound", "test",
				null, R.string.share_title, android.R.string.cancel, android.R.string.ok);
		return ShadowAlertDialog.getLatestAlertDialog() != null;
	}

	@Test
	public void ratePromptShowsOnEveryNthOpenUntilRated() {
		for (int i = 1; i <= 6; i++) {
			// With 3, openings 3 and 6 prompt and the rest do not.
			assertEquals("open " + i, i % 3 == 0, open(3));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main looper so the click's work completes before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.seltano.sound.gunssound",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(prefs.getBoolean("app_rated", false));
		// Once rated, no opening prompts, and the count stays at 6 because counting stops.
		for (int i = 7; i <= 12; i++) {
			assertFalse(open(3));
		}
		assertEquals(6, prefs.getInt("times_open_app", 0));
	}

	@Test
	public void ratePromptFallsBackToEveryFifthOpenAndToTheWebStore() {
		for (int i = 1; i <= 10; i++) {
			assertEquals("open " + i, i % 5 == 0, open(0));
		}
		// A device with no store app: the positive button opens the store's web page.
		String web = "http://play.google.com/store/apps/details?id=com.seltano.sound.gunssound";
		// Unresolved intents now fail; only the web page resolves.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(prefs.getBoolean("app_rated", false));
	}
}
