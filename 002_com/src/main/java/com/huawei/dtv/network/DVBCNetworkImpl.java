package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.DVBCNetwork;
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
 * Base implementation of the actions upon a DVBCNetwork.
 */
public abstract class DVBCNetworkImpl extends DVBCNetwork {

    /**
     * Log tag shared by every subclass; the field is static and not final, so a subclass that
     * assigns it changes the tag for all instances.
     */
    protected static String TAG = "ATSCC";

    /**
     * -1 marks "no deliver system"; getMultiplexes and getTuner compare mLocalID against it.
     */
    protected static final int DELIVER_ID_IVALIDATE = -1;
    /**
     * -1 marks "no tuner"; getScanStatues returns null only for exactly this value, while getTuner
     * rejects any value not above it.
     */
    protected static final int TUNER_ID_IVALIDATE = -1;
    protected static final int CMD_RETURN_VALUE_SUCCESS = 0;
    //max tp list size that get one time
    protected static final int FREQUENCYLIST_MAX_SIZE = 200;

    /**
     * tuner of this network
     **/
    protected LocalTuner mLocalTuner = null;

    /**
     * Defaults to 0, which passes both tuner checks, so the first two constructors yield a usable
     * tuner id.
     */
    protected int mLocalTunerID = 0;

    /**
     * The status of Scan in the DVBCNetwork
     **/
    protected ScanStatus mLocalScanStatus = null;

    /**
     * Starts invalid, so getMultiplexes returns null and getTuner returns null until an id is
     * given by constructor or setID.
     */
    protected int mLocalID = DELIVER_ID_IVALIDATE;

    protected String mLocalString = null;
    //Indicate whether the Deliver system is selected
    protected boolean bLocalSelect = false;

    /**
     * all scan results in the DVBCNetwork
     **/
    protected List<Multiplex> mLstScanTPs = new ArrayList<Multiplex>();

    protected FECommandExecutor mFECommandExecutor = null;

    protected PMCommandExecutor mPMCommandExecutor = null;

