/*
 * Runs TV channel scans and reports their progress: digital scans go through the DTV library's
 * networks and player, and analog scans go through HitvManager's ATV channel. The public start
 * calls pack their arguments into a Bundle and queue them on a private HandlerThread. There
 * CmdHandler resets the per-scan counters and runs the matching _exec method. Scan events come
 * back through scanEventListener, which updates the shared progress and count fields that
 * TpvScanGetScanProgress reads. When a digital scan finishes, the listener stops the scan, stores
 * the results and switches to the first channel found, or chains into the analog scan for
 * SCAN_DIGITAL_ANALOG. An auto digital scan needs dtvAutoScanInit to have run first, because it
 * uses the managers, network and scan type that call sets up.
 */
package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemProperties;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.EnScrambleFilter;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.ScanType;
import com.selnelor.dtv.network.service.EnServiceType;
import com.selnelor.dtv.play.EnPlayStatus;
import com.selnelor.dtv.play.EnStopType;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.TVScanParam;
import com.bellatra.tv.tvmanager.TVScanProgress;
import com.bellatra.tv.tvmanager.TvInterface;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TvScanManager extends TVManager{
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static TvScanManager instance;

    /**
     * Broadcast action sent with the ID of the first scanned channel so that the receiver switches
     * playback to it.
     */
    private static final String TPV_CHANNEL_CHANGE_ACTION = "com.bellatra.tv.changeChannel";
    private DTV mDtv = null;
    private NetworkManager mNetworkManager = null;
    private PlayerManager mPlayerManager = null;
    private DVBCChannelDot DvbcMultipiex = null;

    private static final int TP_UNIT_RATE = 1000;
    protected EnStopType enStopType = null ;
    private Player mPlayer = null;
    /**
     * Plugin string that init and subscribeScanEvents both pass to DTV.getInstance.
     */
    private static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhi_dtvfrm_plugin.libhipvr_plugin";

    private ChannelManager mChannelManager = null;


    /**
     * Network of a manual single-multiplex scan. prePareforScan sets it and dtvManualStopScan
     * clears it. While it is non-null, a finish event takes the manual path and progress is read
     * from this network instead of mNetwork.
     */
    private Network mCurrentScanNetwork = null;

    private DVBTChannelDot DVBTMultiplex = null;
    /**
     * Modulation choices. Only index 2, QAM64, is read, when a manual scan sets the multiplex
     * modulation.
     */
    private EnModulation[] mModulStrings = {EnModulation.QAM16,EnModulation.QAM32,EnModulation.QAM64,EnModulation.QAM128,EnModulation.QAM256};

    /**
     * Maps a zero-based position to the preset multiplex at that position in the network's list.
     * The manual scan looks up an RF channel number minus one here.
     */
    LinkedHashMap<Integer, Object> mapFreq = null;
    private ScanType mScantype = null;
    private EnNetworkType mNetWorkType = EnNetworkType.TERRESTRIAL;

    /**
     * Multiplex of the channel the player is on when a manual scan is prepared. It is null if
     * nothing is playing or the channel list is empty.
     */
    private DVBTChannelDot CurrentChannelMultiplex = null;


    /**
     * Counts of TV and radio services found by getChanelById during the latest scan. CmdHandler
     * zeroes them before each queued command.
     */
    private int mTVCount = 0;
    private int mRadioCount = 0;
    /**
     * Result of the last saveScanResult: true only when saveNetworks returned 0.
     */
    private boolean mIsResultSaved = false;

    private Tuner mTuner = null;
    private Network mNetwork = null;
    /**
     * Channel to switch to after a digital scan. The first TV service wins; a radio service is
     * kept only until a TV service turns up.
     */
    private Channel mFirstScanChannel = null;
    /**
     * Step passed to fineTune, negated when tuning downward.
     */
    private static final int TUNER_STEP = 62;

    /**
     * Extra listener set by setDtvListener. It receives every scan event after this class has
     * handled it.
     */
    IDTVListener dtvListener = null;
    private TpvTvInputMgr mTpvTvInputMgr = null;

    /**
     * Sets up only the command thread and the input manager. DTV objects are fetched later by
     * init.
     */
    private TvScanManager(Context contex){
        context = contex;

        // Every queued command runs on cmdThread's looper. getLooper waits until the thread has
        // one, so a command queued straight after getInstance finds cmdHandler set.
        HandlerThread thread = new HandlerThread("TvScanManager");
        thread.start();
        cmdThread = thread;
        cmdHandler = new CmdHandler(thread.getLooper());
        initialized = true;
        if (mTpvTvInputMgr == null)
            mTpvTvInputMgr = TpvTvInputMgr.getInstance(contex);
    }

    /**
     * Lazy and unsynchronised. The context of the first call is kept, and contexts passed later
     * are ignored.
     */
    public static TvScanManager getInstance(Context contex){
        if (instance == null)
            instance = new TvScanManager(contex);
        return instance;
    }

    /**
     * Fetches the DTV instance and its managers and makes sure a player exists. Callers run this
     * before any method that touches mPlayer, mChannelManager or mPlayerManager.
     */
    private void init() {
        Log.e("tvdev", "==============Dtv scan init....====================");
        mDtv = DTV.getInstance(DTV_PLUGIN_NAME);
        // Reuses the first existing player rather than creating a second one, so stop, release and
        // resume calls all act on the same player.
        if (mDtv.getPlayerManager().getPlayers().size() > 0)
            mPlayer = mDtv.getPlayerManager().getPlayers().get(0);
        else
            mPlayer = mDtv.getPlayerManager().createPlayer();

        mNetworkManager = mDtv.getNetworkManager();
        mChannelManager = mDtv.getChannelManager();
        mPlayerManager = mDtv.getPlayerManager();
        // Subscribes scanEventListener each time init runs. dtvAutoScanInit, getDTVNetWork and the
        // manual scan all call init.
        subscribeScanEvents();
    }

    /**
     * Covers both the digital search events and the ATV progress and finish events, so one
     * listener tracks both kinds of scan.
     */
    private static final int[] SCAN_EVENTS = {DTVMessage.HI_SVR_EVT_SRCH_BEGIN,
            DTVMessage.HI_SVR_EVT_SRCH_CUR_SCHEDULE, DTVMessage.HI_SVR_EVT_SRCH_ONE_FREQ_FINISH,
            DTVMessage.HI_SVR_EVT_SRCH_GET_PROG, DTVMessage.HI_SVR_EVT_SRCH_FINISH,
            DTVMessage.HI_ATV_EVT_SCAN_PROGRESS, DTVMessage.HI_ATV_EVT_SCAN_FINISH};

    /**
     * A repeated subscription of the same listener adds nothing, so each scan may call this.
     */
    private void subscribeScanEvents() {
        DTV dtv = DTV.getInstance(DTV_PLUGIN_NAME);
        for (int event : SCAN_EVENTS)
            dtv.subScribeEvent(event, scanEventListener, 0);
    }

    /**
     * While a scan started here runs (tv_scan_started), advances the progress counters from the
     * scan events, counts each program found through getChanelById and, when a digital scan
     * finishes, plays the first channel found (auto or manual scan). Each event is then handed on
     * to the listeners of setDtvListener and startDigitalScanTest.
     */
    private final IDTVListener scanEventListener = new IDTVListener() {
        public void notifyMessage(int what, int arg1, int arg2, Object obj) {
            // Picks the network before the switch. A running manual scan takes priority over the
            // auto-scan network for progress reads.
            Network network = (mCurrentScanNetwork != null) ? mCurrentScanNetwork : mNetwork;
            // Counters and progress only move while a scan started here is marked running; outside
            // that, events are just forwarded.
            if (tv_scan_started) {
                switch (what) {
                    case DTVMessage.HI_SVR_EVT_SRCH_GET_PROG:
                        // arg1 is handed to getChanelById as a channel ID, which classifies and
                        // counts the new service.
                        getChanelById(arg1);
                        break;
                    case DTVMessage.HI_SVR_EVT_SRCH_FINISH:
                        // Cleared first so that events arriving during the follow-up work are not
                        // counted. The analog branch below sets it again if it chains on.
                        tv_scan_started = false;
                        scanPercentageDigital[0] = 100;
                        // The analog part follows only for a combined scan whose digital half is
                        // running and that has not been cancelled, since TpvScanCancelScan sets
                        // tv_scan_force_stop.
                        boolean analogNext = (scanConfig == TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG && tv_scan_dtv_started && tv_scan_force_stop[0] == 0);
                        // For a combined scan, completion waits for the analog finish. Otherwise
                        // the reported progress jumps to 100 now.
                        isComplete[0] = analogNext ? 0 : 1;
                        // A non-null manual network means this finish ended a single-multiplex
                        // scan; otherwise it ended the auto scan.
                        if (mCurrentScanNetwork != null)
                            startNextScan();
                        else
                            startNextAutoScan();
                        // Flips the stage flags so TpvScanGetScanProgress moves to the 50–100
                        // half. It then starts the ATV auto scan.
                        if (analogNext) {
                            tv_scan_dtv_started = false;
                            tv_scan_atv_started = true;
                            tv_scan_started = true;
                            privateStartAutoChannelScanAnalog();
                        }
                        break;
                    case DTVMessage.HI_ATV_EVT_SCAN_PROGRESS:
                        // arg1 is taken directly as the analog percentage.
                        scanPercentageAnalog[0] = arg1;
                        break;
                    case DTVMessage.HI_ATV_EVT_SCAN_FINISH:
                        tv_scan_started = false;
                        scanPercentageAnalog[0] = 100;
                        isComplete[0] = 1;
                        // The analog service count is read from the ATV channel once the scan
                        // ends, not counted per event.
                        m_ATV_nServiceNum = HitvManager.getInstance().getAtvChannel().getAvailProgCount();
                        break;
                    default:
                        // Any other subscribed event refreshes the digital percentage from the
                        // network's scan status. For example, CUR_SCHEDULE at 40 sets it to 40.
                        if (network != null)
                            scanPercentageDigital[0] = network.getScanStatues().getProgress();
                        break;
                }
            }
            // Forwarding happens even when no scan is marked running, so outside listeners see
            // every subscribed event.
            if (dtvListener != null)
                dtvListener.notifyMessage(what, arg1, arg2, obj);
            if (mScanListener != null)
                mScanListener.notifyMessage(what, arg1, arg2, obj);
        }
    };

    /**
     * Chooses the network for a full auto scan and builds its scan type. The result lands in
     * mNetwork and mScantype, which AutostartScan reads.
     */
    private void autoScanInit() {
        NetworkManager networkManager = mDtv.getNetworkManager();

        mNetWorkType = networkManager.getCurrentNetworkType();
        List<Network> lstTNetwork;

         // All three cable types scan the generic CABLE network list.
         if (mNetWorkType == EnNetworkType.CABLE || mNetWorkType == EnNetworkType.ATSC_CAB || mNetWorkType == EnNetworkType.ISDB_CAB) {
             lstTNetwork = networkManager.getNetworks(EnNetworkType.CABLE); // for DVB-C
             // Takes the first cable network unconditionally, so the list must not be empty. Any
             // scan already running on it is stopped.
             mNetwork = lstTNetwork.get(0);
             mNetwork.stopScan(false);
         } else {
             if (mNetWorkType == EnNetworkType.DTMB)
                 lstTNetwork = networkManager.getNetworks(EnNetworkType.DTMB);
             else
                 lstTNetwork = networkManager.getNetworks(EnNetworkType.TERRESTRIAL);
             mNetwork = null;
             // The loop does not break, so if several networks are selected the last one wins.
             for (int i = 0; i < lstTNetwork.size(); i++) {
                 Network network = lstTNetwork.get(i);
                 if (network.isSelected()) {
                     mNetwork = network;
                     Log.d(TAG, "scanner test : autoScanInit() -> mNetwork = " + mNetwork);
                 }
             }
             // With none selected, the first network is marked selected so that later lookups such
             // as getDTVNetWork find it.
             if (null == mNetwork && lstTNetwork.size() > 0) {
                 mNetwork = lstTNetwork.get(0);
                 mNetwork.setSelect(true);
                 mNetwork.stopScan(false);
             }
         }

            // Full automatic scan without NIT, keeping free and scrambled services and both TV and
            // radio.
            mScantype = new ScanType();
            mScantype.setBaseType(ScanType.EnBaseScanType.AUTO_FULL);
            mScantype.enableNit(false);
            mScantype.setFTAFilter(EnScrambleFilter.ALL);
            mScantype.setTVRadioFilter(EnTVRadioFilter.ALL);
     }

     /**
      * Returns 0 at once. The scan itself runs later on the command thread via
      * CMD_START_AUTO_SCAN. param and param.dtmb must be non-null, because they are read here on
      * the caller's thread.
      */
     public int TpvScanStartAutoChannelScan(int mode, TvInterface.ScanConfig config, TVScanParam param){
         Message msg = new Message();
         Bundle b = new Bundle();

         Log.i(TAG, "TpvScanStartAutoChannelScan start");

         msg.what = CMD_START_AUTO_SCAN;
         b.putInt("update_mode", mode);
         // The config travels as its ordinal, and CmdHandler turns the number back into a
         // ScanConfig.
         b.putInt("scan_config", config.ordinal());
         b.putInt("dtv_demod",param.demod);
         b.putInt("dtv_bandwidth",param.dtmb.iBandWidth);
         msg.setData(b);

         cmdHandler.sendMessage(msg);
         Log.i(TAG, "TpvScanStartAutoChannelScan send msg finshed");

         return 0;
 }

    /**
     * Runs on the command thread. It resets every progress and count field, then starts the
     * digital or analog part.
     */
    private int TpvScanStartAutoChannelScan_exec(int mode, TvInterface.ScanConfig config, TVScanParam param){

        // INVALID returns before any reset, so the previous scan's progress and counts stay
        // readable.
        if (config == TvInterface.ScanConfig.INVALID){
            return 0;
        }

        scanConfig    =  config;
        // All the shared counters restart at zero. For example, a second scan reports 0% rather
        // than the last scan's 100% until new events arrive.
        scanDTVChannelCount[0] = 0;
        scanATVChannelCount[0] = 0;
        tv_scan_is_auto = true;
        tuneChannelCase = 0;
        dtvServiceCount = 0;
        isComplete[0] = 0;
        scanPercentageDigital[0] = 0;
        scanPercentageAnalog[0] =0;
        tv_scan_force_stop[0] = 0;
        tv_scan_started = false;
        m_ATV_nServiceNum = 0;
        scanDTVStatus[0] = 0;

        m_DTV_nServiceNum = 0;
        m_DTV_nRadioNum = 0;
        m_DTV_nDataNum = 0;
        m_DTV_nSignalQuality = 0;
        m_DTV_Delete_nServiceNum = 0;

        // For any mode other than 1, TpvScanPresetChannels runs first.
        if (mode != 1)
            TpvScanPresetChannels();

        switch (scanConfig) {
            // SCAN_DIGITAL_ANALOG starts with the digital scan; its finish starts the analog one.
            case SCAN_DIGITAL_ANALOG:
            case SCAN_DIGITAL:
                tv_scan_dtv_started = true;
                tv_scan_started = true;
                return privateStartAutoChannelScanDigital(mode,param);
            case SCAN_ANALOG:
                tv_scan_atv_started = true;
                tv_scan_started = true;
                return privateStartAutoChannelScanAnalog();
            case INVALID:
                return 0;
            default:
                break;
        }

        return 0;
    }



    /**
     * Leaves any running ATV scan before starting a new automatic one.
     */
    private void AtvAutoScanInit(){
        HitvManager.getInstance().getAtvChannel().exitScan();
        HitvManager.getInstance().getAtvChannel().autoScan();
    }

    private void AtvManualScan(){

    }

    /**
     * Resubscribes before starting so that the ATV progress and finish events reach
     * scanEventListener.
     */
    private int privateStartAutoChannelScanAnalog() {
        subscribeScanEvents();
        AtvAutoScanInit();
        return 0;
    }

     /**
      * Clears and saves the channel database, frees the player's resources and starts the scan on
      * mNetwork. The deletion and save happen before mNetwork and mScantype are checked.
      */
     private void AutostartScan(){

         mChannelManager.deleteAll();
         try {
             // One-second pause between deleting and saving. An interrupt is swallowed and the
             // flow goes on.
             Thread.sleep(1000);
         } catch (Exception e) {
         }
         mChannelManager.save();
         // Releases the player's resources for the scan. startNextAutoScan resumes them when the
         // player reports RELEASEPLAYRESOURCE.
         mPlayer.releaseResource(0);
         if (mNetwork == null || mScantype == null){
             return;

         }

         // A non-zero return counts as a failed start, and the network is told to stop.
         if (0 != mNetwork.startScan(mScantype)) {

            mNetwork.stopScan(false);

         }

     }

    /**
     * Replaces any previous listener. Passing null stops the forwarding.
     */
    public void setDtvListener(IDTVListener l) {
        dtvListener = l;
    }

    /**
     * Order matters: init supplies mPlayer and mDtv. The player is stopped to a black screen
     * before autoScanInit picks the network.
     */
    public void dtvAutoScanInit() {
        init();
        enStopType = EnStopType.BLACKSCREEN ;
        mPlayer.stop(enStopType);
        autoScanInit();
    }

    /**
     * Resumes the player's resources and then starts a scan only for demod 1 in reinstall mode.
     * Every other combination returns 0 without scanning.
     */
    private int privateStartAutoChannelScanDigital(int mode, TVScanParam param) {

        // Uses the first player, or creates one, matching how init picks mPlayer.
        if (mPlayerManager.getPlayers().size() > 0)
            mPlayerManager.getPlayers().get(0).resumeResource();
        else
            mPlayerManager.createPlayer().resumeResource();

        // Only demod 1 with mode equal to the E_SCAN_REINSTALL ordinal reaches AutostartScan.
        switch(param.demod) {
            case 1:
                if (mode == TvInterface.EN_SCAN_MODE.E_SCAN_REINSTALL.ordinal())
                    AutostartScan();
                break;
            default:
            break;
        }
        return 0;
    }

    /**
     * True only for DTV input while the network reports progress strictly between 1 and 100. For
     * ATV-only input it returns false.
     */
    public boolean isScanRuning(){
        boolean ret = false;
        if (mTpvTvInputMgr.isATV()) {
        }
        if (mTpvTvInputMgr.isDTV()) {
            // dtvAutoStopScan nulls mNetwork after a scan, so the network is looked up again here.
            if (null == mNetwork)
                getDTVNetWork();
            // Example: progress 1 gives false, 50 gives true and 100 gives false.
            if (null != mNetwork && (mNetwork.getScanStatues().getProgress()>1) && (mNetwork.getScanStatues().getProgress()) < 100) {
                Log.d(TAG, "scanner test : isScanRuning() -> DTV scan running!" );
                ret = true;
            } else {
                ret = false ;
            }
        }
        return ret;
    }

    /**
     * Same network choice as autoScanInit, except that for non-cable types it never falls back to
     * the first network. With nothing selected, mNetwork stays null.
     */
    private void getDTVNetWork() {
        init();

        NetworkManager networkManager = mDtv.getNetworkManager();

        mNetWorkType = networkManager.getCurrentNetworkType();
        List<Network> lstTNetwork;

        if (mNetWorkType == EnNetworkType.CABLE || mNetWorkType == EnNetworkType.ATSC_CAB || mNetWorkType == EnNetworkType.ISDB_CAB) {
            lstTNetwork = networkManager.getNetworks(EnNetworkType.CABLE); // for DVB-C
            mNetwork = lstTNetwork.get(0);
            mNetwork.stopScan(false);
        } else {
            if (mNetWorkType == EnNetworkType.DTMB)
                lstTNetwork = networkManager.getNetworks(EnNetworkType.DTMB);
            else
                lstTNetwork = networkManager.getNetworks(EnNetworkType.TERRESTRIAL);
            mNetwork = null;
            for (int i = 0; i < lstTNetwork.size(); i++) {
                Network network = lstTNetwork.get(i);
                if (network.isSelected()) {
                    mNetwork = network;
                    Log.d(TAG, "scanner test : getDTVNetWork() -> mNetwork = " + mNetwork);
                }
            }
        }
    }

     /**
      * Queues CMD_START_MANUAL_SCAN and returns 0 at once. Only the fields put into the Bundle
      * here reach TpvScanStartSingleChannelScan_exec.
      */
     public int TpvScanStartSingleChannelScan(boolean isSave, TVScanParam param){
         Message msg = new Message();
         Bundle b = new Bundle();
         Log.i(TAG, "TpvScanStartSingleChannelScan start");
         msg.what = CMD_START_MANUAL_SCAN;
         b.putBoolean("is_save",isSave);
         b.putInt("dtv_demod",param.demod);
         b.putInt("dtv_bandwidth",param.dtmb.iBandWidth);
         b.putInt("dtv_ch_no",param.dtmb.iChNo);
         b.putInt("dtv_ch_freq",param.dtmb.iFreq);
         b.putInt("atv_start_freq",param.analog.startFreq);

         msg.setData(b);
         cmdHandler.sendMessage(msg);
         Log.i(TAG, "TpvScanStartSingleChannelScan send msg finshed");
         return 0;
     }

    /**
     * TV plus radio services found since the last queued command; data services are not included.
     */
    public int getDTVProgramCount(){
        Log.i("tvdev", "mTVCount==eeeeeee==" + mTVCount);
        Log.i("tvdev", "mRadioCount====" + mRadioCount);
        return mTVCount + mRadioCount;
    }
    public void resetDTVProgramCount(){
        mTVCount = 0;
        mRadioCount = 0;
    }
    /**
     * Classifies the channel by service type and updates both the per-command counts and the
     * static totals used by TpvScanGetScanProgress.
     */
    public void getChanelById(int id) {
        Log.d(TAG, "getChanelById");
        Channel chl = mChannelManager.getChannelByID(id);
        String strFindTP = " not find channel id=" + id;
        if (chl != null) {
            // A TV service also replaces mFirstScanChannel when the current one is not TV. For
            // example, radio found first and then TV: the TV channel becomes the first channel.
            if(EnServiceType.getTVServiceTypes().contains(chl.getServiceType())){
                mTVCount++;
                m_DTV_nServiceNum++;
                Log.i("tvdev", "mTVCount=00000===" + mTVCount);
                if (null == mFirstScanChannel|| (null != mFirstScanChannel && !EnServiceType.getTVServiceTypes().contains(mFirstScanChannel.getServiceType()))){
                    mFirstScanChannel = chl;
                }
            } else if(EnServiceType.getRadioServiceTypes().contains(chl.getServiceType())){
                mRadioCount++;
                m_DTV_nRadioNum++;
                if (null == mFirstScanChannel){
                    mFirstScanChannel = chl;
                }
            } else {
                m_DTV_nDataNum++;
                strFindTP = "find the channel is not tv or radio";
            }

            strFindTP = "find channel name=" + chl.getChannelName();
        }
    }

    /**
     * Finish step of the auto scan: stop, wait one second, save, prepare, then play the first
     * scanned channel or fall back to the default open channel.
     */
    public void startNextAutoScan(){
        Log.d(TAG, "startNextScan");
        // Stops mNetwork and sets it to null, so isScanRuning must look it up again.
        dtvAutoStopScan();
        try{
            Thread.sleep(1000);
        }catch (InterruptedException e){
            Log.e(TAG, "startNextScan sleep error :" + e );
        }

        // Networks are saved only if at least one TV or radio service was found; otherwise
        // mIsResultSaved keeps its earlier value.
        if (mTVCount > 0 || mRadioCount > 0) {
            saveScanResult();
        }

        // Sets the TV or radio mode and calls prepareDTV before the channel change is broadcast.
        finishAndPlayChannel();
        ChannelList allList = null;

        if (mFirstScanChannel != null) {

            Log.d(TAG,"CHANNEL ID" + mFirstScanChannel.getChannelID());
            Channel  channel = mChannelManager.getChannelByID(mFirstScanChannel.getChannelID());
            EnPlayStatus status = mPlayer.getStatus();

            // Undoes the resource release made by AutostartScan so that the player can show the
            // channel.
            if(status == EnPlayStatus.RELEASEPLAYRESOURCE){
                Log.d(TAG,"mPlayer.resumeResource() ");
                mPlayer.resumeResource();
            }

            // The change request goes out by broadcast, and only if the channel is still in the
            // database.
            if (channel != null){
                Intent intent = new Intent(TPV_CHANNEL_CHANGE_ACTION);
                intent.putExtra("changetype","byChnID");
                intent.putExtra("channelID",mFirstScanChannel.getChannelID());
                context.sendBroadcast(intent);
            }

             allList = mChannelManager.getChannelList(new ChannelFilter());
            // Also makes the first scanned channel the default open channel for the whole-list
            // group type.
            mChannelManager.setDefaultOpenChannel(channel,allList.getGroupType());
        }else{
            Log.e("tvdev", "first channel null");
            Channel channel = mChannelManager.getDefaultOpenChannel();
            mPlayer.changeChannel(channel);
        }
    }

    /**
     * Finish step of a manual scan. It matches startNextAutoScan but stops mCurrentScanNetwork and
     * does not call saveScanResult.
     */
    public void startNextScan() {
        Log.d(TAG, "startNextScan");
        dtvManualStopScan();
        try{
            Thread.sleep(1000);
        }catch (InterruptedException e){
            Log.e(TAG, "startNextScan sleep error :" + e );
        }
        finishAndPlayChannel();
        ChannelList allList = null;
        if (mFirstScanChannel != null) {

            Log.d(TAG,"CHANNEL ID" + mFirstScanChannel.getChannelID());
            Channel  channel = mChannelManager.getChannelByID(mFirstScanChannel.getChannelID());
            EnPlayStatus status = mPlayer.getStatus();

            if(status == EnPlayStatus.RELEASEPLAYRESOURCE){
                Log.d(TAG,"mPlayer.resumeResource() ");
                mPlayer.resumeResource();
            }

            if (channel != null){
                Intent intent = new Intent(TPV_CHANNEL_CHANGE_ACTION);
                intent.putExtra("changetype","byChnID");
                intent.putExtra("channelID",mFirstScanChannel.getChannelID());
                context.sendBroadcast(intent);
            }
            allList = mChannelManager.getChannelList(new ChannelFilter());

            mChannelManager.setDefaultOpenChannel(channel, allList.getGroupType());
        } else {
            Log.e("tvdev", "first channel null");
            Channel channel = mChannelManager.getDefaultOpenChannel();
            mPlayer.changeChannel(channel);
        }

    }

    /**
     * Sets the channel manager to TV mode when the first channel is TV, otherwise to radio mode.
     * It records the channel ID in a system property if any use group exists.
     */
    public void finishAndPlayChannel(){
        if ( null != mFirstScanChannel) {
            EnTVRadioFilter type = EnTVRadioFilter.RADIO;
            if(EnServiceType.getTVServiceTypes().contains(mFirstScanChannel.getServiceType())){
                type = EnTVRadioFilter.TV;
            }
            mChannelManager.setChannelServiceTypeMode(type);

            // The property firstchannelid is written only when getUseGroups returns a non-empty
            // list.
            ArrayList<ChannelList> groupsList =(ArrayList<ChannelList>) mChannelManager.getUseGroups();
            if(null != groupsList && !groupsList.isEmpty()){
                Log.e("tvdev", "channel id=" +  mFirstScanChannel.getChannelID());
                SystemProperties.set("firstchannelid", String.valueOf(mFirstScanChannel.getChannelID()));
            }
        }
         // prepareDTV runs even when no channel was found.
         mDtv.prepareDTV() ;
    }
    /**
     * mIsResultSaved is true only when saveNetworks returns 0.
     */
    public void saveScanResult() {
        Log.d(TAG, "saveScanResult");
        if(0 != mNetworkManager.saveNetworks()) {
            mIsResultSaved = false;
        } else {
            mIsResultSaved = true;
        }
    }

    /**
     * Stops and forgets the manual network. Clearing it sends later finish events down the auto
     * path, and a second call does nothing.
     */
    public void dtvManualStopScan() {
        if(null != mCurrentScanNetwork) {
            mCurrentScanNetwork.stopScan(false);
            mCurrentScanNetwork = null;
        }
    }

    /**
     * Stops and forgets mNetwork; a second call does nothing.
     */
    public void dtvAutoStopScan() {
       if(null != mNetwork){
            mNetwork.stopScan(false);
           mNetwork = null;
        }
    }

    /**
     * Builds a single-multiplex scan type, picks the network and fills mapFreq and DVBTMultiplex
     * for the manual digital scan.
     */
    private void prePareforScan() {
        Log.d(TAG,"prePareforScan");
        mScantype = new ScanType();
        mScantype.setBaseType(ScanType.EnBaseScanType.SINGLE_MULTI);
        mScantype.enableNit(false);
        mScantype.setFTAFilter(EnScrambleFilter.ALL);
        mScantype.setTVRadioFilter(EnTVRadioFilter.ALL);

        NetworkManager networkManager = mDtv.getNetworkManager();

        mNetWorkType = networkManager.getCurrentNetworkType();
        List<Network> lstTNetwork;
        Log.d("scanprep","mDtv.getCountry()="+mDtv.getCountry());
        // Only DTMB or terrestrial networks are listed here, filtered by the DTV country. A cable
        // network type also gets the terrestrial list.
        if (mNetWorkType == EnNetworkType.DTMB)
            lstTNetwork = networkManager.getNetworks(EnNetworkType.DTMB,mDtv.getCountry());
        else
            lstTNetwork = networkManager.getNetworks(EnNetworkType.TERRESTRIAL,mDtv.getCountry());
        Log.d("scanprep","lstTNetwork.size()="+lstTNetwork.size());
        mCurrentScanNetwork = null;
        // As in autoScanInit, the last selected network wins, and if none is selected the first is
        // marked selected.
        for (int i = 0; i < lstTNetwork.size(); i++) {
            Network network = lstTNetwork.get(i);
            if (network.isSelected()) {
                mCurrentScanNetwork = network;
            }
        }
        Log.d("scanprep","kkkkk mCurrentScanNetwork");
        if (null == mCurrentScanNetwork && lstTNetwork.size() > 0) {
            mCurrentScanNetwork = lstTNetwork.get(0);
            mCurrentScanNetwork.setSelect(true);
            Log.d("scanprep","kkkkk mCurrentScanNetwork1111");
        }

        if(null != mCurrentScanNetwork) {
            Log.d("scanprep","kkkkk mCurrentScanNetwork22222");
            // A fresh map on each call, so positions always match the current preset list.
            mapFreq = new LinkedHashMap<Integer, Object>();
            List<Multiplex> listMult = mCurrentScanNetwork.getPresetMultiplexes();
            Log.i(TAG,"listMult.size()=" + listMult.size());
            // DVBTMultiplex starts as the first preset so that the log lines inside the loop below
            // have a value.
            if(listMult.size() > 0 ){
                DVBTMultiplex = (DVBTChannelDot) listMult.get(0);
            }

            ChannelList allList = mChannelManager.getChannelList(new ChannelFilter());
            int totalChannelNumber = allList.getChannelCount();
            CurrentChannelMultiplex = null;
            // The playing channel's multiplex is used only when the channel list has at least one
            // channel.
            if (mPlayer != null && mPlayer.getCurrentChannel() != null) {
                if(totalChannelNumber > 0) {
                    CurrentChannelMultiplex = (DVBTChannelDot)mPlayer.getCurrentChannel().getBelongMultiplexe();
                }
            }
            for (int i = 0; i < listMult.size(); i++) {
                Multiplex obj = listMult.get(i);
                mapFreq.put(i,obj);
                Log.i(TAG,"obj.getID()=" + obj.getID());
                Log.i(TAG,"obj.getFrequency()=" + obj.getFrequency());
                Log.i(TAG,"DVBTMultiplex.getID()=" + DVBTMultiplex.getID());
                Log.i(TAG,"DVBTMultiplex.getFrequency()=" + DVBTMultiplex.getFrequency());
            }
            // The tuner is first connected to the playing channel's multiplex if there is one,
            // else to preset 0, which is null when there are no presets.
            if(CurrentChannelMultiplex != null) {
                DVBTMultiplex = CurrentChannelMultiplex;
                Log.i(TAG,"2.DVBTMultiplex.getID()=" + DVBTMultiplex.getID());
                Log.i(TAG,"2.DVBTMultiplex.getFrequency()=" + DVBTMultiplex.getFrequency());
            }else{
                Multiplex mult = (Multiplex)mapFreq.get(0);
                DVBTMultiplex = (DVBTChannelDot) mult;
                if (DVBTMultiplex != null) {
                    Log.i(TAG,"3.DVBTMultiplex.getID()=" + DVBTMultiplex.getID());
                    Log.i(TAG,"3.DVBTMultiplex.getFrequency()=" + DVBTMultiplex.getFrequency());
                }
            }
        }
    }

    /**
     * Stops the auto-scan network and returns whether the last saveNetworks succeeded.
     */
    public boolean returnResult() {
        dtvAutoStopScan();
        return mIsResultSaved;
    }

  /**
   * Runs on the command thread. Demod 1 scans one DTMB or terrestrial multiplex chosen by
   * frequency; demod 0 starts an ATV manual scan.
   */
  private int TpvScanStartSingleChannelScan_exec(boolean isSave, TVScanParam param){
        Log.i(TAG, "TpvScanStartSingleChannelScan_exec isSave=" + isSave );
        if(param.demod == 1) {
            // init and prePareforScan must run first, because they supply mPlayer,
            // mChannelManager, mCurrentScanNetwork and mapFreq.
            init();
          Log.e(TAG, "tpv start single scan.");
          prePareforScan();
           // No network or no multiplex to connect to ends the call with 0 and no scan.
           if (null == mCurrentScanNetwork || null == DVBTMultiplex) {
               return 0;
           }
           // The tuner is kept in mTuner, so the signal quality and strength getters read from it
           // afterwards.
           mTuner = mCurrentScanNetwork.getTuner();
           mTuner.connect(DVBTMultiplex);

           List<Multiplex> lstMultiplex = new ArrayList<Multiplex>();
           // Example: iFreq 482000 gives RF channel (482000-474000)/8000+13 = 14, so position 13.
           // A frequency outside every known range gives 0, so -1, and the call returns.
           int chId = getDtmbChFromFreq(param.dtmb.iFreq) - 1;
           if(chId == -1) {
             return 0;
            }
           Log.i("tvdev", "freq=" + param.dtmb.iFreq );
           if(mapFreq.isEmpty()) {
               Log.i("tvdev", "hashmap is null");
           }else{
               Log.i("tvdev", "hashmap is not null");
           }
           Log.i("tvdev", "chid =" + chId );
           // The lookup relies on preset position i holding RF channel i+1. A position past the
           // list end gives null and the call returns.
           Multiplex mult = (Multiplex)mapFreq.get(chId);
           if(mult == null){
               Log.i("tvdev", "mult is null");
               return 0;
           }
           DVBTMultiplex = (DVBTChannelDot) mult;
           if(DVBTMultiplex == null) {
               Log.i("tvdev", "dvb is null");
           }

           // The chosen multiplex is always scanned as QAM64.
           DVBTMultiplex.setModulation(mModulStrings[2]);

            enStopType = EnStopType.BLACKSCREEN ;
            // Playback stops to a black screen before the multiplex is scanned.
            mPlayer.stop(enStopType);
            lstMultiplex.add(DVBTMultiplex);
            // With isSave, channels already stored for this multiplex are deleted first, so the
            // scan's results replace them rather than adding to them.
            if (isSave) mChannelManager.deleteChannelsBySIElement(DVBTMultiplex);
            // Limits the scan to the one multiplex chosen above.
            mCurrentScanNetwork.setScanMultiplexes(lstMultiplex);
            // Marks the scan running so scanEventListener counts its services and routes the
            // finish to startNextScan.
            tv_scan_started = true;
            if (0 != mCurrentScanNetwork.startScan(mScantype)) {

               mCurrentScanNetwork.stopScan(false);

            }
        } else if(param.demod == 0) {
               Log.i("tvdev", "channel freq is " + param.analog.startFreq + "-" + param.analog.endFreq);
               tv_scan_started = true;
                 HitvManager.getInstance().getAtvChannel().
                 manualScan(param.analog.startFreq,HitvManager.getInstance().getAtvChannel().getMaxTuneFreq(), true);
               return 0;
        }
       // Any demod other than 0 or 1 does nothing and returns 0.
       return 0;
   }

    /**
     * Builds a snapshot from the shared static fields. It only reads state and can be polled from
     * any thread.
     */
    public TVScanProgress TpvScanGetScanProgress(){
        TVScanProgress progress = new TVScanProgress();
        // Example: digital at 60 gives 30; analog at 40 gives 50+40/2 = 70. scanStage holds the
        // raw percentage of the current part.
        if (scanConfig == TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG) {
            // digital part fills the first half, analog part the second
            if (tv_scan_dtv_started) {
                progress.iProgress = scanPercentageDigital[0] / 2;
                progress.scanStage = scanPercentageDigital[0];
            } else if (tv_scan_atv_started) {
                progress.iProgress = 50 + scanPercentageAnalog[0] / 2;
                progress.scanStage = scanPercentageAnalog[0];
            }
        } else if (scanConfig == TvInterface.ScanConfig.SCAN_DIGITAL) {
            progress.iProgress = scanPercentageDigital[0];
            progress.scanStage = scanPercentageDigital[0];
        } else if (scanConfig == TvInterface.ScanConfig.SCAN_ANALOG) {
            progress.iProgress = scanPercentageAnalog[0];
            progress.scanStage = scanPercentageAnalog[0];
        }
        // A completed scan always reads 100, whatever the percentages say.
        if (isComplete[0] == 1) {
            progress.iProgress = 100;
            progress.scanStage = 100;
        }
        progress.iAnalogNum = m_ATV_nServiceNum;
        // iDTVTVNum counts every digital service, including radio and data.
        progress.iDTVTVNum = m_DTV_nServiceNum + m_DTV_nRadioNum + m_DTV_nDataNum;
        progress.iDTVDataNum = m_DTV_nDataNum;
        progress.iDTVRadioNum = m_DTV_nRadioNum;
        // scanStage is raised to 100 whenever the overall progress reaches it.
        if (progress.iProgress >= 100) {
            progress.scanStage = 100;
        }
        return progress;
    }

    /**
     * Runs every command on cmdThread, one at a time in arrival order, so a new scan request waits
     * for the previous _exec call to return.
     */
    class CmdHandler extends Handler {
        public CmdHandler(Looper loop){
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each command, including unknown ones, starts with zero TV and radio counts and no
            // first channel.
            mTVCount = 0;
            mRadioCount = 0;
            Log.i("tvdev", "mTVCount=111111===" + mTVCount);
            Log.i("tvdev", "mRadioCount=111111===" + mRadioCount);
            mFirstScanChannel = null;
            Log.i("CmdHandler", "HandleMessage...");
            switch (msg.what){
                case CMD_START_AUTO_SCAN:
                {
                    int mode;
                    TVScanParam param = new TVScanParam();
                    param.dtmb = new TVScanParam.DTMB();
                    param.analog = new TVScanParam.Analog();
                    Bundle b = msg.getData();
                    mode   = b.getInt("update_mode");
                    // Turns the ordinal back into a config, so it depends on the ScanConfig order
                    // being digital, analog, combined, invalid. Any other value leaves scanConfig
                    // unchanged.
                    switch(b.getInt("scan_config")){
                        case 0:
                            scanConfig = TvInterface.ScanConfig.SCAN_DIGITAL;
                            break;
                        case 1:
                            scanConfig = TvInterface.ScanConfig.SCAN_ANALOG;
                            break;
                        case 2:
                            scanConfig = TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG;
                            break;
                        case 3:
                            scanConfig = TvInterface.ScanConfig.INVALID;
                            break;
                        default:
                            break;
                    }
                    // Only demod and bandwidth are carried over; the other fields of the new param
                    // keep their defaults.
                    param.demod = b.getInt("dtv_demod");
                    param.dtmb.iBandWidth = b.getInt("dtv_bandwidth");
                    
                    Log.i(TAG, "TpvScanStartAutoChannelScan_exec start...");
                    TpvScanStartAutoChannelScan_exec(mode,scanConfig,param);
                    Log.i(TAG, "TpvScanStartAutoChannelScan_exec finished...");
                    break;
                }
                case CMD_START_MANUAL_SCAN:
                {
                    Log.i("tvdev", "receive manual scan message..");
                    TVScanParam param = new TVScanParam();
                    param.dtmb    = new TVScanParam.DTMB();
                    param.analog = new TVScanParam.Analog();
                    boolean isSave = false;
                    Bundle b = msg.getData();
                    // The manual command carries the save flag, demod, bandwidth, channel number,
                    // DTMB frequency and ATV start frequency.
                    isSave      =  b.getBoolean("is_save");
                    param.demod = b.getInt("dtv_demod");
                    param.dtmb.iBandWidth = b.getInt("dtv_bandwidth");
                    param.dtmb.iChNo = (short)b.getInt("dtv_ch_no");
                    param.dtmb.iFreq = b.getInt("dtv_ch_freq");
                    param.analog.startFreq =  b.getInt("atv_start_freq");

                    Log.i(TAG, "TpvScanStartSingleChannelScan_exec start...");
                    TpvScanStartSingleChannelScan_exec(isSave, param);
                    Log.i(TAG, "TpvScanStartSingleChannelScan_exec finished...");
                    break;
                }
                default:
                    break;
            }
        }
    }

    public interface ChannelScanListener {
       void onScanError(int nSQ);
       void onAtvProgramInfoUpdate();
       void onDtvProgramInfoUpdate();
       void onSignalChange();
       void onScanProgressChange();
       void onScanComplete();
       void onScanFreqTuned(int nSQ, boolean q, String sig, int minErr, int maxErr, int q100);
       void onScanCancel();
    }

    Handler scanHandler = new Handler() {
        public void handleMessage(Message msg) {
        }
   };

    /**
     * Reads the ATV tuner's current frequency directly, without going through the command thread.
     */
    public int TpvScanGetCurrentAtvFrequency(){
        return HitvManager.getInstance().getAtvChannel().getCurrentFrequency();
    }

    /**
     * Registers mScanListener and queues a demod-1 manual scan of freq without deleting stored
     * channels. Events then also reach the given listener.
     */
    public void startDigitalScanTest(IDTVListener mScanListener , int freq){
        this.mScanListener = mScanListener;
        TVScanParam scanParam = new TVScanParam();
        scanParam.dtmb   = new TVScanParam.DTMB();
        scanParam.analog = new TVScanParam.Analog();
        scanParam.demod = 1;
        scanParam.dtmb.iFreq = freq;
        scanParam.dtmb.iChNo = 0 ;
        scanParam.dtmb.iBandWidth = 1;
        // The _exec method derives the multiplex from iFreq alone; iChNo and iBandWidth are not
        // used to choose it.
        TpvScanStartSingleChannelScan(false,scanParam);
    }

    /**
     * Returns 0 until a manual digital scan has stored a tuner in mTuner.
     */
    public int TpvScanGetCurrentSignalQuality(){
        int iRet = 0;
        if (mTuner == null)
            return iRet;
        iRet = mTuner.getSignalQuality();
        return iRet;
    }

    public int TpvScanGetCurrentSignalStrength(){
        int iRet = 0;
        if (mTuner == null)
            return iRet;
        iRet = mTuner.getSignalStrength();
        return iRet;
    }

    /**
     * Maps a frequency to a DTMB RF channel number. It returns 0 when the frequency falls in none
     * of the ranges.
     */
    private short getDtmbChFromFreq(int freq){
        long iRet = 0;

        if(freq < 870000  && freq > 472000) {
            //UHF
            iRet = ((freq-474000)/8000) + 13;
        }else {
            // Each narrow window maps to one fixed number, 1 to 5.
            if(freq > 51500 && freq< 53500) //VHF_LOW 2 0x01
                iRet = 1;
            if(freq > 59500 && freq< 61500) //VHF_LOW 4 0x02
                iRet =2;
            if(freq > 67500 && freq < 69500) //VHF_HIGH 7 0x04
                iRet =3;
            if(freq > 79000 && freq<  81000)//VHF_HIGH 9 0x08
                iRet =4;
            if(freq > 87000 && freq < 89000)//VHF_HIGH 11 0x10
                iRet =5;
            // Example: 178000 gives 6+(7000/8000) = 6 and 186000 gives 7. Below 171000 the
            // negative difference truncates to 0, which also gives 6.
            if(freq > 170000 && freq < 220000)  // VHF_HIGH 11 0x80
                iRet =6+((freq-171000)/8000);
        }
        Log.i(TAG,"* Freq: "+freq+"KHz, at DTMB RfCh: "+iRet);
        // Values always fit in a short: the highest UHF result is (869999-474000)/8000+13 = 62.
        return (short)iRet;
    }

    /**
     * Only logs and returns true; isNewCh is not read.
     */
    public boolean TpvSaveAtvToCh(boolean isNewCh){
        int ChNo = 0;

        Log.i(TAG, "TpvSaveAtvToNewCh");

        return true;
    }

    /**
     * Maps the caller's code to the ATV colour system: 4 becomes 3, 3 becomes 7, and any other
     * value passes through. It always returns true.
     */
    public boolean TpvSetAnalogVideoSystem(int vs){
        int colorSystem = vs;

        if(vs == 4)
            colorSystem = 3;
        else if(vs == 3)
            colorSystem = 7;
             HitvManager.getInstance().getAtvChannel().setColorSystem(colorSystem);
            return true;
    }

    /**
     * Reverse of TpvSetAnalogVideoSystem: 3 reads as 4 and 7 reads as 3. Setting 3 therefore reads
     * back as 3, and setting 4 reads back as 4.
     */
    public int TpvGetAnalogVideoSystem(){
        int ret = -1;
        ret = HitvManager.getInstance().getAtvChannel().getColorSystem();
        if(ret == 3)
            return 4;
        else if(ret == 7)
            return 3;
        else
            return ret;
    }

    /**
     * Maps 0–4 to the ATV audio system values 2, 3, 0, 10 and 4. Other values are passed through
     * unchanged. It always returns true.
     */
    public boolean TpvSetAnalogSoundSystem(int ss){
        int audioSystem = ss;

        switch(ss) {
            case 0:  // MTS
                audioSystem = 2;
                break;
            case 1: //I2S
                audioSystem = 3;
                break;
            case 2: //NICAM
                audioSystem = 0;
                break;
            case 3: //SAT
                audioSystem = 10;
                break;
            case 4: //BTSC
                audioSystem = 4;
                break;
            default:
                break;
        }
        HitvManager.getInstance().getAtvChannel().setAudioSystem(audioSystem);
        return true;
    }

    /**
     * Groups ATV audio values back into the caller's codes. Each of the inputs 0–4 to
     * TpvSetAnalogSoundSystem reads back as itself; for example, set 2 sends 0, and 0 reads back
     * as 2.
     */
    public int TpvGetAnalogSoundSystem(){
       int ret = -1;
       ret = HitvManager.getInstance().getAtvChannel().getAudioSystem();
       Log.i("tvdev", "analog sound system=" + ret);
       switch (ret) {
           case 0:   //AUDIO_SYS_A2_BG
           case 1:   //AUDIO_SYS_A2_DK1
               return 2;
           case 2:   //AUDIO_SYS_A2_DK2
               return 0;
           case 3:   //AUDIO_SYS_I2S
               return 1;
           case 4:  //AUDIO_SYS_BTSC,
           case 5:  //AUDIO_SYS_A2_EIAJ,
           case 6:  //AUDIO_SYS_A2_M,
           case 7:  //AUDIO_SYS_A2_BG_A,
           case 8:  //AUDIO_SYS_A2_BG_B,
               return 4;
           case 10:  //AUDIO_SYS_SAT, A2_BG
           case 11:  //AUDIO_SYS_SAT, A2_M, MONO, No AB switch
           case 12:  //AUDIO_SYS_SAT, A2_BG AB switch
           case 13:  //AUDIO_SYS_SAT, A2_M
               return 3;
       }
        // Values outside the listed cases, such as 9 or 14, read as 0.
        return 0;
   }

    /**
     * Stores the flag, which TpvTuneToSearchedChannel only logs.
     */
    public void TpvEnableTuneToSearchedChannel(boolean bEn){
        bTuneToChannel = bEn;
    }

    /**
     * Only logs the flag and tuneChannelCase; no channel change happens here.
     */
    public void TpvTuneToSearchedChannel(){
        Log.i(TAG,"TpvTuneToSearchedChannel(), bTuneToChannel:"+(bTuneToChannel?"1":"0")+", tuneChannelCase:"+tuneChannelCase);
    }

    /**
     * Returns true at the first DTV channel whose frequency maps, through getDtmbChFromFreq, to
     * m_DTV_Manual_Ch. It does not change playback.
     */
    private boolean playDtvManualTuneChannel() {
        boolean bRet = false;


        // Get current TV Channel list
        List<TpvTVChannel> newChList = TpvTvChannelSettingMgr.getInstance(context).getAllChannellist(1);
        TpvTVChannel newCh = null;
        Log.i(TAG,"DTV Channel list size: "+newChList.size());
        for(int iN=0; iN < newChList.size(); iN++){
            newCh = newChList.get(iN);
            if(getDtmbChFromFreq(newCh.getFrequency()) == m_DTV_Manual_Ch){
                Log.i(TAG,"Tune to DTV ph channel: "+m_DTV_Manual_Ch+", LCN:"+newCh.getLogicChannelNumber()+", success?"+bRet);
                return true;
            }
        }
        Log.i(TAG,"Try to tune to DTV channel, but channel not found!");
        return bRet;
    }



    /**
     * Always -1; the tuner mode cannot be read through this class.
     */
    public int TpvScanGetTunerMode(){
        Log.i(TAG,"TpvScanGetTunerMode: Not supported yet");
        return -1;
    }

    public void TpvScanSetTunerMode(int demod){
        Log.i(TAG,"TpvScanSetTunerMode: Not supported yet");
    }

    public boolean TpvScanIsAtvNtsc(){
        return false;
    }

    public void TpvScanPause(){
    }

    /**
     * Same as TpvScanCancelScan, with its return value dropped.
     */
    public void TpvScanStop(){
        TpvScanCancelScan();
    }

    public void TpvScanResume(){

    }

    /**
     * Manual search, up and down, all queue the same single-channel scan with the given
     * parameters.
     */
    public void TpvScanAtvManualSearch(boolean isSave, TVScanParam param){
        TpvScanStartSingleChannelScan(isSave, param);
    }

    public void TpvScanAtvManualSearchUp(boolean isSave, TVScanParam param){
        TpvScanStartSingleChannelScan(isSave, param);
    }

    public void TpvScanAtvManualSearchDown(boolean isSave, TVScanParam param){
        TpvScanStartSingleChannelScan(isSave, param);
    }


    /**
     * Both current-channel calls only log and return 1.
     */
    public int TpvScanGetCurrentDtvCh(){
        Log.i(TAG,"TpvScanGetCurrentDtvCh: Not supported yet");
        return 1;
    }

    public int TpvScanSetCurrentDtvCh(int ch){
        Log.i(TAG,"TpvScanSetCurrentDtvCh: Not supported yet");
        return 1;
    }

    public void TpvScanResetDtvManualScan(){
        Log.i(TAG,"TpvScanResetDtvManualScan: Not finished yet");
    }

   /**
    * Called by TpvScanStartAutoChannelScan_exec for every mode except 1; it does nothing and
    * returns 0.
    */
   public int TpvScanPresetChannels(){
       return 0;
   }

    /**
     * Ends an ATV manual scan only when the input is ATV, then always sets the force-stop flag,
     * stops any digital or analog auto scan and broadcasts CHANNEL_UPDATE. Every path returns 1.
     */
    public int TpvScanCancelScan(){
        boolean bRet = false;
        if(mTpvTvInputMgr.isATV()){
            HitvManager.getInstance().getAtvChannel().endManualScan();
        }
        // The flag stops a combined scan from chaining into its analog part when the digital
        // finish event arrives.
        tv_scan_force_stop[0] = 1;
        // Only the auto-scan network is stopped here; a manual scan's network is stopped only by
        // dtvManualStopScan.
        if (null != mNetwork)
            mNetwork.stopScan(false);
        // tv_scan_atv_started is not reset by the auto-scan exec, so this can also run after an
        // earlier analog scan has ended.
        if (tv_scan_atv_started)
            HitvManager.getInstance().getAtvChannel().exitScan();
        Intent intent = new Intent("com.tvmenu.tvservice.CHANNEL_UPDATE");
        context.sendBroadcast(intent);
        if(tv_scan_is_auto) {
            TpvTuneToSearchedChannel();
        }
        if(bRet){
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Moves the ATV tuner one TUNER_STEP toward freq on each call and switches AFT off. It returns
     * the frequency read before the step. Example: current 200000 and target 199900 gives
     * fineTune(-62).
     */
    public int TpvScanFineTune(int freq){
        int iRet = -1;
        iRet = HitvManager.getInstance().getAtvChannel().getCurrentFrequency();
        if (iRet > freq ) {
            HitvManager.getInstance().getAtvChannel().fineTune(-TUNER_STEP);
        } else {
             HitvManager.getInstance().getAtvChannel().fineTune(TUNER_STEP);
        }


        // AFT is turned off after each manual step.
        HitvManager.getInstance().getAtvChannel().enableAFT(false);

        return iRet;
    }

    private void registerSystemListeners(){

    }


    public void TpvScanSetScanListener(){
    }

    /**
     * Stops forwarding to the listener given to startDigitalScanTest; dtvListener is not affected.
     */
    public void TpvScanRemoveScanListener(){
            mScanListener = null;
    }





    private static final  int ATV_MIN_FREQ    = 46250;
    private static final  int ATV_MAX_FREQ    = 877250;
    private static final int COMPLETE_SCAN_ATV = 111;
    /**
     * One-element arrays act as mutable cells; only index 0 is read or written.
     */
    private static final int []  scanPercentageDigital = new int[1];
    private static final int []  scanPercentageAnalog = new int[1];
    private static final int [] isComplete = new int[1];
    private static final int [] scanATVFrequencyKHz  = new int[1];     //real time frequency of ATV scan
    private static final int [] scanATVChannelCount = new int[1];          //current channel number of ATV scan
    /**
     * Service counts are static, so they live as long as the class and are reset only by
     * TpvScanStartAutoChannelScan_exec.
     */
    private static int m_ATV_nServiceNum        =0;
    private static int atv_video_system =1;
    private static int atv_audio_system =4;
    private static int previousFreq = ATV_MIN_FREQ;

    private static final int COMPLETE_SCAN_DTV = 222;
    private static final int DTV_MIN_FREQ    = 50000;        //KHZ
    private static final int DTV_MAX_FREQ    = 900000;
    private static int m_DTV_Manual_Ch             =   0;
    private static final int [] scanDTVChannelCount = new int[1];
    private static final int [] scanDTVStatus = new int[1];                       //which freq detected
    private static int dtvServiceCount= 0;
    private static int m_DTV_nServiceNum          = 0; //Number of TV
    private static int m_DTV_nRadioNum            = 0; //Number of Radio
    private static int m_DTV_nDataNum             = 0; //Number of Data
    private static int m_DTV_nSignalQuality       = 0;
    private static int m_DTV_Delete_nServiceNum   = 0; //Number of delete tv/radio/data service number

    /**
     * The stage flags are static and are not cleared when a scan ends. For example, after a
     * combined scan tv_scan_atv_started stays true.
     */
    private static boolean tv_scan_is_auto = false;
    private static boolean tv_scan_atv_started = false;
    private static boolean tv_scan_dtv_started = false;
    /**
     * Instance flag that gates counting in scanEventListener. Start paths set it, and the finish
     * events clear it.
     */
    private boolean tv_scan_started = false;
    private static int bakLcn = -1;
    private static final int[] tv_scan_force_stop =new int[1];
    private int mCurChannelIndex = 0;
    private int m_nServiceNum = 0;
    private boolean bTuneToChannel = true;
    private int tuneChannelCase = 0;
    /**
     * Config of the latest auto scan. It selects how TpvScanGetScanProgress combines the two
     * percentages and whether a digital finish chains into the analog scan.
     */
    private TvInterface.ScanConfig scanConfig = TvInterface.ScanConfig.INVALID;
    /**
     * Values of Message.what that CmdHandler dispatches on; only 1 and 2 have cases.
     */
    private static final int CMD_START_AUTO_SCAN = 1;
    private static final int CMD_START_MANUAL_SCAN   = 2;
    private static final int CMD_START_MANUAL_DTV_SCAN   = 3;
    private static final int CMD_START_MANUAL_ATV_SCAN   = 4;
    private static final int CMD_START_MANUAL_ATV_FINE_TUNE   =5;


    private static final String TAG = "TvScanManager";
    /**
     * Set once in the constructor, before any command can be queued.
     */
    private CmdHandler cmdHandler;
    private Thread cmdThread;
    private static boolean initialized = false;

    private Context context;
    /**
     * Public listener that receives every scan event after dtvListener. startDigitalScanTest sets
     * it, and TpvScanRemoveScanListener clears it.
     */
    public IDTVListener mScanListener;

    public final String CHANNEL_UPDATE = "com.tvmenu.tvservice.CHANNEL_UPDATE";
}
