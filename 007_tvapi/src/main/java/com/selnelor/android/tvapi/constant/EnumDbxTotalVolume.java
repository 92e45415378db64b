/*
 * Plain int codes for three total-volume settings, numbered 0 to 2.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumDbxTotalVolume {
	public final static int	DBX_TOTALVOLUME_NORMAL  = 0;
	public final static int	DBX_TOTALVOLUME_NIGHT   = 1;
	public final static int	DBX_TOTALVOLUME_OFF     = 2;
}
