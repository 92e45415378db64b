/*
 * Two integer ATV channel switch mode codes: Last is 0, Black is 1.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumAtvSwitchChnMode {
    public static final int SwitchChnMode_Last = 0;
    public static final int SwitchChnMode_Black = SwitchChnMode_Last + 1;

}
