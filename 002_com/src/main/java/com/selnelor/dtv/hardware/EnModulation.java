package com.selnelor.dtv.hardware;

/**
 * QAM modulation. The value equals the ordinal, as the service is sent either one.
 */
public enum EnModulation {
    QAM16(0),
    QAM32(1),
    QAM64(2),
    QAM128(3),
    QAM256(4);

    private int mIndex = 0;

    private EnModulation(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value throws IndexOutOfBoundsException.
     */
    public static EnModulation valueOf(int nIndex) {
        if (nIndex >= 0 && nIndex < values().length) {
            return values()[nIndex];
        }
        throw new IndexOutOfBoundsException("EnModulation Invalid value=" + nIndex);
    }
}
