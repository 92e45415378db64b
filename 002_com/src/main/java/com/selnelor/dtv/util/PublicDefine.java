/*
 * Shared integer return codes: 0 for success, small negatives for general and booking failures,
 * and hex-valued channel-error and invalid-id markers.
 */
package com.selnelor.dtv.util;

public class PublicDefine {

    public static final int SUCESS = 0;

    public static final int FAIL = -1;

    public static final int NOT_SUPPORT = -2;

    public static final int CHANNEL_ERR_INVALID_PARAM = 0x002b0002;

    public static final int DTV_INVALID_ID = 0x10;

    // book

    public static final int BOOK_EVENT_FAILURE_RET = -1;

    /**
     * The booking codes reuse -1 and -2, the same values as FAIL and NOT_SUPPORT.
     */
    public static final int BOOK_INVALID_PARAM_RET = -2;

    public static final int BOOK_EVENT_OVERDUE_RET = -3;

    public static final int BOOK_EVENT_CONFLICT_RET = -4;

    public static final int BOOK_EVENT_OVERFLOW_RET = -5;
}
