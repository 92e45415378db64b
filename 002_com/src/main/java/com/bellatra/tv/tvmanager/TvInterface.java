/*
 * Collects the enums and the single data class shared across the TV manager code: error codes,
 * service and scan types, demodulation modes, timer modes, input sources, picture, audio and video
 * format values, and teletext states. No constant has an explicit number, so any conversion to or
 * from native values relies on declaration order. Inserting or reordering constants changes their
 * ordinals. Several enums end with an INVALID, MAX or NUM entry placed last.
 */
package com.bellatra.tv.tvmanager;

public interface TvInterface {

    //-------------------------------------------------
    // TvErrorCode_t  (tvmanager)
    //-------------------------------------------------
    public enum TpvErrorCode {
        /**
         * SUCCESS is declared first, so its ordinal is 0.
         */
        SUCCESS,
        GENERAL,
        BAD_INPUT_ARGUMENT,
        OUT_OF_RESOURCE,
        ILLEGAL_OPERATION,
        TIME_OUT,
        UNKNOWN,
    }

    public enum MEMBER_SERVICETYPE
    {
         E_SERVICETYPE_ATV,
         E_SERVICETYPE_DTV,
         E_SERVICETYPE_RADIO,
         E_SERVICETYPE_DATA,
         E_SERVICETYPE_UNITED_TV,
         E_SERVICETYPE_INVALID
    };

    /**
     * A mutable progress record for a digital scan, read through public fields that start at zero
     * or STATUS_SCAN_NONE. Because it is a class nested in an interface, it is implicitly static
     * and can be created without an outer instance.
     */
    public class DTV_SCAN_EVENT{

        public enum EN_SCAN_RET_STATUS
        {
            STATUS_SCAN_NONE,
            STATUS_AUTOTUNING_PROGRESS,
            STATUS_SIGNAL_QUALITY,
            STATUS_GET_PROGRAMS,
            STATUS_SET_REGION,
            STATUS_SET_FAVORITE_REGION,
            STATUS_EXIT_TO_DL,
            STATUS_LCN_CONFLICT,
            STATUS_SCAN_END,
            STATUS_SCAN_SETFIRSTPROG_DONE,
        }

        public EN_SCAN_RET_STATUS enScanStatus=EN_SCAN_RET_STATUS.STATUS_SCAN_NONE;
        /**
         * Fields named u8 are held in short, which covers 0 to 255; Java's signed byte stops at
         * 127.
         */
        public short	u8CurrRFCh=0;
        public short	u8ScanPercentageNum=0;
        public short	u16DTVSrvCount=0;
        public short	u16RadioSrvCount=0;
        public short	u16DataSrvCount=0;
        public short	u16SignalQuality=0;
        public short	u16SignalStrength=0;
        public int	u32CurrFrequency=0;
        public int	u32UsrData=0;
    };

    public enum EN_SCAN_MODE{
        E_SCAN_REINSTALL,
        E_SCAN_UPDATE,
    }

    public enum EN_ANTENNA_TYPE
    {
         E_ROUTE_DTMB,
         E_ROUTE_DVBC,
         E_ROUTE_DVBT,
         /**
          * E_ROUTE_MAX has ordinal 3, equal to the number of real routes before it.
          */
         E_ROUTE_MAX,
    }

    //-------------------------------------------------
    // DemodMode  (tvmanager)
    // used for distinguish broadcast
    //-------------------------------------------------
    public enum DemodMode {
        ANALOG,     //analog TV
        DMB_T,      //Digital TV using DMB-T broadcasting  (China)
        DVB_T,      //Digital TV using DVB-T broadcasting  (Europe)
        DVB_C,      //Digital TV using DVB-C broadcasting	(Europe)
        DVB_S,      //Digital TV using DVB-S broadcasting  (Europe)
        ATSC_AIR,   //Digital TV using ATSC-AIR broadcasting	(Canada)
        ATSC_CABLE, //Digital TV using ATSC-CABLE broadcasting	(Canada)
        ISDB_T,     //Digital TV using ISDB-T broadcasting  (Japan)
        /**
         * INVALID follows all eight real modes, so it does not shift their ordinals.
         */
        INVALID;
    }

    public enum ScanConfig {
        SCAN_DIGITAL,
        SCAN_ANALOG,
        SCAN_DIGITAL_ANALOG,
        INVALID;
    }

    public enum TimerMode {
        ONE_SHOT,
        REPEAT,
        DAILY,
        WEEKDAY,
        WEEKEND,
        INVALID;
    }

    public enum TpvEdge {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        INVALID;
    }

