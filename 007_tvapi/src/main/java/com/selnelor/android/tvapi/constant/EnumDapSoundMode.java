/*
 * Integer DAP sound mode codes, with 0 to 5 for the named modes.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumDapSoundMode {
    public static final int DAP_SOUND_MODE_AUTO  = 0;
    public static final int DAP_SOUND_MODE_MOVIE = 1;
    public static final int DAP_SOUND_MODE_MUSIC = 2;
    public static final int DAP_SOUND_MODE_GAME  = 3;
    public static final int DAP_SOUND_MODE_NEWS  = 4;
    public static final int DAP_SOUND_MODE_NIGHT = 5;
    /**
     * OFF is 9, not 6, so the codes are not contiguous and a range check from 0 to 6 misses it.
     */
    public static final int DAP_SOUND_MODE_OFF   = 9;
}
