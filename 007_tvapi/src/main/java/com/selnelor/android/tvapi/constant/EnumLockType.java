package com.selnelor.android.tvapi.constant;

/**
 * Source, channel and parent codes here run 0 to 2, one lower than in EnumLockSwitch, so the two
 * are not interchangeable.
 */
public abstract class EnumLockType
{
    public static final int LOCK_SRC            = 0;
    public static final int LOCK_CHANNEL        = 1;
    public static final int LOCK_PARENT         = 2;
    public static final int LOCK_BUTT           = 3;
}
