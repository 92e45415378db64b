/*
 * Holds one satellite's antenna settings in memory and mirrors each change to the front end and to
 * the stored antenna record. Setters that drive hardware send a front-end command first. Only when
 * that command returns 0 do they update the field and call editAntenna(this), so the record reads
 * the new values from this object. DiSEqC type, polarity and longitude skip the hardware step and
 * go straight to the record. save() pushes the record and then saves the satellite table, while
 * recover() restores that table and hands this object to getAntennaData.
 */
package com.huawei.dtv.hardware;

import android.util.Log;

import com.selnelor.dtv.hardware.Antenna;
import com.selnelor.dtv.hardware.LNBData;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.hardware.Tuner;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.commandexecutor.FECommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

/**
 * This class fulfills the functionality of Antenna, using FE CommandExecutor and PM CommandExecutor.
 * 
 */
public class LocalAntenna extends Antenna {
    private static final String TAG = "LocalAntenna";
    /**
     * Marks an unset ID. getTuner() returns null while the tuner or satellite ID equals it.
     * mPositionIndex also starts here.
     */
    private static final int DATA_ID_INVALIDATE = -1;
    /**
     * Motor position indices accepted by setMotorPositionID and gotoMotorPositionID; both bounds
     * are inclusive, so 1 and 63 pass while 0 and 64 are rejected.
     */
    private static final int MIN_POSITION_VALUE = 1;
    private static final int MAX_POSITION_VALUE = 63;

    /**
     * Satellite this antenna belongs to, fixed at construction. It is passed to the LNB, LNB-power
     * and motor-type commands and to LocalTuner.
     */
    private int mSatelliteID;

    // EnSwitchType
    private EnSwitchType m22kSwitch = EnSwitchType.OFF;
    private EnToneBurstSwitchType mToneBurstSwtich = EnToneBurstSwitchType.AUTO;
    private EnSwitchType m12VSwtich = EnSwitchType.OFF;

    private EnDiSEqCType mDiSEqCType = EnDiSEqCType.NONE;
    /**
     * Backs both the DiSEqC 1.0 and the DiSEqC 2.0 getters and setters, so setting one port also
     * changes what the other getter returns.
     */
    private EnDiSEqC10Port mDisEqC10Port = EnDiSEqC10Port.NONE;
    private EnFilterPolarity mPolarity = EnFilterPolarity.AUTO;
    private EnDiSEqC11Port mDisEqC11Port = EnDiSEqC11Port.NONE;

    private EnLNBPowerSwitch mLnbPowerSwitch = EnLNBPowerSwitch.OFF;
    /**
     * Null until setData or setLNBData supplies a value. The LNB-type and unicable getters and
     * setters dereference it directly, so one of those two must run first.
     */
    private LNBData mLnbData = null;

    private Motor.EnMotorType mMotorType = Motor.EnMotorType.NONE;

    /**
     * Stays -1 until setData or setMotorPositionID stores an index.
     */
    private int mPositionIndex = DATA_ID_INVALIDATE;

    /**
     * Tuner index sent with every front-end command; it starts at 0.
     */
    private int mTunerId = 0;
    /**
     * Created lazily by getTuner and reused afterwards.
     */
    private LocalTuner mLocalTuner = null;
    private int mLongitude = 0;
    private FECommandExecutor mFECommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;

