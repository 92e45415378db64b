/*
 * Maps each customer TV setting or query onto a numeric command sent through HitvManager, and is
 * reached as one lazily created, process-wide instance. Most methods pass one command ID, with
 * zero to two ints or one string, to excuteCommandSet, excuteCommandGet or their Str forms. They
 * return the backend result unchanged, turned into a boolean, or replaced by a fallback. Three
 * methods build a Parcel request themselves, call invoke, and read a fixed number of ints from the
 * reply in order. The only state kept here is the manager reference, a reused 32-entry histogram
 * buffer, and a cached last input source that, once set, is answered locally.
 */
package com.selnelor.android.tvapi.customer;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;

public class CustomerSetImpl extends CustomerSet {

    /**
     * Log tag for most messages here; the bass and treble methods log under "AQ", and
     * getLastInputSource logs under "tvdebug".
     */
    private static final String TAG = "CustomerSetImpl";

    /**
     * Result code that the boolean setters compare against: a backend result equal to this value
     * becomes true, and any other value becomes false.
     */
    private static final int HI_SUCCESS = 0;
    /**
     * Starting value for result locals before the backend call overwrites them. getKeypadSound and
     * getStandbyIndicator turn a result equal to it into false and anything else into true.
     */
    private static final int HI_FAILURE = 0;

    /**
     * Base of the command numbering. Every ID below is this base plus an offset, so
     * CMD_CUSTOMER_SET_SOURCE_DB is 0xF100 + 1 = 0xF101. The ID is what selects the backend
     * command, so changing an offset changes which command a method reaches.
     */
    private static final int CMD_CUSTOMER_START = 0xF100;

