package com.selnelor.android.tvapi.constant;

/**
 * Specifies the HDMIRx EDID version.
 * @attention <b>Specifies the HDMIRx EDID version.</b>
 */
public abstract class EnumHdmirxEdidType {
    /**
     * The values are not in version order: 2.0 is 0, 1.4 is 1, AUTO is 2 and 2.1 is 3.
     */
    public static final int HDMIRX_EDID_TYPE_2_0  = 0;/**< version 2.0  */
    public static final int HDMIRX_EDID_TYPE_1_4  = 1;/**< version 1.4  */
    public static final int HDMIRX_EDID_TYPE_AUTO = 2;/**< auto */
    public static final int HDMIRX_EDID_TYPE_2_1  = 3;/**< version 2.1  */
}
