/*
 * Maps the terrestrial network API onto two command executors. The PM executor handles stored
 * transponder lists, table save and restore, deliver-system edits and network names. The FE
 * executor pauses, resumes and stops scans. Subclasses such as ISDBT supply getNetworkType and
 * startScan, and the paged list queries pass that network type to the executor. Each instance
 * holds a deliver ID, tuner ID, name, selected flag and a scan list, and creates its tuner and
 * scan status objects on first use. The deliver ID must be set, by a constructor or setID, before
 * getMultiplexes or getTuner return anything.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanStatus;
import com.selnelor.dtv.network.ScanType;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.commandexecutor.FECommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.hardware.LocalTuner;

import java.util.ArrayList;
import java.util.List;

/**
 * DVBTNetworkImpl
 *
 */
public abstract class DVBTNetworkImpl extends DVBTNetwork {
    /**
     * TAG.
     */
    protected static String TAG = "ATSCT";
    /**
     * DELIVER_ID_IVALIDATE = -1.
     */
    protected static final int DELIVER_ID_IVALIDATE = -1;
    /**
     * TUNER_ID_IVALIDATE = -1.
     */
    protected static final int TUNER_ID_IVALIDATE = -1;
    /**
     * CMD_RETURN_VALUE_SUCCESS = 0.
     */
    protected static final int CMD_RETURN_VALUE_SUCCESS = 0;
    /**
     * FREQUENCYLIST_MAX_SIZE = 200.
     */
    protected static final int FREQUENCYLIST_MAX_SIZE = 200;

    /**
     * mLocalTuner.
     */
    protected LocalTuner mLocalTuner = null;
    /**
     * mLocalTunerID.
     */
    protected int mLocalTunerID = 0;
    /**
     * mLocalScanStatus.
     */
    protected ScanStatus mLocalScanStatus = null;
    /**
     * mLocalID.
     */
    protected int mLocalID = -1;
    /**
     * mLocalString.
     */
    protected String mLocalString = null;
    /**
     * bLocalSelect.
     */
    protected boolean bLocalSelect = false;
    /**
     * mLstScanTPs.
     */
    protected List<Multiplex> mLstScanTPs = new ArrayList<Multiplex>();

    /**
     * mFECommandExecutor.
     */
    protected FECommandExecutor mFECommandExecutor = null;
    /**
     * mPMCommandExecutor.
     */
    protected PMCommandExecutor mPMCommandExecutor = null;

