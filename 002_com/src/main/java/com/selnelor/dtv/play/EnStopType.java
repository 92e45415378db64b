package com.selnelor.dtv.play;

/**
 * What the screen shows after a stop. The value equals the ordinal, as the service is sent
 * either one.
 */
public enum EnStopType {
    FREEZE(0), BLACKSCREEN(1);

    private int mIndex = 0;

    private EnStopType(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value throws IndexOutOfBoundsException.
     */
    public static EnStopType valueOf(int nIndex) {
        if (nIndex >= 0 && nIndex < values().length) {
            return values()[nIndex];
        }
        throw new IndexOutOfBoundsException("EnStopType Invalid value=" + nIndex);
    }
}
