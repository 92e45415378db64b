/*
 * Holds one terrestrial multiplex's id, frequency, bandwidth, modulation and version in memory and
 * mirrors each change into storage through a PMCommandExecutor. Each setter returns 0 at once if
 * the value is unchanged, returns -1 for null or non-positive input, and otherwise either changes
 * only the field or sends a full DVBTTpInfo record built from the current fields with the one new
 * value swapped in. The executor call is picked from the network type the subclass reports, and
 * the field is written only when that call returns 0, so the object keeps matching what was
 * stored. Subclasses supply the network type, the name and isIdAuthorized.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

/**
 * Base implementation of the actions upon a DVBTChannelDot.
 */
public abstract class DVBTChannelDotImpl extends DVBTChannelDot {

    protected static String TAG = "LocalATSCTChannelDot";

    /**
     * The Network owns the ATSCTChannelDot
     **/
    protected DVBTNetwork mLocalParentNetwork = null;
    /**
     * Multiplex ID
     **/
    protected int mLocalID = 16;
    /**
     * Frequency value
     **/
    protected int mLocalFrequency = -1;
    /**
     * Bandwidth Value
     **/
    protected int mLocalBandWidth = -1;
    /**
     * Modulation the Multiplex
     **/
    protected EnModulation mLocalMod = EnModulation.QAM64;
    /**
     * Versiontype of the ATSCTChannelDot
     **/
    protected Multiplex.EnVersionType mLocalVersion = Multiplex.EnVersionType.Version_1;

    /**
     * Exclusive lower bound for frequency and bandwidth: 0 itself is rejected, so setFrequency(0)
     * returns -1 and leaves the field alone.
     */
    protected int MIN_DATE_VALUE = 0;

    protected PMCommandExecutor mPMCommandExecutor = null;

