/*
 * Implements the picture-control calls of a TV API by forwarding each one to the HitvManager
 * singleton and logging the result. Single values go through excuteCommandSet and excuteCommandGet
 * with a numeric command code and one or two int arguments; booleans are sent as 1 or 0 and read
 * back as true only for 1. Structured values are sent as an Android Parcel whose first int is the
 * command code, followed by the fields in a fixed order. The reply is read back in that same fixed
 * order after invoke, and then both parcels are recycled. One instance is built lazily through
 * getInstance, and no picture settings are cached, so every getter asks HitvManager again. Status
 * codes are logged through retStatu, which reads 0 as success.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Picture;
import com.selnelor.android.tvapi.capture.CaptureInfo;
import com.selnelor.android.tvapi.vo.AmbiLightInfo;
import com.selnelor.android.tvapi.vo.ColorRGBInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DimStrengthInfo;
import com.selnelor.android.tvapi.vo.DisplayInkAttr;
import com.selnelor.android.tvapi.vo.HdrFixModeInfo;
import com.selnelor.android.tvapi.vo.HdrInfo;
import com.selnelor.android.tvapi.vo.ScopeInfo;

import java.util.ArrayList;

/**
 *
 * @ingroup TVAPI_FRA_INTERFACE
 *
 * @defgroup PictureImpl
 * specific implement of picture function.
 *
 */
public class PictureImpl extends Picture {

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getInstance()
     */
    public static PictureImpl getInstance() {
        // Double-checked locking: the unlocked test lets every call after the first skip the
        // monitor. The second test inside the synchronized block stops two threads that both saw
        // null from each building an instance. The pattern holds only because the field below is
        // volatile.
        if (pictureImplinstance == null) {
            synchronized (com.selnelor.android.tvapi.impl.PictureImpl.class) {
                if (pictureImplinstance == null) {
                    pictureImplinstance = new PictureImpl();
                }
            }
        }
        // Once set, the same instance is returned for the life of the process; nothing here clears
        // it.
        return pictureImplinstance;
    }

