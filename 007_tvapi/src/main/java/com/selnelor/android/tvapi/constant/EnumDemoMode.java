package com.selnelor.android.tvapi.constant;

/**
 * Specifies the demo mode.
 */
public abstract class EnumDemoMode
{
	/**
	 * The names and values match EnumPictureDemo one for one, and this class adds DEMO_BUTT (11)
	 * as one past the last mode. Change both classes together.
	 */
	public static final int DEMO_DBDR       = 0;/** deblock demo mode          */
	public static final int DEMO_NR         = 1;/** noise reduction demo mode  */
	public static final int DEMO_SHARPNESS  = 2;/** sharpness demo mode        */
	public static final int DEMO_DCI        = 3;/** DCI demo mode              */
	public static final int DEMO_WCG        = 4;/** WCG demo mode              */
	public static final int DEMO_MEMC       = 5;/** memc demo mode             */
	public static final int DEMO_COLOR      = 6;/** color demo mode            */
	public static final int DEMO_SR         = 7;/** SR demo mode               */
	public static final int DEMO_HDR        = 8;/** HDR demo mode              */
	public static final int DEMO_ALL        = 9;/** All demo mode              */
	public static final int DEMO_DOLBY      = 10;/** Dolby demo mode            */
	public static final int DEMO_BUTT       = 11;
}
