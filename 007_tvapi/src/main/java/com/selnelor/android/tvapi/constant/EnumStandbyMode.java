package com.selnelor.android.tvapi.constant;

/**
 * The strings are values for the system property named by PERSIST_SYS_SUSPEND_MODE. On Android,
 * its persist. prefix keeps the stored setting across reboots.
 */
public abstract class EnumStandbyMode
{
    /** The mode persist key is persist.sys.suspend.mode.*/
    public static final String PERSIST_SYS_SUSPEND_MODE  = "persist.sys.suspend.mode";

    /** The standby mode SHUTDOWN.*/
    public static final String STANDBY_MODE_SHUTDOWN     = "shutdown";

    /** The standby mode STR.*/
    public static final String STANDBY_MODE_STR          = "str";

    /** The standby mode LIGHTSLEEP.*/
    public static final String STANDBY_MODE_LIGHTSLEEP   = "lightsleep";

    /** The standby mode LOWPOWER.*/
    public static final String STANDBY_MODE_LOWPOWER     = "lowpower";
}
