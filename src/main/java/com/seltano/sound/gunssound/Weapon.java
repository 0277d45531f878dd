/*
 * Describes one weapon and plays its sounds through a SoundPlayer, which must be attached with
 * setSoundPlayer before any play method or release is called. Display details and sound ids are
 * filled in through the nested Builder. Each play method loads one sound id into the player, plays
 * it and returns that id. The selected, empty and ring sounds return NO_SOUND without playing when
 * set to it. playFightSound keeps mLastPlaySound and mPlaySameSound between calls to limit
 * repeats.
 */
package com.seltano.sound.gunssound;

import com.seltano.sound.gunssound.util.SoundPlayer;

import java.util.Random;

public class Weapon {
	public static int NO_SOUND = -1;
	private Weapon() {
	}
	
	public void setSoundPlayer(SoundPlayer sp) {
		mSPlayer = sp;
	}

	// 描述
	public String mName;
	public String mDanrong;
	public String mInfo;

	// 子弹和配图
	public int mAinId;
	public int mFireResId;
	public int mImgResId;
	public int mIconResId;

	// 选择的声音
	public int mSSound;

	// 随机的声音
	public int[] mFSound;

	// 空枪声
	public int mESound;

	// 铃声
	public int mRSound;

	// 背景颜色
	public int mBgColor;

	// 随机数
	private Random mRand = new Random();
	// 记录上次播放的声音
	private int mLastPlaySound;
	/**
	 * Counts how many times in a row the random pick has landed on the last played index; any
	 * different pick resets it.
	 */
	private int mPlaySameSound = 0;

	// 声音播放器
	public SoundPlayer mSPlayer;

	// 播放选择声音
	public int playSelectedSound() {
		if (mSSound == NO_SOUND) {
			return NO_SOUND;
		}
		mSPlayer.load(mSSound);
		mSPlayer.play();
		return mSSound;
	}

	// 播放空枪声音
	public int playEmptySound() {
		if (mESound == NO_SOUND) {
			return NO_SOUND;
		}
		mSPlayer.load(mESound);
		mSPlayer.play();
		return mESound;
	}

	// 播放铃声
	public int playRingSound() {
		if (mRSound == NO_SOUND) {
			return NO_SOUND;
		}
		mSPlayer.load(mRSound);
		mSPlayer.play();
		return mRSound;
	}

	// 播放格斗时的声音
	public int playFightSound() {
		// mFSound must be set and non-empty; with a single sound, index 0 is always played.
		int len = mFSound.length;
		int sIdx = 0;
		// 超过1个声音
		if (len > 1) {
			sIdx = mRand.nextInt(len);
			if (sIdx == mLastPlaySound) {
				// Example: the last index is 2 and 2 is picked, so the count becomes 1 and the
				// sound replays. If 2 is picked again, the count reaches 2, the pick is redrawn
				// until it differs, and the count resets. So one index plays at most twice in a
				// row.
				if (++mPlaySameSound >= 2) {
					do {
						sIdx = mRand.nextInt(len);
					} while (sIdx == mLastPlaySound);
					mPlaySameSound = 0;
				}
			} else {
				mPlaySameSound = 0;
			}
		}
		mSPlayer.load(mFSound[sIdx]);
		mSPlayer.play();
		mLastPlaySound = sIdx;
		return mFSound[sIdx];
	}

	public void release() {
		mSPlayer.release();
	}

	// builder 设计模式，
	public static class Builder {
		Weapon mWp;

		public Builder() {
			mWp = new Weapon();

		}

		// 创建对象
		public Weapon create() {
			// Sound ids that are never set stay 0, not NO_SOUND, so the play methods will still
			// load them.
			return mWp;
		}

		// 设置名称
		public Builder setWeaponName(String wName) {
			mWp.mName = wName;
			return this;
		}

		// 图片
		public Builder setImgRes(int imgResId) {
			mWp.mImgResId = imgResId;
			return this;
		}

		// 设置选择的声音
		public Builder setSelectedSound(int slctSound) {
			mWp.mSSound = slctSound;
			return this;
		}

		// 设置格斗声音
		public Builder setFightSounds(int[] fSounds) {
			mWp.mFSound = fSounds;
			return this;
		}

		// 设置铃声
		public Builder setRingSound(int ringSound) {
			mWp.mRSound = ringSound;
			return this;
		}

		// 设置图标id
		public Builder setIconResId(int resId) {
			mWp.mIconResId = resId;
			return this;
		}

		// 设置子弹id
		public Builder setAinId(int ainId) {
			mWp.mAinId = ainId;
			return this;
		}

		// 空枪声
		public Builder setEmptySound(int emptySound) {
			mWp.mESound = emptySound;
			return this;
		}

		// 射击图片
		public Builder setFireResId(int fireresId) {
			mWp.mFireResId = fireresId;
			return this;
		}

		// 弹容
		public Builder setDanrongId(String danrongId) {
			mWp.mDanrong = danrongId;
			return this;
		}

		// 武器信息
		public Builder setwpInfo(String wInfo) {
			mWp.mInfo = wInfo;
			return this;
		}

		// 背景颜色
		public Builder setBackgroundColor(int color) {
			mWp.mBgColor = color;
			return this;
		}
	}
}
