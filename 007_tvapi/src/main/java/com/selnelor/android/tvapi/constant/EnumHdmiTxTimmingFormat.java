package com.selnelor.android.tvapi.constant;

/**
 * Specifies the HDMITx Timming format.
 * @attention <b>Specifies the HDMITx Timming format.</b>
 */
public abstract class EnumHdmiTxTimmingFormat
{
       /** Auto */
       public static final int HDMITX_FMT_AUTO            = 0;
       /** 640*480@60Hz */
       public static final int HDMITX_FMT_861D_640X480_60 = 1;
       /** 720*480@60Hz*/
       public static final int HDMITX_FMT_480P_60         = 2;
       /** 1280*720@60Hz*/
       public static final int HDMITX_FMT_720P_60         = 3;
       /** 1366*768@60Hz*/
       public static final int HDMITX_FMT_VESA_1366X768_60= 4;
       /** 1920*1080@50Hz*/
       public static final int HDMITX_FMT_1080P_50        = 5;
       /** 1920*1080@60Hz */
       public static final int HDMITX_FMT_1080P_60        = 6;
       /** 3840*2160@30Hz */
       public static final int HDMITX_FMT_3840X2160_30    = 7;
       /** 3840*2160@50Hz */
       public static final int HDMITX_FMT_3840X2160_50    = 8;
       /** 3840*2160@60Hz */
       public static final int HDMITX_FMT_3840X2160_60    = 9;
}
