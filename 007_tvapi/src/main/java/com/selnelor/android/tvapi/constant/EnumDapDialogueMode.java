/*
 * Integer levels 0 through 3 for the DAP dialogue enhancer, in order off, low, mid, high.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumDapDialogueMode {
    public static final int DAP_DIALOG_ENHANCER_OFF = 0;
    public static final int DAP_DIALOG_ENHANCER_LOW = 1;
    public static final int DAP_DIALOG_ENHANCER_MID = 2;
    public static final int DAP_DIALOG_ENHANCER_HIGH = 3;
}
