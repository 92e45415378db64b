/*
 * Implements the factory-settings API as a lazily created singleton that turns each API method
 * into a numbered command for the HitvManager singleton and hands back its result. Single-value
 * settings go through excuteCommandGet or excuteCommandSet, or their string forms, with a fixed
 * command code and zero to two int arguments. Multi-field settings pack the code and fields into
 * an Android Parcel, call invoke, and read the reply positionally into a value object or a
 * two-slot int array. Every getter code differs from its paired setter code, so reads and writes
 * cannot share a code. The instance holds no per-call state, so calls need no particular order
 * beyond HitvManager being reachable when the singleton is first built.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ADCGainOffsetScope;
import com.selnelor.android.tvapi.vo.AcmGainInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DciGainInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.SharpGainInfo;

import java.util.ArrayList;

/**
 * The constructor is private, so callers get the one shared object through getInstance. Each
 * override fetches HitvManager.getInstance() afresh on every call instead of keeping a reference,
 * so nothing here goes stale if HitvManager's own state changes between calls.
 */
public class FactoryImpl extends Factory {
    /**
     * Log tag passed to every HiMwLogTool call in this class, so all of its log lines can be
     * filtered together.
     */
    private static final String TAG = "HiMW_FactoryImpl";

    /**
     * Copied from HitvManager once, when the singleton is built, so it holds the native context
     * HitvManager reported at the first getInstance call.
     */
    private long mNativeContext;

    private ArrayList<String> demo = new ArrayList<String>();

    /**
     * volatile is what makes the double-checked locking in getInstance correct under the Java
     * memory model: without it a second thread could see a non-null reference before the
     * constructor's writes to that object were visible to it.
     */
    private static volatile FactoryImpl factoryImplinstance = null;

    /**
     *  Create FactoryImpl singleton class instance
     *
     *  @return instance of FactoryImpl class
     */
    public static FactoryImpl getInstance() {
        // The unlocked first check lets the common case, where the instance already exists, return
        // without taking the class lock.
        if (null == factoryImplinstance) {
            synchronized (FactoryImpl.class) {
                // The second check, made while holding the lock, stops two threads that both
                // passed the first check from each building an instance; only the first thread to
                // enter creates it, and the other finds it already set.
                if (null == factoryImplinstance) {
                    factoryImplinstance = new FactoryImpl();
                }
            }
        }
        // Logs on every call, not only at creation, so each fetch of the instance by any caller
        // shows up in the log.
        HiMwLogTool.debug(TAG, "FactoryImpl  :" + factoryImplinstance);
        return factoryImplinstance;
    }

    private FactoryImpl() {
        // If HitvManager.getInstance() throws here, the assignment in getInstance never runs, so
        // no half-built FactoryImpl is stored and the next getInstance call tries again.
        this.mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the log suffix that most setters append: zero counts as success, any other value as
     * failure, and the raw code follows. For example ret 0 gives ", execute successed   ret = 0"
     * and ret -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + ((ret != 0) ? "failed" : "successed") + "   ret = " + ret;
    }

