/*
 * Integer lock switch selectors: TOTAL is 0, then SRC, CHANNEL and PARENT at 1 to 3, and BUTT at 4
 * is one past the last.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumLockSwitch
{

    public static final int LOCK_SWITCH_TOTAL     = 0;
    public static final int LOCK_SWITCH_SRC       = 1; 
    public static final int LOCK_SWITCH_CHANNEL   = 2;
    public static final int LOCK_SWITCH_PARENT    = 3;
    public static final int LOCK_SWITCH_BUTT      = 4; 
}
