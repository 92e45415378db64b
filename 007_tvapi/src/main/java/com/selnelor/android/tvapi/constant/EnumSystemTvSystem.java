package com.selnelor.android.tvapi.constant;

public abstract class EnumSystemTvSystem
{
    /**
     * Some values cover several standards at once. For example, 1 stands for DTMB and DVBC
     * together, and 4 and 5 both include DVBT, T2 and C.
     */
    public static final int       TVSYSTEM_ATV                  = 0;/**< hthe tv system is ATV          */
    public static final int       TVSYSTEM_DTMB_DVBC            = 1;/**< the tv system is DTMB/DVBC         */
    public static final int       TVSYSTEM_ATSC                 = 2;/**< the tv system is ATSC         */
    public static final int       TVSYSTEM_ISDBT                = 3;/**< the tv system is ISDBT          */
    public static final int       TVSYSTEM_DVBT_T2_C            = 4;/**< the tv system is DVBT/T2/C      */
    public static final int       TVSYSTEM_DVBT_T2_S_S2_C            = 5;/**< the tv system is DVBT/T2/S/S2/C      */
}
