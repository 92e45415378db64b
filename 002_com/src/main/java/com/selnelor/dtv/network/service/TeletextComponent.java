package com.selnelor.dtv.network.service;

/**
 * A teletext component of a service.
 */
public abstract class TeletextComponent {
    public abstract String getLanguageCode();

    public abstract int getMagazingNum();

    public abstract int getPageNum();
}
