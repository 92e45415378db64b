package com.selnelor.android.tvapi.constant;

/**
 * panel mirror/flip mode
 * @attention <b>panel miriro/flip</b>
 */
public abstract class EnumPanelMirror
{
    /**
     * FLIP (1) OR MIRROR (2) gives MIRROR_FLIP_MIRROR_FLIP (3), so the combined mode equals both
     * flags set.
     */
    public static final int MIRROR_FLIP_OFF               = 0;/**< MIRROR_FLIP_OFF        */
    public static final int MIRROR_FLIP_FLIP              = 1;/**< MIRROR_FLIP_FLIP       */
    public static final int MIRROR_FLIP_MIRROR            = 2;/**< MIRROR_FLIP_MIRROR        */
    public static final int MIRROR_FLIP_MIRROR_FLIP       = 3;/**< MIRROR_FLIP_MIRROR_FLIP        */
}
