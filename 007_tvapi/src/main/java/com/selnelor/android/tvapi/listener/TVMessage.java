package com.selnelor.android.tvapi.listener;

/**
 * This class is defined Asynchronous event ID and used by the listener the notification type
 * which receives asynchronous event.
 */
public abstract class TVMessage {

    /**
     * Each module id fills the upper 16 bits and each event adds a code in the lower 16.
     * OnPlayerListener routes on what & 0xFFFF0000, so module values must stay in the upper half
     * and event codes below 0x10000.
     */
    public static final int HI_MW_ATV_PLAYER                       = 0x00010000;
    /** atv and dtv player event notifier interface */
    public static final int HI_TV_EVT_START_PLAYER                 = HI_MW_ATV_PLAYER | 0x0001;
    /** signal status event(Parcel: signal status) */
    public static final int HI_TV_EVT_SIGNAL_STATUS                = HI_MW_ATV_PLAYER | 0x0002;
    /** player started */
    public static final int HI_TV_EVT_PLAYER_START                 = HI_MW_ATV_PLAYER | 0x0003;
    /** player stopped */
    public static final int HI_TV_EVT_PLAYER_STOP                  = HI_MW_ATV_PLAYER | 0x0004;
    /** timing changed(Parcel: TimingInfo) */
    public static final int HI_TV_EVT_TIMMING_CHANGED              = HI_MW_ATV_PLAYER | 0x0005;
    /** PC auto adjust status(Parcel: adjust status) */
    public static final int HI_TV_EVT_PC_ADJ_STATUS                = HI_MW_ATV_PLAYER | 0x0006;
    /** select source complete(Parcel: int source, int window, int winType, int selectstatus) */
    public static final int HI_TV_EVT_SELECT_SOURCE_COMPLETE       = HI_MW_ATV_PLAYER | 0x0007;
    /** Player lock event(Parcel: lock status list of three values) */
    public static final int HI_TV_EVT_PLAYER_LOCK_CHANGED          = HI_MW_ATV_PLAYER | 0x0008;

    /**
     * Scan event codes start at 0x0002, since 0x0001 is not defined for this module.
     * OnChannelScanListener handles BEGIN, PROGRESS, LOCK and FINISH; the others only reach its
     * error log.
     */
    public static final int HI_MW_ATV_SCAN                         = 0x00020000;
    /** atv and dtv scan event notifier interface */
    public static final int HI_TV_EVT_SCAN_BEGIN                   = HI_MW_ATV_SCAN | 0x0002;
    /** dtv channel scan process event(Parcel: ChannelScanInfo) */
    public static final int HI_TV_EVT_SCAN_PROGRESS                = HI_MW_ATV_SCAN | 0x0003;
    /** atv channel scan lock event(Parcel: TvProgram) */
    public static final int HI_TV_EVT_SCAN_LOCK                    = HI_MW_ATV_SCAN | 0x0004;
    /** atv channel scan finish event */
    public static final int HI_TV_EVT_SCAN_FINISH                  = HI_MW_ATV_SCAN | 0x0005;
    /** atv channel scan timeout event */
    public static final int HI_TV_EVT_SCAN_TIMEOUT                 = HI_MW_ATV_SCAN | 0x0006;
    /** atv channel scan end */
    public static final int HI_TV_EVT_END_SCAN                     = HI_MW_ATV_SCAN | 0x0007;

    /**
     * This name is used as spelled wherever it is referenced. ADC_ADJ_STATUS is dispatched by
     * OnFactoryListener and REPORT_USB_SPEED by OnPlayerListener, so the two listeners split this
     * module.
     */
    public static final int HI_MW_FACTOY                           = 0x00030000;
    /** factory event notifier interface */
    public static final int HI_TV_EVT_START_FACTORY                = HI_MW_FACTOY | 0x0001;
    /** ADC and pc auto adjust status(Parcel: adjust status) */
    public static final int HI_TV_EVT_ADC_ADJ_STATUS               = HI_MW_FACTOY | 0x0002;
    /** color temperature adjust status */
    public static final int HI_TV_EVT_COLORTEMP_ADJ_STATUS         = HI_MW_FACTOY | 0x0003;
    /** Report USB device read/write speed */
    public static final int HI_TV_EVT_REPORT_USB_SPEED             = HI_MW_FACTOY | 0x0004;
    /** factory event end */
    public static final int HI_TV_EVT_END_FACTORY                  = HI_MW_FACTOY | 0x0005;