    /**
     * Offsets in this list are each used once. Two constants sharing an offset would send their
     * methods to the same backend command.
     */
    private static final int CMD_CUSTOMER_SET_SOURCE_DB = CMD_CUSTOMER_START + 1;
    private static final int CMD_CUSTOMER_GETSCREENSHOT = CMD_CUSTOMER_START + 2;
    private static final int CMD_CUSTOMER_GET_SOURCE_DB = CMD_CUSTOMER_START + 3;
    private static final int CMD_CUSTOMER_GETSERIALNUM = CMD_CUSTOMER_START + 4;
    private static final int CMD_CUSTOMER_SETSERIALNUM = CMD_CUSTOMER_START + 5;
    private static final int CMD_CUSTOMER_SETHDCPKEY = CMD_CUSTOMER_START + 6;
    private static final int CMD_CUSTOMER_SETTIMEONSRC = CMD_CUSTOMER_START + 7;
    private static final int CMD_CUSTOMER_GETTIMEONSRC = CMD_CUSTOMER_START + 8;
    private static final int CMD_CUSTOMER_SETCOLORWHEEL = CMD_CUSTOMER_START + 9;
    private static final int CMD_CUSTOMER_GETCOLORWHEEL = CMD_CUSTOMER_START + 10;
    private static final int CMD_CUSTOMER_GETPIXELINFO = CMD_CUSTOMER_START + 11;
    private static final int CMD_CUSTOMER_SETSTANDBYNOSIGNAL = CMD_CUSTOMER_START + 12;
    private static final int CMD_CUSTOMER_GETSTANDBYNOSIGNAL = CMD_CUSTOMER_START + 13;
    private static final int CMD_CUSTOMER_SETSCREENSAVEMODE = CMD_CUSTOMER_START + 14;
    private static final int CMD_CUSTOMER_GETSCREENSAVEMODE = CMD_CUSTOMER_START + 15;
    private static final int CMD_CUSTOMER_SETSMARTENERGYSAVING = CMD_CUSTOMER_START + 16;
    private static final int CMD_CUSTOMER_GETSMARTENERGYSAVING = CMD_CUSTOMER_START + 17;
    private static final int CMD_CUSTOMER_SETSTANDBYNOOPERATION = CMD_CUSTOMER_START + 18;
    private static final int CMD_CUSTOMER_GETSTANDBYNOOPERATION = CMD_CUSTOMER_START + 19;
    private static final int CMD_CUSTOMER_SETSTANDBYMODE = CMD_CUSTOMER_START + 20;
    private static final int CMD_CUSTOMER_GETSTANDBYMODE = CMD_CUSTOMER_START + 21;
    private static final int CMD_CUSTOMER_SETLEDMODE = CMD_CUSTOMER_START + 22;
    private static final int CMD_CUSTOMER_GETLEDMODE = CMD_CUSTOMER_START + 23;
    private static final int CMD_CUSTOMER_SETDYNAMICBLMODE = CMD_CUSTOMER_START + 24;
    private static final int CMD_CUSTOMER_GETDYNAMICBLMODE = CMD_CUSTOMER_START + 25;
    private static final int CMD_CUSTOMER_SETHDMIAUDIOINPUT = CMD_CUSTOMER_START + 26;
    private static final int CMD_CUSTOMER_GETHDMIAUDIOINPUT = CMD_CUSTOMER_START + 27;
    private static final int CMD_CUSTOMER_SETPOWERMUSIC = CMD_CUSTOMER_START + 28;
    private static final int CMD_CUSTOMER_GETPOWERMUSIC = CMD_CUSTOMER_START + 29;
    private static final int CMD_CUSTOMER_SETAMPDRCENABLE = CMD_CUSTOMER_START + 30;
    private static final int CMD_CUSTOMER_GETAMPDRCENABLE = CMD_CUSTOMER_START + 31;
    private static final int CMD_CUSTOMER_UPDATEBACKLIGHT = CMD_CUSTOMER_START + 32;
    private static final int CMD_CUSTOMER_QUERYBACKLIGHT = CMD_CUSTOMER_START + 33;
    private static final int CMD_CUSTOMER_GETAVRBRIGHTNESS = CMD_CUSTOMER_START + 34;
    private static final int CMD_CUSTOMER_SETKEYPADSOUND = CMD_CUSTOMER_START + 35;
    private static final int CMD_CUSTOMER_GETKEYPADSOUND = CMD_CUSTOMER_START + 36;
    private static final int CMD_CUSTOMER_SETUPDATELOGOJPG = CMD_CUSTOMER_START + 37;
    private static final int CMD_CUSTOMER_SETPOWERONLAUNCHER = CMD_CUSTOMER_START + 38;
    private static final int CMD_CUSTOMER_GETPOWERONLAUNCHER = CMD_CUSTOMER_START + 39;
    private static final int CMD_CUSTOMER_GETLASTSOURCE = CMD_CUSTOMER_START + 40;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSERRGAIN = CMD_CUSTOMER_START + 41;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSERGGAIN = CMD_CUSTOMER_START + 42;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSEBBGAIN = CMD_CUSTOMER_START + 43;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSERROFFSET = CMD_CUSTOMER_START + 44;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSERGOFFSET = CMD_CUSTOMER_START + 45;
    private static final int CMD_CUSTOMER_GETCOLORTEMPUSERBOFFSET = CMD_CUSTOMER_START + 46;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERRGAIN = CMD_CUSTOMER_START + 47;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERGGAIN = CMD_CUSTOMER_START + 48;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERBGAIN = CMD_CUSTOMER_START + 49;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERROFFSET = CMD_CUSTOMER_START + 50;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERGOFFSET = CMD_CUSTOMER_START + 51;
    private static final int CMD_CUSTOMER_SETCOLORTEMPUSERBOFFSET = CMD_CUSTOMER_START + 52;
    private static final int CMD_CUSTOMER_RESTOREDEFAULTUSER = CMD_CUSTOMER_START + 53;
    private static final int CMD_CUSTOMER_GETGAMMAINDEX = CMD_CUSTOMER_START + 54;
    private static final int CMD_CUSTOMER_SETGAMMAINDEX = CMD_CUSTOMER_START + 55;
    private static final int CMD_CUSTOMER_GETHDMISIGNALMODE = CMD_CUSTOMER_START + 56;
    private static final int CMD_CUSTOMER_GETSCREENEDGES = CMD_CUSTOMER_START + 57;
    private static final int CMD_CUSTOMER_SETSCREENEDGES = CMD_CUSTOMER_START + 58;
    private static final int CMD_CUSTOMER_GETSHARPGAINMODE = CMD_CUSTOMER_START + 59;
    private static final int CMD_CUSTOMER_SETSHARPGAINMODE = CMD_CUSTOMER_START + 60;
    private static final int CMD_CUSTOMER_GETACMGAINMODE = CMD_CUSTOMER_START + 61;
    private static final int CMD_CUSTOMER_SETACMGAINMODE = CMD_CUSTOMER_START + 62;
    private static final int CMD_CUSTOMER_GETDCIGAINMODE = CMD_CUSTOMER_START + 63;
    private static final int CMD_CUSTOMER_SETDCIGAINMODE = CMD_CUSTOMER_START + 64;
    private static final int CMD_CUSTOMER_GETTPVPINCODE = CMD_CUSTOMER_START + 65;
    private static final int CMD_CUSTOMER_SETTPVPINCODE = CMD_CUSTOMER_START + 66;
    private static final int CMD_CUSTOMER_GETTVSPEAKERMODE = CMD_CUSTOMER_START + 67;
    private static final int CMD_CUSTOMER_SETTVSPEAKERMODE = CMD_CUSTOMER_START + 68;
    private static final int CMD_CUSTOMER_GETUSERCONTRASTDEFAULT = CMD_CUSTOMER_START + 69;
    private static final int CMD_CUSTOMER_GETUSERSATUTATIONADEFAULT = CMD_CUSTOMER_START + 70;
    private static final int CMD_CUSTOMER_MUTEVIDEOAUDIO = CMD_CUSTOMER_START + 71;
    private static final int CMD_CUSTOMER_GETPOWEROFFTIMER = CMD_CUSTOMER_START + 72;
    private static final int CMD_CUSTOMER_SETPOWEROFFTIMER = CMD_CUSTOMER_START + 73;
    private static final int CMD_CUSTOMER_GETSLEEPTIMER = CMD_CUSTOMER_START + 74;
    private static final int CMD_CUSTOMER_SETSLEEPTIMER = CMD_CUSTOMER_START + 75;
    private static final int CMD_CUSTOMER_GETCLEARSOUNDMODE = CMD_CUSTOMER_START + 76;
    private static final int CMD_CUSTOMER_SETCLEARSOUNDMODE = CMD_CUSTOMER_START + 77;
    private static final int CMD_CUSTOMER_SETBACKLIGHTONLY = CMD_CUSTOMER_START + 78;
    private static final int CMD_CUSTOMER_GETLASTINPUTSOURCE = CMD_CUSTOMER_START + 79;
    private static final int CMD_CUSTOMER_SETLASTINPUTSOURCE = CMD_CUSTOMER_START + 80;
    private static final int CMD_CUSTOMER_GETHDMIISPROGRESS = CMD_CUSTOMER_START + 81;
    private static final int CMD_CUSTOMER_GETSELECTEDINPUTSOURCE = CMD_CUSTOMER_START + 82;
    private static final int CMD_CUSTOMER_SETSELECTEDINPUTSOURCE = CMD_CUSTOMER_START + 83;
    private static final int CMD_CUSTOMER_GETMHLREMOTECONTROL = CMD_CUSTOMER_START + 84;
    private static final int CMD_CUSTOMER_SETMHLREMOTECONTROL = CMD_CUSTOMER_START + 85;
    private static final int CMD_CUSTOMER_GETTPVBASSVALUE = CMD_CUSTOMER_START + 86;
    private static final int CMD_CUSTOMER_SETTPVBASSVALUE = CMD_CUSTOMER_START + 87;
    private static final int CMD_CUSTOMER_GETTPVTREBLEVALUE = CMD_CUSTOMER_START + 88;
    private static final int CMD_CUSTOMER_SETTPVTREBLEVALUE = CMD_CUSTOMER_START + 89;
    private static final int CMD_CUSTOMER_GETTPVBALANCEVALUE = CMD_CUSTOMER_START + 90;
    private static final int CMD_CUSTOMER_SETTPVBALANCEVALUE = CMD_CUSTOMER_START + 91;
    private static final int CMD_CUSTOMER_GETTPVLIGHTLOGO = CMD_CUSTOMER_START + 92;
    private static final int CMD_CUSTOMER_SETTPVLIGHTLOGO = CMD_CUSTOMER_START + 93;
    private static final int CMD_CUSTOMER_GETTPVLIGHTSENSOR = CMD_CUSTOMER_START + 94;
    private static final int CMD_CUSTOMER_SETTPVLIGHTSENSOR = CMD_CUSTOMER_START + 95;
    private static final int CMD_CUSTOMER_GETEthernetMacAddress = CMD_CUSTOMER_START + 96;
    private static final int CMD_CUSTOMER_MUTESIGNALAUDIO = CMD_CUSTOMER_START + 97;
    private static final int CMD_CUSTOMER_GETCsmSERIALNUM = CMD_CUSTOMER_START + 98;
    private static final int CMD_CUSTOMER_GETHDCPKEY = CMD_CUSTOMER_START + 99;
    private static final int CMD_CUSTOMER_GETLightSensorData = CMD_CUSTOMER_START + 100;
    private static final int CMD_CUSTOMER_GETHDMIAUDIOTYPE = CMD_CUSTOMER_START + 101;
    private static final int CMD_CUSTOMER_GETTPVSURROUNDVALUE = CMD_CUSTOMER_START + 102;
    private static final int CMD_CUSTOMER_SETTPVSURROUNDVALUE = CMD_CUSTOMER_START + 103;
    private static final int CMD_CUSTOMER_GETTPVAVCVALUE = CMD_CUSTOMER_START + 104;
    private static final int CMD_CUSTOMER_SETTPVAVCVALUE = CMD_CUSTOMER_START + 105;
    private static final int CMD_CUSTOMER_GETTPVSOUNDMODE = CMD_CUSTOMER_START + 106;
    private static final int CMD_CUSTOMER_SETTPVSOUNDMODE = CMD_CUSTOMER_START + 107;
    private static final int CMD_CUSTOMER_setDTVBrightness = CMD_CUSTOMER_START + 108;
    private static final int CMD_CUSTOMER_setDTVContrast = CMD_CUSTOMER_START + 109;
    private static final int CMD_CUSTOMER_setDTVSaturation = CMD_CUSTOMER_START + 110;
    private static final int CMD_CUSTOMER_setDTVSharpness = CMD_CUSTOMER_START + 111;
    private static final int CMD_CUSTOMER_setDTVPictureMode = CMD_CUSTOMER_START + 112;
    private static final int CMD_CUSTOMER_getDTVUserModeContrastDefault = CMD_CUSTOMER_START + 113;
    private static final int CMD_CUSTOMER_getDTVUserModeSaturationDefault = CMD_CUSTOMER_START + 114;
    private static final int CMD_CUSTOMER_MUTEAUDIO = CMD_CUSTOMER_START + 115;
    private static final int CMD_CUSTOMER_GETDTVSCANRUNNINGSTATUS = CMD_CUSTOMER_START + 116;
    private static final int CMD_CUSTOMER_SETDTVSCANRUNNINGSTATUS = CMD_CUSTOMER_START + 117;
    private static final int CMD_CUSTOMER_SETMCUSUSPENDMODE = CMD_CUSTOMER_START + 118;
    private static final int CMD_CUSTOMER_SETMACADDRESS = CMD_CUSTOMER_START + 119;
    private static final int CMD_CUSTOMER_GETTPVHISTOGRAM = CMD_CUSTOMER_START + 120;
    private static final int CMD_CUSTOMER_GETDEMOMEMODE = CMD_CUSTOMER_START + 121;
    private static final int CMD_CUSTOMER_SETDEMOMEMODE = CMD_CUSTOMER_START + 122;
    private static final int CMD_CUSTOMER_SETAMBILIGHTVALUE = CMD_CUSTOMER_START + 123;
    private static final int CMD_CUSTOMER_GETAMBILIGHTVALUE = CMD_CUSTOMER_START + 124;
    private static final int CMD_CUSTOMER_SETPANELINDEXVALUE = CMD_CUSTOMER_START + 125;
    private static final int CMD_CUSTOMER_GETPANELINDEXVALUE = CMD_CUSTOMER_START + 126;
    private static final int CMD_CUSTOMER_SETMODELINDEXVALUE = CMD_CUSTOMER_START + 127;
    private static final int CMD_CUSTOMER_GETMODELINDEXVALUE = CMD_CUSTOMER_START + 128;
    private static final int CMD_CUSTOMER_GETMODELNAMEDESVALUE = CMD_CUSTOMER_START + 129;
    private static final int CMD_CUSTOMER_GETSRSTRUVOLUMEVALUE = CMD_CUSTOMER_START + 130;
    private static final int CMD_CUSTOMER_SETSRSTRUVOLUMEVALUE = CMD_CUSTOMER_START + 131;
    private static final int CMD_CUSTOMER_SETTPVUPGRADEMEMC = CMD_CUSTOMER_START + 132;
    private static final int CMD_CUSTOMER_PTA_SETAMBILIGHTVALUE = CMD_CUSTOMER_START + 133;
    private static final int CMD_CUSTOMER_PTA_GETAMBILIGHTVALUE = CMD_CUSTOMER_START + 134;
    private static final int CMD_CUSTOMER_SET_HDMIEDIDVERSION = CMD_CUSTOMER_START + 135;
    private static final int CMD_CUSTOMER_GET_HDMIEDIDVERSIONBYSOURCE = CMD_CUSTOMER_START + 136;
    private static final int CMD_CUSTOMER_SET_HDMIEDIDVERSIONBYSOURCE = CMD_CUSTOMER_START + 137;
    private static final int CMD_CUSTOMER_GET_HEADPHONEPLUG = CMD_CUSTOMER_START + 138;
    private static final int CMD_CUSTOMER_GET_ISPOWERBYAMBISPHERE = CMD_CUSTOMER_START + 139;
    /**
     * Offsets jump from 139 to 150 here, so base + 140 through base + 149 are defined nowhere in
     * this class.
     */
    private static final int CMD_CUSTOMER_GETOLEDDATA = CMD_CUSTOMER_START + 150;
    private static final int CMD_CUSTOMER_SETOLEDDATA = CMD_CUSTOMER_START + 151;
    private static final int CMD_CUSTOMER_GETAQINIVERSION = CMD_CUSTOMER_START + 152;
    private static final int CMD_CUSTOMER_GETPQINIVERSION = CMD_CUSTOMER_START + 153;
    private static final int CMD_CUSTOMER_GETTPVDOLBYATMOSVALUE = CMD_CUSTOMER_START + 154;
    private static final int CMD_CUSTOMER_SETTPVDOLBYATMOSVALUE = CMD_CUSTOMER_START + 155;

