package com.selnelor.dtv.ci;

/**
 * CI card status
 */
public enum EnCICardStatus {
    /**
     * For CI card. Card not insert
     */
    NOTINSERT(0),
    /**
     * For CI card. Card inserted.
     */
    READY(1),
    /**
     * For CI card. Operation busy.
     */
    BUSY(2),
    /**
     * For CI card. Unknown operation.
     */
    UNKNOW(-1);

    private int mIndex = 0;

    EnCICardStatus(int index) {
        this.mIndex = index;
    }

    public int getValue() {
        return this.mIndex;
    }

    /**
     * Matches by declaration position, which equals the value only for 0–2. Any other int,
     * including UNKNOW's own -1, returns UNKNOW, and reordering the constants changes this
     * mapping.
     */
    public static EnCICardStatus valueOf(int ordinal) {
        if (ordinal == NOTINSERT.ordinal()) {
            return NOTINSERT;
        } else if (ordinal == READY.ordinal()) {
            return READY;
        } else if (ordinal == BUSY.ordinal()) {
            return BUSY;
        } else {
            return UNKNOW;
        }
    }
}
