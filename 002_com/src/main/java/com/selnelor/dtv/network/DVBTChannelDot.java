/*
 * Multiplex subtype for terrestrial channels. It adds a modulation and an int bandwidth, each with
 * a setter that returns an int.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;

public abstract class DVBTChannelDot extends Multiplex {

    
    public abstract EnModulation getModulation();

    public abstract int setModulation(EnModulation modulation);
    
    public abstract int getBandWidth();

    public abstract int setBandWidth(int bandwidth);
}
