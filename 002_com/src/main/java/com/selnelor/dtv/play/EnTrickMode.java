package com.selnelor.dtv.play;

/**
 * Trick play speeds. The value is the speed multiple, negative for backward; INVALID_TRICK_MODE
 * (0) is no trick mode.
 */
public enum EnTrickMode {
    INVALID_TRICK_MODE(0),
    FAST_FORWARD_2X(2), FAST_FORWARD_4X(4), FAST_FORWARD_8X(8), FAST_FORWARD_16X(16),
    FAST_BACKWARD_2X(-2), FAST_BACKWARD_4X(-4), FAST_BACKWARD_8X(-8), FAST_BACKWARD_16X(-16);

    private int mIndex = 0;

    private EnTrickMode(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value gives INVALID_TRICK_MODE.
     */
    public static EnTrickMode valueOf(int nIndex) {
        for (EnTrickMode mode : values()) {
            if (mode.mIndex == nIndex) {
                return mode;
            }
        }
        return INVALID_TRICK_MODE;
    }
}
