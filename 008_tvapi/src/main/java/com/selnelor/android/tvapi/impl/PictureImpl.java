package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Picture;
import com.selnelor.android.tvapi.capture.CaptureInfo;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.AmbiLightInfo;
import com.selnelor.android.tvapi.vo.ColorRGBInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DimStrengthInfo;
import com.selnelor.android.tvapi.vo.DisplayInkAttr;
import com.selnelor.android.tvapi.vo.EuropeAmbiLightInfo;
import com.selnelor.android.tvapi.vo.EuropeColorRGBInfo;
import com.selnelor.android.tvapi.vo.HdrFixModeInfo;
import com.selnelor.android.tvapi.vo.HdrInfo;
import com.selnelor.android.tvapi.vo.ScopeInfo;

import java.util.ArrayList;

/**
 * @ClassName: PictureImpl
 * @Description: Picture相关命令实现类
 */
public class PictureImpl extends Picture {
    /**
     * 日志TAG
     */
    private static final String TAG = "HiMW_PictureImpl";

    /**
     *  PictureImpl instance
     */
    private volatile static PictureImpl pictureImplinstance = null;

    /**
     * mNativeContext
     */
    private long mNativeContext = 0;

    /**
     * @Description: 构造函数，获取C层mNativeContext的地址
     * 
     */
    private PictureImpl() {
        // The native context is read once, when the single instance is built. Later changes in
        // HitvManager are not seen by this object.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * @Description: 实例化PictureImpl
     * @return PictureImpl 返回PictureImpl实例
     *
     */
    public static PictureImpl getInstance() {
        // Double-checked locking. The outer test skips the monitor once the instance exists. The
        // inner test stops two threads that both saw null from each building an instance. The
        // field is volatile so a thread that sees it non-null also sees the constructor's write of
        // mNativeContext.
        if (null == pictureImplinstance) {
            synchronized (PictureImpl.class) {
                if (null == pictureImplinstance) {
                    pictureImplinstance = new PictureImpl();
                }
            }
        }
        // This logs on every call, not only when the instance is first created.
        HiMwLogTool.debug(TAG, "PictureImpl  :" + pictureImplinstance);
        return pictureImplinstance;
    }

    /**
     * Builds the tail of a log line from a native return code, where 0 means success and any other
     * value means failure. For ret = 0 the text is ", execute successed   ret = 0". For ret = -1
     * it is ", execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + (0 == ret ? "successed" : "failed") + "   ret = " + ret;
    }

    /**
     * @Description: 设置画面模式
     * 
     * @param picturemode : 画面模式
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getPictureMode()
     */
    @Override
    public int setPictureMode(int picturemode) {
        // Each simple setter sends one command code plus its argument and returns the native
        // result unchanged. The value is not range-checked here. Most get codes in this class are
        // the set code plus one, for example 4096 sets and 4097 gets.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4096, picturemode);
        HiMwLogTool.info(TAG, "Mode:" + picturemode + retStatu(ret));
        return ret;

    }

    /**
     * @Description: 获取画面模式
     * 
     * @return 画面模式
     * @see #setPictureMode(int picturemode)
     */
    @Override
    public int getPictureMode() {
        // Getters return the native value as it is, so an error code from the native side cannot
        // be told apart from a valid setting here.
        int ret = HitvManager.getInstance().excuteCommandGet(4097);
        HiMwLogTool.info(TAG, "Mode:" + ret);
        return ret;
    }

    /**
     * @Description: 设置亮度
     * 
     * @param brightness : 亮度
     * @return 0 发送成功 
     * @return 非0 发送失败
     * @see #getBrightness()
     */
    @Override
    public int setBrightness(int brightness) {
        int ret = HitvManager.getInstance().excuteCommandSet(4098, brightness);
        HiMwLogTool.info(TAG, "brightness:" + brightness + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取亮度
     * 
     * @return 亮度
     */
    @Override
    public int getBrightness() {
        int ret = HitvManager.getInstance().excuteCommandGet(4099);
        HiMwLogTool.info(TAG, "brightness:" + ret);
        return ret;
    }

    /**
     * @Description: 设置对比度
     * 
     * @param contrast : 对比度
     * @return 0 发送成功 
     * @return 非0 发送失败
     * @see #getContrast()
     */
    @Override
    public int setContrast(int contrast) {
        int ret = HitvManager.getInstance().excuteCommandSet(4100, contrast);
        HiMwLogTool.info(TAG, "contrast:" + contrast + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取对比度
     * 
     * @return 对比度
     * @see #setContrast(int contrast)
     */
    @Override
    public int getContrast() {
        int ret = HitvManager.getInstance().excuteCommandGet(4101);
        HiMwLogTool.info(TAG, "contrast:" + ret);
        return ret;
    }

    /**
     * @Description: 设置饱和度
     * 
     * @param saturation : 饱和度
     * @return 0 发送成功 
     * @return 非0 发送失败
     * @see #getSaturation()
     */
    @Override
    public int setSaturation(int saturation) {
        int ret = HitvManager.getInstance().excuteCommandSet(4102, saturation);
        HiMwLogTool.info(TAG, "saturation:" + saturation + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取饱和度
     * 
     * @return 饱和度
     * @see #setSaturation(int saturation)
     */
    @Override
    public int getSaturation() {
        int ret = HitvManager.getInstance().excuteCommandGet(4103);
        HiMwLogTool.info(TAG, "saturation:" + ret);
        return ret;
    }

    /**
     * @Description: 设置锐度
     * 
     * @param sharpness : 锐度
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getSharpness()
     */
    @Override
    public int setSharpness(int sharpness) {
        int ret = HitvManager.getInstance().excuteCommandSet(4104, sharpness);
        HiMwLogTool.info(TAG, "sharpness:" + sharpness + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取锐度
     * 
     * @return 锐度
     * @see #setSharpness(int sharpness)
     */
    @Override
    public int getSharpness() {
        int ret = HitvManager.getInstance().excuteCommandGet(4105);
        HiMwLogTool.info(TAG, "sharpness:" + ret);
        return ret;

    }

    /**
     * @Description: 设置色度
     * 
     * @param hue : 色度
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getHue()
     */
    @Override
    public int setHue(int hue) {
        int ret = HitvManager.getInstance().excuteCommandSet(4106, hue);
        HiMwLogTool.info(TAG, "hue:" + hue + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取色度
     * 
     * @return 色度
     * @see #setHue(int hue)
     */
    @Override
    public int getHue() {
        int ret = HitvManager.getInstance().excuteCommandGet(4107);

        HiMwLogTool.info(TAG, "hue:" + ret);
        return ret;
    }

    /**
     * @Description: 设置背光
     * 
     * @param backlight : 背光
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getBacklight()
     */
    @Override
    public int setBacklight(int backlight) {
        int ret = HitvManager.getInstance().excuteCommandSet(4108, backlight);
        HiMwLogTool.info(TAG, "backlight:" + backlight + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取背光
     * 
     * @return 背光
     * @see #setBacklight(int backlight)
     */
    @Override
    public int getBacklight() {
        int ret = HitvManager.getInstance().excuteCommandGet(4109);
        HiMwLogTool.info(TAG, "backlight:" + ret);
        return ret;
    }

    /**
     * @Description: 使能\关闭背光功能
     * 
     * @param onoff : true打开背光, false关闭背光
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isBacklightEnable()
     */
    @Override
    public int enableBacklight(boolean onoff) {
        // Booleans travel as ints, 1 for true and 0 for false, and the matching getter tests for
        // 1.
        int ret = HitvManager.getInstance().excuteCommandSet(4110,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取背光是否打开
     * 
     * @return ture:背光打开, false:背光关闭
     * @see #enableBacklight(boolean onoff)
     */
    @Override
    public boolean isBacklightEnable() {
        // Only an exact 1 counts as enabled. A 0, an error code or any other value reads as false.
        // Every boolean getter in this class follows this rule.
        int ret = HitvManager.getInstance().excuteCommandGet(4111);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置色温
     * 
     * @param colortemp : 色温
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getColorTemp()
     */
    @Override
    public int setColorTemp(int colortemp) {
        int ret = HitvManager.getInstance().excuteCommandSet(4112, colortemp);
        HiMwLogTool.info(TAG, "colortemp:" + colortemp + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取色温
     * 
     * @return 色温
     * @see #setColorTemp(int colortemp)
     */
    @Override
    public int getColorTemp() {
        // The starting 0 is always overwritten by the native result.
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(4113);
        HiMwLogTool.info(TAG, "colortemp:" + ret);
        return ret;
    }

    /**
     * @Description: 设置用户色温
     * 
     * @param stColorTemp : 色温结构体
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getColorTempPara()
     */
    @Override
    public int setColorTempPara(ColorTempInfo stColorTemp) {
        int ret;

        // A null structure is rejected before any Parcel is obtained, so this path has nothing to
        // recycle. The caller gets -1 as the failure code.
        if (null == stColorTemp) {
            HiMwLogTool.error(TAG, "stColorTemp is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The first int of every request is the command code. The fields follow in a fixed order
        // that the native side reads by position: red, green and blue gains, then red, green and
        // blue offsets. getColorTempPara reads them back in this same order.
        request.writeInt(4114);
        request.writeInt(stColorTemp.getrGain());
        request.writeInt(stColorTemp.getgGain());
        request.writeInt(stColorTemp.getbGain());
        request.writeInt(stColorTemp.getrOffset());
        request.writeInt(stColorTemp.getgOffset());
        request.writeInt(stColorTemp.getbOffset());
        ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "" + stColorTemp.toString() + retStatu(ret));

        // Both parcels go back to the pool after their last use, and neither may be touched once
        // recycled.
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 获取用户色温
     * 
     * @return 色温参数
     * @see #setColorTempPara(ColorTempInfo stColorTemp)
     */
    @Override
    public ColorTempInfo getColorTempPara() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4115);
        // Every field starts at -1, so a failed invoke returns an all -1 value rather than zeros.
        ColorTempInfo tempInfo = new ColorTempInfo(-1, -1, -1, -1, -1, -1);
        //invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            request.recycle();
            reply.recycle();
            return tempInfo;
        }
        // 读取返回值并转化为结构体
        tempInfo.setrGain(reply.readInt());
        // Reads continue in gain-then-offset order. Swapping any two of these calls would put one
        // channel's value into another.
        tempInfo.setgGain(reply.readInt());
        tempInfo.setbGain(reply.readInt());
        tempInfo.setrOffset(reply.readInt());
        tempInfo.setgOffset(reply.readInt());
        tempInfo.setbOffset(reply.readInt());

        HiMwLogTool.info(TAG, "" + tempInfo.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return tempInfo;
    }

    /**
     * @Description: 设置电视制式
     * 
     * @param colorSys : 电视制式
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getColorSystem()
     * @see #getRealColorSystem()
     */
    @Override
    public int setColorSystem(int colorSys) {

        int ret = HitvManager.getInstance().excuteCommandSet(4116, colorSys);
        HiMwLogTool.info(TAG, "colorSys:" + colorSys + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取电视制式
     * 
     * @return 电视制式
     * @see #setColorSystem(int colorSys)
     * @see #getRealColorSystem()
     */
    @Override
    public int getColorSystem() {
        int ret = HitvManager.getInstance().excuteCommandGet(4117);
        HiMwLogTool.info(TAG, "colorSys:" + ret);
        return ret;
    }

    /**
     * @Description: 获取当前视频的制式
     * 
     * @return 电视制式
     * @see #setColorSystem(int colorSys)
     * @see #getColorSystem()
     */
    @Override
    public int getRealColorSystem() {

        // Uses its own command code, outside the set/get pair of setColorSystem. It is separate
        // from the stored setting that getColorSystem returns.
        int ret = HitvManager.getInstance().excuteCommandGet(4176);
        HiMwLogTool.info(TAG, "realColorSys:" + ret);
        return ret;
    }

    /**
     * @Description: 设置胶片模式
     * 
     * @param filmmode : 胶片模式
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getFilmMode()
     */
    @Override
    public int setFilmMode(int filmmode) {

        int ret = HitvManager.getInstance().excuteCommandSet(4120, filmmode);
        HiMwLogTool.info(TAG, "filmmode:" + filmmode + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取胶片模式
     * 
     * @return 胶片模式
     * @see #setFilmMode(int filmmode)
     */
    @Override
    public int getFilmMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(4121);
        HiMwLogTool.info(TAG, "filmmode:" + ret);
        return ret;
    }

    /**
     * @Description: 设置去块效应功能
     * 
     * @param dbLevel : 去块效应等级
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getDeBlocking()
     */
    @Override
    public int setDeBlocking(int dbLevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(4122, dbLevel);
        HiMwLogTool.info(TAG, "dbLevel:" + dbLevel + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取去块效应功能
     * 
     * @return 去块效应等级
     * @see #setDeBlocking(int dbLevel)
     */
    @Override
    public int getDeBlocking() {
        int ret = HitvManager.getInstance().excuteCommandGet(4123);
        HiMwLogTool.info(TAG, "dbLevel:" + ret);
        return ret;
    }

    /**
     * @Description: 设置去振铃功能
     * 
     * @param drLlevel : 去振铃等级
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getDeRinging()
     */
    @Override
    public int setDeRinging(int drLlevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(4124, drLlevel);
        HiMwLogTool.info(TAG, "drLlevel:" + drLlevel + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取去振铃功能配置
     * 
     * @return 去振铃等级
     * @see #setDeRinging(int drLlevel)
     */
    @Override
    public int getDeRinging() {
        int ret = HitvManager.getInstance().excuteCommandGet(4125);
        HiMwLogTool.info(TAG, "drLlevel:" + ret);
        return ret;
    }

    /**
     * @Description: 设置肤色功能
     * 
     * @param fleshtone:肤色功能
     * @return 0 设置成功 
     * @return 非0 设置失败 
     * @see #getFleshTone()
     */
    @Override
    public int setFleshTone(int fleshtone) {
        int ret = HitvManager.getInstance().excuteCommandSet(4126, fleshtone);
        HiMwLogTool.info(TAG, "fleshtone:" + fleshtone + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取肤色功能配置
     * 
     * @return 设置的肤色功能
     * @see #setFleshTone(int fleshtone)
     */
    @Override
    public int getFleshTone() {
        int ret = HitvManager.getInstance().excuteCommandGet(4127);
        HiMwLogTool.info(TAG, "fleshtone:" + ret);
        return ret;
    }

    /**
     * @Description: 设置降噪功能
     * 
     * @param nr : 降噪等级
     * @return 0 发送成功
     * @return 非0 发送失败
     * @see #getNR()
     */
    @Override
    public int setNR(int nr) {
        int ret = HitvManager.getInstance().excuteCommandSet(4128, nr);
        HiMwLogTool.info(TAG, "nr:" + nr + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取降噪功能
     * 
     * @return 降噪等级
     * @see #setNR(int nr)
     */
    @Override
    public int getNR() {
        int ret = HitvManager.getInstance().excuteCommandGet(4129);
        HiMwLogTool.info(TAG, "nr:" + ret);
        return ret;
    }

    /**
     * @Description: 设置MEMCLevel功能
     * 
     * @param memclevel: memclevel取值
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getMEMCLevel()
     */
    @Override
    public int setMEMCLevel(int memclevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(4132, memclevel);
        HiMwLogTool.info(TAG, "memclevel:" + memclevel + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取MEMCLevel功能配置
     * 
     * @return 设置的memclevel
     * @see #setMEMCLevel(int memclevel)
     */
    @Override
    public int getMEMCLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(4133);
        HiMwLogTool.info(TAG, "memclevel:" + ret);
        return ret;
    }

    /**
     * @Description: 使能\关闭DCI功能
     * 
     * @param onoff : true打开DCI, false关闭DCI
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isDCIEnable()
     */
    @Override
    public int enableDCI(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4134,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取DCI是否打开
     * 
     * @return ture:DCI打开, false:DCI关闭
     * @see #enableDCI(boolean onoff)
     */
    @Override
    public boolean isDCIEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4135);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置色域
     * 
     * @param colorgain : 色域值
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getColorGain()
     */
    @Override
    public int setColorGain(int colorgain) {
        int ret = HitvManager.getInstance().excuteCommandSet(4118, colorgain);
        HiMwLogTool.info(TAG, "colorgain:" + colorgain + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取色域
     * 
     * @return 色域值
     * @see #setColorGain(int colorgain)
     */
    @Override
    public int getColorGain() {
        int ret = HitvManager.getInstance().excuteCommandGet(4119);
        HiMwLogTool.info(TAG, "colorgain:" + ret);
        return ret;
    }

    /**
     * @Description: 使能\关闭动态背光功能
     * 
     * @param onoff : true打开动态背光, false关闭动态背光
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isDynamicBLEnable()
     */
    @Override
    public int enableDynamicBL(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4136,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取动态背光是否打开
     * 
     * @return ture:动态背光打开, false:动态背光关闭
     * @see #enableDynamicBL(boolean onoff)
     */
    @Override
    public boolean isDynamicBLEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4137);
        HiMwLogTool.info(TAG, "enable:" + (ret == 1));
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭BlueExtend功能
     * 
     * @param onoff : true打开BlueExtend, false关闭BlueExtend
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isBlueExtendEnable()
     */
    @Override
    public int enableBlueExtend(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4138,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取BlueExtend是否打开
     * 
     * @return ture:BlueExtend打开, false:BlueExtend关闭
     * @see #enableBlueExtend(boolean onoff)
     */
    @Override
    public boolean isBlueExtendEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4139);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭PQ模块功能
     * 
     * @param onoff : true打开pqmodule, false关闭pqmodule
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getPQModule(int pqmodule)
     */
    @Override
    public int setPQModule(int pqmodule, boolean onoff) {
        // Two values follow the command: the module id, then 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(4174, pqmodule,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "pqmodule:" + pqmodule + ", enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取PQ模块是否打开
     * 
     * @param pqmodule : 对应功能
     * @return ture:PQ模块打开, false:PQ模块关闭
     * @see #setPQModule(int pqmodule, boolean onoff)
     */
    @Override
    public boolean getPQModule(int pqmodule) {
        // The module id goes with the get command, so each module is queried separately.
        int ret = HitvManager.getInstance().excuteCommandGet(4175, pqmodule);
        HiMwLogTool.info(TAG, "pqmodule:" + pqmodule + ", enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭Demo模式功能
     * 
     * @param onoff : true打开demomode, false关闭demomode
     * @param demomode : demomode
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getDemoMode(int demomode)
     */
    @Override
    public int setDemoMode(int demomode, boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4140, demomode,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "demomode:" + demomode + ", enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取Demo模式功能是否打开
     * 
     * @param demomode : 对应功能
     * @return ture:demomode模式功能打开, false:demomode模式功能关闭
     * @see #setDemoMode(int demomode, boolean onoff)
     */
    @Override
    public boolean getDemoMode(int demomode) {
        int ret = HitvManager.getInstance().excuteCommandGet(4141, demomode);
        // The log shows the raw native value, but the return is true only when that value is
        // exactly 1.
        HiMwLogTool.info(TAG, "demomode:" + demomode + ", enable:" + ret);
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭过扫描功能 设置overscan参数
     * 
     * @param bEnable : true打开overscan参数, false关闭overscan参数
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isOverscanEnable()
     */
    @Override
    public int enableOverscan(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(4142,
                bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取overscan参数是否打开
     * 
     * @return ture:overscan参数打开, false:overscan参数关闭
     * @see #enableOverscan(boolean bEnable)
     */
    @Override
    public boolean isOverscanEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4143);
        HiMwLogTool.info(TAG, "enable:" + ret);
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭GameMode功能
     * 
     * @param bEnable : true打开GameMode, false关闭GameMode
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isGameModeEnable()
     */
    @Override
    public int enableGameMode(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(4144,
                bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取GameMode功能是否打开
     * 
     * @return ture:GameMode功能打开, false:GameMode功能关闭
     * @see #enableGameMode(boolean bEnable)
     */
    @Override
    public boolean isGameModeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4145);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置图形模式配置
     * 
     * @param bEnable:图形模式是否打开
     * @return 0 设置成功 
     * @return 非0 设置失败 
     * @see #isGraphicsMode()
     */
    @Override
    public int setGraphicsMode(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(4146,
                bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取图形模式
     * 
     * @return ture:为图形模式, false:为非图形模式
     * @see #setGraphicsMode(boolean bEnable)
     */
    @Override
    public boolean isGraphicsMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(4147);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置电脑配置模式配置
     * 
     * @param PcMode 模式
     * @return 0 设置成功 
     * @return 非0 设置失败 
     * @see #getPcMode()
     */
    @Override
    public int setPcMode(int PcMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(4146, PcMode);
        HiMwLogTool.info(TAG, "mode:" + PcMode + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取电脑配置模式配置
     * 
     * @return pc模式
     * @see #setPcMode(int PcMode)
     */
    @Override
    public int getPcMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(4147);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    /**
     * @Description: 设置画幅比例模式
     * 
     * @param aspect：画幅比例模式
     * @param mute：是否静音画面
     * @return 0 设置成功 
     * @return 非0 设置失败 
     * @see #getAspect()
     */
    @Override
    public int setAspect(int aspect, boolean mute) {
        // The mute flag goes as the second value after the aspect, 1 for mute and 0 otherwise.
        int ret = HitvManager.getInstance().excuteCommandSet(4148, aspect,
                mute ? 1 : 0);
        HiMwLogTool.info(TAG, "aspect:" + aspect + ", mute:" + mute + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取画幅比例模式
     * 
     * @return 画幅比例
     * @see #setAspect(int aspect, boolean mute)
     */
    @Override
    public int getAspect() {
        int ret = HitvManager.getInstance().excuteCommandGet(4149);
        HiMwLogTool.info(TAG, "aspect:" + ret);
        return ret;
    }

    /**
     * @Description: 获取直方图数据
     * 
     * @return 直方图数据列表
     */
    @Override
    public ArrayList<Integer> getHistgram() {
        ArrayList<Integer> histgram = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // This reply carries no count. The list gets one entry per int left in the reply, so its
        // length comes from the reply size alone. A failed invoke or an empty reply gives an empty
        // list, never null.
        request.writeInt(4201);
        // invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            // Reads stop when no bytes are left. Values are read in reply order, so index i
            // matches the position the native side wrote.
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                histgram.add(temp);
                HiMwLogTool.info(TAG, "Histgram[" + i + "]:" + temp);
                i++;
            }
        }
        request.recycle();
        reply.recycle();
        return histgram;
    }

    /**
     * @Description: 获取DciCfHeBs曲线数据
     * 
     * @return 曲线数据列表
     */
    @Override
    public ArrayList<Integer> getDciCfHeBsCurve() {
        ArrayList<Integer> histgram = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Same count-free layout as getHistgram: the list holds every int left in the reply, and
        // it is empty if invoke fails.
        request.writeInt(4208);
        // invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                histgram.add(temp);
                HiMwLogTool.info(TAG, "DciCfHeBsCurve[" + i + "]:" + temp);
                i++;
            }
        }
        request.recycle();
        reply.recycle();
        return histgram;
    }

    /**
     * @Description: 获取动态曲线数据
     * 
     * @return 曲线数据列表
     */
    @Override
    public ArrayList<Integer> getDynamicCurveData() {
        ArrayList<Integer> histgram = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Same count-free layout as getHistgram. On failure the list comes back empty.
        request.writeInt(4209);
        // invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                histgram.add(temp);
                HiMwLogTool.info(TAG, "DynamicCurveData[" + i + "]:" + temp);
                i++;
            }
        }
        request.recycle();
        reply.recycle();
        return histgram;
    }

    /**
     * @Description: 获取画幅比例模式列表
     * 
     * @return 画幅比例列表
     */
    @Override
    public ArrayList<Integer> getAvailAspectList() {
        ArrayList<Integer> availaspectlist = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Same count-free layout. Each entry is one aspect value the native side reports as
        // available, and the list is empty on failure.
        request.writeInt(4150);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                availaspectlist.add(temp);
                HiMwLogTool.info(TAG, "aspect[" + i + "]:" + temp);
                i++;
            }
        }
        request.recycle();
        reply.recycle();
        return availaspectlist;
    }

    /**
     * @Description: 使能\关闭图像定格
     * 
     * @param onoff : true打开FreezeEnable, false关闭FreezeEnable
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isFreezeEnable()
     */
    @Override
    public int enableFreeze(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4151,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取FreezeEnable是否打开
     * 
     * @return ture:图像定格打开, false:图像定格关闭
     * @see #enableFreeze(boolean onoff)
     */
    @Override
    public boolean isFreezeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4152);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置HDMI色彩范围
     * 
     * @param val : HDMI色彩范围
     * @return 0 发送成功 
     * @return 非0 发送失败
     * @see #getHDMIColorRange()
     */
    @Override
    public int setHDMIColorRange(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(4153, val);
        HiMwLogTool.info(TAG, "val:" + val + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取HDMI色彩范围
     * 
     * @return HDMI色彩范围
     * @see #setHDMIColorRange(int val)
     */
    @Override
    public int getHDMIColorRange() {
        int ret = HitvManager.getInstance().excuteCommandGet(4154);
        HiMwLogTool.info(TAG, "val:" + ret);
        return ret;
    }

    /**
     * @Description: 使能\关闭矩阵背光功能
     * 
     * @param onOff : true打开矩阵背光, false关闭矩阵背光功能
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getMatrixBacklight()
     */
    @Override
    public int setMatrixBacklight(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4159,
                onOff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onOff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取矩阵背光是否打开
     * 
     * @return ture:矩阵背光打开, false:矩阵背光关闭
     * @see #setMatrixBacklight(boolean onOff)
     */
    @Override
    public boolean getMatrixBacklight() {
        int ret = HitvManager.getInstance().excuteCommandGet(4160);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 获取LSADC通道值
     * 
     * @param channel : LSADC通道
     * @return LSADC通道值
     */
    @Override
    public int getLSADCChannelValue(int channel) {
        // The channel number goes with the get command. The reading comes back as the return
        // value, with no separate status.
        int ret = HitvManager.getInstance().excuteCommandGet(4155, channel);
        HiMwLogTool.info(TAG, "channel:" + channel + ", value:" + ret);
        return ret;
    }

    /**
     * @Description: 获取亮度直方图数据
     * 
     * @return 亮度直方图
     */
    @Override
    public ArrayList<Integer> getBrightnessHistogram() {
        ArrayList<Integer> brightnessHistogram = new ArrayList<Integer>();
        int lenght = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4156);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            // Unlike getHistgram, this reply starts with an element count, and exactly that many
            // ints follow. A count of zero or below gives an empty list.
            lenght = reply.readInt();
            for (int i = 0; i < lenght; i++) {
                int temp = reply.readInt();
                brightnessHistogram.add(temp);
                HiMwLogTool.info(TAG, "histogram[" + i + "]:" + temp);
            }
        }
        request.recycle();
        reply.recycle();
        return brightnessHistogram;
    }

    /**
     * @Description: 获取像素点分布列表
     * 
     * @return 像素点分布
     */
    @Override
    public ArrayList<Integer> getPixNumDistr() {
        ArrayList<Integer> pixnumdistr = new ArrayList<Integer>();
        int lenght = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4157);
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            // Same count-prefixed layout as getBrightnessHistogram: one int with the length, then
            // the values.
            lenght = reply.readInt();
            for (int i = 0; i < lenght; i++) {
                int temp = reply.readInt();
                pixnumdistr.add(temp);
                HiMwLogTool.info(TAG, "pixnumdistr[" + i + "]:" + temp);
            }
        }
        request.recycle();
        reply.recycle();
        return pixnumdistr;
    }

    /**
     * @Description: 获取图像平均亮度值
     * 
     * @return 平均亮度
     */
    @Override
    public int getAvrBrightness() {
        int ret = HitvManager.getInstance().excuteCommandGet(4158);
        HiMwLogTool.info(TAG, "brightness:" + ret);
        return ret;
    }

    /**
     * @Description: 设置SR Level
     *
     * @param srlevel : SR level取值
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getSRLevel()
     */
    @Override
    public int setSRLevel(int srlevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(4161, srlevel);
        HiMwLogTool.info(TAG, "srlevel:" + srlevel + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取SR Level
     * 
     * @return SR level取值
     * @see #setSRLevel(int srlevel)
     */
    @Override
    public int getSRLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(4162);
        HiMwLogTool.info(TAG, "srlevel:" + ret);
        return ret;
    }

    /**
     * @Description: 设置裁切大小
     * 
     * @param stScope : 裁切大小属性
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getScope()
     */
    @Override
    public int setScope(ScopeInfo stScope) {
        int ret;

        if (null == stScope) {
            HiMwLogTool.error(TAG, "stScope is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The four values follow the command code in the order getScope reads them back:
        // horizontal position, vertical position, horizontal range, vertical range.
        request.writeInt(4163);
        // 参数
        request.writeInt(stScope.getHorPos());
        request.writeInt(stScope.getVerPos());
        request.writeInt(stScope.getHorRange());
        request.writeInt(stScope.getVerRange());
        ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "" + stScope.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 获取裁切大小
     * 
     * @return 裁切大小属性
     * @see #setScope(ScopeInfo stScope)
     */
    @Override
    public ScopeInfo getScope() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4164);
        // Java evaluates the constructor arguments left to right, so the four reads take the
        // values in the same order setScope writes them.
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            request.recycle();
            reply.recycle();
            return new ScopeInfo(-1, -1, -1, -1);
        }
        // 读取返回值并转化为结构体
        ScopeInfo stScope = new ScopeInfo(reply.readInt(), reply.readInt(), reply.readInt(),
                reply.readInt());

        HiMwLogTool.info(TAG, "" + stScope.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return stScope;
    }

    /**
     * @Description: 设置hdr 固定解码和编码模式
     * 
     * @param stHdrFixMode:hdr 固定解码和编码的结构体
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getHdrFixMode()
     */
    @Override
    public int setHdrFixMode(HdrFixModeInfo stHdrFixMode) {
        int ret;

        if (null == stHdrFixMode) {
            HiMwLogTool.error(TAG, "stHdrFixMode is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The fixed flag goes as 1 or 0, then the colour space and gamma type from the nested
        // HdrInfo. getHdrFixMode reads the three ints back in this order.
        request.writeInt(4165);
        // 参数
        request.writeInt(stHdrFixMode.getFixed() ? 1 : 0);
        // getHdrInfo() must not return null here, because its getters are called with no check.
        request.writeInt(stHdrFixMode.getHdrInfo().getColorSpace());
        request.writeInt(stHdrFixMode.getHdrInfo().getGammaType());
        ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "" + stHdrFixMode.toString() + ",  " + stHdrFixMode.getHdrInfo().toString()
                + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 获取hdr 固定解码和编码模式
     * 
     * @return 固定模式hdr解码和编码模式
     * @see #setHdrFixMode(HdrFixModeInfo stHdrFixMode)
     */
    @Override
    public HdrFixModeInfo getHdrFixMode() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4166);
        // The first reply int is the fixed flag, true only when it is 1. The next two fill the
        // HdrInfo left to right, colour space and then gamma type, as setHdrFixMode writes them.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        HdrFixModeInfo hdr = new HdrFixModeInfo((1 == reply.readInt()), new HdrInfo(
                reply.readInt(), reply.readInt()));

        HiMwLogTool.info(TAG, "" + hdr.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return hdr;
    }

    /**
     * @Description: 获取原始的hdr 固定解码和编码模式
     * 
     * @return 原始hdr解码和编码
     * @see #setHdrFixMode(HdrFixModeInfo stHdrFixMode)
     */
    @Override
    public HdrInfo getSrcHdrInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4167);

        // Two ints are read left to right into the HdrInfo constructor, in the same colour space
        // then gamma type order that setHdrFixMode uses.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        HdrInfo hdr = new HdrInfo(reply.readInt(), reply.readInt());
        HiMwLogTool.info(TAG, "" + hdr.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return hdr;
    }

    /**
     * @Description: 设置截屏采样使能控制
     * 
     * @param onOff : true截屏采样使能, false取消截屏采样使能
     * @return 0 发送成功 
     * @return 非0 发送失败 
     */
    @Override
    public int setCaptureEn(boolean onOff) {
        // 第二个参数说明：1:使能采样，0:不使能采样

        int ret = HitvManager.getInstance().excuteCommandSet(4171,
                onOff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onOff + retStatu(ret));
        return ret;

    }

    /**
     * @Description: 设置截屏采样参数设置
     * 
     * @param stCaptureInfo : 截取结构参数
     * @return 0 发送成功 
     * @return 非0 发送失败 
     */
    @Override
    public int setCapture(CaptureInfo stCaptureInfo) {
        int ret;

        if (null == stCaptureInfo) {
            HiMwLogTool.error(TAG, "stCaptureInfo is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Type, width, height and physical address follow the command in this order. The address
        // is sent as a 32-bit int.
        request.writeInt(4172);
        // 参数
        request.writeInt(stCaptureInfo.gettype());
        request.writeInt(stCaptureInfo.getW());
        request.writeInt(stCaptureInfo.getH());
        request.writeInt(stCaptureInfo.getphyaddr());
        ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "" + stCaptureInfo.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 设置用户画面设置
     * 
     * @param bEnable :  true显示色块, false不显示色块
     * @param type : 类型
     * @param red : R数据
     * @param green : G 数据
     * @param blue : B 数据
     * @return 0 发送成功 
     * @return 非0 发送失败 
     */
    @Override
    public int setPixelPicture(boolean bEnable, int type, int red, int green, int blue) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Only primitives are taken, so no null check is needed. The enable flag goes as 1 or 0
        // before the type and the three colour values.
        request.writeInt(4173);
        // 参数
        request.writeInt(bEnable ? 1 : 0);
        request.writeInt(type);
        request.writeInt(red);
        request.writeInt(green);
        request.writeInt(blue);
        int ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "type:" + type + ", red:" + red + ", green:" + green + ", blue:" + blue
                + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 设置超高清HDR开关
     * 
     * @param bEnable: true打开HDR, false关闭HDR
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getHdrEnable()
     */
    @Override
    public int setHdrEnable(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(4169,
                bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
        return ret;

    }

    /**
     * @Description: 获取超高清HDR开关状态
     * 
     * @return true:打开, false:关闭
     * @see #setHdrEnable(boolean bEnable)
     */
    @Override
    public boolean getHdrEnable() {
        // 返回值 0:关闭hdr，1:打开hdr
        int ret = HitvManager.getInstance().excuteCommandGet(4170);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret) ? true : false;

    }

    /**
     * @Description: 设置超高清HDR10+开关
     * 
     * @param bEnable: true打开HDR10+, false关闭HDR10+
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getHdr10PLUSEnable()
     */
    @Override
    public int setHdr10PLUSEnable(boolean bEnable) {

        int ret = HitvManager.getInstance().excuteCommandSet(4210,
                bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + bEnable + retStatu(ret));
        return ret;

    }

    /**
     * @Description: 获取超高清HDR10+开关状态
     * 
     * @return true:打开, false:关闭
     * @see #setHdr10PLUSEnable(boolean bEnable)
     */
    @Override
    public boolean getHdr10PLUSEnable() {
        // 返回值 0:关闭HDR10+，1:打开HDR10+
        int ret = HitvManager.getInstance().excuteCommandGet(4211);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret) ? true : false;
    }

    /**
     * @Description: 获取HDR的video的输出格式
     * 
     * @return HDR类型
     */
    @Override
    public int getHdrType() {
        int ret = HitvManager.getInstance().excuteCommandGet(4168);
        HiMwLogTool.info(TAG, "Type:" + ret);
        return ret;

    }

    /**
     * @Description: 获取动态背光最大最小强度值
     * 
     * @return 返回动态背光最大最小强度值
     * @see #setDimStrengthLevel(int level)
     */
    @Override
    public DimStrengthInfo getDimStrengthInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4177);

        // Three ints follow, given to the DimStrengthInfo constructor in reply order because
        // arguments are evaluated left to right.
        int ret = HitvManager.getInstance().invoke(request, reply);

        // 读取返回值并转化为结构体
        DimStrengthInfo localDim = new DimStrengthInfo(reply.readInt(), reply.readInt(),
                reply.readInt());

        HiMwLogTool.info(TAG, "" + localDim.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return localDim;

    }

    /**
     * @Description: 设置动态背光强度值
     * 
     * @param level : 动态背光强度值
     * @return 0 发送成功
     * @return 非0 发送失败
     * @see #getDimStrengthLevel()
     */
    @Override
    public int setDimStrengthLevel(int level) {
        int ret = HitvManager.getInstance().excuteCommandSet(4178, level);
        HiMwLogTool.info(TAG, "level:" + level + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取动态背光强度值
     * 
     * @return 动态背光强度值
     * @see #setDimStrengthLevel(int level)
     */
    @Override
    public int getDimStrengthLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(4179);
        HiMwLogTool.info(TAG, "level:" + ret);
        return ret;
    }

    /**
     * @Description: 使能\关闭localdimming功能
     * 
     * @param onoff : true打开localdimming, false关闭localdimming
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isLocalDimmingEnable()
     */
    @Override
    public int enableLocalDimming(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4180,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取localdimming是否打开
     * 
     * @return ture:localdimming打开, false:localdimming关闭
     * @see #enableLocalDimming(boolean onoff)
     */
    @Override
    public boolean isLocalDimmingEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4181);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 设置localdimming模式
     * 
     * @param mode : localdimming模式取值
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getLocalDimmingDemoMode()
     */
    @Override
    public int setLocalDimmingDemoMode(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(4182,
                mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取localdimming模式
     * 
     * @return localdimming模式
     * @see #setLocalDimmingDemoMode(int mode)
     */
    @Override
    public int getLocalDimmingDemoMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(4183);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    /**
     * @Description: 获取local dimming数据
     * 
     * @return local dimming 数据
     */
    @Override
    public ArrayList<Integer> getLocalDimmingData() {
        ArrayList<Integer> locDimDat = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4184);
        //invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            // Reads until the reply is used up, so the number of entries is set by the native
            // side.
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                locDimDat.add(temp);
                HiMwLogTool.info(TAG, "data[" + i + "]:" + temp);
                i++;
            }
        }

        request.recycle();
        reply.recycle();
        return locDimDat;
    }

    /**
     * @Description: 获取getPixelRgb 数据
     * 
     * @return 像素RGB数据
     */
    @Override
    public ColorRGBInfo getPixelRgbInfo(DisplayInkAttr DisInkAttr) {
        // Unlike the setters, which return -1, a null attribute here gives a null result, so
        // callers must check for null.
        if (null == DisInkAttr) {
            HiMwLogTool.error(TAG, "DisInkAttr is null");
            return null;
        }
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Ink position, then x, then y. The reply holds three ints, taken in order for the
        // ColorRGBInfo constructor.
        request.writeInt(4186);
        // 参数
        request.writeInt(DisInkAttr.getInkPos());
        request.writeInt(DisInkAttr.getX());
        request.writeInt(DisInkAttr.getY());
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        ColorRGBInfo colorRGB = new ColorRGBInfo(reply.readInt(), reply.readInt(), reply.readInt());

        HiMwLogTool.info(TAG, "" + colorRGB.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return colorRGB;
    }

    /**
     * @Description: 设置Memc delay
     * 
     * @param time delay大小
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getMemcDelay()
     */
    @Override
    public int setMemcDelay(int time) {
        int ret = HitvManager.getInstance().excuteCommandSet(4187, time);
        HiMwLogTool.info(TAG, "time:" + time + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取Memc delay
     * 
     * @return memcdelay的值
     * @see #setMemcDelay(int time)
     */
    @Override
    public int getMemcDelay() {
        int ret = HitvManager.getInstance().excuteCommandGet(4188);
        HiMwLogTool.info(TAG, "time:" + ret);
        return ret;
    }

    /**
     * @Description: 设置Ambi灯数据
     * 
     * @param Region ambi灯区域
     * @param AmbilightData ambi灯对应区域属性
     * @return 0 发送成功
     * @return 非0 发送失败 
     * @see #getAmbiLight(int Region)
     */
    @Override
    public int setAmbiLight(int Region, AmbiLightInfo AmbilightData) {
        int ret;

        if (null == AmbilightData) {
            HiMwLogTool.error(TAG, "AmbilightData is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The region id is written before the structure fields, so one command addresses one
        // region.
        request.writeInt(4189);
        // 参数
        request.writeInt(Region);
        // Enable goes as 1 or 0, followed by x, y, width and height. getAmbiLight reads back the
        // same five values in this order.
        request.writeInt(AmbilightData.getEnable() ? 1 : 0);
        request.writeInt(AmbilightData.getX());
        request.writeInt(AmbilightData.getY());
        request.writeInt(AmbilightData.getWidth());
        request.writeInt(AmbilightData.getHeight());
        ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "Region:" + Region + AmbilightData.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;

    }

    /**
     * @Description: 获取Ambi灯数据
     * 
     * @param Region ambi灯区域
     * @return ambi灯属性
     * @see #setAmbiLight(int Region, AmbiLightInfo AmbilightData)
     */
    @Override
    public AmbiLightInfo getAmbiLight(int Region) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4190);
        // 参数
        request.writeInt(Region);
        // The reply starts with the enable flag, true only for 1, then four ints in the order
        // setAmbiLight writes x, y, width and height.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        AmbiLightInfo ambilightData = new AmbiLightInfo((1 == reply.readInt()),
                reply.readInt(), reply.readInt(), reply.readInt(), reply.readInt());
        HiMwLogTool.info(TAG, "" + ambilightData.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return ambilightData;

    }

    /**
     * @Description: 获取ambi灯区域对应的像素RGB数据
     * 
     * @param Region ambi灯区域
     * @return RGB数值
     */
    @Override
    public ColorRGBInfo getRegionAvrRgb(int Region) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4191);
        // 参数
        request.writeInt(Region);
        // The region id selects which area is averaged. Three ints come back, read in order for
        // the ColorRGBInfo constructor.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        ColorRGBInfo colorRGB = new ColorRGBInfo(reply.readInt(), reply.readInt(), reply.readInt());

        HiMwLogTool.info(TAG, "Region:" + Region + colorRGB.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return colorRGB;
    }

    /**
     * @Description: 设置欧洲Ambi灯数据
     * 
     * @param Region ambi灯区域
     * @param AmbilightData ambi灯对应区域属性
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #getEuropeAmbiLight(int Region)
     */
    @Override
    public int setEuropeAmbiLight(int Region, EuropeAmbiLightInfo AmbilightData) {

        if (null == AmbilightData) {
            HiMwLogTool.error(TAG, "AmbilightData is null");
            return -1;
        }

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4196);
        // 参数
        request.writeInt(Region);
        // Same layout as setAmbiLight, with the horizontal and vertical counts added last.
        // getEuropeAmbiLight reads seven values in this order.
        request.writeInt(AmbilightData.getEnable() ? 1 : 0);
        request.writeInt(AmbilightData.getX());
        request.writeInt(AmbilightData.getY());
        request.writeInt(AmbilightData.getWidth());
        request.writeInt(AmbilightData.getHeight());
        request.writeInt(AmbilightData.getHnum());
        request.writeInt(AmbilightData.getVnum());

        int ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "Region:" + Region + AmbilightData.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 获取欧洲Ambi灯数据
     * 
     * @param Region ambi灯区域
     * @return ambi灯属性
     * @see #setEuropeAmbiLight(int Region, EuropeAmbiLightInfo AmbilightData)
     */
    @Override
    public EuropeAmbiLightInfo getEuropeAmbiLight(int Region) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4197);
        // 参数
        request.writeInt(Region);
        // The flag, true only for 1, then six ints in the order setEuropeAmbiLight writes them: x,
        // y, width, height, horizontal count, vertical count.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // 读取返回值并转化为结构体
        EuropeAmbiLightInfo ambilightData = new EuropeAmbiLightInfo(
                (1 == reply.readInt()), reply.readInt(), reply.readInt(), reply.readInt(),
                reply.readInt(), reply.readInt(), reply.readInt());
        HiMwLogTool.info(TAG, "" + ambilightData.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return ambilightData;
    }

    /**
     * @Description: 获取欧洲ambi灯区域对应的像素RGB数据
     * 
     * @param Region ambi灯区域
     * @return RGB数值
     */
    @Override
    public EuropeColorRGBInfo getEuropeRegionAvrRgb(int Region) {
        // The result is created before the call, so a failed invoke still returns a non-null
        // object that holds whatever the default constructor sets.
        EuropeColorRGBInfo colorRGB = new EuropeColorRGBInfo();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(4198);
        // 参数
        request.writeInt(Region);
        //invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            // The reply is a fixed grid of 20 rows by 32 columns with three ints per cell, so 640
            // cells and 1920 ints in all. The vertical index is the outer loop, so the reply runs
            // row by row. Counting from 0, the cell at hNum 1, vNum 0 takes ints 3 to 5, and the
            // cell at hNum 0, vNum 1 takes ints 96 to 98.
            for (int vNum = 0; vNum < 20; vNum++) {
                for (int hNum = 0; hNum < 32; hNum++) {
                    // Java evaluates arguments left to right, so each cell takes three consecutive
                    // ints from the reply in the order they appear.
                    colorRGB.setEuropeColorInfo(hNum, vNum, reply.readInt(), reply.readInt(),
                            reply.readInt());
                }
            }
        }

        request.recycle();
        reply.recycle();
        return colorRGB;
    }

    /**
     * @Description: 设置显示偏移
     * 
     * @param XOffset X方向偏移
     * @param YOffset Y方向偏移
     * @return 0 发送成功 
     * @return 非0 发送失败 
     */
    @Override
    public int setDisplayOffset(int XOffset, int YOffset) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The X offset is written first, then the Y offset, both as plain ints after the command
        // code.
        request.writeInt(4192);
        // 参数
        request.writeInt(XOffset);
        request.writeInt(YOffset);
        int ret = HitvManager.getInstance().invoke(request, reply);

        HiMwLogTool.info(TAG, "XOffset:" + XOffset + ", YOffset:" + YOffset + retStatu(ret));

        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * @Description: 设置输入Csc类型
     * 
     * @param type  CSC类型
     * @return 0 发送成功 
     * @return 非0 发送失败 
     */
    @Override
    public int setInputCscType(int type) {
        // Write-only. There is no matching getter in this class.
        int ret = HitvManager.getInstance().excuteCommandSet(4185, type);
        HiMwLogTool.info(TAG, "type:" + type + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取Micro Dimming数据
     * 
     * @param width Micro Dimming数据宽
     * @param height  Micro Dimming数据高
     * @return micro dimming 数据
     */
    @Override
    public ArrayList<Integer> getMicroDimmingData(int width, int height) {
        ArrayList<Integer> microDimData = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4193);
        // Width and height go to the native side with the command. The length of the returned list
        // comes only from the reply size, not from width times height.
        request.writeInt(width);
        request.writeInt(height);
        //invoke返回值判断
        int ret = HitvManager.getInstance().invoke(request, reply);
        if (ret == 0) {
            int i = 0;
            // Same count-free read as getHistgram. The list is empty if invoke fails.
            while (0 != reply.dataAvail()) {
                int temp = reply.readInt();
                microDimData.add(temp);
                HiMwLogTool.info(TAG, "data[" + i + "]:" + temp);
                i++;
            }
        }
        request.recycle();
        reply.recycle();
        return microDimData;
    }

    /**
     * @Description: 使能\关闭Wss功能
     * 
     * @param onoff : true打开Wss, false关闭Wss
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isWssEnable()
     */
    @Override
    public int enableWss(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4194,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取Wss是否打开
     * 
     * @return ture:Wss打开, false:Wss关闭
     * @see #enableWss(boolean onoff)
     */
    @Override
    public boolean isWssEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4195);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    /**
     * @Description: 使能\关闭Od功能
     * 
     * @param onoff : true打开Od, false关闭Od
     * @return 0 发送成功 
     * @return 非0 发送失败 
     * @see #isOdEnable()
     */
    @Override
    public int enableOd(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(4199,
                onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * @Description: 获取Od是否打开
     * 
     * @return ture:Od打开, false:Od关闭
     * @see #enableOd(boolean onoff)
     */
    @Override
    public boolean isOdEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(4200);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

}
