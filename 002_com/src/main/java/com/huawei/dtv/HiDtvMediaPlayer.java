/*
 * Bridges Java callers to a native DTV service and routes its events back to registered listeners.
 * Each command goes out as a Parcel holding DTV_INTERFACE_NAME and a command id from the constant
 * table. It passes through invokeex or invokeExGinga into native code, and the reply is read back
 * as a status int, sometimes followed by a value. When a native call fails, the reply is
 * overwritten with -1 and the native link is rebuilt from the uri saved by setPlugins, so
 * setPlugins must run before any command. Events arrive through postEventFromNative or
 * HiAtvInterface, are queued on mEventHandler, and go out to the listeners held in
 * mlstListenerMap.
 */
package com.huawei.dtv;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.play.EnZOrder;
import com.huawei.dtv.hal.HiAtvInterface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Used as a single shared instance. The subscription methods and both lookup helpers are
 * synchronized on that instance, so listener-table changes and reads do not interleave. The
 * command methods are not synchronized: each call obtains its own request and reply Parcels and
 * shares only the native link and mUri with other calls.
 */
public class HiDtvMediaPlayer {
    private static final String TAG = "HiDtvMediaPlayer";
    /**
     * Every request built in this class starts with this interface token, written before the
     * command id and any arguments. The native side therefore sees the token first, then the id,
     * then the arguments in the order they were written.
     */
    private static final String DTV_INTERFACE_NAME = "hisi.dtv.IDTVService";

    /**
     * Built during class initialization, which runs field initializers in textual order, so the
     * constructor runs before the static block at the bottom loads the native library and calls
     * dtvInit. The constructor must therefore not call any native method. Its Looper comes from
     * whichever thread first triggers class initialization, normally the first caller of
     * getInstance. Reading the public static final int constants does not trigger it, because they
     * are compile-time constants.
     */
    private static HiDtvMediaPlayer sInstance = new HiDtvMediaPlayer();
    /**
     * Assigned only after dtvSetup and dtvSetPlugins both return without throwing. invokeex and
     * invokeExGinga pass this value back to dtvSetPlugins when they rebuild the link, so it stays
     * null, and a rebuild passes null, until setPlugins has succeeded once.
     */
    private String mUri = null;
    /**
     * Receives every event, from native code and from HiAtvInterface alike. It stays null only
     * when the constructor finds neither a thread Looper nor a main Looper. In that case
     * postEventFromNative drops events, and atvSubScribeEvent hands null to HiAtvInterface.
     */
    private EventHandler mEventHandler;

    /**
     * Doubles as a failure marker in two places. invokeex and invokeExGinga write it as the only
     * int of the reply after a failed native call, and the excuteCommandGetII overloads return it
     * when the status is not CMD_RETURN_VALUE_SUCCESS. A genuine result of -1 from those overloads
     * therefore cannot be told apart from a failure.
     */
    public static final int CMD_RETURN_VALUE_FAILAR = -1;
    public static final long CMD_RETURN_LONG_VALUE_FAILAR = -1;

    /**
     * The first int of every reply is a status. The excuteCommandGetII overloads read the second
     * int only when this status equals 0; otherwise they return -1 without reading further.
     */
    public static final int CMD_RETURN_VALUE_SUCCESS = 0;

    /**
     * invokeex and invokeExGinga accept a native return of -2 the same way as 0. The reply is left
     * exactly as native code wrote it, and no reconnect happens.
     */
    private static final int NOT_IMPLEMENT = -2;

    /**
     * Equal to 0x10000. Adding it to a module base gives a second id range above every plain id:
     * the highest plain id, CMD_CIPLUS_GET_CI_MODE, is 4864 + 27 = 4891. For example,
     * CMD_COMM_SET_SURFACE = 65536 + 256 + 1 = 65793, while CMD_COMM_PREPARE_DTV, with the same
     * offset, is 257.
     */
    public static final int CMD_JAVA_BASE = 65536;
    /**
     * The module bases step by 256, so each module owns a block of 256 ids and a command id is its
     * base plus an offset below 0x100. For example, CMD_AV_START = 512 + 3 = 515, and
     * CMD_FE_GET_LOCK_STATUS = 1280 + 15 = 1295.
     */
    public static final int CMD_BASE = 0;
    public static final int CMD_COMMON_BASE = 256;
    public static final int CMD_AV_BASE = 512;
    public static final int CMD_PVR_BASE = 768;
    public static final int CMD_EPG_BASE = 1024;
    public static final int CMD_FE_BASE = 1280;
    public static final int CMD_BOOK_BASE = 1792;
    public static final int CMD_CFG_BASE = 2048;
    public static final int CMD_TMCTL_BASE = 2304;
    public static final int CMD_CI_BASE = 2560;
    public static final int CMD_SSU_BASE = 2816;
    public static final int CMD_SUBT_BASE = 3072;
    public static final int CMD_TTX_BASE = 3328;
    public static final int CMD_CC_BASE = 3584;
    public static final int CMD_TEST_BASE = 3840;
    public static final int CMD_PC_BASE = 4096;
    public static final int CMD_GINGA_BASE = 4352;
    public static final int CMD_CIPLUS_BASE = 4864;

    /**
     * 0x600 is 1536, which places the PM block between CMD_FE_BASE (1280) and CMD_BOOK_BASE
     * (1792). The largest FE offset, 0x50, gives 1360, and the largest PM offset, 0x5B, gives
     * 1627, so the blocks do not overlap.
     */
    public static final int CMD_PM_BASE = 0x600;

    /**
     * CMD_BASE is 0, so these two ids are simply 1 and 2. They sit below every other module block,
     * including the common commands, which start at 257.
     */
    public static final int CMD_COMM_SET_DTV_SYSTEM = (CMD_BASE + 0x01);
    public static final int CMD_COMM_GET_DTV_SYSTEM = (CMD_BASE + 0x02);
    /**
     * The common commands take ids 257 through 266 (offsets 0x01 to 0x0a), with no gaps.
     */
    public static final int CMD_COMM_PREPARE_DTV = (CMD_COMMON_BASE + 0x01);
    public static final int CMD_COMM_UNPREPARE_DTV = (CMD_COMMON_BASE + 0x02);
    public static final int CMD_COMM_SET_SOURCE_TYPE = (CMD_COMMON_BASE + 0x03);
    public static final int CMD_COMM_GET_SOURCE_TYPE = (CMD_COMMON_BASE + 0x04);
    public static final int CMD_COMM_GET_LAST_DTV_SOURCE_TYPE = (CMD_COMMON_BASE + 0x05);
    public static final int CMD_COMM_GET_SUPPORT_SOURCE_TYPE = (CMD_COMMON_BASE + 0x06);
    public static final int CMD_COMM_FACTORY_RESET = (CMD_COMMON_BASE + 0x07);
    public static final int CMD_COMM_GET_STACK_VERSION = (CMD_COMMON_BASE + 0x08);
    public static final int CMD_COMM_RELEASE_DB = (CMD_COMMON_BASE + 0x09);
    public static final int CMD_COMM_RESUME_DB = (CMD_COMMON_BASE + 0x0a);

    /**
     * The AV offsets are consecutive from 0x01 to 0x1D, giving ids 513 through 541. A new AV
     * command added after CMD_AV_SWITCH_TO_BARKER_CHANNEL_FRE would take offset 0x1E, id 542,
     * unless the native side assigns another number.
     */
    public static final int CMD_AV_OPEN = (CMD_AV_BASE + 0x01);
    public static final int CMD_AV_CLOSE = (CMD_AV_BASE + 0x02);
    public static final int CMD_AV_START = (CMD_AV_BASE + 0x03);
    public static final int CMD_AV_STOP = (CMD_AV_BASE + 0x04);
    public static final int CMD_AV_SET_AUDIO_LANGUAGE = (CMD_AV_BASE + 0x05);
    public static final int CMD_AV_GET_AUDIO_LANGUAGE = (CMD_AV_BASE + 0x06);
    public static final int CMD_AV_GET_MUTI_AUDIO_INFO = (CMD_AV_BASE + 0x07);
    public static final int CMD_AV_CHANGE_AUDIO_TRACK = (CMD_AV_BASE + 0x08);
    public static final int CMD_AV_SET_AUDIO_TRACK_MODE = (CMD_AV_BASE + 0x09);
    public static final int CMD_AV_GET_AUDIO_TRACK_MODE = (CMD_AV_BASE + 0x0A);
    public static final int CMD_AV_SET_WINDOW_SIZE = (CMD_AV_BASE + 0x0B);
    public static final int CMD_AV_SHOW_VIDEO = (CMD_AV_BASE + 0x0C);
    public static final int CMD_AV_FREEZE_VIDEO = (CMD_AV_BASE + 0x0D);
    public static final int CMD_AV_SET_MUTE = (CMD_AV_BASE + 0x0E);
    public static final int CMD_AV_GET_MUTE = (CMD_AV_BASE + 0x0F);
    public static final int CMD_AV_SET_STOP_MODE = (CMD_AV_BASE + 0x10);
    public static final int CMD_AV_GET_STOP_MODE = (CMD_AV_BASE + 0x11);
    public static final int CMD_AV_GET_AD_ATTR = (CMD_AV_BASE + 0x12);
    public static final int CMD_AV_SET_AD_ATTR = (CMD_AV_BASE + 0x13);
    public static final int CMD_AV_GET_AV_STATUS = (CMD_AV_BASE + 0x14);
    public static final int CMD_AV_EWS_ACTION_CONTROL = (CMD_AV_BASE + 0x15);
    public static final int CMD_AV_GET_DRA_RAW_CHANNEL = (CMD_AV_BASE + 0x16);
    public static final int CMD_AV_GET_WINDOW_SIZE = (CMD_AV_BASE + 0x17);
    public static final int CMD_AV_GET_MUTI_VIDEO_INFO = (CMD_AV_BASE + 0x18);
    public static final int CMD_AV_CHANGE_VIDEO_TRACK = (CMD_AV_BASE + 0x19);
    public static final int CMD_AV_SET_VOLUME = (CMD_AV_BASE + 0x1A);
    public static final int CMD_AV_GET_VOLUME = (CMD_AV_BASE + 0x1B);
    public static final int CMD_AV_GET_VID_RESOLUTION_SUPPORTED = (CMD_AV_BASE + 0x1C);
    public static final int CMD_AV_SWITCH_TO_BARKER_CHANNEL_FRE = (CMD_AV_BASE + 0x1D);

