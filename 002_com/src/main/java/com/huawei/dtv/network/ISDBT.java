/*
 * Implements the ISDB terrestrial network on top of DVBTNetworkImpl by fixing the network type to
 * ISDB_TER and using LocalISDBTChannelDot as its multiplex class. createMultiplex registers a new
 * multiplex with the PM executor under this deliver ID, while createTmpMultiplex only builds one
 * in memory. startScan chooses a single-frequency, multi-frequency or auto scan on the FE executor
 * from the scan type and the size of the stored scan list.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;

/**
 * ISDBT.
 *
 */
public class ISDBT extends DVBTNetworkImpl {
    /**
     * constructor.
     */
    public ISDBT() {
        super();
        // TAG is a static field of the base class, so this assignment sets the log tag for every
        // instance that uses that field.
        TAG = "ISDBT";
    }

    /**
     * constructor.
     *
     * @param id        ID
     * @param name      NAME
     * @param isSelect  IS_SELECT
     */
    public ISDBT(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "ISDBT";
    }

    /**
     * constructor.
     *
     * @param id       ID
     * @param tunerID  TUNER_ID
     * @param name     NAME
     * @param isSelect IS_SELECT
     */
    public ISDBT(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "ISDBT";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;
        // Without a deliver ID the multiplex is not created and null is returned.
        if (mLocalID != DELIVER_ID_IVALIDATE) {
            LocalISDBTChannelDot tempTP = new LocalISDBTChannelDot(this);
            // The new multiplex is returned only when the executor adds it successfully; on any
            // other result it is dropped and null is returned.
            if (mPMCommandExecutor.addTP(EnNetworkType.ISDB_TER, mLocalID, tempTP)
                    == CMD_RETURN_VALUE_SUCCESS) {
                tp = tempTP;
            }
        }
        return tp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;
        if (mLocalID != DELIVER_ID_IVALIDATE) {
            // This multiplex is never registered with the PM executor, so removeMultiplex or ID
            // lookups may not find it.
            LocalISDBTChannelDot tempTP = new LocalISDBTChannelDot(this);
            tp = tempTP;
        }
        return tp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int removeMultiplex(Multiplex multiplexe) {
        int nRet = -1;
        // Only ISDB-T multiplexes can be removed; null or any other class returns -1 with no
        // executor call.
        if (null != multiplexe && multiplexe instanceof LocalISDBTChannelDot) {
            LocalISDBTChannelDot tp = (LocalISDBTChannelDot) multiplexe;
            nRet = mPMCommandExecutor.removeTPByID(tp.getID());
        }
        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.ISDB_TER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int startScan(ScanType type) {
        int nRet = -1;
        if (type == null) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }
        // Scan types other than SINGLE_MULTI, ZONE and AUTO_FULL fall through and return -1.
        if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            Log.i(TAG, "startScan SINGLE_MULTI== ");
            // scan by freq
            if (mLstScanTPs.size() <= 1) {
                nRet = mFECommandExecutor.feIsdbtSingleFreqScan(this, type);
            } else {
                nRet = mFECommandExecutor.feIsdbtMultiFreqScan(this, type);
            }
        } else if (type.getBaseType() == ScanType.EnBaseScanType.ZONE) {
            // Zone scans are logged as an error and return -1.
            Log.e(TAG, "startScan zone== not support ");
        } else if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            Log.i(TAG, "startScan auto== ");
            nRet = mFECommandExecutor.feIsdbtAutoScan(this, type);
        }

        return nRet;
    }
}
