/*
 * Four caption font sizes whose codes equal their ordinals, from DEFAULT (0) to LARGE (3).
 */
package com.selnelor.dtv.network.service;

public enum EnFontSize {
    DEFAULT(0), SMALL(1), NORMAL(2), LARGE(3);

    private final int fontSizeIndex;

    private EnFontSize(int index) {
        fontSizeIndex = index;
    }

    public int getValue() {
        return fontSizeIndex;
    }
}