    /**
     * The PVR offsets come in groups aligned to 0x10. Recording uses 0x01 to 0x06 (769 to 774),
     * playback 0x10 to 0x1C (784 to 796), file operations 0x20 to 0x24 (800 to 804) and timeshift
     * 0x30 to 0x3A (816 to 826). The gaps between groups leave room inside each group without
     * renumbering the next one.
     */
    public static final int CMD_PVR_RECORD_START = (CMD_PVR_BASE + 0x01);
    public static final int CMD_PVR_RECORD_STOP = (CMD_PVR_BASE + 0x02);
    public static final int CMD_PVR_RECORD_PAUSE = (CMD_PVR_BASE + 0x03);
    public static final int CMD_PVR_RECORD_RESUME = (CMD_PVR_BASE + 0x04);
    public static final int CMD_PVR_RECORD_GET_REC_TIME = (CMD_PVR_BASE + 0x05);
    public static final int CMD_PVR_RECORD_GET_INFO = (CMD_PVR_BASE + 0x06);
    public static final int CMD_PVR_PLAY_START = (CMD_PVR_BASE + 0x10);
    public static final int CMD_PVR_PLAY_STOP = (CMD_PVR_BASE + 0x11);
    public static final int CMD_PVR_PLAY_PAUSE = (CMD_PVR_BASE + 0x12);
    public static final int CMD_PVR_PLAY_RESUME = (CMD_PVR_BASE + 0x13);
    public static final int CMD_PVR_PLAY_TRICK = (CMD_PVR_BASE + 0x14);
    public static final int CMD_PVR_PLAY_SEEK = (CMD_PVR_BASE + 0x15);
    public static final int CMD_PVR_PLAY_GET_PLAY_TIME = (CMD_PVR_BASE + 0x16);
    public static final int CMD_PVR_PLAY_GET_INFO = (CMD_PVR_BASE + 0x17);
    public static final int CMD_PVR_PLAY_GET_MUTI_AUDIO_INFO = (CMD_PVR_BASE + 0x18);
    public static final int CMD_PVR_PLAY_CHANGE_AUDIO_TRACK = (CMD_PVR_BASE + 0x19);
    public static final int CMD_PVR_PLAY_SET_WINDOW_SIZE = (CMD_PVR_BASE + 0x1A);
    public static final int CMD_PVR_PLAY_SET_AUDIO_TRACK_MODE = (CMD_PVR_BASE + 0x1B);
    public static final int CMD_PVR_PLAY_GET_AUDIO_TRACK_MODE = (CMD_PVR_BASE + 0x1C);
    public static final int CMD_PVR_FILE_REMOVE = (CMD_PVR_BASE + 0x20);
    public static final int CMD_PVR_FILE_RENAME = (CMD_PVR_BASE + 0x21);
    public static final int CMD_PVR_FILE_GET_INFO = (CMD_PVR_BASE + 0x22);
    public static final int CMD_PVR_FILE_SET_USER_DATA = (CMD_PVR_BASE + 0x23);
    public static final int CMD_PVR_FILE_GET_USER_DATA = (CMD_PVR_BASE + 0x24);
    public static final int CMD_PVR_TIMESHIFT_START = (CMD_PVR_BASE + 0x30);
    public static final int CMD_PVR_TIMESHIFT_STOP = (CMD_PVR_BASE + 0x31);
    public static final int CMD_PVR_TIMESHIFT_PLAY = (CMD_PVR_BASE + 0x32);
    public static final int CMD_PVR_TIMESHIFT_PAUSE = (CMD_PVR_BASE + 0x33);
    public static final int CMD_PVR_TIMESHIFT_RESUME = (CMD_PVR_BASE + 0x34);
    public static final int CMD_PVR_TIMESHIFT_TRICK = (CMD_PVR_BASE + 0x35);
    public static final int CMD_PVR_TIMESHIFT_SEEK = (CMD_PVR_BASE + 0x36);
    public static final int CMD_PVR_TIMESHIFT_GET_PLAY_TIME = (CMD_PVR_BASE + 0x37);
    public static final int CMD_PVR_TIMESHIFT_GET_START_TIME = (CMD_PVR_BASE + 0x38);
    public static final int CMD_PVR_TIMESHIFT_GET_REC_TIME = (CMD_PVR_BASE + 0x39);
    public static final int CMD_PVR_TIMESHIFT_GET_INFO = (CMD_PVR_BASE + 0x3A);

    /**
     * The EPG ids run from 1025 to 1039 (offsets 0x01 to 0x0f). CMD_EPG_START, further down,
     * reuses offset 0x01 on top of CMD_JAVA_BASE, which gives 66561.
     */
    public static final int CMD_EPG_GET_PRESENT_EVENT = (CMD_EPG_BASE + 0x01);
    public static final int CMD_EPG_GET_FOLLOW_EVENT = (CMD_EPG_BASE + 0x02);
    public static final int CMD_EPG_GET_BY_EVENT_ID = (CMD_EPG_BASE + 0x03);
    public static final int CMD_EPG_GET_EVENT_BY_TIME = (CMD_EPG_BASE + 0x04);
    public static final int CMD_EPG_GET_SHORT_DESC = (CMD_EPG_BASE + 0x05);
    public static final int CMD_EPG_GET_DETAIL_DESC = (CMD_EPG_BASE + 0x06);
    public static final int CMD_EPG_SET_LANGUAGE_CODE = (CMD_EPG_BASE + 0x07);
    public static final int CMD_EPG_GET_LANGUAGE_CODE = (CMD_EPG_BASE + 0x08);
    public static final int CMD_EPG_GET_PARENT_RATE = (CMD_EPG_BASE + 0x09);
    public static final int CMD_EPG_GET_EVENT_NUM_BY_TIME = (CMD_EPG_BASE + 0x0a);
    public static final int CMD_EPG_GET_RELEVANT_EVENT = (CMD_EPG_BASE + 0x0b);
    public static final int CMD_EPG_GET_CRID_PROGRAMME = (CMD_EPG_BASE + 0x0c);
    public static final int CMD_EPG_GET_CRID_SERIES = (CMD_EPG_BASE + 0x0d);
    public static final int CMD_EPG_GET_EXTENSION_DESC = (CMD_EPG_BASE + 0x0e);
    public static final int CMD_EPG_GET_UTC_EVENT_BY_TIME = (CMD_EPG_BASE + 0x0f);