    /**
     * These IDs continue the sequence from base + 156 upward. New commands appended at the end
     * must take the next free offset after base + 235 to stay distinct.
     */
    private static final int CMD_CUSTOMER_ISTPVDOLBYVISIONAUTHENTICATIONVALUE = CMD_CUSTOMER_START + 156;
    private static final int CMD_CUSTOMER_SETLTMRTMVOLUME = CMD_CUSTOMER_START + 157;
    private static final int CMD_CUSTOMER_GETLTMRTMVOLUME = CMD_CUSTOMER_START + 158;

    private static final int CMD_CUSTOMER_SETBTDELAY = CMD_CUSTOMER_START + 159;
    private static final int CMD_CUSTOMER_GETBTDELAY = CMD_CUSTOMER_START + 160;

    /**
     * The two COMMONCOMMAND IDs are declared here, but no method in this class sends either of
     * them.
     */
    private static final int CMD_CUSTOMER_SETCOMMONCOMMAND = CMD_CUSTOMER_START + 161;
    private static final int CMD_CUSTOMER_GETCOMMONCOMMAND = CMD_CUSTOMER_START + 162;
    private static final int CMD_CUSTOMER_SETEQENABLE = CMD_CUSTOMER_START + 163;
    private static final int CMD_CUSTOMER_GETEQENABLE = CMD_CUSTOMER_START + 164;
    private static final int CMD_CUSTOMER_SETSTANDBYINDICATOR = CMD_CUSTOMER_START + 165;
    private static final int CMD_CUSTOMER_GETSTANDBYINDICATOR = CMD_CUSTOMER_START + 166;
    private static final int CMD_CUSTOMER_MUTEALLAUDIO = CMD_CUSTOMER_START + 167;

    private static final int CMD_CUSTOMER_SETFARFIELDVOICECONTROL = CMD_CUSTOMER_START + 168;
    private static final int CMD_CUSTOMER_GETFARFIELDVOICERMS = CMD_CUSTOMER_START + 169;

    /**
     * The HOTEL commands mostly occupy base + 170 through base + 235. A few non-hotel IDs are
     * interleaved, such as the power-on logo pair at +212/+213, UART2 at +216 and MUTEVIDEO at
     * +219.
     */
    private static final int CMD_CUSTOMER_GETHOTELPBSMODE = CMD_CUSTOMER_START + 170;
    private static final int CMD_CUSTOMER_SETHOTELPBSMODE = CMD_CUSTOMER_START + 171;
    private static final int CMD_CUSTOMER_GETHOTEL_LANGUAGE = CMD_CUSTOMER_START + 172;
    private static final int CMD_CUSTOMER_SETHOTEL_LANGUAGE = CMD_CUSTOMER_START + 173;
    private static final int CMD_CUSTOMER_GETHOTEL_MAXVOLUME = CMD_CUSTOMER_START + 174;
    private static final int CMD_CUSTOMER_SETHOTEL_MAXVOLUME = CMD_CUSTOMER_START + 175;
    private static final int CMD_CUSTOMER_GETHOTEL_PICTUREFORMAT = CMD_CUSTOMER_START + 176;
    private static final int CMD_CUSTOMER_SETHOTEL_PICTUREFORMAT = CMD_CUSTOMER_START + 177;
    private static final int CMD_CUSTOMER_GETHOTEL_POWERON = CMD_CUSTOMER_START + 178;
    private static final int CMD_CUSTOMER_SETHOTEL_POWERON = CMD_CUSTOMER_START + 179;
    private static final int CMD_CUSTOMER_GETHOTEL_SMARTPOWER = CMD_CUSTOMER_START + 180;
    private static final int CMD_CUSTOMER_SETHOTEL_SMARTPOWER = CMD_CUSTOMER_START + 181;
    private static final int CMD_CUSTOMER_GETHOTEL_SOVOLLASTSTATUS = CMD_CUSTOMER_START + 182;
    private static final int CMD_CUSTOMER_SETHOTEL_SOVOLLASTSTATUS = CMD_CUSTOMER_START + 183;
    private static final int CMD_CUSTOMER_GETHOTEL_SOVOLUSERDEF = CMD_CUSTOMER_START + 184;
    private static final int CMD_CUSTOMER_SETHOTEL_SOVOLUSERDEF = CMD_CUSTOMER_START + 185;
    private static final int CMD_CUSTOMER_GETHOTEL_SOCHLASTSTATUS = CMD_CUSTOMER_START + 186;
    private static final int CMD_CUSTOMER_SETHOTEL_SOCHLASTSTATUS = CMD_CUSTOMER_START + 187;
    private static final int CMD_CUSTOMER_GETHOTEL_SOCHUSERDEF = CMD_CUSTOMER_START + 188;
    private static final int CMD_CUSTOMER_SETHOTEL_SOCHUSERDEF = CMD_CUSTOMER_START + 189;
    private static final int CMD_CUSTOMER_GETHOTEL_SOSOURCESELECT = CMD_CUSTOMER_START + 190;
    private static final int CMD_CUSTOMER_SETHOTEL_SOSOURCESELECT = CMD_CUSTOMER_START + 191;
    private static final int CMD_CUSTOMER_GETHOTEL_KBLOCK = CMD_CUSTOMER_START + 192;
    private static final int CMD_CUSTOMER_SETHOTEL_KBLOCK = CMD_CUSTOMER_START + 193;
    private static final int CMD_CUSTOMER_GETHOTEL_RCLOCK = CMD_CUSTOMER_START + 194;
    private static final int CMD_CUSTOMER_SETHOTEL_RCLOCK = CMD_CUSTOMER_START + 195;
    private static final int CMD_CUSTOMER_GETHOTEL_USBBREAKIN = CMD_CUSTOMER_START + 196;
    private static final int CMD_CUSTOMER_SETHOTEL_USBBREAKIN = CMD_CUSTOMER_START + 197;
    private static final int CMD_CUSTOMER_GETHOTEL_STARTLOGO = CMD_CUSTOMER_START + 198;
    private static final int CMD_CUSTOMER_SETHOTEL_STARTLOGO = CMD_CUSTOMER_START + 199;
    private static final int CMD_CUSTOMER_GETHOTEL_SEMISTANDBY= CMD_CUSTOMER_START + 200;
    private static final int CMD_CUSTOMER_SETHOTEL_SEMISTANDBY = CMD_CUSTOMER_START + 201;
    private static final int CMD_CUSTOMER_GETHOTEL_BLACKCHNUMBER = CMD_CUSTOMER_START + 202;
    private static final int CMD_CUSTOMER_SETHOTEL_BLACKCHNUMBER = CMD_CUSTOMER_START + 203;
    private static final int CMD_CUSTOMER_GETHOTEL_BLACKCHMUTE = CMD_CUSTOMER_START + 204;
    private static final int CMD_CUSTOMER_SETHOTEL_BLACKCHMUTE = CMD_CUSTOMER_START + 205;
    private static final int CMD_CUSTOMER_GETHOTEL_MULTRC = CMD_CUSTOMER_START + 206;
    private static final int CMD_CUSTOMER_SETHOTEL_MULTRC = CMD_CUSTOMER_START + 207;
    private static final int CMD_CUSTOMER_GETHOTEL_AUTOSTANDBY = CMD_CUSTOMER_START + 208;
    private static final int CMD_CUSTOMER_SETHOTEL_AUTOSTANDBY = CMD_CUSTOMER_START + 209;
    private static final int CMD_CUSTOMER_GETHOTEL_EXSPEAKERVOL = CMD_CUSTOMER_START + 210;
    private static final int CMD_CUSTOMER_SETHOTEL_EXSPEAKERVOL = CMD_CUSTOMER_START + 211;
    private static final int CMD_CUSTOMER_GETTPVPOWERONLOGO = CMD_CUSTOMER_START + 212;
    private static final int CMD_CUSTOMER_SETTPVPOWERONLOGO = CMD_CUSTOMER_START + 213;
    private static final int CMD_CUSTOMER_GETHOTEL_BAUDRATE = CMD_CUSTOMER_START + 214;
    private static final int CMD_CUSTOMER_SETHOTEL_BAUDRATE = CMD_CUSTOMER_START + 215;

    /**
     * The UART2 baud-rate command sits among the hotel IDs. Its setter, setUart2BaudRate, is a
     * separate method from setHotelBaudRate, which uses +215.
     */
    private static final int CMD_CUSTOMER_SETUART2_BAUDRATE = CMD_CUSTOMER_START + 216;
    private static final int CMD_CUSTOMER_GETHOTEL_USBINSTALLAPK = CMD_CUSTOMER_START + 217;
    private static final int CMD_CUSTOMER_SETHOTEL_USBINSTALLAPK = CMD_CUSTOMER_START + 218;
    private static final int CMD_CUSTOMER_MUTEVIDEO = CMD_CUSTOMER_START + 219;
    private static final int CMD_CUSTOMER_GETHOTEL_SWITCHONMODE = CMD_CUSTOMER_START + 220;
    private static final int CMD_CUSTOMER_SETHOTEL_SWITCHONMODE = CMD_CUSTOMER_START + 221;
    private static final int CMD_CUSTOMER_GETHOTEL_DisplayOSD = CMD_CUSTOMER_START + 222;
    private static final int CMD_CUSTOMER_SETHOTEL_DisplayOSD = CMD_CUSTOMER_START + 223;
    private static final int CMD_CUSTOMER_GETHOTEL_StandbyLED = CMD_CUSTOMER_START + 224;
    private static final int CMD_CUSTOMER_SETHOTEL_StandbyLED = CMD_CUSTOMER_START + 225;

