/*
 * Integer command IDs grouped into blocks of 255, one per area, with the high byte naming the
 * area, from 0xF1 for the tv player through 0xFA for UI. Each block runs from 0x..01 to 0x..FF.
 * Only the audio and UI blocks define commands between their bounds: audio IDs are built as
 * offsets from their block start, while UI IDs are written as literal hex. TPVTVManager passes the
 * three UI IDs to the HitvManager command methods.
 */
package com.bellatra.android.tvapi.constant;

public abstract class TPVEnumSystemCmd {
    /*
     * tv player command set
     */
    public final static int CMD_BCST_TVPLAYER_BASE_BEGIN = 0xF101;
    /**
     * Inclusive end of the tv player block; every block begins at 0x..01 and ends at 0x..FF, so
     * the 0x..00 values between blocks are not used here.
     */
    public final static int CMD_BCST_TVPLAYER_BASE_END = 0xF1FF;

    /*
     * epg command set
     */
    public final static int CMD_BCST_EPG_BASE_BEGIN = 0xF201;
    public final static int CMD_BCST_EPG_BASE_END = 0xF2FF;

    /*
     * source command set
     */
    public final static int CMD_BCST_SOURCE_BASE_BEGIN = 0xF301;
    public final static int CMD_BCST_SOURCE_BASE_END = 0xF3FF;

    /*
     * audio command set
     */
    public final static int CMD_AVL_AUDIO_BASE_BEGIN = 0xF401;
    /**
     * Offsets start at +1, so the first audio command is 0xF402 and the block start 0xF401 is not
     * itself a command; GET_BASS, for example, is 0xF401 + 3 = 0xF404. Because every ID is
     * relative, changing an offset or BEGIN shifts the value the constant carries.
     */
    public final static int CMD_AVL_AUDIO_GET_SNDMODE_BY_UI_INDEX = CMD_AVL_AUDIO_BASE_BEGIN + 1;
    public final static int CMD_AVL_AUDIO_GET_UI_INDEX_BY_SNDMODE = CMD_AVL_AUDIO_BASE_BEGIN + 2;
    public final static int CMD_AVL_AUDIO_GET_BASS = CMD_AVL_AUDIO_BASE_BEGIN + 3;
    public final static int CMD_AVL_AUDIO_SET_BASS = CMD_AVL_AUDIO_BASE_BEGIN + 4;
    public final static int CMD_AVL_AUDIO_GET_TREBLE = CMD_AVL_AUDIO_BASE_BEGIN + 5;
    public final static int CMD_AVL_AUDIO_SET_TREBLE = CMD_AVL_AUDIO_BASE_BEGIN + 6;
    public final static int CMD_AVL_AUDIO_GET_BALANCE = CMD_AVL_AUDIO_BASE_BEGIN + 7;
    public final static int CMD_AVL_AUDIO_SET_BALANCE = CMD_AVL_AUDIO_BASE_BEGIN + 8;
    public final static int CMD_AVL_AUDIO_GET_CLEARSOUND = CMD_AVL_AUDIO_BASE_BEGIN + 9;
    public final static int CMD_AVL_AUDIO_SET_CLEARSOUND = CMD_AVL_AUDIO_BASE_BEGIN + 10;
    public final static int CMD_AVL_AUDIO_GET_AUTOVOLUME = CMD_AVL_AUDIO_BASE_BEGIN + 11;
    public final static int CMD_AVL_AUDIO_SET_AUTOVOLUME = CMD_AVL_AUDIO_BASE_BEGIN + 12;
    public final static int CMD_AVL_AUDIO_GET_HANGMODE = CMD_AVL_AUDIO_BASE_BEGIN + 13;
    public final static int CMD_AVL_AUDIO_SET_HANGMODE = CMD_AVL_AUDIO_BASE_BEGIN + 14;
    public final static int CMD_AVL_AUDIO_GET_AQINIVERSION = CMD_AVL_AUDIO_BASE_BEGIN + 15;

    /**
     * Offsets continue without gaps, and +16 here gives 0xF411; the blank lines only group related
     * commands.
     */
    public final static int CMD_AVL_AUDIO_GET_AUDIOOUTPUT = CMD_AVL_AUDIO_BASE_BEGIN + 16;
    public final static int CMD_AVL_AUDIO_SET_AUDIOOUTPUT = CMD_AVL_AUDIO_BASE_BEGIN + 17;
    public final static int CMD_AVL_AUDIO_SET_AUDIO_MUTE = CMD_AVL_AUDIO_BASE_BEGIN + 18;
    public final static int CMD_AVL_AUDIO_GET_KEYPAD_SOUND = CMD_AVL_AUDIO_BASE_BEGIN + 19;
    public final static int CMD_AVL_AUDIO_SET_KEYPAD_SOUND = CMD_AVL_AUDIO_BASE_BEGIN + 20;
    public final static int CMD_AVL_AUDIO_GET_DIGITAL_AOOUTPUT = CMD_AVL_AUDIO_BASE_BEGIN + 21;
    public final static int CMD_AVL_AUDIO_SET_DIGITAL_AOOUTPUT = CMD_AVL_AUDIO_BASE_BEGIN + 22;
    public final static int CMD_AVL_AUDIO_GET_VIRTUAL_SURROUND = CMD_AVL_AUDIO_BASE_BEGIN + 23;
    public final static int CMD_AVL_AUDIO_SET_VIRTUAL_SURROUND = CMD_AVL_AUDIO_BASE_BEGIN + 24;
    public final static int CMD_AVL_AUDIO_GET_SNDMODE_TYPE = CMD_AVL_AUDIO_BASE_BEGIN + 25;
    public final static int CMD_AVL_AUDIO_GET_HDMI_AUDIOTYPE = CMD_AVL_AUDIO_BASE_BEGIN + 26;
    public final static int CMD_AVL_AUDIO_GET_BT_DELAY = CMD_AVL_AUDIO_BASE_BEGIN + 27;
    public final static int CMD_AVL_AUDIO_SET_BT_DELAY = CMD_AVL_AUDIO_BASE_BEGIN + 28;