    /**
     * The FE offsets fall into three groups: 0x01 to 0x15 (1281 to 1301), 0x20 to 0x32 (1312 to
     * 1330) and 0x40 to 0x50 (1344 to 1360). The highest, CMD_FE_AUTO_SCAN_FIRST at 1360, stays
     * below the PM base at 1536.
     */
    public static final int CMD_FE_SET_ANTENNA_TYPE = (CMD_FE_BASE + 0x01);
    public static final int CMD_FE_GET_ANTENNA_TYPE = (CMD_FE_BASE + 0x02);
    public static final int CMD_FE_SET_ANTENNA_POWER = (CMD_FE_BASE + 0x03);
    public static final int CMD_FE_GET_ANTENNA_POWER = (CMD_FE_BASE + 0x04);
    public static final int CMD_FE_SET_CONNECT_PARAM = (CMD_FE_BASE + 0x05);
    public static final int CMD_FE_DISCONNECT = (CMD_FE_BASE + 0x06);
    public static final int CMD_FE_SET_FREQUENCY = (CMD_FE_BASE + 0x07);
    public static final int CMD_FE_GET_FREQUENCY = (CMD_FE_BASE + 0x08);
    public static final int CMD_FE_SET_BANDWIDTH = (CMD_FE_BASE + 0x09);
    public static final int CMD_FE_GET_BANDWIDTH = (CMD_FE_BASE + 0x0A);
    public static final int CMD_FE_SET_SYMBOL_RATE = (CMD_FE_BASE + 0x0B);
    public static final int CMD_FE_GET_SYMBOL_RATE = (CMD_FE_BASE + 0x0C);
    public static final int CMD_FE_SET_MODULATION = (CMD_FE_BASE + 0x0D);
    public static final int CMD_FE_GET_MODULATION = (CMD_FE_BASE + 0x0E);
    public static final int CMD_FE_GET_LOCK_STATUS = (CMD_FE_BASE + 0x0F);
    public static final int CMD_FE_GET_SIGNAL_QUALITY = (CMD_FE_BASE + 0x10);
    public static final int CMD_FE_GET_SIGNAL_STRENGTH = (CMD_FE_BASE + 0x11);
    public static final int CMD_FE_GET_SIGNAL_SNR = (CMD_FE_BASE + 0x12);
    public static final int CMD_FE_GET_SIGNAL_BER = (CMD_FE_BASE + 0x13);
    public static final int CMD_FE_GET_TER_ANTENNA_POWER = (CMD_FE_BASE + 0x14);
    public static final int CMD_FE_SET_TER_ANTENNA_POWER = (CMD_FE_BASE + 0x15);
    public static final int CMD_FE_SET_SAT = (CMD_FE_BASE + 0x20);
    public static final int CMD_FE_GET_SAT = (CMD_FE_BASE + 0x21);
    public static final int CMD_FE_SET_SAT_ANTENNA = (CMD_FE_BASE + 0x22);
    public static final int CMD_FE_SET_LOCAL_COORDINATE = (CMD_FE_BASE + 0x23);
    public static final int CMD_FE_SET_SAT_LNB_PARAMETER = (CMD_FE_BASE + 0x24);
    public static final int CMD_FE_SET_SAT_22K_SWITCH = (CMD_FE_BASE + 0x25);
    public static final int CMD_FE_SET_DISEQC10 = (CMD_FE_BASE + 0x26);
    public static final int CMD_FE_SET_DISEQC11 = (CMD_FE_BASE + 0x27);
    public static final int CMD_FE_SET_MOTOR_LIMIT_POSITION = (CMD_FE_BASE + 0x28);
    public static final int CMD_FE_MOVE_MOTOR = (CMD_FE_BASE + 0x29);
    public static final int CMD_FE_STOP_MOTOR = (CMD_FE_BASE + 0x2A);
    public static final int CMD_FE_RESET_MOTOR = (CMD_FE_BASE + 0x2B);
    public static final int CMD_FE_SET_MOTOR_AUTO_ROTATION = (CMD_FE_BASE + 0x2C);
    public static final int CMD_FE_STORE_SAT_POSITION = (CMD_FE_BASE + 0x2D);
    public static final int CMD_FE_GOTO_SAT_POSITION = (CMD_FE_BASE + 0x2E);
    public static final int CMD_FE_CAL_USA_LS_ANGLE = (CMD_FE_BASE + 0x2F);
    public static final int CMD_FE_GOTO_USA_LS_ANGLE = (CMD_FE_BASE + 0x30);
    public static final int CMD_FE_SET_DISEQC20 = (CMD_FE_BASE + 0x31);
    public static final int CMD_FE_SET_TONER_BURST_SWITCH = (CMD_FE_BASE + 0x32);
    public static final int CMD_FE_SET_FREQUENCY_TABLE = (CMD_FE_BASE + 0x40);
    public static final int CMD_FE_GET_FREQUENCY_TABLE = (CMD_FE_BASE + 0x41);
    public static final int CMD_FE_SET_SCAN_TYPE = (CMD_FE_BASE + 0x42);
    public static final int CMD_FE_GET_SCAN_TYPE = (CMD_FE_BASE + 0x43);
    public static final int CMD_FE_AOTO_SCAN = (CMD_FE_BASE + 0x44);
    public static final int CMD_FE_STEP_SCAN = (CMD_FE_BASE + 0x45);
    public static final int CMD_FE_MANUAL_SCAN = (CMD_FE_BASE + 0x46);
    public static final int CMD_FE_NIT_SCAN = (CMD_FE_BASE + 0x47);
    public static final int CMD_FE_SATELLITE_MANUAL_SCAN = (CMD_FE_BASE + 0x48);
    public static final int CMD_FE_SATELLITE_BLIND_SCAN = (CMD_FE_BASE + 0x49);
    public static final int CMD_FE_ABORT_SCAN = (CMD_FE_BASE + 0x4A);
    public static final int CMD_FE_ATV_FINE_TUNE = (CMD_FE_BASE + 0x4B);
    public static final int CMD_FE_SET_SCAN_ATTR = (CMD_FE_BASE + 0x4C);
    public static final int CMD_FE_GET_SCAN_ATTR = (CMD_FE_BASE + 0x4D);
    public static final int CMD_FE_MULTI_FREQUENCY_SCAN = (CMD_FE_BASE + 0x4E);
    public static final int CMD_FE_SDT_SCAN = (CMD_FE_BASE + 0x4F);
    public static final int CMD_FE_AUTO_SCAN_FIRST = (CMD_FE_BASE + 0x50);

    /**
     * The PM offsets are grouped at 0x01 to 0x09 (1537 to 1545), 0x10 to 0x1E (1552 to 1566), 0x20
     * to 0x2A (1568 to 1578), 0x30 to 0x34 (1584 to 1588) and 0x40 to 0x5B (1600 to 1627). All
     * stay below the BOOK base at 1792.
     */
    public static final int CMD_PM_GET_LAST_CHANNEL_ID = (CMD_PM_BASE + 0x01);
    public static final int CMD_PM_GET_PREVIOUS_CHANNEL_ID = (CMD_PM_BASE + 0x02);
    public static final int CMD_PM_GET_CHANNEL_UP_ID = (CMD_PM_BASE + 0x03);
    public static final int CMD_PM_GET_CHANNEL_DOWN_ID = (CMD_PM_BASE + 0x04);
    public static final int CMD_PM_GET_CHANNEL_BY_ID = (CMD_PM_BASE + 0x05);
    public static final int CMD_PM_GET_CHANNEL_BY_LCN = (CMD_PM_BASE + 0x06);
    public static final int CMD_PM_GET_REPLACE_CHANNEL_ID = (CMD_PM_BASE + 0x07);
    public static final int CMD_PM_GET_CHANNEL_BY_OTSID = (CMD_PM_BASE + 0x08);
    public static final int CMD_PM_GET_TSINFO_BY_CHANNEL_ID = (CMD_PM_BASE + 0x09);
    public static final int CMD_PM_SET_CHANNEL = (CMD_PM_BASE + 0x10);
    public static final int CMD_PM_DEL_CHANNEL_BY_DI = (CMD_PM_BASE + 0x11);
    public static final int CMD_PM_DEL_ALL_CHANNEL = (CMD_PM_BASE + 0x12);
    public static final int CMD_PM_CLEAR_ALL_CHANNELS_IN_ALL_ANTENNA = (CMD_PM_BASE + 0x13);
    public static final int CMD_PM_LOCK_CHANNEL = (CMD_PM_BASE + 0x14);
    public static final int CMD_PM_IS_CHANNEL_LOCKED = (CMD_PM_BASE + 0x15);
    public static final int CMD_PM_SKIP_CHANNEL = (CMD_PM_BASE + 0x16);
    public static final int CMD_PM_IS_CHANNEL_SKIPPED = (CMD_PM_BASE + 0x17);
    public static final int CMD_PM_CHANNEL_RENAME = (CMD_PM_BASE + 0x18);
    public static final int CMD_PM_CHANNEL_MOVE_TO = (CMD_PM_BASE + 0x19);
    public static final int CMD_PM_CHANNEL_SWAP = (CMD_PM_BASE + 0x1A);
    public static final int CMD_PM_CHANNEL_SORT = (CMD_PM_BASE + 0x1B);
    public static final int CMD_PM_SET_CHANNEL_LCN = (CMD_PM_BASE + 0x1C);
    public static final int CMD_PM_RESTORE_CHANNEL_BY_ID = (CMD_PM_BASE + 0x1D);
    public static final int CMD_PM_SELECT_CHANNEL_LCN = (CMD_PM_BASE + 0x1E);
    public static final int CMD_PM_ADD_CHANNEL_TO_FAV_LIST = (CMD_PM_BASE + 0x20);
    public static final int CMD_PM_REMOVE_CHANNEL_FROM_FAV_LIST = (CMD_PM_BASE + 0x21);
    public static final int CMD_PM_SET_SERVICE_MODE = (CMD_PM_BASE + 0x22);
    public static final int CMD_PM_GET_SERVICE_MODE = (CMD_PM_BASE + 0x23);
    public static final int CMD_PM_GET_CHANNEL_NUM = (CMD_PM_BASE + 0x24);
    public static final int CMD_PM_GET_CHANNEL_LIST = (CMD_PM_BASE + 0x25);
    public static final int CMD_PM_GET_CHANNEL_INDEX_IN_LIST = (CMD_PM_BASE + 0x26);
    public static final int CMD_PM_GET_LCN_LIST = (CMD_PM_BASE + 0x27);
    public static final int CMD_PM_SELECT_LCN_LIST = (CMD_PM_BASE + 0x28);
    public static final int CMD_PM_GET_CONFLICT_LCN_NUM = (CMD_PM_BASE + 0x29);
    public static final int CMD_PM_GET_CONFLICT_LCN_PROG = (CMD_PM_BASE + 0x2A);
    public static final int CMD_PM_SAVE_TO_FLASH = (CMD_PM_BASE + 0x30);
    public static final int CMD_PM_RECOVER_FROM_FLASH = (CMD_PM_BASE + 0x31);
    public static final int CMD_PM_GET_PRESET_FREQUENCY_NUM = (CMD_PM_BASE + 0x32);
    public static final int CMD_PM_GET_PRESET_FREQUENCY = (CMD_PM_BASE + 0x33);
    public static final int CMD_PM_RE_GENERATE_CHANNELS = (CMD_PM_BASE + 0x34);
    public static final int CMD_PM_ADD_SATELLITE = (CMD_PM_BASE + 0x40);
    public static final int CMD_PM_DEL_SATELLITE = (CMD_PM_BASE + 0x41);
    public static final int CMD_PM_DEL_ALL_SATELLITE = (CMD_PM_BASE + 0x42);
    public static final int CMD_PM_SATELLITE_RENAME = (CMD_PM_BASE + 0x43);
    public static final int CMD_PM_GET_SATELLITE = (CMD_PM_BASE + 0x44);
    public static final int CMD_PM_GET_SATELLITE_NUM = (CMD_PM_BASE + 0x45);
    public static final int CMD_PM_GET_SATELLITE_LIST = (CMD_PM_BASE + 0x46);
    public static final int CMD_PM_GET_SATELLITE_ANTENNA_INFO = (CMD_PM_BASE + 0x47);
    public static final int CMD_PM_SET_SATELLITE_ANTENNA_INFO = (CMD_PM_BASE + 0x48);
    public static final int CMD_PM_SET_SATELLITE_LONGITUDE = (CMD_PM_BASE + 0x49);
    public static final int CMD_PM_SATELLITE_ADD_TP = (CMD_PM_BASE + 0x4A);
    public static final int CMD_PM_GET_SATELLITE_TP_NUM = (CMD_PM_BASE + 0x4B);
    public static final int CMD_PM_GET_SATELLITE_TP_LIST = (CMD_PM_BASE + 0x4C);
    public static final int CMD_PM_GET_SATELLITE_TP_BY_ID = (CMD_PM_BASE + 0x4D);
    public static final int CMD_PM_SET_SATELLITE_TP = (CMD_PM_BASE + 0x4E);
    public static final int CMD_PM_DEL_SATELLITE_TP = (CMD_PM_BASE + 0x4F);
    public static final int CMD_PM_DEL_SATELLITE_ALL_TP = (CMD_PM_BASE + 0x50);
    public static final int CMD_PM_GET_FREQINFO_BY_CHANNEL = (CMD_PM_BASE + 0x51);
    public static final int CMD_PM_GET_NETWORK_NAME = (CMD_PM_BASE + 0x52);
    public static final int CMD_PM_GET_NETWORK_NAME_NUM = (CMD_PM_BASE + 0x53);
    public static final int CMD_PM_GET_NETWORK_NAME_LIST = (CMD_PM_BASE + 0x54);
    public static final int CMD_PM_SET_FAV_NETWORK_NAME = (CMD_PM_BASE + 0x55);
    public static final int CMD_PM_SET_BISS_KEY = (CMD_PM_BASE + 0x56);
    public static final int CMD_PM_GET_BISS_TYPE = (CMD_PM_BASE + 0x57);
    public static final int CMD_PM_SET_BISS_KEY_ENABLE = (CMD_PM_BASE + 0x58);
    public static final int CMD_PM_GET_BISS_KEY_ENABLE = (CMD_PM_BASE + 0x59);
    public static final int CMD_PM_GET_REGION_LIST = (CMD_PM_BASE + 0x5A);
    public static final int CMD_PM_SET_REGION_INFO = (CMD_PM_BASE + 0x5B);