    /**
     *  AutoCalibration
     *
     *  @return execution result.0:Success;other value:Failure
     */
    @Override
    public int autoCalibration() {
        // A command with no argument. The code from excuteCommandSet is logged through retStatu
        // and returned unchanged, so the 0-means-success rule above comes straight from
        // HitvManager.
        int ret = HitvManager.getInstance().excuteCommandSet(36864);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    /**
     *  Get ADC gain offset
     *
     *  @return ADCCalibrationInfo[Struct]
     */
    @Override
    public ADCCalibrationInfo getADCGainOffset(int srcId) {
        // Both Parcels come from Parcel.obtain's pool, so each return path below recycles both
        // before returning. Neither may be touched after recycle.
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request is the command code followed by the source id. Parcel data is read back in
        // the order it was written, so these two writes must stay in this order.
        source.writeInt(36866);
        source.writeInt(srcId);
        // Built before invoke so the failure branch can hand back an object that was never filled
        // from the reply. The caller then gets the constructor's defaults and no status code, and
        // only the error log records that the call failed.
        ADCCalibrationInfo caliInfo = new ADCCalibrationInfo();
        int ret = HitvManager.getInstance().invoke(source,  reply);
        // The reply is read only when invoke returns exactly 0. Any other code, positive or
        // negative, takes this branch and nothing is read from reply.
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return caliInfo;
        }

        // The reply carries six ints: R, G and B gain, then R, G and B offset. Parcel reads are
        // sequential, so reordering these six calls would put each value into the wrong channel
        // without any error.
        caliInfo.setrGain(reply.readInt());
        caliInfo.setgGain(reply.readInt());
        caliInfo.setbGain(reply.readInt());
        caliInfo.setrOffset(reply.readInt());
        caliInfo.setgOffset(reply.readInt());
        caliInfo.setbOffset(reply.readInt());
        HiMwLogTool.info(TAG, "" + caliInfo.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return caliInfo;
    }

    /**
     *  @param[in] SrcId
     *  @param[in] caliInfo[Struct]
     *
     *  @return execution result
     */
    @Override
    public int setADCGainOffset(int srcId, ADCCalibrationInfo caliInfo) {
        // A null caliInfo returns -1 before any Parcel is obtained, so this path has nothing to
        // recycle.
        if (caliInfo == null) {
            HiMwLogTool.error(TAG, "caliInfo is null");
            return -1;
        }
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request is the code, the source id, then the six values in the same R/G/B gain,
        // R/G/B offset order that getADCGainOffset reads back, so a value read and then written
        // unchanged lands in the same slots.
        source.writeInt(36865);
        source.writeInt(srcId);
        source.writeInt(caliInfo.getrGain());
        source.writeInt(caliInfo.getgGain());
        source.writeInt(caliInfo.getbGain());
        source.writeInt(caliInfo.getrOffset());
        source.writeInt(caliInfo.getgOffset());
        source.writeInt(caliInfo.getbOffset());
        // Only the status code is used. The reply Parcel is obtained because invoke takes one, and
        // its contents are never read here.
        int ret = HitvManager.getInstance().invoke(source, reply);
        HiMwLogTool.info(TAG, "" +  caliInfo.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;

    }

    /**
     *  @param[in] colorTempLevel
     *
     *  @return ColorTempInfo[Struct]
     */
    @Override
    public ColorTempInfo getColorTemp(int colorTempLevel) {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request is just the command code and the level index, with no other fields.
        source.writeInt(36868);
        source.writeInt(colorTempLevel);
        // Here ret feeds only the log suffix; it does not decide whether the reply below is read.
        int ret = HitvManager.getInstance().invoke(source, reply);
        // Java evaluates constructor arguments left to right, so the first readInt fills the
        // constructor's first parameter and so on. The six values arrive in the order the
        // constructor declares them.
        ColorTempInfo colorInfo = new ColorTempInfo(reply.readInt(), reply.readInt(),
                reply.readInt(), reply.readInt(), reply.readInt(), reply.readInt());
        HiMwLogTool.info(TAG, "" + colorInfo.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return colorInfo;
    }

    /**
     *  @param[in] colorTempLevel
     *  @param[in] colorTempInfo[Struct]
     *
     *  @return execution result
     */
    @Override
    public int setColorTemp(int colorTempLevel, ColorTempInfo info) {
        // A null info returns -1 before any Parcel is obtained, so nothing needs recycling on this
        // path.
        if (info == null) {
            HiMwLogTool.error(TAG, "info is null");
            return -1;
        }

        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Same layout as setADCGainOffset: the code, a selector int, then R/G/B gains and R/G/B
        // offsets. Only the command code and the meaning of the selector differ.
        source.writeInt(36867);
        source.writeInt(colorTempLevel);
        source.writeInt(info.getrGain());
        source.writeInt(info.getgGain());
        source.writeInt(info.getbGain());
        source.writeInt(info.getrOffset());
        source.writeInt(info.getgOffset());
        source.writeInt(info.getbOffset());

        // The reply is obtained only because invoke takes one. The method returns invoke's code
        // unchanged, so 0 is success as for the other setters.
        int ret = HitvManager.getInstance().invoke(source,  reply);
        HiMwLogTool.info(TAG, "" + info.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *  Get ADC gain offset adjust range
     *
     *  @return ADCGainOffsetScope[Struct]
     */
    @Override
    public ADCGainOffsetScope getADCGainOffsetScope() {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // This request takes no argument, so the Parcel holds only the command code.
        source.writeInt(36993);
        // On failure this object goes back as constructed, so its min and max fields are whatever
        // ADCGainOffsetScope's constructor sets, not values from the reply.
        ADCGainOffsetScope gainoffset = new ADCGainOffsetScope();
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return gainoffset;
        }
        // The reply order is gain min, gain max, offset min, offset max. A caller can clamp values
        // for setADCGainOffset to these bounds before writing.
        gainoffset.setGainMin(reply.readInt());
        gainoffset.setGainMax(reply.readInt());
        gainoffset.setOffsetMin(reply.readInt());
        gainoffset.setOffsetMax(reply.readInt());
        HiMwLogTool.info(TAG, "" +  gainoffset.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return gainoffset;
    }

    /**
     *  @param[in] NLAPoint
     *
     *  @return NLAPointInfo[Struct]
     */
    @Override
    public NLAPointInfo getNLAPoint(int item) {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The code is followed by item, which is forwarded as is to select the point set to read.
        // No range check on item happens here.
        source.writeInt(36870);
        source.writeInt(item);
        NLAPointInfo nlaptInfo = new NLAPointInfo();
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return nlaptInfo;
        }

        // Five ints in the order X0, X25, X50, X75, X100. This must match the order setNLAPoint
        // writes, so a read followed by a write round-trips unchanged.
        nlaptInfo.setX0(reply.readInt());
        nlaptInfo.setX25(reply.readInt());
        nlaptInfo.setX50(reply.readInt());
        nlaptInfo.setX75(reply.readInt());
        nlaptInfo.setX100(reply.readInt());
        HiMwLogTool.info(TAG, "" +  nlaptInfo.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return nlaptInfo;
    }

    /**
     *  @param[in] NLAPoint
     *  @param[in] NLAPoint Info[struct]
     *
     *  @return execution result
     */
    @Override
    public int setNLAPoint(int item, NLAPointInfo info) {
        // A null info returns -1 before any Parcel is obtained.
        if (info == null) {
            HiMwLogTool.error(TAG, "info is null");
            return -1;
        }

        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Code, then item, then the five points in ascending order from X0 to X100, mirroring
        // getNLAPoint.
        source.writeInt(36869);
        source.writeInt(item);
        source.writeInt(info.getX0());
        source.writeInt(info.getX25());
        source.writeInt(info.getX50());
        source.writeInt(info.getX75());
        source.writeInt(info.getX100());

        int ret = HitvManager.getInstance().invoke(source,  reply);
        HiMwLogTool.info(TAG, "" + info.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Reads the current item through the no-argument getter form and returns the int unchanged,
     * with no mapping or range check.
     */
    @Override
    public int getNLAItem() {
        int nlaItem = HitvManager.getInstance().excuteCommandGet(36973);
        HiMwLogTool.info(TAG, "NLAItem:" + nlaItem);
        return nlaItem;
    }

    /**
     * Sends item through the one-argument setter form. The log shows the requested item and the
     * result suffix, not a value read back.
     */
    @Override
    public int setNLAItem(int item) {
        int ret = HitvManager.getInstance().excuteCommandSet(36972, item);
        HiMwLogTool.info(TAG, "NLAItem:" + item + retStatu(ret));
        return ret;
    }

    /**
     *  @return RectInfo struct
     */
    @Override
    public RectInfo getOverscan() {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // This request takes no argument; the reply order read below is x, y, width, height.
        source.writeInt(36872);
        RectInfo rect = new RectInfo();
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return rect;
        }
        // Four sequential reads. Swapping any two would exchange those fields in the returned
        // RectInfo without any error.
        rect.setX(reply.readInt());
        rect.setY(reply.readInt());
        rect.setW(reply.readInt());
        rect.setH(reply.readInt());
        HiMwLogTool.info(TAG, "" + rect.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return rect;
    }

    /**
     *  @param[in] RectInfo struct
     *
     *  @return execution result
     */
    @Override
    public int setOverscan(RectInfo rect) {
        // rect is dereferenced for its fields, so a null rect throws NullPointerException at the
        // first getter call. Unlike setADCGainOffset, this method has no null guard that returns
        // -1.
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // x, y, w and h go out in the same order getOverscan reads them back.
        source.writeInt(36871);
        source.writeInt(rect.getX());
        source.writeInt(rect.getY());
        source.writeInt(rect.getW());
        source.writeInt(rect.getH());
        int ret = HitvManager.getInstance().invoke(source,  reply);
        HiMwLogTool.info(TAG, "" + rect.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }
    /**
     *  enable LVDS/VBO
     *
     *  @return on/off
     */
    @Override
    public boolean isLvdsEnable() {
        // Only exactly 1 counts as enabled: 0, 2 or any negative value all yield false. For
        // example a getter result of -1 returns false, the same as a plain 0.
        int enable = HitvManager.getInstance().excuteCommandGet(36874);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }
    /**
     *  enable LVDS/VBO
     *
     *  @param[in] disbale or enable
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int enableLvds(boolean onoff) {
        // The flag is sent as 1 or 0, the same 1 that isLvdsEnable tests for, so a true written
        // here reads back as true.
        int ret = HitvManager.getInstance().excuteCommandSet(36873, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     *  enable LVDS/VBO Spread
     *
     *  @return on/off
     */
    @Override
    public boolean isLvdsSpreadEnable() {
        // Same exactly-1 rule as isLvdsEnable, for the spread flag, which has its own command
        // pair.
        int enable = HitvManager.getInstance().excuteCommandGet(36876);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }
    /**
     *  enable LVDS/VBO Spread
     *
     *  @param[in] disbale or enable
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int enableLvdsSpread(boolean onoff) {
        // Sends 1 or 0. This only switches the spread on or off; ratio and frequency have their
        // own setters.
        int ret = HitvManager.getInstance().excuteCommandSet(36875, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsSpreadRatio() {
        // Returns the getter's int as is, with no unit conversion or range check, so callers
        // receive whatever int HitvManager returns.
        int ratio = HitvManager.getInstance().excuteCommandGet(36878);
        HiMwLogTool.info(TAG, "SpreadRatio:" + ratio);
        return ratio;
    }

    @Override
    public int setLvdsSpreadRatio(int ratio) {
        // The ratio is forwarded without any range check in this method.
        int ret = HitvManager.getInstance().excuteCommandSet(36877,ratio);
        HiMwLogTool.info(TAG, "ratio:" + ratio + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsSpreadFreq() {
        // Raw pass-through of the frequency value, with no conversion.
        int freq = HitvManager.getInstance().excuteCommandGet(36880);
        HiMwLogTool.info(TAG, "SpreadFreq:" + freq);
        return freq;
    }

    @Override
    public int setLvdsSpreadFreq(int freq) {
        // The frequency is forwarded unchanged, and the result code comes back through retStatu in
        // the log.
        int ret = HitvManager.getInstance().excuteCommandSet(36879,freq);
        HiMwLogTool.info(TAG, "SpreadFreq:" + freq + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsDrvCurrent() {
        // Returns the drive current value exactly as the getter command reports it.
        int current = HitvManager.getInstance().excuteCommandGet(36882);
        HiMwLogTool.info(TAG, "DrvCurrent:" + current);
        return current;
    }

    @Override
    public int setLvdsDrvCurrent(int current) {
        // The current is forwarded unchanged; no bounds are enforced in this class.
        int ret = HitvManager.getInstance().excuteCommandSet(36881,current);
        HiMwLogTool.info(TAG, "DrvCurrent:" + current + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsComVoltage() {
        // Returns the voltage value unchanged from the getter command.
        int voltage = HitvManager.getInstance().excuteCommandGet(36884);
        HiMwLogTool.info(TAG, "voltage:" + voltage);
        return voltage;
    }

    @Override
    public int setLvdsComVoltage(int voltage) {
        int ret = HitvManager.getInstance().excuteCommandSet(36883,voltage);
        HiMwLogTool.info(TAG, "voltage:" + voltage + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsBitMode() {
        // Returns the bit-mode value unchanged; it is stored in a variable named bitWidth and is
        // not converted.
        int bitWidth = HitvManager.getInstance().excuteCommandGet(37029);
        HiMwLogTool.info(TAG, "bitWidth:" + bitWidth);
        return bitWidth;
    }

    @Override
    public int setLvdsBitMode(int bitWidth) {
        // Forwards the bit-mode value as given and returns the setter's result code.
        int ret = HitvManager.getInstance().excuteCommandSet(37028,bitWidth);
        HiMwLogTool.info(TAG, "bitWidth:" + bitWidth + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsMap() {
        // Returns the map value as the getter reports it.
        int map = HitvManager.getInstance().excuteCommandGet(37031);
        HiMwLogTool.info(TAG, "map:" + map);
        return map;
    }

    @Override
    public int setLvdsMap(int map) {
        // Forwards map unchanged with the one-argument setter form.
        int ret = HitvManager.getInstance().excuteCommandSet(37030,map);
        HiMwLogTool.info(TAG, "map:" + map + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsSwap() {
        // Returns the swap value as the getter reports it.
        int swap = HitvManager.getInstance().excuteCommandGet(37033);
        HiMwLogTool.info(TAG, "swap:" + swap);
        return swap;
    }

    @Override
    public int setLvdsSwap(int swap) {
        // Forwards swap unchanged and returns the result code.
        int ret = HitvManager.getInstance().excuteCommandSet(37032,swap);
        HiMwLogTool.info(TAG, "swap:" + swap + retStatu(ret));
        return ret;
    }

    @Override
    public int getLvdsFormat() {
        // Returns the format value as the getter reports it.
        int format = HitvManager.getInstance().excuteCommandGet(37035);
        HiMwLogTool.info(TAG, "format:" + format);
        return format;
    }

    @Override
    public int setLvdsFormat(int format) {
        // Forwards format unchanged and returns the result code.
        int ret = HitvManager.getInstance().excuteCommandSet(37034,format);
        HiMwLogTool.info(TAG, "format:" + format + retStatu(ret));
        return ret;
    }
    @Override
    public int resetLvdsSetting() {
        // Takes no argument. This class caches no LVDS values, so getters called after a reset
        // query HitvManager again rather than returning stale copies.
        int ret = HitvManager.getInstance().excuteCommandSet(37036);
        HiMwLogTool.info(TAG, retStatu(ret));
        return ret;
    }

    /**
     *  enable DDR Spread
     *
     *  @return on/off
     */
    @Override
    public boolean isDdrSpreadEnable() {
        // Exactly 1 means enabled; every other value, including negatives, returns false.
        int enable = HitvManager.getInstance().excuteCommandGet(36886);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }
    /**
     *  enable DDR Spread
     *
     *  @param[in] disbale or enable
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int enableDdrSpread(boolean onoff) {
        // true becomes 1 and false becomes 0, matching the 1 that isDdrSpreadEnable tests for.
        int ret = HitvManager.getInstance().excuteCommandSet(36885, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getDdrSpreadRatio() {
        // Returns the ratio from the getter command unchanged.
        int ratio = HitvManager.getInstance().excuteCommandGet(36888);
        HiMwLogTool.info(TAG, "ratio:" + ratio);
        return ratio;
    }

    @Override
    public int setDdrSpreadRatio(int ratio) {
        // The ratio is forwarded without a range check.
        int ret = HitvManager.getInstance().excuteCommandSet(36887,ratio);
        HiMwLogTool.info(TAG, "ratio:" + ratio + retStatu(ret));
        return ret;
    }

    @Override
    public int getDdrSpreadFreq() {
        // Returns the frequency from the getter command unchanged.
        int freq = HitvManager.getInstance().excuteCommandGet(36890);
        HiMwLogTool.info(TAG, "freq:" + freq);
        return freq;
    }

    @Override
    public int setDdrSpreadFreq(int freq) {
        // The frequency is forwarded unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36889,freq);
        HiMwLogTool.info(TAG, "freq:" + freq + retStatu(ret));
        return ret;
    }

    /**
     *  enable EMMC Spread
     *
     *  @return on/off
     */
    @Override
    public boolean isEmmcSpreadEnable() {
        // Same exactly-1 rule as the other enable getters, on the EMMC command pair.
        int enable = HitvManager.getInstance().excuteCommandGet(37019);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }
    /**
     *  enable EMMC Spread
     *
     *  @param[in] disbale or enable
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int enableEmmcSpread(boolean onoff) {
        // Encodes the flag as 1 or 0 before sending it.
        int ret = HitvManager.getInstance().excuteCommandSet(37018, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getEmmcSpreadRatio() {
        // Returns the ratio unchanged.
        int ratio = HitvManager.getInstance().excuteCommandGet(37021);
        HiMwLogTool.info(TAG, "ratio:" + ratio);
        return ratio;
    }

    @Override
    public int setEmmcSpreadRatio(int ratio) {
        // Forwards the ratio without checks.
        int ret = HitvManager.getInstance().excuteCommandSet(37020,ratio);
        HiMwLogTool.info(TAG, "ratio:" + ratio + retStatu(ret));
        return ret;
    }

    @Override
    public int getEmmcSpreadFreq() {
        // Returns the frequency unchanged.
        int freq = HitvManager.getInstance().excuteCommandGet(37023);
        HiMwLogTool.info(TAG, "freq:" + freq);
        return freq;
    }

    @Override
    public int setEmmcSpreadFreq(int freq) {
        // Forwards the frequency without checks.
        int ret = HitvManager.getInstance().excuteCommandSet(37022,freq);
        HiMwLogTool.info(TAG, "freq:" + freq + retStatu(ret));
        return ret;
    }


    @Override
    public int getGamma(){
        // Returns the gamma index as reported; this class does not map it to a curve or table.
        int gammaIndex = HitvManager.getInstance().excuteCommandGet(36892);
        HiMwLogTool.info(TAG, "gamma:" + gammaIndex);
        return gammaIndex;
    }

    @Override
    public int setGamma(int gamma) {
        // Forwards the index and returns the result code, so a caller can check for 0 before
        // assuming the new gamma is in effect.
        int ret = HitvManager.getInstance().excuteCommandSet(36891,gamma);
        HiMwLogTool.info(TAG, "gamma:" + gamma + retStatu(ret));
        return ret;
    }

    @Override
    public int getTestPattern(){
        // Returns the current pattern index unchanged.
        int patternIndex = HitvManager.getInstance().excuteCommandGet(36894);
        HiMwLogTool.info(TAG, "index:" + patternIndex);
        return patternIndex;
    }

    @Override
    public int setTestPattern(int index) {
        // Forwards the pattern index; no range check is made here.
        int ret = HitvManager.getInstance().excuteCommandSet(36893,index);
        HiMwLogTool.info(TAG, "index:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public int enableAgingMode(boolean onoff){
        // The flag is sent as 1 or 0, read back by isAgingModeEnable through a different command
        // code.
        int ret = HitvManager.getInstance().excuteCommandSet(36895, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAgingModeEnable(){
        // Only a result of exactly 1 counts as enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36896);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }

    @Override
    public int resetNVM() {
        // A no-argument command. The code is returned unchanged and also logged through retStatu.
        int ret = HitvManager.getInstance().excuteCommandSet(36897);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int[] getPanelIndex(){
        // Java zero-fills a new int array, so if invoke fails the caller gets {0, 0}. Slot 0 is
        // the current index and slot 1 the total, as the log labels them; a successful reply of 3
        // then 8 yields {3, 8}.
        int[] panelIndex = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(36899);
        int ret = HitvManager.getInstance().invoke(source,  reply);
        // Both reads happen only when invoke returns 0, index first and total second.
        if (ret == 0) {
            panelIndex[0] = reply.readInt();
            panelIndex[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "index: " + panelIndex[0] + " total: " + panelIndex[1]);
        source.recycle();
        reply.recycle();
        return panelIndex;
    }

    @Override
    public int setPanelIndex(int index){
        // The index is written through the one-argument setter form, while getPanelIndex reads
        // through a Parcel; the two use different command codes.
        int ret = HitvManager.getInstance().excuteCommandSet(36898, index);
        HiMwLogTool.info(TAG, "index:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public String[] getPanelDescription(){
        String str = "";
        // The initial "" is replaced by whatever excuteCommandGetStr returns.
        str = HitvManager.getInstance().excuteCommandGetStr(36971);
        HiMwLogTool.info(TAG, "" + str);
        // Splits on "/", so "A/B/C" becomes {"A", "B", "C"}. String.split drops trailing empty
        // parts, so "A/B/" also gives two elements.
        return str.split("/");
    }

    @Override
    public int getATVIniChn(){
        // Returns the channel number unchanged.
        int number = HitvManager.getInstance().excuteCommandGet(36901);
        HiMwLogTool.info(TAG, "number:" + number);
        return number;
    }

    @Override
    public int setATVIniChn(int number){
        // Forwards the channel number unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36900, number);
        HiMwLogTool.info(TAG, "number:" + number + retStatu(ret));
        return ret;
    }

    @Override
    public int getPanelFlipMirror(){
        // Returns the flip/mirror mode value as reported.
        int mirrormode = HitvManager.getInstance().excuteCommandGet(36903);
        HiMwLogTool.info(TAG, "mirrormode:" + mirrormode);
        return mirrormode;
    }

    @Override
    public int setPanelFlipMirror(int mirrormode){
        // Forwards the mode value unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36902, mirrormode);
        HiMwLogTool.info(TAG, "mirrormode:" + mirrormode + retStatu(ret));
        return ret;
    }

    @Override
    public int setWindowRotation(int Rotation) {
        // Forwards the rotation value as given; getWindowRotation reads it back through a separate
        // command code.
        int ret = HitvManager.getInstance().excuteCommandSet(36994, Rotation);
        HiMwLogTool.info(TAG, "Rotation:" + Rotation + retStatu(ret));
        return ret;
    }

    @Override
    public int getWindowRotation() {
        // Returns the rotation value unchanged.
        int Rotation = HitvManager.getInstance().excuteCommandGet(36995);
        HiMwLogTool.info(TAG, "Rotation:" + Rotation);
        return Rotation;
    }

    @Override
    public boolean isWdtEnable(){
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36905);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }

    @Override
    public int enableWdt(boolean onoff){
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36904, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     *  set wdg time
     *
     *  @param[in] time wdg time
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int setWdgTime(int time) {
        // Forwards the time value unchanged; no unit conversion or range check is applied here.
        int ret = HitvManager.getInstance().excuteCommandSet(37037, time);
        HiMwLogTool.info(TAG, "time:" + time + retStatu(ret));
        return ret;
    }

    /**
     *  get wdg time
     *
     *  @return wdg time
     */
    @Override
    public int getWdgTime() {
        // Here ret is the time value itself, not a status code, despite the name.
        int ret = HitvManager.getInstance().excuteCommandGet(37038);
        HiMwLogTool.info(TAG, "time:" + ret);
        return ret;
    }

    @Override
    public boolean isUartEnable(){
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36907);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }

    @Override
    public int enableUart(boolean onoff){
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36906, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int getUartVgaDdcMode(){
        // Returns the mode value unchanged.
        int mode = HitvManager.getInstance().excuteCommandGet(37017);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setUartVgaDdcMode(int switchMode){
        // Forwards switchMode unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(37016, switchMode);
        HiMwLogTool.info(TAG, "mode:" + switchMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getWolMode(){
        // Returns the mode value unchanged.
        int mode = HitvManager.getInstance().excuteCommandGet(37027);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setWolMode(int WolMode){
        // Forwards WolMode unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(37026, WolMode);
        HiMwLogTool.info(TAG, "mode:" + WolMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getOverModulation(){
        // Returns the value unchanged.
        int over = HitvManager.getInstance().excuteCommandGet(36909);
        HiMwLogTool.info(TAG, "OverModulation:" + over);
        return over;
    }

    @Override
    public int setOverModulation(int over){
        // Forwards the value unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36908, over);
        HiMwLogTool.info(TAG, "OverModulation:" + over + retStatu(ret));
        return ret;
    }

    @Override
    public int getFrequencyOffset(){
        // Returns the offset value unchanged.
        int offSet = HitvManager.getInstance().excuteCommandGet(36911);
        HiMwLogTool.info(TAG, "offSet:" + offSet);
        return offSet;
    }

    @Override
    public int setFrequencyOffset(int offset){
        // Forwards the offset; a negative value is passed through as is.
        int ret = HitvManager.getInstance().excuteCommandSet(36910, offset);
        HiMwLogTool.info(TAG, "offSet:" + offset + retStatu(ret));
        return ret;
    }

    @Override
    public int getTunerBandwidth(){
        // Returns the bandwidth value unchanged.
        int bandwidth = HitvManager.getInstance().excuteCommandGet(36913);
        HiMwLogTool.info(TAG, "bandwidth:" + bandwidth);
        return bandwidth;
    }

    @Override
    public int setTunerBandwidth(int bandwidth){
        // Forwards the bandwidth unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36912, bandwidth);
        HiMwLogTool.info(TAG, "bandwidth:" + bandwidth + retStatu(ret));
        return ret;
    }

    /**
     *  set NR Threshold
     *
     *  @param[in]  level
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int setNRThreshold(int level) {
        // The level is forwarded unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36914, level);
        HiMwLogTool.info(TAG, "level:" + level + retStatu(ret));
        return ret;
    }

    /**
     *  get NR Threshold
     *
     *  @return NR-level<br>
     */
    @Override
    public int getNRThreshold() {
        // Returns the level itself rather than a status code.
        int level = HitvManager.getInstance().excuteCommandGet(36915);
        HiMwLogTool.info(TAG, "level:" + level);
        return level;
    }

    /**
     *  set AVC Threshold
     *
     *  @param[in]  level
     *
     *  @return
     *  0:success<br>
     *  others:failed
     */
    @Override
    public int setAVCThreshold(int level) {
        // The level is forwarded unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36916, level);
        HiMwLogTool.info(TAG, "level:" + level + retStatu(ret));
        return ret;
    }

    /**
     *  get AVC Threshold
     *
     *  @return AVC-level<br>
     */
    @Override
    public int getAVCThreshold() {
        // Returns the level itself.
        int level = HitvManager.getInstance().excuteCommandGet(36917);
        HiMwLogTool.info(TAG, "level:" + level);
        return level;
    }

    /**
     *  set PowerOn Mode
     *
     *  @param[in]  mode
     *
     *  @return
     *  0:success
     *  others:failed
     */
    @Override
    public int setPoweronMode(int mode) {
        // The mode is forwarded unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36918, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     *  get PowerOn Mode
     *
     *  @return mode
     */
    @Override
    public int getPoweronMode() {
        // Returns the mode value itself.
        int mode = HitvManager.getInstance().excuteCommandGet(36919);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    /**
     *  set PowerOn Music
     *
     *  @param[in]  disbale or enable
     *
     *  @return
     *  0:success
     *  others:failed
     */
    @Override
    public int enablePowerMusic(boolean onoff) {
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36920, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     *  get PowerOn Music
     *
     *  @return music is disbale or enable
     */
    @Override
    public boolean isPowerMusicEnable() {
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36921);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return 1 == enable;
    }

    /**
     *  set PowerOn Music No
     *
     *  @param[in]  no
     *
     *  @return
     *  0:success
     *  others:failed
     */
    @Override
    public int setPowerMusicNo(int no) {
        // Forwards the number unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36924, no);
        HiMwLogTool.info(TAG, "no:" + no + retStatu(ret));
        return ret;
    }

    /**
     *  get PowerOn Music No
     *
     *  @return Music No
     */
    @Override
    public int getPowerMusicNo() {
        // Returns the number itself.
        int no = HitvManager.getInstance().excuteCommandGet(36925);
        HiMwLogTool.info(TAG, "no:" + no);
        return no;
    }

    /**
     *  set PowerOn Music Volume
     *
     *  @param[in]  volume
     *
     *  @return
     *  0:success
     *  others:failed
     */
    @Override
    public int setPowerMusicVol(int val) {
        // Forwards the volume value unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36922, val);
        HiMwLogTool.info(TAG, "val:" + val + retStatu(ret));
        return ret;
    }

    /**
     *  get PowerOn Music Volume
     *
     *  @return volume of music
     */
    @Override
    public int getPowerMusicVol() {
        // Returns the volume value itself.
        int val = HitvManager.getInstance().excuteCommandGet(36923);
        HiMwLogTool.info(TAG, "val:" + val);
        return val;
    }

    /**
     *  enable I2C
     *
     *  @param[in]  i2cnum
     *  @param[in]  onoff;     0:disable; 1:enable
     *
     *  @return
     *  0:success
     *  others:failed
     */
    @Override
    public int enableI2C(int i2cnum, boolean onoff) {
        // Uses the two-argument setter form, bus number first and then 1 or 0; swapping the
        // arguments would switch the wrong bus.
        int ret = HitvManager.getInstance().excuteCommandSet(36965, i2cnum, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "i2cnum:" + i2cnum + ", enable:" + onoff + ret);
        return ret;
    }

    /**
     *  is I2C enable
     *
     *  @param[in] i2cnum
     *
     *  @return enable/disable
     */
    @Override
    public boolean isI2CEnable(int i2cnum) {
        // The argument form of the getter: i2cnum selects the bus, and only a result of exactly 1
        // means enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(36966, i2cnum);
        HiMwLogTool.info(TAG, "i2cnum:" + i2cnum + ", enable:" + (ret == 1));
        return ret == 1;
    }

    @Override
    public int getSuspendMode(){
        // Returns the suspend mode value unchanged.
        int mode = HitvManager.getInstance().excuteCommandGet(36927);
        HiMwLogTool.info(TAG, "mode:" + mode);
        return mode;
    }

    @Override
    public int setSuspendMode(int mode){
        // Forwards the mode unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36926, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     *  is VBOClk enabled
     *
     *  @return enable/disable
     */
    @Override
    public boolean isVBOClkEnable() {
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36929);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return enable == 1;
    }

    @Override
    public int enableVBOClk(boolean onOff) {
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36928, onOff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isVBOSpreadEnable() {
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(36931);
        HiMwLogTool.info(TAG, "enable:" + (1 == enable));
        return enable == 1;
    }

    @Override
    public int enableVBOSpread(boolean onOff) {
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36930, onOff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBOSpreadRadio() {
        // Returns the ratio unchanged.
        int ratio = HitvManager.getInstance().excuteCommandGet(36933);
        HiMwLogTool.info(TAG, "ratio:" + ratio);
        return ratio;
    }

    @Override
    public int setVBOSpreadRadio(int ratio) {
        // Forwards the ratio unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36932, ratio);
        HiMwLogTool.info(TAG, "ratio:" + ratio + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBOSpreadFreq() {
        // Returns the frequency unchanged.
        int freq = HitvManager.getInstance().excuteCommandGet(36935);
        HiMwLogTool.info(TAG, "freq:" + freq);
        return freq;
    }

    @Override
    public int setVBOSpreadFreq(int freq) {
        // Forwards the frequency unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36934, freq);
        HiMwLogTool.info(TAG, "freq:" + freq + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBODrvCur() {
        // Returns the drive current unchanged.
        int current = HitvManager.getInstance().excuteCommandGet(36937);
        HiMwLogTool.info(TAG, "DrvCur:" + current);
        return current;
    }

    @Override
    public int setVBODrvCur(int current) {
        // Forwards the drive current unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36936, current);
        HiMwLogTool.info(TAG, "DrvCur:" + current + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBOEmphasis() {
        // Returns the emphasis value unchanged.
        int emphasis = HitvManager.getInstance().excuteCommandGet(36939);
        HiMwLogTool.info(TAG, "emphasis:" + emphasis);
        return emphasis;
    }

    @Override
    public int setVBOEmphasis(int emphasis) {
        // Forwards the emphasis value unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(36938, emphasis);
        HiMwLogTool.info(TAG, "emphasis:" + emphasis + retStatu(ret));
        return ret;
    }

    /**
     * From here through setEDIDType the methods return HitvManager's value without logging, so
     * this class writes no log line for these commands.
     */
    @Override
    public boolean isGmacClkEnable() {
        // The initial 0 is always overwritten by the getter before the comparison; only exactly 1
        // yields true.
        int enable = 0;
        enable = HitvManager.getInstance().excuteCommandGet(36941);
        return enable == 1;
    }

    @Override
    public int enableGmacClk(boolean onOff) {
        // Encodes the flag as 1 or 0 and returns the setter's code directly.
        return HitvManager.getInstance().excuteCommandSet(36940, onOff ? 1 : 0);
    }

    @Override
    public boolean isGmacSpreadEnable() {
        int enable = 0;
        // Same exactly-1 rule as isGmacClkEnable.
        enable = HitvManager.getInstance().excuteCommandGet(36943);
        return enable == 1;
    }

    @Override
    public int enableGmacSpread(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36942, onOff ? 1 : 0);
    }

    @Override
    public int getGmacSpreadRadio() {
        // Returns the ratio straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36945);
    }

    @Override
    public int setGmacSpreadRadio(int ratio) {
        return HitvManager.getInstance().excuteCommandSet(36944, ratio);
    }

    @Override
    public int getGmacSpreadFreq() {
        // Returns the frequency straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36947);
    }

    @Override
    public int setGmacSpreadFreq(int freq) {
        return HitvManager.getInstance().excuteCommandSet(36946, freq);
    }

    @Override
    public int getGmacDrvCur() {

        // Returns the drive current straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36949);
    }

    @Override
    public int setGmacDrvCur(int current) {
        return HitvManager.getInstance().excuteCommandSet(36948, current);
    }

    @Override
    public boolean isUSB3SpreadEnable() {
        int enable = 0;
        // Exactly 1 means enabled.
        enable = HitvManager.getInstance().excuteCommandGet(36951);
        return enable == 1;
    }

    @Override
    public int enableUSB3Spread(boolean onOff) {
        // Encodes the flag as 1 or 0.
        return HitvManager.getInstance().excuteCommandSet(36950, onOff ? 1 : 0);
    }

    @Override
    public int getUSB3SpreadRadio() {
        // Returns the ratio straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36953);
    }

    @Override
    public int setUSB3SpreadRadio(int ratio) {
        return HitvManager.getInstance().excuteCommandSet(36952, ratio);
    }

    @Override
    public int getUSB3SpreadFreq() {
        // Returns the frequency straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36955);
    }

    @Override
    public int setUSB3SpreadFreq(int freq) {
        return HitvManager.getInstance().excuteCommandSet(36954, freq);
    }

    @Override
    public int getUSB3DrvCur() {
        // Returns the drive current straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36957);
    }

    @Override
    public int setUSB3DrvCur(int current) {
        return HitvManager.getInstance().excuteCommandSet(36956, current);
    }

    @Override
    public boolean isPLLEnable() {
        int enable = 0;
        // Exactly 1 means enabled.
        enable = HitvManager.getInstance().excuteCommandGet(36959);
        return enable == 1;
    }

    @Override
    public int enablePLL(boolean onOff) {
        // Encodes the flag as 1 or 0.
        return HitvManager.getInstance().excuteCommandSet(36958, onOff ? 1 : 0);
    }

    @Override
    public boolean isCiClkEnable() {
        int enable = 0;
        // Exactly 1 means enabled.
        enable = HitvManager.getInstance().excuteCommandGet(36961);
        return enable == 1;
    }

    @Override
    public int enableCiClk(boolean onOff) {
        // Encodes the flag as 1 or 0.
        return HitvManager.getInstance().excuteCommandSet(36960, onOff ? 1 : 0);
    }

    @Override
    public boolean isVDACEnable() {
        int enable = 0;
        // Exactly 1 means enabled.
        enable = HitvManager.getInstance().excuteCommandGet(36963);
        return enable == 1;
    }

    @Override
    public int enableVDAC(boolean onOff) {
        // Encodes the flag as 1 or 0.
        return HitvManager.getInstance().excuteCommandSet(36962, onOff ? 1 : 0);
    }

    @Override
    public int enableAef(boolean onOff) {
        // A set-only flag: this class has no matching getter for it.
        return HitvManager.getInstance().excuteCommandSet(36964, onOff ? 1 : 0);
    }

    @Override
    public int getEDIDType() {
        // Returns the type value straight from the getter.
        return HitvManager.getInstance().excuteCommandGet(36968);
    }

    @Override
    public int setEDIDType(int type) {
        // Forwards the type unchanged.
        return HitvManager.getInstance().excuteCommandSet(36967, type);
    }

    /**
     *  @param[in] data
     *  @param[in] len
     *
     *  @return execution result
     */
    @Override
    public int setUartData(byte[] data, int len) {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The payload is the code, the len value, then one int for each element of data. Each byte
        // is sign-extended when widened, so a byte holding -1 goes out as int -1 and (byte) 0x80
        // as -128.
        source.writeInt(36969);
        source.writeInt(len);
        // The loop runs to data.length, so data must be non-null. The number of ints sent comes
        // from the array's length.
        for (int i = 0; i < data.length; i++) {
            source.writeInt(data[i]);
        }
        // Returns invoke's code unchanged; this method writes nothing to the log.
        int ret = HitvManager.getInstance().invoke(source, reply);
        source.recycle();
        reply.recycle();
        return ret;
    }

    /**
     *  @param[in] data[out]
     *  @param[in] len
     *
     *  @return execution result
     */
    @Override
    public int getUartData(byte[] data, int len) {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request carries the code and len, which tells the other side how many values to
        // return.
        source.writeInt(36970);
        source.writeInt(len);
        int ret = HitvManager.getInstance().invoke(source, reply);
        // Here a positive return code, not zero, triggers reading the reply. With ret of 0 or
        // less, data is left untouched.
        if (ret > 0) {
            // Reads len ints and logs each one. data must hold at least len elements, or an
            // ArrayIndexOutOfBoundsException is thrown after earlier slots have already been
            // written.
            for (int i = 0; i < len; i++) {
                int d = reply.readInt();
                HiMwLogTool.info(TAG, String.valueOf(d));
                // Same as the cast (byte) d: only the low 8 bits are kept, so 200 becomes -56 and
                // 300 becomes 44.
                data[i] = new Integer(d).byteValue();
            }
        }
        source.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public int setMacAddress(String mac){
        // The string is forwarded unchanged; no format check of the address happens in this class.
        return HitvManager.getInstance().excuteCommandSetStr(36975, mac);
    }

    @Override
    public String getMacAddress(){
        // Returns excuteCommandGetStr's string as is.
        return HitvManager.getInstance().excuteCommandGetStr(36976);
    }

    @Override
    public int setAcmGain(AcmGainInfo stAcmGain) {
        // A null argument returns -1 before any Parcel is obtained.
        if (stAcmGain == null) {
            HiMwLogTool.error(TAG, "stAcmGain is null");
            return -1;
        }

        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The order is luminance, hue, saturation, then reserved, matching the order getAcmGain
        // reads, so a read and write round-trips unchanged.
        source.writeInt(36979);
        source.writeInt(stAcmGain.getLumGain());
        source.writeInt(stAcmGain.getHueGain());
        source.writeInt(stAcmGain.getSatGain());
        source.writeInt(stAcmGain.getReserved());
        int ret = HitvManager.getInstance().invoke(source, reply);
        HiMwLogTool.info(TAG, "" + stAcmGain.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public AcmGainInfo getAcmGain() {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(36980);
        // On failure this object is returned as constructed, with no reply values and no status
        // code.
        AcmGainInfo acmInfo = new AcmGainInfo();
        int ret = HitvManager.getInstance().invoke(source, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return acmInfo;
        }
        // Four sequential reads in the same order setAcmGain writes.
        acmInfo.SetLumGain(reply.readInt());
        acmInfo.SetHueGain(reply.readInt());
        acmInfo.SetSatGain(reply.readInt());
        acmInfo.SetReserved(reply.readInt());
        HiMwLogTool.info(TAG, "" + acmInfo.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return acmInfo;
    }

    @Override
    public int setBriGain(int briType, int briGain){
        // Two-argument setter: briType is the selector and briGain the value, in that order.
        int ret = HitvManager.getInstance().excuteCommandSet(36987, briType, briGain);
        HiMwLogTool.info(TAG, "type:" + briType + ", gain:" + briGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getBriGain(int briType){
        // With a selector argument, the result is the gain itself rather than a status code.
        int ret = HitvManager.getInstance().excuteCommandGet(36988, briType);
        HiMwLogTool.info(TAG, "type:" + briType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setCtiGain(int color, int CtiGain){
        // color is the selector and CtiGain the value, in that argument order.
        int ret = HitvManager.getInstance().excuteCommandSet(36991, color, CtiGain);
        HiMwLogTool.info(TAG, "color:" + color + "gain:" +  CtiGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getCtiGain(int color){
        // Returns the gain for the given color selector.
        int ret = HitvManager.getInstance().excuteCommandGet(36992, color);
        HiMwLogTool.info(TAG, "color:" + color + "gain:" + ret);
        return ret;
    }

    @Override
    public int setDciGain(DciGainInfo stDciGain) {
        // A null argument returns -1 before any Parcel is obtained.
        if (stDciGain == null) {
            HiMwLogTool.error(TAG, "stDciGain is null");
            return -1;
        }

        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The order is low, middle, high gain, then reserved, mirroring getDciGain.
        source.writeInt(36981);
        source.writeInt(stDciGain.getLowGain());
        source.writeInt(stDciGain.getMiddleGain());
        source.writeInt(stDciGain.getHighGain());
        source.writeInt(stDciGain.getReserved());
        int ret = HitvManager.getInstance().invoke(source, reply);
        HiMwLogTool.info(TAG, "" + stDciGain.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public DciGainInfo getDciGain() {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(36982);
        // On failure this object is returned with constructor defaults.
        DciGainInfo stDciGain = new DciGainInfo();
        int ret = HitvManager.getInstance().invoke(source, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return stDciGain;
        }
        // Four reads in the same order setDciGain writes.
        stDciGain.SetLowGain(reply.readInt());
        stDciGain.SetMiddleGain(reply.readInt());
        stDciGain.SetHighGain(reply.readInt());
        stDciGain.SetReserved(reply.readInt());
        HiMwLogTool.info(TAG, "" + stDciGain.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return stDciGain;
    }

    @Override
    public int setHueGain(int hueType, int hueGain){
        // hueType is the selector and hueGain the value.
        int ret = HitvManager.getInstance().excuteCommandSet(36985, hueType, hueGain);
        HiMwLogTool.info(TAG, "type:" + hueType + ", gain:" + hueGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getHueGain(int hueType){
        // Returns the gain for the given hue selector.
        int ret = HitvManager.getInstance().excuteCommandGet(36986, hueType);
        HiMwLogTool.info(TAG, "SatType:" + hueType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setNrGain(int nrType, int nrGain){
        // nrType is the selector and nrGain the value.
        int ret = HitvManager.getInstance().excuteCommandSet(36989, nrType, nrGain);
        HiMwLogTool.info(TAG, "type:" + nrType + ", gain" + nrGain +retStatu(ret));
        return ret;
    }

    @Override
    public int getNrGain(int nrType){
        // Returns the gain for the given selector.
        int ret = HitvManager.getInstance().excuteCommandGet(36990, nrType);
        HiMwLogTool.info(TAG, "type:" + nrType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setSatGain(int SatType, int SatGain){
        // SatType is the selector and SatGain the value.
        int ret = HitvManager.getInstance().excuteCommandSet(36983, SatType, SatGain);
        HiMwLogTool.info(TAG, "SatType:" + SatType + ", SatGain:" + SatGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getSatGain(int SatType){
        // Returns the gain for the given selector.
        int ret = HitvManager.getInstance().excuteCommandGet(36984, SatType);
        HiMwLogTool.info(TAG, "type:" + SatType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setSharpGain(SharpGainInfo stSharpGain) {
        // A null argument returns -1 before any Parcel is obtained.
        if (stSharpGain == null) {
            HiMwLogTool.error(TAG, "stSharpGain is null");
            return -1;
        }

        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The LTI gain comes first, then the h, v and d peak ratios, the same order getSharpGain
        // reads back.
        source.writeInt(36977);
        source.writeInt(stSharpGain.getLtiGain());
        source.writeInt(stSharpGain.gethPeakRatio());
        source.writeInt(stSharpGain.getvPeakRatio());
        source.writeInt(stSharpGain.getdPeakRatio());
        int ret = HitvManager.getInstance().invoke(source, reply);
        HiMwLogTool.info(TAG, "" + stSharpGain.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return ret;
    }

    @Override
    public SharpGainInfo getSharpGain() {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(36978);
        // On failure this object is returned with constructor defaults.
        SharpGainInfo sharpGain = new SharpGainInfo();
        int ret = HitvManager.getInstance().invoke(source, reply);
        if (ret != 0) {
            HiMwLogTool.error(TAG, "invoke execute fail, ret:" + ret);
            source.recycle();
            reply.recycle();
            return sharpGain;
        }
        // Four reads in the same order setSharpGain writes.
        sharpGain.SetLtiGain(reply.readInt());
        sharpGain.SethPeakRatio(reply.readInt());
        sharpGain.SetvPeakRatio(reply.readInt());
        sharpGain.SetdPeakRatio(reply.readInt());
        HiMwLogTool.info(TAG, sharpGain.toString() + retStatu(ret));
        source.recycle();
        reply.recycle();
        return sharpGain;
    }

    @Override
    public int setMplusMode(int Mode){
        // Forwards Mode unchanged and returns the setter's code.
        int ret = HitvManager.getInstance().excuteCommandSet(37012, Mode);
        HiMwLogTool.info(TAG, "Mode:" + Mode + (ret));
        return ret;
    }

    @Override
    public int getMplusMode(){
        // Here ret is the mode value, not a status code.
        int ret = HitvManager.getInstance().excuteCommandGet(37013);
        HiMwLogTool.info(TAG, "Mode:" + ret);
        return ret;
    }

    @Override
    public int upgradeExtChip(int Type, String Path, int FlashAddr) {
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request mixes types: int Type, then Path through writeString, then int FlashAddr.
        // The reading side has to consume them in exactly this order.
        source.writeInt(36996);
        source.writeInt(Type);
        source.writeString(Path);
        source.writeInt(FlashAddr);
        int ret = HitvManager.getInstance().invoke(source, reply);
        source.recycle();
        reply.recycle();
        // Logging after recycle uses only the arguments and ret, not the Parcels.
        HiMwLogTool.info(TAG, "File package Type:" + Type +", Path:" + Path +", FlashAddr" +FlashAddr+retStatu(ret));
        return ret;
    }

    @Override
    public int setPanelComVoltage(int voltage){
        // Forwards the voltage without checking it against GetPanelComVoltageRange; a caller
        // wanting bounds must fetch them first.
        int ret = HitvManager.getInstance().excuteCommandSet(36997, voltage);
        HiMwLogTool.info(TAG, "voltage:" + voltage +retStatu(ret));
        return ret;
    }

    @Override
    public int[] GetPanelComVoltageRange(){
        // Slot 0 holds the minimum and slot 1 the maximum. The array starts zeroed, so a failed
        // invoke returns {0, 0}.
        int[] comVoltage = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37039);
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret == 0) {
            comVoltage[0] = reply.readInt();
            comVoltage[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "minComVoltage: " + comVoltage[0] +"maxComVoltage: " + comVoltage[1]);
        source.recycle();
        reply.recycle();
        return comVoltage;
    }

    @Override
    public int getPanelComVoltage(){
        // Returns the voltage value itself.
        int ret = HitvManager.getInstance().excuteCommandGet(36998);
        HiMwLogTool.info(TAG, "voltage:" + ret);
        return ret;
    }

    @Override
    public int setPanelDrvCurrent(int DrvCurrent){
        // Forwards the drive current without a range check.
        int ret = HitvManager.getInstance().excuteCommandSet(36999, DrvCurrent);
        HiMwLogTool.info(TAG, "DrvCurrent:" + DrvCurrent +retStatu(ret));
        return ret;
    }

    @Override
    public int[] GetPanelDrvCurrentRange(){
        // Slot 0 is the minimum and slot 1 the maximum; the result is {0, 0} on failure.
        int[] drvCurrent = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37040);
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret == 0) {
            drvCurrent[0] = reply.readInt();
            drvCurrent[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "minDrvCurrent: " + drvCurrent[0] +"maxDrvCurrent: " + drvCurrent[1]);
        source.recycle();
        reply.recycle();
        return drvCurrent;
    }

    @Override
    public int getPanelDrvCurrent(){
        // Returns the drive current itself.
        int ret = HitvManager.getInstance().excuteCommandGet(37000);
        HiMwLogTool.info(TAG, "DrvCurrent:" + ret);
        return ret;
    }

    @Override
    public int setPanelEmphasis(int Emphasis){
        // Forwards the emphasis value without a range check.
        int ret = HitvManager.getInstance().excuteCommandSet(37001, Emphasis);
        HiMwLogTool.info(TAG, "Emphasis:" + Emphasis +retStatu(ret));
        return ret;
    }

    @Override
    public int[] GetPanelEmphasisRange(){
        // Slot 0 is the minimum and slot 1 the maximum; the result is {0, 0} on failure.
        int[] emphasis = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37041);
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret == 0) {
            emphasis[0] = reply.readInt();
            emphasis[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "minEmphasis: " + emphasis[0] +"maxEmphasis: " + emphasis[1]);
        source.recycle();
        reply.recycle();
        return emphasis;
    }

    @Override
    public int getPanelEmphasis(){
        // Returns the emphasis value itself.
        int ret = HitvManager.getInstance().excuteCommandGet(37002);
        HiMwLogTool.info(TAG, "Emphasis:" + ret);
        return ret;
    }

    @Override
    public int setPanelSpreadRatio(int RatioValue){
        // Forwards the ratio without a range check.
        int ret = HitvManager.getInstance().excuteCommandSet(37003, RatioValue);
        HiMwLogTool.info(TAG, "RatioValue:" + RatioValue +retStatu(ret));
        return ret;
    }

    @Override
    public int[] GetPanelSpreadRatioRange(){
        // Slot 0 is the minimum and slot 1 the maximum; the result is {0, 0} on failure.
        int[] spreadRatio = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37042);
        int ret = HitvManager.getInstance().invoke(source, reply);
        if (ret == 0) {
            spreadRatio[0] = reply.readInt();
            spreadRatio[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "minSpreadRatio: " + spreadRatio[0] + "maxSpreadRatio: " + spreadRatio[1]);
        source.recycle();
        reply.recycle();
        return spreadRatio;
    }

    @Override
    public int getPanelSpreadRatio(){
        // Returns the ratio itself.
        int ret = HitvManager.getInstance().excuteCommandGet(37004);
        HiMwLogTool.info(TAG, "RatioValue:" + ret);
        return ret;
    }

    @Override
    public int setPanelSpreadFreq(int FreqValue){
        // Forwards the frequency without a range check.
        int ret = HitvManager.getInstance().excuteCommandSet(37005, FreqValue);
        HiMwLogTool.info(TAG, "FreqValue:" + FreqValue +retStatu(ret));
        return ret;
    }

    @Override
    public int[] GetPanelSpreadFreqRange(){
        // Slot 0 is the minimum and slot 1 the maximum; the result is {0, 0} on failure.
        int[] spreadFreq = new int[2];
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37043);
        int ret = HitvManager.getInstance().invoke(source, reply);
        if (ret == 0) {
            spreadFreq[0] = reply.readInt();
            spreadFreq[1] = reply.readInt();
        }
        HiMwLogTool.info(TAG, "minSpreadFreq: " + spreadFreq[0] +"maxSpreadFreq: " + spreadFreq[1]);
        source.recycle();
        reply.recycle();
        return spreadFreq;
    }

    @Override
    public int getPanelSpreadFreq(){
        // Returns the frequency itself.
        int ret = HitvManager.getInstance().excuteCommandGet(37006);
        HiMwLogTool.info(TAG, "FreqValue:" + ret);
        return ret;
    }

    @Override
    public int enablePanelSpread(boolean bEnable){
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(37007, bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "bEnable:" + bEnable +retStatu(ret));
        return ret;
    }

    @Override
    public boolean isPanelSpreadEnable(){
        // Exactly 1 means enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(37008);
        HiMwLogTool.info(TAG, "bEnable:" + (1 == ret));
        return 1 == ret;
    }

    @Override
    public int GetPanelIntfType(){
        // Returns the interface type value unchanged.
        int ret = HitvManager.getInstance().excuteCommandGet(37044);
        HiMwLogTool.info(TAG, "panelIntfType:" +ret);
        return ret;
    }

    @Override
    public String getPanelBinVersionInfo(){
        // Keeps its initial value unless invoke returns 0 and readString replaces it.
        String strName = "";
        Parcel source = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        source.writeInt(37009);
        int ret = HitvManager.getInstance().invoke(source,  reply);
        if (ret == 0) {
            strName = reply.readString();
        }
        source.recycle();
        reply.recycle();
        HiMwLogTool.info(TAG, "version:" + strName);
        return strName;
    }

    @Override
    public int setAudioOutputDelay(int Type, int DelayMs){
        // Type is the selector and DelayMs the value, in that argument order.
        int ret = HitvManager.getInstance().excuteCommandSet(37010, Type, DelayMs);
        HiMwLogTool.info(TAG, "Type:" + Type +", DelayMs:" + DelayMs + retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioOutputDelay(int Type){
        // Returns the delay for the given Type selector.
        int ret = HitvManager.getInstance().excuteCommandGet(37011, Type);
        HiMwLogTool.info(TAG, "Type:" + Type +", DelayMs:" + ret);
        return ret;
    }

    @Override
    public int enableTvdPedestal(boolean bEnable){
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(37014, bEnable ? 1 : 0);
        HiMwLogTool.info(TAG, "bEnable:" + bEnable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isTvdPedestalEnable(){
        // Exactly 1 means enabled.
        int enable = HitvManager.getInstance().excuteCommandGet(37015);
        HiMwLogTool.info(TAG, "bEnable:" + (1 == enable));
        return 1 == enable;
    }

    @Override
    public int setSinkDelay(int u32DelayMs){
        // Forwards the delay value unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(37024, u32DelayMs);
        HiMwLogTool.info(TAG, "u32DelayMs:" +u32DelayMs + retStatu(ret));
        return ret;
    }

    @Override
    public int getSinkDelay(){
        // Returns the delay value itself.
        int ret = HitvManager.getInstance().excuteCommandGet(37025);
        HiMwLogTool.info(TAG, "u32DelayMs:" +ret);
        return ret;
    }

    @Override
    public int enableLogRecord(boolean onoff) {
        // Sends the flag as 1 or 0 through the one-argument form of excuteCommandGet and returns
        // that call's int result.
        int ret = HitvManager.getInstance().excuteCommandGet(37045 , onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLogRecordable() {
        // Exactly 1 means recording is on.
        int ret = HitvManager.getInstance().excuteCommandGet(37046);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    @Override
    public int startUsbSpeedTest(String path) {
        // Passes the path through the string setter form; the raw result is logged directly rather
        // than through retStatu.
        int ret = HitvManager.getInstance().excuteCommandSetStr(37049 , path);
        HiMwLogTool.info(TAG, "path:" + path + ", ret:" + ret);
        return ret;
    }

    @Override
    public int setTpvOOBEMode(boolean onoff) {
        // Encodes the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(37050, onoff ? 1 : 0);
        HiMwLogTool.info(TAG, "setTpvOOBEMode:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTpvOOBEMode() {
        // Returns true only for exactly 1.
        int ret = HitvManager.getInstance().excuteCommandGet(37051);
        HiMwLogTool.info(TAG, "getTpvOOBEMode:" + (1 == ret));
        return (ret == 1);
    }

}
