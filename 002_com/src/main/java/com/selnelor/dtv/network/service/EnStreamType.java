/*
 * Maps stream-type codes to constants and back: each constant stores its code, getValue returns
 * it, and valueOf(int) searches for the constant holding a given code. Codes are declared as mixed
 * decimal and hex literals and are not contiguous, so ordinal() equals the code only up to
 * HI_PSISI_STREAM_AUDIO_AAC_RAW (18); HI_PSISI_STREAM_VIDEO_H264 has ordinal 19 but code 27.
 * toString prints the code rather than the name.
 */
package com.selnelor.dtv.network.service;

/**
 * Stream types of the Program Map Table.
 */
public enum EnStreamType {

    /**
     * Code 0; valueOf also returns this for any code it does not find, so a result of RESERVED
     * does not show whether the input was 0.
     */
    HI_PSISI_STREAM_RESERVED(0),

    /** MPEG-1 Video */
    HI_PSISI_STREAM_VIDEO_MPEG1(1),

    /** ISO/IEC   13818-2 Video */
    HI_PSISI_STREAM_VIDEO_MPEG2(2),

    /** ISO/IEC   11172-3 Audio */
    HI_PSISI_STREAM_AUDIO_MPEG1(3),

    /** ISO/IEC   13818-3 Audio */
    HI_PSISI_STREAM_AUDIO_MPEG2(4),

    /** ISO/IEC   13818-1 privately defined */
    HI_PSISI_STREAM_PRIVATE_SECTIONS(5),

    /** ISO/IEC   13818-1 privately defined */
    HI_PSISI_STREAM_PRIVATE_PES(6),
    HI_PSISI_STREAM_MHEG(7),

    /** ISO/IEC   13818-1 Annex A DSM CC */
    HI_PSISI_STREAM_DSM_CC(8),
    /**
     * Codes 9 to 14 follow one another, as their ordinals do.
     */
    HI_PSISI_STREAM_TYPE_H2221(9),
    HI_PSISI_STREAM_TYPE_A(10),
    HI_PSISI_STREAM_TYPE_B(11),
    HI_PSISI_STREAM_TYPE_C(12),
    HI_PSISI_STREAM_TYPE_D(13),
    HI_PSISI_STREAM_TYPE_AUX(14),

    /** ISO/IEC 13818-7 Audio with ADTS transport syntax */
    HI_PSISI_STREAM_AUDIO_AAC_ADTS(15),

    /** ISO/IEC 14496-2 Visual */
    HI_PSISI_STREAM_VIDEO_MPEG4(16),

    /** ISO/IEC 14496-3 Audio with the LATM transport syntax
     *  as defined in ISO/IEC 14496-3 / AMD 1
     */
    HI_PSISI_STREAM_AUDIO_AAC_LATM(17),

    /** ISO/IEC 14496-1 SL-packetized stream or FlexMux stream
     *  carried in PES packets
     */
    HI_PSISI_STREAM_AUDIO_AAC_RAW(18),

    /** video: h264 */
    HI_PSISI_STREAM_VIDEO_H264(27),

    /** video: hevc */
    HI_PSISI_STREAM_VIDEO_HEVC(36),


    /** video: avs */
    HI_PSISI_STREAM_VIDEO_AVS(0x42),

    /**
     * Audio_AVS
     */
    HI_PSISI_STREAM_AUDIO_AVS(0x43),


    /** video: WM9 */
    HI_PSISI_STREAM_VIDEO_WM9(234),

    /** audio: WM9 */
    HI_PSISI_STREAM_AUDIO_WM9(230),

    /** audio: AC3 dolby  */
    HI_PSISI_STREAM_AUDIO_AC3(0x81),

    /** audio: dts */
    HI_PSISI_STREAM_AUDIO_DTS(0x85),

    /** audio: dra */
    HI_PSISI_STREAM_AUDIO_DRA(0x90),

    /** audio: eac3  */
    HI_PSISI_STREAM_AUDIO_EAC3(0x91),

    /** audio: ac4 */
    HI_PSISI_STREAM_AUDIO_AC4(0x92),;

    /**
     * Set only by the constructor; it holds the raw code, e.g. 0x81 (129) for
     * HI_PSISI_STREAM_AUDIO_AC3.
     */
    private int mIndex = 0;

    EnStreamType(int nIndex) {
        this.mIndex = nIndex;
    }

    public int getValue() {
        return this.mIndex;
    }