    /**
     * The BOOK ids run from 1793 to 1802 (offsets 0x01 to 0x0A), with no gaps.
     */
    public static final int CMD_BOOK_GET_NUM = (CMD_BOOK_BASE + 0x01);
    public static final int CMD_BOOK_GET_BOOK_BY_ROW_ID = (CMD_BOOK_BASE + 0x02);
    public static final int CMD_BOOK_GET_BOOK_BY_TYPE = (CMD_BOOK_BASE + 0x03);
    public static final int CMD_BOOK_FIND_CONFLICT_BOOKS = (CMD_BOOK_BASE + 0x04);
    public static final int CMD_BOOK_ADD_BOOK = (CMD_BOOK_BASE + 0x05);
    public static final int CMD_BOOK_UPDATE_BOOK = (CMD_BOOK_BASE + 0x06);
    public static final int CMD_BOOK_DELETE_BOOK_BY_ROW_ID = (CMD_BOOK_BASE + 0x07);
    public static final int CMD_BOOK_DELETE_BOOK_BY_PROG = (CMD_BOOK_BASE + 0x08);
    public static final int CMD_BOOK_CLEAR_ALL_BOOKS = (CMD_BOOK_BASE + 0x09);
    public static final int CMD_BOOK_GET_COMING_BOOK = (CMD_BOOK_BASE + 0x0A);

    /**
     * The CFG ids run from 2049 to 2060. They come in get/set pairs whose order is not the same in
     * every pair: the first four pairs put get before set, and the last two put set first.
     */
    public static final int CMD_CFG_GET_COUNTRY_CODE = (CMD_CFG_BASE + 0x01);
    public static final int CMD_CFG_SET_COUNTRY_CODE = (CMD_CFG_BASE + 0x02);
    public static final int CMD_CFG_GET_AREA_CODE = (CMD_CFG_BASE + 0x03);
    public static final int CMD_CFG_SET_AREA_CODE = (CMD_CFG_BASE + 0x04);
    public static final int CMD_CFG_GET_STRING_VALUE = (CMD_CFG_BASE + 0x05);
    public static final int CMD_CFG_SET_STRING_VALUE = (CMD_CFG_BASE + 0x06);
    public static final int CMD_CFG_GET_INT_VALUE = (CMD_CFG_BASE + 0x07);
    public static final int CMD_CFG_SET_INT_VALUE = (CMD_CFG_BASE + 0x08);
    public static final int CMD_CFG_SET_LANG = (CMD_CFG_BASE + 0x09);
    public static final int CMD_CFG_GET_LANG = (CMD_CFG_BASE + 0x0a);
    public static final int CMD_CFG_SET_SCREENBLUE_ENABLE = (CMD_CFG_BASE + 0x0b);
    public static final int CMD_CFG_GET_SCREENBLUE_ENABLE = (CMD_CFG_BASE + 0x0c);

    /**
     * The TMCTL ids run from 2305 to 2320 (offsets 0x01 to 0x10). CMD_TMCTL_SET_TIME_TO_SYSTEM,
     * further down, reuses offset 0x04 on top of CMD_JAVA_BASE, giving 65536 + 2304 + 4 = 67844,
     * which is distinct from CMD_TMCTL_SET_TIME_ZONE at 2308.
     */
    public static final int CMD_TMCTL_GET_DATE_TIME = (CMD_TMCTL_BASE + 0x01);
    public static final int CMD_TMCTL_SET_DATE_TIME = (CMD_TMCTL_BASE + 0x02);
    public static final int CMD_TMCTL_GET_TIME_ZONE = (CMD_TMCTL_BASE + 0x03);
    public static final int CMD_TMCTL_SET_TIME_ZONE = (CMD_TMCTL_BASE + 0x04);
    public static final int CMD_TMCTL_GET_DAYLIGHT_SAVING = (CMD_TMCTL_BASE + 0x05);
    public static final int CMD_TMCTL_SET_DAYLIGHT_SAVING = (CMD_TMCTL_BASE + 0x06);
    public static final int CMD_TMCTL_DATETIME_TO_SECOND = (CMD_TMCTL_BASE + 0x07);
    public static final int CMD_TMCTL_SECOND_TO_DATETIME = (CMD_TMCTL_BASE + 0x08);
    public static final int CMD_TMCTL_AUTO_SYNC_TIME_FROM_DTV = (CMD_TMCTL_BASE + 0x09);
    public static final int CMD_TMCTL_AUTO_SYNC_TIMEZONE_FROM_DTV = (CMD_TMCTL_BASE + 0x0a);
    public static final int CMD_TMCTL_GET_CUR_SLEEP_DURATION = (CMD_TMCTL_BASE + 0x0b);
    public static final int CMD_TMCTL_SET_WAKEUP_INTERVAL = (CMD_TMCTL_BASE + 0x0c);
    public static final int CMD_TMCTL_GET_AUTO_SYNC_TIME_FLAG = (CMD_TMCTL_BASE + 0x0d);
    public static final int CMD_TMCTL_GET_AUTO_SYNC_TIMEZONE_FLAG = (CMD_TMCTL_BASE + 0x0e);
    public static final int CMD_TMCTL_GET_AUTO_SYNC_DAYLIGHT_FLAG = (CMD_TMCTL_BASE + 0x0f);
    public static final int CMD_TMCTL_AUTO_SYNC_DAYLIGHT_FLAG = (CMD_TMCTL_BASE + 0x10);

    /**
     * The CI ids run from 2561 to 2578 (offsets 0x01 to 0x12). The CIPLUS commands further down
     * use a separate block that starts at 4864.
     */
    public static final int CMD_CI_GET_CARD_STATUS = (CMD_CI_BASE + 0x01);
    public static final int CMD_CI_ENTER_MAIN_MENU = (CMD_CI_BASE + 0x02);
    public static final int CMD_CI_ENTER_SUB_MENU = (CMD_CI_BASE + 0x03);
    public static final int CMD_CI_IS_MENU_SHOW = (CMD_CI_BASE + 0x04);
    public static final int CMD_CI_GET_MENU_TITLE = (CMD_CI_BASE + 0x05);
    public static final int CMD_CI_GET_MENU_SUBTITLE = (CMD_CI_BASE + 0x06);
    public static final int CMD_CI_GET_MENU_BOTTOM_TITLE = (CMD_CI_BASE + 0x07);
    public static final int CMD_CI_GET_MENU_CHOICE_NUM = (CMD_CI_BASE + 0x08);
    public static final int CMD_CI_GET_MENU_CHOICE_INFO = (CMD_CI_BASE + 0x09);
    public static final int CMD_CI_GET_CUR_MMI_TYPE = (CMD_CI_BASE + 0x0a);
    public static final int CMD_CI_BACK_TO_PRE_MENU = (CMD_CI_BASE + 0x0b);
    public static final int CMD_CI_CLOSE_MAIN_MENU = (CMD_CI_BASE + 0x0c);
    public static final int CMD_CI_GET_ENQ_CONTENT = (CMD_CI_BASE + 0x0d);
    public static final int CMD_CI_GET_ENQ_LENGTH = (CMD_CI_BASE + 0x0e);
    public static final int CMD_CI_GET_ENQ_BLIND_MODE = (CMD_CI_BASE + 0x0f);
    public static final int CMD_CI_SET_ENQ_ANSWER = (CMD_CI_BASE + 0x10);
    public static final int CMD_CI_IS_MENU_HAVE_DATE = (CMD_CI_BASE + 0x11);
    public static final int CMD_CI_SET_PASS_MODE = (CMD_CI_BASE + 0x12);

    /**
     * The SSU block holds only four ids, 2817 to 2820.
     */
    public static final int CMD_SSU_START_OTA_MONITOR = (CMD_SSU_BASE + 0x01);
    public static final int CMD_SSU_STOP_OTA_MONITOR = (CMD_SSU_BASE + 0x02);
    public static final int CMD_SSU_START_DOWNLOAD_OTA_FILE = (CMD_SSU_BASE + 0x03);
    public static final int CMD_SSU_STOP_DOWNLOAD_OTA_FILE = (CMD_SSU_BASE + 0x04);

