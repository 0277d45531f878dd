/*
 * Wraps a screen-dim wake lock made from the context's PowerManager under the given tag. release
 * frees and discards the lock only while it is held. The next acquire then builds a fresh lock, so
 * the two calls can alternate.
 */
package com.seltano.sound.gunssound.util;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLocker {

	static final String TAG = "WakeLocker";
	private PowerManager.WakeLock mLock;
	private Context mContext;
	private String mTag;

  public WakeLocker(Context ctx, String tag) {
  	mContext = ctx;
  	mTag = tag;
  	mLock = create();
  }
  
  private PowerManager.WakeLock create() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        return pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, mTag);
  }
  
  public final void acquire() {
    if (null == mLock) {
  		mLock = create();
  	}
    mLock.acquire();
    ALog.d(TAG, "acquire a WakeLock");
  }
  
  public final void release() {
  	// This does nothing if the lock was never acquired or has already been released.
  	if (null != mLock &&  mLock.isHeld()) {
  		mLock.release();
    	mLock = null;
    	ALog.d(TAG, "release a WakeLock");
  	}
  }
}
