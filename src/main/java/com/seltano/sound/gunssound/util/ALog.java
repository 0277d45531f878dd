package com.seltano.sound.gunssound.util;

import android.util.Log;

import com.seltano.sound.gunssound.BuildConfig;

public final class ALog {

	private ALog() {
	}

	// Debug lines are written only in a debug build.
	public static void d(String tag, String msg) {
		// The guard keeps debug lines out of release logs.
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
