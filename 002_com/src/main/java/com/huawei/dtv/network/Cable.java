/*
 * Cable network built on DVBCNetworkImpl that creates and removes LocalDVBCChannelDot channels and
 * runs cable scans. createMultiplex returns a channel only after addTP registers it under this
 * network's deliver ID, while createTmpMultiplex skips registration. startScan first stores the
 * scan's network ID in configuration through CfgCommandExecutor, then picks a scan routine from
 * the base scan type and, for some types, from the number of queued channels or the NIT/SDT flags.
 * recoveryScanResult asks the program manager to restore all tables.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.commandexecutor.CfgCommandExecutor;

public class Cable extends DVBCNetworkImpl {

    /**
     * Configuration key under which startScan stores the network ID before every scan.
     */
    private static final String SYS_NETWORKID_CODE_KEY = "u16NetworkId";

    /**
     * Built in each constructor; used only to write the network ID.
     */
    private CfgCommandExecutor mCfgCommandExecutor = null;

    public Cable() {
        super();
        TAG = "Cable";

        mCfgCommandExecutor = new CfgCommandExecutor();
    }

    public Cable(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "Cable";

        mCfgCommandExecutor = new CfgCommandExecutor();
    }

    public Cable(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "Cable";

        mCfgCommandExecutor = new CfgCommandExecutor();
    }

    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        // Invalid deliver ID gives null; a failed addTP also gives null, dropping the new object.
        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalDVBCChannelDot tempTP = new LocalDVBCChannelDot(this);

            if (mPMCommandExecutor
                    .addTP(getNetworkType(), mLocalID, tempTP) == CMD_RETURN_VALUE_SUCCESS) {
                tp = tempTP;
            }
        }

        return tp;
    }

    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalDVBCChannelDot tempTP = new LocalDVBCChannelDot(this);
            tp = tempTP;
        }

        return tp;
    }

    @Override
    public int removeMultiplex(Multiplex multiplexe) {
        int nRet = -1;

        if (null != multiplexe) {
            // Only channels of this network's own channel class are removed by ID; anything else
            // returns -1.
            if (multiplexe instanceof LocalDVBCChannelDot) {

                LocalDVBCChannelDot tp = (LocalDVBCChannelDot) multiplexe;

                nRet = mPMCommandExecutor.removeTPByID(tp.getID());
            }
        }
        return nRet;
    }

    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.CABLE;
    }

    // recovery the scan result
    @Override
    public int recoveryScanResult() {
        int nRet = -1;
        Log.d(TAG, "==recoveryScanResult==");

        // Restores every table type through the program manager and returns its code unchanged.
        nRet = mPMCommandExecutor.restoreTable(EnTableType.ALL);

        return nRet;
    }

    @Override
    public int startScan(ScanType type) {
        int nRet = -1;

        if (null == type) {
            Log.i(TAG, "FAIL,the param is null type");
            return nRet;
        }

        Log.d(TAG, "set networkid " + type.getNetworkId());
        // Written before dispatch, so it is stored even when the base type is unsupported and -1
        // is returned.
        mCfgCommandExecutor
                .cfgSetInt(SYS_NETWORKID_CODE_KEY, type.getNetworkId());
        if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            Log.i(TAG, "startScan SINGLE_MULTI== ");
            // single freq
            if (mLstScanTPs.size() <= 1) {

                nRet = mFECommandExecutor.feDvbcSingleFreqScan(this, type);
            }
            else { // multi freq
                nRet = mFECommandExecutor.feDvbcMultilFreqScan(this, type);
            }
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.ZONE) {
            // ZONE is only logged; nRet stays -1.
            Log.e(TAG, "startScan zone== not support ");
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            Log.i(TAG, "startScan auto== " + type.isEnableNit());

            // auto scan
            if (type.isEnableNit() || type.isEnableSdt()) {
                nRet = mFECommandExecutor.feDvbcSingleFreqScan(this, type);
            }
            else {
                nRet = mFECommandExecutor.feDvbcAutoScan(this, type);
            }
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.STEP) {
            Log.i(TAG, "startScan step== ");
            nRet = mFECommandExecutor.feDvbcSteppingScan(this, type);
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL_FIRST) {
            Log.i(TAG, "startScan AUTO_FULL_FIRST== ");
            nRet = mFECommandExecutor.feDvbcAutoScanFirstFreq(this, type);
        }
        // Base types matched by no branch fall through with -1.
        return nRet;
    }
}
