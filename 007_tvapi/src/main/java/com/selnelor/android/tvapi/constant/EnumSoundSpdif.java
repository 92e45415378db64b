package com.selnelor.android.tvapi.constant;

/**
 * Sound spdif mode
 * 
 */
public abstract class EnumSoundSpdif {

    /** The spdif mode PCM.*/
    public static final int SPDIF_PCM               = 0;

    /** The spdif mode RAW.*/
    public static final int SPDIF_RAW               = 1;

    /** The spdif mode AUTO.*/
    public static final int SPDIF_AUTO              = 2;
}
