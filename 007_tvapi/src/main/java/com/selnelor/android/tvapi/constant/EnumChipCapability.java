package com.selnelor.android.tvapi.constant;

/**
 * 
 * @attention <b>Chip capability description</b>
 */
public abstract class EnumChipCapability {
    /**
     * The values are consecutive indexes 0 to 6. CHIP_CAP_BUTT (7) is one past the last entry, so
     * it also equals the number of capabilities and works as a loop or array bound.
     */
    public static final int CHIP_CAP_DOLBY              = 0; /**< Dolby system                           */
    public static final int CHIP_CAP_DTS                = 1; /**< DTS system                             */
    public static final int CHIP_CAP_ADVCA              = 2; /**< CA system                              */
    public static final int CHIP_CAP_MACROVISIONT       = 3; /**< Macrovision T system                   */
    public static final int CHIP_CAP_DD                 = 4; /**< Dolby digital plus system              */
    public static final int CHIP_CAP_DBX                = 5; /**< Dbx system                             */
    public static final int CHIP_CAP_DAP                = 6; /**< Dap system        */
    public static final int CHIP_CAP_BUTT               = 7;
}
