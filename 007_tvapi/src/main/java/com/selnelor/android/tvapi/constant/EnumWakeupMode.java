/*
 * Int codes for eleven wake-up sources, numbered 0 to 10 with no gaps.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumWakeupMode {
	/**
	 * IR is 0, so a zero code names this source; there is no code for no source.
	 */
	public final static int WAKEUP_IR        = 0;
	public final static int WAKEUP_KEYLED    = 1;
	public final static int WAKEUP_TIMEOUT   = 2;
	public final static int WAKEUP_ETH       = 3;
	public final static int WAKEUP_USB       = 4;
	public final static int WAKEUP_GPIO      = 5;
	public final static int WAKEUP_LSADC     = 6;
	public final static int WAKEUP_CEC       = 7;
	public final static int WAKEUP_UART      = 8;
	public final static int WAKEUP_VGA       = 9;
	/**
	 * HDMI holds the highest code, 10.
	 */
	public final static int WAKEUP_HDMI      = 10;
}
