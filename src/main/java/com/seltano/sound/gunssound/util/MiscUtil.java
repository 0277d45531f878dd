/*
 * Holds two static dialog helpers that run on a caller's Activity. popUpShareList2 asks the
 * PackageManager which activities handle the given intent and keeps those whose package name
 * contains one of four package strings. It shows them, with label and icon, in a list dialog, and
 * a tap launches the intent at the chosen component and then closes the dialog. handleRequestRate
 * keeps an open counter in SharedPreferences until a rated flag is set. On every alertCount-th
 * open it shows a dialog whose positive button opens the app's store page.
 */
package com.seltano.sound.gunssound.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltano.sound.gunssound.R;

import java.util.ArrayList;
import java.util.List;

public class MiscUtil {

	/**
	 * Works on a copy of the intent, so the caller's sendIntent stays free of a component and can
	 * be reused for another tap. Setting an explicit package and class name starts the picked
	 * activity directly, with no system chooser.
	 */
	private static void startResolvedActivity(Activity activity, Intent intent, ResolveInfo ri) {
		Intent launchIntent = new Intent(intent);
		ActivityInfo ai = ri.activityInfo;
		launchIntent.setComponent(new ComponentName(ai.applicationInfo.packageName, ai.name));
		activity.startActivity(launchIntent);
 }

	public static void popUpShareList2(final Intent sendIntent, final Activity activity,int shareDialogTitleResId) {
		
		final PackageManager pm = activity.getPackageManager();
		// Each dialog gets its own list, built from this intent's installed targets.
		final ArrayList<ResolveInfo> shareRi = new ArrayList<ResolveInfo>();
		List<ResolveInfo> matches = pm.queryIntentActivities(sendIntent, 0);
		// Filtering uses contains, so any package name that includes one of the strings qualifies.
		// If nothing matches, shareRi stays empty and the dialog shows no rows.
		for (ResolveInfo info : matches) {
			String packageName = info.activityInfo.packageName;
			String name = info.loadLabel(pm).toString();
			ALog.d(TAG, name + "," + packageName);
			// Only offer a few well-known share targets
			if (packageName.contains("com.facebook.katana") || (packageName.contains("com.twitter.android"))
					|| (packageName.contains("com.google.android.gm")) || (packageName.contains("com.android.mms"))) {
				shareRi.add(info);
			}
		}

		View view = activity.getLayoutInflater().inflate(R.layout.select_dialog_custom,null);
		// Built before the listeners and held in a final local, so the item click handler can
		// dismiss it.
		final AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(shareDialogTitleResId).
				setView(view).create();
    
 
		ListView listView = (ListView) view.findViewById(R.id.select_listview);
		listView.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return shareRi.size();
			}

			@Override
			public Object getItem(int position) {
				// Rows are read straight from shareRi by position, so no item object is needed.
				return null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A fresh row is inflated on every call and convertView is ignored.
				View v = activity.getLayoutInflater().inflate(R.layout.resolve_list_item_custom, null);
				ResolveInfo info = shareRi.get(position);

				ImageView iv = (ImageView) v.findViewById(R.id.share_item_icon);
				TextView text = (TextView) v.findViewById(R.id.share_item_text1);
				text.setText(info.loadLabel(pm));
				iv.setImageDrawable(info.loadIcon(pm));
				return v;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions line up with shareRi because getCount returns its size.
				ResolveInfo info = shareRi.get(position);

	      startResolvedActivity(activity, sendIntent, info);
				alertDialog.dismiss();
			}
		});

		alertDialog.show();
	}

	static final String TIMES_OPEN_APP = "times_open_app";
	static final String APP_RATED = "app_rated";
	static final String TAG = "MiscUtil";
	/**
	 * Fallback interval, used when the caller passes zero or a negative alertCount.
	 */
	static final int ALERT_COUNT_OPEN_APP = 5;

	/**
	 * The TAG parameter shadows the class constant, so this method logs under the caller's tag.
	 */
	public static void handleRequestRate(int alertCount, final SharedPreferences prefs, final Activity activity, final String packageName,String TAG,
			View rateDialogView,int rateTitleId,int rateNegativeId,int ratePositiveId) {
		if (alertCount <= 0) {
			alertCount = ALERT_COUNT_OPEN_APP;
		}

		// Once APP_RATED is true, the counter is no longer read or incremented, and the dialog
		// never shows again.
		boolean appRated = prefs.getBoolean(APP_RATED, false);
		if (!appRated) {
			int numTimes = prefs.getInt(TIMES_OPEN_APP, 0);
			numTimes++;
			// commit writes synchronously, so the new count is persisted before the check below.
			prefs.edit().putInt(TIMES_OPEN_APP, numTimes).commit();
			ALog.d(TAG, "times_open_app count: " + numTimes);
			// With alertCount 5, numTimes reaches 5, 10, 15 and so on, and only those opens show
			// the dialog. Opens 1 to 4 and 6 to 9 only increment the count.
			if (numTimes >= alertCount && (0 == (numTimes % alertCount))) {
				
				ALog.d(TAG, "Popup rate dialog... ");
				// A null negative listener means that button only closes the dialog, and the
				// counter keeps running.
				AlertDialog.Builder dialog2Rate = new AlertDialog.Builder(activity).setView(rateDialogView)
						.setTitle(rateTitleId).setNegativeButton(rateNegativeId, null).setPositiveButton(
								ratePositiveId, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog2, int which) {
										// The market scheme targets an installed store app. The
										// catch below falls back to the web page when no activity
										// handles it.
										Uri marketUri = Uri.parse("market://details?id=" + packageName);
										Intent marketIntent = new Intent(Intent.ACTION_VIEW);
										marketIntent.setData(marketUri);
										try {
											activity.startActivity(marketIntent);
										} catch (ActivityNotFoundException e) {
											activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
													"http://play.google.com/store/apps/details?id=" + packageName)));
										}
										// The flag is set only after the store app or its web page
										// starts, so if startActivity throws, the app is still not
										// marked as rated.
										prefs.edit().putBoolean(APP_RATED, true).commit();
									}
								});
				final AlertDialog rateDialog = dialog2Rate.create();
				rateDialog.show();

			}
		}
	}
}
