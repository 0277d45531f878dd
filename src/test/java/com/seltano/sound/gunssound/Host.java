package com.seltano.sound.gunssound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part in the tests: a device that plays any clip, and its clock. */
final class Host {
	static final List<ShadowMediaPlayer> players = new ArrayList<>();

	// Robolectric plays no media until it is given media info; each player made is kept.
	static void playAnyClip() {
		// The list is static and shared by all tests. It is cleared here so lastSound reads only
		// this test's players.
		players.clear();
		// Every source reports a 100 ms length and no preparation delay, so any clip can start at
		// once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	// The sound resource that the newest player is playing.
	static int lastSound() {
		// Throws if no player was made yet. The newest player must have actually started.
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
		return last.getSourceResId();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	// Runs the main looper as real time passes, until the condition holds or five seconds are up.
	static void until(BooleanSupplier condition) throws InterruptedException {
		// Uses the real clock, not the looper's. It returns quietly on timeout and leaves the
		// failure to the caller's next assertion.
		long end = System.nanoTime() + 5_000_000_000L;
		while (!condition.getAsBoolean() && System.nanoTime() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// The drawable resource that a view's background was made from.
	static int art(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
