/*
 * Same names and values as EnumVedioDifinition: definitions 0 to 2, then VIDEO_DEFINITION_BUTT at
 * 3.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumVideoDifinition{
	public static final int VIDEO_DEFINITION_STANDARD = 0;
    public static final int VIDEO_DEFINITION_HIGH = 1;
    public static final int VIDEO_DEFINITION_4K = 2;
    public static final int VIDEO_DEFINITION_BUTT = 3;
}
