/*
 * Integer power mode codes 0 to 2, with BUTT at 3 one past the last valid value.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumPowerMode
{
    public static final int POWERMODE_IMMEDIACY          = 0;/**< POWERMODE_IMMEDIACY       */
    public static final int POWERMODE_STANDBY            = 1;/**< POWERMODE_STANDBY        */
    public static final int POWERMODE_RESTORE            = 2;/**< POWERMODE_RESTORE        */
    /**
     * A bound check of mode < POWERMODE_BUTT accepts exactly 0, 1 and 2.
     */
    public static final int POWERMODE_BUTT               = 3;/**< POWERMODE_BUTT        */
}
