/*
 * Audio description types, each tied to an int code from 0 to 3; getValue maps a constant to its
 * code, and valueOf(int) maps a code back to a constant.
 */
package com.selnelor.dtv.network.service;

public enum EnAudioType {
    HI_DESC_AUDIO_UNDEFINED(0),
    HI_DESC_AUDIO_VISUAL_IMPAIRED_COMMENTARY(1),
    HI_DESC_AUDIO_HEARING_IMPAIRED(2),
    HI_DESC_AUDIO_CLEAN_EFFACTS(3),;
    private int mIndex = 0;

    EnAudioType(int nIndex) {
        this.mIndex = nIndex;
    }

    public int getValue() {
        return this.mIndex;
    }

    /**
     * Any code outside 0 to 3, for example 7, falls through to HI_DESC_AUDIO_UNDEFINED, the same
     * result as code 0.
     */
    public static EnAudioType valueOf(int nIndex) {
        if (nIndex == HI_DESC_AUDIO_UNDEFINED.getValue()) {
            return HI_DESC_AUDIO_UNDEFINED;
        }
        if (nIndex == HI_DESC_AUDIO_CLEAN_EFFACTS.getValue()) {
            return HI_DESC_AUDIO_CLEAN_EFFACTS;
        }
        if (nIndex == HI_DESC_AUDIO_HEARING_IMPAIRED.getValue()) {
            return HI_DESC_AUDIO_HEARING_IMPAIRED;
        }
        if (nIndex == HI_DESC_AUDIO_VISUAL_IMPAIRED_COMMENTARY.getValue()) {
            return HI_DESC_AUDIO_VISUAL_IMPAIRED_COMMENTARY;
        }
        return HI_DESC_AUDIO_UNDEFINED;
    }

    /**
     * Gives the code after a space, e.g. " 2" for HI_DESC_AUDIO_HEARING_IMPAIRED; name() still
     * gives the constant's name.
     */
    public String toString() {
        return " " + this.mIndex;
    }

}
