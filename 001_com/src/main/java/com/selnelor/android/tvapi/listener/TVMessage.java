/*
 * Defines the integer event codes passed as the what argument to notifyMessage, which
 * OnPlayerListener switches on. Each code is a module base plus a small offset. The bases sit
 * 0x10000 apart, so the high bits name the module and the low 16 bits name the event within it.
 */
package com.selnelor.android.tvapi.listener;

/*
 * List of tv message
 */
public abstract class TVMessage {
	// Module message bases
	public static final int HI_MW_ATV_PLAYER = 0x10000;
	public static final int HI_MW_ATV_SCAN = 0x20000;
	public static final int HI_MW_FACTOY = 0x30000;
	public static final int HI_MW_SRCDETECT = 0x40000;
	public static final int HI_MW_3DSIGNAL = 0x50000;
	public static final int HI_MW_VOLUME = 0x60000;
	public static final int HI_MW_HDMIARC = 0x70000;
	public static final int HI_MW_HDMICEC = 0x80000;

	/**
	 * Player events; for example HI_TV_EVT_TIMMING_CHANGED is 0x10000 + 5 = 0x10005.
	 * OnPlayerListener reads a different Parcel layout for each code, so changing a value here
	 * changes which handler parses the payload.
	 */
	public static final int HI_TV_EVT_SIGNAL_STATUS = HI_MW_ATV_PLAYER + 2;
	public static final int HI_TV_EVT_TIMMING_CHANGED = HI_MW_ATV_PLAYER + 5;
	public static final int HI_TV_EVT_PC_ADJ_STATUS = HI_MW_ATV_PLAYER + 6;
	public static final int HI_TV_EVT_SELECT_SOURCE_COMPLETE = HI_MW_ATV_PLAYER
			+ 7;
	public static final int HI_TV_EVT_PLAYER_LOCK_CHANGED = HI_MW_ATV_PLAYER
			+ 8;
	public static final int HI_TV_EVT_DTS_TYPE_CHANGED = HI_MW_ATV_PLAYER
            + 9;

	public static final int HI_TV_EVT_SCAN_BEGIN = HI_MW_ATV_SCAN + 2;
	public static final int HI_TV_EVT_SCAN_PROGRESS = HI_MW_ATV_SCAN + 3;
	public static final int HI_TV_EVT_SCAN_LOCK = HI_MW_ATV_SCAN + 4;
	public static final int HI_TV_EVT_SCAN_FINISH = HI_MW_ATV_SCAN + 5;

	public static final int HI_TV_EVT_ADC_ADJ_STATUS = HI_MW_FACTOY + 2;
	public static final int HI_TV_EVT_COLORTEMP_ADJ_STATUS = HI_MW_FACTOY + 3;
	/**
	 * Source-detect events: plug-in is 0x40001 and plug-out is 0x40002, and for each
	 * OnPlayerListener reads a count followed by that many source ints.
	 */
	public static final int HI_TV_EVT_PLUGIN = HI_MW_SRCDETECT + 1;
	public static final int HI_TV_EVT_PLUGOUT = HI_MW_SRCDETECT + 2;
	public static final int HI_TV_EVT_3DSIGNAL = HI_MW_3DSIGNAL + 1;

	/**
	 * Volume and mute events have no case in OnPlayerListener.notifyMessage, so there they fall to
	 * its default branch.
	 */
	public static final int HI_TV_EVT_VOLUME_CHANGE = HI_MW_VOLUME + 1;
	public static final int HI_TV_EVT_MUTE_CHANGE = HI_MW_VOLUME + 2;

	/* HDMI ARC */
	public static final int HI_TV_EVT_PLUGIN_HDMIARC = HI_MW_HDMIARC + 2;
	public static final int HI_TV_EVT_PLUGOUT_HDMIARC = HI_MW_HDMIARC + 3;
	public static final int HI_TV_EVT_ENABLE_HDMIARC = HI_MW_HDMIARC + 4;

	/* HDMI CEC */
	public static final int HI_TV_EVT_CEC_SELECT_SOURCE = HI_MW_HDMICEC + 2;
	public static final int HI_TV_EVT_CEC_STANDBY = HI_MW_HDMICEC + 3;
	public static final int HI_TV_EVT_CEC_IMAGE_VIEW_ON = HI_MW_HDMICEC + 4;
	public static final int HI_TV_EVT_CEC_TEXT_VIEW_ON = HI_MW_HDMICEC + 5;
	public static final int HI_TV_EVT_CEC_MUTE_CHANGE = HI_MW_HDMICEC + 6;
	// The device menu status for CEC purpose
	public static final int HI_TV_EVT_CEC_DEVICE_MENU_STATE = HI_MW_HDMICEC + 7;
}
