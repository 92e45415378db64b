package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.Antenna;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanStatus;
import com.selnelor.dtv.network.ScanType;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.commandexecutor.FECommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.hardware.LocalAntenna;
import com.huawei.dtv.hardware.LocalTuner;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Satellite (DVB-S) network. Each setter first sends the whole record through editSatellite, and
 * changes the cached field only when the command returns 0, so a failed command leaves the object
 * unchanged.
 */
public class Satellite extends DVBSNetwork {
    private static final String TAG = "Satellite";
    /**
     * Longer names are cut to this many characters before they are sent.
     */
    private static final int MAX_SATELLITE_NAME_LEN = 31;
    private static final int MIN_TUDE_VALUE = 0;
    private static final int MAX_TUDE_VALUE = 3600;
    private static final int CMD_RETURN_VALUE_SUCCESS = 0;
    private static final int SATELLITE_ID_IVALIDATE = -1;
    private static final int TUNER_ID_IVALIDATE = -1;
    private static final String SATELLITE_NAME_INVALIDATE = "NoName";
    // 查询卫星下的多频点信息，单次查询的最大值
    private static final int TPLIST_MAX_SIZE = 200;
    private static final int SATELITE_MAXGET_SIZE = 100;

    /**
     * "NoName" and -1 mark an instance that is not bound to a stored satellite. The default
     * constructor leaves both values in place.
     */
    private String mName = SATELLITE_NAME_INVALIDATE;
    private int mID = SATELLITE_ID_IVALIDATE;
    private int mLongitude = 0;
    private boolean mIsSelect = false;
    /**
     * Defaults to 0, not to TUNER_ID_IVALIDATE, so constructors without a tuner ID still get a
     * usable tuner and scan status.
     */
    private int mTunerID = 0;
    private List<Multiplex> mLstScanTPs = new ArrayList<>();

    private Antenna mAntenna = null;
    private LocalScanStatus mLocalScanStatus = null;
    private LocalTuner mLocalTuner = null;
    private FECommandExecutor mFECommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;

