/*
 * Three subtitle types whose toString returns a label equal to the constant's name, e.g.
 * "TELETEXT".
 */
package com.selnelor.dtv.network.service;

public enum EnSubtitleType {
    SUBTITLE("SUBTITLE"),
    TELETEXT("TELETEXT"),
    CC("CC"),;


    private final String sbutType;

    private EnSubtitleType(String szType) {

        sbutType = szType;
    }

    public String toString() {
        return sbutType;
    }
}
