/*
 * Converts sound settings between UI steps and stored values. Balance scales by 50/8 with integer
 * division, so UI 4 becomes 4*50/8 = 25 and 25 maps back to 25*8/50 = 4. Bass and treble pass
 * through unchanged.
 */
package com.bellatra.android.tvapi.util;

public class TPVMwUITool {

	public static final int UI_BALANCE_MAX = 8;
	public static final int BALANCE_MAX = 50;

	public static final int UI_BASS_MAX = 8;
	public static final int UI_BASS_MIN = -8;
	public static final int BASS_MAX = 100;

	public static final int UI_TREBLE_MAX = 8;
	public static final int UI_TREBLE_MIN = -8;
	public static final int TREBLE_MAX = 100;

	public static int convertUIBalance2DB(int uiBalanceValue) {
		return uiBalanceValue * BALANCE_MAX / UI_BALANCE_MAX;
	}

	public static int convertDBBalance2UI(int dbBalanceValue) {
		return dbBalanceValue * UI_BALANCE_MAX / BALANCE_MAX;
	}

	public static int convertUIBass2DB(int uiBassValue) {
		return uiBassValue;
	}

	public static int convertDBBass2UI(int dbBassValue) {
		return dbBassValue;
	}

	public static int convertUITreble2DB(int uiTrebleValue) {
		return uiTrebleValue;
	}

	public static int convertDBTreble2UI(int dbTrebleValue) {
		return dbTrebleValue;
	}
}