    /**
     * The SUBT ids run from 3073 to 3080, as get/set pairs and single actions.
     */
    public static final int CMD_SUBT_SET_MODE = (CMD_SUBT_BASE + 0x01);
    public static final int CMD_SUBT_GET_MODE = (CMD_SUBT_BASE + 0x02);
    public static final int CMD_SUBT_GET_LIST = (CMD_SUBT_BASE + 0x03);
    public static final int CMD_SUBT_SWITCH = (CMD_SUBT_BASE + 0x04);
    public static final int CMD_SUBT_GET_LANG = (CMD_SUBT_BASE + 0x05);
    public static final int CMD_SUBT_SET_LANG = (CMD_SUBT_BASE + 0x06);
    public static final int CMD_SUBT_SET_HOH_PREFERRED = (CMD_SUBT_BASE + 0x07);
    public static final int CMD_SUBT_GET_HOH_PREFERRED = (CMD_SUBT_BASE + 0x08);

    /**
     * The TTX ids run from 3329 to 3345 (offsets 0x01 to 0x11). CMD_AV_GET_TELETEXT_LIST, further
     * down, is built on this TTX base and not on CMD_AV_BASE.
     */
    public static final int CMD_TTX_SHOW = (CMD_TTX_BASE + 0x01);
    public static final int CMD_TTX_HIDE = (CMD_TTX_BASE + 0x02);
    public static final int CMD_TTX_IS_SHOW = (CMD_TTX_BASE + 0x03);
    public static final int CMD_TTX_IS_AVAILABLE = (CMD_TTX_BASE + 0x04);
    public static final int CMD_TTX_SET_LANGUAGE = (CMD_TTX_BASE + 0x05);
    public static final int CMD_TTX_GET_LANGUAGE = (CMD_TTX_BASE + 0x06);
    public static final int CMD_TTX_GET_CURRENT_PAGE = (CMD_TTX_BASE + 0x07);
    public static final int CMD_TTX_SET_INIT_PAGE = (CMD_TTX_BASE + 0x08);
    public static final int CMD_TTX_SET_COMMAND = (CMD_TTX_BASE + 0x09);
    public static final int CMD_TTX_SET_REGION = (CMD_TTX_BASE + 0x0a);
    public static final int CMD_TTX_GET_REGION = (CMD_TTX_BASE + 0x0b);
    public static final int CMD_TTX_GET_LANG_INFO = (CMD_TTX_BASE + 0x0c);
    public static final int CMD_TTX_HBBTV_APP_SHOW = (CMD_TTX_BASE + 0x0d);
    public static final int CMD_TTX_HBBTV_APP_HIDE = (CMD_TTX_BASE + 0x0e);
    public static final int CMD_TTX_HBBTV_APP_IS_SHOW = (CMD_TTX_BASE + 0x0f);
    public static final int CMD_TTX_HBBTV_APP_IS_AVAILABLE = (CMD_TTX_BASE + 0x10);
    public static final int CMD_TTX_SHOW_SUBTITLE = (CMD_TTX_BASE + 0x11);

    /**
     * The CC offsets run from 0x01 to 0x18 (3585 to 3608). Each setting has a set id at an odd
     * offset followed by its get id at the next even offset.
     */
    public static final int CMD_CC_SET_MODE = (CMD_CC_BASE + 0x01);
    public static final int CMD_CC_GET_MODE = (CMD_CC_BASE + 0x02);
    public static final int CMD_CC_SET_LANG = (CMD_CC_BASE + 0x03);
    public static final int CMD_CC_GET_LANG = (CMD_CC_BASE + 0x04);

    public static final int CMD_CC_SET_ANALOG_SELECTOR = (CMD_CC_BASE + 0x05);
    public static final int CMD_CC_GET_ANALOG_SELECTOR = (CMD_CC_BASE + 0x06);
    public static final int CMD_CC_SET_DIGITAL_SELECTOR = (CMD_CC_BASE + 0x07);
    public static final int CMD_CC_GET_DIGITAL_SELECTOR = (CMD_CC_BASE + 0x08);

    public static final int CMD_CC_SET_FONT_SIZE = (CMD_CC_BASE + 0x09);
    public static final int CMD_CC_GET_FONT_SIZE = (CMD_CC_BASE + 0x0a);
    public static final int CMD_CC_SET_FONT_STYLE = (CMD_CC_BASE + 0x0b);
    public static final int CMD_CC_GET_FONT_STYLE = (CMD_CC_BASE + 0x0c);
    public static final int CMD_CC_SET_FONT_COLOR = (CMD_CC_BASE + 0x0d);
    public static final int CMD_CC_GET_FONT_COLOR = (CMD_CC_BASE + 0x0e);
    public static final int CMD_CC_SET_FONT_OPACITY = (CMD_CC_BASE + 0x0f);
    public static final int CMD_CC_GET_FONT_OPACITY = (CMD_CC_BASE + 0x10);
    public static final int CMD_CC_SET_BG_COLOR = (CMD_CC_BASE + 0x11);
    public static final int CMD_CC_GET_BG_COLOR = (CMD_CC_BASE + 0x12);
    public static final int CMD_CC_SET_BG_OPACITY = (CMD_CC_BASE + 0x13);
    public static final int CMD_CC_GET_BG_OPACITY = (CMD_CC_BASE + 0x14);
    public static final int CMD_CC_SET_FONT_EDGE_EFFECT = (CMD_CC_BASE + 0x15);
    public static final int CMD_CC_GET_FONT_EDGE_EFFECT = (CMD_CC_BASE + 0x16);
    public static final int CMD_CC_SET_FONT_EDGE_COLOR = (CMD_CC_BASE + 0x17);
    public static final int CMD_CC_GET_FONT_EDGE_COLOR = (CMD_CC_BASE + 0x18);

    /**
     * The PC ids run from 4097 to 4112 (offsets 0x01 to 0x10).
     */
    public static final int CMD_PC_SET_RATE = (CMD_PC_BASE + 0x01);
    public static final int CMD_PC_GET_RATE = (CMD_PC_BASE + 0x02);
    public static final int CMD_PC_GET_CHN_RATE = (CMD_PC_BASE + 0x03);
    public static final int CMD_PC_RESET_RRT = (CMD_PC_BASE + 0x04);
    public static final int CMD_PC_RRT_GET_DIMENSIONS_NUM = (CMD_PC_BASE + 0x05);
    public static final int CMD_PC_RRT_GET_DIMENSIONS_NAME = (CMD_PC_BASE + 0x06);
    public static final int CMD_PC_RRT_GET_DIMENSIONS_TYPE_NUM = (CMD_PC_BASE + 0x07);
    public static final int CMD_PC_RRT_GET_DIMENSIONS_TYPE_NAME = (CMD_PC_BASE + 0x08);
    public static final int CMD_PC_SET_RATE_RRT = (CMD_PC_BASE + 0x09);
    public static final int CMD_PC_GET_RATE_RRT = (CMD_PC_BASE + 0x0a);
    public static final int CMD_PC_GET_CHN_RATE_RRT = (CMD_PC_BASE + 0x0b);
    public static final int CMD_PC_GET_AGE = (CMD_PC_BASE + 0x0c);
    public static final int CMD_PC_GET_CONTENT = (CMD_PC_BASE + 0x0d);
    public static final int CMD_PC_GET_PARENT_LOCK = (CMD_PC_BASE + 0x0e);
    public static final int CMD_PC_SET_PARENT_LOCK_AGE = (CMD_PC_BASE + 0x0f);
    public static final int CMD_PC_GET_PARENT_LOCK_AGE = (CMD_PC_BASE + 0x10);

    /**
     * The GINGA ids run from 4353 to 4359. The base 4352 is 17 × 256, so this block follows the PC
     * block directly.
     */
    public static final int CMD_GINGA_DISPATCH_KEY = (CMD_GINGA_BASE + 0x01);
    public static final int CMD_GINGA_INIT = (CMD_GINGA_BASE + 0x02);
    public static final int CMD_GINGA_DEINIT = (CMD_GINGA_BASE + 0x03);
    public static final int CMD_GINGA_GET_APP_LIST = (CMD_GINGA_BASE + 0x04);
    public static final int CMD_GINGA_START_APP = (CMD_GINGA_BASE + 0x05);
    public static final int CMD_GINGA_SET_GRAPHIC_SURFACE = (CMD_GINGA_BASE + 0x06);
    public static final int CMD_GINGA_CLEAR_GRAPHIC_SURFACE = (CMD_GINGA_BASE + 0x07);

