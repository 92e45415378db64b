package com.selnelor.dtv.hardware;

/**
 * Tuner Status
 */
public enum EnTunerStatus {
    /**
     * The frequency of the tuner is not locked.
     */
    UNLOCK(0),

    /**
     * The frequency of the tuner is locked.
     */
    LOCK(1),
    /**
     * The status is unknown.
     */
    UNKNOW(-1);

    private int mIndex = 0;

    EnTunerStatus(int index) { this.mIndex = index; }

    public int getValue() { return this.mIndex; }

    /**
     * Matches by declaration position: 0 gives UNLOCK and 1 gives LOCK. Anything else, including
     * UNKNOW's own -1, gives UNKNOW.
     */
    public static EnTunerStatus valueOf(int ordinal) {
        if (ordinal == UNLOCK.ordinal()) {
            return UNLOCK;
        } else if (ordinal == LOCK.ordinal()) {
            return LOCK;
        } else {
            return UNKNOW;
        }
    }
}
