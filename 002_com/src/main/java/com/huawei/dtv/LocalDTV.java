package com.huawei.dtv;

import android.util.Log;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.book.BookManager;
import com.selnelor.dtv.channel.AtvChannelManager;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.ci.CiManager;
import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.epg.EPG;
import com.selnelor.dtv.hardware.HardwareManager;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.service.ClosedCaptionManager;
import com.selnelor.dtv.ota.OTA;
import com.selnelor.dtv.pc.ParentalControlManager;
import com.selnelor.dtv.play.CIPlus;
import com.selnelor.dtv.play.PlayerManager;
import com.selnelor.dtv.pvrfileplay.PVRFileManager;
import com.selnelor.dtv.pvrfileplay.PVRFilePlayer;
import com.selnelor.dtv.record.RecorderManager;
import com.huawei.dtv.book.LocalBookManager;
import com.huawei.dtv.channel.LocalAtvChannelManager;
import com.huawei.dtv.channel.LocalChannelManager;
import com.huawei.dtv.ci.LocalCiManager;
import com.huawei.dtv.commandexecutor.CfgCommandExecutor;
import com.huawei.dtv.commandexecutor.CommonCommandExecutor;
import com.huawei.dtv.commandexecutor.FECommandExecutor;
import com.huawei.dtv.config.LocalDTVConfig;
import com.huawei.dtv.epg.LocalEPG;
import com.huawei.dtv.hardware.LocalHardwareManager;
import com.huawei.dtv.network.LocalNetworkManager;
import com.huawei.dtv.network.service.LocalClosedCaptionManager;
import com.huawei.dtv.ota.LocalOTA;
import com.huawei.dtv.pc.LocalParentalControlManager;
import com.huawei.dtv.play.LocalCIPlus;
import com.huawei.dtv.play.LocalPlayerManager;
import com.huawei.dtv.pvrfileplay.LocalPVRFileManager;
import com.huawei.dtv.pvrfileplay.LocalPVRFilePlayer;
import com.huawei.dtv.record.LocalRecorderManager;

import java.io.IOException;

public class LocalDTV extends DTV {

    private static final String TAG = "LocalDTV";

    /**
     * Volatile so that the unlocked first check in getDTVInstance sees a fully constructed
     * instance published by another thread; release() sets it back to null.
     */
    private static volatile LocalDTV sInstance = null;

    private HiDtvMediaPlayer mHiDtvMediaPlayer = null;

    private LocalChannelManager localChannelManager = null;

    private LocalAtvChannelManager localAtvChannelManager = null;

    private LocalPlayerManager localPlayerManager = null;

    private LocalPVRFileManager localPVRFileManager = null;

    private LocalClosedCaptionManager mLocalCCManager = null;

    private LocalNetworkManager mLocalNetworkManager = null;

    private LocalDTVConfig mLocalDTVConfig = null;

    private LocalEPG mLocalEPGMgr = null;

    private LocalBookManager mLocalBookManager = null;

    private LocalCiManager mLocalCiManager = null;

    private LocalHardwareManager mLocalHardwareManager = null;

    private LocalRecorderManager mLocalRecorderManager = null;

    private LocalPVRFilePlayer mLocalPVRFilePlayer = null;

    private LocalOTA mLocalOTAMgr = null;

    private LocalParentalControlManager mLocalPCManager = null;

    private LocalCIPlus mLocalCIPlus = null;

    private FECommandExecutor mFECommandExecutor = null;

    private CommonCommandExecutor mCommonCommandExecutor = null;

    private CfgCommandExecutor mCfgCommandExecutor = null;

    /**
     * Set to true only by release(). While true, every getter except getCiManager and getCIPlus
     * stops creating managers and returns only what is already cached.
     */
    private boolean mRelease = false;

    public LocalDTV(String setDataSource) {
        Log.v(TAG, "LocalDTV created by " + setDataSource + ".");
        mHiDtvMediaPlayer = HiDtvMediaPlayer.getInstance();
        mRelease = false;
        mFECommandExecutor = new FECommandExecutor();
        mCommonCommandExecutor = new CommonCommandExecutor();
        mCfgCommandExecutor = new CfgCommandExecutor();
        if (setDataSource == null || !setDataSource.startsWith("dtv-live://")) {
            throw new IllegalArgumentException(
                    "parameter is invalid,the string should be start with dtv-live://");
        } else {
            try {
                // The whole data source string, prefix included, is handed to the player. An
                // IOException from loading the libraries is rethrown as IllegalArgumentException,
                // so callers see one exception type for every bad source.
                mHiDtvMediaPlayer.setPlugins(setDataSource);
            } catch (IOException ex) {
                throw new IllegalArgumentException(
                        "parameter is invalid,library file load failure");
            }

            Log.v(TAG, "+++ mHiDtvMediaPlayer=" + mHiDtvMediaPlayer);
            initSubObject();
        }
    }

