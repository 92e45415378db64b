/*
 * Wraps one front-end tuner and forwards signal queries, lock and unlock requests to an
 * FECommandExecutor, passing its tuner ID and, for locking, its deliver ID. The multiplex from the
 * last successful connect is cached in mMultiplexe so getTuningMultiplexe can answer without
 * querying hardware. Each connect clears that cache before trying and fills it only when the lock
 * call returns 0, and disconnect clears it. Negative codes from the executor are read as "no
 * answer": signal type and modulation come back null and tuner status stays UNKNOW.
 */
package com.huawei.dtv.hardware;

import android.util.Log;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.hardware.EnTunerStatus;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.huawei.dtv.commandexecutor.FECommandExecutor;

import java.util.ArrayList;

public class LocalTuner extends Tuner {

    private static final String TAG = "LocalTuner";

    /**
     * Tuner ID passed to every executor call except the terrestrial antenna power ones, which take
     * no tuner ID.
     */
    private int mTunerID = 0;

    /**
     * Multiplex from the last successful connect; null before any, after a failed connect and
     * after disconnect.
     */
    private Multiplex mMultiplexe = null;

    /**
     * Stays -1 when the one-argument constructor is used; passed unchanged to feTunerLock.
     */
    private int mDeliverID = -1;

    private FECommandExecutor mFECommandExecutor = null;

    public LocalTuner(int tunerID) {
        mTunerID = tunerID;

        mFECommandExecutor = new FECommandExecutor();
    }

    public LocalTuner(int tunerID, int deliverID) {
        mTunerID = tunerID;
        mDeliverID = deliverID;

        mFECommandExecutor = new FECommandExecutor();
    }

    @Override
    public ArrayList<Integer> getBER() {
        return mFECommandExecutor.feGetSignalBER(mTunerID);
    }

    @Override
    public int getSNR() {
        return mFECommandExecutor.feGetSignalSNR(mTunerID);
    }

    @Override
    public int getSignalStrength() {
        return mFECommandExecutor.feGetSignalStrength(mTunerID);
    }

    @Override
    public int getSignalQuality() {
        return mFECommandExecutor.feGetSignalQuality(mTunerID);
    }

    @Override
    public EnNetworkType getSignalType() {
        EnNetworkType ret = null;
        try {

            // A negative index means no locked signal type and leaves ret null; if valueOf throws
            // IndexOutOfBoundsException, NONE is returned instead.
            int nIndex = mFECommandExecutor.feGetTunerLockSignalType(mTunerID);

            if (nIndex > -1) {
                ret = EnNetworkType.valueOf(nIndex);
            }

        } catch (IndexOutOfBoundsException e) {
            ret = EnNetworkType.NONE;
            Log.e(TAG, " getSignalType error");
        }
        return ret;
    }

    @Override
    public EnTunerStatus getTunerStatus() {
        EnTunerStatus ret = EnTunerStatus.UNKNOW;

        int status = FRONTEND_STATUS_UNKNOW;

        status = mFECommandExecutor.feGetTunerStatus(mTunerID);

        // Any negative status keeps UNKNOW; 0 maps to UNLOCK and any other non-negative value maps
        // to LOCK.
        if (status > -1) {
            if (status != 0) {
                ret = EnTunerStatus.LOCK;
            }
            else {
                ret = EnTunerStatus.UNLOCK;
            }
        }

        return ret;
    }

    @Override
    public Multiplex getTuningMultiplexe() {
        // The cached multiplex wins; the executor is asked what the tuner is locked to only when
        // nothing is cached.
        Multiplex retMultiplex = mMultiplexe;

        if (null == retMultiplex) {
            retMultiplex = mFECommandExecutor.feGetTunerLockMultiplexInfo(mTunerID);
        }

        return retMultiplex;
    }

    @Override
    public int connect(Multiplex tuneParameter, int connectTimeOut, boolean bMotorUsed) {
        int nRet = -1;

        // Cleared first so a null argument or failed lock never leaves the previous multiplex
        // reported as tuned.
        mMultiplexe = null;

        if (null == tuneParameter) {
            Log.e(TAG, "error : the parameter tuneParameter is null");
            return nRet;
        }

        nRet = mFECommandExecutor.feTunerLock(mTunerID, tuneParameter, mDeliverID, connectTimeOut, bMotorUsed);

        // The executor returns 0 on success; only then is the requested multiplex cached.
        if (0 == nRet) {
            mMultiplexe = tuneParameter;
        }

        return nRet;
    }

    @Override
    public int connect(Multiplex tuneParameter) {
        int nRet = -1;

        // Defaults of timeout 0 and motor enabled; otherwise identical to the three-argument
        // overload.
        int connectTimeOut = 0;
        boolean bMotorUsed = true;

        mMultiplexe = null;

        if (null == tuneParameter) {
            Log.e(TAG, "error : the parameter tuneParameter is null");
            return nRet;
        }

        nRet = mFECommandExecutor.feTunerLock(mTunerID, tuneParameter, mDeliverID, connectTimeOut, bMotorUsed);

        if (0 == nRet) {
            mMultiplexe = tuneParameter;
        }

        return nRet;
    }

    @Override
    public int disconnect() {
        // Cleared before unlocking, whatever the unlock call returns.
        mMultiplexe = null;
        return mFECommandExecutor.feTunerUnlock(mTunerID);
    }

    private static final int FRONTEND_STATUS_UNKNOW = 0;
    private static final int FRONTEND_STATUS_UNLOCKED = 1;
    private static final int FRONTEND_STATUS_LOCKED = 3;

    @Override
    public EnModulation getModulation() {
        EnModulation ret = null;

        try {
            int nIndex = mFECommandExecutor.feGetTunerModulation(mTunerID);

            // A negative index gives null; an IndexOutOfBoundsException from valueOf falls back to
            // QAM64.
            if (nIndex > -1) {
                ret = EnModulation.valueOf(nIndex);
            }

        } catch (IndexOutOfBoundsException e) {
            ret = EnModulation.QAM64;
            Log.e(TAG, "getModulation error ");
        }

        return ret;
    }

    @Override
    public int getTunerID() {
        return mTunerID;
    }

    @Override
    public EnTerAntennaPower getTerAntennaPower() {
        int res = mFECommandExecutor.feGetTerAntennaPower();
        return EnTerAntennaPower.valueOf(res);

    }

    @Override
    public int setTerAntennaPower(EnTerAntennaPower enPower) {
        // Sends the enum's ordinal, so the executor's numbering must follow the declaration order
        // of EnTerAntennaPower; a null enPower throws NullPointerException here.
        int choice = enPower.ordinal();
        return mFECommandExecutor.feSetTerAntennaPower(choice);

    }

}
