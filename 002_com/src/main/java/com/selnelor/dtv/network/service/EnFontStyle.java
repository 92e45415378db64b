/*
 * DEFAULT has code 0, and STYLEn has code n+1, e.g. STYLE0 is 1 and STYLE7 is 8.
 */
package com.selnelor.dtv.network.service;

public enum EnFontStyle {
    DEFAULT(0), STYLE0(1), STYLE1(2), STYLE2(3), STYLE3(4),
    STYLE4(5), STYLE5(6), STYLE6(7), STYLE7(8);

    private final int fontStyleIndex;

    private EnFontStyle(int index) {
        fontStyleIndex = index;
    }

    public int getValue() {
        return fontStyleIndex;
    }
}