    /**
     * Compares nIndex with each constant's code in turn and returns the first match; all codes are
     * distinct, so the order of checks does not change the result. Hex-declared codes match their
     * decimal equal, e.g. valueOf(66) returns HI_PSISI_STREAM_VIDEO_AVS (0x42).
     */
    public static EnStreamType valueOf(int nIndex) {
        // Checked first, though input 0 and unmatched input end at the same constant.
        if (nIndex == HI_PSISI_STREAM_RESERVED.getValue()) {
            return HI_PSISI_STREAM_RESERVED;
        }
        if (nIndex == HI_PSISI_STREAM_VIDEO_MPEG1.getValue()) {
            return HI_PSISI_STREAM_VIDEO_MPEG1;
        }
        if (nIndex == HI_PSISI_STREAM_VIDEO_MPEG2.getValue()) {
            return HI_PSISI_STREAM_VIDEO_MPEG2;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_MPEG1.getValue()) {
            return HI_PSISI_STREAM_AUDIO_MPEG1;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_MPEG2.getValue()) {
            return HI_PSISI_STREAM_AUDIO_MPEG2;
        }
        if (nIndex == HI_PSISI_STREAM_PRIVATE_SECTIONS.getValue()) {
            return HI_PSISI_STREAM_PRIVATE_SECTIONS;
        }
        if (nIndex == HI_PSISI_STREAM_PRIVATE_PES.getValue()) {
            return HI_PSISI_STREAM_PRIVATE_PES;
        }
        if (nIndex == HI_PSISI_STREAM_MHEG.getValue()) {
            return HI_PSISI_STREAM_MHEG;
        }
        if (nIndex == HI_PSISI_STREAM_DSM_CC.getValue()) {
            return HI_PSISI_STREAM_DSM_CC;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_H2221.getValue()) {
            return HI_PSISI_STREAM_TYPE_H2221;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_A.getValue()) {
            return HI_PSISI_STREAM_TYPE_A;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_B.getValue()) {
            return HI_PSISI_STREAM_TYPE_B;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_C.getValue()) {
            return HI_PSISI_STREAM_TYPE_C;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_D.getValue()) {
            return HI_PSISI_STREAM_TYPE_D;
        }
        if (nIndex == HI_PSISI_STREAM_TYPE_AUX.getValue()) {
            return HI_PSISI_STREAM_TYPE_AUX;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_AAC_ADTS.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AAC_ADTS;
        }
        if (nIndex == HI_PSISI_STREAM_VIDEO_MPEG4.getValue()) {
            return HI_PSISI_STREAM_VIDEO_MPEG4;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_AAC_LATM.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AAC_LATM;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_AAC_RAW.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AAC_RAW;
        }
        // Codes jump from 18 to 27 and then to 36, so inputs 19 to 26 reach the fallback.
        if (nIndex == HI_PSISI_STREAM_VIDEO_H264.getValue()) {
            return HI_PSISI_STREAM_VIDEO_H264;
        }
        if (nIndex == HI_PSISI_STREAM_VIDEO_HEVC.getValue()) {
            return HI_PSISI_STREAM_VIDEO_HEVC;
        }
        if (nIndex == HI_PSISI_STREAM_VIDEO_AVS.getValue()) {
            return HI_PSISI_STREAM_VIDEO_AVS;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_AVS.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AVS;
        }
        // WM9 video is 234 and WM9 audio is 230; the larger code is declared first, so the
        // constants are not sorted by code.
        if (nIndex == HI_PSISI_STREAM_VIDEO_WM9.getValue()) {
            return HI_PSISI_STREAM_VIDEO_WM9;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_WM9.getValue()) {
            return HI_PSISI_STREAM_AUDIO_WM9;
        }
        // This and the later checks use the hex codes 0x81 (129), 0x85 (133) and 0x90 to 0x92 (144
        // to 146).
        if (nIndex == HI_PSISI_STREAM_AUDIO_AC3.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AC3;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_DTS.getValue()) {
            return HI_PSISI_STREAM_AUDIO_DTS;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_DRA.getValue()) {
            return HI_PSISI_STREAM_AUDIO_DRA;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_EAC3.getValue()) {
            return HI_PSISI_STREAM_AUDIO_EAC3;
        }
        if (nIndex == HI_PSISI_STREAM_AUDIO_AC4.getValue()) {
            return HI_PSISI_STREAM_AUDIO_AC4;
        }
        // Fallback for any code not listed, e.g. 19, 0x80 or a negative value.
        return HI_PSISI_STREAM_RESERVED;
    }

    /**
     * Returns the code after a space, e.g. " 27" for HI_PSISI_STREAM_VIDEO_H264; the string loses
     * the name, which name() still gives.
     */
    public String toString() {
        return " " + this.mIndex;
    }
}
