/*
 * Int codes for four panel division types, numbered 0 to 3.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumPanelDivisionType {
	public static final int DivisionType_ONE_OE		= 0;
	public static final int DivisionType_ONE		= 1;
	public static final int DivisionType_TWO 		= 2;
	/**
	 * Holds 3, not 4.
	 */
	public static final int DivisionType_FOUR 		= 3;
}
