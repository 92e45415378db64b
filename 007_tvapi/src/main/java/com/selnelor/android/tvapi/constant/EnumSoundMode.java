/*
 * Int codes for nine sound modes, numbered 0 to 8 with no gaps.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumSoundMode {
	public static final int SNDMODE_STANDARD = 0;
	public static final int SNDMODE_NEWS     = 1;
	public static final int SNDMODE_MUSIC    = 2;
	public static final int SNDMODE_MOVIE    = 3;
	public static final int SNDMODE_SPORTS   = 4;
	/**
	 * USER is 5; the three modes after it take 6 to 8.
	 */
	public static final int SNDMODE_USER     = 5;
	public static final int SNDMODE_4K       = 6;
	public static final int SNDMODE_HANK     = 7;
	public static final int SNDMODE_DESK     = 8;
}
