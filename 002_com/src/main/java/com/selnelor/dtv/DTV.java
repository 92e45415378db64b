package com.selnelor.dtv;

import com.selnelor.dtv.book.BookManager;
import com.selnelor.dtv.channel.AtvChannelManager;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.ci.CiManager;
import com.selnelor.dtv.config.DTVConfig;
import com.selnelor.dtv.epg.EPG;
import com.selnelor.dtv.hardware.HardwareManager;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.service.ClosedCaptionManager;
import com.selnelor.dtv.ota.OTA;
import com.selnelor.dtv.pc.ParentalControlManager;
import com.selnelor.dtv.play.CIPlus;
import com.selnelor.dtv.play.PlayerManager;
import com.selnelor.dtv.pvrfileplay.PVRFileManager;
import com.selnelor.dtv.pvrfileplay.PVRFilePlayer;
import com.selnelor.dtv.record.RecorderManager;
import com.huawei.dtv.LocalDTV;

/**
 * DTV helper class.
 * Gives access to the sub managers that operate the DTV modules.
 */
public abstract class DTV
{

    /**
     * JAVA API version number<br>
     * e.g. v1.0.4.0
     *
     */
    public final static String JAVA_API_VERSION = "v1.0.4.0";

    /**
     * DTV公共锁对象<br>
     */
    protected static Object dtvLock = new Object();

    /**
     * DTV system type
     *
     */
    public enum EnDtvSystem
    {

        /**
         * DVB system<br>
         */
        DVB_STANDARD,

        /**
         * ATSC system<br>
         */
        ATSC_STANDARD;
    }

    /**
     * 获取DTV实例
     *
     * @param screenID 输入参数
     *
     * @return DTV
     */
    public final static DTV getInstance(String screenID)
    {
        // Construction is left to LocalDTV. This method is final and static, so callers always get
        // whatever LocalDTV returns for screenID.
        return LocalDTV.getDTVInstance(screenID);
    }

    /**
     * Get DTV JAVA layer version number
     *
     * @return String JAVA layer version number(e.g. v1.0.4.0)
     */
    public static String getJavaAPIVersion()
    {
        // This is the Java layer's constant. It is independent of getStackVersion, which reports
        // the native code version.
        return JAVA_API_VERSION;
    }

    /**
     * Get DTV C code version number
     *
     * @return String code version<br>
     */
    public abstract String getStackVersion();

    /**
     * 准备DTV
     */
    public abstract int prepareDTV();

    /**
     * 反准备DTV
     */
    public abstract int unPrepareDTV();

    /**
     * 释放DTV内存
     */
    public abstract int releaseDTVMem();

    /**
     * 还原DTV内存
     */
    public abstract int resumeDTVMem();

    /**
     * DTV进入待机态
     */
    public abstract int onStandby();

    /**
     * 唤醒DTV<br>
     */
    public abstract int onWakeup();

    /**
     * 设置当前国家<br>
     *
     * @param country 国家，格式为"XXX",遵循ISO3166标准
     */
    public abstract int setCountry(String country);

    /** 获取当前国家名称
     *
     */
    public abstract String getCountry();

    /**
     * 设置Area code
     *
     * @param areaCode  area code
     *
     */
    public abstract int setAreaCode( int areaCode);

    /**
     * 获取Area code
     *
     * @return Area code
     */
    public abstract int getAreaCode();

    /**
     * 设置系统语言
     *
     * @param lang
     *
     */
    public abstract int setSysLang(String lang);

    /**
     * 获取系统语言
     *
     * @return String
     */
    public abstract String getSysLang();

    /**
     * Enable or disable local screen blue
     *
     * @param enable       Enable(true)/Disable(false)
     */
    public abstract int setScreenBlueEnable(boolean enable);

    /**
     * Get local screen blue status
     *
     * @return Boolean      Enable(true)/Disable(false)
     */
    public abstract boolean getScreenBlueEnable();

    /**
     * Set DTV system type
     *
     * @param dtvSystem      DVB/ATSC
     */
    public abstract int setDtvSystem(EnDtvSystem dtvSystem);

    /**
     * Get DTV system type
     *
     * @return  System type(standard dtv system/atsc system)
     */
    public abstract EnDtvSystem getDtvSystem();

    /**
     * Start ts file inject
     *
     * @param fileName   file which need inject.
     */
    public abstract int startInject(String fileName);

    /**
     * Stop ts file inject
     */
    public abstract int stopInject();

    /**
     * Set the fake mode for tuner
     *
     * @param is_fake_mode The fake mode status
     */
    public abstract int setFeFakeMode(boolean is_fake_mode);

    /**
     * 注册事件监听<br>
     * @param msg 所需事件号
     * @param listener 事件监听函数
     * @param extra 扩展参数
     */
    public abstract void subScribeEvent( int msg, IDTVListener  listener, int extra);

    /**
     * 反注册事件监听<br>
     *@param msg 所需事件号
     */
    public abstract void unSubScribeEvent( int msg);

    /**
     * 反注册事件监听<br>
     * @param msg 所需事件号
     * @param listener 事件监听函数
     */
    public abstract void unSubScribeEvent( int msg, IDTVListener  listener);

    /**
     * 获取播放管理对象
     *
     * @return 播放管理对象
     */
    public abstract PlayerManager getPlayerManager();

    /**
     * 获取频道管理对象
     *
     * @return 频道管理对象
     */
    public abstract ChannelManager getChannelManager();

    /**
     * 获取模拟频道管理对象
     *
     * @return 模拟频道管理对象
     */
    public abstract AtvChannelManager getAtvChannelManager();

    /**
     * 获取字幕管理对象
     *
     * @return 字幕管理对象
     */
    public abstract ClosedCaptionManager getCCManager();
    /**
     * 获取录制管理对象
     *
     * @return 录制管理对象
     */
    public abstract RecorderManager getRecordManager();

    /**
     * 获取pvr播放管理对象
     *
     * @return pvr播放管理对象
     */
    public abstract PVRFilePlayer getPVRFilePlayer();

    /**
     * 获取PVR录制文件管理对象
     *
     * @return PVR录制文件管理对象
     */
    public abstract PVRFileManager getPVRFileManager();

    /**
     * 获取CI管理对象
     *
     * @return CI管理对象
     */
    public abstract CiManager getCiManager();

    /**
     * 获取日程管理对象
     *
     * @return 日程管理对象
     */
    public abstract BookManager getBookManager();

    /**
     * 获取节目信息管理对象
     *
     * @return 节目信息管理对象
     */
    public abstract EPG getEPG();

    /**
     * 获取OTA管理对象
     *
     * @return OTA管理对象
     */
    public abstract OTA getOTA();

    /**
     * 获取DTV配置管理对象
     *
     * @return DTV配置管理对象
     */
    public abstract DTVConfig getConfig();

    /**
     * 获取硬件资源管理对象
     *
     * @return 硬件资源管理对象
     */
    public abstract HardwareManager getHWManager();

    /**
     * 获取网络管理对象
     *
     * @return 网络管理对象
     */
    public abstract NetworkManager getNetworkManager();

    /**
     * 获取家长控制对象
     *
     * @return 家长控制对象
     */
    public abstract ParentalControlManager getParentalControlManager();

    /**
     * Release the resources held by this object.
     *
     */
    public abstract void release();

    /**
     * 获取CIPlus管理对象
     *
     * @return CIPlus管理对象
     */
    public abstract CIPlus getCIPlus();
}
