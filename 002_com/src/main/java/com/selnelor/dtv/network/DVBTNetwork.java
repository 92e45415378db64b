package com.selnelor.dtv.network;

/**
 * A terrestrial delivery system of a country.
 */
public abstract class DVBTNetwork extends Network {
    public abstract String getCountry();
}
