/*
 * ATSC cable network built on DVBCNetworkImpl, which supplies mLocalID, mPMCommandExecutor and
 * mFECommandExecutor. createMultiplex makes an LocalATSCCChannelDot and returns it only after
 * addTP registers it under this network's deliver ID, while createTmpMultiplex makes one without
 * registering it. startScan loads the ScanType's frequency table, then runs either a full auto
 * scan or a single-frequency scan of this network.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;

public class ATSCC extends DVBCNetworkImpl {
    public ATSCC() {
        super();
        TAG = "ATSCC";
    }

    public ATSCC(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "ATSCC";
    }

    public ATSCC(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "ATSCC";
    }

    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        // No channel is made while the deliver ID is DELIVER_ID_IVALIDATE; null is returned.
        if (DELIVER_ID_IVALIDATE != mLocalID) {
            LocalATSCCChannelDot tempTP = new LocalATSCCChannelDot(this);

            // If addTP does not report success, the new object is dropped and null returned.
            if (CMD_RETURN_VALUE_SUCCESS == mPMCommandExecutor.addTP(getNetworkType(), mLocalID,
                    tempTP)) {
                tp = tempTP;
            }
        }
        return tp;
    }

    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalATSCCChannelDot tempTP = new LocalATSCCChannelDot(this);
            tp = tempTP;
        }

        return tp;
    }

    @Override
    public int removeMultiplex(Multiplex multiplexe) {
        int nRet = -1;

        if (null != multiplexe) {
            // Only channels of this network's own channel class are removed, by their ID; null or
            // other types give -1.
            if (multiplexe instanceof LocalATSCCChannelDot) {

                LocalATSCCChannelDot tp = (LocalATSCCChannelDot) multiplexe;

                nRet = mPMCommandExecutor.removeTPByID(tp.getID());
            }
        }
        return nRet;
    }

    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ATSC_CAB;
    }

    @Override
    public int startScan(ScanType type) {
        int nRet = -1;

        if (null == type) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }

        // The frequency table is set before dispatch, even when the base type turns out
        // unsupported and -1 is returned.
        mFECommandExecutor.feATSCSetFreqTable(type.getFrequencyTable());
        if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {

            Log.i(TAG, "ATSC C startScan AUTO_FULL.");
            nRet = mFECommandExecutor.feATSCAutoScan();
        } else if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            Log.i(TAG, "ATSC C startScan SINGLE_MULTI.");
            nRet = mFECommandExecutor.feAtscCFreqScan(this);
        } else {
            Log.e(TAG, "startScan type not support. Type = " + type.toString());
        }
        return nRet;
    }
}
