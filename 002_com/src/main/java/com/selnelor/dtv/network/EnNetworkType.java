package com.selnelor.dtv.network;

/**
 * Signal (network) type. The value is the bit flag the DTV service uses, e.g. in the channel
 * record: CABLE 1, SATELLITE 2, TERRESTRIAL 4, DTMB 16, ISDB_TER 32, ATSC_T 64, ATSC_CAB 128,
 * RF 256. NONE (0) is what a failed query decodes to.
 */
public enum EnNetworkType {
    NONE(0),
    CABLE(1),
    SATELLITE(2),
    TERRESTRIAL(4),
    ISDB_CAB(8),
    DTMB(16),
    ISDB_TER(32),
    ATSC_T(64),
    ATSC_CAB(128),
    RF(256);

    private int mIndex = 0;

    private EnNetworkType(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value throws IndexOutOfBoundsException.
     */
    public static EnNetworkType valueOf(int nIndex) {
        for (EnNetworkType type : values()) {
            if (type.mIndex == nIndex) {
                return type;
            }
        }
        throw new IndexOutOfBoundsException("EnNetworkType Invalid value=" + nIndex);
    }
}
