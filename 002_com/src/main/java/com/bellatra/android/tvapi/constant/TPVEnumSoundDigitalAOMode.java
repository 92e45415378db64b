/*
 * Digital audio output modes in two numbering spaces: codes used by the UI, and middleware codes
 * for SPDIF and for ARC.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumSoundDigitalAOMode {

    public final static int UI_DIGITAL_AUDIO_OUTPUT_PCM = 0;
    public final static int UI_DIGITAL_AUDIO_OUTPUT_RAW = 1;
    public final static int UI_DIGITAL_AUDIO_OUTPUT_AUTO = 2;

    public final static int MW_DIGITAL_SPDIF_OUTPUT_PCM = 0;
    public final static int MW_DIGITAL_SPDIF_OUTPUT_RAW = 1;
    public final static int MW_DIGITAL_SPDIF_OUTPUT_AUTO = 2;

    /**
     * ARC has four modes, so its AUTO is 3. UI and SPDIF codes match one to one, but the UI AUTO
     * value of 2 equals ARC HBR2LBR, not ARC AUTO.
     */
    public final static int MW_DIGITAL_ARC_OUTPUT_LPCM = 0;
    public final static int MW_DIGITAL_ARC_OUTPUT_RAW = 1;
    public final static int MW_DIGITAL_ARC_OUTPUT_HBR2LBR = 2;
    public final static int MW_DIGITAL_ARC_OUTPUT_AUTO = 3;
}
