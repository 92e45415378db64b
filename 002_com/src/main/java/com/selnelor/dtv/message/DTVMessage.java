/*
 * Holds the integer event codes the DTV layer exchanges as messages, as compile-time constants
 * that callers can compare against or use as switch case labels. Codes are grouped by name family,
 * and each family fills its own block of values in which the low bits count up by one. Most blocks
 * begin at the 0x...0002 value of their prefix. Every constant shown has a distinct value, so a
 * received code maps back to exactly one name. The class has no state and no methods of its own.
 */
package com.selnelor.dtv.message;

public class DTVMessage {
    /** AV info */
    public static final int    HI_SVR_EVT_AV_STOP                     = (0xB40002);
    /**
     * HI_SVR_EVT_AV_ codes run without gaps from 0xB40002 to 0xB40012. The next free value in this
     * block is 0xB40013.
     */
    public static final int    HI_SVR_EVT_AV_PLAY_SUCCESS             = (0xB40003);
    public static final int    HI_SVR_EVT_AV_PLAY_FAILURE             = (0xB40004);
    public static final int    HI_SVR_EVT_AV_CA                       = (0xB40005);
    public static final int    HI_SVR_EVT_AV_FRONTEND_STOP            = (0xB40006);
    public static final int    HI_SVR_EVT_AV_FRONTEND_RESUME          = (0xB40007);
    public static final int    HI_SVR_EVT_AV_SIGNAL_STAUTS            = (0xB40008);
    public static final int    HI_SVR_EVT_AV_MOTOR_MOVING             = (0xB40009);
    public static final int    HI_SVR_EVT_AV_MOTOR_STOP               = (0xB4000A);
    public static final int    HI_SVR_EVT_AV_CHANNEL_SCRAMBLED        = (0xB4000B);
    public static final int    HI_SVR_EVT_AV_AUDIO_ONLY               = (0xB4000C);
    public static final int    HI_SVR_EVT_AV_NEW_AUDIO                = (0xB4000D);
    public static final int    HI_SVR_EVT_AV_VID_ERR_RATIO            = (0xB4000E);
    public static final int    HI_SVR_EVT_AV_VIDEO_CODEC_UNSUPPORT    = (0xB4000F);
    public static final int    HI_SVR_EVT_AV_VID_UNSUPPORT_RESOLUTION = (0xB40010);
    public static final int    HI_SVR_EVT_AV_CHANNEL_LOCK             = (0xB40011);
    public static final int    HI_SVR_EVT_AV_INVALID_BISS_KEY         = (0xB40012);
    /**
     * PF and SCH events come in the same four-step order: VERSION_CHANGED, CURR_PROGRAM_FINISH,
     * CURR_FREQ_FINISH, ALL_FINISH. PF takes 0xB60002 to 0xB60005 and SCH takes 0xB60006 to
     * 0xB60009, so each SCH code is the matching PF code plus 4, for example 0xB60003 + 4 =
     * 0xB60007.
     */
    public static final int    HI_SVR_EVT_EPG_PF_VERSION_CHANGED      = (0xB60002);
    public static final int    HI_SVR_EVT_EPG_PF_CURR_PROGRAM_FINISH  = (0xB60003);
    public static final int    HI_SVR_EVT_EPG_PF_CURR_FREQ_FINISH     = (0xB60004);
    public static final int    HI_SVR_EVT_EPG_PF_ALL_FINISH           = (0xB60005);
    public static final int    HI_SVR_EVT_EPG_SCH_VERSION_CHANGED     = (0xB60006);
    public static final int    HI_SVR_EVT_EPG_SCH_CURR_PROGRAM_FINISH = (0xB60007);
    public static final int    HI_SVR_EVT_EPG_SCH_CURR_FREQ_FINISH    = (0xB60008);
    public static final int    HI_SVR_EVT_EPG_SCH_ALL_FINISH          = (0xB60009);
    public static final int    HI_SVR_EVT_EPG_PARENTAL_RATING         = (0xB6000A);
    public static final int    HI_SVR_EVT_EPG_PARENTAL_LOCK_STATUS    = (0xB6000B);
    /**
     * Search events share the 0xB8 block with the three HI_SVR_EVT_FE_SCAN_ codes at 0xB8000C to
     * 0xB8000E. A handler that selects by prefix alone therefore treats those three as search
     * events too.
     */
    public static final int    HI_SVR_EVT_SRCH_BEGIN                  = (0xB80002);
    public static final int    HI_SVR_EVT_SRCH_LOCK_START             = (0xB80003);
    public static final int    HI_SVR_EVT_SRCH_LOCK_STATUS            = (0xB80004);
    public static final int    HI_SVR_EVT_SRCH_CUR_FREQ_TABLE_FINISH  = (0xB80005);
    public static final int    HI_SVR_EVT_SRCH_CUR_FREQ_INFO          = (0xB80006);
    public static final int    HI_SVR_EVT_SRCH_CUR_SCHEDULE           = (0xB80007);
    public static final int    HI_SVR_EVT_SRCH_ONE_FREQ_FINISH        = (0xB80008);
    public static final int    HI_SVR_EVT_SRCH_FINISH                 = (0xB80009);
    public static final int    HI_SVR_EVT_SRCH_GET_PROG               = (0xB8000A);
    public static final int    HI_SVR_EVT_SRCH_LCN_CONFLICTED         = (0xB8000B);
    public static final int    HI_SVR_EVT_FE_SCAN_REGION_SELECTION    = (0xB8000C);
    public static final int    HI_SVR_EVT_FE_SCAN_SELECT_LCN          = (0xB8000D);
    public static final int    HI_SVR_EVT_FE_SCAN_REGION_LCN_CONFLICTED       = (0xB8000E);
    /**
     * Booking events fill 0xBA0002 to 0xBA0004.
     */
    public static final int    HI_SVR_EVT_BOOK_REMIND                 = (0xBA0002);
    public static final int    HI_SVR_EVT_BOOK_TIME_ARRIVE            = (0xBA0003);
    public static final int    HI_SVR_EVT_BOOK_TIME_END               = (0xBA0004);
    /**
     * PVR playback and recording codes fill 0xBC0002 to 0xBC000A. The TBM and time codes below
     * reuse the 0xBC prefix starting at 0xBC0010, which leaves 0xBC000B to 0xBC000F unassigned.
     */
    public static final int    HI_SVR_EVT_PVR_PLAY_EOF                 = (0xBC0002);
    public static final int    HI_SVR_EVT_PVR_PLAY_SOF                 = (0xBC0003);
    public static final int    HI_SVR_EVT_PVR_PLAY_ERROR               = (0xBC0004);
    public static final int    HI_SVR_EVT_PVR_PLAY_REACH_REC           = (0xBC0005);
    public static final int    HI_SVR_EVT_PVR_REC_DISKFULL             = (0xBC0006);
    public static final int    HI_SVR_EVT_PVR_REC_ERROR                = (0xBC0007);
    public static final int    HI_SVR_EVT_PVR_REC_OVER_FIX             = (0xBC0008);
    public static final int    HI_SVR_EVT_PVR_REC_REACH_PLAY           = (0xBC0009);
    public static final int    HI_SVR_EVT_PVR_REC_DISK_SLOW            = (0xBC000A);
    public static final int    HI_SVR_EVT_TBM_UPDATE                   = (0xBC0010);
    public static final int    HI_SVR_EVT_TIME_UPDATE                  = (0xBC0011);
    public static final int    HI_SVR_EVT_TIMEZONE_UPDATE              = (0xBC0012);
    /**
     * SSU codes use the 0x8B prefix and so sort below every other code in this class. A range test
     * such as code >= 0xB40000 would not match them.
     */
    public static final int    HI_SVR_EVT_SSU_UPDATE                   = (0x8B0002);
    public static final int    HI_SVR_EVT_SSU_TIMEOUT                  = (0x8B0003);
    public static final int    HI_SVR_EVT_SSU_DOWNLOAD_SCHEDULE        = (0x8B0004);
    public static final int    HI_SVR_EVT_SSU_DOWNLOAD_ERROR           = (0x8B0005);
    public static final int    HI_SVR_EVT_SSU_DOWNLOAD_FINISH          = (0x8B0006);
    /**
     * PU events fill 0xBD0002 to 0xBD0005.
     */
    public static final int    HI_SVR_EVT_PU_RESCAN                   = (0xBD0002);
    public static final int    HI_SVR_EVT_PU_RESCAN_CURRENT_TP        = (0xBD0003);
    public static final int    HI_SVR_EVT_PU_PROG_UPDATED             = (0xBD0004);
    public static final int    HI_SVR_EVT_PU_PROG_STATUS_UPDATED      = (0xBD0005);
    /**
     * EWS and EAS take 0xBE0002 to 0xBE0004, and the CI codes continue the same 0xBE block from
     * 0xBE0005 to 0xBE0016. EWS, EAS and CI events therefore cannot be told apart by prefix.
     */
    public static final int    HI_SVR_EVT_EWS_START                   = (0xBE0002);
    public static final int    HI_SVR_EVT_EWS_STOP                    = (0xBE0003);
    public static final int    HI_SVR_EVT_EAS                       = (0xBE0004);
    public static final int HI_SVR_EVT_CI_CARD_INSERT                   = (0xBE0005);
    public static final int HI_SVR_EVT_CI_CARD_REMOVE                   = (0xBE0006);
    public static final int HI_SVR_EVT_CI_MMI_DATA_READY                = (0xBE0007);
    public static final int HI_SVR_EVT_CI_MMI_ENQ                       = (0xBE0008);
    public static final int HI_SVR_EVT_CI_MMI_CLOSE                     = (0xBE0009);
    public static final int HI_SVR_EVT_CI_APP_MODULE                    = (0xBE000A);
    public static final int HI_SVR_EVT_CI_POWER_DOWN_OK                 = (0xBE000B);
    /**
     * The three CU events sit next to each other: START at 0xBE000C, FAILURE at 0xBE000D and
     * FINISH at 0xBE000E.
     */
    public static final int HI_SVR_EVT_CI_CU_START                      = (0xBE000C);
    public static final int HI_SVR_EVT_CI_CU_FAILURE                    = (0xBE000D);
    public static final int HI_SVR_EVT_CI_CU_FINISH                     = (0xBE000E);

