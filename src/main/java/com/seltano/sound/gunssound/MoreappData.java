/*
 * A static table of three More entries, each given a name, an image, prompt text and an mUri
 * string. Their icon and background color stay at zero. The table is built once, when the class is
 * first used.
 */
package com.seltano.sound.gunssound;

public class MoreappData {
	public static More[] mores = new More[] {

	new More.Builder().setWeaponName("Gun Sound")
			.setImgRes(R.drawable.guns)
			.setDis("New gun sound simulator is coming, Now link and download it?")
			.setUri("com.seltano.sound.weapons.gun").create(),
	new More.Builder().setWeaponName("Gun Sound")
					.setImgRes(R.drawable.gunsound)
					.setDis("New, realistic and shocking gun sound simulator, Now link and download it?")
					.setUri("com.seltano.sound.weapon.war").create(),
		new More.Builder().setWeaponName("Guns Sound")
	.setImgRes(R.drawable.gunssound)
				.setDis("Realistic weapon simulator, over 100+ guns weapon for choose, Now link and download it?")
				.setUri("com.gunssound.guns.weapon.freesound").create(),
	};
}