    /**
     * The CIPLUS ids run from 4865 to 4891 (offsets 0x01 to 0x1b). This is the highest plain id
     * range, and it stays well under CMD_JAVA_BASE.
     */
    public static final int CMD_CIPLUS_INIT = (CMD_CIPLUS_BASE + 0x01);
    public static final int CMD_CIPLUS_ENTER_MENU = (CMD_CIPLUS_BASE + 0x02);
    public static final int CMD_CIPLUS_ANSWER_MENU = (CMD_CIPLUS_BASE + 0x03);
    public static final int CMD_CIPLUS_BACK_MENU = (CMD_CIPLUS_BASE + 0x04);
    public static final int CMD_CIPLUS_CLOSE_MENU = (CMD_CIPLUS_BASE + 0x05);
    public static final int CMD_CIPLUS_GET_MENU_TITLE = (CMD_CIPLUS_BASE + 0x06);
    public static final int CMD_CIPLUS_GET_MENU_SUBTITLE = (CMD_CIPLUS_BASE + 0x07);
    public static final int CMD_CIPLUS_GET_NUM_ITEMS = (CMD_CIPLUS_BASE + 0x08);
    public static final int CMD_CIPLUS_GET_ITEM_TEXT = (CMD_CIPLUS_BASE + 0x09);
    public static final int CMD_CIPLUS_GET_BOTTOM_TEXT = (CMD_CIPLUS_BASE + 0x0a);
    public static final int CMD_CIPLUS_GET_MENU_STR = (CMD_CIPLUS_BASE + 0x0b);
    public static final int CMD_CIPLUS_POWER_DOWN = (CMD_CIPLUS_BASE + 0x0c);
    public static final int CMD_CIPLUS_ENQ_RESPONSE = (CMD_CIPLUS_BASE + 0x0d);
    public static final int CMD_CIPLUS_GET_ENQ_TITLE = (CMD_CIPLUS_BASE + 0x0e);
    public static final int CMD_CIPLUS_IS_ENQ_HIDE = (CMD_CIPLUS_BASE + 0x0f);
    public static final int CMD_CIPLUS_GET_ENQ_LENGTH = (CMD_CIPLUS_BASE + 0x10);
    public static final int CMD_CIPLUS_IS_UPGRADING = (CMD_CIPLUS_BASE + 0x11);
    public static final int CMD_CIPLUS_GET_CARD_STATUS = (CMD_CIPLUS_BASE + 0x12);
    public static final int CMD_CIPLUS_GET_OPINFO_NUM = (CMD_CIPLUS_BASE + 0x13);
    public static final int CMD_CIPLUS_GET_OPINFO_LIST = (CMD_CIPLUS_BASE + 0x14);
    public static final int CMD_CIPLUS_SEARCH_START = (CMD_CIPLUS_BASE + 0x15);
    public static final int CMD_CIPLUS_ENTER_OP = (CMD_CIPLUS_BASE + 0x16);
    public static final int CMD_CIPLUS_EXIT_OP = (CMD_CIPLUS_BASE + 0x17);
    public static final int CMD_CIPLUS_DEL_OPINFO = (CMD_CIPLUS_BASE + 0x18);
    public static final int CMD_CIPLUS_SET_ACTIVE_STANDBY_MODE = (CMD_CIPLUS_BASE + 0x19);
    public static final int CMD_CIPLUS_ASK_RELEASE = (CMD_CIPLUS_BASE + 0x1a);
    public static final int CMD_CIPLUS_GET_CI_MODE = (CMD_CIPLUS_BASE + 0x1b);

    /**
     * Every id from here to CMD_AV_GET_TELETEXT_LIST adds CMD_JAVA_BASE to a module base. Such an
     * id differs from the plain id with the same offset only in bit 0x10000. For example,
     * CMD_AV_STOP_BY_TYPE = 65536 + 512 + 1 = 66049, against CMD_AV_OPEN = 513.
     */
    public static final int CMD_COMM_SET_SURFACE = (CMD_JAVA_BASE + CMD_COMMON_BASE + 0x01);
    public static final int CMD_COMM_SET_DISPLAY = (CMD_JAVA_BASE + CMD_COMMON_BASE + 0x02);

    public static final int CMD_COMM_GET_WIND_HANDLE = (CMD_JAVA_BASE + CMD_COMMON_BASE + 0x03);

    public static final int CMD_COMM_CLEAR_DISPLAY = (CMD_JAVA_BASE + CMD_COMMON_BASE + 0x04);
    public static final int CMD_COMM_CLEAR_SURFACE = (CMD_JAVA_BASE + CMD_COMMON_BASE + 0x05);

    public static final int CMD_EPG_START = (CMD_JAVA_BASE + CMD_EPG_BASE + 0x01);

    public static final int CMD_AV_STOP_BY_TYPE = (CMD_JAVA_BASE + CMD_AV_BASE + 0x01);

    /**
     * These are the FE ids in the upper range: 66817 to 66821 (65536 + 1280 + offsets 0x01 to
     * 0x05).
     */
    public static final int CMD_FE_GET_CONNECT_PARAM = (CMD_JAVA_BASE + CMD_FE_BASE + 0x01);
    public static final int CMD_FE_PAUSE_SEARCH = (CMD_JAVA_BASE + CMD_FE_BASE + 0x02);
    public static final int CMD_FE_RESUME_SEARCH = (CMD_JAVA_BASE + CMD_FE_BASE + 0x03);
    public static final int CMD_FE_GET_SCAN_PROGRESS = (CMD_JAVA_BASE + CMD_FE_BASE + 0x04);
    public static final int CMD_FE_GET_SCAN_INFO = (CMD_JAVA_BASE + CMD_FE_BASE + 0x05);

