/*
 * ATSC terrestrial network built on DVBTNetworkImpl, which supplies mLocalID, mPMCommandExecutor
 * and mFECommandExecutor. createMultiplex makes an LocalATSCTChannelDot and returns it only after
 * addTP registers it as ATSC_T under this network's deliver ID; createTmpMultiplex returns one
 * without registering it. startScan loads the ScanType's frequency table, then runs a full auto
 * scan or a single-frequency scan of this network.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;

public class ATSCT extends DVBTNetworkImpl {
    public ATSCT() {
        super();
        TAG = "ATSCT";
    }

    public ATSCT(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "ATSCT";
    }

    public ATSCT(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "ATSCT";
    }

    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        // A DELIVER_ID_IVALIDATE deliver ID yields null without touching the executor.
        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalATSCTChannelDot tempTP = new LocalATSCTChannelDot(this);

            // A failed addTP drops the new object, so callers get null rather than an unregistered
            // channel.
            if (mPMCommandExecutor
                    .addTP(EnNetworkType.ATSC_T, mLocalID, tempTP) == CMD_RETURN_VALUE_SUCCESS) {
                tp = tempTP;
            }
        }

        return tp;
    }

    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalATSCTChannelDot tempTP = new LocalATSCTChannelDot(this);
            tp = tempTP;
        }

        return tp;
    }

    @Override
    public int removeMultiplex(Multiplex multiplexe) {
        int nRet = -1;

        if (null != multiplexe) {
            // Only channels of this network's own channel class are removed by ID; null or other
            // types return -1.
            if (multiplexe instanceof LocalATSCTChannelDot) {

                LocalATSCTChannelDot tp = (LocalATSCTChannelDot) multiplexe;

                nRet = mPMCommandExecutor.removeTPByID(tp.getID());
            }
        }
        return nRet;
    }

    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ATSC_T;
    }

    @Override
    public int startScan(ScanType type) {
        int nRet = -1;

        if (null == type) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }

        // The frequency table is set first, even when the base type is unsupported and -1 results.
        mFECommandExecutor.feATSCSetFreqTable(type.getFrequencyTable());
        if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            Log.i(TAG, "ATSC T startScan AUTO_FULL.");
            nRet = mFECommandExecutor.feATSCAutoScan();
        } else if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            Log.i(TAG, "ATSC T startScan SINGLE_MULTI.");
            nRet = mFECommandExecutor.feAtscFreqScan(this);
        } else {
            Log.e(TAG, "startScan type not support. Type = " + type.toString());
        }

        return nRet;
    }
}
