package com.selnelor.android.tvapi.constant;

/**
 * @brief 枚举类型：TTX命令。 
 */
public abstract class EnumTeletextCmd {
    /** 数字键0 */
    public static final int TTX_KEY_0                        = 0;
    /** 数字键1 */
    public static final int TTX_KEY_1                        = 1;
    /** 数字键2 */
    public static final int TTX_KEY_2                        = 2;
    /** 数字键3 */
    public static final int TTX_KEY_3                        = 3;
    /** 数字键4 */
    public static final int TTX_KEY_4                        = 4;
    /** 数字键5 */
    public static final int TTX_KEY_5                        = 5;
    /** 数字键6 */
    public static final int TTX_KEY_6                        = 6;
    /** 数字键7 */
    public static final int TTX_KEY_7                        = 7;
    /** 数字键8 */
    public static final int TTX_KEY_8                        = 8;
    /** 数字键9 */
    public static final int TTX_KEY_9                        = 9;
    /** 前一页键 */
    public static final int TTX_KEY_PREVIOUS_PAGE            = 10;
    /** 下一页键 */
    public static final int TTX_KEY_NEXT_PAGE                = 11;
    /** 前一子页键 */
    public static final int TTX_KEY_PREVIOUS_SUBPAGE         = 12;
    /** 下一子页键 */
    public static final int TTX_KEY_NEXT_SUBPAGE             = 13;
    /** 前一杂志键 */
    public static final int TTX_KEY_PREVIOUS_MAGAZINE        = 14;
    /** 下一杂志键 */
    public static final int TTX_KEY_NEXT_MAGAZINE            = 15;
    /** 红键 */
    public static final int TTX_KEY_RED                      = 16;
    /** 绿键 */
    public static final int TTX_KEY_GREEN                    = 17;
    /** 黄键 */
    public static final int TTX_KEY_YELLOW                   = 18;
    /** 蓝键 */
    public static final int TTX_KEY_CYAN                     = 19;
    /** 索引键 */
    public static final int TTX_KEY_INDEX                    = 20;
    /** 显示隐藏键 */
    public static final int TTX_KEY_REVEAL                   = 21;
    /** 保持键 */
    public static final int TTX_KEY_HOLD                     = 22;
    /** 混合键 */
    public static final int TTX_KEY_MIX                      = 23;  
    /** 更新键 */
    public static final int TTX_KEY_UPDATE                   = 24;
    /** 缩放键 */
    public static final int TTX_KEY_ZOOM                     = 25;
    /** 子页键 */
    public static final int TTX_KEY_SUBPAGE                  = 26; 
}
