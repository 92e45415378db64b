/*
 * Sound mode codes 0 through 10; the trailing comments give other names that some of these values
 * go by.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumSoundMode {

    public final static int SNDMODE_STANDARD = 0; // FLAT
    public final static int SNDMODE_NEWS = 1;// SPEECH
    public final static int SNDMODE_MUSIC = 2;
    public final static int SNDMODE_MOVIE = 3;
    public final static int SNDMODE_SPORTS = 4;
    public final static int SNDMODE_USER = 5;
    public final static int SNDMODE_4K = 6;// DTS_4K_SOUND_MODE
    public final static int SNDMODE_DESK = 7;// TPV_DESK_SOUND_MODE
    public final static int SNDMODE_HANK = 8;// TPV_HANK_SOUND_MODE
    public final static int SNDMODE_NIGHT = 9;// TPV_NIGHT_SOUND_MODE
    public final static int SNDMODE_AUTO = 10;// TPV_AUTO_SOUND_MODE
    /**
     * SNDMODE_BUTT, 11, sits one past the last mode, so the valid codes are 0 to 10 and 11 can
     * serve as an exclusive bound or a count.
     */
    public final static int SNDMODE_BUTT = 11;

}