    private static final int CMD_CUSTOMER_GETHOTEL_SmartTVMode = CMD_CUSTOMER_START + 226;
    private static final int CMD_CUSTOMER_SETHOTEL_SmartTVMode = CMD_CUSTOMER_START + 227;
    private static final int CMD_CUSTOMER_SETHOTEL_LedStatus = CMD_CUSTOMER_START + 228;

    /**
     * In the channel-mode, headphone-mode and source-lock pairs the SET ID comes before the GET
     * ID. Most earlier hotel pairs use the reverse order.
     */
    private static final int CMD_CUSTOMER_SETHOTEL_ChanelMode = CMD_CUSTOMER_START + 229;
    private static final int CMD_CUSTOMER_GETHOTEL_ChanelMode = CMD_CUSTOMER_START + 230;
    private static final int CMD_CUSTOMER_SETHOTEL_Headphonemode = CMD_CUSTOMER_START + 231;
    private static final int CMD_CUSTOMER_GETHOTEL_Headphonemode = CMD_CUSTOMER_START + 232;
    private static final int CMD_CUSTOMER_SETHOTEL_SourceLock = CMD_CUSTOMER_START + 233;
    private static final int CMD_CUSTOMER_GETHOTEL_SourceLock = CMD_CUSTOMER_START + 234;
    /**
     * Used only by getHotelPBS_SHA1Key, which reads its reply straight from a Parcel rather than
     * through an excuteCommand helper, because the reply carries 20 ints.
     */
    private static final int CMD_CUSTOMER_GETHOTEL_PBS_SHA1KEY = CMD_CUSTOMER_START + 235;
    
    /**
     * Buffer that getTPVHistogram fills and returns. The same 32-element array is handed to every
     * caller, so one caller's earlier result is overwritten by the next call, and concurrent calls
     * write into the same array.
     */
    private int[] Histogram =new int[32];
    /**
     * Volatile so that the unlocked first read in getInstance sees either null or a fully
     * constructed instance published by another thread.
     */
    private static volatile CustomerSetImpl customerSetImpl = null;

    /**
     * Manager reference captured once in the constructor. Only saveInputSourceToDB, setTimeOnSrc
     * and getTimeOnSrc use it; every other method calls HitvManager.getInstance() each time it
     * runs.
     */
    private HitvManager mHiTvManager = null;

    /**
     * A value of -1 means nothing is cached. setLastInputSource writes here, and from then on
     * getLastInputSource answers from this field without asking the backend. Only
     * setLastInputSource(-1) makes it query the backend again.
     */
    private int mLastSource = -1;

    /**
     * Double-checked creation. The outer test skips the lock once the instance exists, and the
     * inner test, run under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static CustomerSetImpl getInstance() {
        if (customerSetImpl == null) {
            synchronized (CustomerSetImpl.class) {
                if (customerSetImpl == null) {
                    customerSetImpl = new CustomerSetImpl();
                }
            }
        }
        return customerSetImpl;
    }

    /**
     * Private, so getInstance is the only way to obtain the object, and the manager reference is
     * fetched exactly once per instance.
     */
    private CustomerSetImpl() {
        mHiTvManager = HitvManager.getInstance();
    }

