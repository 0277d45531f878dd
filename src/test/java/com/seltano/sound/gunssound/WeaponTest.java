/*
 * Checks Weapon's sounds against a real SoundPlayer: fight sounds drawn from two choices never
 * repeat three times running, and NO_SOUND slots play nothing and return -1.
 */
package com.seltano.sound.gunssound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltano.sound.gunssound.util.SoundPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeaponTest {
	private final SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());

	@Before
	public void setUp() {
		Host.playAnyClip();
	}

	@Test
	public void fightSoundNeverPlaysOneSoundThreeTimesInARow() {
		Weapon weapon = new Weapon.Builder().setFightSounds(new int[] {R.raw.p99, R.raw.p226}).create();
		weapon.setSoundPlayer(player);
		int[] played = new int[300];
		// 300 draws give many chances for a run of three.
		for (int i = 0; i < played.length; i++) {
			played[i] = weapon.playFightSound();
			assertEquals(played[i], Host.lastSound());
			// From the third draw on, each draw must differ from at least one of the two before
			// it.
			assertTrue(i < 2 || played[i] != played[i - 1] || played[i] != played[i - 2]);
		}
	}

	@Test
	public void soundSetToNoSoundPlaysNothing() {
		Weapon weapon = new Weapon.Builder().setSelectedSound(Weapon.NO_SOUND)
				.setEmptySound(Weapon.NO_SOUND).setRingSound(Weapon.NO_SOUND).create();
		weapon.setSoundPlayer(player);
		assertEquals(-1, weapon.playSelectedSound());
		assertEquals(-1, weapon.playEmptySound());
		assertEquals(-1, weapon.playRingSound());
		assertFalse(player.isPlaying());
		// No media player is even made for NO_SOUND.
		assertTrue(Host.players.isEmpty());
	}
}
