/*
 * OFF has code 0, and the six service selectors have codes 1 to 6, so each code equals its
 * ordinal.
 */
package com.selnelor.dtv.network.service;

public enum EnCCDigitalSelector {
    OFF(0), SERVICE1(1), SERVICE2(2), SERVICE3(3),
    SERVICE4(4), SERVICE5(5), SERVICE6(6);

    private  final int selectorIndex;

    private EnCCDigitalSelector(int index) {
        selectorIndex = index;
    }

    public int getValue() {
        return selectorIndex;
    }
}
