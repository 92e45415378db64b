/*
 * Holds one satellite transponder's frequency, symbol rate, polarity and version, and writes each
 * change through the PM executor before updating the local copy. Every setter returns 0 without an
 * executor call when the value is unchanged. Otherwise it sends a complete SatelliteTpInfo built
 * from the parent network ID, this ID and the current values with the one field replaced, and it
 * stores the new value only when the executor returns 0. Enum values are sent as their ordinals.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.DVBSTransponder;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

/**
 * LocalDVBSTransponder.
 *
 */
public class LocalDVBSTransponder extends DVBSTransponder {
    /**
     * TAG.
     */
    private static final String TAG = "TP";

    /**
     * MIN_DATE_VALUE = 0.
     */
    private static final int MIN_DATE_VALUE = 0;

    /**
     * transponder ID.
     */
    private int mLocalID = 16;
    /**
     * frequency.
     */
    private int mFrequency = 0;
    /**
     * symbol rate.
     */
    private int mSymbolRate = 0;
    /**
     * polarity.
     */
    private DVBSTransponder.EnPolarity mPolarity = DVBSTransponder.EnPolarity.HORIZONTAL;
    /**
     * version.
     */
    private Multiplex.EnVersionType mVersion = Multiplex.EnVersionType.Version_1;

    /**
     * parent network.
     */
    private DVBSNetwork mParentNetwork = null;

    /**
     * command executor.
     */
    private PMCommandExecutor mPMCommandExecutor = null;

    /**
     * constructor.
     *
     * @param parent parent network
     */
    public LocalDVBSTransponder(DVBSNetwork parent) {
        // This constructor keeps the defaults: ID 16, frequency 0, symbol rate 0, HORIZONTAL
        // polarity and Version_1.
        super();
        mParentNetwork = parent;
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * constructor.
     *
     * @param parent    parent network
     * @param Id        tranponder ID
     * @param nFreq     tranponder frequency
     * @param nSymb     tranponder symbol rate
     * @param enPol     tranponder polarity
     * @param evVer     tranponder version
     */
    public LocalDVBSTransponder(DVBSNetwork parent, int Id, int nFreq, int nSymb,
                                DVBSTransponder.EnPolarity enPol, Multiplex.EnVersionType evVer) {
        // The polarity and version given here must not be null, because every setter reads their
        // ordinals when it builds the update.
        super();
        mParentNetwork = parent;
        mLocalID = Id;
        mFrequency = nFreq;
        mSymbolRate = nSymb;
        mPolarity = enPol;
        mVersion = evVer;
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getID() {
        return mLocalID;
    }

    /**
     * setter.
     *
     * @param id ID
     */
    public void setID(int id) {
        mLocalID = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFrequency() {
        return mFrequency;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int setFrequency(int frequency) {
        int nRet = -1;
        // Equality is checked before the positive test, so setFrequency(0) on a new transponder
        // returns 0, while setFrequency(-5) logs an error and returns -1.
        if (frequency == mFrequency) {
            nRet = 0;
        } else if (frequency > 0) {
            // The parent network must be non-null here, because its ID is read to address the
            // transponder.
            PMCommandExecutor.SatelliteTpInfo tpInfo = new PMCommandExecutor.SatelliteTpInfo(
                    mParentNetwork.getID(), this.getID(), frequency, this.getSymbolRate(),
                    this.getPolarity().ordinal(), this.getVersion().ordinal());
            nRet = mPMCommandExecutor.editSatelliteTP(tpInfo);
            // On any result other than 0 the stored frequency keeps its old value and that result
            // is returned to the caller.
            if (nRet == 0) {
                mFrequency = frequency;
            }
        } else {
            Log.e(TAG, "error : set frequency is small than 0,and not set,frequency=" + frequency);
        }
        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSymbolRate() {
        return mSymbolRate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int setSymbolRate(int symbolRate) {
        int nRet = -1;
        // Same order as setFrequency: an unchanged rate returns 0, a positive new rate is sent,
        // and zero or negative rates return -1.
        if (symbolRate == mSymbolRate) {
            nRet = 0;
        } else if (symbolRate > 0) {
            nRet = mPMCommandExecutor
                    .editSatelliteTP(new PMCommandExecutor.SatelliteTpInfo(mParentNetwork.getID(),
                            this.getID(), this.getFrequency(), symbolRate, this.getPolarity()
                            .ordinal(), this.getVersion().ordinal()));
            // The local rate changes only after the executor accepts the edit.
            if (nRet == 0) {
                mSymbolRate = symbolRate;
            }
        } else {
            Log.e(TAG, "error : set symbolRate is small than 0,and not set,frequency=" + symbolRate);
        }
        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int setPolarity(DVBSTransponder.EnPolarity polarity) {
        int nRet = -1;
        // A null polarity returns -1 without logging or an executor call.
        if (null != polarity) {
            if (polarity == mPolarity) {
                nRet = 0;
            } else {
                nRet = mPMCommandExecutor.editSatelliteTP(new PMCommandExecutor.SatelliteTpInfo(
                        mParentNetwork.getID(), this.getID(), this.getFrequency(),
                        this.getSymbolRate(), polarity.ordinal(), this.getVersion().ordinal()));
                // The local polarity changes only after the executor accepts the edit.
                if (nRet == 0) {
                    mPolarity = polarity;
                }
            }
        }
        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnPolarity getPolarity() {
        return mPolarity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnVersionType getVersion() {
        return mVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int setVersion(EnVersionType version) {
        int nRet = -1;
        // A null version returns -1 before any comparison.
        if (null == version) {
            return nRet;
        }
        if (mVersion == version) {
            nRet = 0;
        } else {
            nRet = mPMCommandExecutor.editSatelliteTP(new PMCommandExecutor.SatelliteTpInfo(
                    mParentNetwork.getID(), this.getID(), this.getFrequency(),
                    this.getSymbolRate(), this.getPolarity().ordinal(), version.ordinal()));
            // The local version changes only after the executor accepts the edit.
            if (nRet == 0) {
                mVersion = version;
            }
        }
        return nRet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Network getBelongNetwork() {
        // Returns the parent network passed to the constructor.
        return mParentNetwork;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnNetworkType getNetworkType() {
        return EnNetworkType.SATELLITE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The name is looked up by the SATELLITE network type and the stored frequency.
        return mPMCommandExecutor.getTpName(EnNetworkType.SATELLITE, mFrequency);
    }
}