    /**
     * Sends the source through the cached manager reference. The int result becomes true only when
     * it equals HI_SUCCESS, so results of -1 and 1 both come back as false and the exact code is
     * not passed on.
     */
    @Override
    public boolean saveInputSourceToDB(int source) {
        int ret = HI_FAILURE;
        ret = mHiTvManager.excuteCommandSet(CMD_CUSTOMER_SET_SOURCE_DB, source);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Width and height are cast from double to int, which truncates toward zero, so 1919.7 by
     * 1079.9 is sent as 1919 by 1079. The path and mode pass through unchanged, and the manager's
     * boolean is returned directly.
     */
    @Override
    public boolean getScreenShot(double width, double height, String path, int mode) {
        return HitvManager.getInstance().excuteCommandGetScreenShot(
                CMD_CUSTOMER_GETSCREENSHOT, (int) width, (int) height, path, mode);
    }

    /**
     * Uses the GET_SOURCE_DB command (base + 3), the read side of the SET_SOURCE_DB command used
     * by saveInputSourceToDB, and returns the raw int without checking it.
     */
    @Override
    public int getInputSourceFromDB() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GET_SOURCE_DB);
    }

    /**
     * Sends the serial number as a string through excuteCommandSetStr and returns the backend's
     * int code unchanged; no format or null check is done here.
     */
    @Override
    public int setSerialNumber(String sn) {
        return HitvManager.getInstance().excuteCommandSetStr(
                CMD_CUSTOMER_SETSERIALNUM, sn);
    }

    /**
     * Returns the int result of GETSERIALNUM. getCsmSerialNumber uses a different command and
     * returns a String instead.
     */
    @Override
    public int getSerialNumber() {
        return HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSERIALNUM);
    }

    /**
     * Passes dta as the single int argument of SETHDCPKEY and returns the backend code. getHDCPKey
     * reads through a different command that takes its own int argument.
     */
    @Override
    public int writeHDCPKey(int dta) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETHDCPKEY, dta);
    }

    /**
     * Sends the panel index as one int and returns the backend code. The matching getter
     * substitutes a fallback for negative answers.
     */
    @Override
    public int setPanelIndex(int dta) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETPANELINDEXVALUE, dta);
    }

    /**
     * Any non-negative result, including 0, is passed through. A negative result falls back to 12,
     * so a backend answer of -1 yields 12, and callers cannot tell a stored 12 from a failed read.
     */
    @Override
    public int getPanelIndex() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETPANELINDEXVALUE);

        if (ret >= 0) {
            return ret;
        }

        return 12; // default 12
    }

    /**
     * Despite the int-like name, the model index is sent as a string through excuteCommandSetStr,
     * and the backend's int code is returned.
     */
    @Override
    public int setModelIndex(String modelname) {
        return HitvManager.getInstance().excuteCommandSetStr(
                CMD_CUSTOMER_SETMODELINDEXVALUE, modelname);
    }

    /**
     * A null reply is replaced by the four-character text "null", so callers must compare against
     * that string rather than test for a null reference.
     */
    @Override
    public String getModelIndex() {
        String ret = HitvManager.getInstance().excuteCommandGetStr(
                CMD_CUSTOMER_GETMODELINDEXVALUE);
        if (null != ret) {
            return ret;
        }

        return "null";
    }

    /**
     * Same pattern as getPQINIVersion, but for the AQ command (base + 152): a null reply becomes
     * the text "Unknown" and any other string is returned as is.
     */
    public String getAQINIVersion() {
        String ret = HitvManager.getInstance().excuteCommandGetStr(
                CMD_CUSTOMER_GETAQINIVERSION);
        if (null != ret) {
            return ret;
        }

        return "Unknown";
    }

    /**
     * A null reply becomes "Unknown", so callers always receive a non-null String from this
     * method.
     */
    @Override
    public String getPQINIVersion() {
        String ret = HitvManager.getInstance().excuteCommandGetStr(
                CMD_CUSTOMER_GETPQINIVERSION);
        if (null != ret) {
            return ret;
        }

        return "Unknown";
    }

    /**
     * Splits the backend string on "/". For example, "X/Y" gives {"X","Y"}, and trailing empty
     * parts, as in "X/Y/", are dropped by String.split.
     */
    @Override
    public String[] getModelNameDescription() {
        String str = "";
        str = HitvManager.getInstance().excuteCommandGetStr(
                CMD_CUSTOMER_GETMODELNAMEDESVALUE);
        // Logged before the null replacement, so a null reply appears in the log as the text
        // "null" while the method goes on to split an empty string.
        Log.i(TAG, "getModelNameDescription, " + str);
        if (null == str) {
            str = "";
        }
        // After the null replacement, "".split("/") yields a one-element array holding an empty
        // string, never an empty array, so callers can read element 0 without a length check.
        return str.split("/");
    }

    /**
     * Uses the cached manager reference. The minutes value goes through unchanged, and the result
     * is true only when the backend returns HI_SUCCESS.
     */
    public boolean setTimeOnSrc(int min) {
        int ret = HI_FAILURE;
        ret = mHiTvManager.excuteCommandSet(CMD_CUSTOMER_SETTIMEONSRC, min);
        return (ret == HI_SUCCESS ? true : false);

    }

    /**
     * Reads the value written by setTimeOnSrc through the cached manager reference and returns the
     * raw int.
     */
    public int getTimeOnSrc() {
        return mHiTvManager.excuteCommandGet(CMD_CUSTOMER_GETTIMEONSRC);

    }

    /**
     * Logs the value at debug level and then returns it unchanged, so an error code from the
     * backend reaches the caller as an ordinary int.
     */
    @Override
    public int getColorWheel() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETCOLORWHEEL);
        Log.d(TAG, "getColorWheel " + ret);
        return ret;
    }

    /**
     * The requested mode is logged before the call, so the log shows the attempt even when the
     * backend then rejects it and false is returned.
     */
    @Override
    public boolean setColorWheel(int mode) {
        int ret = HI_FAILURE;
        Log.d(TAG, "setColorWheel " + mode);
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETCOLORWHEEL, mode);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Builds the request by hand as the command ID, then x, then y. After invoke, it reads three
     * ints from the reply into a new array, so each call returns its own array, unlike
     * getTPVHistogram.
     */
    @Override
    public int[] getPixelInfo(int x, int y) {
        int[] color = new int[3];
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(CMD_CUSTOMER_GETPIXELINFO);
        request.writeInt(x);
        request.writeInt(y);
        color[0] = 0;
        color[1] = 0;
        color[2] = 0;
        // Parcel reads are positional. The three readInt calls must stay in this order, so the
        // first int lands in color[0], the second in color[1] and the third in color[2].
        HitvManager.getInstance().invoke(request, reply);
        color[0] = reply.readInt();
        color[1] = reply.readInt();
        color[2] = reply.readInt();

        // Both parcels are returned to the pool only after the reply has been read. Recycling
        // reply earlier would discard the values before they are copied out.
        request.recycle();
        reply.recycle();
        return color;
    }

    /**
     * Writes the command ID and then width into the request, calls invoke, and copies 32 ints from
     * the reply into the shared Histogram field.
     */
    @Override
    public int[] getTPVHistogram(int width) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(CMD_CUSTOMER_GETTPVHISTOGRAM);
        request.writeInt(width);
        HitvManager.getInstance().invoke(request, reply);
        // Exactly 32 reads, one per element. The loop bound must match the array length of 32, or
        // the store would go past the end of Histogram.
        for(int i =0;i<32;i++){
            Histogram[i] = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        // Returns the field itself, not a copy. A caller that keeps this array sees its contents
        // replaced by the next getTPVHistogram call.
        return Histogram;
    }

    /**
     * Returns the backend value for the no-signal standby setting without interpreting it, so
     * error codes and setting values share the same int range.
     */
    @Override
    public int getStandbyNoSignal() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSTANDBYNOSIGNAL);
        return ret;
    }

    /**
     * Sends onoff as given, with no 0/1 check. The boolean is true only when the backend result
     * equals HI_SUCCESS.
     */
    @Override
    public boolean setStandbyNoSignal(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSTANDBYNOSIGNAL, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the screen-save mode; no fallback is applied to negative results.
     */
    @Override
    public int getScreenSaveMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSCREENSAVEMODE);
        return ret;
    }

    /**
     * Same boolean mapping as the other standby setters: a result equal to HI_SUCCESS gives true,
     * and any other code gives false.
     */
    @Override
    public boolean setScreenSaveMode(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSCREENSAVEMODE, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the smart energy saving setting, returned exactly as the backend reports it.
     */
    @Override
    public int getSmartEnergySaving() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSMARTENERGYSAVING);
        return ret;
    }

    /**
     * onoff passes through unchanged, and the backend code is reduced to true or false by
     * comparing it with HI_SUCCESS.
     */
    @Override
    public boolean setSmartEnergySaving(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSMARTENERGYSAVING, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the no-operation standby setting.
     */
    @Override
    public int getStandbyNoOperation() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSTANDBYNOOPERATION);
        return ret;
    }

    /**
     * Reports true only for a result equal to HI_SUCCESS; the specific failure code is not passed
     * on to the caller.
     */
    @Override
    public boolean setStandbyNoOperation(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSTANDBYNOOPERATION, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the standby mode value, with no mapping or default.
     */
    @Override
    public int getStandbyMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETSTANDBYMODE);
        return ret;
    }

    /**
     * Despite the parameter name onoff, any int is forwarded as is. The result becomes true only
     * for HI_SUCCESS.
     */
    @Override
    public boolean setStandbyMode(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSTANDBYMODE, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the LED mode value.
     */
    @Override
    public int getLEDMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETLEDMODE);
        return ret;
    }

    /**
     * Forwards onoff to the LED mode command and maps the result to a boolean against HI_SUCCESS.
     */
    @Override
    public boolean setLEDMode(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETLEDMODE, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Raw read of the dynamic backlight mode.
     */
    @Override
    public int getDynamicBLMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETDYNAMICBLMODE);
        return ret;
    }

    /**
     * Forwards onoff unchanged and returns true only when the backend answers HI_SUCCESS.
     */
    @Override
    public boolean setDynamicBLMode(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETDYNAMICBLMODE, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Write-only in this class: no method reads this setting back. The result is mapped to a
     * boolean like the other onoff setters.
     */
    @Override
    public boolean setBacklightOnly(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETBACKLIGHTONLY, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }
    /**
     * Forwards onoff to the MCU suspend command and reports true only for a result equal to
     * HI_SUCCESS.
     */
    @Override
    public boolean setMCUSuspendmode(int onoff) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETMCUSUSPENDMODE, onoff);
        return (ret == HI_SUCCESS ? true : false);
    }

    /**
     * Unlike the boolean setters above, this returns the backend's int code unchanged, so the
     * caller must interpret success itself.
     */
    @Override
    public int setHimiAudioInput(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETHDMIAUDIOINPUT, onoff);
    }

    /**
     * Returns the raw value of the HDMI audio input setting.
     */
    @Override
    public int getHimiAudioInput() {
        return HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETHDMIAUDIOINPUT);
    }

    /**
     * Returns the raw backend code rather than a boolean, so the caller must compare it with a
     * success value itself.
     */
    @Override
    public int setPowerMusicMode(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETPOWERMUSIC, onoff);
    }

    /**
     * Raw read of the power music setting.
     */
    @Override
    public int getPowerMusicMode() {
        return HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETPOWERMUSIC);
    }

    /**
     * Forwards onoff to the amplifier DRC command and returns the raw code.
     */
    @Override
    public int setAmpDrcEnable(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETAMPDRCENABLE, onoff);
    }

    /**
     * Raw read of the amplifier DRC enable value.
     */
    @Override
    public int getAmpDrcEnable() {
        return HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_GETAMPDRCENABLE);
    }

    /**
     * Sends a single int, named onofflevel, that carries either an on/off flag or a level, and
     * returns the backend code unchanged.
     */
    @Override
    public int updateBackLight(int onofflevel) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_UPDATEBACKLIGHT, onofflevel);
    }

    /**
     * Returns the raw backlight value reported by the backend.
     */
    @Override
    public int queryBackLight() {
        return HitvManager.getInstance().excuteCommandGet(
                CMD_CUSTOMER_QUERYBACKLIGHT);
    }

    /**
     * Returns the raw int code. The matching getter, by contrast, reduces its result to a boolean.
     */
    @Override
    public int setKeypadSound(int onofflevel) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETKEYPADSOUND, onofflevel);
    }

    /**
     * Maps the result to a boolean by comparing it with HI_FAILURE: a result equal to it gives
     * false, and any other value gives true. So 1 gives true, and so does a negative error code
     * such as -1.
     */
    @Override
    public boolean getKeypadSound() {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETKEYPADSOUND);
        return (ret == HI_FAILURE ? false : true);
    }

    /**
     * Returns the raw backend code. The getter below applies the HI_FAILURE-based boolean mapping.
     */
    public int setStandbyIndicator(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(
                CMD_CUSTOMER_SETSTANDBYINDICATOR, onoff);
    }

    /**
     * Same mapping as getKeypadSound: a result equal to HI_FAILURE gives false, and every other
     * result, including negative codes, gives true.
     */
    public boolean getStandbyIndicator() {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSTANDBYINDICATOR);
        return (ret == HI_FAILURE ? false : true);
    }

    /**
     * Sends the logo file path as a string and returns the backend code. The path is not checked
     * for existence here.
     */
    @Override
    public int setUpdateLogoJpg(String logoPath) {
        return HitvManager.getInstance().excuteCommandSetStr(CMD_CUSTOMER_SETUPDATELOGOJPG, logoPath);
    }

    /**
     * Forwards onoff to the power-on launcher command and returns the raw code.
     */
    @Override
    public int setPowerOnLuncher(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETPOWERONLAUNCHER, onoff);
    }

    /**
     * Logs the value at debug level and returns it unchanged, without any mapping.
     */
    @Override
    public int getPowerOnLuncher() {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETPOWERONLAUNCHER);
        Log.d(TAG, "tvsystem ############ getPowerOnLuncher ret = " + ret);
        return ret;
    }

    /**
     * Uses GETLASTSOURCE (base + 40), a different command from getLastInputSource, so it is
     * unaffected by the mLastSource cache and always asks the backend.
     */
    @Override
    public int getLastSource() {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETLASTSOURCE);
        Log.d(TAG, "tvsystem ############ getLastSource ret = " + ret);
        return ret;
    }

    /**
     * Once mLastSource holds anything other than -1, that value is returned and logged at error
     * level under "tvdebug", and the backend is not queried. A value changed on the backend by
     * another path is then not seen here.
     */
    @Override
    public int getLastInputSource() {
        if (mLastSource != -1) {
            Log.e("tvdebug", " CustomerSetImpl  getLastInputSource:" + mLastSource);
            return mLastSource;
        } else {
            return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETLASTINPUTSOURCE);
        }
    }

    /**
     * The cache is updated before the backend call and regardless of its result. After
     * setLastInputSource(5) fails, getLastInputSource still returns 5, and setLastInputSource(-1)
     * switches back to backend reads.
     */
    @Override
    public int setLastInputSource(int dta) {
        mLastSource = dta;
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETLASTINPUTSOURCE, dta);
    }

    /**
     * No caching applies here. Every call reads the selected source from the backend, independent
     * of mLastSource.
     */
    @Override
    public int getSelectedInputSource() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSELECTEDINPUTSOURCE);
    }

    /**
     * Sends the selected source to the backend. This leaves mLastSource untouched, so it does not
     * affect getLastInputSource.
     */
    @Override
    public int setSelectedInputSource(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETSELECTEDINPUTSOURCE, dta);
    }

    /**
     * Sends one int for a single user colour-temperature channel and returns the backend code. No
     * range check is made here; this holds for all six R/G/B gain and offset setters below.
     */
    @Override
    public int setColorTempUserRGain(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERRGAIN, dta);
    }

    /**
     * Same as the R gain setter, but targets the G channel at base + 48.
     */
    @Override
    public int setColorTempUserGGain(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERGGAIN, dta);
    }

    /**
     * Targets the B gain at base + 49. Its reading counterpart uses the constant spelled
     * GETCOLORTEMPUSEBBGAIN.
     */
    @Override
    public int setColorTempUserBGain(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERBGAIN, dta);
    }

    /**
     * Starts the offset setters: R at base + 50, then G and B at +51 and +52.
     */
    @Override
    public int setColorTempUserROffset(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERROFFSET, dta);
    }

    @Override
    public int setColorTempUserGOffset(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERGOFFSET, dta);
    }

    @Override
    public int setColorTempUserBOffset(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCOLORTEMPUSERBOFFSET, dta);
    }

    /**
     * Each of the six user colour-temperature getters returns the backend's raw int. An error code
     * cannot be told apart from a channel value by this class.
     */
    @Override
    public int getColorTempUserRGain() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSERRGAIN);
    }

    @Override
    public int getColorTempUserGGain() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSERGGAIN);
    }

    /**
     * Uses CMD_CUSTOMER_GETCOLORTEMPUSEBBGAIN, which is base + 43, right after the R and G gain
     * getters at +41 and +42.
     */
    @Override
    public int getColorTempUserBGain() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSEBBGAIN);
    }

    /**
     * Starts the offset getters at base + 44, 45 and 46, in R, G, B order, mirroring the setters.
     */
    @Override
    public int getColorTempUserROffset() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSERROFFSET);
    }

    @Override
    public int getColorTempUserGOffset() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSERGOFFSET);
    }

    @Override
    public int getColorTempUserBOffset() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCOLORTEMPUSERBOFFSET);
    }

    /**
     * Calls excuteCommandSet with only the command ID and no value. The backend decides what the
     * user defaults are, and its code is returned.
     */
    @Override
    public int restoreDefaultUser() {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_RESTOREDEFAULTUSER);
    }

    /**
     * Raw read of the gamma index.
     */
    @Override
    public int getGammaIndex() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETGAMMAINDEX);
    }

    /**
     * Forwards the gamma index unchanged and returns the backend code.
     */
    @Override
    public int setGammaIndex(int dta) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETGAMMAINDEX, dta);
    }

    /**
     * Sends the GETHDMISIGNALMODE command ID alone through the one-argument excuteCommandSet form
     * and returns whatever int that call produces.
     */
    @Override
    public int getHdmiSignalMode() {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_GETHDMISIGNALMODE);
    }

    /**
     * Logs a debug marker under the "AQ" tag before each read, so bass reads can be traced
     * separately from the main tag.
     */
    @Override
    public int getTpvBass() {
        Log.d("AQ", "Dev>>>CustomerSetImpl.getTpvBass");
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVBASSVALUE);
    }

    /**
     * Logs under "AQ" and then forwards sBassValue unchanged, returning the backend code.
     */
    @Override
    public int setTpvBass(int sBassValue) {
        Log.d("AQ", "Dev>>>CustomerSetImpl.setTpvBass");
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVBASSVALUE,sBassValue);
    }

    /**
     * Same "AQ" tracing as the bass getter, for the treble command.
     */
    @Override
    public int getTpvTreble() {
        Log.d("AQ", "Dev>>>CustomerSetImpl.getTpvTreble");
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVTREBLEVALUE);
    }

    /**
     * Forwards the treble value with an "AQ" debug line and returns the backend code.
     */
    @Override
    public int setTpvTreble(int sTrebleValue) {
        Log.d("AQ", "Dev>>>CustomerSetImpl.setTpvTreble");
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVTREBLEVALUE,sTrebleValue);
    }

    /**
     * Raw read of the balance value; unlike bass and treble, no log line is written.
     */
    @Override
    public int getTpvBalance() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVBALANCEVALUE);
    }

    /**
     * Forwards the balance value unchanged and returns the backend code.
     */
    @Override
    public int setTpvBalance(int sBalanceValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVBALANCEVALUE,sBalanceValue);
    }

    /**
     * Raw read of the surround value.
     */
    @Override
    public int getTpvSurround() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVSURROUNDVALUE);
    }

    /**
     * Forwards the surround value and returns the backend code.
     */
    @Override
    public int setTpvSurround(int sSurroundValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVSURROUNDVALUE,sSurroundValue);
    }

    /**
     * Raw read of the TruVolume value.
     */
    @Override
    public int getSRSTruVolume() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSRSTRUVOLUMEVALUE);
    }

    /**
     * Forwards the TruVolume value unchanged and returns the backend code.
     */
    @Override
    public int setSRSTruVolume(int sTruVolumeValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETSRSTRUVOLUMEVALUE,sTruVolumeValue);
    }

    /**
     * Raw read of the AVC value.
     */
    @Override
    public int getTpvAVC() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVAVCVALUE);
    }

    /**
     * Forwards the AVC value unchanged and returns the backend code.
     */
    @Override
    public int setTpvAVC(int sAVCValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVAVCVALUE,sAVCValue);
    }

  /**
   * Sends UpgradeMode as one int to the MEMC upgrade command and returns the backend code.
   */
  @Override
    public int setTpvUpgradeMemc(int UpgradeMode) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVUPGRADEMEMC,UpgradeMode);
    }

    /**
     * Raw read of the sound mode index.
     */
    @Override
    public int getTpvSoundMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVSOUNDMODE);
    }

    /**
     * Forwards the sound mode index as given and returns the backend code.
     */
    @Override
    public int setTpvSoundMode(int sSoundMode) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVSOUNDMODE,sSoundMode);
    }

    /**
     * Raw read of the light logo setting.
     */
    @Override
    public int getTpvLightLogo() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVLIGHTLOGO);
    }

    /**
     * Forwards the light logo value and returns the backend code.
     */
    @Override
    public int setTpvLightLogo(int sLightLogo) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVLIGHTLOGO,sLightLogo);
    }

    /**
     * Raw read of the light sensor setting. This is a different command from getLightSensorData
     * (base + 100).
     */
    @Override
    public int getTpvLightSensor() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVLIGHTSENSOR);
    }

    /**
     * Forwards the light sensor setting and returns the backend code.
     */
    @Override
    public int setTpvLightSensor(int sLightSensor) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVLIGHTSENSOR,sLightSensor);
    }

    /**
     * Raw read of the screen edges value.
     */
    @Override
    public int getScreenEdges() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSCREENEDGES);
    }

    /**
     * Forwards the screen edges value unchanged and returns the backend code.
     */
    @Override
    public int setScreenEdges(int sEValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETSCREENEDGES,sEValue);
    }

    /**
     * Raw read of the power-off timer selection.
     */
    @Override
    public int getPowerOffTimer() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETPOWEROFFTIMER);
    }

    /**
     * Forwards the timer selection index and returns the backend code.
     */
    @Override
    public int setPowerOffTimer(int sel) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETPOWEROFFTIMER, sel);
    }

    /**
     * Raw read of the sleep timer selection.
     */
    @Override
    public int getSleepTimer() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSLEEPTIMER);
    }

    /**
     * Forwards the sleep timer selection and returns the backend code.
     */
    @Override
    public int setSleepTimer(int sel) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETSLEEPTIMER, sel);
    }

    /**
     * Sends the command ID and sel through the two-argument excuteCommandGet form and returns its
     * int. The same holds for the brightness, contrast, saturation and picture-mode methods below.
     */
    @Override
    public int setDTVSharpness(int sel) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_setDTVSharpness, sel);
    }

    /**
     * Uses the two-argument excuteCommandGet form with the saturation command at base + 110.
     */
    @Override
    public int setDTVSaturation(int sel) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_setDTVSaturation, sel);
    }

    /**
     * Uses the two-argument excuteCommandGet form with the contrast command at base + 109.
     */
    @Override
    public int setDTVContrast(int sel) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_setDTVContrast, sel);
    }

    /**
     * Uses the two-argument excuteCommandGet form with the brightness command at base + 108.
     */
    @Override
    public int setDTVBrightness(int sel) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_setDTVBrightness, sel);
    }

    /**
     * Uses the two-argument excuteCommandGet form with the picture-mode command at base + 112.
     */
    @Override
    public int setDTVPictureMode(int sel) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_setDTVPictureMode, sel);
    }

    /**
     * Returns the backend's default contrast for DTV user mode. getUserModeContrastDefault reads a
     * separate command (base + 69).
     */
    @Override
    public int getDTVUserModeContrastDefault() {
         return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_getDTVUserModeContrastDefault);
    }

    /**
     * Returns the DTV user-mode default saturation (base + 114). This is distinct from
     * getUserModeSaturationDefault at base + 70.
     */
    @Override
    public int getDTVUserModeSaturationDefault() {
         return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_getDTVUserModeSaturationDefault);
    }

    /**
     * Raw read of the non-DTV user-mode default contrast.
     */
    @Override
    public int getUserModeContrastDefault() {
         return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETUSERCONTRASTDEFAULT);
    }

    /**
     * Uses the constant spelled GETUSERSATUTATIONADEFAULT (base + 70) and returns its raw int.
     */
    @Override
    public int getUserModeSaturationDefault() {
         return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETUSERSATUTATIONADEFAULT);
    }

    /**
     * Raw read of the sharpness gain mode.
     */
    @Override
    public int getSharpGainMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETSHARPGAINMODE);
    }

    /**
     * Forwards sel unchanged and returns the backend code.
     */
    @Override
    public int setSharpGainMode(int sel) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETSHARPGAINMODE, sel);
    }

    /**
     * Raw read of the ACM gain mode.
     */
    @Override
    public int getAcmGainMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETACMGAINMODE);
    }

    /**
     * Forwards the ACM gain mode and returns the backend code.
     */
    @Override
    public int setAcmGainMode(int sel) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETACMGAINMODE, sel);
    }

    /**
     * Raw read of the DCI gain mode.
     */
    @Override
    public int getDciGainMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETDCIGAINMODE);
    }

    /**
     * Forwards the DCI gain mode and returns the backend code.
     */
    @Override
    public int setDciGainMode(int sel) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETDCIGAINMODE, sel);
    }

    /**
     * The PIN travels as an int, so leading zeros cannot be represented: a code entered as 0042 is
     * carried as 42.
     */
    @Override
    public int getTpvPinCode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVPINCODE);
    }

    /**
     * Forwards sCode unchanged. Any formatting back to a fixed digit count is left to the caller.
     */
    @Override
    public int setTpvPinCode(int sCode) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVPINCODE,sCode);
    }

    /**
     * Raw read of the clear sound mode.
     */
    @Override
    public int getClearSoundMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETCLEARSOUNDMODE);
    }

    /**
     * Forwards the clear sound mode and returns the backend code.
     */
    @Override
    public int setClearSoundMode(int sMode) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETCLEARSOUNDMODE, sMode);
    }

    /**
     * Raw read of the TV speaker mode.
     */
    @Override
    public int getTvSpeakerMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTVSPEAKERMODE);
    }

    /**
     * Forwards the speaker mode value and returns the backend code.
     */
    @Override
    public int setTvSpeakerMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTVSPEAKERMODE, value);
    }

    /**
     * Raw read of the DTV scan running status.
     */
    @Override
    public int getDTVScanRunningStatus() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETDTVSCANRUNNINGSTATUS);
    }

    /**
     * Forwards the status value to the backend and returns its code; nothing is cached here.
     */
    @Override
    public int setDTVScanRunningStatus(int status) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETDTVSCANRUNNINGSTATUS, status);
    }

    /**
     * Raw read of the MHL remote-control enable flag.
     */
    @Override
    public int getMHLRemoteControlEnable() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETMHLREMOTECONTROL);
    }

    /**
     * Forwards onoff and returns the backend code.
     */
    @Override
    public int setMHLRemoteControlEnable(int onoff) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETMHLREMOTECONTROL, onoff);
    }

    /**
     * One of several separate mute commands (base + 71 here, +97 for signal audio, +115 for audio,
     * +219 for video). Each method forwards its value to its own command.
     */
    @Override
    public int muteVideoAudio(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_MUTEVIDEOAUDIO, value);
    }

    /**
     * Forwards value to the signal-audio mute command (base + 97) and returns the backend code.
     */
    @Override
    public int muteSignalAudio(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_MUTESIGNALAUDIO, value);
    }

    /**
     * Forwards value to the audio mute command (base + 115) and returns the backend code.
     */
    @Override
    public int muteAudio(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_MUTEAUDIO, value);
    }

    /**
     * Raw read of the average brightness value.
     */
    @Override
    public int getAvrBrightness() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETAVRBRIGHTNESS);
    }

    /**
     * Raw read of the light sensor data. This is a separate command from the light sensor setting
     * at base + 94.
     */
    @Override
    public int getLightSensorData() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETLightSensorData);
    }

    /**
     * Raw read of the HDMI audio type code.
     */
    @Override
    public int getHdmiAudioType() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHDMIAUDIOTYPE);
    }

    /**
     * Sends GETHDMIISPROGRESS alone through the one-argument excuteCommandSet form and returns
     * that call's int.
     */
    @Override
    public int IsHdmiFormatProgressive() {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_GETHDMIISPROGRESS);
    }

    /**
     * Passes the backend string straight through, without the null fallback used by getModelIndex
     * and the INI version getters.
     */
    @Override
    public String getEthernetMacAddress() {
        return HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETEthernetMacAddress);
    }

    /**
     * Sends the MAC address as a string and returns the backend code; no format check is made
     * here.
     */
    @Override
    public int setMacAddress(String mac) {
        return HitvManager.getInstance().excuteCommandSetStr(CMD_CUSTOMER_SETMACADDRESS, mac);
    }

    /**
     * Returns the backend string as is; unlike getModelIndex, no substitute is supplied for null.
     */
    @Override
    public String getCsmSerialNumber() {
        return HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETCsmSERIALNUM);
    }

    /**
     * Uses the two-argument excuteCommandGet form, so iValue travels with the command and the
     * backend's int is returned.
     */
    @Override
    public int getHDCPKey(int iValue) {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHDCPKEY, iValue);
    }

    /**
     * Raw read of the demo mode value.
     */
    @Override
    public int getTpvDemoMeMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETDEMOMEMODE);
    }

    /**
     * Forwards the demo mode value and returns the backend code.
     */
    @Override
    public int setTpvDemoMeMode(int demoMeMode) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETDEMOMEMODE, demoMeMode);
    }

    /**
     * Sends icomand as the argument of the get command, so one command ID serves several ambilight
     * values selected by icomand. The HI_FAILURE start value is always overwritten by the call's
     * result.
     */
    @Override
    public int getAmbilightValue(int icomand) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETAMBILIGHTVALUE,icomand);
        return ret;
    }

    /**
     * Uses the three-argument excuteCommandSet form: the command ID, then the selector icomand,
     * then ivalue. Swapping the two ints would target the wrong value.
     */
    @Override
    public int setAmbilightValue(int icomand,int ivalue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETAMBILIGHTVALUE,icomand,ivalue);
    }

    /**
     * Uses the PTA ambilight command (base + 134), which is separate from the icomand-based pair
     * at +123/+124 and takes no selector.
     */
    public int PTA_GetAmbilightStyle() {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_PTA_GETAMBILIGHTVALUE);
        return ret;
    }

    /**
     * Forwards ivalue to the PTA ambilight command (base + 133) and returns the backend code.
     */
    public int PTA_SetAmbilightStyle(int ivalue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_PTA_SETAMBILIGHTVALUE,ivalue);
    }

    /**
     * Sends a single EDID version value with no source argument, unlike
     * setHdmiEdidVersionBySource.
     */
    public int setHdmiEdidVersion(int ivalue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SET_HDMIEDIDVERSION,ivalue);
    }

    /**
     * Passes the source ID as the argument, so each source can report its own EDID version. The
     * raw int is returned.
     */
    public int getHdmiEdidVersionBySource(int isourceid) {
        int ret = HI_FAILURE;
        ret = HitvManager.getInstance().excuteCommandGet(
            CMD_CUSTOMER_GET_HDMIEDIDVERSIONBYSOURCE, isourceid);
        return ret;
    }

    /**
     * Argument order is the source ID first and the version second. Swapping them would set a
     * different source's version.
     */
    public int setHdmiEdidVersionBySource(int isourceid, int ivalue) {
    return HitvManager.getInstance().excuteCommandSet(
            CMD_CUSTOMER_SET_HDMIEDIDVERSIONBYSOURCE, isourceid,ivalue);

    }

    /**
     * Raw read of the headphone plug state.
     */
    public int getHeadPhonePlug() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GET_HEADPHONEPLUG);
    }

    /**
     * Returns the raw int. The 0 start value is always replaced by the call's result.
     */
    @Override
    public int isPowerByAmbiSphere() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GET_ISPOWERBYAMBISPHERE);
        return ret;
    }

    /**
     * Raw read of the Bluetooth delay value.
     */
    public int getBTDelay() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETBTDELAY);
    }

    /**
     * Forwards the delay value unchanged and returns the backend code.
     */
    public int setBTDelay(int sDelayValue) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETBTDELAY, sDelayValue);
    }

    /**
     * The hotel getters and setters from here on each forward or read one int through a single
     * command and return the backend's value or code unchanged, with no range checks here.
     */
    @Override
    public int getHotelPbsMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTELPBSMODE);
    }

    /**
     * Forwards the PBS mode value and returns the backend code.
     */
    @Override
    public int setHotelPbsMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTELPBSMODE, value);
    }
   
    /**
     * Raw read of the hotel language setting.
     */
    @Override
    public int getHotelLanguage() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_LANGUAGE);
    }

    /**
     * Forwards the language value unchanged.
     */
    @Override
    public int setHotelLanguage(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_LANGUAGE, value);
    }

    /**
     * Raw read of the hotel maximum volume.
     */
    @Override
    public int getHotelMAXVolume() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_MAXVOLUME);
    }

    /**
     * Forwards the maximum volume value; no clamping is done in this class.
     */
    @Override
    public int setHotelMAXVolume(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_MAXVOLUME, value);
    }

    /**
     * Raw read of the hotel picture format.
     */
    @Override
    public int getHotelPictureFormat() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_PICTUREFORMAT);
    }

    /**
     * Forwards the picture format value and returns the backend code.
     */
    @Override
    public int setHotelPictureFormat(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_PICTUREFORMAT, value);
    }

 
    /**
     * Raw read of the hotel power-on mode (base + 178).
     */
    @Override
    public int getHotelPowerOnMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_POWERON);
    }

    /**
     * Forwards the power-on mode value to base + 179.
     */
    @Override
    public int setHotelPowerOnMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_POWERON, value);
    }

    /**
     * Raw read of the hotel smart power setting.
     */
    @Override
    public int getHotelSmartPower() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SMARTPOWER);
    }

    /**
     * Forwards the smart power value and returns the backend code.
     */
    @Override
    public int setHotelSmartPower(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SMARTPOWER, value);
    }

    /**
     * Raw read of the switch-on volume last-status flag.
     */
    @Override
    public int getHotelSwitchOnVolLastStatus() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SOVOLLASTSTATUS);
    }

    /**
     * Forwards the last-status flag for switch-on volume.
     */
    @Override
    public int setHotelSwitchOnVolLastStatus(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SOVOLLASTSTATUS, value);
    }

    /**
     * Raw read of the user-defined switch-on volume.
     */
    @Override
    public int getHotelSwitchOnVolUserDefined() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SOVOLUSERDEF);
    }

    /**
     * Forwards the user-defined switch-on volume unchanged.
     */
    @Override
    public int setHotelSwitchOnVolUserDefined(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SOVOLUSERDEF, value);
    }
    /**
     * Raw read of the switch-on channel last-status flag.
     */
    @Override
    public int getHotelSwitchOnCHLastStatus() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SOCHLASTSTATUS);
    }

    /**
     * Forwards the switch-on channel last-status flag.
     */
    @Override
    public int setHotelSwitchOnCHLastStatus(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SOCHLASTSTATUS, value);
    }

    /**
     * Raw read of the user-defined switch-on channel.
     */
    @Override
    public int getHotelSwitchOnCHUserDefined() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SOCHUSERDEF);
    }

    /**
     * Forwards the user-defined switch-on channel unchanged.
     */
    @Override
    public int setHotelSwitchOnCHUserDefined(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SOCHUSERDEF, value);
    }

    /**
     * Raw read of the switch-on source selection (base + 190).
     */
    @Override
    public int getHotelSwitchOnSourceSlect() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SOSOURCESELECT);
    }


    /**
     * Forwards the switch-on source selection to base + 191.
     */
    @Override
    public int setHotelSwitchOnSourceSlect(int value) {
        return  HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SOSOURCESELECT, value);
    }

    /**
     * Raw read of the keyboard lock setting.
     */
    @Override
    public int getHotelKBLock() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_KBLOCK);
    }

    /**
     * Forwards the keyboard lock value and returns the backend code.
     */
    @Override
    public int setHotelKBLock(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_KBLOCK, value);
    }

    /**
     * Raw read of the remote-control lock setting.
     */
    @Override
    public int getHotelRCLock() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_RCLOCK);
    }

    /**
     * Forwards the remote-control lock value.
     */
    @Override
    public int setHotelRCLock(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_RCLOCK, value);
    }

    /**
     * Raw read of the USB break-in setting.
     */
    @Override
    public int getHotelUSBBreakIn() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_USBBREAKIN);
    }

    /**
     * Forwards the USB break-in value.
     */
    @Override
    public int setHotelUSBBreakIn(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_USBBREAKIN, value);
    }

    /**
     * Raw read of the start logo selection.
     */
    @Override
    public int getHotelStartLogoSelect() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_STARTLOGO);
    }

    /**
     * Forwards the start logo selection and returns the backend code.
     */
    @Override
    public int setHotelStartLogoSelect(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_STARTLOGO, value);
    }

    /**
     * Raw read of the semi-standby setting.
     */
    @Override
    public int getHotelSemiStandby() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SEMISTANDBY);
    }

    /**
     * Forwards the semi-standby value.
     */
    @Override
    public int setHotelSemiStandby(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SEMISTANDBY, value);
    }

    /**
     * Raw read of the black channel number.
     */
    @Override
    public int getHotelBlackChannelNumber() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_BLACKCHNUMBER);
    }

    /**
     * Forwards the black channel number unchanged.
     */
    @Override
    public int setHotelBlackChannelNumber(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_BLACKCHNUMBER, value);
    }

    /**
     * Raw read of the black channel mute enable flag.
     */
    @Override
    public int getHotelBlackChannelMuteEnable() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_BLACKCHMUTE);
    }

    /**
     * Forwards the black channel mute flag.
     */
    @Override
    public int setHotelBlackChannelMuteEnable(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_BLACKCHMUTE, value);
    }

    /**
     * Raw read of the multiple remote-control setting.
     */
    @Override
    public int getHotelMultRC() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_MULTRC);
    }

    /**
     * Forwards the multiple remote-control value.
     */
    @Override
    public int setHotelMultRC(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_MULTRC, value);
    }

    /**
     * Raw read of the hotel auto-standby setting.
     */
    @Override
    public int getHotelAutoStandby() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_AUTOSTANDBY);
    }

    /**
     * Forwards the auto-standby value and returns the backend code.
     */
    @Override
    public int setHotelAutoStandby(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_AUTOSTANDBY, value);
    }

    /**
     * Raw read of the external speaker volume.
     */
    @Override
    public int getHotelExternalSpeakerVol() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_EXSPEAKERVOL);
    }

    /**
     * Forwards the external speaker volume; no range check is done here.
     */
    @Override
    public int setHotelExternalSpeakerVol(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_EXSPEAKERVOL, value);
    }

    /**
     * Raw read of the hotel baud rate setting.
     */
    @Override
    public int getHotelBaudRate() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_BAUDRATE);
    }

    /**
     * Forwards the baud rate value as given to base + 215.
     */
    @Override
    public int setHotelBaudRate(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_BAUDRATE, value);
    }

    /**
     * Uses the UART2 command at base + 216, a different command from setHotelBaudRate, and returns
     * the backend code.
     */
    @Override
    public int setUart2BaudRate(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETUART2_BAUDRATE, value);
    }

    /**
     * Raw read of the USB APK install setting.
     */
    @Override
    public int getHotelUsbInstallApk() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_USBINSTALLAPK);
    }

    /**
     * Forwards the USB APK install value.
     */
    @Override
    public int setHotelUsbInstallApk(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_USBINSTALLAPK, value);
    }

    /**
     * Raw read of the hotel switch-on mode (base + 220).
     */
    public int getHotelSwitchOnMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SWITCHONMODE);
    }

    /**
     * Forwards the switch-on mode value to base + 221.
     */
    public int setHotelSwitchOnMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SWITCHONMODE, value);
    }

    /**
     * Raw read of the hotel OSD display setting.
     */
    public int getHotelDisplayOSD() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_DisplayOSD);
    }

    /**
     * Forwards the OSD display value.
     */
    public int setHotelDisplayOSD(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_DisplayOSD, value);
    }

    /**
     * Raw read of the hotel standby LED setting.
     */
    public int getHotelStandbyLED() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_StandbyLED);
    }

    /**
     * Forwards the standby LED value and returns the backend code.
     */
    public int setHotelStandbyLED(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_StandbyLED, value);
    }

    /**
     * Raw read of the hotel smart TV mode.
     */
    @Override
    public int getHotelSmartTVMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SmartTVMode);
    }

    /**
     * Forwards the smart TV mode value.
     */
    @Override
    public int setHotelSmartTVMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SmartTVMode, value);
    }

    /**
     * Forwards the LED status value to base + 228 and returns the backend code.
     */
    public int setHotelLedStatus(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_LedStatus, value);
    }

    /**
     * Uses the constant spelled SETHOTEL_ChanelMode (base + 229); the getter below uses +230.
     */
    public int setHotelChannelMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_ChanelMode, value);
    }

    /**
     * Raw read of the channel mode through GETHOTEL_ChanelMode.
     */
    public int getHotelChannelMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_ChanelMode);
    }

    /**
     * Forwards the headphone mode value to base + 231.
     */
    public int setHotelHeadphoneMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_Headphonemode, value);
    }

    /**
     * Raw read of the headphone mode at base + 232.
     */
    public int getHotelHeadphoneMode() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_Headphonemode);
    }

    /**
     * Forwards the source lock value to base + 233.
     */
    @Override
    public int setHotelSourceLock(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETHOTEL_SourceLock, value);
    }

    /**
     * Raw read of the source lock setting at base + 234.
     */
    @Override
    public int getHotelSourceLock() {
        return HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETHOTEL_SourceLock);
    }

    /**
     * Forwards value to the video-only mute command (base + 219) and returns the backend code.
     */
    @Override
    public int muteVideo(int value) {
        return HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_MUTEVIDEO, value);
    }

    /**
     * Sends a request holding only the command ID, then reads 20 ints from the reply in order.
     * Each call returns a newly allocated array, unlike the shared histogram buffer.
     */
    @Override
    public int [] getHotelPBS_SHA1Key() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(CMD_CUSTOMER_GETHOTEL_PBS_SHA1KEY);
        HitvManager.getInstance().invoke(request, reply);
        // The array is created after invoke returns and is sized for exactly 20 values; the loop
        // bound below must match that size.
        int Sha1Value[] = new int[20];
        for (int i = 0; i < 20; i++) {
            Sha1Value[i] = reply.readInt();

        }
        // Both parcels are recycled only after all 20 reads, since the reply's contents are no
        // longer available once it is recycled.
        request.recycle();
        reply.recycle();
        return Sha1Value;
    }

}