    /**
     * The plugin and plugout parcels carry an int count followed by that many ints.
     * OnPlayerListener drops the event if the count is negative.
     */
    public static final int HI_MW_SRCDETECT                        = 0x00040000;
    /** source detect event notifier interface */
    /** source plugin event(Parcel: source list) */
    public static final int HI_TV_EVT_PLUGIN                       = HI_MW_SRCDETECT | 0x0001;
    /** source plugout event(Parcel: source list) */
    public static final int HI_TV_EVT_PLUGOUT                      = HI_MW_SRCDETECT | 0x0002;
    /** scart auto select source (Parcel: source) */
    public static final int HI_TV_EVT_SCART_SELECT_SOURCE          = HI_MW_SRCDETECT | 0x0003;

    /**
     * OnPlayerListener skips this whole module without logging.
     */
    public static final int HI_MW_3DSIGNAL                         = 0x00050000;
    /** 3D signal event notifier interface */
    /** 3D signal status event */
    public static final int HI_TV_EVT_3DSIGNAL                     = HI_MW_3DSIGNAL | 0x0001;

    /**
     * Only AUDIO_STREAM_TYPE_CHANGE is dispatched by OnPlayerListener; volume and mute change
     * events reach its error log.
     */
    public static final int HI_MW_VOLUME                           = 0x00060000;
    /* volume event notifier interface */
    /** volume change event(Parcel: volume) */
    public static final int HI_TV_EVT_VOLUME_CHANGE                = HI_MW_VOLUME | 0x0001;
    /** mute change event */
    public static final int HI_TV_EVT_MUTE_CHANGE                  = HI_MW_VOLUME | 0x0002;
    /** Audio stream type changed event. Parcel: Audio type, value */
    public static final int HI_TV_EVT_AUDIO_STREAM_TYPE_CHANGE     = HI_MW_VOLUME | 0x0003;

    /**
     * Only VOLUME_HDMIARC is dispatched, carrying one int. The plug and enable events are logged
     * as errors by OnPlayerListener.
     */
    public static final int HI_MW_HDMIARC                          = 0x00070000;
    /* hdmi arc event notifier interface */
    /** hdmi arc Plug in event */
    public static final int HI_TV_EVT_PLUGIN_HDMIARC               = HI_MW_HDMIARC | 0x0002;
    /** hdmi arc Plug out event */
    public static final int HI_TV_EVT_PLUGOUT_HDMIARC              = HI_MW_HDMIARC | 0x0003;
    /** hdmi arc Enable event */
    public static final int HI_TV_EVT_ENABLE_HDMIARC               = HI_MW_HDMIARC | 0x0004;
    /** hdmi arc Volume event(Parcel: volume)*/
    public static final int HI_TV_EVT_VOLUME_HDMIARC               = HI_MW_HDMIARC | 0x0005;

    /**
     * CEC codes start at 0x0002. Only CEC_SELECT_SOURCE, carrying one int, is dispatched by
     * OnPlayerListener; the rest are logged as errors.
     */
    public static final int HI_MW_HDMICEC                          = 0x00080000;
    /* hdmi cec event notifier interface */
    /** hdmi cec select source event(Parcel: cec) */
    public static final int HI_TV_EVT_CEC_SELECT_SOURCE            = HI_MW_HDMICEC | 0x0002;
    /** hdmi cec stand by event */
    public static final int HI_TV_EVT_CEC_STANDBY                  = HI_MW_HDMICEC | 0x0003;
    /** hdmi cec image on event */
    public static final int HI_TV_EVT_CEC_IMAGE_VIEW_ON            = HI_MW_HDMICEC | 0x0004;
    /** hdmi cec text on event */
    public static final int HI_TV_EVT_CEC_TEXT_VIEW_ON             = HI_MW_HDMICEC | 0x0005;
    /** hdmi cec mute notify event */
    public static final int HI_TV_EVT_CEC_MUTE_CHANGE              = HI_MW_HDMICEC | 0x0006;
    /** hdmi cec device menu state event */
    public static final int HI_TV_EVT_CEC_DEVICE_MENU_STATE        = HI_MW_HDMICEC | 0x0007;

}
