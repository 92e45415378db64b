package com.selnelor.android.tvapi.constant;

/**
 * Specifies the HDMITx color format.
 * 
 */
public abstract class EnumHdmiTxColorFormat
{
    /** RGB444 8bit mode  */
    public static final int HDMITX_COLOR_RGB444_8     = 0;
    /** RGB444 10bit mode */
    public static final int HDMITX_COLOR_RGB444_10    = 1;
    /** RGB444 12bit mode */
    public static final int HDMITX_COLOR_RGB444_12    = 2;
    /** YCbCr444 8bit mode  */
    public static final int HDMITX_COLOR_YCBCR444_8   = 3;
    /** YCbCr444 10bit mode */
    public static final int HDMITX_COLOR_YCBCR444_10  = 4;
    /** YCbCr444 12bit mode */
    public static final int HDMITX_COLOR_YCBCR444_12  = 5;
    /** YCbCr422 12bit mode */
    public static final int HDMITX_COLOR_YCBCR422     = 6;
    /** YCbCr420 8bit mode  */
    public static final int HDMITX_COLOR_YCBCR420_8   = 7;
    /** YCbCr420 10bit mode */
    public static final int HDMITX_COLOR_YCBCR420_10  = 8;
    /** YCbCr420 12bit mode */
    public static final int HDMITX_COLOR_YCBCR420_12  = 9;
}
