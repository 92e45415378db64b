/*
 * Drives a DiSEqC 1.2 dish motor on one tuner, turning each call into a single front-end command.
 * Every operation returns -1 without sending anything while the tuner ID is -1; otherwise it
 * returns the front-end result. Stored positions use indices 1 to 63. Longitude and latitude for
 * recalculation are checked against 0..3599 and 0..1799.
 */
package com.huawei.dtv.hardware;

import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.hardware.MotorDiSEqC12;
import com.huawei.dtv.commandexecutor.FECommandExecutor;

public class LocalMotorDiSEqC12 extends MotorDiSEqC12 {
    private static final String TAG = "LocalMotorDiSEqC12";
    private static final int INVALIDATE_TUNER_ID = -1;
    private static final int POSITION_INDEX_MIN = 1;
    private static final int POSITION_INDEX_MAX = 63;
    /**
     * These upper limits are exclusive: a longitude must be below 3600 and a latitude below 1800.
     */
    private static final int MAX_LONGTITUDE = 3600;
    private static final int MAX_LATITUDE = 1800;
    private int mTunerId = INVALIDATE_TUNER_ID;
    private FECommandExecutor mFECommandExecutor = null;

    /**
     * Package-private; LocalHardwareManager creates it with tuner 0.
     */
    LocalMotorDiSEqC12(int nTunerId) {
        mTunerId = nTunerId;
        mFECommandExecutor = new FECommandExecutor();
    }

    @Override
    public int gotoPos(int positionid) {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feGotoMotorPosition(mTunerId, positionid);
        }

        return nRet;
    }

    @Override
    public int move(Motor.EnMotorMoveType type, boolean isMoveWest) {
        int nRet = -1;
        if (null != type && INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feMoveMotor(mTunerId, type, isMoveWest);
        }
        return nRet;
    }

    @Override
    public int recalculate(int position, int nLongitude, int nLatitude, int value4) {
        int nRet = -1;
        if (mTunerId != INVALIDATE_TUNER_ID && position >= 0
                && position <= POSITION_INDEX_MAX && nLongitude < MAX_LONGTITUDE && nLongitude >= 0
                && nLatitude < MAX_LATITUDE && nLatitude >= 0) {
            nRet = mFECommandExecutor.feMotorRecalculate(mTunerId, nLongitude, nLatitude, value4);
        }
        return nRet;
    }

    @Override
    public int reset() {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feResetMotor(mTunerId);
        }
        return nRet;
    }

    @Override
    public int stopMove() {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feStopMoveMotor(mTunerId);
        }
        return nRet;
    }

    @Override
    public int storePos(int positionid) {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId && positionid >= POSITION_INDEX_MIN
                && positionid <= POSITION_INDEX_MAX) {
            nRet = mFECommandExecutor.feStoreMotorPosition(mTunerId, positionid);
        }
        return nRet;
    }

    @Override
    public int setLimit(Motor.EnLimitType limitype) {
        int nRet = -1;
        if (null != limitype && INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feSetLimitPosition(mTunerId, limitype.ordinal());
        }
        return nRet;
    }

    @Override
    public int gotoZero() {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feGotoMotorPosition(mTunerId, 0);
        }
        return nRet;
    }

    @Override
    public int setAutoRolationSwitch(boolean isAutoRolation) {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feSetMotorAutoRotationSwitch(mTunerId, isAutoRolation);
        }
        return nRet;
    }

}