    /**
     * The PM ids in the upper range start at 65536 + 1536 = 67072. They use offsets 0x01 to 0x0b,
     * 0x10 to 0x18, 0x20 to 0x25 and 0x30 to 0x38, so CMD_PM_CREATE_CHANNEL is 67073 and
     * CMD_PM_GET_TP_NAME is 67128.
     */
    public static final int CMD_PM_CREATE_CHANNEL = (CMD_JAVA_BASE + CMD_PM_BASE + 0x01);
    public static final int CMD_PM_SET_DEFAULT_OPEN_CHANNEL = (CMD_JAVA_BASE + CMD_PM_BASE + 0x02);
    public static final int CMD_PM_GET_DEFAULT_OPEN_CHANNEL = (CMD_JAVA_BASE + CMD_PM_BASE + 0x03);
    public static final int CMD_PM_GET_CHANNEL_NO = (CMD_JAVA_BASE + CMD_PM_BASE + 0x04);
    public static final int CMD_PM_GET_CHANNEL_EXTERN_BY_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x05);
    public static final int CMD_PM_CHANNEL_SORT_EXTERN = (CMD_JAVA_BASE + CMD_PM_BASE + 0x06);
    public static final int CMD_PM_DEL_CHANNEL_BY_TAG = (CMD_JAVA_BASE + CMD_PM_BASE + 0x07);
    public static final int CMD_PM_DEL_CHANNEL_BY_NETWORK_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x08);
    public static final int CMD_PM_DEL_CHANNEL_BY_SIGNAL_TYPE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x09);
    public static final int CMD_PM_DEL_CHANNEL_BY_TP_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x0a);
    public static final int CMD_PM_SET_CHANNEL_EXTERN = (CMD_JAVA_BASE + CMD_PM_BASE + 0x0b);

    public static final int CMD_PM_GET_CHANNEL_GROUP_NAME = (CMD_JAVA_BASE + CMD_PM_BASE + 0x10);
    public static final int CMD_PM_SET_CHANNEL_GROUP_NAME = (CMD_JAVA_BASE + CMD_PM_BASE + 0x11);
    public static final int CMD_PM_REBUILD_GROUP = (CMD_JAVA_BASE + CMD_PM_BASE + 0x12);
    public static final int CMD_PM_GET_GROUP_FILTER = (CMD_JAVA_BASE + CMD_PM_BASE + 0x13);
    public static final int CMD_PM_REBUILD_ALL_GROUP = (CMD_JAVA_BASE + CMD_PM_BASE + 0x14);
    public static final int CMD_PM_GET_DEFAULT_OPEN_GROUP_TYPE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x15);
    public static final int CMD_PM_GET_CHANNEL_GROUP = (CMD_JAVA_BASE + CMD_PM_BASE + 0x16);
    public static final int CMD_PM_GET_USE_GROUPS = (CMD_JAVA_BASE + CMD_PM_BASE + 0x17);
    public static final int CMD_PM_GET_CHANNEL_LIST_EXTERN = (CMD_JAVA_BASE + CMD_PM_BASE + 0x18);

    public static final int CMD_PM_EXPORT_DB_TO_FILE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x20);
    public static final int CMD_PM_IMPORT_DB_FROM_FILE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x21);
    public static final int CMD_PM_IMPORT_DB_FROM_INI_FILE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x22);
    public static final int CMD_PM_CLEAR_TABLE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x23);
    public static final int CMD_PM_SAVE_TABLE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x24);
    public static final int CMD_PM_RESTORE_TABLE = (CMD_JAVA_BASE + CMD_PM_BASE + 0x25);

    public static final int CMD_PM_GET_DELIVERY_ID_BY_TP_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x30);
    public static final int CMD_PM_GET_DELIVERY_BY_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x31);
    public static final int CMD_PM_GET_DELIVER_SYSTEM_COUNT = (CMD_JAVA_BASE + CMD_PM_BASE + 0x32);
    public static final int CMD_PM_GET_DELIVER_SYSTEM_LIST = (CMD_JAVA_BASE + CMD_PM_BASE + 0x33);
    public static final int CMD_PM_GET_TP_BY_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x34);
    public static final int CMD_PM_GET_TP_ID_BY_CHANNEL_ID = (CMD_JAVA_BASE + CMD_PM_BASE + 0x35);
    public static final int CMD_PM_SET_DELIVERY_EXTERN = (CMD_JAVA_BASE + CMD_PM_BASE + 0x36);
    public static final int CMD_PM_SET_TP = (CMD_JAVA_BASE + CMD_PM_BASE + 0x37);
    public static final int CMD_PM_GET_TP_NAME = (CMD_JAVA_BASE + CMD_PM_BASE + 0x38);

    /**
     * These are the CFG ids in the upper range: 67585 and 67586.
     */
    public static final int CMD_CFG_RESTORE_DEFAULT_CONFIG = (CMD_JAVA_BASE + CMD_CFG_BASE + 0x01);
    public static final int CMD_CFG_GET_CONFIG_FILE_INT_VALUE = (CMD_JAVA_BASE + CMD_CFG_BASE + 0x02);

    public static final int CMD_TMCTL_GET_CURRENT_SYSTEM_TIME = (CMD_JAVA_BASE + CMD_TMCTL_BASE + 0x01);
    public static final int CMD_TMCTL_SET_TIME_TO_SYSTEM = (CMD_JAVA_BASE + CMD_TMCTL_BASE + 0x04);

    /**
     * These are the CC ids in the upper range: 69121 to 69125 (65536 + 3584 + offsets 0x01 to
     * 0x05).
     */
    public static final int CMD_CC_GET_CURRENT_CC = (CMD_JAVA_BASE + CMD_CC_BASE + 0x01);
    public static final int CMD_CC_GET_CC_TYPE = (CMD_JAVA_BASE + CMD_CC_BASE + 0x02);
    public static final int CMD_CC_SELECT_CC = (CMD_JAVA_BASE + CMD_CC_BASE + 0x03);
    public static final int CMD_CC_SHOW_CC = (CMD_JAVA_BASE + CMD_CC_BASE + 0x04);
    public static final int CMD_CC_IS_CC_VISIBLE = (CMD_JAVA_BASE + CMD_CC_BASE + 0x05);

    /**
     * This id is 65536 + 3328 + 1 = 68865, inside the upper TTX range, even though its name refers
     * to AV.
     */
    public static final int CMD_AV_GET_TELETEXT_LIST = (CMD_JAVA_BASE + CMD_TTX_BASE + 0x01);

    /**
     * These test ids are private and are sent only by startInject, stopInject and setFeFakeMode.
     * They take ids 3841 to 3843 in the block starting at 3840.
     */
    private static final int CMD_TEST_START_INJECT = (CMD_TEST_BASE + 0x01);
    private static final int CMD_TEST_STOP_INJECT = (CMD_TEST_BASE + 0x02);
    private static final int CMD_TEST_FE_SET_FAKE_MODE = (CMD_TEST_BASE + 0x03);

    private static final int TAG_EPG_GET_BY_EVENT_ID = 0;
    private static final int TAG_EPG_GET_FOLLOW_EVENT = 1;
    private static final int TAG_EPG_GET_PRESENT_EVENT = 2;

    private static final int TAG_AV_GET_AUDIO = 0;
    private static final int TAG_PVR_GET_AUDIO = 1;

    private static final int CMD_TYPE_SINGLE = 0;

    private static final int HI_SVR_PVR_MAX_CIPHER_KEY_LEN = 128;

    private static final int DTV_SAT_DISEQC_MOVE_DIR_EAST = 0;
    private static final int DTV_SAT_DISEQC_MOVE_DIR_WEST = 1;

    private long mNativeContext;
    /**
     * A flat table of subscriptions. An id can appear several times, once per distinct listener as
     * judged by equals, and entries keep the order in which they were added, which is the order
     * listeners are notified. The constructor creates it, and every read or write is made inside a
     * method synchronized on this instance.
     */
    private ArrayList<EventMapType> mlstListenerMap = null;

    /**
     * One subscription: the event id, the listener that receives it, and the private parameter
     * given to subScribeEvent.
     */
    private class EventMapType
    {
        int mEventType;
        IDTVListener mEventListener;
        int mPrivateParam;

        EventMapType(int EventType, IDTVListener EventListener,int PrivateParam)
        {
            mEventType = EventType;
            mEventListener = EventListener;
            mPrivateParam = PrivateParam;
        }
    };

    /**
     * Runs on the Looper chosen in the constructor, so every notifyMessage call happens on that
     * Looper's thread and never on the thread that posted the event. Each Message's what field
     * carries the event id.
     */
    private class EventHandler extends Handler {
        private final HiDtvMediaPlayer mDTV;

        public EventHandler(HiDtvMediaPlayer dp, Looper looper) {
            super(looper);
            mDTV = dp;
        }

        /**
         * Each message is delivered to every listener subscribed to msg.what, with arg1 and arg2
         * passed through unchanged. For example, two listeners on the same id both receive
         * notifyMessage(what, arg1, arg2, obj), in subscription order.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                Log.d(TAG, " dtvmsg = " + msg.what);
                // getListenerMaps returns a new list, so a listener may subscribe or unsubscribe
                // from inside notifyMessage without disturbing this loop. Such a change takes
                // effect from the next message onward.
                List<EventMapType> lstEventMap = getListenerMaps(msg.what);
                // lstEventMap is null when the whole table is empty, and it is empty when other
                // ids are subscribed but not this one. In both cases the loop body does not run.
                for (int i = 0; lstEventMap != null && i < lstEventMap.size(); i++) {
                    EventMapType eventMapType = lstEventMap.get(i);
                    if (eventMapType != null ) {
                        IDTVListener mEventListener = eventMapType.mEventListener;
                        if (mEventListener != null) {
                            Object object = msg.obj;
                            // A message with no payload still reaches listeners with a fresh,
                            // non-null Object, so listeners do not have to check for null before
                            // using the payload.
                            if (object == null) {
                                object = new Object();
                            }
                            mEventListener.notifyMessage(msg.what, msg.arg1, msg.arg2, object);
                        }
                    }
                }
            }
        }
    };

    /**
     * Picks the thread that runs event delivery. When the constructing thread has a Looper, that
     * Looper is used; otherwise the main Looper is used; when neither exists, no handler is made
     * and events are dropped. This runs before the native library is loaded and before any
     * listener exists.
     */
    private HiDtvMediaPlayer() {
        Log.d(TAG, "HiDtvMediaPlayer()");
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
            // When the constructing thread's Looper description contains "test", delivery moves to
            // a new HandlerThread named AutoTest. The first handler is then replaced, so events
            // from then on are handled off the constructing thread.
            if (looper.toString().contains("test")) {
                HandlerThread autoTest = new HandlerThread("AutoTest");
                if (autoTest != null) {
                    autoTest.start();

                    // HandlerThread.getLooper waits until the started thread has prepared its
                    // Looper, so the handler is created only once that Looper exists.
                    if (autoTest.getLooper() != null) {
                        mEventHandler = new EventHandler(this, autoTest.getLooper());
                    }
                }
            }
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            // With no Looper at all, mEventHandler stays null. postEventFromNative checks for this
            // and drops the event.
            mEventHandler = null;
        }

        // The table starts empty. While it stays empty, getListenerMaps returns null, so callers
        // must treat null the same as an empty result.
        mlstListenerMap = new ArrayList<EventMapType>();
    }

    /**
     * Always returns the same object, created at class initialization. The native link is not set
     * up until setPlugins is called on it.
     */
    public static HiDtvMediaPlayer getInstance(){
        return sInstance;
    }

    /**
     * If an entry with the same id and an equal listener already exists, this returns 0 and
     * changes nothing, and the first subscription's privateParam is kept. The snapshot of existing
     * listeners is taken before the new entry is added, so the ATV registration is triggered only
     * by the first listener of an id. For example, the first subscriber to id 0xC00001 reaches
     * atvSubScribeEvent and the second does not. Every path returns 0, and the result of
     * atvSubScribeEvent is not passed on.
     */
    public synchronized int subScribeEvent(int eventID, IDTVListener eventListener, int privateParam) {
        Log.d(TAG, "JAVA: subScribeEvent(eventID= " + eventID + ")");

        Optional<EventMapType> optional = getListenerMap(eventID, eventListener);
        if (optional.isPresent()) {
            return 0;
        }
        Log.d(TAG, "add eventMapType to mListnerMap: (eventID= " + eventID + ")");
        List<EventMapType> others = getListenerMaps(eventID);
        synchronized (this) {
            mlstListenerMap.add (new EventMapType(eventID, eventListener, privateParam));
        }

        // events in this range are delivered by the ATV interface
        if(eventID > 0xC00000 && eventID < 0xC10000 && (others == null || others.isEmpty()))
        {
            // ATV events reach mEventHandler through HiAtvInterface. From there they go through
            // the same listener table as native events, so the first listener of an id registers
            // it there, once.
            atvSubScribeEvent(eventID, privateParam);
        }
        return 0;
    }

    /**
     * A null listener removes every entry for the id; otherwise only the entry with an equal
     * listener is removed. Every path returns 0, including the one where nothing matched.
     */
    public synchronized int unSubScribeEvent(int eventID, IDTVListener eventListener) {
        Log.d(TAG, "UnSubscribeEvent(" + eventID + ")");

        if (eventListener == null) {
            // This snapshot is taken before removal. A non-empty list means at least one entry for
            // an id in the ATV range is being dropped, and that is the only case in which the ATV
            // side is unregistered here.
            List<EventMapType> removed = getListenerMaps(eventID);
            for (int i = 0; mlstListenerMap != null && i < mlstListenerMap.size(); i++) {
                EventMapType eventMapType = mlstListenerMap.get(i);
                if (eventID == eventMapType.mEventType) {
                    mlstListenerMap.remove(eventMapType);
                    // Removing an element shifts the following ones down by one. Stepping i back
                    // makes the next pass look at the element that moved into this slot, so
                    // adjacent matching entries are not skipped.
                    i--;
                }
            }
            if(eventID > 0xC00000 && eventID < 0xC10000 && removed != null && !removed.isEmpty())
            {
                atvUnSubScribeEvent(eventID);
            }
        } else {
            Optional<EventMapType> optional = getListenerMap(eventID, eventListener);
            if (optional.isPresent()) {
                mlstListenerMap.remove(optional.get());

                // This is the same id range subscribeEvent uses, so the ATV registration made
                // there is undone for this id when its last listener leaves.
                List<EventMapType> left = getListenerMaps(eventID);
                if(eventID > 0xC00000 && eventID < 0xC10000 && (left == null || left.isEmpty()))
                {
                    atvUnSubScribeEvent(eventID);
                }
            } else {
                Log.d(TAG, "mListnerMap == null");
            }
        }

        return 0;
    }

    /**
     * Called once, from the static block, right after the native library is loaded.
     */
    private static native void dtvInit();

    /**
     * Given a WeakReference to this instance. postEventFromNative expects its first argument to be
     * such a reference and drops the event once the referent is gone.
     */
    private native void dtvSetup(Object playerRef);

    private native void dtvSetPlugins(String uri) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;

    /**
     * The int returned here is what invokeex inspects: 0 and -2 leave the reply as written, and
     * any other value triggers the failure path.
     */
    private native int dtvInvoke(Parcel request, Parcel reply);

    private native void dtvSetVolume(float leftVolume, float rightVolume);

    private native int dtvInvokeGinga(Parcel request, Parcel reply);

    public final native void dtvDisconnect();

    static {
        System.loadLibrary("hi_dtvjni");
        dtvInit();
    }

    /**
     * Sets up the native side and then loads the plugins for the uri, in that order. If either
     * step throws, mUri is not updated, so a later reconnect reuses the previous uri, or null when
     * none was ever set.
     */
    public void setPlugins(String uri) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException {
        dtvSetup(new WeakReference<HiDtvMediaPlayer>(this));
        dtvSetPlugins(uri);

        this.mUri = uri;
    }

    /**
     * Only IOException is caught during the reconnect. The unchecked exceptions declared by
     * dtvSetPlugins propagate to the caller, after the reply has already been set to hold -1.
     */
    public void invokeex(Parcel request, Parcel reply) {
        // Only a return of 0 or NOT_IMPLEMENT counts as a finished call. Any other value is taken
        // to mean the server has died. The reply then holds only CMD_RETURN_VALUE_FAILAR, and the
        // connection is rebuilt before this method returns.
        int nRet = dtvInvoke(request, reply);

        if ((nRet == 0) || (nRet == NOT_IMPLEMENT)) {
            return;
        }

        // Clearing the reply, writing the failure int and rewinding the position leave the
        // caller's first readInt returning -1, whatever native code wrote before the failure.
        reply.setDataSize(0);
        reply.writeInt(CMD_RETURN_VALUE_FAILAR);
        reply.setDataPosition(0);
        Log.e(TAG, "Dtvserver has crashed!");

        // The rebuild order is disconnect, then a fresh dtvSetup with a new WeakReference, then
        // dtvSetPlugins with the saved uri, which is the same sequence setPlugins uses after the
        // disconnect.
        try {
            dtvDisconnect();
            dtvSetup(new WeakReference<HiDtvMediaPlayer>(this));
            dtvSetPlugins(this.mUri);
        } catch (IOException e1) {
            Log.e(TAG, "invokeex exception");
        }
    }

    /**
     * Handles replies the same way invokeex does, but the request goes through dtvInvokeGinga. On
     * failure, the link is rebuilt through the same dtvSetup and dtvSetPlugins path as invokeex.
     */
    public void invokeExGinga(Parcel request, Parcel reply) {
        int nRet = dtvInvokeGinga(request, reply);

        if ((nRet == 0) || (nRet == NOT_IMPLEMENT)) {
            return;
        }

        reply.setDataSize(0);
        reply.writeInt(CMD_RETURN_VALUE_FAILAR);
        reply.setDataPosition(0);
        Log.e(TAG, "Dtvserver has crashed!");

        try {
            dtvDisconnect();
            dtvSetup(new WeakReference<HiDtvMediaPlayer>(this));
            dtvSetPlugins(this.mUri);
        } catch (IOException e1) {
            Log.e(TAG, "invokeex exception");
        }
    }

    /**
     * Sends only the token and the command id, and returns the first int of the reply unchanged.
     * That is the status from native code, or -1 after a failed native call. Both Parcels are
     * recycled after the read, so the returned value is the only thing the caller keeps.
     */
    public int excuteCommand(int cmd_id) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Reads a reply of the form status followed by value. For example, a reply of 0 then 5 returns
     * 5; a status of 3 returns -1 without reading the second int; after a native failure the reply
     * holds only -1, which is also returned.
     */
    public int excuteCommandGetII(int cmd_id) {
        int ret = CMD_RETURN_VALUE_FAILAR;

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        invokeex(request, reply);

        int nRet = reply.readInt();
        if (nRet == CMD_RETURN_VALUE_SUCCESS){
            ret = reply.readInt();
        }

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Like the form without arguments, but arg1 is written after the command id. The reply is read
     * as status followed by value, and -1 is returned when the status is not 0.
     */
    public int excuteCommandGetII(int cmd_id, int arg1) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        request.writeInt(arg1);

        invokeex(request, reply);
        int ret = CMD_RETURN_VALUE_FAILAR;
        int ret_val = reply.readInt();
        if (ret_val == CMD_RETURN_VALUE_SUCCESS) {
            ret = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * arg1 and then arg2 follow the command id, in that order. The reply is read the same way as
     * in the other excuteCommandGetII overloads.
     */
    public int excuteCommandGetII(int cmd_id, int arg1, int arg2) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);

        invokeex(request, reply);
        int ret = CMD_RETURN_VALUE_FAILAR;
        int ret_val = reply.readInt();
        if (ret_val == CMD_RETURN_VALUE_SUCCESS) {
            ret = reply.readInt();
        }

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Writes one int argument after the command id and returns the first int of the reply, which
     * is the status or -1 after a native failure.
     */
    public int excuteCommand(int cmd_id, int arg1) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        request.writeInt(arg1);

        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Writes arg1 and arg2 in order after the command id. The first int of the reply is returned
     * as is.
     */
    public int excuteCommand(int cmd_id, int arg1, int arg2) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);

        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Writes three int arguments in order after the command id. As in the other excuteCommand
     * forms, only the first int of the reply is returned.
     */
    public int excuteCommand(int cmd_id, int arg1, int arg2, int arg3) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(cmd_id);
        request.writeInt(arg1);
        request.writeInt(arg2);
        request.writeInt(arg3);

        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Makes no native call. It logs the request and returns -1 for every input.
     */
    public int setLayerOrder(int playerID, EnZOrder enOrder) {
        Log.d(TAG, "setLayerOrder(" + enOrder + "),(id=" + playerID + ")");
        Log.e(TAG, "setLayerOrder() not support");
        return -1;
    }

    /**
     * Makes no native call and returns -1 for every player id and path.
     */
    public int catchSnapshot(int playerID, String path) {
        Log.e(TAG, "catchSnapshot() not support");
        return -1;
    }

    /**
     * The argument string is written after CMD_TEST_START_INJECT. Any nonzero first int in the
     * reply, including the -1 written after a native failure, is logged and returned unchanged.
     */
    public int startInject(String args) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(CMD_TEST_START_INJECT);
        request.writeString(args);

        invokeex(request, reply);
        int ret = reply.readInt();

        if(ret != 0) {
            Log.e(TAG, "startInject fail, ret = " + ret);
        }

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Sends CMD_TEST_STOP_INJECT with no arguments and returns the status from the reply.
     */
    public int stopInject() {
        return excuteCommand(CMD_TEST_STOP_INJECT);
    }

    /**
     * The flag is sent as an int: true becomes 1 and false becomes 0.
     */
    public int setFeFakeMode(boolean enabled) {
        Log.d(TAG, "setFeFakeMode(" + enabled +")");
        return excuteCommand(CMD_TEST_FE_SET_FAKE_MODE, enabled ? 1 : 0);
    }

    /**
     * Only the event id and mEventHandler reach HiAtvInterface. ATV events therefore arrive on the
     * same handler as native ones, and handleMessage routes them through the same listener table.
     */
    public int atvSubScribeEvent(int eventID, int privateParam){
        return HiAtvInterface.registerListener(eventID, this.mEventHandler);
    }

    /**
     * Unregisters the id alone. The listener-table entries are removed separately by
     * unSubScribeEvent.
     */
    public int atvUnSubScribeEvent(int eventID){
        return HiAtvInterface.unRegisterListener(eventID);
    }

    /**
     * Resolves the weak reference and drops the event if the instance is gone or has no handler.
     * The Message carries what, arg1, arg2 and obj; arg3 is not placed in it. sendMessage queues
     * the Message, so listeners run later on the handler's thread and not inside this call.
     */
    private static void postEventFromNative(Object dtvplayer_ref, int what,
            int arg1, int arg2, int arg3, Object obj) {
        HiDtvMediaPlayer dp = (HiDtvMediaPlayer) ((WeakReference) dtvplayer_ref).get();
        if (dp == null) {
            return;
        }

        if (dp.mEventHandler != null) {
            Message m = dp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            dp.mEventHandler.sendMessage(m);
        }
    }

    /**
     * Returns the first entry whose id matches and whose listener is equal to the argument. equals
     * is called on the argument, not on the stored listener. An empty table or no match gives an
     * empty Optional.
     */
    private synchronized Optional<EventMapType> getListenerMap(int eventID, IDTVListener eventListener) {
        if (mlstListenerMap != null && mlstListenerMap.size() > 0) {
            for (int i = 0; i < mlstListenerMap.size(); i++) {
                EventMapType eventMapType = mlstListenerMap.get(i);
                if (eventID != eventMapType.mEventType) {
                    continue;
                }
                if (eventListener.equals(eventMapType.mEventListener)) {
                    return Optional.ofNullable(eventMapType);
                }
            }
            return Optional.empty();
        } else {
            return Optional.empty();
        }
    }

    /**
     * Copies the matching entries into a new list, in table order. For example, a table of (5, A),
     * (7, B), (5, C) gives (5, A), (5, C) for id 5. It returns null only when the whole table is
     * empty, and an empty list when other ids exist but not this one.
     */
    private synchronized List<EventMapType> getListenerMaps(int eventID) {
        List<EventMapType> lstEventMap = new ArrayList<EventMapType>();
        if (mlstListenerMap != null && mlstListenerMap.size() > 0) {
            for (int i = 0; i < mlstListenerMap.size(); i++) {
                EventMapType eventMapType = mlstListenerMap.get(i);
                if (eventID != eventMapType.mEventType) {
                    continue;
                }
                lstEventMap.add(eventMapType);
            }
        } else {
            return null;
        }
        return lstEventMap;
    }
}