    /**
     * constructor.
     */
    public DVBTNetworkImpl() {
        // This constructor leaves the deliver ID at -1 and the tuner ID at 0, so getMultiplexes
        // returns null and getTuner returns null until setID gives a deliver ID of 0 or more.
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * constructor.
     *
     * @param id        ID
     * @param name      NAME
     * @param isSelect  IS_SELECT
     */
    public DVBTNetworkImpl(int id, String name, boolean isSelect) {
        // The tuner ID keeps its default of 0 here, so getScanStatues and getTuner work against
        // tuner 0.
        mLocalID = id;
        mLocalString = name;
        bLocalSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * constructor.
     *
     * @param id       ID
     * @param tunerID  TUNER_ID
     * @param name     NAME
     * @param isSelect IS_SELECT
     */
    public DVBTNetworkImpl(int id, int tunerID, String name, boolean isSelect) {
        // Only this constructor sets a tuner ID; passing -1 makes getScanStatues and getTuner
        // return null.
        mLocalID = id;
        mLocalTunerID = tunerID;
        mLocalString = name;
        bLocalSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCountry() {
        // Returns the name passed to the constructor, which setSelect also sends to the PM
        // executor as the country argument.
        return mLocalString;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<Multiplex> getPresetMultiplexes() {
        List<Multiplex> lstRet = new ArrayList<Multiplex>();
        Log.i(TAG, "getPresetMultiplexes deliver id =" + mLocalID);
        // get tp count
        int nCount = mPMCommandExecutor.getPresetTPCount(getNetworkType());
        Log.i(TAG, "getPresetMultiplexes nCount =" + nCount);
        if (nCount > 0) {
            List<Multiplex> lstGetTP = null;
            int nStartIndex = 0;
            // Pages are requested by start index with at most FREQUENCYLIST_MAX_SIZE entries each;
            // this query does not check the deliver ID, unlike getMultiplexes.
            lstGetTP = mPMCommandExecutor.getPresetTPList(getNetworkType(), this, nStartIndex,
                                                   FREQUENCYLIST_MAX_SIZE);
            // Example with 450 stored entries: requests start at 0, 200 and 400, then at 450,
            // where the empty page ends the loop with 450 entries.
            while (lstGetTP != null && lstGetTP.size() > 0) {
                // get tps page by page, the max count is 200
                lstRet.addAll(lstGetTP);
                // The next start index is the number already collected, so pages shorter than 200
                // still advance correctly.
                nStartIndex = lstRet.size();
                lstGetTP = mPMCommandExecutor.getPresetTPList(getNetworkType(), this, nStartIndex,
                                                   FREQUENCYLIST_MAX_SIZE);
            }
        }
        return lstRet;
    }

    /**
     * setID.
     *
     * @param mID Network ID
     */
    public void setID(int mID) {
        this.mLocalID = mID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getID() {
        return mLocalID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Multiplex getMultiplexById(int nID) {
        // Negative IDs return null without querying the executor; ID 0 and above are looked up.
        if (nID >= 0) {
            return mPMCommandExecutor.getTPByID(nID);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Multiplex> getMultiplexes() {
        List<Multiplex> lstRet = new ArrayList<Multiplex>();
        // Any deliver ID of -1 or below skips the query and leads to a null result rather than an
        // empty list.
        if (mLocalID > DELIVER_ID_IVALIDATE) {
            Log.i(TAG, "getMultiplexes deliver id =" + mLocalID);
            // get tp count
            int nCount = mPMCommandExecutor.getTPCountByDeliverID(mLocalID);
            Log.i(TAG, "getMultiplexes nCount =" + nCount);
            if (nCount > 0) {
                List<Multiplex> lstGetTP = null;
                int nStartIndex = 0;
                // Paging works the same as in getPresetMultiplexes: the start index grows by what
                // has been collected until a page comes back empty or null.
                lstGetTP = mPMCommandExecutor.getTPList(getNetworkType(), this, nStartIndex,
                                                   FREQUENCYLIST_MAX_SIZE);
                while (lstGetTP != null && lstGetTP.size() > 0) {
                    // get tps page by page, the max count is 200
                    lstRet.addAll(lstGetTP);
                    nStartIndex = lstRet.size();
                    lstGetTP = mPMCommandExecutor.getTPList(getNetworkType(), this, nStartIndex,
                                                   FREQUENCYLIST_MAX_SIZE);
                }
            }
        } else {
            // Callers must handle null here, separately from the empty list returned when the
            // count is 0.
            lstRet = null;
        }
        return lstRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Multiplex> getScanMultiplexes() {
        // Returns the stored list object itself, so changes the caller makes to it are seen by
        // startScan in subclasses.
        return mLstScanTPs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int recoverMultiplexes() {
        // Restores every table type, which is the same call recoveryScanResult makes.
        return mPMCommandExecutor.restoreTable(EnTableType.ALL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int saveMultiplexes() {
        // Saves only the TP table, whereas saveScanResult saves all tables.
        return mPMCommandExecutor.saveTable(EnTableType.TP);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setScanMultiplexes(List<Multiplex> tpLists) {
        // A null list is logged and ignored, so the previous scan list, initially empty, stays in
        // place.
        if (tpLists == null) {
            Log.e(TAG, "setScanMultiplexes tpLists is null");
        } else {
            // Keeps the caller's list reference; later edits by the caller change what gets
            // scanned.
            mLstScanTPs = tpLists;
        }
    }

    // ==================
    // tuner

    /**
     * {@inheritDoc}
     */
    @Override
    public ScanStatus getScanStatues() {
        // Only the exact value -1 is rejected here, whereas getTuner also rejects every other
        // negative ID.
        if (mLocalTunerID == TUNER_ID_IVALIDATE) {
            return null;
        } else {
            // Created once and reused, so all callers share one status object for this tuner ID.
            if (mLocalScanStatus == null) {
                mLocalScanStatus = new LocalScanStatus(mLocalTunerID);
            }
            return mLocalScanStatus;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Tuner getTuner() {
        Tuner retTuner = null;
        // A tuner is only handed out when the tuner ID is 0 or more and a deliver ID has been set.
        if (mLocalTunerID > TUNER_ID_IVALIDATE && DELIVER_ID_IVALIDATE != mLocalID) {
            if (mLocalTuner == null) {
                // The tuner is cached with the deliver ID current at first call; a later setID
                // does not change a tuner that already exists.
                mLocalTuner = new LocalTuner(mLocalTunerID, mLocalID);
            }
            retTuner = mLocalTuner;
        }

        return retTuner;
    }

    /**
     * getTunerID.
     *
     * @return Tuner ID
     */
    public int getTunerID() {
        return mLocalTunerID;
    }

    /**
     * recoveryScanResult.
     *
     * @return Integer
     */
    @Override
    public int recoveryScanResult() {
        int nRet = -1;
        Log.d(TAG, "==recoveryScanResult==");
        // Restores every table type through the PM executor; the -1 starting value is always
        // replaced by the executor's result.
        nRet = mPMCommandExecutor.restoreTable(EnTableType.ALL);

        return nRet;
    }

    /**
     * saveScanResult.
     *
     * @return Integer
     */
    @Override
    public int saveScanResult() {
        int nRet = -1;
        Log.d(TAG, "==saveScanResult==");
        // Saves every table type, which covers more than the TP-only save in saveMultiplexes.
        nRet = mPMCommandExecutor.saveTable(EnTableType.ALL);

        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int pauseScan() {
        return mFECommandExecutor.fePauseSearch();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int resumeScan() {
        return mFECommandExecutor.feResumeSearch();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int stopScan(boolean bSync) {
        Log.d(TAG, "stopScan== bSync=" + bSync);
        return mFECommandExecutor.feStopSearch(bSync);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSelected() {
        return bLocalSelect;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int setSelect(boolean bSelect) {
        // Asking for the current state returns success without any executor call.
        if (bSelect == bLocalSelect) {
            return CMD_RETURN_VALUE_SUCCESS;
        }
        int nRet = -1;
        // The deliver system is edited with this network's type, deliver ID, the requested flag
        // and the constructor name.
        nRet = mPMCommandExecutor.editDeliverSystem(getNetworkType(), getID(), bSelect,
                                                    getCountry());
        // The local flag changes only when the executor reports 0, so a failed edit leaves
        // isSelected unchanged.
        if (nRet == CMD_RETURN_VALUE_SUCCESS) {
            bLocalSelect = bSelect;
        }
        return nRet;
    }

    /**
     * getNetworkNameList.
     *
     * @param nOnID original network id
     * @return ArrayList<String>
     */
    @Override
    public ArrayList<String> getNetworkNameList(int nOnID) {
        ArrayList<String> res = new ArrayList<String>();
        // The empty list made above is replaced, so the caller receives exactly what the executor
        // returns for this original network ID.
        res = mPMCommandExecutor.pmGetNetworkNameList(nOnID);
        return res;
    }
}
