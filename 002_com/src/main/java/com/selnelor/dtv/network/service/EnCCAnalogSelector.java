/*
 * Eight analog caption selectors, CC1 to CC4 then TEXT1 to TEXT4, each with a code 0 to 7 equal to
 * its ordinal.
 */
package com.selnelor.dtv.network.service;

public enum EnCCAnalogSelector {
    CC1(0x00), CC2(0x01), CC3(0x02), CC4(0x03),
    TEXT1(0x04), TEXT2(0x05), TEXT3(0x06), TEXT4(0x07);
    private  final int selectorIndex;

    private EnCCAnalogSelector(int index) {
        selectorIndex = index;
    }

    public int getValue() {
        return selectorIndex;
    }
}
