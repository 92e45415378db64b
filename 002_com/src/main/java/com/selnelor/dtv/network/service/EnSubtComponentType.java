/*
 * Two subtitle component types whose toString returns a label equal to the constant's name.
 */
package com.selnelor.dtv.network.service;

public enum EnSubtComponentType {
    NORMAL("NORMAL"),
    HOH("HOH"),;


    private final String subtType;

    private EnSubtComponentType(String szType) {

        subtType = szType;
    }

    public String toString() {
        return subtType;
    }
}
