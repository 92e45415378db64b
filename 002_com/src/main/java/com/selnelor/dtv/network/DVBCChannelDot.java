/*
 * Extends Multiplex with cable parameters: a modulation and a symbol rate, each with a setter that
 * returns an int.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.hardware.EnModulation;

public abstract class DVBCChannelDot extends Multiplex {

    public abstract EnModulation getModulation();

    public abstract int setModulation(EnModulation modulation);

    public abstract int getSymbolRate();

    public abstract int setSymbolRate(int symbolrate);

}
