/*
 * Repeat cycles for a booked task, each carrying an int code that valueOf maps back to the
 * constant.
 */
package com.selnelor.dtv.book;

/**
 * 预定周期
 */
public enum  EnTaskCycle
{
    ONETIME(0),
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3),
    SERIES(4),

    UNKNOW(-1),
    ;

    private int mIndex = 0;
    private EnTaskCycle( int index )
    {
        mIndex = index;
    }

    public int getValue()
    {
        return mIndex;
    }

    /**
     * Compares the index with ordinal(), which equals getValue for ONETIME to SERIES (0 to 4), so
     * valueOf(2) gives WEEKLY and any other index, such as -1 or 7, gives UNKNOW.
     */
    public static EnTaskCycle valueOf( int index )
    {
        if ( index == EnTaskCycle.ONETIME.ordinal())
        {
            return ONETIME;
        }
        else if ( index == EnTaskCycle.DAILY.ordinal())
        {
            return EnTaskCycle.DAILY;
        }
        else if ( index == EnTaskCycle.WEEKLY.ordinal())
        {
            return EnTaskCycle.WEEKLY;
        }
        else if ( index == EnTaskCycle.MONTHLY.ordinal())
        {
            return EnTaskCycle.MONTHLY;
        }
        else if ( index == EnTaskCycle.SERIES.ordinal())
        {
            return EnTaskCycle.SERIES;
        }
        else
        {
            return EnTaskCycle.UNKNOW;
        }
    }
}