    public enum TpvEqBand {
        EQ_BAND_100Hz,
        EQ_BAND_400Hz,
        EQ_BAND_1KHZ,
        EQ_BAND_5KHZ,
        EQ_BAND_10KHz,
        /**
         * The five bands have ordinals 0 to 4, and EQ_BAND_INVALID is 5.
         */
        EQ_BAND_INVALID;
    }

    //-------------------------------------------------
    // InputSource_t  (tvmanager)
    //-------------------------------------------------
    public enum TpvInputSource {
        /**
         * Ordinals run in row order, from DTV_1 at 0 to HDMI_NET_WIFI at 30, with INVALID at 31.
         */
        DTV_1,      DTV_2,      ATV,        CVBS_1,     CVBS_2,
        CVBS_3,     CVBS_4,     SVIDEO_1,   SVIDEO_2,   SVIDEO_3,
        SVIDEO_4,   COMPONENT_1,    COMPONENT_2,    COMPONENT_3,    COMPONENT_4,
        PC_1,   PC_2,   SCART_1,    SCART_2,    SCART_3,
        SCART_4,    HDMI_1,     HDMI_2,     HDMI_3,     HDMI_4,
        HDMI_USB_1, HDMI_USB_2, HDMI_USB_3, HDMI_USB_4, HDMI_NET_LAN,
        HDMI_NET_WIFI,
        INVALID;
    }

    /**
     * Holds only INVALID, so it can express no real option.
     */
    public enum TpvSspllOption { INVALID; }
    public enum TpvWhiteBalance {
        RED_OFFSET,     GREEN_OFFSET,   BLUE_OFFSET,
        RED_GAIN,       GREEN_GAIN,     BLUE_GAIN,      INVALID;
    }
    public enum TpvColorTemp {
        CT_COOL,
        CT_NORMAL,
        CT_WARM,
        CT_USER,
        /**
         * CT_NUM has ordinal 4, the count of the four temperatures before it.
         */
        CT_NUM
    }

    //-------------------------------------------------
    // TVAudioSystem
    //-------------------------------------------------
    public enum TVAudioSystem {
        /**
         * AUTO is first at ordinal 0, ahead of every specific audio system.
         */
        AUTO,
        BG,             BG_A2,      BG_NICAM,       I,      DK,
        DK_A2,        DK1_A2,    DK2_A2,    DK3_A2,    DK_NICAM,
        L,
        M,              M_BTSC,    M_A2,        M_EIA_J
    }

    //-------------------------------------------------
    // TVColorSystem
    //-------------------------------------------------
    public enum TVColorSystem{
        UNKNOWN, PAL, PAL_BG, PAL_DK, PAL_M, PAL_N, PAL_60, PAL_L, NTSC,   NTSC_443,  SECAM
    }

    //-------------------------------------------------
    // TVSoundType
    //-------------------------------------------------
    public enum TVSoundType {
        UNKNOWN, AM,    FM_MONO,    FM_EIA_J,   FM_A2,    FM_A2_DK1, FM_A2_DK2,
        FM_RADIO,    NICAM,      BTSC
    }

    //-------------------------------------------------
    // TVAudioFormat
    //-------------------------------------------------
    public enum TVAudioFormat{
        UNSPECIFIED, PCM, PURE_MPEG1, MPEG_PACKET, AC2, AC3, HEAAC, EAC3, DTS, CDDA
    }

    //-------------------------------------------------
    // TVServiceType
    //-------------------------------------------------
    public enum  TVServiceType{
        UNSPECIFIED,
        DTV,	            DRADIO,         TELETEXT,           NVOD_REFERENCE,     NVOD_TIME_SHIFTED,
        MOSAIC,             AVC_RADIO,    AVC_MOSAIC,    DATA_BROADCAST,     DVB_MHP,
        HD_MPEG2,          SD_AVC,        HD_AVC,        PAL_CODED_SIGNAL,   SECAM_CODED_SIGNAL,
        D_D2_MAC,           NTSC_CODED_SIGNAL,      SKY_BROADCAST
    }

    //-------------------------------------------------
    // TVVideoColorSpace
    //-------------------------------------------------
    public enum TVVideoColorSpace{
        UNSPECIFIED,    YCbCr420,       YCbCr422,       YCbCr444,
        RGB444LR,       RGB444FR,       ARGB,           AYCbCr,         Y0CbY1Cr
    }

    //-------------------------------------------------
    // TVVideoFormat
    //-------------------------------------------------
    public enum TVVideoFormat{
        UNSPECIFIED,    MPEG1,      MPEG2,      AVC,    AVS
    }

    //-------------------------------------------------
    // TVTtxState
    //-------------------------------------------------
    public enum TVTtxState{
        /**
         * Four states, ON at 0 through OFF at 3, with no invalid entry.
         */
        ON, HALF,   MIX,   OFF
    }
}
