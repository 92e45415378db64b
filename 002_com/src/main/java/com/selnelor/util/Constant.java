/*
 * Holds app-wide constants: timing and UI values, intent action strings, locale-reset command
 * names and their flags, and numeric aliases. It also defines an input-source enum and the DTV
 * plugin data source string used to construct LocalDTV.
 */
package com.selnelor.util;

public class Constant {

    public static final boolean LOG_TAG = true;

    /**
     * disappear time.
     */
    public final static int DISPEAR_TIME = 5000;

    public final static int BARLENGTH = 100;

    public static final int SETTING_UI_REFRESH_VIEWS = 0;

    public static final String INTENT_ATV = "android.intent.hisiaction.HisiATV";

    public static final String INTENT_DTV = "android.intent.hisiaction.HisiDTV";

    public static final boolean displaykeypadsound = false;

    public static final String INTENT_QUICKSETTING = "android.intent.hisiaction.HisiQuicksetting";

    public static final String SET_LACOLE = "setlocale";

    public static final String RESET_LACOLE = "resetlocale";

    public static final String RESET_DEFAULT_LANGUAGE = "resetDefaultLanguage";

    public static final String TEST_VEDIO_PATH = "/mnt/sdcard/test.mp4";

    /**
     * 0x01 and 0x02 sit in separate bits, so both flags can be held in one int. For example, 0x01
     * | 0x02 gives 0x03, and each flag can then be tested with &.
     */
    public static final int RESET_LACOLE_FLAG = 0x01;

    public static final int RESET_DEFAULT_LANGUAGE_FLAG = 0x02;

    /**
     * Named aliases for the integers 0 through 10.
     */
    public static final int NUMBER_0 = 0;

    public static final int NUMBER_1 = 1;

    public static final int NUMBER_2 = 2;

    public static final int NUMBER_3 = 3;

    public static final int NUMBER_4 = 4;

    public static final int NUMBER_5 = 5;

    public static final int NUMBER_6 = 6;

    public static final int NUMBER_7 = 7;

    public static final int NUMBER_8 = 8;

    public static final int NUMBER_9 = 9;

    public static final int NUMBER_10 = 10;

    public static final int SCARE_ANIMATION_DURATION = 100;

    public static final String SOURCEDATA = "sourceidx";

    /**
     * Ordinals follow declaration order, so adding or moving a constant shifts the ordinal of
     * every later one. Each *_MAX entry sits in the list right after its group, and
     * E_INPUT_SOURCE_NUM and E_INPUT_SOURCE_NONE come last.
     */
    public static enum EnumInputSource {
        E_INPUT_SOURCE_VGA,
        E_INPUT_SOURCE_ATV,
        E_INPUT_SOURCE_CVBS,
        E_INPUT_SOURCE_CVBS2,
        E_INPUT_SOURCE_CVBS3,
        E_INPUT_SOURCE_CVBS4,
        E_INPUT_SOURCE_CVBS5,
        E_INPUT_SOURCE_CVBS6,
        E_INPUT_SOURCE_CVBS7,
        E_INPUT_SOURCE_CVBS8,
        E_INPUT_SOURCE_CVBS_MAX,
        E_INPUT_SOURCE_SVIDEO,
        E_INPUT_SOURCE_SVIDEO2,
        E_INPUT_SOURCE_SVIDEO3,
        E_INPUT_SOURCE_SVIDEO4,
        E_INPUT_SOURCE_SVIDEO_MAX,
        E_INPUT_SOURCE_YPBPR,
        E_INPUT_SOURCE_YPBPR2,
        E_INPUT_SOURCE_YPBPR3,
        E_INPUT_SOURCE_YPBPR_MAX,
        E_INPUT_SOURCE_SCART,
        E_INPUT_SOURCE_SCART2,
        E_INPUT_SOURCE_SCART_MAX,
        E_INPUT_SOURCE_HDMI,
        E_INPUT_SOURCE_HDMI2,
        E_INPUT_SOURCE_HDMI3,
        E_INPUT_SOURCE_HDMI4,
        E_INPUT_SOURCE_HDMI_MAX,
        E_INPUT_SOURCE_DTV,
        E_INPUT_SOURCE_DVI,
        E_INPUT_SOURCE_DVI2,
        E_INPUT_SOURCE_DVI3,
        E_INPUT_SOURCE_DVI4,
        E_INPUT_SOURCE_DVI_MAX,
        E_INPUT_SOURCE_STORAGE,
        E_INPUT_SOURCE_KTV,
        E_INPUT_SOURCE_JPEG,
        E_INPUT_SOURCE_DTV2,
        E_INPUT_SOURCE_STORAGE2,
        E_INPUT_SOURCE_NUM,
        E_INPUT_SOURCE_NONE
    }

    /**
     *  source type data
     */
    public static final  String EnumSourceIndex = null;

    public static final String DTV_PLUGIN_NAME = "dtv-live://plugin"
            + ".libhidtv_multiroom_plugin"
            + ".libhi_dtvfrm_plugin"
            + ".libhipvr_plugin";
}