    /**
     * Each instance builds its own pair of command executors; no front-end or record command is
     * sent here.
     */
    public LocalAntenna(int ID) {
        mSatelliteID = ID;
        
        Log.i(TAG, "=== mSatelliteID=" + mSatelliteID);
        mFECommandExecutor = new FECommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    /**
     * Only fills fields, with no range check, no front-end command and no editAntenna call, unlike
     * the individual setters.
     */
    public void setData(EnSwitchType sw22k, EnToneBurstSwitchType tone, EnSwitchType sw12V,
            EnLNBPowerSwitch swLnb, LNBData lnbData, EnDiSEqCType dtype, EnDiSEqC10Port port10,
            EnFilterPolarity enPol, EnDiSEqC11Port port11, Motor.EnMotorType mtype, int nPosistion,
            int longitude) {
        Log.i(TAG, "=== setData=" + mSatelliteID);
        m22kSwitch = sw22k;
        mToneBurstSwtich = tone;
        m12VSwtich = sw12V;
        mLnbPowerSwitch = swLnb;
        mLnbData = lnbData;
        mDiSEqCType = dtype;
        mDisEqC10Port = port10;
        mPolarity = enPol;
        mDisEqC11Port = port11;
        mMotorType = mtype;
        mPositionIndex = nPosistion;
        mLongitude = longitude;
    }

    @Override
    public int setMotorPositionID(int position) {
        int nRet = -1;

        if ((position >= MIN_POSITION_VALUE) && (position <= MAX_POSITION_VALUE)) {
            mPositionIndex = position;
            nRet = 0;

            // The field is set first because editAntenna is given this object and reads the
            // position from it.
            mPMCommandExecutor.editAntenna(this);
        } else {
            Log.e(TAG, "error : the position is not correct value(0--63) so not set,position="
                    + position);
            nRet = -1;
        }

        return nRet;
    }

    /**
     * Sends the front-end command for any valid position, the recorded index included, and
     * returns its result.
     */
    @Override
    public int gotoMotorPositionID(int position) {
        int nRet = -1;

        if ((position >= MIN_POSITION_VALUE) && (position <= MAX_POSITION_VALUE)) {

            // Neither reads nor changes mPositionIndex.
            nRet = mFECommandExecutor.feGotoMotorPosition(mTunerId, position);

        } else {
            Log.e(TAG, "error : the position is not correct value(0--63) so not set,position="
                    + position);
        }

        return nRet;
    }

    @Override
    public int save() {
        int nRet = mPMCommandExecutor.editAntenna(this);
        if (nRet == 0) {
            nRet = mPMCommandExecutor.saveTable(EnTableType.SATELLITE);
        }
        return nRet;
    }

    @Override
    public int recover() {
        int nRet = -1;
        mPMCommandExecutor.restoreTable(EnTableType.SATELLITE);
        nRet = mPMCommandExecutor.getAntennaData(this);

        return nRet;
    }

    /**
     * Returns null while either ID is -1. Otherwise one LocalTuner is built from both IDs on the
     * first call, and the same instance is returned afterwards.
     */
    public Tuner getTuner() {
        Tuner retTuner = null;
        if (mTunerId != DATA_ID_INVALIDATE && mSatelliteID != DATA_ID_INVALIDATE) {

            if (null == mLocalTuner) {
                mLocalTuner = new LocalTuner(mTunerId, mSatelliteID);
            }
            retTuner = mLocalTuner;
        }
        return retTuner;
    }

    public EnSwitchType get12VSwitch() {
        return m12VSwtich;
    }

    @Override
    public EnSwitchType get22KSwitch() {
        return m22kSwitch;
    }

    @Override
    public EnDiSEqC10Port getDiSEqC10Port() {
        return mDisEqC10Port;
    }

    @Override
    public EnDiSEqC11Port getDiSEqC11Port() {
        return mDisEqC11Port;
    }

    @Override
    public EnDiSEqC10Port getDiSEqC20Port() {
        return mDisEqC10Port;
    }

    @Override
    public EnDiSEqCType getDiSEqCType() {
        return mDiSEqCType;
    }

    @Override
    public LNBData getLNBData() {
        return mLnbData;
    }

    @Override
    public int setLNBData(LNBData lnbData) {
        int nRet = -1;
        if (lnbData != null) {
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, lnbData);
            if (nRet == 0) {
                mLnbData = lnbData;
                mPMCommandExecutor.editAntenna(this);
            }
        }
        return nRet;
    }

    @Override
    public EnLNBPowerSwitch getLNBPower() {
        return mLnbPowerSwitch;
    }

    @Override
    public int getMotorPositionID() {
        return mPositionIndex;
    }

    @Override
    public Motor.EnMotorType getMotorType() {
        return mMotorType;
    }

    @Override
    public int getSatelliteID() {
        return mSatelliteID;
    }

    @Override
    public EnToneBurstSwitchType getToneBurstSwtich() {
        return mToneBurstSwtich;
    }

