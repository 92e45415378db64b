/*
 * Int codes for six colour temperature choices, numbered 0 to 5.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumPictureClrtmp {
	public final static int CLRTMP_NATURE = 0;
	public final static int CLRTMP_COOL   = 1;
	public final static int CLRTMP_WARM   = 2;
	public final static int CLRTMP_USER   = 3;
	/**
	 * TOCOOL and TOWARM come after USER, taking 4 and 5.
	 */
	public final static int CLRTMP_TOCOOL = 4;
	public final static int CLRTMP_TOWARM = 5;
}
