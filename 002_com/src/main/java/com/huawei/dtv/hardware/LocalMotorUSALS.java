/*
 * Controls a USALS dish motor on one tuner and keeps the site latitude and longitude sent to the
 * front end. The getters read these from DTVConfig, falling back to the last value held in the
 * field. Each setter sends both coordinates together, so setting one first refreshes the other
 * from config. The remaining commands return -1 while the tuner ID is -1 and otherwise pass
 * through the front-end result.
 */
package com.huawei.dtv.hardware;

import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.hardware.MotorUSALS;
import com.huawei.dtv.commandexecutor.FECommandExecutor;

/**
 * A class to realize MotorUSALS of Local Hardware, using feSetLocalCoordinate to set latitude or
 * longitude.
 * 
 */
public class LocalMotorUSALS extends MotorUSALS {
    private static final String TAG = "LocalMotorUSALS";
    private static final int INVALIDATE_TUNER_ID = -1;
    /**
     * The getters read these keys on every call and overwrite the cached field with any stored
     * value; no method here writes them.
     */
    private static final String LOCAL_LATITUDE_TAG = "u32LocalLatitude";
    private static final String LOCAL_LONGITUDE_TAG = "u32LocalLongitude";
    /**
     * Valid ranges run from the minimum up to but excluding the maximum, for example latitude
     * 0..1799 and longitude 0..3599.
     */
    private static final int MAX_LATITUDE = 1800;
    private static final int MIN_LATITUDE = 0;
    private static final int MAX_LONGITUDE = 3600;
    private static final int MIN_LONGITUDE = 0;
    private DTVConfig mDTVConfig = null;
    private int mTunerId = INVALIDATE_TUNER_ID;
    private int mLocalLatitude = 0;
    private int mLocalLongitude = 0;
    private FECommandExecutor mFECommandExecutor = null;

    /**
     * Package-private. The starting latitude and longitude act only as fallbacks until config
     * supplies values.
     */
    LocalMotorUSALS(DTVConfig dtvConfig, int nTunerId, int nLatitude, int nLongitude) {
        mDTVConfig = dtvConfig;
        mTunerId = nTunerId;
        mLocalLatitude = nLatitude;
        mLocalLongitude = nLongitude;
        mFECommandExecutor = new FECommandExecutor();
    }

    @Override
    public int getLocalLatitude() {
        mLocalLatitude = mDTVConfig.getInt(LOCAL_LATITUDE_TAG, mLocalLatitude);
        return mLocalLatitude;
    }

    @Override
    public int getLocalLongitude() {
        mLocalLongitude = mDTVConfig.getInt(LOCAL_LONGITUDE_TAG, mLocalLongitude);
        return mLocalLongitude;
    }

    @Override
    public int setLocalLatitude(int nLatitude) {
        int nRet = -1;
        if (nLatitude < MAX_LATITUDE && nLatitude >= MIN_LATITUDE) {
            mLocalLatitude = nLatitude;
            nRet = mFECommandExecutor.feSetLocalCoordinate(mTunerId, getLocalLongitude(),
                    mLocalLatitude);
        }
        return nRet;
    }

    @Override
    public int setLocalLongitude(int nLongitude) {
        int nRet = -1;
        if (nLongitude < MAX_LONGITUDE && nLongitude >= MIN_LONGITUDE) {
            nRet = mFECommandExecutor.feSetLocalCoordinate(mTunerId, nLongitude,
                    getLocalLatitude());
            if (nRet == 0) {
                mLocalLongitude = nLongitude;
            }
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
    public int move(Motor.EnMotorMoveType type, boolean isMoveWest) {
        int nRet = -1;
        if (null != type && INVALIDATE_TUNER_ID != mTunerId) {
            nRet = mFECommandExecutor.feMoveMotor(mTunerId, type, isMoveWest);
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
    public int calcAngle(int nLongitude) {
        int nRet = -1;

        if (INVALIDATE_TUNER_ID != mTunerId && nLongitude < MAX_LONGITUDE
                && nLongitude >= MIN_LONGITUDE) {
            nRet = mFECommandExecutor.feCalcSatelliteAngle(mTunerId, nLongitude);
        }
        return nRet;
    }

    @Override
    public int gotoAngle(int nAngle) {
        int nRet = -1;
        if (INVALIDATE_TUNER_ID != mTunerId && nAngle > 0) {
            nRet = mFECommandExecutor.feGotoUSALSAngle(mTunerId, nAngle);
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
