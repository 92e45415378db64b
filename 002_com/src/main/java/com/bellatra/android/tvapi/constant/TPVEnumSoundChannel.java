/*
 * Integer codes 0 through 8 naming sound output channels: speaker, headphone, Bluetooth, ARC,
 * SPDIF, AV out, CHANNEL_24G, CHANNEL_I2S0 and CHANNEL_HDMITX.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumSoundChannel {
    public final static int CHANNEL_SPEAKER     = 0;
    public final static int CHANNEL_HEADPHONE   = 1;
    public final static int CHANNEL_BLUETOOTH   = 2;
    public final static int CHANNEL_ARC         = 3;
    public final static int CHANNEL_SPDIF       = 4;
    public final static int CHANNEL_AVOUT       = 5;
    public final static int CHANNEL_24G         = 6;
    public final static int CHANNEL_I2S0        = 7;
    public final static int CHANNEL_HDMITX      = 8;
}