    /**
     * Constructor
     *
     * @param parent the Network owns the ATSCTChannelDot
     */
    public DVBTChannelDotImpl(DVBTNetwork parent) {
        // The one-argument constructor leaves the defaults in place: id 16, frequency -1,
        // bandwidth -1, QAM64 and Version_1.
        mLocalParentNetwork = parent;
        // The parent must be non-null before any setter reaches the executor, because its getID()
        // fills the first field of every DVBTTpInfo record.
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Constructor
     *
     * @param parent    the Network owns the ATSCTChannelDot
     * @param Id        the multiplex id
     * @param nFreq     the frequency value
     * @param nBandWith the bandwidth value
     * @param enMod     the Modulation of the Multiplex
     * @param enVer     Version of the Multiplex
     */
    public DVBTChannelDotImpl(DVBTNetwork parent, int Id, int nFreq, int nBandWith, EnModulation enMod,
                              Multiplex.EnVersionType enVer) {
        mLocalParentNetwork = parent;
        mLocalID = Id;
        mLocalFrequency = nFreq;
        mLocalBandWidth = nBandWith;
        mLocalMod = enMod;
        mLocalVersion = enVer;
        mPMCommandExecutor = new PMCommandExecutor();
    }

    @Override
    public abstract EnNetworkType getNetworkType();

    @Override
    public abstract String getName();

    /*
     * (non-Javadoc)
     *
     * @see com.selnelor.dtv.network.ChannelDot#getModulation()
     */
    @Override
    public EnModulation getModulation() {
        return mLocalMod;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.selnelor.dtv.network.ChannelDot#setModulation(com.selnelor.dtv.hardware.
     * EnModulation)
     */
    @Override
    public int setModulation(EnModulation enMod) {
        // -1 stays the result for a null argument and for any network type the switch below does
        // not list, since the default branch makes no call.
        int nRet = -1;
        if (enMod == null) {
            Log.e(TAG, "error : set Modulation the input param is null");
            return nRet;
        }

        if (enMod == mLocalMod) {
            nRet = 0;
            return nRet;
        }
        // When the subclass reports true, only the cached value changes and nothing is sent to the
        // executor, so storage keeps the old modulation.
        if (isIdAuthorized()) {
            mLocalMod = enMod;
            nRet = 0;
            return nRet;
        }
        // ATSC_T and TERRESTRIAL share editTerrestrialTP, DTMB uses editDTMBTP and ISDB_TER uses
        // editISDBTTP; each record carries the unchanged frequency, bandwidth and version next to
        // the new modulation's getValue().
        switch (getNetworkType()) {
            case ATSC_T:
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, enMod.getValue(), mLocalVersion.ordinal()));
                break;
            case DTMB:
                nRet = mPMCommandExecutor.editDTMBTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, enMod.getValue(), mLocalVersion.ordinal()));
                break;
            case TERRESTRIAL:
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, enMod.getValue(), mLocalVersion.ordinal()));
                break;
            case ISDB_TER:
                nRet = mPMCommandExecutor.editISDBTTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, enMod.getValue(), mLocalVersion.ordinal()));
                break;
            default:
                break;
        }
        // Updating the field only on success keeps the cached modulation equal to the stored one
        // when the executor rejects the edit.
        if (nRet == 0) {
            mLocalMod = enMod;
        }
        return nRet;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnelor.dtv.network.ChannelDot#getBandWidth()
     */
    @Override
    public int getBandWidth() {
        return this.mLocalBandWidth;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.selnelor.dtv.network.ChannelDot#setBandWidth(int)
     */
    @Override
    public int setBandWidth(int nBandWidth) {
        int nRet = -1;
        // The equality test runs before the range check, so a still-unset bandwidth of -1 passed
        // back as -1 returns 0 instead of being rejected.
        if (mLocalBandWidth == nBandWidth) {
            nRet = 0;
            return nRet;
        }

        // Example: with a bandwidth of 8, setBandWidth(0) logs and returns -1 because 0 <= 0, and
        // the cached 8 is kept.
        if (nBandWidth <= this.MIN_DATE_VALUE) {
            Log.e(TAG, "error : set setBandWidth is small than 0, nBandWidth = " + nBandWidth);
            return nRet;
        }

        if (isIdAuthorized()) {

            mLocalBandWidth = nBandWidth;
            nRet = 0;
            return nRet;
        }
        // Same dispatch as setModulation, with the requested bandwidth placed in the record
        // instead of the cached one.
        switch (getNetworkType()) {
            case ATSC_T:
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, nBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                break;
            case DTMB:
                nRet = mPMCommandExecutor.editDTMBTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, nBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                break;
            case TERRESTRIAL:
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, nBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                break;
            case ISDB_TER:
                nRet = mPMCommandExecutor.editISDBTTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, nBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                break;
            default:
                break;
        }
        // On any non-zero result the old bandwidth stays, so a caller can retry with the same
        // value and still reach the executor.
        if (nRet == 0) {
            mLocalBandWidth = nBandWidth;
        }
        return nRet;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnelor.dtv.network.ChannelDot#getBelongNetwork()
     */
    @Override
    public Network getBelongNetwork() {
        return mLocalParentNetwork;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnelor.dtv.network.ChannelDot#getFrequency()
     */
    @Override
    public int getFrequency() {
        return mLocalFrequency;
    }

    public void setID(int id) {
        mLocalID = id;
    }

    @Override
    public int getID() {
        return mLocalID;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnelor.dtv.network.ChannelDot#getVersion()
     */
    @Override
    public Multiplex.EnVersionType getVersion() {
        return mLocalVersion;
    }

    @Override
    public int setFrequency(int nFreq) {
        int nRet = -1;

        // As with bandwidth, an unchanged frequency short-circuits to 0 even if it is -1, before
        // the positive-value check.
        if (nFreq == mLocalFrequency) {
            nRet = 0;
        } else if (nFreq > MIN_DATE_VALUE) {
            // Same local-only path as the other setters: when isIdAuthorized is true the new
            // frequency is cached and the method returns without reaching the executor.
            if (isIdAuthorized()) {
                mLocalFrequency = nFreq;
                nRet = 0;
                return nRet;
            }
            switch (getNetworkType()) {
                case ATSC_T:
                    nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                            nFreq, mLocalBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                    break;
                case DTMB:
                    nRet = mPMCommandExecutor.editDTMBTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID, nFreq,
                            mLocalBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                    break;
                case TERRESTRIAL:
                    nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                            nFreq, mLocalBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                    break;
                case ISDB_TER:
                    nRet = mPMCommandExecutor.editISDBTTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID, nFreq,
                            mLocalBandWidth, mLocalMod.getValue(), mLocalVersion.ordinal()));
                    break;
                default:
                    break;
            }
            // The frequency is committed locally only after the executor reports 0; an unlisted
            // network type leaves nRet at -1 and the field unchanged.
            if (nRet == 0) {
                mLocalFrequency = nFreq;
            }
        } else {
            // Reached for zero or negative frequencies that differ from the current one; nothing
            // is sent and -1 is returned.
            Log.e(TAG, "error : set frequency is small than 0 nFreq = " + nFreq);
        }

        return nRet;
    }

    @Override
    public int setVersion(Multiplex.EnVersionType enVer) {
        int nRet = -1;
        if (enVer == null) {
            return nRet;
        }

        if (mLocalVersion == enVer) {
            nRet = 0;
            return nRet;
        }
        // 16 is the id of a multiplex not yet stored, so only the local value changes
        if (mLocalID == 16) {
            mLocalVersion = enVer;
            nRet = 0;
            return nRet;
        }
        // Unlike the other setters, this path does not consult isIdAuthorized; only the id checked
        // above decides whether the executor is called.
        switch (getNetworkType()) {
            case ATSC_T:
                // The version is sent as enVer.ordinal(), so the stored number depends on the
                // declaration order of Multiplex.EnVersionType constants.
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, mLocalMod.getValue(), enVer.ordinal()));
                break;
            case DTMB:
                nRet = mPMCommandExecutor.editDTMBTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, mLocalMod.getValue(), enVer.ordinal()));
                break;
            case TERRESTRIAL:
                nRet = mPMCommandExecutor.editTerrestrialTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, mLocalMod.getValue(), enVer.ordinal()));
                break;
            case ISDB_TER:
                nRet = mPMCommandExecutor.editISDBTTP(new PMCommandExecutor.DVBTTpInfo(mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalBandWidth, mLocalMod.getValue(), enVer.ordinal()));
                break;
            default:
                break;
        }
        // The same commit-on-success rule applies, so a failed edit leaves getVersion returning
        // the previous value.
        if (nRet == 0) {
            mLocalVersion = enVer;
        }
        return nRet;

    }

    /**
     * When true, setModulation, setBandWidth and setFrequency change only the in-memory field and
     * skip the executor.
     */
    protected abstract boolean isIdAuthorized();

}