    private void initSubObject() {
    }

    /**
     * Get instance of LocalDTV implement. 
     * @param path String 
     *      Prepare for the data source (URL).
     */
    public static LocalDTV getDTVInstance(String path) {
        // The outer check skips locking once an instance exists, and the inner check stops two
        // threads that both saw null from each creating one. The path only matters on the creating
        // call; later calls get the existing instance whatever path they pass.
        if (sInstance == null) {
            synchronized (LocalDTV.class) {
                if (sInstance == null) {
                    sInstance = new LocalDTV(path);
                }
            }
        }
        return sInstance;
    }

    @Override
    public CiManager getCiManager() {
        // Built on first use without the mRelease check the other getters make, so this getter and
        // getCIPlus still hand out a manager after release().
        if (mLocalCiManager == null) {
            mLocalCiManager = new LocalCiManager();
        }
        return mLocalCiManager;
    }

    @Override
    public CIPlus getCIPlus() {
        if (mLocalCIPlus == null) {
            mLocalCIPlus = new LocalCIPlus();
        }
        return mLocalCIPlus;
    }

    @Override
    public BookManager getBookManager() {
        // Shared pattern for the getters below: the first call creates the manager unless the
        // object is released, and later calls return that same object. After release() these
        // return null for any field that release() cleared or that was never created.
        if (mLocalBookManager == null && !mRelease) {
            mLocalBookManager = new LocalBookManager();
        }

        return mLocalBookManager;
    }

    @Override
    public ChannelManager getChannelManager() {
        if (localChannelManager == null && !mRelease) {
            localChannelManager = new LocalChannelManager();
        }
        return localChannelManager;
    }

    @Override
    public AtvChannelManager getAtvChannelManager() {
        if (localAtvChannelManager == null && !mRelease) {
            localAtvChannelManager = new LocalAtvChannelManager();
        }
        return localAtvChannelManager;
    }

    @Override
    public ClosedCaptionManager getCCManager() {
        Log.i(TAG, " ----- getCCManager ----------");
        if (mLocalCCManager == null && !mRelease) {
            mLocalCCManager = new LocalClosedCaptionManager();
        }
        return mLocalCCManager;
    }

    @Override
    public ParentalControlManager getParentalControlManager() {
        if (mLocalPCManager == null && !mRelease) {
            mLocalPCManager = new LocalParentalControlManager();
        }
        return mLocalPCManager;
    }

    @Override
    public DTVConfig getConfig() {
        if (mLocalDTVConfig == null && !mRelease) {
            mLocalDTVConfig = new LocalDTVConfig();
        }
        return mLocalDTVConfig;
    }

    @Override
    public EPG getEPG() {
        if (mLocalEPGMgr == null && !mRelease) {
            mLocalEPGMgr = new LocalEPG();
        }
        return mLocalEPGMgr;
    }

    @Override
    public OTA getOTA() {
        if (mLocalOTAMgr == null && !mRelease) {
            mLocalOTAMgr = new LocalOTA();
        }
        return mLocalOTAMgr;
    }

    @Override
    public HardwareManager getHWManager() {
        Log.e(TAG, " == mHiDtvMediaPlayer=" + mHiDtvMediaPlayer);
        if (mLocalHardwareManager == null && !mRelease) {
            // getConfig() runs first and creates the config manager if needed, so the hardware
            // manager and later getConfig() calls share one LocalDTVConfig.
            mLocalHardwareManager = new LocalHardwareManager(this.getConfig());
        }
        return mLocalHardwareManager;
    }

    @Override
    public NetworkManager getNetworkManager() {
        if (mLocalNetworkManager == null && !mRelease) {
            mLocalNetworkManager = new LocalNetworkManager();
        }
        return mLocalNetworkManager;
    }

    @Override
    public PlayerManager getPlayerManager() {
        if (localPlayerManager == null && !mRelease) {
            // Unlike the other managers, the player manager is constructed with a reference to
            // this LocalDTV.
            localPlayerManager = new LocalPlayerManager(this);
        }
        return localPlayerManager;
    }

    @Override
    public RecorderManager getRecordManager() {
        if (mLocalRecorderManager == null && !mRelease) {
            mLocalRecorderManager = new LocalRecorderManager();
        }
        return mLocalRecorderManager;
    }

    @Override
    public PVRFilePlayer getPVRFilePlayer() {
        if (mLocalPVRFilePlayer == null && !mRelease) {
            mLocalPVRFilePlayer = new LocalPVRFilePlayer();
        }
        return mLocalPVRFilePlayer;
    }

    @Override
    public PVRFileManager getPVRFileManager() {
        if (localPVRFileManager == null && !mRelease) {
            localPVRFileManager = new LocalPVRFileManager();
        }
        return localPVRFileManager;
    }

