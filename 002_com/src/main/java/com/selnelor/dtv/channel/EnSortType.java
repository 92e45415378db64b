/*
 * Channel sort criteria with int codes 0 to 6 matching their declaration order.
 */
package com.selnelor.dtv.channel;

/**
 * 按排序条件进行排序
 */
public enum EnSortType
{
    DEFAULT(0),
    SERVICE_NAME(1),
    FTA(2),
    SRVCIDTSID(3),
    LCN(4),
    TPID(5),
    LOCK(6);

    private EnSortType(int nIndex)
    {
        mIndex = nIndex;
    }

    private int mIndex = 0;

    public int getValue()
    {
        return mIndex;
    }

    /**
     * Compares against getValue in turn; any code other than 0 to 5 falls to LOCK, so valueOf(4)
     * gives LCN and both valueOf(6) and valueOf(-1) give LOCK.
     */
    public static EnSortType valueOf(int nIndex)
    {
        if (nIndex == EnSortType.DEFAULT.getValue())
        {
            return DEFAULT;
        }
        else if (nIndex == EnSortType.SERVICE_NAME.getValue())
        {
            return SERVICE_NAME;
        }
        else if (nIndex == EnSortType.FTA.getValue())
        {
            return FTA;
        }
        else if (nIndex == EnSortType.SRVCIDTSID.getValue())
        {
            return SRVCIDTSID;
        }
        else if (nIndex == EnSortType.LCN.getValue())
        {
            return LCN;
        }
        else if (nIndex == EnSortType.TPID.getValue())
        {
            return TPID;
        }
        else
        {
            return LOCK;
        }
    }

    /**
     * Overrides the enum's default, so LCN prints as " 4" with a leading space; use name() to get
     * the constant's name.
     */
    public String toString()
    {
        final String str = " " + mIndex;
        return str;
    }
}
