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

	/**
	 * Scales UI balance to the stored value by 50/8. Integer division truncates toward zero, so 3
	 * gives 150/8 = 18 and -3 gives -18.
	 */
	public static int convertUIBalance2DB(int uiBalanceValue) {
		int dbBalanceValue = 0;
		dbBalanceValue = uiBalanceValue * BALANCE_MAX / UI_BALANCE_MAX;
		return dbBalanceValue;
	}

	/**
	 * Inverse scale by 8/50, also truncating: 18 gives 144/50 = 2.
	 */
	public static int convertDBBalance2UI(int dbBalanceValue) {
		int uiBalanceValue = 0;
		uiBalanceValue = dbBalanceValue * UI_BALANCE_MAX / BALANCE_MAX;
		return uiBalanceValue;
	}

	/**
	 * Bass and treble pass through unchanged. The UI_*_MIN/MAX and *_MAX constants are not applied
	 * here.
	 */
	public static int convertUIBass2DB(int uiBassValue) {
		int dbBassValue = 0;
		dbBassValue = uiBassValue;
		return dbBassValue;
	}

	public static int convertDBBass2UI(int dbBassValue) {
		int uiBassValue = 0;
		uiBassValue = dbBassValue;
		return uiBassValue;
	}

	public static int convertUITreble2DB(int uiTrebleValue) {
		int dbTrebleValue = 0;
		dbTrebleValue = uiTrebleValue;
		return dbTrebleValue;
	}

	public static int convertDBTreble2UI(int dbTrebleValue) {
		int uiTrebleValue = 0;
		uiTrebleValue = dbTrebleValue;
		return uiTrebleValue;
	}
}
