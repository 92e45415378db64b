/*
 * Network subtype for satellites. It adds a name, an int longitude and the Antenna in use, and
 * declares getID abstract again.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.hardware.Antenna;

public abstract class DVBSNetwork extends Network {

    @Override
    public abstract int getID();

    public abstract String getName();

    public abstract int setName(String name);

    public abstract int setLongitude(int longitude);

    public abstract int getLongitude();

    public abstract Antenna getAntenna();
}
