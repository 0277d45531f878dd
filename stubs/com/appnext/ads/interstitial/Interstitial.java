// Stand-in for the Appnext SDK, which is not rebuilt here: the app only declares fields of it.
package com.appnext.ads.interstitial;

public class Interstitial {
}