    /**
     * Asking for the current value returns 0 without any command. Otherwise the enum ordinal goes
     * to the front end, and the field and record change only on 0. set22KSwitch,
     * setToneBurstSwtich, setLNBPower and setMotorType follow the same pattern.
     */
    public int set12VSwitch(EnSwitchType switchtype) {
        int nRet = -1;

        if (null != switchtype) {
            if (switchtype == m12VSwtich) {
                nRet = 0;
            } else {
                // The front end receives the ordinal, so reordering the EnSwitchType constants
                // changes the value sent.
                nRet = mFECommandExecutor.feSet12VSwitch(mTunerId, switchtype.ordinal());
                if (nRet == 0) {
                    m12VSwtich = switchtype;
                    mPMCommandExecutor.editAntenna(this);
                }
            }
        }
        return nRet;
    }

    @Override
    public int set22KSwitch(EnSwitchType switchtype) {
        int nRet = -1;
        if (switchtype != null) {

            if (switchtype == m22kSwitch) {
                nRet = 0;
            } else {
                nRet = mFECommandExecutor.feSet22KSwitch(mTunerId, switchtype.ordinal());
                if (nRet == 0) {
                    m22kSwitch = switchtype;

                    // save the data to DataBase
                    mPMCommandExecutor.editAntenna(this);
                }
            }
        }
        return nRet;
    }

    @Override
    public int setDiSEqC10Port(EnDiSEqC10Port port) {
        int nRet = -1;
        if (port != null) {
            nRet = mFECommandExecutor.feSetDiSEqC10PortInfo(mTunerId, port.ordinal(),
                    m22kSwitch.ordinal(), EnFilterPolarity.AUTO.ordinal());
            if (nRet == 0) {
                Log.e(TAG, "Success : setDiSEqC10Port,port=" + port);
                mDisEqC10Port = port;
                mPMCommandExecutor.editAntenna(this);
            }
        }
        return nRet;
    }

    @Override
    public int setDiSEqC11Port(EnDiSEqC11Port port) {
        int nRet = -1;
        if (port != null) {
            nRet = mFECommandExecutor.feSetDiSEqC11PortInfo(mTunerId, port.ordinal());
            if (nRet == 0) {
                Log.e(TAG, "Success : setDiSEqC11Port,port=" + port);
                mDisEqC11Port = port;
                mPMCommandExecutor.editAntenna(this);
            }
        }
        return nRet;
    }

    @Override
    public int setDiSEqC20Port(EnDiSEqC10Port port) {
        int nRet = -1;
        if (port != null) {
            nRet = mFECommandExecutor.feSetDiSEqC20PortInfo(mTunerId, port.ordinal(),
                    m22kSwitch.ordinal(), EnFilterPolarity.AUTO.ordinal());
            if (nRet == 0) {
                Log.e(TAG, "Success : setDiSEqC20Port,port=" + port);
                mDisEqC10Port = port;
                mPMCommandExecutor.editAntenna(this);
            }
        }
        return nRet;
    }

    @Override
    public int setDiSEqCType(EnDiSEqCType dType) {
        int nRet = -1;
        if (dType != null) {

            if (dType == mDiSEqCType) {
                nRet = 0;
            } else {
                mDiSEqCType = dType;
                mPMCommandExecutor.editAntenna(this);
                nRet = 0;
            }
        }
        return nRet;
    }

    @Override
    public int setLNBPower(EnLNBPowerSwitch enLNBPower) {
        int nRet = -1;
        if (enLNBPower != null) {
            if (enLNBPower != mLnbPowerSwitch) {
                nRet = mFECommandExecutor.feSetLNBPower(mSatelliteID, mTunerId,
                        enLNBPower.ordinal());
                if (nRet == 0) {
                    mLnbPowerSwitch = enLNBPower;
                    mPMCommandExecutor.editAntenna(this);
                }
            } else {
                nRet = 0;
            }

        }
        return nRet;
    }