    /**
     * Constructor
     */
    public DVBCNetworkImpl() {
        // Each instance owns its own executors; every constructor must create them, because no
        // method checks them for null.
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Constructor
     *
     * @param id:country      id
     * @param name:country    name
     * @param isSelect:country Select flag
     */
    public DVBCNetworkImpl(int id, String name, boolean isSelect) {
        mLocalID = id;
        mLocalString = name;
        bLocalSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Constructor
     *
     * @param id        deliver system id of the country
     * @param tunerID   tuner id
     * @param name      country name
     * @param isSelect  Select flag
     */
    public DVBCNetworkImpl(int id, int tunerID, String name, boolean isSelect) {
        mLocalID = id;
        mLocalTunerID = tunerID;
        mLocalString = name;
        bLocalSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    @Override
    public abstract Multiplex createMultiplex();

    @Override
    public abstract Multiplex createTmpMultiplex();

    @Override
    public abstract int removeMultiplex(Multiplex multiplex);

    @Override
    public abstract EnNetworkType getNetworkType();

    @Override
    public abstract int startScan(ScanType type);

    /**
     * get country string
     *
     * @return null if there is no country available
     */
    @Override
    public String getCountry() {
        return mLocalString;
    }

    /**
     * Get the preset Multiplexes of this network type.
     *
     * @return an empty list if there is no tp available
     */
    @Override
    public List<Multiplex> getPresetMultiplexes() {
        List<Multiplex> lstRet = new ArrayList<Multiplex>();
        Log.i(TAG, "getPresetMultiplexes deliver id =" + mLocalID);
        // The count only decides whether to start paging; it does not bound the loop.
        int nCount = mPMCommandExecutor.getPresetTPCount(getNetworkType());
        Log.i(TAG, "getPresetMultiplexes nCount =" + nCount);
        if (nCount > 0) {
            int nStartIndex = 0;
            List<Multiplex> lstGetTP = mPMCommandExecutor.getPresetTPList(getNetworkType(), this,
                    nStartIndex, FREQUENCYLIST_MAX_SIZE);
            // Pages of up to FREQUENCYLIST_MAX_SIZE are requested from the running total until a
            // null or empty page comes back. With 450 TPs the requests start at 0, 200 and 400,
            // and a last one at 450 ends the loop.
            while (lstGetTP != null && lstGetTP.size() > 0) {
                lstRet.addAll(lstGetTP);
                nStartIndex = lstRet.size();
                lstGetTP = mPMCommandExecutor.getPresetTPList(getNetworkType(), this,
                        nStartIndex, FREQUENCYLIST_MAX_SIZE);
            }
        }

        return lstRet;
    }

    /**
     * set deliver system id
     *
     * @param mID deliver system id
     */
    public void setID(int mID) {
        mLocalID = mID;
    }

    /**
     * get deliver system id
     *
     * @return DELIVER_ID_IVALIDATE if there is no available deliver system
     */
    @Override
    public int getID() {
        return mLocalID;
    }

    /**
     * Get the TP by TP id.
     *
     * @return null if the id is negative or there is no tp available
     */
    @Override
    public Multiplex getMultiplexById(int nID) {
        Multiplex tpRet = null;
        if (nID >= 0) {
            tpRet = mPMCommandExecutor.getTPByID(nID);
        }
        return tpRet;
    }

    /**
     * Get the Multiplexes in the DVBCNetwork.
     *
     * @return null if the deliver system id is invalid
     */
    @Override
    public List<Multiplex> getMultiplexes() {
        List<Multiplex> lstRet = new ArrayList<Multiplex>();
        // An invalid id gives null, while a valid id with no TPs gives an empty list; callers must
        // handle both.
        if (mLocalID > DELIVER_ID_IVALIDATE) {
            Log.i(TAG, "getMultiplexes deliver id =" + mLocalID);
            // The count is looked up by deliver id, but the pages are requested by network type
            // and this network.
            int nCount = mPMCommandExecutor.getTPCountByDeliverID(mLocalID);
            Log.i(TAG, "getMultiplexes nCount =" + nCount);
            if (nCount > 0) {
                int nStartIndex = 0;
                List<Multiplex> lstGetTP = mPMCommandExecutor.getTPList(getNetworkType(), this,
                        nStartIndex, FREQUENCYLIST_MAX_SIZE);
                while (lstGetTP != null && lstGetTP.size() > 0) {
                    lstRet.addAll(lstGetTP);
                    nStartIndex = lstRet.size();
                    lstGetTP = mPMCommandExecutor.getTPList(getNetworkType(), this, nStartIndex,
                            FREQUENCYLIST_MAX_SIZE);
                }
            }
            return lstRet;
        }

        return null;
    }

    /**
     * Get the Multiplex(s) which is scanned.
     *
     * @return the scanned tp list
     */
    @Override
    public List<Multiplex> getScanMultiplexes() {
        return mLstScanTPs;
    }

    /**
     * Restore the Multiplexes.
     *
     * @return 0 if the operation is OK
     */
    @Override
    public int recoverMultiplexes() {
        // Restores every table, although saveMultiplexes saves only the TP table.
        return mPMCommandExecutor.restoreTable(EnTableType.ALL);
    }

    /**
     * Save the Multiplexes.
     *
     * @return 0 if the operation is OK
     */
    @Override
    public int saveMultiplexes() {

        return mPMCommandExecutor.saveTable(EnTableType.TP);
    }

    /**
     * Set the scanned Multiplexes; a null list is ignored.
     *
     * @param tpLists the scanned tp list
     */
    @Override
    public void setScanMultiplexes(List<Multiplex> tpLists) {
        if (tpLists == null) {
            Log.e(TAG, "setScanMultiplexes tpLists is null");
        } else {
            // The list is kept by reference, not copied, so later changes by the caller show
            // through getScanMultiplexes.
            mLstScanTPs = tpLists;
        }
    }

    /**
     * Get the ScanStatus object.
     *
     * @return null is there is no available tuner
     */
    @Override
    public ScanStatus getScanStatues() {
        if (TUNER_ID_IVALIDATE == mLocalTunerID) {
            return null;
        }
        // Created once with the tuner id in effect at that time, then reused.
        if (null == mLocalScanStatus) {
            mLocalScanStatus = new LocalScanStatus(mLocalTunerID);
        }
        return mLocalScanStatus;
    }

    /**
     * Get the Tuner object.
     *
     * @return null is there is no available tuner
     */
    @Override
    public Tuner getTuner() {
        Tuner retTuner = null;
        // Both a tuner id above -1 and a deliver id other than -1 are needed. The tuner is built
        // once from the deliver id and cached.
        if (mLocalTunerID > TUNER_ID_IVALIDATE && DELIVER_ID_IVALIDATE != mLocalID) {
            if (mLocalTuner == null) {
                mLocalTuner = new LocalTuner(mLocalID);
            }
            retTuner = mLocalTuner;
        }
        return retTuner;
    }

    /**
     * Get the Tuner ID to operate.
     *
     * @return the tuner id
     */
    public int getTunerID() {
        return mLocalTunerID;
    }

    /**
     * Restore the scan result.
     */
    @Override
    public int recoveryScanResult() {
        int nRet = -1;
        Log.d(TAG, "==recoveryScanResult==");
        nRet = mPMCommandExecutor.restoreTable(EnTableType.ALL);
        return nRet;
    }

    /**
     * Save the scan result.
     *
     * @return 0 if the operation is OK
     */
    @Override
    public int saveScanResult() {
        int nRet = -1;
        Log.d(TAG, "==saveScanResult==");
        nRet = mPMCommandExecutor.saveTable(EnTableType.ALL);
        return nRet;
    }

    @Override
    public int pauseScan() {
        return mFECommandExecutor.fePauseSearch();
    }

    @Override
    public int resumeScan() {
        return mFECommandExecutor.feResumeSearch();
    }

    /**
     * stop search
     *
     * @return 0 if the operation is OK
     */
    @Override
    public int stopScan(boolean bSync) {
        Log.d(TAG, "stopScan== bSync=" + bSync);
        return mFECommandExecutor.feStopSearch(bSync);
    }

    /**
     * Check whether the Deliver system is Selected
     *
     * @return true if the delivery of Country is already selected.
     */
    @Override
    public boolean isSelected() {
        return bLocalSelect;
    }

    /**
     * Select or Disable the Country and Deliver system
     *
     * @param bSelect false:Disable this Deliver system; true:Select this Deliver system
     * @return 0 if the operation is OK
     */
    @Override
    public int setSelect(boolean bSelect) {
        int nRet = 0;
        // An unchanged flag returns 0 without calling the executor.
        if (bSelect == bLocalSelect) {
            return nRet;
        }
        nRet = mPMCommandExecutor.editDeliverSystem(getNetworkType(), getID(), bSelect, getCountry());
        // The local flag changes only when the executor accepts the edit, so it keeps matching the
        // stored state on failure.
        if (CMD_RETURN_VALUE_SUCCESS == nRet) {
            bLocalSelect = bSelect;
        }
        return nRet;
    }

    @Override
    public ArrayList<String> getNetworkNameList(int nOnID) {
        // Always null here; subclasses that support network names must override this.
        return null;
    }

}
