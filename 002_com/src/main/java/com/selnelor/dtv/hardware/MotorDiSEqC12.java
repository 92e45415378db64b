package com.selnelor.dtv.hardware;

/**
 * The motor controlled by DiSEqC1.2.
 * <p>
 * Tips : If the motor is controlled by DiSEqC1.2, set Motor type to use the
 * operation of DiSEqC.
 */
public abstract class MotorDiSEqC12 extends Motor {
    /**
     * Set the current position of motor.
     *
     * @param pos Set the current position of motor.
     * @return Operation result.
     */
    public abstract int storePos(int pos);

    /**
     * Set motor position.
     *
     * @param pos Motor position.
     * @return Operation result.
     */
    public abstract int gotoPos(int pos);

    /**
     * Set the zero position of motor.
     *
     * @return Operation result.
     */
    public abstract int gotoZero();

    /**
     * Motor resets the emergency position.
     *
     * @return Return 0 if success.
     */
    public abstract int reset();

    /**
     * Calculate the position of antenna.
     *
     * @param antennalongtitude Longtitude of antenna.
     * @param antennalatitude   Latitude of antenna.
     * @param satlongtitude     Longtitude of satellite.
     * @param arraysize         The size of position array in {@link #gotoPos}
     * @return Store the angle of antenna.
     */
    public abstract int recalculate(int antennalongtitude, int antennalatitude, int satlongtitude, int arraysize);
}
