package com.selnelor.dtv.play;

/**
 * Player status as the service reports it, by ordinal.
 */
public enum EnPlayStatus {
    IDLE, LIVEPLAY, STOP, PAUSE, TIMESHIFTPLAY, RELEASEPLAYRESOURCE;

    /**
     * Lookup by ordinal. An unknown value gives IDLE.
     */
    public static EnPlayStatus valueOf(int nIndex) {
        if (nIndex >= 0 && nIndex < values().length) {
            return values()[nIndex];
        }
        return IDLE;
    }
}
