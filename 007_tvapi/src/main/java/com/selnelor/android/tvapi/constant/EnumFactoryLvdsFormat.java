package com.selnelor.android.tvapi.constant;

/**
 * LVDS format
 * @attention <b>LVDS format</b>
 */
public abstract class EnumFactoryLvdsFormat
{
    /**
     * The three formats are 0 to 2 with no gap, and there is no end marker to bound them.
     */
    public static final int PANEL_LVDS_FMT_VESA         = 0;/**< VESA standard*/
    public static final int PANEL_LVDS_FMT_JEIDA        = 1;/**< JEIDA standard*/
    public static final int PANEL_LVDS_FMT_FP           = 2;/**< FP standard*/
}
