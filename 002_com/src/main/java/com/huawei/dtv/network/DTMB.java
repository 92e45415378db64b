/*
 * DTMB terrestrial network built on DVBTNetworkImpl that creates, registers and removes
 * LocalDTMBChannelDot channels and starts DTMB scans. createMultiplex returns a channel only when
 * the deliver ID is valid and addTP registers it as DTMB; createTmpMultiplex returns an
 * unregistered one. startScan chooses a single-frequency, multi-frequency or auto scan from the
 * base scan type and the number of queued channels; unlike the ATSC networks it sets no frequency
 * table first.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;

public class DTMB extends DVBTNetworkImpl {

    public DTMB() {
        super();
        TAG = "DTMB";
    }

    public DTMB(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "DTMB";
    }

    public DTMB(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "DTMB";
    }

    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        // Invalid deliver ID or failed addTP both give null.
        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalDTMBChannelDot tempTP = new LocalDTMBChannelDot(this);

            if (mPMCommandExecutor
                    .addTP(EnNetworkType.DTMB, mLocalID, tempTP) == CMD_RETURN_VALUE_SUCCESS) {
                tp = tempTP;
            }
        }

        return tp;
    }

    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalDTMBChannelDot tempTP = new LocalDTMBChannelDot(this);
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
            if (multiplexe instanceof LocalDTMBChannelDot) {

                LocalDTMBChannelDot tp = (LocalDTMBChannelDot) multiplexe;

                nRet = mPMCommandExecutor.removeTPByID(tp.getID());
            }
        }
        return nRet;
    }

    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.DTMB;
    }

    @Override
    public int startScan(ScanType type) {
        int nRet = -1;

        if (null == type) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }

        if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            Log.i(TAG, "startScan SINGLE_MULTI== ");
            //single freq
            if (mLstScanTPs.size() <= 1) {

                nRet = mFECommandExecutor.feDtmbSingleFreqScan(this, type);
            }
            //multi freq
            else {
                nRet = mFECommandExecutor.feDtmbMultiFreqScan(this, type);
            }
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.ZONE) {
            // ZONE is only logged and returns -1, as do base types no branch handles, such as
            // STEP.
            Log.e(TAG, "startScan zone== not support");
        }
        else if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            Log.i(TAG, "startScan auto== ");
            //auto scan
            nRet = mFECommandExecutor.feDtmbAutoScan(this, type);
        }

        return nRet;
    }
}
