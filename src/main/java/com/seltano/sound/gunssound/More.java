/*
 * Holds the display data for one promoted app entry: a name, a description, an identifier string
 * in mUri, image and icon resource ids, and a background color. Instances can only be made through
 * the nested Builder, whose setters write straight into a single More and return the builder for
 * chaining.
 */
package com.seltano.sound.gunssound;

import java.util.Random;

public class More {
	public static int NO_SOUND = -1;

	private More() {
	}

	// 描述
	public String mName;
	public String mDis;
	public String mUri;

	public int mImgResId;
	public int mIconResId;

	public int mBgColor;

	// 随机数
	private Random mRand = new Random();

	// builder 设计模式，
	public static class Builder {
		More mWp;

		public Builder() {
			mWp = new More();

		}

		// 创建对象
		public More create() {
			// Returns the same object on every call, so setters used after create still change it.
			return mWp;
		}

		// 设置名称
		public Builder setWeaponName(String wName) {
			mWp.mName = wName;
			return this;
		}

		// 下载地址
		public Builder setUri(String wUri) {
			mWp.mUri = wUri;
			return this;
		}

		// 描述
		public Builder setDis(String wDis) {
			mWp.mDis = wDis;
			return this;
		}

		// 图片
		public Builder setImgRes(int imgResId) {
			mWp.mImgResId = imgResId;
			return this;
		}

		// 设置图标id
		public Builder setIconResId(int resId) {
			mWp.mIconResId = resId;
			return this;
		}

		// 背景颜色
		public Builder setBackgroundColor(int color) {
			mWp.mBgColor = color;
			return this;
		}
	}
}
