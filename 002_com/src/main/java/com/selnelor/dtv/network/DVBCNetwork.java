package com.selnelor.dtv.network;

/**
 * A cable delivery system of a country.
 */
public abstract class DVBCNetwork extends Network {
    public abstract String getCountry();
}
