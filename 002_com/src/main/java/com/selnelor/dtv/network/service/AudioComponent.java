package com.selnelor.dtv.network.service;

import com.selnelor.dtv.play.EnAudioTrackMode;

/**
 *
 * Abstract of audio component interface.
 *
 */
public abstract class AudioComponent {
    /**
     * PID of audio.
     * @return PID
     */
    public abstract int getPID();

    /**
     * Get audio stream type which is defined in EnStreamType.
     *
     * @return the stream type.
     *
     */
    public abstract EnStreamType getType();
    /**
     * Get language code of audio which is 3 bytes.
     *
     * @return the language code of the audio.
     *
     */
    public abstract String getLanguageCode();
   /**
    * Get text description of audio component.
    *
    * @return Text description.
    *
    */
    public abstract String getAudioTextDescription();
   /**
    * Get Audio Description Type
    *
    */
    public abstract EnAudioType getAudioDescriptionType();
    /**
     * Get audio track mode defined in EnAudioTrackMode.
     *
     * @return audio track mode.
     *
     */
    public abstract EnAudioTrackMode getAudioTrackMode();
}
