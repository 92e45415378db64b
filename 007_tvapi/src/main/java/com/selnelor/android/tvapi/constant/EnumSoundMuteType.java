package com.selnelor.android.tvapi.constant;

/**
 * Sound MuteType.
 * 
 */
public abstract class EnumSoundMuteType {

    /** The MUTE_TYPE_IRCTRL.*/
    public static final int MUTE_TYPE_IRCTRL       = 0;
    /** The MUTE_TYPE_POLICY.*/
    public static final int MUTE_TYPE_POLICY       = MUTE_TYPE_IRCTRL + 1;
    /** The MUTE_TYPE_SIGNAL.*/
    public static final int MUTE_TYPE_SIGNAL       = MUTE_TYPE_IRCTRL + 2;
    /** The MUTE_TYPE_SELSRC.*/
    public static final int MUTE_TYPE_SELSRC       = MUTE_TYPE_IRCTRL + 3;
    /** The MUTE_TYPE_SELPRG.*/
    public static final int MUTE_TYPE_SELPRG       = MUTE_TYPE_IRCTRL + 4;
    /** The MUTE_TYPE_SCNPRG.*/
    public static final int MUTE_TYPE_SCNPRG       = MUTE_TYPE_IRCTRL + 5;
    /** The MUTE_TYPE_FOCUS.*/
    public static final int MUTE_TYPE_FOCUS        = MUTE_TYPE_IRCTRL + 6;
    /** The MUTE_TYPE_CONFIG.*/
    public static final int MUTE_TYPE_CONFIG       = MUTE_TYPE_IRCTRL + 7;
    /** The MUTE_TYPE_HEADSET.*/
    public static final int MUTE_TYPE_HEADSET      = MUTE_TYPE_IRCTRL + 8;
    /** The MUTE_TYPE_SPDIF.*/
    public static final int MUTE_TYPE_SPDIF        = MUTE_TYPE_IRCTRL + 9;
    /** The MUTE_TYPE_ARC.*/
    public static final int MUTE_TYPE_ARC          = MUTE_TYPE_IRCTRL + 10;
    /** The MUTE_TYPE_SRC_LOCK.*/
    public static final int MUTE_TYPE_SRC_LOCK     = MUTE_TYPE_IRCTRL + 11;
    /** The MUTE_TYPE_CHANNEL_LOCK.*/
    public static final int MUTE_TYPE_CHANNEL_LOCK = MUTE_TYPE_IRCTRL + 12;
    /** The MUTE_TYPE_PARENT_LOCK.*/
    public static final int MUTE_TYPE_PARENT_LOCK  = MUTE_TYPE_IRCTRL + 13;
}