    /**
     * The ID stays -1 here, so createMultiplex, createTmpMultiplex and getTuner return null until
     * setID is called.
     */
    public Satellite() {
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Constructor of the satellite network
     *
     * @param id       {@link #mID}
     * @param name     {@link #mName}
     * @param isSelect {@link #mIsSelect}
     */
    public Satellite(int id, int longtitude, String name, boolean isSelect) {
        mName = name;
        mID = id;
        mLongitude = longtitude;
        mIsSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Constructor of the satellite network
     *
     * @param id       {@link #mID}
     * @param name     {@link #mName}
     * @param isSelect {@link #mIsSelect}
     */
    public Satellite(int id, int tunerID, int longtitude, String name, boolean isSelect) {
        mName = name;
        mID = id;
        mTunerID = tunerID;
        mLongitude = longtitude;
        mIsSelect = isSelect;
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    @Override
    public int saveMultiplexes() {
        // Saves only the TP table. saveScanResult saves all tables.
        return mPMCommandExecutor.saveTable(EnTableType.TP);
    }

    /**
     * Returns the longitude of the receiving dish that is used for this network.
     *
     * @return {@link #mLongitude}
     */
    @Override
    public int getLongitude() {
        return mLongitude;
    }

    /**
     * Sets the longitude of the receiving dish.<br>
     *
     * @param longitude Longitude.
     * @return 0 if the longitude is set, others if the longitude cannot be set.
     */
    @Override
    public int setLongitude(int longitude) {
        int nRet = -1;

        // An unchanged value returns 0 without sending a command. This check runs before the range
        // check.
        if (mLongitude == longitude){
            return 0;
        }

        // Accepted range is 0 to 3599 inclusive. 3600 is rejected with -1.
        if (longitude < MIN_TUDE_VALUE || longitude >= MAX_TUDE_VALUE) {
            return nRet;
        }

        // editSatellite rewrites all four attributes, so the current ID, selection and name are
        // sent again unchanged.
        nRet = mPMCommandExecutor.editSatellite(getID(), longitude, isSelected(), getName());
        if (nRet == CMD_RETURN_VALUE_SUCCESS) {
            mLongitude = longitude;
        }

        return nRet;
    }

    /**
     * Returns the name of the satellite.
     *
     * @return {@link #mName}
     */
    @Override
    public String getName() {
        return mName;
    }

    /**
     * Sets the name of the satellite.<br>
     *
     * @param name Name of the satellite.
     * @return 0 if the name is set, others if the name cannot be set.
     */
    @Override
    public int setName(String name) {
        int nRet = -1;

        // A null or empty name is rejected before the equals call below.
        if (name == null || name.length() == 0) {
            Log.e(TAG, "==FAIL:set the satellite name is null name=" + name);
            return nRet;
        }

        // The comparison uses the untruncated name. A 40-character name whose first 31 characters
        // equal mName still sends an edit.
        if (name.equals(mName)){
            return 0;
        }

        String strTmpName = name;
        // For example, a 40-character name is sent as its first 31 characters.
        if (name.length() > MAX_SATELLITE_NAME_LEN) {
            strTmpName = name.substring(0, MAX_SATELLITE_NAME_LEN);
        }

        nRet = mPMCommandExecutor.editSatellite(getID(), getLongitude(), isSelected(), strTmpName);
        if (nRet == CMD_RETURN_VALUE_SUCCESS) {
            // mName is read back from the stored deliver system instead of taking strTmpName. If
            // the lookup is not a DVBSNetwork, mName keeps its old value even though 0 is
            // returned.
            if (mPMCommandExecutor.getDeliverSystemByID(getID()) instanceof DVBSNetwork) {
                DVBSNetwork storedNetwork = (DVBSNetwork) mPMCommandExecutor.getDeliverSystemByID(getID());
                mName = storedNetwork.getName();
            }
        }

        return nRet;
    }

    /**
     * Returns the ID of the satellite.
     *
     * @return {@link #mID}
     */
    @Override
    public int getID() {
        return mID;
    }

    public void setID(int id) {
        mID = id;
    }

    /**
     * Indicates whether the satellite can be searched or not.
     *
     * @return {@link #mIsSelect}
     */
    @Override
    public boolean isSelected() {
        return mIsSelect;
    }

    /**
     * Sets whether the satellite can be searched.
     *
     * @param bSelect True if the satellite can be searched, false if the satellite cannot be searched.
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int setSelect(boolean bSelect) {
        // Same no-op rule as the other setters: an unchanged value sends no command.
        if (bSelect == mIsSelect){
            return 0;
        }
        int nRet = mPMCommandExecutor.editSatellite(getID(), getLongitude(), bSelect, getName());
        if (nRet == CMD_RETURN_VALUE_SUCCESS) {
            mIsSelect = bSelect;
        }
        return nRet;
    }

    /**
     * Obtains an Antenna object.
     *
     * @return The stored antenna, or a new {@link LocalAntenna} if none is stored.
     */
    @Override
    public Antenna getAntenna() {
        // Resolved once and cached. If no antenna is stored, a LocalAntenna for this ID is used
        // and kept, so later calls never query again.
        if (mAntenna == null) {
            Optional<Antenna> optional = mPMCommandExecutor.getAntenna(getID());
            if (optional.isPresent() == false) {
                mAntenna = new LocalAntenna(getID());
            }
            else{
                mAntenna = optional.get();
            }
        }
        return mAntenna;
    }

    /**
     * Creates a satellite multiplex based on this satellite.<br>
     *
     * @return Object {@link LocalDVBSTransponder} if the operation is performed successfully,
     * or null if the operation fails.
     */
    @Override
    public Multiplex createMultiplex() {
        Multiplex tp = null;

        if (mID == SATELLITE_ID_IVALIDATE) {
            return tp;
        }

        // The transponder is returned only when addTP returns 0. Otherwise it is dropped and null
        // is returned.
        LocalDVBSTransponder tempTP = new LocalDVBSTransponder(this);

        // Add TP
        if (mPMCommandExecutor.addTP(EnNetworkType.SATELLITE, mID, tempTP) == CMD_RETURN_VALUE_SUCCESS) {
            tp = tempTP;
        }

        return tp;
    }

    /**
     * Creates a temporary multiplex.<br>
     * {@link Multiplex}
     * This multiplex is not saved in the multiplex list of the satellite and cannot be edited.
     *
     * @return Multiplex object, or null if the operation fails.
     */
    @Override
    public Multiplex createTmpMultiplex() {
        Multiplex tp = null;

        if (mID == SATELLITE_ID_IVALIDATE) {
            return tp;
        }

        // Never passed to addTP, so nothing is stored for it.
        LocalDVBSTransponder tempTP = new LocalDVBSTransponder(this);
        tp = tempTP;
        return tp;
    }

    /**
     * Obtains the preset multiplex list of the satellite.
     *
     * @return Always null.
     */
    @Override
    public List<Multiplex> getPresetMultiplexes() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    /**
     * Obtains the scan-based multiplex list of the satellite.
     *
     * @return Multiplex list.
     */
    @Override
    public List<Multiplex> getScanMultiplexes() {
        // Returns the field itself, not a copy. This is the same list object given to
        // setScanMultiplexes.
        return mLstScanTPs;
    }

    /**
     * Recovers the original multiplex list of the satellite.
     *
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int recoverMultiplexes() {
        // Restores every table, not only the TP table.
        return mPMCommandExecutor.restoreTable(EnTableType.ALL);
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
        // Removal is by transponder ID, so any other Multiplex type is rejected with -1.
        if (multiplexe == null || multiplexe instanceof LocalDVBSTransponder == false) {
            return nRet;
        }

        // del tp
        LocalDVBSTransponder tp = (LocalDVBSTransponder) multiplexe;
        nRet = mPMCommandExecutor.removeTPByID(tp.getID());

        return nRet;
    }

    /**
     * Returns the satellite network type.
     *
     * @return Satellite network type {@link EnNetworkType#SATELLITE}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.SATELLITE;
    }

    /**
     * Starts a scan on the satellite based on the scan type.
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

        // SINGLE_MULTI scans the listed TPs. ZONE returns -1 without scanning. Every other base
        // type starts a blind scan.
        if (type.getBaseType() == ScanType.EnBaseScanType.SINGLE_MULTI) {
            // Manual search
            // Scan the single TPs in the provided list
            Log.i(TAG, "startScan SINGLE_MULTI== ");
            nRet = mFECommandExecutor.feSatelliteTPScan(this, type);
        } else if (type.getBaseType() == ScanType.EnBaseScanType.ZONE) {
            // Satellite do not support this type of search.
            Log.e(TAG, "startScan zone== not support");
        } else {
            Log.i(TAG, "startScan == ");
            // Blind scan of this satellite
            nRet = mFECommandExecutor.feSingleSatBlindScan(this, type);
        }

        return nRet;
    }

    /**
     * Obtains the execution process and status of a scan.
     * The execution status includes started, paused, and completed.
     *
     * @return Scan status, or null if the operation fails.
     */
    @Override
    public ScanStatus getScanStatues() {
        // Only an explicit -1 tuner ID disables this. The status object is created once and keeps
        // the tuner ID it was built with.
        if (mTunerID == TUNER_ID_IVALIDATE) {
            return null;
        }

        if (mLocalScanStatus == null) {
            mLocalScanStatus = new LocalScanStatus(mTunerID);
        }

        return mLocalScanStatus;
    }

    /**
     * Obtains the tuner that is used for the satellite network.
     *
     * @return Tuner if the operation is performed successfully, or null if no tuner can be obtained.
     */
    @Override
    public Tuner getTuner() {
        Tuner retTuner = null;
        // Needs a tuner ID of 0 or more and a satellite ID other than -1. The tuner is built once
        // and cached.
        if (mTunerID > TUNER_ID_IVALIDATE && mID != SATELLITE_ID_IVALIDATE) {
            if (mLocalTuner == null) {
                mLocalTuner = new LocalTuner(mTunerID, mID);
            }

            retTuner = mLocalTuner;
        }

        return retTuner;
    }

    public int getTunerID() {
        return mTunerID;
    }

    /**
     * Pauses current scan process.
     *
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int pauseScan() {
        return mFECommandExecutor.fePauseSearch();
    }

    /**
     * Recovers the original scan result list of the satellite.
     *
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int recoveryScanResult() {
        // Restores all tables, the same command as recoverMultiplexes.
        return mPMCommandExecutor.restoreTable(EnTableType.ALL);
    }

    /**
     * Resumes current scan process that is paused.
     *
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int resumeScan() {
        return mFECommandExecutor.feResumeSearch();
    }

    /**
     * Saves the scan result.
     *
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int saveScanResult() {
        int nRet = -1;
        Log.e(TAG, "==saveScanResult==");
        // Saves all tables, not just the TP table.
        nRet = mPMCommandExecutor.saveTable(EnTableType.ALL);
        return nRet;
    }

    /**
     * Stops the current scan process.
     *
     * @param bSync Whether to stop synchronously.
     * @return 0 if the operation is performed successfully, others if the operation fails.
     */
    @Override
    public int stopScan(boolean bSync) {
        Log.i(TAG, "stopScan== bSync=" + bSync);
        return mFECommandExecutor.feStopSearch(bSync);
    }

    @Override
    public void setScanMultiplexes(List<Multiplex> tpLists) {

        // A null list is ignored and the previous scan list stays in place.
        if (tpLists == null) {
            Log.e(TAG, "setScanMultiplexes tpLists is null");
            return;
        }

        mLstScanTPs = tpLists;
    }

    @Override
    public List<Multiplex> getMultiplexes() {
        List<Multiplex> lstRet = new ArrayList<>();
        int nStartIndex = 0;
        List<Multiplex> lstGetTP;

        Log.i(TAG, "getMultiplexes deliver id =" + mID);
        // The count only decides whether to query at all. The loop below stops on the first null
        // or empty batch.
        int nCount = mPMCommandExecutor.getTPCountByDeliverID(getID());
        Log.i(TAG, "getMultiplexes nCount =" + nCount);
        if (nCount <= 0) {
            return lstRet;
        }

        // Query TPs from the database in batches.
        lstGetTP = mPMCommandExecutor.getTPList(EnNetworkType.SATELLITE, this, nStartIndex, TPLIST_MAX_SIZE);
        while (lstGetTP != null && lstGetTP.size() > 0) {
            lstRet.addAll(lstGetTP);
            // The next offset is the number collected so far. For example, 450 TPs are read as
            // 0–199, 200–399 and 400–449, then an empty batch at 450 ends the loop.
            nStartIndex = lstRet.size();
            lstGetTP = mPMCommandExecutor.getTPList(EnNetworkType.SATELLITE, this, nStartIndex, TPLIST_MAX_SIZE);
        }
        return lstRet;
    }

    @Override
    public Multiplex getMultiplexById(int nID) {
        // Negative IDs return null without a query.
        if (nID >= 0) {
            return mPMCommandExecutor.getTPByID(nID);
        }
        return null;
    }

    @Override
    public ArrayList<String> getNetworkNameList(int nOnID) {
        // Always null. Callers must check for null.
        return null;
    }
}
