/*
 * Integer codes for the audio output setting: TV speakers off, TV speakers on, or output through
 * EasyLink.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumAudioOut {
    public final static int AUDIO_OUTPUT_TV_SPEAKERS_OFF    = 0;
    public final static int AUDIO_OUTPUT_TV_SPEAKERS_ON     = 1;
    public final static int AUDIO_OUTPUT_EASY_LINK          = 2;
}
