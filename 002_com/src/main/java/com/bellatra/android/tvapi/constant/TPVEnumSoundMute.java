/*
 * Mute type codes 0 through 13, one per mute type named here, ranging from remote control and
 * policy to source, channel and parental locks.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumSoundMute {
    public final static int MUTE_IRCTRL = 0;
    public final static int MUTE_POLICY = 1;
    public final static int MUTE_SIGNAL = 2;
    public final static int MUTE_SELSRC = 3;
    public final static int MUTE_SELPRG = 4;
    public final static int MUTE_SCNPRG = 5;
    public final static int MUTE_FOCUS = 6;
    public final static int MUTE_CONFIG = 7;
    public final static int MUTE_HEADSET = 8;
    public final static int MUTE_SPDIF = 9;
    public final static int MUTE_ARC = 10;
    public final static int MUTE_SRC_LOCK = 11;
    public final static int MUTE_CHANNEL_LOCK = 12;
    public final static int MUTE_PARENT_LOCK = 13;
    /**
     * MUTE_BUTT, 14, is one past the last type and equals the number of types, so the valid codes
     * run from 0 to 13.
     */
    public final static int MUTE_BUTT = 14;
}
