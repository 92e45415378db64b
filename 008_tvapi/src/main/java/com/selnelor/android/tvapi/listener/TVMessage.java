/*
 * Defines integer event codes in which the upper 16 bits name a module group and the lower 16 bits
 * name an event within that group. A received code can be compared with these constants directly,
 * or split with code >>> 16 for the group and code & 0xFFFF for the event, so that it can be
 * routed by group first. The class is abstract and declares only static constants, so it is used
 * through its names and never through instances.
 */
package com.selnelor.android.tvapi.listener;

public abstract class TVMessage {
    /**
     * Group base: 0x0001 << 16 is 0x10000 (65536), so the player events built on it, such as
     * HI_TV_EVT_SIGNAL_STATUS at + 0x2, come out as 0x10002.
     */
    public static final int HI_MW_ATV_PLAYER   = 0x0001 << 16;
    public static final int HI_MW_ATV_SCAN     = 0x0002 << 16;
    /**
     * The factory group base is 0x30000, which makes HI_TV_EVT_ADC_ADJ_STATUS 0x30002 and
     * HI_TV_EVT_COLORTEMP_ADJ_STATUS 0x30003.
     */
    public static final int HI_MW_FACTOY       = 0x0003 << 16;
    /**
     * Event numbers only need to be unique within a group, because the group bits differ:
     * HI_TV_EVT_PLUGIN is 0x40001 and HI_TV_EVT_3DSIGNAL is 0x50001.
     */
    public static final int HI_MW_SRCDETECT    = 0x0004 << 16;
    public static final int HI_MW_3DSIGNAL     = 0x0005 << 16;
    public static final int HI_MW_VOLUME       = 0x0006 << 16;
    public static final int HI_MW_HDMIARC      = 0x0007 << 16;
    /**
     * The group numbers in use run from 0x0001 to 0x0008. A new group needs an unused value in the
     * upper half, kept at 0x7FFF or below so that the shifted base stays positive.
     */
    public static final int HI_MW_HDMICEC      = 0x0008 << 16;

    //----------------------------------
    //****** 输入源相关的宏定义 ******
    //----------------------------------
    /** 输入源信号状态       */
    public static final int HI_TV_EVT_SIGNAL_STATUS     = HI_MW_ATV_PLAYER + 0x2;
    /** 信号时序信息         */
    public static final int HI_TV_EVT_TIMMING_CHANGED   = HI_MW_ATV_PLAYER + 0x5;
    /** PC自动调整状态       */
    public static final int HI_TV_EVT_PC_ADJ_STATUS     = HI_MW_ATV_PLAYER + 0x6;
    /** 选择源完成事件       */
    public static final int HI_TV_EVT_SELECT_SOURCE_COMPLETE = HI_MW_ATV_PLAYER + 0x7;


    //----------------------------------
    //****** ATV搜台相关的宏定义 ******
    //----------------------------------
    /** ATV搜台开始         */
    public static final int HI_TV_EVT_SCAN_BEGIN        = HI_MW_ATV_SCAN + 0x2;
    /** ATV搜台进度         */
    public static final int HI_TV_EVT_SCAN_PROGRESS     = HI_MW_ATV_SCAN + 0x3;
    /** ATV搜台收到中心频点  */
    public static final int HI_TV_EVT_SCAN_LOCK         = HI_MW_ATV_SCAN + 0x4;
    /** ATV搜台结束         */
    public static final int HI_TV_EVT_SCAN_FINISH       = HI_MW_ATV_SCAN + 0x5;


    //----------------------------------
    //****** 工厂模式相关的宏定义 ******
    //----------------------------------
    /** factory ADC adjust status   */
    public static final int HI_TV_EVT_ADC_ADJ_STATUS            = HI_MW_FACTOY + 0x2;
    /** factory color temp adjust status */
    public static final int HI_TV_EVT_COLORTEMP_ADJ_STATUS      = HI_MW_FACTOY + 0x3;


    //----------------------------------
    //****** 信源相关的宏定义 ******
    //----------------------------------
    /** 信源PLUGIN事件       */
    public static final int HI_TV_EVT_PLUGIN    = HI_MW_SRCDETECT + 0x1;
    /** 信源PLUGOUT事件      */
    public static final int HI_TV_EVT_PLUGOUT   = HI_MW_SRCDETECT + 0x2;


    //----------------------------------
    //****** 3D相关的宏定义 ******
    //----------------------------------
    /** 3D信号信息          */
    public static final int HI_TV_EVT_3DSIGNAL  = HI_MW_3DSIGNAL + 0x1;

    //HI_MW_VOLUME
    public static final int HI_TV_EVT_VOLUME_CHANGE = HI_MW_VOLUME + 0x1;
    /**
     * This volume-group mute code is 0x60002, distinct from HI_TV_EVT_CEC_MUTE_CHANGE at 0x80006,
     * so handlers must check both codes to see every mute change.
     */
    public static final int HI_TV_EVT_MUTE_CHANGE   = HI_MW_VOLUME + 0x2;


    //----------------------------------
    //****** HDMI-ARC相关的宏定义 ******
    //----------------------------------
    /** ARC信源PLUGIN事件       */
    public static final int HI_TV_EVT_PLUGIN_HDMIARC    = HI_MW_HDMIARC + 0x2;
    /** ARC信源PLUGOUT事件      */
    public static final int HI_TV_EVT_PLUGOUT_HDMIARC   = HI_MW_HDMIARC + 0x3;


    //----------------------------------
    //****** HDMI-CEC相关的宏定义 ******
    //----------------------------------
    public static final int HI_TV_EVT_CEC_SELECT_SOURCE     = HI_MW_HDMICEC + 0x2;
    /**
     * With the CEC base at 0x80000, these codes run from 0x80003 up to 0x80007 for
     * HI_TV_EVT_CEC_DEVICE_MENU_STATE.
     */
    public static final int HI_TV_EVT_CEC_STANDBY           = HI_MW_HDMICEC + 0x3;
    public static final int HI_TV_EVT_CEC_IMAGE_VIEW_ON     = HI_MW_HDMICEC + 0x4;
    public static final int HI_TV_EVT_CEC_TEXT_VIEW_ON      = HI_MW_HDMICEC + 0x5;
    public static final int HI_TV_EVT_CEC_MUTE_CHANGE       = HI_MW_HDMICEC + 0x6;
    public static final int HI_TV_EVT_CEC_DEVICE_MENU_STATE = HI_MW_HDMICEC + 0x7;
}
