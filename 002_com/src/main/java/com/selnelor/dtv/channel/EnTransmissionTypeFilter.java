/*
 * Transmission type filter whose codes FIX 1, MOBILE 2 and ONESEG 4 combine as bits, with
 * FIX_MOBILE 3, FIX_ONSEG 5, MOBILE_ONESEG 6 and ALL 7 being their bitwise ORs.
 */
package com.selnelor.dtv.channel;

public enum  EnTransmissionTypeFilter
{
    FIX(1),
    MOBILE(2),
    ONESEG(4),
    FIX_MOBILE(3),
    FIX_ONSEG(5),
    MOBILE_ONESEG(6),
    ALL(7);

    private EnTransmissionTypeFilter(int nIndex)
    {
        mIndex = nIndex;
    }

    private int mIndex = 0;
    public int getValue()
    {
        return mIndex;
    }

    /**
     * Matches by getValue rather than ordinal, since declaration order differs from code order
     * (ONESEG is third but has code 4); valueOf(5) gives FIX_ONSEG.
     */
    public static EnTransmissionTypeFilter valueOf(int nIndex)
    {
        if (nIndex == EnTransmissionTypeFilter.FIX.getValue()) {
            return FIX;
        } else if (nIndex == EnTransmissionTypeFilter.MOBILE.getValue()) {
            return MOBILE;
        } else if (nIndex == EnTransmissionTypeFilter.ONESEG.getValue()) {
            return ONESEG;
        } else if (nIndex == EnTransmissionTypeFilter.FIX_MOBILE.getValue()) {
            return FIX_MOBILE;
        }  else if (nIndex == EnTransmissionTypeFilter.FIX_ONSEG.getValue()) {
            return FIX_ONSEG;
        }  else if (nIndex == EnTransmissionTypeFilter.MOBILE_ONESEG.getValue()) {
            return MOBILE_ONESEG;
        } else if (nIndex == EnTransmissionTypeFilter.ALL.getValue()) {
            return ALL;
        } else {
            // Codes outside 1 to 7, such as 0 or 8, throw instead of mapping to a fallback
            // constant.
            throw new IndexOutOfBoundsException(
                    "EnNetworkType Invalid value=" + nIndex);
        }
    }
}
