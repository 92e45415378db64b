package com.selnelor.android.tvapi.constant;

/**
 * suspend mode
 * @attention <b>suspend mode</b>
 */
public abstract class EnumSuspend
{
    /**
     * SUSPEND_BUTT (3) is one past DISK. It marks the end and is not a mode.
     */
    public static final int SUSPEND_OFF            = 0;/**< SUSPEND_OFF       */
    public static final int SUSPEND_MEM            = 1;/**< SUSPEND_MEM        */
    public static final int SUSPEND_DISK           = 2;/**< SUSPEND_DISK        */
    public static final int SUSPEND_BUTT           = 3;/**< SUSPEND_BUTT        */
}
