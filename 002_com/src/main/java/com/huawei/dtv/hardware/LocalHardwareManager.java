/*
 * Exposes a fixed single-tuner hardware set in which tuner 0 is the only tuner. Each call builds a
 * fresh LocalTuner or motor instead of caching one. Both motor types are bound to tuner 0, and the
 * USALS motor also receives the config object given here so it can read stored coordinates.
 */
package com.huawei.dtv.hardware;

import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.hardware.EnTunerStatus;
import com.selnelor.dtv.hardware.HardwareManager;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.hardware.Tuner;

import java.util.ArrayList;
import java.util.List;

/**
 * This class fullfills the functionality of HardwareManager,
 * responsible for accessing LocalTuner,MotorUSALS ,MotorDiSEqC12 ,etc.
 * 
 */
public class LocalHardwareManager extends HardwareManager {
    private static final String TAG = "LocalHardwareManager";
    private DTVConfig mDTVConfig = null;

    public LocalHardwareManager(DTVConfig dtvConfig) {
        mDTVConfig = dtvConfig;
    }

    @Override
    public List<Tuner> getAllTuners() {
        List<Tuner> lstRet = new ArrayList<Tuner>();

        Tuner retTuner = new LocalTuner(0);

        lstRet.add(retTuner);

        return lstRet;
    }

    @Override
    public Motor getMotor(Motor.EnMotorType type) {
        Motor motorRet = null;

        if (type == Motor.EnMotorType.USALS) {
            motorRet = new LocalMotorUSALS(mDTVConfig, 0, 0, 0);
        } else if (type == Motor.EnMotorType.DISEQC12) {
            motorRet = new LocalMotorDiSEqC12(0);
        }
        return motorRet;
    }

    @Override
    public Tuner getTunerByID(int id) {
        Tuner retTuner = null;
        // Only ID 0 exists; any other ID gives null.
        if (id == 0) {
            retTuner = new LocalTuner(id);
        }
        return retTuner;
    }

    @Override
    public int getTunerNum() {
        return 1;
    }

    @Override
    public List<Tuner> getTunersByStatus(EnTunerStatus statu) {
        List<Tuner> lstRet = new ArrayList<Tuner>();

        Tuner retTuner = new LocalTuner(0);
        if (retTuner.getTunerStatus() == statu) {
            lstRet.add(retTuner);
        }
        return lstRet;
    }
}
