/*
 * Wraps one MediaPlayer for one sound resource at a time. load frees any earlier player before
 * creating the next one, play restarts the sound from the beginning, and release frees it.
 * isPlaying and play both check for null, so they do nothing before load or after release.
 */
package com.seltano.sound.gunssound.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public final class SoundPlayer {

	public final Context context;

	private MediaPlayer playing;

	public SoundPlayer(Context context) {
		this.context = context;
	}

	public final boolean isPlaying() {
		return null != playing && playing.isPlaying();
	}

	public final void load(int resId) {
		release();
		// MediaPlayer.create returns an already prepared player, or null if creation fails, in
		// which case play returns at once.
		playing = MediaPlayer.create(context, resId);
	}

	public final void play() {
		if (playing == null) {
			return;
		}
		try {
			// A stopped player must be prepared again before it can start, so a sound that is
			// still playing is stopped and re-prepared, then sought back to zero. Any exception is
			// printed and swallowed.
			if (playing != null && playing.isPlaying()) {
				playing.stop();
				playing.prepare();
			}
			playing.seekTo(0);
			playing.setVolume(10, 10);
			playing.start();

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public final void release() {
		// A player that is still sounding is stopped and released too.
		if (null != playing) {
			playing.release();
			playing = null;
		}
	}
}
