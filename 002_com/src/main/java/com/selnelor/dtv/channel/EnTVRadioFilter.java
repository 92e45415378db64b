package com.selnelor.dtv.channel;

/**
 * Service kind filter. The value equals the ordinal, as the service is sent either one.
 */
public enum EnTVRadioFilter {
    ALL(0), TV(1), RADIO(2), DATA(3);

    private int mIndex = 0;

    private EnTVRadioFilter(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value throws IndexOutOfBoundsException.
     */
    public static EnTVRadioFilter valueOf(int nIndex) {
        if (nIndex >= 0 && nIndex < values().length) {
            return values()[nIndex];
        }
        throw new IndexOutOfBoundsException("EnTVRadioFilter Invalid value=" + nIndex);
    }
}
