/*
 * Base for cable-style channels that keeps frequency, symbol rate, modulation and version in local
 * fields. Each setter returns 0 without work when the value is unchanged. Otherwise, if the
 * subclass's isIdAuthorized is true, it changes only the local field. If not, it sends the full
 * record, with the new value swapped in, through editCableTP and updates the local field only when
 * that returns 0. Subclasses supply the network type, name and the two checks that steer this
 * path.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBCNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

// common functions for TP
public abstract class DVBCChannelDotImpl extends DVBCChannelDot {

    protected DVBCNetwork mLocalParentNetwork = null;
    /**
     * Default used by the parent-only constructor until setID overwrites it.
     */
    protected int mLocalID = 16;
    /**
     * -1 marks frequency and symbol rate as not yet set.
     */
    protected int mLocalFrequency = -1;
    protected int mLocalSymbolRate = -1;
    protected EnModulation mLocalMod = EnModulation.QAM64;
    protected Multiplex.EnVersionType mLocalVersion = Multiplex.EnVersionType.Version_1;

    /**
     * Static and non-final, so it is one field for all subclasses; a reassignment anywhere changes
     * it for every instance.
     */
    protected static String TAG = "LocalATSCCChannelDot";

    /**
     * Frequencies must be strictly above this, so setFrequency rejects 0 and negatives.
     */
    protected int MIN_DATE_VALUE = 0;

    protected PMCommandExecutor mPMCommandExecutor = null;

    public DVBCChannelDotImpl(DVBCNetwork parent) {
        mLocalParentNetwork = parent;

        mPMCommandExecutor = new PMCommandExecutor();
    }

    public DVBCChannelDotImpl(DVBCNetwork parent, int Id, int nFreq, int nSymb, EnModulation enMod,
            EnVersionType enVer) {
        mLocalParentNetwork = parent;
        mLocalID = Id;
        mLocalFrequency = nFreq;
        mLocalSymbolRate = nSymb;
        mLocalMod = enMod;
        mLocalVersion = enVer;

        mPMCommandExecutor = new PMCommandExecutor();
    }

    @Override
    public abstract EnNetworkType getNetworkType();

    @Override
    public abstract String getName();

    @Override
    public EnModulation getModulation() {
        return mLocalMod;
    }

    @Override
    public int getSymbolRate() {
        return mLocalSymbolRate;
    }

    @Override
    public int setModulation(EnModulation enMod) {
        int nRet = -1;

        // Null is rejected with -1 before any comparison, so mLocalMod never becomes null here.
        if (null == enMod) {
            Log.e(TAG, "error : set Modulation the input param is null");

            return nRet;
        }

        if (enMod == mLocalMod) {
            nRet = 0;
        }
        else {
            if (isIdAuthorized()) {
                mLocalMod = enMod;
                nRet = 0;
            }
            else {
                // Sends all current fields with only the modulation replaced; modulation goes as
                // getValue() while version goes as its ordinal.
                nRet = mPMCommandExecutor.editCableTP(new PMCommandExecutor.DVBCTpInfo(
                        mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, mLocalSymbolRate, enMod.getValue(),
                        mLocalVersion.ordinal()));

                if (0 == nRet) {
                    mLocalMod = enMod;
                }
            }
        }

        return nRet;
    }

    @Override
    public int setSymbolRate(int nSymbRate) {
        int nRet = -1;

        // An unchanged rate returns 0 even if isSymbRateCanChange would refuse it.
        if (mLocalSymbolRate == nSymbRate) {
            nRet = 0;
        }
        else if (isSymbRateCanChange(nSymbRate)) {
            if (isIdAuthorized()) {
                mLocalSymbolRate = nSymbRate;
                nRet = 0;
            }
            else {
                nRet = mPMCommandExecutor.editCableTP(new PMCommandExecutor.DVBCTpInfo(
                        mLocalParentNetwork.getID(), mLocalID,
                        mLocalFrequency, nSymbRate, mLocalMod.getValue(),
                        mLocalVersion.ordinal()));

                if (0 == nRet) {
                    mLocalSymbolRate = nSymbRate;
                }
            }
        }
        else {
            // Rejected rates return -1 and leave the stored rate as it was.
            Log.e(TAG, "error : set symbolRate is small than 0, nSymbRate = "
                    + nSymbRate);
        }
        return nRet;
    }

    @Override
    public Network getBelongNetwork() {
        return mLocalParentNetwork;
    }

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

    @Override
    public EnVersionType getVersion() {
        return mLocalVersion;
    }

    @Override
    public int setFrequency(int nFreq) {
        int nRet = -1;

        if (nFreq == mLocalFrequency) {
            nRet = 0;
        }
        else if (nFreq > MIN_DATE_VALUE) {
            if (isIdAuthorized()) {
                mLocalFrequency = nFreq;
                nRet = 0;
            }
            else {
                nRet = mPMCommandExecutor.editCableTP(new PMCommandExecutor.DVBCTpInfo(
                        mLocalParentNetwork.getID(), mLocalID, nFreq,
                        mLocalSymbolRate, mLocalMod.getValue(),
                        mLocalVersion.ordinal()));

                if (0 == nRet) {
                    mLocalFrequency = nFreq;
                }
            }
        }
        else {
            Log.e(TAG, "error : set frequency is small than 0, nFreq = "
                    + nFreq);
        }
        return nRet;
    }

    @Override
    public int setVersion(EnVersionType enVer) {
        int nRet = -1;

        // Null returns -1 without logging.
        if (null == enVer) {

            return nRet;
        }

        if (mLocalVersion == enVer) {
            nRet = 0;
        }
        else if (isIdAuthorized()) {
            mLocalVersion = enVer;
            nRet = 0;
        }
        else {
            // The new version is sent as its ordinal, so the stored numbering follows
            // EnVersionType's declaration order.
            nRet = mPMCommandExecutor.editCableTP(new PMCommandExecutor.DVBCTpInfo(
                    mLocalParentNetwork.getID(), mLocalID, mLocalFrequency,
                    mLocalSymbolRate, mLocalMod.getValue(), enVer.ordinal()));

            if (0 == nRet) {
                mLocalVersion = enVer;
            }
        }
        return nRet;
    }

    /**
     * When true, setters change only the local fields and never call editCableTP.
     */
    protected abstract boolean isIdAuthorized();

    /**
     * Gate for setSymbolRate; a false result makes it log and return -1.
     */
    protected abstract boolean isSymbRateCanChange(int nSymbRate);

}
