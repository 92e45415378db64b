package com.selnelor.dtv.ci;

/**
 * The type of CI MMI(Man-Machine-Interface).
 */
public enum EnCIMMIType {
    /**
     * For CI card, MMI is messages.
     */
    MESSAGE(0),
    /**
     * For CI card, MMI is menu.
     */
    MENU(1),
    /**
     * For CI card, MMI is list.
     */
    LIST(2),
    /**
     * For CI card, MMI is enquiry(text input).
     */
    ENQ(3),
    /**
     * For CI card, MMI is closed.
     */
    CLOSE(4),
    /**
     * For CI card, MMI is unknown.
     */
    UNKNOW(-1);

    private int mIndex = 0;

    EnCIMMIType(int index) { this.mIndex = index; }

    public int getValue() { return this.mIndex; }

    /**
     * Matches by declaration position, which equals the value for 0–4. Any other int, including
     * -1, returns UNKNOW, and reordering the constants changes which number gives which type.
     */
    public static EnCIMMIType valueOf(int ordinal) {
        if (ordinal == MESSAGE.ordinal()) {
            return MESSAGE;
        } else if (ordinal == MENU.ordinal()) {
            return MENU;
        } else if (ordinal == LIST.ordinal()) {
            return LIST;
        } else if (ordinal == ENQ.ordinal()) {
            return ENQ;
        } else if (ordinal == CLOSE.ordinal()) {
            return CLOSE;
        } else {
            return UNKNOW;
        }
    }
}
