/*
 * Network subtype that adds a country and a minimum and maximum tuning frequency as ints.
 */
package com.selnelor.dtv.network;

public abstract class RFNetwork extends Network{

    
    public abstract String getCountry();

    public abstract int getMinTuneFreq();

    public abstract int getMaxTuneFreq();
}
