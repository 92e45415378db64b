/*
 * Int codes for twenty picture-quality modules, numbered 0 to 19 with no gaps or repeats, so each
 * code can serve as an index into a twenty-entry array.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumPicturePQModule {
	public static final int PQ_MODULE_FMD = 0;
	public static final int PQ_MODULE_NR = 1;
	public static final int PQ_MODULE_DB = 2;
	public static final int PQ_MODULE_DR = 3;
	public static final int PQ_MODULE_DS = 4;
	/**
	 * HSHARPNESS and SHARPNESS are distinct codes, 5 and 6.
	 */
	public static final int PQ_MODULE_HSHARPNESS = 5;
	public static final int PQ_MODULE_SHARPNESS = 6;
	public static final int PQ_MODULE_CCCL = 7;
	public static final int PQ_MODULE_COLOR_CORING = 8;
	public static final int PQ_MODULE_BLUE_STRETCH = 9;
	public static final int PQ_MODULE_GAMMA = 10;
	public static final int PQ_MODULE_DBC = 11;
	public static final int PQ_MODULE_DCI = 12;
	public static final int PQ_MODULE_COLOR = 13;
	public static final int PQ_MODULE_ES = 14;
	public static final int PQ_MODULE_SR = 15;
	public static final int PQ_MODULE_FRC = 16;
	public static final int PQ_MODULE_WCG = 17;
	public static final int PQ_MODULE_HDR = 18;
	/**
	 * IQTM holds the highest code, 19; a module added after it would take 20.
	 */
	public static final int PQ_MODULE_IQTM = 19;
}
