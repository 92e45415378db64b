package com.selnelor.android.tvapi.constant;

/**
 * 
 * @attention <b>Settings for the Dbx2 total sonics</b>
 */
public abstract class EnumDbx2TotalSonics {
    public static final int DBX2_TOTAL_SONICS_STANDARD = 0; /**< dbx2 standard        */
    public static final int DBX2_TOTAL_SONICS_MUSIC    = 1; /**< dbx2 music           */
    public static final int DBX2_TOTAL_SONICS_MOVIE    = 2; /**< dbx2 movie           */
    public static final int DBX2_TOTAL_SONICS_SPEECH   = 3; /**< dbx2 speech          */
    public static final int DBX2_TOTAL_SONICS_NIGHT    = 4; /**< dbx2 night           */
    public static final int DBX2_TOTAL_SONICS_SPORTS   = 5; /**< dbx2 sports          */
    public static final int DBX2_TOTAL_SONICS_CONCERT  = 6; /**< dbx2 concer          */
    /**
     * OFF is 10, leaving 7 to 9 unassigned. A check such as value <= CONCERT rejects OFF, while
     * value <= 10 accepts the unused numbers.
     */
    public static final int DBX2_TOTAL_SONICS_OFF      = 10; /**< dbx2 off              */
}