    @Override
    public int setMotorType(Motor.EnMotorType motoType) {
        int nRet = -1;
        if (motoType != null) {
            if (motoType == mMotorType) {
                nRet = 0;
            } else {
                // The motor type goes to the record executor with the satellite ID, not to the
                // front end. On 0 the field is set and the full record is rewritten.
                nRet = mPMCommandExecutor.setMotorType(mSatelliteID, motoType.ordinal());
                if (nRet == 0) {
                    mMotorType = motoType;
                    mPMCommandExecutor.editAntenna(this);
                }
            }
        }
        return nRet;
    }

    @Override
    public int setToneBurstSwtich(EnToneBurstSwitchType switchtype) {
        int nRet = -1;
        if (switchtype != null) {

            if (switchtype == mToneBurstSwtich) {
                nRet = 0;
            } else {
                nRet = mFECommandExecutor.feSetToneBurstSwitch(mTunerId, switchtype.ordinal());
                if (nRet == 0) {
                    mToneBurstSwtich = switchtype;
                    mPMCommandExecutor.editAntenna(this);
                }
            }
        }
        return nRet;
    }

    @Override
    public EnFilterPolarity getPolarity() {
        return mPolarity;
    }

    @Override
    public int setPolarity(EnFilterPolarity EnFilterPolarity) {
        int nRet = -1;
        if (null != EnFilterPolarity) {
            mPolarity = EnFilterPolarity;
            mPMCommandExecutor.editAntenna(this);
            nRet = 0;
        }

        return nRet;
    }

    @Override
    public int getLongitude() {
        return mLongitude;
    }

    @Override
    public int setLongitude(int longitude) {
        mLongitude = longitude;
        mPMCommandExecutor.editAntenna(this);
        return 0;
    }

    @Override
    public LNBData.EnLNBType getLnbType() {
        return mLnbData.getLNBTYPE();
    }

    @Override
    public int setLnbType(LNBData.EnLNBType lnbtype) {
        int nRet = -1;
        if (lnbtype == LNBData.EnLNBType.LNB_UNICABLE) {
            if (mLnbData.getLNBBAND() != LNBData.EnLNBBand.LNB_BAND_KU
                    || mLnbData.getLowLO() == mLnbData.getHighLO()) {
                Log.e(TAG, "setUnicale Fail : LNBBand is Wrong Or LowLO equal HighLO");
                return -1;
            }
            // The type is written into the shared LNBData before the front-end call, so it stays
            // changed whatever that call returns; the record is updated only on 0.
            mLnbData.setLNBTYPE(lnbtype);
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, mLnbData);
        } else {
            mLnbData.setLNBTYPE(lnbtype);
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, mLnbData);
        }
        if (nRet == 0) {
            mPMCommandExecutor.editAntenna(this);
        }
        return nRet;
    }

    @Override
    public LNBData.EnUNISCRNO getUnicableScrNo() {
        return mLnbData.getUNISCRNO();
    }

    @Override
    public int setUnicableScrNo(LNBData.EnUNISCRNO EnUniScrNo) {
        int nRet = -1;
        if (null != EnUniScrNo) {
            mLnbData.setUNISCRNO(EnUniScrNo);
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, mLnbData);
        }
        if (nRet == 0) {
            mPMCommandExecutor.editAntenna(this);
        }
        return nRet;
    }

    @Override
    public int getUnicableScrFreq() {
        return mLnbData.getUNISCRFREQ();
    }

    @Override
    public int setUnicableScrFreq(int freq) {
        int nRet = -1;
        if (freq > 0) {
            mLnbData.setUNISCRFREQ(freq);
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, mLnbData);
            if (nRet == 0) {
                mPMCommandExecutor.editAntenna(this);
            }
        }

        return nRet;
    }

    @Override
    public LNBData.EnUNISatID getUnicableSatId() {
        return mLnbData.getUNISATID();
    }

    @Override
    public int setUnicableSatId(LNBData.EnUNISatID EnUniScrId) {
        int nRet = -1;
        if (null != EnUniScrId) {
            mLnbData.setUNISATID(EnUniScrId);
            nRet = mFECommandExecutor.feSetLNBParameter(mSatelliteID, mTunerId, mLnbData);
            if (nRet == 0) {
                mPMCommandExecutor.editAntenna(this);
            }
        }

        return nRet;
    }
}
