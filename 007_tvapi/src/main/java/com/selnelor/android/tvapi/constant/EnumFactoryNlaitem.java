package com.selnelor.android.tvapi.constant;

/**
 * Specifies the picture item dealed with non-linear pq.
 * @attention <b>Specifies the picture item dealed with non-linear pq.</b>
 */
public abstract class EnumFactoryNlaitem
{
    /**brightness item             */
    public static final int       NLAITEM_BRIGHTNESS = 0;
    /**contrast item               */
    public static final int       NLAITEM_CONTRAST   = 1;
    /**saturation item             */
    public static final int       NLAITEM_SATURATION = 2;
    /**sharpness item              */
    public static final int       NLAITEM_SHARPNESS  = 3;
    /**hue item                    */
    public static final int       NLAITEM_HUE        = 4;
    /** backlight item              */
    public static final int       NLAITEM_BACKLIGHT  = 5;
}
