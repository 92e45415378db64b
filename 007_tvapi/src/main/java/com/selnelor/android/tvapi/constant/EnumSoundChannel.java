package com.selnelor.android.tvapi.constant;

/**
 * Sound Advance channel
 * 
 */
public abstract class EnumSoundChannel {

    /** The channel speaker. */
    public static final int CHANNEL_SPEAKER   = 0;

    /** The channel headphone. */
    public static final int CHANNEL_HEADPHONE = 1;

    /** The channel bluetooth. */
    public static final int CHANNEL_BLUETOOTH = 2;

    /** The channel arc. */
    public static final int CHANNEL_ARC       = 3;

    /** The channel spdif. */
    public static final int CHANNEL_SPDIF = 4;

    /** The channel avout. */
    public static final int CHANNEL_AVOUT  = 5;

    /** The channel 2.4G. */
    public static final int CHANNEL_24G   = 6;
    
    /** The channel I2S0.*/
    public static final int CHANNEL_I2S0  = 7;
    
    /** The channel HDMI TX.*/
    public static final int CHANNEL_HDMITX  = 8;
}
