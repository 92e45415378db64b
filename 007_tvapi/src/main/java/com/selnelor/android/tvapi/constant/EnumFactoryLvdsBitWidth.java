package com.selnelor.android.tvapi.constant;

/**
 * LVDS linebuffer bit width selection
 * @attention <b>LVDS linebuffer bit width selection</b>
 */
public abstract class EnumFactoryLvdsBitWidth
{
    public static final int PANEL_BITWIDTH_8BIT  = 0;/**< 8bit panel        */
    public static final int PANEL_BITWIDTH_10BIT = 1;/**< 10bit panel       */
    /**
     * 6-bit is 3, not 2, and 2 is unassigned. The numbers are codes, not bit depths in order.
     */
    public static final int PANEL_BITWIDTH_6BIT  = 3;/**< 6bit panel        */
}
