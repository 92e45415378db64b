package com.selnelor.dtv.hardware;

/**
 * Motor controlled by USALS.
 * <p>
 * Tips : If the motor is controlled by USALS, set Motor type to use the operation of USALS.
 */
public abstract class MotorUSALS extends Motor {
    /**
     * Get the local longitude.
     *
     * @return Longitude of local earth.
     */
    public abstract int getLocalLongitude();

    /**
     * Get the latitude of local earth
     *
     * @return Latitude of local earth.
     */
    public abstract int getLocalLatitude();

    /**
     * Set the latitude of local earth.
     *
     * @param latitude Latitude of local earth.
     * @return Return 0 if success.
     */
    public abstract int setLocalLatitude(int latitude);

    /**
     * Set the longitude of local earth.
     *
     * @param longitude Longitude of local earth.
     * @return Return 0 if success.
     */
    public abstract int setLocalLongitude(int longitude);

    /**
     * Calculate the rotation angle of the satellite.
     *
     * @param longitude Longitude of satellite.
     * @return Return the angle of rotation.
     */
    public abstract int calcAngle(int longitude);

    /**
     * Rotate the angle.
     *
     * @param angle Rotation angle.
     * @return Return 0 if success.
     */
    public abstract int gotoAngle(int angle);
}
