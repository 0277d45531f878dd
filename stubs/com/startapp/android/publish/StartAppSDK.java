// Stand-in for the StartApp SDK, which is not rebuilt here.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {

	private StartAppSDK() {
	}

	public static void init(Activity activity, String appId, boolean returnAds) {
	}
}
