/*
 * Implements an analogue RF network whose scans run through the ATV executor. startScan picks an
 * auto, manual or fine scan from the scan type's base type, and pause, resume, stop and
 * tuning-range queries go straight to the same executor. Channels it creates are LocalRFChannelDot
 * objects bound to this network. Operations on stored multiplexes and scan results are not handled
 * here and return null or -2.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.RFNetwork;
import com.selnelor.dtv.network.ScanStatus;
import com.selnelor.dtv.network.ScanType;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;

import java.util.ArrayList;
import java.util.List;

public class RF extends RFNetwork {
    private static final String TAG = "RF";
    private static final int DELIVER_ID_IVALIDATE = -1;
    private static final int TUNER_ID_IVALIDATE = -1;
    private static final int CMD_RETURN_VALUE_SUCCESS = 0;
    private static final int FREQUENCYLIST_MAX_SIZE = 200;
    /**
     * Tuner used for the scan status. It starts at 0, which is not the invalid value -1 checked in
     * getScanStatues.
     */
    private int mLocalTunerID = 0;
    private ScanStatus mLocalScanStatus=null;
    private int mLocalID =DELIVER_ID_IVALIDATE;
    private String mLocalString =null;
    private boolean bLocalSelect=false;
    /**
     * Multiplexes to scan. The list starts empty, and setScanMultiplexes replaces this reference
     * with the caller's list.
     */
    private List<Multiplex> mLstScanTPs = new ArrayList<Multiplex>();

    private ATVCommandExecutor mATVCommandExecutor=null;

    public RF() {
        mATVCommandExecutor = new ATVCommandExecutor();
    }

    public RF(int id, String name, boolean isSelect) {
        mLocalID = id;
        mLocalString = name;
        bLocalSelect = isSelect;
        mATVCommandExecutor = new ATVCommandExecutor();
    }

    public String getCountry() {
        return mLocalString;
    }

    public Multiplex createMultiplex() {
        // Each call builds a new channel without a frequency, so its frequency stays -1 until it
        // is set.
        LocalRFChannelDot tp = new LocalRFChannelDot(this);
        return tp;
    }

    public Multiplex createTmpMultiplex() {
        LocalRFChannelDot tp = new LocalRFChannelDot(this);
        return tp;
    }

    public List<Multiplex> getPresetMultiplexes() {
        return null;
    }

    public void setID(int mID) {
        mLocalID = mID;
    }

    public int getID() {
        return mLocalID;
    }

    public Multiplex getMultiplexById(int nID) {
        return null;
    }

    public List<Multiplex> getMultiplexes() {
        return null;
    }

    public List<Multiplex> getScanMultiplexes() {
        return mLstScanTPs;
    }

    public int recoverMultiplexes() {
        return -2;
    }

    public int removeMultiplex(Multiplex multiplexe) {
        return -2;
    }

    public int saveMultiplexes() {
        return -2;
    }

    public void setScanMultiplexes(List<Multiplex> tpLists) {
        // A null list is logged and ignored, which keeps the previous list.
        if (tpLists == null) {
            Log.e(TAG, "setScanMultiplexes tpLists is null");
        } else {
            mLstScanTPs = tpLists;
        }
    }

    public EnNetworkType getNetworkType() {
        return EnNetworkType.RF;
    }

    public ScanStatus getScanStatues() {
        // A tuner ID of -1 means no tuner, so no status object is made.
        if(mLocalTunerID==TUNER_ID_IVALIDATE){
            return null;
        }
        // Created once and then reused; it stays bound to the tuner ID that was current when it
        // was created.
        if(mLocalScanStatus ==null){
            mLocalScanStatus = new LocalScanStatus(mLocalTunerID);
        }
        return mLocalScanStatus;
    }

    public Tuner getTuner() {
        return null;
    }

    public int getTunerID() {
        return mLocalTunerID;
    }

    public int recoveryScanResult() {
        return -2;
    }

    public int saveScanResult() {
        return -2;
    }

    public int startScan(ScanType type) {
        int nRet = -1;
        if (type == null) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }
        // Any base type other than these three leaves the result at -1 without calling the
        // executor.
        if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            Log.i(TAG, "atv startScan auto== ");
            nRet = mATVCommandExecutor.atvAutoScan(this, type);
        } else if (type.getBaseType() == ScanType.EnBaseScanType.ATV_MANUAL) {
            Log.i(TAG, "atv startScan maunal== ");
            nRet = mATVCommandExecutor.atvManualScan(this, type);
        } else if (type.getBaseType() == ScanType.EnBaseScanType.ATV_FINE) {
            Log.i(TAG, "atv startScan maunal== ");
            nRet = mATVCommandExecutor.atvFineScan(this, type);
        }
        return nRet;
    }
    
    public int pauseScan() {
        return mATVCommandExecutor.atvPauseSearch();
    }

    public int resumeScan() {
        return mATVCommandExecutor.atvResumeSearch();
    }

    public int stopScan(boolean bSync) {
        return mATVCommandExecutor.atvStopSearch();
    }

    public boolean isSelected() {
        return bLocalSelect;
    }

    public int setSelect(boolean bSelect) {
        // Selection is only a local flag, and setting it always returns 0.
        bLocalSelect = bSelect;
        return 0;
    }

    public int getMinTuneFreq() {
        return mATVCommandExecutor.atvGetMinTuneFreq();
    }

    public int getMaxTuneFreq() {
        return mATVCommandExecutor.atvGetMaxTuneFreq();
    }

    public ArrayList<String> getNetworkNameList(int nOnID) {
        return null;
    }

}
