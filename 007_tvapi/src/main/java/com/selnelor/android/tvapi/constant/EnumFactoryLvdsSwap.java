package com.selnelor.android.tvapi.constant;

/**
 * LVDS output swap selection
 * @attention <b>LVDS output swap selection</b>
 */
public abstract class EnumFactoryLvdsSwap
{
    /**
     * Only 0 and 1 are defined here. Any other value has no meaning in this set.
     */
    public static final int PANEL_LVDS_SWAP_ODD          = 0;/**< odd swap */
    public static final int PANEL_LVDS_SWAP_EVEN         = 1;/**< even swap */
}
