/*
 * Declares abstract access to the motor of a given type and to tuners by count, full list, lock
 * status or ID.
 */
package com.selnelor.dtv.hardware;

import java.util.List;

/**
 * Hardware Manager class.
 */
public abstract class HardwareManager {
    public abstract Motor getMotor(Motor.EnMotorType type);

    public abstract int getTunerNum();

    public abstract List<Tuner> getAllTuners();

    public abstract List<Tuner> getTunersByStatus(EnTunerStatus enLockStatus);

    public abstract Tuner getTunerByID(int id);
}