    public static final int HI_SVR_EVT_CI_OP_REFRESH                    = (0xBE000F);

    public static final int HI_SVR_EVT_CI_PLAYBACK_LICENSE_INVALID      = (0xBE0010);
    public static final int HI_SVR_EVT_CI_PLAYBACK_LICENSE_TIMEOUT      = (0xBE0011);
    public static final int HI_SVR_EVT_CI_PLAYBACK_URI_INVALID          = (0xBE0012);
    public static final int HI_SVR_EVT_CI_PLAYBACK_CAMID_DISMATCH       = (0xBE0013);
    public static final int HI_SVR_EVT_CI_RECORD_START_FAILED           = (0xBE0014);
    public static final int HI_SVR_EVT_CI_RECORDING_FAILED              = (0xBE0015);
    /**
     * OP_REFRESH_FINISH is at 0xBE0016, after the playback and record codes, not next to
     * OP_REFRESH at 0xBE000F. Code that pairs the two cannot assume they differ by one.
     */
    public static final int HI_SVR_EVT_CI_OP_REFRESH_FINISH             = (0xBE0016);

    /**
     * The ATV block starts at HI_ATV_EVT_START, 0xC00000, which is itself a named code. The
     * individual ATV events count up from it to 0xC00010.
     */
    public static final int    HI_ATV_EVT_START                        = (0xC00000);
    public static final int    HI_ATV_EVT_SIGNAL_STATUS                = (0xC00001);
    public static final int    HI_ATV_EVT_SELECT_SOURCE_COMPLETE       = (0xC00002);
    public static final int    HI_ATV_EVT_SCAN_BEGIN                   = (0xC00003);
    public static final int    HI_ATV_EVT_SCAN_PROGRESS                = (0xC00004);
    public static final int    HI_ATV_EVT_SCAN_LOCK                    = (0xC00005);
    public static final int    HI_ATV_EVT_SCAN_FINISH                  = (0xC00006);
    public static final int    HI_ATV_EVT_TIMMING_CHANGED              = (0xC00007);
    public static final int    HI_ATV_EVT_PLUGIN                       = (0xC00008);
    public static final int    HI_ATV_EVT_PLUGOUT                      = (0xC00009);
    public static final int    HI_ATV_EVT_PC_ADJ_STATUS                = (0xC0000A);
    public static final int    HI_ATV_EVT_CEC_SELECT_SOURCE            = (0xC0000B);
    public static final int    HI_ATV_EVT_PLAYER_LOCK_CHANGED          = (0xC0000C);
    public static final int    HI_ATV_EVT_AUDIO_STREAM_TYPE_CHANGE     = (0xC0000D);
    public static final int    HI_ATV_EVT_DTS_TYPE_CHANGED             = (0xC0000E);
    public static final int    HI_ATV_EVT_SCART_SELECT_SOURCE          = (0xC0000F);
    public static final int    HI_ATV_EVT_REPORT_USB_SPEED             = (0xC00010);
    /**
     * HI_ATV_EVT_END is 0xC10000, not the next value after 0xC00010. Every ATV code shown, START
     * included, therefore satisfies START <= code < END.
     */
    public static final int    HI_ATV_EVT_END                          = (0xC10000);
}
