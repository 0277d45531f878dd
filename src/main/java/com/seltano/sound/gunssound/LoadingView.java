package com.seltano.sound.gunssound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingView extends ImageView implements Runnable {
	private static final int FRAME_DURATION = 150;

	private int[] mImageIds;
	private int mFrame;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageIds(int[] imageIds) {
		mImageIds = imageIds;
	}

	// May be called from any thread: each frame change is posted to the UI thread.
	public void startAnim() {
		post(this);
	}

	// Shows the next frame, in order and over and over, until the view leaves its window.
	@Override
	public void run() {
		// setImageIds must have been given a non-empty array before the first frame runs.
		setImageResource(mImageIds[mFrame]);
		// Wraps after the last frame: with 6 frames, index 5 is followed by 0.
		mFrame = (mFrame + 1) % mImageIds.length;
		postDelayed(this, FRAME_DURATION);
	}
}
