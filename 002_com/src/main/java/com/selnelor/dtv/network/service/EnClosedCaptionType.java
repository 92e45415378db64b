/*
 * The caption type codes are distinct powers of two, so several combine without overlap, e.g.
 * CC608|CC708 = 3.
 */
package com.selnelor.dtv.network.service;

public enum EnClosedCaptionType {
    CC608(0x01),CC708(0x02),CCARIB(0x04),CCBUTT(0x08);

    private final int ccIndex;

    private EnClosedCaptionType(int index) {
        ccIndex = index;
    }

    public int getValue() {
        return ccIndex;
    }
}
