/*
 * Int codes for video definitions 0 to 2, with VIDEO_DEFINITION_BUTT at 3, one past 4K.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumVedioDifinition{
	public static final int VIDEO_DEFINITION_STANDARD = 0;
    public static final int VIDEO_DEFINITION_HIGH = 1;
    public static final int VIDEO_DEFINITION_4K = 2;
    public static final int VIDEO_DEFINITION_BUTT = 3;

}
