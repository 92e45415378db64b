/*
 * HDR type codes counted up from SDR at 0, with four SDR variants at 0 to 3, then HDR formats from
 * HDR10 at 4 to DOLBY_VISION at 9.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumPictureHdrType
{
    /* sdr */
    public static final int SDR = 0;
    public static final int SDR_BT2020_NONCONSTLUM = SDR + 1;
    public static final int SDR_BT2020_CONSTLUM = SDR + 2;
    /**
     * Every value below HDR10 (4) belongs to the SDR-labelled group.
     */
    public static final int SDR_XVYCC = SDR + 3;

    /* hdr */
    public static final int HDR10 = SDR + 4;
    public static final int HDR10PLUS = SDR + 5;
    public static final int SLF = SDR + 6;
    public static final int HLG = SDR + 7;
    public static final int TECHNICOLOR = SDR + 8;
    public static final int DOLBY_VISION = SDR + 9;
}
