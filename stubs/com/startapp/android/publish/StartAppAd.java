// Stand-in for the StartApp SDK, which is not rebuilt here: no ad network can be reached, so no
// ad is ever displayed.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	/**
	 * Always reports a failed display with a null ad, unlike the SDK.
	 */
	public void showAd(AdDisplayListener listener) {
		listener.adNotDisplayed(null);
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