    /**
     * The ARC volume, volume key, track mute and factory mode commands follow at offsets +29 to
     * +34, which are 0xF41E to 0xF423.
     */
    public final static int CMD_AVL_AUDIO_SET_ARC_ADJUST_VOLUME_FINISH = CMD_AVL_AUDIO_BASE_BEGIN + 29;
    public final static int CMD_AVL_AUDIO_SET_VOLUME_KEY_DOWN = CMD_AVL_AUDIO_BASE_BEGIN + 30;
    public final static int CMD_AVL_AUDIO_SET_TRACKMUTE_EXCEPTUSB = CMD_AVL_AUDIO_BASE_BEGIN + 31;
    public final static int CMD_AVL_AUDIO_SET_TRACKMUTE_ATV = CMD_AVL_AUDIO_BASE_BEGIN + 32;
    public final static int CMD_AVL_AUDIO_SET_TRACKMUTE_DTV = CMD_AVL_AUDIO_BASE_BEGIN + 33;
    public final static int CMD_AVL_AUDIO_SET_FACTORYMODE_STATUS = CMD_AVL_AUDIO_BASE_BEGIN + 34;

    public final static int CMD_AVL_AUDIO_GET_BOOTVIDEO_ENABLE = CMD_AVL_AUDIO_BASE_BEGIN + 35;
    public final static int CMD_AVL_AUDIO_SET_BOOTVIDEO_ENABLE = CMD_AVL_AUDIO_BASE_BEGIN + 36;

    /**
     * Track mute by source sits at +37, after the boot video pair, apart from the other track mute
     * IDs at +31 to +33.
     */
    public final static int CMD_AVL_AUDIO_SET_TRACKMUTE_BY_SOURCE = CMD_AVL_AUDIO_BASE_BEGIN + 37;

    public final static int CMD_AVL_AUDIO_GET_HEADPHONE_OUTPUT_TYPE = CMD_AVL_AUDIO_BASE_BEGIN + 38;
    /**
     * This is the last audio command, 0xF401 + 39 = 0xF428; IDs 0xF429 through 0xF4FF, 215 of
     * them, remain free before the block end.
     */
    public final static int CMD_AVL_AUDIO_SET_HEADPHONE_OUTPUT_TYPE = CMD_AVL_AUDIO_BASE_BEGIN + 39;

    public final static int CMD_AVL_AUDIO_BASE_END = 0xF4FF;

    /*
     * video command set
     */
    public final static int CMD_AVL_VIDEO_BASE_BEGIN = 0xF501;
    public final static int CMD_AVL_VIDEO_BASE_END = 0xF5FF;

    /*
     * ambi command set
     */
    public final static int CMD_AVL_AMBI_BASE_BEGIN = 0xF601;
    public final static int CMD_AVL_AMBI_BASE_END = 0xF6FF;

    /*
     * factory command set
     */
    public final static int CMD_INFRA_FACTORY_BASE_BEGIN = 0xF701;
    public final static int CMD_INFRA_FACTORY_BASE_END = 0xF7FF;

    /*
     * wifi command set
     */
    public final static int CMD_INFRA_WIFI_BASE_BEGIN = 0xF801;
    public final static int CMD_INFRA_WIFI_BASE_END = 0xF8FF;

    /*
     * bluetooth command set
     */
    public final static int CMD_INFRA_BT_BASE_BEGIN = 0xF901;
    public final static int CMD_INFRA_BT_BASE_END = 0xF9FF;

    /*
     * UI command set
     */
    public final static int CMD_UI_RESERVED_BASE_BEGIN = 0xFA01;
    /**
     * Written as literals, these equal BEGIN + 1, + 2 and + 3. TPVTVManager reads GET_MODELNAME
     * through excuteCommandGetStr and uses excuteCommandGet and excuteCommandSet for the DLNA
     * pair.
     */
    public final static int CMD_UI_RESERVED_GET_MODELNAME = 0xFA02;
    public final static int CMD_UI_RESERVED_GET_DLNA_ENABLE = 0xFA03;
    public final static int CMD_UI_RESERVED_SET_DLNA_ENABLE = 0xFA04;
    /**
     * The UI block ends at 0xFAFF; the customer block that follows begins at 0xFF00, ending in 00
     * rather than 01, and has no end bound defined.
     */
    public final static int CMD_UI_RESERVED_BASE_END = 0xFAFF;

    /*
     * EXTRA customer command set
     */
    public final static int CMD_EXTRA_CUSTOMER_BASE_BEGIN = 0xFF00;
}
