// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: no ad network can be
// reached, so no interstitial ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Always false here; the SDK returns true once an ad loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	// Nothing is loaded, so there is nothing to show and nothing to close.
	public void show() {
	}
}