    @Override
    public void release() {
        // The player connection is dropped before the manager fields are cleared. The CI, CI+, ATV
        // channel, OTA, parental control and PVR file manager fields are left as they are, so
        // their getters keep returning any object already created.
        mHiDtvMediaPlayer.dtvDisconnect();

        mRelease = true;
        localChannelManager = null;
        localPlayerManager = null;
        mLocalCCManager = null;
        mLocalNetworkManager = null;
        mLocalDTVConfig = null;
        mLocalEPGMgr = null;
        mLocalBookManager = null;
        mLocalHardwareManager = null;
        mLocalRecorderManager = null;
        mLocalPVRFilePlayer = null;
        // Clearing sInstance lets the next getDTVInstance call construct a fresh LocalDTV; this
        // released object is not handed out again by it.
        synchronized (dtvLock) {
            sInstance = null;
        }
    }

    @Override
    public void subScribeEvent(int eventID, IDTVListener eventListener, int privateParam) {
        mHiDtvMediaPlayer.subScribeEvent(eventID, eventListener, privateParam);
    }

    @Override
    public void unSubScribeEvent(int eventID) {
        // The single-argument form forwards a null listener, while the two-argument form below
        // passes the caller's listener.
        mHiDtvMediaPlayer.unSubScribeEvent(eventID, null);
    }

    @Override
    public void unSubScribeEvent(int eventID, IDTVListener eventListener) {
        mHiDtvMediaPlayer.unSubScribeEvent(eventID, eventListener);
    }

    @Override
    public String getStackVersion() {
        // From here through getDtvSystem, executor results are returned without checks or
        // translation, so whatever the executors report reaches the caller unchanged.
        return mCommonCommandExecutor.commGetStackVersion();
    }

    @Override
    public int prepareDTV() {
        return mCommonCommandExecutor.commPrepareDTV();
    }

    @Override
    public int unPrepareDTV() {
        return mCommonCommandExecutor.commUnPrepareDTV();
    }

    @Override
    public int releaseDTVMem() {
        return mCommonCommandExecutor.commReleaseDTVMem();
    }

    @Override
    public int resumeDTVMem() {
        return mCommonCommandExecutor.commResumeDTVMem();
    }

    @Override
    public int onStandby() {
        // Standby goes through the frontend executor, while wakeup below goes through the common
        // executor.
        return mFECommandExecutor.commOnStandby();
    }

    @Override
    public int onWakeup() {
        return mCommonCommandExecutor.commOnWakeup();
    }

    @Override
    public int setCountry(String country) {
        return  mCfgCommandExecutor.cfgSetCountry(country);
    }

    @Override
    public String getCountry() {
        return  mCfgCommandExecutor.cfgGetCountry();
    }

    @Override
    public String getSysLang() {
        return  mCfgCommandExecutor.cfgGetLang();
    }

    @Override
    public int setSysLang(String Language) {
        return mCfgCommandExecutor.cfgSetLang(Language);
    }

    @Override
    public int setScreenBlueEnable(boolean screenBlueEnable) {
        return mCfgCommandExecutor.cfgSetScreenBlueEnable(screenBlueEnable);
    }

    @Override
    public boolean getScreenBlueEnable() {
        return mCfgCommandExecutor.cfgGetScreenBlueEnable();
    }

    @Override
    public int setAreaCode(int areaCode) {
        return mCfgCommandExecutor.cfgSetAreaCode(areaCode);
    }

    @Override
    public int getAreaCode() {
        return mCfgCommandExecutor.cfgGetAreaCode();
    }

    @Override
    public int setDtvSystem(EnDtvSystem dtvSystem) {
        // Only ATSC_STANDARD maps to 1; every other value, null included, sends 0. For example,
        // DVB_STANDARD sends 0.
        int dtvSysValue = (EnDtvSystem.ATSC_STANDARD == dtvSystem) ? 1 : 0;
        return mCommonCommandExecutor.commSetDtvSystem(dtvSysValue);
    }

    @Override
    public EnDtvSystem getDtvSystem() {
        int dtvSysValue = mCommonCommandExecutor.commGetDtvSystem();
        // Reverse of setDtvSystem's mapping: 1 gives ATSC_STANDARD. Any other value, including a
        // negative code such as -1, gives DVB_STANDARD, so a failure here cannot be told apart
        // from DVB.
        return (1 == dtvSysValue) ? EnDtvSystem.ATSC_STANDARD : EnDtvSystem.DVB_STANDARD;
    }

    @Override
    public int startInject(String filePath) {
        Log.e(TAG, "aaa");
        // Injection and fake frontend mode skip the executors and call the player directly.
        return mHiDtvMediaPlayer.startInject(filePath);
    }

    @Override
    public int stopInject() {
        return mHiDtvMediaPlayer.stopInject();
    }

    @Override
    public int setFeFakeMode(boolean enabled) {
        return mHiDtvMediaPlayer.setFeFakeMode(enabled);
    }
}
