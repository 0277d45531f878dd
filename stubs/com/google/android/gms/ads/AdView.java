// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a plain banner area that
// never gets an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
	}

	/**
	 * Ignores the request and shows nothing, unlike the SDK, which fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
