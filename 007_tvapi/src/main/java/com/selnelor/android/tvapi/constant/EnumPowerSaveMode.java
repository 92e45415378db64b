package com.selnelor.android.tvapi.constant;

/**
 * Enumeration power save mode type
 * @attention <b>Enumeration power save mode type</b>
 */
public abstract class EnumPowerSaveMode {

	/**
	 * Only two modes, 0 and 1. POWER_SAVE_MODE_BUTT (2) marks the end.
	 */
	public static final int POWER_SAVE_MODE_NORMAL = 0;
	public static final int POWER_SAVE_MODE_POWERSAVE = 1;
	public static final int POWER_SAVE_MODE_BUTT = 2;
}
