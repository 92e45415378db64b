package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;

/**
 * Terrestrial (DVB-T) network. Its multiplexes are LocalDVBTChannelDot objects. TAG is an
 * inherited field, so each constructor sets it again.
 */
public class Terrestrial extends DVBTNetworkImpl {

    public Terrestrial() {
        // Assigned after the base constructor has run, so any logging inside that constructor
        // still uses the base class's tag.
        TAG = "Terrestrial";
    }

    public Terrestrial(int id, String name, boolean isSelect) {
        super(id, name, isSelect);
        TAG = "Terrestrial";
    }

    public Terrestrial(int id, int tunerID, String name, boolean isSelect) {
        super(id, tunerID, name, isSelect);
        TAG = "Terrestrial";
    }

    /**
     * Creates a terrestrial multiplex based on this terrestrial network.<br>
     *
     * @return Multiplex object, or null if the operation fails.
     */
    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        // -1 means no stored network, so no TP is created.
        if (mLocalID == DELIVER_ID_IVALIDATE) {
            return tp;
        }

        // Kept only when addTP returns 0. Otherwise null is returned.
        LocalDVBTChannelDot tempTP = new LocalDVBTChannelDot(this);

        // Add TP
        if (mPMCommandExecutor.addTP(EnNetworkType.TERRESTRIAL, mLocalID, tempTP) == CMD_RETURN_VALUE_SUCCESS) {
            tp = tempTP;
        }

        return tp;
    }

    /**
     * Creates a temporary multiplex.<br>
     * {@link Multiplex}
     * This multiplex is not saved in the multiplex list of the terrestrial network and cannot be edited.
     *
     * @return Multiplex object, or null if the operation fails.
     */
    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mLocalID == DELIVER_ID_IVALIDATE) {
            return tp;
        }

        // Never passed to addTP, so nothing is stored for it.
        LocalDVBTChannelDot tempTP = new LocalDVBTChannelDot(this);
        tp = tempTP;
        return tp;
    }

    /**
     * Removes the specified multiplex.
     *
     * @param multiplexe Multiplex to be removed.
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int removeMultiplex(Multiplex multiplexe) {
        int nRet = -1;
        // Removal is by channel-dot ID, so any other Multiplex type returns -1.
        if (multiplexe == null || multiplexe instanceof LocalDVBTChannelDot == false) {
            // the dvbt TP is LocalDVBTChannelDot
            return nRet;
        }

        // del TP
        LocalDVBTChannelDot tp = (LocalDVBTChannelDot) multiplexe;
        nRet = mPMCommandExecutor.removeTPByID(tp.getID());

        return nRet;
    }

    /**
     * Returns the terrestrial network type.
     *
     * @return Terrestrial network type {@link EnNetworkType#TERRESTRIAL}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.TERRESTRIAL;
    }

    /**
     * Starts a scan on terrestrial network based on the scan type.
     *
     * @param type Scan type.
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int startScan(ScanType type) {
        int nRet = -1;
        if (type == null) {
            Log.i(TAG, "FAIL,the param is null, type=");
            return nRet;
        }

        // ZONE and any base type other than SINGLE_MULTI and AUTO_FULL return -1 without scanning.
        if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            // Manual search
            // Scan the single TPs in the provided list
            Log.i(TAG, "startScan SINGLE_MULTI== ");
            // Zero or one entry uses the single-frequency scan. Two or more use the
            // multi-frequency scan, so an empty list also goes to the single scan.
            if (mLstScanTPs.size() <= 1) {
                nRet = mFECommandExecutor.feDvbtSingleFreqScan(this, type);
            } else {
                nRet = mFECommandExecutor.feDvbtMultiFreqScan(this, type);
            }
        } else if (type.getBaseType() == ScanType.EnBaseScanType.ZONE) {
            // Terrestrial does not support this type of search.
            Log.e(TAG, "startScan zone== not support");
        } else if (type.getBaseType() == ScanType.EnBaseScanType.AUTO_FULL) {
            // Auto scan
            Log.i(TAG, "startScan auto== ");
            nRet = mFECommandExecutor.feDvbtAutoScan(this, type);
        }

        return nRet;
    }
}
