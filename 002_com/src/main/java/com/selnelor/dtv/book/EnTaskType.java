/*
 * Types of booked task, each with an int code; this int overload of valueOf sits beside the enum's
 * built-in valueOf(String).
 */
package com.selnelor.dtv.book;

/**
 * 预定任务类型
 */
public enum EnTaskType {
    RECORD(0),
    PLAY(1),
    HINT(2),
    STANDBY(3),
    POWERON(4),

    UNKNOW(-1),
    ;

    private int mIndex = 0;

    private EnTaskType(int index) {
        mIndex = index;
    }
    public int getValue() {
        return mIndex;
    }

    /**
     * Matches the index against ordinal(), which equals the code for RECORD to POWERON (0 to 4);
     * so valueOf(3) gives STANDBY, while -1, 5 or any other value gives UNKNOW.
     */
    public static EnTaskType valueOf( int index)
    {
        if ( index == EnTaskType.RECORD.ordinal())
        {
            return EnTaskType.RECORD;
        }
        else if ( index == EnTaskType.PLAY.ordinal())
        {
            return EnTaskType.PLAY;
        }
        else if ( index == EnTaskType.HINT.ordinal())
        {
            return EnTaskType.HINT;
        }
        else if ( index == EnTaskType.STANDBY.ordinal())
        {
            return EnTaskType.STANDBY;
        }
        else if ( index == EnTaskType.POWERON.ordinal())
        {
            return EnTaskType.POWERON;
        }
        return EnTaskType.UNKNOW;
    }
}
