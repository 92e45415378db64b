package com.selnelor.dtv.network.service;

/**
 * Caption colours. DEFAULT takes 0, and the caption colours run from 1 to 8; the value equals the
 * ordinal, as the getters index values() with it.
 */
public enum EnColor {
    DEFAULT(0), WHITE(1), GREEN(2), BLUE(3), CYAN(4), RED(5), YELLOW(6), MAGENTA(7), BLACK(8);

    private final int colorIndex;

    private EnColor(int index) {
        colorIndex = index;
    }

    public int getValue() {
        return colorIndex;
    }
}