    /**
     * Private, so getInstance is the only way to build one. Building it also runs the
     * mNativeContext field initializer, which calls HitvManager.getInstance(), so the first
     * getInstance call also touches the HitvManager singleton.
     */
    private PictureImpl() {
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setPictureMode(int pictureMode)
     */
    @Override
    public int setPictureMode(int picturemode) {
        // Setter pattern shared by most scalar setters: the value goes unchanged to
        // excuteCommandSet under this command code. The int it returns is handed back to the
        // caller and logged, where retStatu treats 0 as success. No range check is made here, so
        // any int the caller passes is forwarded.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4096, picturemode);
        Log.i(TAG, "setPictureMode, Mode:" + picturemode + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getPictureMode()
     */
    @Override
    public int getPictureMode() {
        // Getter pattern: most getters use the code one above their setter's (4096 set, 4097 get).
        // The int from excuteCommandGet is returned as given, with no check of its range.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4097);
        Log.i(TAG, "getPictureMode, Mode:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setBrightness(int brightness)
     */
    @Override
    public int setBrightness(int brightness) {
        // Same pattern as setPictureMode; only the command code and the log label differ, and
        // getBrightness reads back with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4098, brightness);
        Log.i(TAG, "setBrightness, brightness:" + brightness + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getBrightness()
     */
    @Override
    public int getBrightness() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4099);
        Log.i(TAG, "getBrightness, brightness:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setContrast(int contrast)
     */
    @Override
    public int setContrast(int contrast) {
        // Forwards contrast unchanged; the caller gets 0 on success, as retStatu reports it, or
        // another status value otherwise.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4100, contrast);
        Log.i(TAG, "setContrast, contrast:" + contrast + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getContrast()
     */
    @Override
    public int getContrast() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4101);
        Log.i(TAG, "getContrast, contrast:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setSaturation(int saturation)
     */
    @Override
    public int setSaturation(int saturation) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4102, saturation);
        Log.i(TAG, "setSaturation, saturation:" + saturation + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getSaturation()
     */
    @Override
    public int getSaturation() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4103);
        Log.i(TAG, "getSaturation, saturation:" + ret);
        return ret;
    }

    /**
     * Forwards sharpness with its own command code; getSharpness reads it back with the next code
     * up. The status from excuteCommandSet is returned unchanged.
     */
    @Override
    public int setSharpness(int sharpness) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4104, sharpness);
        Log.i(TAG, "setSharpness, sharpness:" + sharpness + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getSharpness()
     */
    @Override
    public int getSharpness() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4105);
        Log.i(TAG, "getSharpness, sharpness:" + ret);
        return ret;
    }


    /**
     * Forwards hue unchanged, with getHue reading back through the next code up; no clamping is
     * done before the call.
     */
    @Override
    public int setHue(int hue) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4106, hue);
        Log.i(TAG, "setHue, hue:" + hue + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getHue()
     */
    @Override
    public int getHue() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4107);
        Log.i(TAG, "getHue, hue:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setBacklight(int backlight)
     */
    @Override
    public int setBacklight(int backlight) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4108, backlight);
        Log.i(TAG, "setBacklight, backlight:" + backlight + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getBacklight()
     */
    @Override
    public int getBacklight() {
        // Unlike the other scalar getters, this one writes no log line, so backlight reads leave
        // no trace in the log.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4109);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#enableBacklight(boolean enable)
     */
    @Override
    public int enableBacklight(boolean enable) {
        // The boolean is flattened to an int for the command layer: true is sent as 1 and false as
        // 0. isBacklightEnable reverses this.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4110, enable ? 1 : 0);
        Log.i(TAG, "enableBacklight, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#isBacklightEnable()
     */
    @Override
    public boolean isBacklightEnable() {
        // Only a reply of exactly 1 maps to true; any other value gives false, for example 0 or 2.
        // The same rule is used by every boolean getter in this class.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4111);
        Log.i(TAG, "isBacklightEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setColorTemp(int colorTemp)
     */
    @Override
    public int setColorTemp(int colorTemp) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4112, colorTemp);
        Log.i(TAG, "setColorTemp, colortemp:" + colorTemp + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getColorTemp()
     */
    @Override
    public int getColorTemp() {
        // The initial 0 is always overwritten by the call on the next line, so it never reaches
        // the caller.
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(
                4113);
        Log.i(TAG, "getColorTemp, colortemp:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setColorTempPara(com.selnelor.android.tvapi.vo.ColorTempInfo
     *      stColorTemp)
     */
    @Override
    public int setColorTempPara(ColorTempInfo stColorTemp) {
        // Both parcels come from the Android parcel pool and are recycled at the end of the
        // method. The reply is obtained and recycled even though this setter reads nothing from
        // it, because invoke takes both.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The command code must be written first, since the request parcel is the only thing that
        // carries it to invoke.
        request.writeInt(4114);
        // The six values follow in a fixed order: red, green and blue gain, then red, green and
        // blue offset. getColorTempPara reads them back in the same order, so both methods must
        // change together.
        request.writeInt(stColorTemp.getrGain());
        request.writeInt(stColorTemp.getgGain());
        request.writeInt(stColorTemp.getbGain());
        request.writeInt(stColorTemp.getrOffset());
        request.writeInt(stColorTemp.getgOffset());
        request.writeInt(stColorTemp.getbOffset());
        // invoke returns the status; it is logged and returned, and nothing else is done with the
        // reply.
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setColorTempPara," + stColorTemp.toString()+retStatu(ret));
        // Recycling comes after the last use of either parcel; neither may be touched once it is
        // back in the pool.
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getColorTempPara()
     */
    @Override
    public ColorTempInfo getColorTempPara() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4115);
        // The reply is read whatever ret holds; ret appears only in the log line.
        int ret = HitvManager.getInstance().invoke(request, reply);
        // Each of the six -1 placeholders is overwritten by one of the reads below, so they never
        // reach the caller.
        ColorTempInfo  tempInfo  = new ColorTempInfo(-1,-1,-1,-1,-1,-1);
        // Reads must follow the write order used by setColorTempPara: red, green and blue gain,
        // then red, green and blue offset. Every field is an int, so swapping two lines would
        // silently swap channels.
        tempInfo.setrGain(reply.readInt());
        tempInfo.setgGain(reply.readInt());
        tempInfo.setbGain(reply.readInt());
        tempInfo.setrOffset(reply.readInt());
        tempInfo.setgOffset(reply.readInt());
        tempInfo.setbOffset(reply.readInt());
        Log.i(TAG, "getColorTempPara, " + tempInfo.toString()+retStatu(ret));
        // Recycling comes after all six reads; reading the reply after recycle would use a parcel
        // already returned to the pool.
        request.recycle();
        reply.recycle();
        return tempInfo;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setColorSystem(int colorSys)
     */
    @Override
    public int setColorSystem(int colorSys) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4116, colorSys);
        Log.i(TAG, "setColorSystem, colorSys:" + colorSys + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getColorSystem()
     */
    @Override
    public int getColorSystem() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4117);
        Log.i(TAG, "getColorSystem, colorSys:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getRealColorSystem()
     */
    @Override
    public int getRealColorSystem() {
        // Uses its own command code, 4176, distinct from getColorSystem's 4117. No setter in this
        // class pairs with it.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4176);
        Log.i(TAG, "getRealColorSystem, realColorSys:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setFilmMode(int filmmode)
     */
    @Override
    public int setFilmMode(int filmmode) {
        // Film mode is forwarded unchanged; getFilmMode reads it back with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4120, filmmode);
        Log.i(TAG, "setFilmMode, filmmode:" + filmmode + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getFilmMode()
     */
    @Override
    public int getFilmMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4121);
        Log.i(TAG, "getFilmMode, filmmode:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setDeBlocking(int dbLevel)
     */
    @Override
    public int setDeBlocking(int dbLevel) {
        // Deblocking level forwarded unchanged; the status comes back as the return value.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4122, dbLevel);
        Log.i(TAG, "setDeBlocking, dbLevel:" + dbLevel + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getDeBlocking()
     */
    @Override
    public int getDeBlocking() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4123);
        Log.i(TAG, "getDeBlocking, dbLevel:" + ret);
        return ret;
    }

    /**
     * Forwards the deringing level with its own command code; getDeRinging reads it with the next
     * code up. The raw status is returned.
     */
    @Override
    public int setDeRinging(int drLlevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4124, drLlevel);
        Log.i(TAG, "setDeRinging, drLlevel:" + drLlevel + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getDeRinging()
     */
    @Override
    public int getDeRinging() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4125);
        Log.i(TAG, "getDeRinging, drLlevel:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setFleshTone(int fleshTone)
     */
    @Override
    public int setFleshTone(int fleshTone) {
        // Flesh tone forwarded unchanged; the status is logged and returned.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4126, fleshTone);
        Log.i(TAG, "setFleshTone, fleshtone:" + fleshTone + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getFleshTone()
     */
    @Override
    public int getFleshTone() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4127);
        Log.i(TAG, "getFleshTone, fleshtone:" + ret);
        return ret;
    }


    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setNR(int nr)
     */
    @Override
    public int setNR(int nr) {
        // Noise-reduction value forwarded unchanged; getNR reads it with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4128, nr);
        Log.i(TAG, "setNR, nr:" + nr + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getNR()
     */
    @Override
    public int getNR() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4129);
        Log.i(TAG, "getNR, nr:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setMEMCEnable(boolean bEnable)
     */
    @Override
    public int setMEMCEnable(boolean bEnable) {
        // The enable flag goes out as 1 or 0; getMEMCEnable turns a reply of 1 back into true.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4130, bEnable ? 1 : 0);
        Log.i(TAG, "setMEMCEnable, enable:" + bEnable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getMEMCEnable()
     */
    @Override
    public boolean getMEMCEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4131);
        Log.i(TAG, "getMEMCEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setMEMCLevel(int memclevel)
     */
    @Override
    public int setMEMCLevel(int memclevel) {
        // The level is forwarded unchanged and is separate from the on/off flag set by
        // setMEMCEnable, which uses a different code.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4132, memclevel);
        Log.i(TAG, "setMEMCLevel, memclevel:" + memclevel + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getMEMCLevel()
     */
    @Override
    public int getMEMCLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4133);
        Log.i(TAG, "getMEMCLevel, memclevel:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#enableDCI(boolean enable)
     */
    @Override
    public int enableDCI(boolean enable) {
        // Sent as 1 or 0 under its own code; isDCIEnable reads it back with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4134, enable ? 1 : 0);
        Log.i(TAG, "enableDCI, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#isDCIEnable()
     */
    @Override
    public boolean isDCIEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4135);
        Log.i(TAG, "isDCIEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setColorGain(int colorGain)
     */
    @Override
    public int setColorGain(int colorGain) {
        // Color gain uses codes 4118 and 4119, which sit between the color system and film mode
        // codes rather than in method order.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4118, colorGain);
        Log.i(TAG, "setColorGain, colorgain:" + colorGain + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getColorGain()
     */
    @Override
    public int getColorGain() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4119);
        Log.i(TAG, "getColorGain, colorgain:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#enableDynamicBL(boolean enable)
     */
    @Override
    public int enableDynamicBL(boolean enable) {
        // Flag flattened to 1 or 0; isDynamicBLEnable maps a reply of 1 to true.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4136, enable ? 1 : 0);
        Log.i(TAG, "enableDynamicBL, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#isDynamicBLEnable()
     */
    @Override
    public boolean isDynamicBLEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4137);
        Log.i(TAG, "isDynamicBLEnable, enable:" + (ret == 1));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#enableBlueExtend(boolean enable)
     */
    @Override
    public int enableBlueExtend(boolean enable) {
        // Flag flattened to 1 or 0; isBlueExtendEnable reads back with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4138, enable ? 1 : 0);
        Log.i(TAG, "enableBlueExtend, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#isBlueExtendEnable()
     */
    @Override
    public boolean isBlueExtendEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4139);
        Log.i(TAG, "isBlueExtendEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * Three-argument form: the module id and a 1/0 flag go in one command. For example,
     * setPQModule(m, true) sends (4174, m, 1), and getPQModule(m) then asks with (4175, m) and is
     * true only if the reply is 1.
     */
    @Override
    public int setPQModule(int pqmodule, boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4174, pqmodule, enable ? 1 : 0);
        Log.i(TAG, "setPQModule, pqmodule:" + pqmodule + ", enable:" + enable
                + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getPQModule(int)
     */
    @Override
    public boolean getPQModule(int pqmodule) {
        // The module id selects which flag is read, so each module has its own on/off state behind
        // the command layer.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4175, pqmodule);
        Log.i(TAG, "getPQModule, pqmodule:" + pqmodule + ", enable:"
                + (1 == ret));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#setDemoMode(int demomode, boolean enable)
     */
    @Override
    public int setDemoMode(int demomode, boolean enable) {
        // Same layout as setPQModule: the demo mode id, then 1 or 0. getDemoMode queries one mode
        // id at a time.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4140, demomode, enable ? 1 : 0);
        Log.i(TAG, "setDemoMode, demomode:" + demomode + ", enable:" + enable
                + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getDemoMode(int demomode)
     */
    @Override
    public boolean getDemoMode(int demomode) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4141, demomode);
        // Unlike most boolean getters, this one logs the raw int rather than the converted
        // boolean. The returned value still maps only 1 to true.
        Log.i(TAG, "getDemoMode, demomode:" + demomode + ", enable:" + ret);
        return (1 == ret);
    }

    /**
     * Builds the log suffix used by the setters. A ret of 0 gives ", execute " plus the success
     * word and "   ret = 0"; any other value, for example -1, gives the failure word and "   ret =
     * -1".
     */
    private String retStatu(int ret) {
        return (", execute " + (0 == ret ? "successed" : "failed") + "   ret = " + ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#enableOverscan(boolean enable)
     */
    @Override
    public int enableOverscan(boolean enable) {
        // Flag flattened to 1 or 0 under its own code; isOverscanEnable reads it with the next
        // code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4142, enable ? 1 : 0);
        Log.i(TAG, "enableOverscan, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#isOverscanEnable()
     */
    @Override
    public boolean isOverscanEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4143);
        // Logs the raw int, not the boolean, so a log reading 2 still corresponds to a false
        // return.
        Log.i(TAG, "isOverscanEnable, enable:" + ret);
        return (1 == ret);
    }

    /**
    *
    * @ingroup PictureImpl
    * @see com.selnelor.android.tvapi.Picture#enableGameMode(boolean enable)
    */
    @Override
    public int enableGameMode(boolean enable) {
        // Game mode is sent as 1 or 0; isGameModeEnable maps a reply of 1 to true.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4144, enable ? 1 : 0);
        Log.i(TAG, "enableGameMode, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
    *
    * @ingroup PictureImpl
    * @see com.selnelor.android.tvapi.Picture#isGameModeEnable()
    */
    @Override
    public boolean isGameModeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4145);
        Log.i(TAG, "isGameModeEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
    *
    * @ingroup PictureImpl
    * @see com.selnelor.android.tvapi.Picture#setGraphicsMode(boolean )
    */
    @Override
    public int setGraphicsMode(boolean enable) {
        // Sent as 1 or 0; isGraphicsMode reads it back with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4146, enable ? 1 : 0);
        Log.i(TAG, "setGraphicsMode, enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
    *
    * @ingroup PictureImpl
    * @see com.selnelor.android.tvapi.Picture#isGraphicsMode()
    */
    @Override
    public boolean isGraphicsMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4147);
        Log.i(TAG, "isGraphicsMode, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture #setAspect(int aspect, boolean mute)
     */
    @Override
    public int setAspect(int aspect, boolean mute) {
        // Aspect and mute flag travel in one three-argument command: the aspect value unchanged,
        // then mute as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4148, aspect, mute ? 1 : 0);
        Log.i(TAG, "setAspect, aspect:" + aspect + ", mute:" + mute
                + retStatu(ret));
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getAspect()
     */
    @Override
    public int getAspect() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4149);
        Log.i(TAG, "getAspect, aspect:" + ret);
        return ret;
    }

    /**
     *
     * @ingroup PictureImpl
     * @see com.selnelor.android.tvapi.Picture#getAvailAspectList()
     */
    @Override
    public ArrayList<Integer> getAvailAspectList() {
        // No count is sent in the reply; the loop below reads ints until dataAvail reaches 0. Each
        // readInt consumes four bytes, so a 12-byte reply gives three entries, and an empty reply
        // gives an empty list. The status from invoke is not kept.
        ArrayList<Integer> availaspectlist = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4150);
        HitvManager.getInstance().invoke(request, reply);
        // i only numbers the entries in the log and has no effect on the list.
        int i = 0;
        while (0 != reply.dataAvail()) {
            int temp = reply.readInt();
            availaspectlist.add(temp);
            Log.i(TAG, "getAvailAspectList, aspect[" + i + "]:" + temp);
            i++;
        }
        request.recycle();
        reply.recycle();
        return availaspectlist;
    }

    /**
     * Freeze on/off is sent as 1 or 0; isFreezeEnable reads it with the next code up.
     */
    @Override
    public int enableFreeze(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4151, onOff ? 1 : 0);
        Log.i(TAG, "enableFreeze, enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isFreezeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4152);
        Log.i(TAG, "isFreezeEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * The value is forwarded unchanged; getHDMIColorRange reads it back with the next code up.
     */
    @Override
    public int setHDMIColorRange(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4153, val);
        Log.i(TAG, "setHDMIColorRange, val:" + val+retStatu(ret));
        return ret;
    }

    @Override
    public int getHDMIColorRange() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4154);
        Log.i(TAG, "getHDMIColorRange, val:" + ret);
        return ret;
    }

    /**
     * Sent as 1 or 0 under 4159; getMatrixBacklight reads it back with 4160 and maps 1 to true.
     */
    @Override
    public int setMatrixBacklight(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4159, onOff ? 1 : 0);
        Log.i(TAG, "setMatrixBacklight, enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getMatrixBacklight() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4160);
        Log.i(TAG, "getMatrixBacklight, enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * A getter with an argument: the channel travels with the command code, and the int returned
     * is that channel's value, passed back unchanged.
     */
    @Override
    public int getLSADCChannelValue(int channel) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4155, channel);
        Log.i(TAG, "getLSADCChannelValue, channel:" + channel + ", value:"
                + ret);
        return ret;
    }

    /**
     * Unlike getAvailAspectList, the reply is length-prefixed. The first int gives the count, and
     * that many ints follow; for example, a reply of 3, a, b, c yields [a, b, c].
     */
    @Override
    public ArrayList<Integer> getBrightnessHistogram() {
        ArrayList<Integer> brightnessHistogram = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4156);
        HitvManager.getInstance().invoke(request, reply);
        // If the count is 0 or negative, the loop never runs and an empty list is returned. The
        // status from invoke is not kept.
        int lenght = reply.readInt();
        for (int i = 0; i < lenght; i++) {
            int temp = reply.readInt();
            brightnessHistogram.add(temp);
        }
        request.recycle();
        reply.recycle();
        return brightnessHistogram;
    }

    /**
     * Same length-prefixed layout as getBrightnessHistogram, but each entry is also logged with
     * its index.
     */
    @Override
    public ArrayList<Integer> getPixNumDistr() {
        ArrayList<Integer> pixnumdistr = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4157);
        HitvManager.getInstance().invoke(request, reply);
        int lenght = reply.readInt();
        for (int i = 0; i < lenght; i++) {
            int temp = reply.readInt();
            pixnumdistr.add(temp);
            Log.i(TAG, "getPixNumDistr, pixnumdistr[" + i + "]:" + temp);
        }
        request.recycle();
        reply.recycle();
        return pixnumdistr;
    }

    /**
     * Read-only value with no setter in this class; the raw int is returned.
     */
    @Override
    public int getAvrBrightness() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4158);
        Log.i(TAG, "getAvrBrightness, brightness:" + ret);
        return ret;
    }

    /**
     * Forwards the level with code 4161; getSRLevel reads it with 4162.
     */
    @Override
    public int setSRLevel(int srlevel) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4161, srlevel);
        Log.i(TAG, "setSaturation, srlevel:" + srlevel + retStatu(ret));
        return ret;
    }

    @Override
    public int getSRLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4162);
        Log.i(TAG, "getSRLevel, srlevel:" + ret);
        return ret;
    }

    /**
     * Fields are written as horizontal position, vertical position, horizontal range, then
     * vertical range, after the command code.
     */
    @Override
    public int setScope(ScopeInfo stScope) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4163);
        request.writeInt(stScope.getHorPos());
        request.writeInt(stScope.getVerPos());
        request.writeInt(stScope.getHorRange());
        request.writeInt(stScope.getVerRange());
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setScope," + stScope.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public ScopeInfo getScope() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4164);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // Unlike the other parcel getters, this one checks the status. On any non-zero ret it
        // recycles both parcels and returns a ScopeInfo of four -1 values without reading the
        // reply.
        if (ret != 0) {
            Log.e(TAG, "getScope" + retStatu(ret));
            request.recycle();
            reply.recycle();
            return new ScopeInfo(-1, -1, -1, -1);
        }
        // Java evaluates arguments left to right, so the first readInt fills the first constructor
        // argument, and so on for all four.
        ScopeInfo stScope = new ScopeInfo(reply.readInt(), reply.readInt(),
                reply.readInt(), reply.readInt());
        Log.i(TAG, "getScope," + stScope.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return stScope;
    }

    /**
     * Layout: fixed flag as 1 or 0, then color space and gamma type taken from the nested HdrInfo.
     * getHdrInfo is called for both values and again in the log line.
     */
    @Override
    public int setHdrFixMode(HdrFixModeInfo stHdrFixMode) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4165);
        request.writeInt(stHdrFixMode.getFixed() ? 1 : 0);
        request.writeInt(stHdrFixMode.getHdrInfo().getColorSpace());
        request.writeInt(stHdrFixMode.getHdrInfo().getGammaType());
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setHdrFixMode " + stHdrFixMode.toString() + ",  "
                + stHdrFixMode.getHdrInfo().toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public HdrFixModeInfo getHdrFixMode() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4166);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // Reads mirror the layout written by setHdrFixMode. The flag comes first and is true only
        // for 1; then two ints fill HdrInfo left to right. The reply is read whatever ret holds.
        HdrFixModeInfo hdr = new HdrFixModeInfo((1 == reply.readInt()),
                new HdrInfo(reply.readInt(), reply.readInt()));
        Log.i(TAG, "getHdrFixMode" + hdr.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return hdr;
    }

    @Override
    public HdrInfo getSrcHdrInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4167);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // Only the command code is sent; the two ints in the reply fill HdrInfo in reading order.
        HdrInfo hdr = new HdrInfo(reply.readInt(), reply.readInt());
        Log.i(TAG, "getSrcHdrInfo " + hdr.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return hdr;
    }

    /**
     * Capture on/off is sent as 1 or 0; no getter for it exists in this class.
     */
    @Override
    public int setCaptureEn(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                4171, onOff ? 1 : 0);
        Log.i(TAG, "setCaptureEn, enable:" + onOff + retStatu(ret));
        return ret;
    }

    /**
     * After the code, four ints are written from gettype, getW, getH and getphyaddr, in that
     * order.
     */
    @Override
    public int setCapture(CaptureInfo stCaptureInfo) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4172);
        request.writeInt(stCaptureInfo.gettype());
        request.writeInt(stCaptureInfo.getW());
        request.writeInt(stCaptureInfo.getH());
        request.writeInt(stCaptureInfo.getphyaddr());
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setCapture, " + stCaptureInfo.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Layout: enable flag as 1 or 0, then type, red, green and blue. The log line records every
     * value except the flag.
     */
    @Override
    public int setPixelPicture(boolean bEnable, int type, int red, int green,
            int blue) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4173);
        request.writeInt(bEnable ? 1 : 0);
        request.writeInt(type);
        request.writeInt(red);
        request.writeInt(green);
        request.writeInt(blue);
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setPixelPicture, type:" + type + ", red:" + red
                + ", green:" + green + ", blue:" + blue+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public int setHdrEnable(boolean bEnable) {

        // HDR on/off goes out as 1 or 0 under 4169; getHdrEnable reads it with 4170.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4169, bEnable ? 1 : 0);
        Log.i(TAG, "setHdrEnable, enable:" + bEnable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getHdrEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4170);
        Log.i(TAG, "getHdrEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int getHdrType() {

        // Uses code 4168, just below the HDR enable pair; the raw int is returned.
        int ret = HitvManager.getInstance().excuteCommandGet(
                4168);
        Log.i(TAG, "get hdr type , Type:" + ret);
        return ret;
    }

    @Override
    public DimStrengthInfo getDimStrengthInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4177);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // Three ints are read left to right into DimStrengthInfo, whatever ret holds.
        DimStrengthInfo LocalDim = new DimStrengthInfo(reply.readInt(),reply.readInt(),reply.readInt());
        Log.i(TAG, "getDimStrengthInfo " + LocalDim.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return LocalDim;
    }

    @Override
    public int setDimStrengthLevel(int level) {
        // The level is forwarded unchanged under 4178; getDimStrengthLevel reads it under 4179.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4178, level);
        Log.i(TAG, "setDimStrengthLevel , level:" + level+retStatu(ret));
        return ret;
    }

    @Override
    public int getDimStrengthLevel() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4179);
        Log.i(TAG, "getDimStrengthLevel , level:" + ret);
        return ret;
    }

    @Override
    public int enableLocalDimming(boolean onoff) {
        // Flag flattened to 1 or 0; isLocalDimmingEnable maps a reply of 1 to true.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4180, onoff ? 1 : 0);
        Log.i(TAG, "enableLocalDimming , enable:" + onoff+retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLocalDimmingEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4181);
        Log.i(TAG, "isLocalDimmingEnable , enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setLocalDimmingDemoMode(int mode) {
        // The mode is forwarded unchanged; getLocalDimmingDemoMode reads it with the next code up.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4182, mode);
        Log.i(TAG, "setLocalDimmingDemoMode, mode:" + mode+retStatu(ret));
        return ret;
    }

    @Override
    public int getLocalDimmingDemoMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4183);
        Log.i(TAG, "getLocalDimmingDemoMode , mode:" + ret);
        return ret;
    }

    @Override
    public ArrayList<Integer> getLocalDimmingData() {
        // Built the same way as getAvailAspectList: there is no count, and ints are read until
        // dataAvail is 0, so an empty reply returns an empty list.
        ArrayList<Integer> LocDimDat = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4184);
        HitvManager.getInstance().invoke(request, reply);
        int i = 0;
        while (0 != reply.dataAvail()) {
            int temp = reply.readInt();
            LocDimDat.add(temp);
            Log.i(TAG, "getLocalDimmingData, data[" + i + "]:" + temp);
            i++;
        }
        request.recycle();
        reply.recycle();
        return LocDimDat;
    }

    @Override
    public ColorRGBInfo getPixelRgbInfo(DisplayInkAttr DisInkAttr) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4186);
        // Ink position, x and y follow the code in that order; three ints come back and fill
        // ColorRGBInfo in reading order.
        request.writeInt(DisInkAttr.getInkPos());
        request.writeInt(DisInkAttr.getX());
        request.writeInt(DisInkAttr.getY());
        int ret = HitvManager.getInstance().invoke(request, reply);
        ColorRGBInfo ColorRGB = new ColorRGBInfo(reply.readInt(),reply.readInt(),reply.readInt());
        Log.i(TAG, "getPixelRgbInfo " + ColorRGB.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ColorRGB;
    }

    @Override
    public int setMemcDelay(int time) {
        // The delay value is forwarded unchanged under 4187 and read back under 4188.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4187, time);
        Log.i(TAG, "setMemcDelay , time:" + time+retStatu(ret));
        return ret;
    }

    @Override
    public int getMemcDelay() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                4188);
        Log.i(TAG, "getMemcDelay , time:" + ret);
        return ret;
    }

    @Override
    public int setAmbiLight(int Region, AmbiLightInfo AmbilightData) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Layout after the code: region, enable as 1 or 0, x, y, width, height. getAmbiLight reads
        // the same five fields after sending only the region.
        request.writeInt(4189);
        request.writeInt(Region);
        request.writeInt(AmbilightData.getEnable() ? 1 : 0);
        request.writeInt(AmbilightData.getX());
        request.writeInt(AmbilightData.getY());
        request.writeInt(AmbilightData.getWidth());
        request.writeInt(AmbilightData.getHeight());
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setAmbiLight, Region:" + Region
                + AmbilightData.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public AmbiLightInfo getAmbiLight(int Region) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4190);
        request.writeInt(Region);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // The first read is the flag, true only for 1; the next four fill the remaining arguments
        // left to right. This matches the order setAmbiLight writes after the region.
        AmbiLightInfo AmbilightData = new AmbiLightInfo((1 == reply.readInt()),
                reply.readInt(), reply.readInt(), reply.readInt(),
                reply.readInt());
        Log.i(TAG, "getAmbiLight " + AmbilightData.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return AmbilightData;
    }

    @Override
    public ColorRGBInfo getRegionAvrRgb(int Region) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4191);
        request.writeInt(Region);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // The region is sent after the code; three ints come back and fill ColorRGBInfo in reading
        // order.
        ColorRGBInfo ColorRGB = new ColorRGBInfo(reply.readInt(),reply.readInt(),reply.readInt());
        Log.i(TAG, "getRegionAvrRgb , Region:" + Region+ColorRGB.toString()+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ColorRGB;
    }

    @Override
    public int setDisplayOffset(int XOffset, int YOffset) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4192);
        // X offset is written before Y offset; both are sent unchanged in one invoke.
        request.writeInt(XOffset);
        request.writeInt(YOffset);
        int ret = HitvManager.getInstance().invoke(request, reply);
        Log.i(TAG, "setDisplayOffset, XOffset:" + XOffset+ ", YOffset:" + YOffset+retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public int setInputCscType(int type) {
        // Forwarded with code 4185; no matching getter exists in this class.
        int ret = HitvManager.getInstance().excuteCommandSet(
                4185, type);
        Log.i(TAG, "setInputCscType, type:" + type+retStatu(ret));
        return ret;
    }

    @Override
    public ArrayList<Integer> getMicroDimmingData(int width, int height) {
        ArrayList<Integer> MicroDimData = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(4193);
        // Width and height are sent to the command layer but are not used here to size the list.
        // The number of entries comes only from how many ints the reply holds, and an empty reply
        // gives an empty list.
        request.writeInt(width);
        request.writeInt(height);
        HitvManager.getInstance().invoke(request, reply);
        int i = 0;
        while (0 != reply.dataAvail()) {
            int temp = reply.readInt();
            MicroDimData.add(temp);
            Log.i(TAG, "getMicroDimmingData, data[" + i + "]:" + temp);
            i++;
        }
        request.recycle();
        reply.recycle();
        return MicroDimData;
    }


    /**
     * Prefix for every log line written by this class.
     */
    private static final String TAG = "HiMW@PictureImpl";

    private static final boolean DEBUG = false;

    /**
     * Set when the single instance is built, so it holds whatever HitvManager reported at that
     * moment.
     */
    private long mNativeContext = HitvManager.getInstance().getNativeContext();

    /**
     * volatile makes the double-checked locking in getInstance correct: a thread that sees a
     * non-null reference also sees a fully built object.
     */
    private static volatile PictureImpl pictureImplinstance = null;
}
