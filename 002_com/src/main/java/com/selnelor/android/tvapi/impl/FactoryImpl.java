/*
 * Implements the Factory API by turning each call into a numbered command for the HitvManager
 * singleton and passing back its integer, string or decoded reply. Simple values go through
 * excuteCommandSet and excuteCommandGet or their Str variants. Structured values are packed into a
 * request Parcel whose first int is the command id, sent with invoke, and read back field by field
 * from a reply Parcel in a fixed order. Setters send true as 1 and false as 0; the is-getters
 * count only 1 as true. One lazily created instance is shared, and it reads HitvManager's native
 * context once when built.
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
 * Methods that talk to HitvManager pick a fixed command id, forward their arguments and return the
 * result without retrying or caching. Where a setter and a getter form a pair, the getter's id is
 * the setter's plus one: 36873 and 36874 for the LVDS flag, 36979 and 36980 for the ACM gain,
 * 61823 and 61824 for the model index. A new pair keeps that spacing.
 */
public class FactoryImpl extends Factory {
    private static final String TAG = "HiMW_FactoryImpl";

    /**
     * Holds the one shared instance. Being volatile, the write made in getInstance is seen by
     * other threads, so the unlocked first null check there reads either null or a fully built
     * object, never a partly constructed one.
     */
    private static volatile FactoryImpl factoryImplinstance = null;

    /**
     * Returns the shared instance and creates it on first use. The outer check avoids taking the
     * class lock once the instance exists. The inner check, made under the lock, stops two threads
     * that both saw null from each building an instance. Construction calls
     * HitvManager.getInstance(), so that singleton must be usable before the first call here. The
     * debug line is written on every call, not only on creation.
     */
    public static FactoryImpl getInstance() {
        if (factoryImplinstance == null) {
            synchronized (FactoryImpl.class) {
                if (factoryImplinstance == null) {
                    factoryImplinstance = new FactoryImpl();
                }
            }
        }
        HiMwLogTool.d(TAG, "FactoryImpl  :" + factoryImplinstance);
        return factoryImplinstance;
    }

    /**
     * Instance list. getPanelDescription and getModelNameDescription declare locals of the same
     * name, so their split results go to those locals and are not stored in this field.
     */
    private ArrayList<String> demo = new ArrayList<String>();

    /**
     * Copy of HitvManager's native context, taken once in the constructor. Nothing in this class
     * assigns it again, so a later change on HitvManager's side is not picked up here.
     */
    @SuppressWarnings("unused")
    private long mNativeContext;

    /**
     * Command ids for the customer string calls. Each is written as a plain literal rather than
     * derived from CMD_CUSTOMER_START, so changing the start value moves none of the others.
     */
    private static final int CMD_CUSTOMER_START = 61696;
    private static final int CMD_CUSTOMER_SETPANELINDEXVALUE = 61821;
    private static final int CMD_CUSTOMER_GETPANELINDEXVALUE = 61822;
    private static final int CMD_CUSTOMER_SETMODELINDEXVALUE = 61823;
    private static final int CMD_CUSTOMER_GETMODELINDEXVALUE = 61824;
    private static final int CMD_CUSTOMER_GETMODELNAMEDESVALUE = 61825;

    /**
     * Private, so instances come only through getInstance. It captures the native context when the
     * singleton is first built.
     */
    private FactoryImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the suffix added to log lines. Zero counts as success and any other value as failure,
     * and the raw code is kept either way. For ret = -1 it gives ", execute failed   ret = -1",
     * and for 0 it gives ", execute successed   ret = 0". It only formats text and never changes
     * what a method returns.
     */
    private String retStatu(int ret) {
        return ", execute " + ((0 == ret) ? "successed" : "failed") + "   ret = " + ret;
    }

    /**
     * Sends a command with no argument through excuteCommandSet and returns HitvManager's code
     * unchanged. retStatu reads 0 as success in the log.
     */
    @Override
    public int autoCalibration() {
        int ret = HitvManager.getInstance().excuteCommandSet(36864);
        HiMwLogTool.i(TAG, "" + retStatu(ret));
        return ret;
    }

    /**
     * The request is id 36866 followed by the input source. The reply is read as six ints: red,
     * green and blue gain, then red, green and blue offset. That order must match what the other
     * side writes, or values land in the wrong fields. ret is only logged, because the six reads
     * run whatever invoke returned.
     */
    @Override
    public ADCCalibrationInfo getADCGainOffset(int inputsource) {
        // Both parcels come from Android's Parcel pool and go back through recycle() at the end.
        // Neither may be used after it is recycled.
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36866);
        fromAppPacel.writeInt(inputsource);
        // invoke fills replyAppPacel. Its int return is kept here only for the log line.
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        ADCCalibrationInfo caliInfo = new ADCCalibrationInfo();
        // Reads take values from the reply in sequence. Swapping any two of these six lines shifts
        // every later field.
        caliInfo.setrGain(replyAppPacel.readInt());
        caliInfo.setgGain(replyAppPacel.readInt());
        caliInfo.setbGain(replyAppPacel.readInt());
        caliInfo.setrOffset(replyAppPacel.readInt());
        caliInfo.setgOffset(replyAppPacel.readInt());
        caliInfo.setbOffset(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + caliInfo.toString() + retStatu(ret));
        // Recycling comes after every read and after the log line, because a parcel's contents are
        // released once it goes back to the pool.
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return caliInfo;
    }

    /**
     * The null check runs before any Parcel is obtained, so the -1 early return leaves nothing to
     * recycle. Otherwise the request is id 36865, the input source, then the six ints in the same
     * gain-then-offset order that getADCGainOffset reads. HitvManager's code is returned.
     */
    @Override
    public int setADCGainOffset(int inputsource, ADCCalibrationInfo caliInfo) {
        if (caliInfo == null) {
            HiMwLogTool.e(TAG, "caliInfo is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36865);
        fromAppPacel.writeInt(inputsource);
        fromAppPacel.writeInt(caliInfo.getrGain());
        fromAppPacel.writeInt(caliInfo.getgGain());
        fromAppPacel.writeInt(caliInfo.getbGain());
        fromAppPacel.writeInt(caliInfo.getrOffset());
        fromAppPacel.writeInt(caliInfo.getgOffset());
        fromAppPacel.writeInt(caliInfo.getbOffset());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + caliInfo.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * The request is id 36868 plus the colour temperature level. The six reply ints go straight
     * into the ColorTempInfo constructor, and the status is only logged.
     */
    @Override
    public ColorTempInfo getColorTemp(int colorTempLevel) {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36868);
        fromAppPacel.writeInt(colorTempLevel);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        // Java evaluates arguments left to right, so the first readInt fills the first constructor
        // parameter, the second fills the second, and so on. The constructor therefore receives
        // the reply values in exactly the order they sit in the parcel.
        ColorTempInfo colorTempInfo = new ColorTempInfo(replyAppPacel.readInt(), replyAppPacel.readInt(),
                replyAppPacel.readInt(), replyAppPacel.readInt(), replyAppPacel.readInt(), replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + colorTempInfo.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return colorTempInfo;
    }

    /**
     * Same null guard and -1 result as setADCGainOffset. The request is id 36867, the colour
     * temperature level, then red, green and blue gain followed by red, green and blue offset.
     */
    @Override
    public int setColorTemp(int colorTempLevel, ColorTempInfo info) {
        if (info == null) {
            HiMwLogTool.e(TAG, "info is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36867);
        fromAppPacel.writeInt(colorTempLevel);
        fromAppPacel.writeInt(info.getrGain());
        fromAppPacel.writeInt(info.getgGain());
        fromAppPacel.writeInt(info.getbGain());
        fromAppPacel.writeInt(info.getrOffset());
        fromAppPacel.writeInt(info.getgOffset());
        fromAppPacel.writeInt(info.getbOffset());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + info.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * Sends only id 36993 and reads four ints: gain minimum, gain maximum, offset minimum, offset
     * maximum. Like the other object getters, it fills every field whatever ret is.
     */
    @Override
    public ADCGainOffsetScope getADCGainOffsetScope() {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36993);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        ADCGainOffsetScope adcScope = new ADCGainOffsetScope();
        adcScope.setGainMin(replyAppPacel.readInt());
        adcScope.setGainMax(replyAppPacel.readInt());
        adcScope.setOffsetMin(replyAppPacel.readInt());
        adcScope.setOffsetMax(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + adcScope.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return adcScope;
    }

    /**
     * The request is id 36870 and the item. Five points are read back in the order x0, x25, x50,
     * x75, x100, the same order setNLAPoint writes after its item.
     */
    @Override
    public NLAPointInfo getNLAPoint(int item) {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36870);
        fromAppPacel.writeInt(item);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);

        NLAPointInfo info = new NLAPointInfo();
        info.setX0(replyAppPacel.readInt());
        info.setX25(replyAppPacel.readInt());
        info.setX50(replyAppPacel.readInt());
        info.setX75(replyAppPacel.readInt());
        info.setX100(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + info.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return info;
    }

    /**
     * Returns -1 without any call to HitvManager when info is null. Otherwise the request is id
     * 36869, the item and the five points, and the call returns HitvManager's code.
     */
    @Override
    public int setNLAPoint(int item, NLAPointInfo info) {
        if (info == null) {
            HiMwLogTool.e(TAG, "info is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36869);
        fromAppPacel.writeInt(item);
        fromAppPacel.writeInt(info.getX0());
        fromAppPacel.writeInt(info.getX25());
        fromAppPacel.writeInt(info.getX50());
        fromAppPacel.writeInt(info.getX75());
        fromAppPacel.writeInt(info.getX100());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + info.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * The int from excuteCommandGet is returned as the value itself. No separate status comes
     * back, so the log shows the value and no retStatu suffix.
     */
    @Override
    public int getNLAItem() {
        int ret = HitvManager.getInstance().excuteCommandGet(36973);
        HiMwLogTool.i(TAG, "NLAItem:" + ret);

        return ret;
    }

    /**
     * The item goes through unchecked under id 36972, one below the 36973 query used by
     * getNLAItem.
     */
    @Override
    public int setNLAItem(int item) {
        int ret = HitvManager.getInstance().excuteCommandSet(36972, item);
        HiMwLogTool.i(TAG, "NLAItem:" + item + retStatu(ret));

        return ret;
    }

    /**
     * The request carries only id 36872. The rectangle is read as x, y, w, h, the same order
     * setOverscan writes, and the fields are filled even when ret is non-zero.
     */
    @Override
    public RectInfo getOverscan() {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36872);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        RectInfo rectInfo = new RectInfo();
        rectInfo.setX(replyAppPacel.readInt());
        rectInfo.setY(replyAppPacel.readInt());
        rectInfo.setW(replyAppPacel.readInt());
        rectInfo.setH(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + rectInfo.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return rectInfo;
    }

    /**
     * There is no null guard: a null rect throws NullPointerException at rect.getX(). The four
     * values go out as x, y, w, h after id 36871.
     */
    @Override
    public int setOverscan(RectInfo rect) {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36871);
        fromAppPacel.writeInt(rect.getX());
        fromAppPacel.writeInt(rect.getY());
        fromAppPacel.writeInt(rect.getW());
        fromAppPacel.writeInt(rect.getH());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + rect.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * Only a result of exactly 1 counts as enabled. A result of 0, 2 or any negative code gives
     * false, so a failed query reads the same as disabled.
     */
    @Override
    public boolean isLvdsEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36874);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));

        return (1 == ret);
    }

    /**
     * true is sent as 1 and false as 0, the same encoding the is-getters compare against.
     */
    @Override
    public int enableLvds(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36873, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));

        return ret;
    }

    /**
     * LVDS spread flag. It uses 36876 to query and 36875 to set, with the same 1-only rule as
     * isLvdsEnable.
     */
    @Override
    public boolean isLvdsSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36876);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));

        return (1 == ret);
    }

    @Override
    public int enableLvdsSpread(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36875, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));

        return ret;
    }

    /**
     * The LVDS ratio, frequency, drive current and common voltage getters each return
     * excuteCommandGet's int directly and log it. Each has a matching setter whose id is one
     * lower.
     */
    @Override
    public int getLvdsSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36878);
        HiMwLogTool.i(TAG, "SpreadRatio:" + ret);
        return ret;
    }

    /**
     * The ratio is passed through with no range check. Whatever int the caller gives is sent under
     * 36877.
     */
    @Override
    public int setLvdsSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(36877, ratio);
        HiMwLogTool.i(TAG, "ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36880);
        HiMwLogTool.i(TAG, "SpreadFreq:" + ret);
        return ret;
    }

    @Override
    public int setLvdsSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(36879, freq);
        HiMwLogTool.i(TAG, "SpreadFreq:" + freq + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsDrvCurrent() {
        int ret = HitvManager.getInstance().excuteCommandGet(36882);
        HiMwLogTool.i(TAG, "DrvCurrent:" + ret);
        return ret;
    }

    @Override
    public int setLvdsDrvCurrent(int current) {
        int ret = HitvManager.getInstance().excuteCommandSet(36881, current);
        HiMwLogTool.i(TAG, "DrvCurrent:" + current + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsComVoltage() {
        int ret = HitvManager.getInstance().excuteCommandGet(36884);
        HiMwLogTool.i(TAG, "voltage:" + ret);
        return ret;
    }

    @Override
    public int setLvdsComVoltage(int voltage) {
        int ret = HitvManager.getInstance().excuteCommandSet(36883, voltage);
        HiMwLogTool.i(TAG, "voltage:" + voltage + retStatu(ret));

        return ret;
    }

    /**
     * Bit mode, map, swap and format use a later id block, 37028 to 37035, than the other LVDS
     * settings, but they keep the same set-then-get pairing.
     */
    @Override
    public int getLvdsBitMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37029);
        HiMwLogTool.i(TAG, "bitWidth:" + ret);
        return ret;
    }

    @Override
    public int setLvdsBitMode(int bitWidth) {
        int ret = HitvManager.getInstance().excuteCommandSet(37028, bitWidth);
        HiMwLogTool.i(TAG, "bitWidth:" + bitWidth + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsMap() {
        int ret = HitvManager.getInstance().excuteCommandGet(37031);
        HiMwLogTool.i(TAG, "map:" + ret);
        return ret;
    }

    @Override
    public int setLvdsMap(int map) {
        int ret = HitvManager.getInstance().excuteCommandSet(37030, map);
        HiMwLogTool.i(TAG, "map:" + map + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsSwap() {
        int ret = HitvManager.getInstance().excuteCommandGet(37033);
        HiMwLogTool.i(TAG, "swap:" + ret);
        return ret;
    }

    @Override
    public int setLvdsSwap(int swap) {
        int ret = HitvManager.getInstance().excuteCommandSet(37032, swap);
        HiMwLogTool.i(TAG, "swap:" + swap + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsFormat() {
        int ret = HitvManager.getInstance().excuteCommandGet(37035);
        HiMwLogTool.i(TAG, "format:" + ret);
        return ret;
    }

    @Override
    public int setLvdsFormat(int format) {
        int ret = HitvManager.getInstance().excuteCommandSet(37034, format);
        HiMwLogTool.i(TAG, "format:" + format + retStatu(ret));

        return ret;
    }

    /**
     * Sends id 37036 with no argument and returns its code. This class caches no LVDS value, so
     * every LVDS getter queries HitvManager afresh after a reset.
     */
    @Override
    public int resetLvdsSetting() {
        int ret = HitvManager.getInstance().excuteCommandSet(37036);
        HiMwLogTool.i(TAG, "" + retStatu(ret));
        return ret;
    }

    /**
     * DDR spread block: the flag uses 36885 and 36886, the ratio 36887 and 36888, and the
     * frequency 36889 and 36890. All follow the 1/0 flag and raw-int conventions used for LVDS.
     */
    @Override
    public boolean isDdrSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36886);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));

        return (1 == ret);
    }

    @Override
    public int enableDdrSpread(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36885, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));

        return ret;
    }

    @Override
    public int getDdrSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36888);
        HiMwLogTool.i(TAG, "ratio:" + ret);

        return ret;
    }

    @Override
    public int setDdrSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(36887, ratio);
        HiMwLogTool.i(TAG, "ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getDdrSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36890);
        HiMwLogTool.i(TAG, "freq:" + ret);

        return ret;
    }

    /**
     * Frequency is forwarded as given under 36889, and HitvManager's code is returned with a
     * retStatu log suffix.
     */
    @Override
    public int setDdrSpreadFreq(int freq) {

        int ret = HitvManager.getInstance().excuteCommandSet(36889, freq);
        HiMwLogTool.i(TAG, "freq:" + freq + retStatu(ret));

        return ret;
    }

    /**
     * eMMC spread block, mirroring the DDR methods: flag 37018 and 37019, ratio 37020 and 37021,
     * frequency 37022 and 37023.
     */
    @Override
    public boolean isEmmcSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37019);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));

        return (1 == ret);
    }

    @Override
    public int enableEmmcSpread(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(37018, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));

        return ret;
    }

    @Override
    public int getEmmcSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(37021);
        HiMwLogTool.i(TAG, "ratio:" + ret);

        return ret;
    }

    @Override
    public int setEmmcSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(37020, ratio);
        HiMwLogTool.i(TAG, "ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getEmmcSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(37023);
        HiMwLogTool.i(TAG, "freq:" + ret);

        return ret;
    }

    @Override
    public int setEmmcSpreadFreq(int freq) {

        int ret = HitvManager.getInstance().excuteCommandSet(37022, freq);
        HiMwLogTool.i(TAG, "freq:" + freq + retStatu(ret));

        return ret;
    }

    /**
     * Gamma travels as one raw int. The getter's result is the gamma value itself, while setGamma
     * returns a status code.
     */
    @Override
    public int getGamma() {
        int ret = HitvManager.getInstance().excuteCommandGet(36892);
        HiMwLogTool.i(TAG, "gamma:" + ret);

        return ret;
    }

    @Override
    public int setGamma(int gamma) {
        int ret = HitvManager.getInstance().excuteCommandSet(36891, gamma);
        HiMwLogTool.i(TAG, "gamma:" + gamma + retStatu(ret));

        return ret;
    }

    /**
     * Returns the current test pattern index as excuteCommandGet gives it back. The setter below
     * sends its index with no range check.
     */
    @Override
    public int getTestPattern() {
        int ret = HitvManager.getInstance().excuteCommandGet(36894);
        HiMwLogTool.i(TAG, "index:" + ret);

        return ret;
    }

    @Override
    public int setTestPattern(int index) {
        int ret = HitvManager.getInstance().excuteCommandSet(36893, index);
        HiMwLogTool.i(TAG, "index:" + index + retStatu(ret));

        return ret;
    }

    /**
     * Setter listed before its getter. The flag goes as 1 or 0 under 36895, and isAgingModeEnable
     * reads 36896.
     */
    @Override
    public int enableAgingMode(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36895, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isAgingModeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36896);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));

        return (1 == ret);
    }

    /**
     * Takes no argument. The code returned is HitvManager's and is logged through retStatu.
     */
    @Override
    public int resetNVM() {
        int ret = HitvManager.getInstance().excuteCommandSet(36897);
        HiMwLogTool.i(TAG, "" + retStatu(ret));

        return ret;
    }

    /**
     * Unlike the object getters above, this one reads the reply only when invoke returns 0. On
     * success index[0] holds the value logged as the index and index[1] the one logged as the
     * total. On failure both keep the 0 from array creation, so ret = -1 yields {0, 0}.
     */
    @Override
    public int[] getPanelIndex() {
        int[] index = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36899);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        // Guarding the reads means a failed call leaves the array untouched instead of filling it
        // from the reply parcel.
        if (ret == 0) {
            index[0] = replyAppPacel.readInt();
            index[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "index: " + index[0] + " total: " + index[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return index;
    }

    /**
     * Sends only the index, through excuteCommandSet under 36898, one below the 36899 that
     * getPanelIndex sends through invoke.
     */
    @Override
    public int setPanelIndex(int index) {
        int ret = HitvManager.getInstance().excuteCommandSet(36898, index);
        HiMwLogTool.i(TAG, "index:" + index + retStatu(ret));

        return ret;
    }

    /**
     * Fetches one string under 36971 and splits it on '/', so "P1/P2/P3" gives three entries.
     * String.split drops trailing empty pieces, so "P1/P2/" gives two. A null string would throw
     * NullPointerException at split.
     */
    @Override
    public String[] getPanelDescription() {
        String str = "";
        str = HitvManager.getInstance().excuteCommandGetStr(36971);
        HiMwLogTool.i(TAG, "" + str);

        String[] demo = str.split("/");
        return demo;
    }

    /**
     * Unlike setPanelIndex, the model index travels as a string through excuteCommandSetStr.
     * getModelIndex returns it unparsed.
     */
    @Override
    public int setModelIndex(String Model) {
        int ret = HitvManager.getInstance().excuteCommandSetStr(CMD_CUSTOMER_SETMODELINDEXVALUE, Model);
        HiMwLogTool.i(TAG, "setModelIndex:" + Model + retStatu(ret));

        return ret;
    }

    @Override
    public String getModelIndex() {
        String Model = HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETMODELINDEXVALUE);
        HiMwLogTool.i(TAG, "getModelIndex:" + Model);

        return Model;
    }

    /**
     * Same '/' splitting as getPanelDescription, applied to the string returned for
     * CMD_CUSTOMER_GETMODELNAMEDESVALUE.
     */
    @Override
    public String[] getModelNameDescription() {
        String str = "";
        str = HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETMODELNAMEDESVALUE);
        HiMwLogTool.i(TAG, "getModelNameDescription, " + str);

        String[] demo = str.split("/");
        return demo;
    }

    /**
     * Plain int query under 36901. Its setter sends the number under 36900.
     */
    @Override
    public int getATVIniChn() {
        int ret = HitvManager.getInstance().excuteCommandGet(36901);
        HiMwLogTool.i(TAG, "number:" + ret);

        return ret;
    }

    @Override
    public int setATVIniChn(int number) {
        int ret = HitvManager.getInstance().excuteCommandSet(36900, number);
        HiMwLogTool.i(TAG, "number:" + number + retStatu(ret));

        return ret;
    }

    /**
     * The mirror mode goes both ways as a raw int. The meaning of its values is decided on
     * HitvManager's side, not here.
     */
    @Override
    public int getPanelFlipMirror() {
        int ret = HitvManager.getInstance().excuteCommandGet(36903);
        HiMwLogTool.i(TAG, "mirrormode:" + ret);

        return ret;
    }

    @Override
    public int setPanelFlipMirror(int mirrormode) {
        int ret = HitvManager.getInstance().excuteCommandSet(36902, mirrormode);
        HiMwLogTool.i(TAG, "mirrormode:" + mirrormode + retStatu(ret));
        return ret;
    }

    /**
     * The division type uses ids 37063 to read and 37062 to write, and the int passes through
     * unchanged.
     */
    @Override
    public int getPanelDivisionType() {
        int ret = HitvManager.getInstance().excuteCommandGet(37063);
        HiMwLogTool.i(TAG, "getPanelDivision :" + ret);
        return ret;
    }

    @Override
    public int setPanelDivisionType(int divisiontype) {
        int ret = HitvManager.getInstance().excuteCommandSet(37062, divisiontype);
        HiMwLogTool.i(TAG, "setPanelDivisionType:" + divisiontype + retStatu(ret));
        return ret;
    }

    /**
     * The rotation int is sent under 36994 with no check; getWindowRotation reads it back under
     * 36995.
     */
    @Override
    public int setWindowRotation(int Rotation) {

        int ret = HitvManager.getInstance().excuteCommandSet(36994, Rotation);
        HiMwLogTool.i(TAG, "Rotation:" + Rotation + retStatu(ret));

        return ret;
    }

    @Override
    public int getWindowRotation() {

        int ret = HitvManager.getInstance().excuteCommandGet(36995);
        HiMwLogTool.i(TAG, "Rotation:" + ret);

        return ret;
    }

    /**
     * The watchdog enable flag uses 36904 and 36905. Its time value, set in setWdgTime, has its
     * own pair, 37037 and 37038.
     */
    @Override
    public boolean isWdtEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36905);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enableWdt(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36904, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * The time is sent as a plain int under 37037; no unit conversion happens here.
     */
    @Override
    public int setWdgTime(int time) {
        int ret = HitvManager.getInstance().excuteCommandSet(37037, time);
        HiMwLogTool.i(TAG, "time:" + time + retStatu(ret));
        return ret;
    }

    @Override
    public int getWdgTime() {
        int ret = HitvManager.getInstance().excuteCommandGet(37038);

        HiMwLogTool.i(TAG, "time:" + ret);
        return ret;
    }

    /**
     * UART flag under 36907 and 36906. The separate UART debug flag further down uses 37054 and
     * 37055.
     */
    @Override
    public boolean isUartEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36907);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enableUart(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36906, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * The DDC switch mode is an int, not a 1/0 flag, so it is returned unchanged rather than
     * tested against 1.
     */
    @Override
    public int getUartVgaDdcMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37017);
        HiMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setUartVgaDdcMode(int switchMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(37016, switchMode);
        HiMwLogTool.i(TAG, "mode:" + switchMode + retStatu(ret));
        return ret;
    }

    /**
     * Wake-on-LAN mode is a raw int under 37027, set through 37026.
     */
    @Override
    public int getWolMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37027);
        HiMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setWolMode(int WolMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(37026, WolMode);
        HiMwLogTool.i(TAG, "mode:" + WolMode + retStatu(ret));
        return ret;
    }

    /**
     * Overmodulation and frequency offset are each a raw int pair, 36908/36909 and 36910/36911,
     * logged with retStatu on the set side.
     */
    @Override
    public int getOverModulation() {
        int ret = HitvManager.getInstance().excuteCommandGet(36909);
        HiMwLogTool.i(TAG, "OverModulation:" + ret);
        return ret;
    }

    @Override
    public int setOverModulation(int over) {
        int ret = HitvManager.getInstance().excuteCommandSet(36908, over);
        HiMwLogTool.i(TAG, "OverModulation:" + over + retStatu(ret));
        return ret;
    }

    @Override
    public int getFrequencyOffset() {
        int ret = HitvManager.getInstance().excuteCommandGet(36911);
        HiMwLogTool.i(TAG, "offSet:" + ret);
        return ret;
    }

    @Override
    public int setFrequencyOffset(int offset) {
        int ret = HitvManager.getInstance().excuteCommandSet(36910, offset);
        HiMwLogTool.i(TAG, "offSet:" + offset + retStatu(ret));
        return ret;
    }

    /**
     * Single-argument form, id 37056. setTpvTestPatternVo sends the index plus three colour
     * components under 37057.
     */
    @Override
    public int setTpvTestPattern(int index) {
        int ret = HitvManager.getInstance().excuteCommandSet(37056, index);
        HiMwLogTool.i(TAG, "setTpvTestPattern, index:" + index + retStatu(ret));
        return ret;
    }

    /**
     * Passes four ints to excuteCommandSet in the order index, red, green, blue. Only the index
     * and status appear in the log line.
     */
    @Override
    public int setTpvTestPatternVo(int index, int red, int green, int blue) {
        int ret = HitvManager.getInstance().excuteCommandSet(37057, index, red,
                green, blue);
        HiMwLogTool.i(TAG, "setTpvTestPatternVo, index:" + index + retStatu(ret));
        return ret;
    }

    /**
     * Uses ids 37055 and 37054, separate from the plain UART flag at 36907 and 36906. The same
     * 1-only rule applies.
     */
    @Override
    public boolean isUartDebugEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37055);
        HiMwLogTool.i(TAG, "isUartEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enableUartDebug(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(37054, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enableUart, enable:" + onoff + retStatu(ret));
        return ret;
    }

    /**
     * The flag goes as 1 or 0 under 37052. getTpvBurnInMode reads 37053 and treats only 1 as on.
     */
    @Override
    public int setTpvBurnInMode(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(37052, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "setTpvBurnInMode, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTpvBurnInMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37053);
        HiMwLogTool.i(TAG, "getTpvBurnInMode, enable:" + (1 == ret));
        return (ret == 1);
    }

    /**
     * Bandwidth is a raw int, read under 36913 and set under 36912.
     */
    @Override
    public int getTunerBandwidth() {
        int ret = HitvManager.getInstance().excuteCommandGet(36913);
        HiMwLogTool.i(TAG, "bandwidth:" + ret);
        return ret;
    }

    @Override
    public int setTunerBandwidth(int bandwidth) {
        int ret = HitvManager.getInstance().excuteCommandSet(36912, bandwidth);
        HiMwLogTool.i(TAG, "bandwidth:" + bandwidth + retStatu(ret));
        return ret;
    }

    /**
     * Setter listed first. The noise-reduction threshold uses 36914 to write and 36915 to read,
     * and the AVC threshold below uses 36916 and 36917.
     */
    @Override
    public int setNRThreshold(int level) {
        int ret = HitvManager.getInstance().excuteCommandSet(36914, level);
        HiMwLogTool.i(TAG, "level:" + level + retStatu(ret));
        return ret;
    }

    @Override
    public int getNRThreshold() {
        int ret = HitvManager.getInstance().excuteCommandGet(36915);
        HiMwLogTool.i(TAG, "level:" + ret);
        return ret;
    }

    @Override
    public int setAVCThreshold(int level) {
        int ret = HitvManager.getInstance().excuteCommandSet(36916, level);
        HiMwLogTool.i(TAG, "level:" + level + retStatu(ret));
        return ret;
    }

    @Override
    public int getAVCThreshold() {
        int ret = HitvManager.getInstance().excuteCommandGet(36917);
        HiMwLogTool.i(TAG, "level:" + ret);
        return ret;
    }

    /**
     * The power-on mode is a raw int, written under 36918 and read under 36919.
     */
    @Override
    public int setPoweronMode(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(36918, mode);
        HiMwLogTool.i(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int getPoweronMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(36919);
        HiMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    /**
     * Power music flag, 36920 and 36921. Its track number and volume are separate int pairs below.
     */
    @Override
    public int enablePowerMusic(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36920, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isPowerMusicEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36921);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * The track number pair, 36924 and 36925, follows the volume pair, 36922 and 36923, in id
     * order, though the methods appear in the opposite order.
     */
    @Override
    public int setPowerMusicNo(int no) {
        int ret = HitvManager.getInstance().excuteCommandSet(36924, no);
        HiMwLogTool.i(TAG, "no:" + no + retStatu(ret));
        return ret;
    }

    @Override
    public int getPowerMusicNo() {
        int ret = HitvManager.getInstance().excuteCommandGet(36925);
        HiMwLogTool.i(TAG, "no:" + ret);
        return ret;
    }

    @Override
    public int setPowerMusicVol(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(36922, val);
        HiMwLogTool.i(TAG, "val:" + val + retStatu(ret));
        return ret;
    }

    @Override
    public int getPowerMusicVol() {
        int ret = HitvManager.getInstance().excuteCommandGet(36923);
        HiMwLogTool.i(TAG, "val:" + ret);
        return ret;
    }

    /**
     * Sends the bus number and the 1/0 flag as two arguments. The log line appends ret directly
     * rather than through retStatu, so it ends with the bare code.
     */
    @Override
    public int enableI2C(int i2cnum, boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36965, i2cnum, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "i2cnum:" + i2cnum + ", enable:" + onoff + ret);
        return ret;
    }

    /**
     * Queries one bus by passing i2cnum as the argument. Only a result of 1 means enabled.
     */
    @Override
    public boolean isI2CEnable(int i2cnum) {
        int ret = HitvManager.getInstance().excuteCommandGet(36966, i2cnum);
        HiMwLogTool.i(TAG, "i2cnum:" + i2cnum + ", enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * The suspend mode is a raw int under 36927; setSuspendMode writes it under 36926.
     */
    @Override
    public int getSuspendMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(36927);
        HiMwLogTool.i(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int setSuspendMode(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(36926, mode);
        HiMwLogTool.i(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     * Although the log calls it enable, the argument is an int index passed through unchanged,
     * with no 1/0 mapping.
     */
    @Override
    public int setTpvWifiTestMode(int index) {
        int ret = HitvManager.getInstance().excuteCommandSet(37058, index);
        HiMwLogTool.i(TAG, "setTpvWifiTestMode, enable:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public int getTpvWifiTestMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37059);
        HiMwLogTool.i(TAG, "getTpvWifiTestMode, enable:" + ret);
        return ret;
    }

    /**
     * The Wi-Fi state mode uses 37060 to write and 37061 to read. The int is passed as given.
     */
    @Override
    public int setTpvWifiStateMode(int index) {
        int ret = HitvManager.getInstance().excuteCommandSet(37060, index);
        HiMwLogTool.i(TAG, "==HBTEST======setTpvWifiStateMode enable:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public int getTpvWifiStateMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37061);
        HiMwLogTool.i(TAG, "getTpvWifiStateMode, enable:" + ret);
        return ret;
    }

    /**
     * VBO block: clock flag 36928 and 36929, spread flag 36930 and 36931, then ratio, frequency,
     * drive current and emphasis as raw int pairs up to 36939.
     */
    @Override
    public boolean isVBOClkEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36929);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (ret == 1);
    }

    @Override
    public int enableVBOClk(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36928, onOff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isVBOSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36931);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (ret == 1);
    }

    @Override
    public int enableVBOSpread(boolean onOff) {
        int ret = HitvManager.getInstance().excuteCommandSet(36930, onOff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onOff + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBOSpreadRadio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36933);
        HiMwLogTool.i(TAG, "ratio:" + ret);
        return ret;
    }

    @Override
    public int setVBOSpreadRadio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(36932, ratio);
        HiMwLogTool.i(TAG, "ratio:" + ratio + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBOSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36935);
        HiMwLogTool.i(TAG, "freq:" + ret);
        return ret;
    }

    @Override
    public int setVBOSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(36934, freq);
        HiMwLogTool.i(TAG, "freq:" + freq + retStatu(ret));
        return ret;
    }

    @Override
    public int getVBODrvCur() {
        int ret = HitvManager.getInstance().excuteCommandGet(36937);
        HiMwLogTool.i(TAG, "DrvCur:" + ret);
        return ret;
    }

    @Override
    public int setVBODrvCur(int current) {
        int ret = HitvManager.getInstance().excuteCommandSet(36936, current);
        HiMwLogTool.i(TAG, "DrvCur:" + current + retStatu(ret));
        return ret;
    }

    /**
     * Emphasis is returned as excuteCommandGet's raw int and logged.
     */
    @Override
    public int getVBOEmphasis() {
        int ret = HitvManager.getInstance().excuteCommandGet(36939);
        HiMwLogTool.i(TAG, "emphasis:" + ret);
        return ret;
    }

    @Override
    public int setVBOEmphasis(int emphasis) {
        int ret = HitvManager.getInstance().excuteCommandSet(36938, emphasis);
        HiMwLogTool.i(TAG, "emphasis:" + emphasis + retStatu(ret));
        return ret;
    }

    /**
     * From here the Gmac, USB3, PLL, CI clock, VDAC, AEF and EDID methods write no log and return
     * HitvManager's result directly. The is-methods still map only 1 to true.
     */
    @Override
    public boolean isGmacClkEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36941);
        return (ret == 1);
    }

    @Override
    public int enableGmacClk(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36940, onOff ? 1 : 0);
    }

    @Override
    public boolean isGmacSpreadEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36943);
        return (ret == 1);
    }

    @Override
    public int enableGmacSpread(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36942, onOff ? 1 : 0);
    }

    /**
     * Gmac ratio, frequency and drive current are raw int pairs, 36944 to 36949.
     */
    @Override
    public int getGmacSpreadRadio() {
        return HitvManager.getInstance().excuteCommandGet(36945);
    }

    @Override
    public int setGmacSpreadRadio(int ratio) {
        return HitvManager.getInstance().excuteCommandSet(36944, ratio);
    }

    @Override
    public int getGmacSpreadFreq() {
        return HitvManager.getInstance().excuteCommandGet(36947);
    }

    @Override
    public int setGmacSpreadFreq(int freq) {
        return HitvManager.getInstance().excuteCommandSet(36946, freq);
    }

    @Override
    public int getGmacDrvCur() {
        return HitvManager.getInstance().excuteCommandGet(36949);
    }

    @Override
    public int setGmacDrvCur(int current) {
        return HitvManager.getInstance().excuteCommandSet(36948, current);
    }

    /**
     * The USB3 block mirrors the Gmac one with ids 36950 to 36957: a spread flag, then ratio,
     * frequency and drive current pairs.
     */
    @Override
    public boolean isUSB3SpreadEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36951);
        return (ret == 1);
    }

    @Override
    public int enableUSB3Spread(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36950, onOff ? 1 : 0);
    }

    @Override
    public int getUSB3SpreadRadio() {
        return HitvManager.getInstance().excuteCommandGet(36953);
    }

    @Override
    public int setUSB3SpreadRadio(int ratio) {
        return HitvManager.getInstance().excuteCommandSet(36952, ratio);
    }

    @Override
    public int getUSB3SpreadFreq() {
        return HitvManager.getInstance().excuteCommandGet(36955);
    }

    @Override
    public int setUSB3SpreadFreq(int freq) {
        return HitvManager.getInstance().excuteCommandSet(36954, freq);
    }

    @Override
    public int getUSB3DrvCur() {
        return HitvManager.getInstance().excuteCommandGet(36957);
    }

    @Override
    public int setUSB3DrvCur(int current) {
        return HitvManager.getInstance().excuteCommandSet(36956, current);
    }

    /**
     * PLL flag: 36959 to read and 36958 to write, with 1 for on.
     */
    @Override
    public boolean isPLLEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36959);
        return (ret == 1);
    }

    @Override
    public int enablePLL(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36958, onOff ? 1 : 0);
    }

    /**
     * CI clock flag, using 36961 and 36960 with the same 1/0 rule.
     */
    @Override
    public boolean isCiClkEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36961);
        return (ret == 1);
    }

    @Override
    public int enableCiClk(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36960, onOff ? 1 : 0);
    }

    /**
     * VDAC flag, using 36963 and 36962 with the same 1/0 rule.
     */
    @Override
    public boolean isVDACEnable() {
        int ret = 0;
        ret = HitvManager.getInstance().excuteCommandGet(36963);
        return (ret == 1);
    }

    @Override
    public int enableVDAC(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36962, onOff ? 1 : 0);
    }

    /**
     * Sends 1 or 0 under 36964 and returns the code without logging.
     */
    @Override
    public int enableAef(boolean onOff) {
        return HitvManager.getInstance().excuteCommandSet(36964, onOff ? 1 : 0);
    }

    /**
     * The EDID type is a raw int, read under 36968 and written under 36967.
     */
    @Override
    public int getEDIDType() {
        return HitvManager.getInstance().excuteCommandGet(36968);
    }

    @Override
    public int setEDIDType(int type) {
        return HitvManager.getInstance().excuteCommandSet(36967, type);
    }

    /**
     * The request is id 36969, then len, then one int per byte. The header carries len but the
     * loop covers data.length, so the receiver sees len followed by data.length values. A null
     * data throws NullPointerException at data.length.
     */
    @Override
    public int setUartData(byte[] data, int len) {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36969);
        fromAppPacel.writeInt(len);
        // Each byte widens to int with sign extension before writeInt: 0x7F goes as 127 and 0xFF
        // as -1. Each byte takes a full 32-bit slot in the parcel.
        for (int i = 0; i < data.length; i++) {
            fromAppPacel.writeInt(data[i]);
        }
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * Asks for len bytes with id 36970. Only when invoke returns 0 does it read len ints into
     * data[0] to data[len-1]. data must hold at least len elements, or the loop throws
     * ArrayIndexOutOfBoundsException; on failure data is left as it was. The return value is the
     * invoke code, not a byte count.
     */
    @Override
    public int getUartData(byte[] data, int len) {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36970);
        fromAppPacel.writeInt(len);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            for (int i = 0; i < len; i++) {
                int d = replyAppPacel.readInt();
                // Each received value gets its own log line, so a len of 64 writes 64 lines.
                HiMwLogTool.i(TAG, String.valueOf(d));
                // byteValue keeps only the low 8 bits: 65 stays 65, 255 becomes -1 and 300 becomes
                // 44.
                data[i] = (new Integer(d)).byteValue();
            }
        }
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return ret;
    }

    /**
     * The string is forwarded as given under 36975; no format check happens here.
     */
    @Override
    public int setMacAddress(String mac) {

        return HitvManager.getInstance().excuteCommandSetStr(36975, mac);
    }

    /**
     * Returns excuteCommandGetStr's string for 36976 unparsed and unlogged.
     */
    @Override
    public String getMacAddress() {

        return HitvManager.getInstance().excuteCommandGetStr(36976);
    }

    /**
     * After the null guard, the request is id 36979, then luminance, hue and saturation gain, then
     * the reserved field. getAcmGain reads the same four in the same order.
     */
    @Override
    public int setAcmGain(AcmGainInfo stAcmGain) {
        if (stAcmGain == null) {
            HiMwLogTool.e(TAG, "stAcmGain is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36979);
        fromAppPacel.writeInt(stAcmGain.getLumGain());
        fromAppPacel.writeInt(stAcmGain.getHueGain());
        fromAppPacel.writeInt(stAcmGain.getSatGain());
        fromAppPacel.writeInt(stAcmGain.getReserved());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + stAcmGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return ret;
    }

    /**
     * Reads four ints into the setters in the order lum, hue, sat, reserved, whatever ret is. ret
     * only reaches the log.
     */
    @Override
    public AcmGainInfo getAcmGain() {
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36980);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        AcmGainInfo acmGain = new AcmGainInfo();
        acmGain.SetLumGain(replyAppPacel.readInt());
        acmGain.SetHueGain(replyAppPacel.readInt());
        acmGain.SetSatGain(replyAppPacel.readInt());
        acmGain.SetReserved(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + acmGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return acmGain;
    }

    /**
     * Two-argument set under 36987: SatType goes first and SatGain second. getBriGain sends
     * SatType alone under 36988 to read the gain back.
     */
    @Override
    public int setBriGain(int SatType, int SatGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36987, SatType, SatGain);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain:" + SatGain + retStatu(ret));

        return ret;
    }

    @Override
    public int getBriGain(int SatType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36988, SatType);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain:" + ret);
        return ret;
    }

    /**
     * The colour selects the entry and is sent before the gain. getCtiGain passes the same colour
     * under 36992.
     */
    @Override
    public int setCtiGain(int color, int CtiGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36991, color, CtiGain);
        HiMwLogTool.i(TAG, "color:" + color + "gain:" + CtiGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getCtiGain(int color) {
        int ret = HitvManager.getInstance().excuteCommandGet(36992, color);
        HiMwLogTool.i(TAG, "color:" + color + "gain:" + ret);
        return ret;
    }

    /**
     * After the null guard, the request is id 36981, then low, middle and high gain and the
     * reserved field, matching the read order in getDciGain.
     */
    @Override
    public int setDciGain(DciGainInfo stDciGain) {
        if (stDciGain == null) {
            HiMwLogTool.e(TAG, "stDciGain is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36981);
        fromAppPacel.writeInt(stDciGain.getLowGain());
        fromAppPacel.writeInt(stDciGain.getMiddleGain());
        fromAppPacel.writeInt(stDciGain.getHighGain());
        fromAppPacel.writeInt(stDciGain.getReserved());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + stDciGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return ret;
    }

    /**
     * Fills the four DCI fields from the reply in low, middle, high, reserved order, with ret used
     * only for logging.
     */
    @Override
    public DciGainInfo getDciGain() {

        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36982);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        DciGainInfo dciGain = new DciGainInfo();
        dciGain.SetLowGain(replyAppPacel.readInt());
        dciGain.SetMiddleGain(replyAppPacel.readInt());
        dciGain.SetHighGain(replyAppPacel.readInt());
        dciGain.SetReserved(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, "" + dciGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return dciGain;
    }

    /**
     * Hue, NR and saturation gains follow the BriGain shape: the setter sends type then gain, and
     * the getter sends the type and returns the gain. Their id pairs are 36985/36986, 36989/36990
     * and 36983/36984.
     */
    @Override
    public int setHueGain(int SatType, int SatGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36985, SatType, SatGain);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain:" + SatGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getHueGain(int SatType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36986, SatType);
        HiMwLogTool.i(TAG, "SatType:" + SatType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setNrGain(int SatType, int SatGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36989, SatType, SatGain);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain" + SatGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getNrGain(int SatType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36990, SatType);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setSatGain(int SatType, int SatGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36983, SatType, SatGain);
        HiMwLogTool.i(TAG, "SatType:" + SatType + ", SatGain:" + SatGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getSatGain(int SatType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36984, SatType);
        HiMwLogTool.i(TAG, "type:" + SatType + ", gain:" + ret);
        return ret;
    }

    /**
     * After the null guard, the request is id 36977, then the LTI gain and the h, v and d peak
     * ratios, the order getSharpGain reads back.
     */
    @Override
    public int setSharpGain(SharpGainInfo stSharpGain) {
        if (stSharpGain == null) {
            HiMwLogTool.e(TAG, "stSharpGain is null");
            return -1;
        }
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36977);
        fromAppPacel.writeInt(stSharpGain.getLtiGain());
        fromAppPacel.writeInt(stSharpGain.gethPeakRatio());
        fromAppPacel.writeInt(stSharpGain.getvPeakRatio());
        fromAppPacel.writeInt(stSharpGain.getdPeakRatio());
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        HiMwLogTool.i(TAG, "" + stSharpGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return ret;
    }

    /**
     * Reads the four sharpness values in the same order setSharpGain writes them. The fields are
     * filled even if invoke reports failure.
     */
    @Override
    public SharpGainInfo getSharpGain() {

        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36978);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        SharpGainInfo sharpGain = new SharpGainInfo();
        sharpGain.SetLtiGain(replyAppPacel.readInt());
        sharpGain.SethPeakRatio(replyAppPacel.readInt());
        sharpGain.SetvPeakRatio(replyAppPacel.readInt());
        sharpGain.SetdPeakRatio(replyAppPacel.readInt());
        HiMwLogTool.i(TAG, sharpGain.toString() + retStatu(ret));
        fromAppPacel.recycle();
        replyAppPacel.recycle();

        return sharpGain;
    }

    /**
     * The log appends ret directly, without retStatu, so the line ends with the bare code.
     */
    @Override
    public int setMplusMode(int Mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(37012, Mode);
        HiMwLogTool.i(TAG, "Mode:" + Mode + ret);
        return ret;
    }

    @Override
    public int getMplusMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37013);
        HiMwLogTool.i(TAG, "Mode:" + ret);
        return ret;
    }

    /**
     * Mixes types in one request: id 36996, Type as an int, Path through writeString, then
     * FlashAddr as an int. The reader must take them with readInt, readString, readInt in that
     * order. The log line comes after recycling and uses only the arguments and ret, not the
     * parcels.
     */
    @Override
    public int upgradeExtChip(int Type, String Path, int FlashAddr) {
        int ret;
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(36996);
        fromAppPacel.writeInt(Type);
        fromAppPacel.writeString(Path);
        fromAppPacel.writeInt(FlashAddr);
        ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        HiMwLogTool.i(TAG, "File package Type:" + Type + ", Path:" + Path + ", FlashAddr" + FlashAddr + retStatu(ret));
        return ret;
    }

    @Override
    public int setPanelComVoltage(int voltage) {
        int ret = HitvManager.getInstance().excuteCommandSet(36997, voltage);
        HiMwLogTool.i(TAG, "voltage:" + voltage + retStatu(ret));
        return ret;
    }

    /**
     * Returns {min, max}, as labelled in the log, read only when invoke returns 0; on failure both
     * entries stay 0.
     */
    @Override
    public int[] GetPanelComVoltageRange() {
        int[] comVoltage = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37039);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            comVoltage[0] = replyAppPacel.readInt();
            comVoltage[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "minComVoltage: " + comVoltage[0] + "maxComVoltage: " + comVoltage[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return comVoltage;
    }

    @Override
    public int getPanelComVoltage() {
        int ret = HitvManager.getInstance().excuteCommandGet(36998);
        HiMwLogTool.i(TAG, "voltage:" + ret);
        return ret;
    }

    /**
     * The panel drive current, emphasis, spread ratio and spread frequency each have a raw set/get
     * pair plus a Range method. Each Range method returns {min, max} through invoke and leaves {0,
     * 0} on failure.
     */
    @Override
    public int setPanelDrvCurrent(int DrvCurrent) {
        int ret = HitvManager.getInstance().excuteCommandSet(36999, DrvCurrent);
        HiMwLogTool.i(TAG, "DrvCurrent:" + DrvCurrent + retStatu(ret));
        return ret;
    }

    /**
     * Same layout as GetPanelComVoltageRange, under 37040. The two ints are read only on a 0
     * result.
     */
    @Override
    public int[] GetPanelDrvCurrentRange() {
        int[] drvCurrent = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37040);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            drvCurrent[0] = replyAppPacel.readInt();
            drvCurrent[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "minDrvCurrent: " + drvCurrent[0] + "maxDrvCurrent: " + drvCurrent[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return drvCurrent;
    }

    @Override
    public int getPanelDrvCurrent() {
        int ret = HitvManager.getInstance().excuteCommandGet(37000);
        HiMwLogTool.i(TAG, "DrvCurrent:" + ret);
        return ret;
    }

    @Override
    public int setPanelEmphasis(int Emphasis) {
        int ret = HitvManager.getInstance().excuteCommandSet(37001, Emphasis);
        HiMwLogTool.i(TAG, "Emphasis:" + Emphasis + retStatu(ret));
        return ret;
    }

    /**
     * The request is id 37041. On success emphasis[0] holds the logged minimum and emphasis[1] the
     * maximum.
     */
    @Override
    public int[] GetPanelEmphasisRange() {
        int[] emphasis = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37041);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            emphasis[0] = replyAppPacel.readInt();
            emphasis[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "minEmphasis: " + emphasis[0] + "maxEmphasis: " + emphasis[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return emphasis;
    }

    @Override
    public int getPanelEmphasis() {
        int ret = HitvManager.getInstance().excuteCommandGet(37002);
        HiMwLogTool.i(TAG, "Emphasis:" + ret);
        return ret;
    }

    @Override
    public int setPanelSpreadRatio(int RatioValue) {
        int ret = HitvManager.getInstance().excuteCommandSet(37003, RatioValue);
        HiMwLogTool.i(TAG, "RatioValue:" + RatioValue + retStatu(ret));
        return ret;
    }

    /**
     * Range query under 37042, guarded by ret == 0 like the other panel range methods.
     */
    @Override
    public int[] GetPanelSpreadRatioRange() {
        int[] spreadRatio = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37042);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            spreadRatio[0] = replyAppPacel.readInt();
            spreadRatio[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "minSpreadRatio: " + spreadRatio[0] + "maxSpreadRatio: " + spreadRatio[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return spreadRatio;
    }

    @Override
    public int getPanelSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(37004);
        HiMwLogTool.i(TAG, "RatioValue:" + ret);
        return ret;
    }

    @Override
    public int setPanelSpreadFreq(int FreqValue) {
        int ret = HitvManager.getInstance().excuteCommandSet(37005, FreqValue);
        HiMwLogTool.i(TAG, "FreqValue:" + FreqValue + retStatu(ret));
        return ret;
    }

    /**
     * Range query under 37043. On failure the array returned is {0, 0}.
     */
    @Override
    public int[] GetPanelSpreadFreqRange() {
        int[] spreadFreq = new int[2];
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37043);
        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            spreadFreq[0] = replyAppPacel.readInt();
            spreadFreq[1] = replyAppPacel.readInt();
        }
        HiMwLogTool.i(TAG, "minSpreadFreq: " + spreadFreq[0] + "maxSpreadFreq: " + spreadFreq[1]);
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        return spreadFreq;
    }

    @Override
    public int getPanelSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(37006);
        HiMwLogTool.i(TAG, "FreqValue:" + ret);
        return ret;
    }

    /**
     * The panel spread flag goes as 1 or 0 under 37007, and isPanelSpreadEnable reads 37008 and
     * tests for 1.
     */
    @Override
    public int enablePanelSpread(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(37007, bEnable ? 1 : 0);
        HiMwLogTool.i(TAG, "bEnable:" + bEnable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isPanelSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37008);
        HiMwLogTool.i(TAG, "bEnable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * Read-only query under 37044. The interface type comes back as a raw int.
     */
    @Override
    public int GetPanelIntfType() {
        int ret = HitvManager.getInstance().excuteCommandGet(37044);
        HiMwLogTool.i(TAG, "panelIntfType:" + ret);
        return ret;
    }

    /**
     * Reads a string under 37009 only when invoke returns 0. Otherwise strName keeps the value it
     * was given on declaration, which is what gets logged and returned.
     */
    @Override
    public String getPanelBinVersionInfo() {
        String strName = "";
        Parcel fromAppPacel = Parcel.obtain();
        Parcel replyAppPacel = Parcel.obtain();
        fromAppPacel.writeInt(37009);

        int ret = HitvManager.getInstance().invoke(fromAppPacel, replyAppPacel);
        if (ret == 0) {
            strName = replyAppPacel.readString();
        }
        fromAppPacel.recycle();
        replyAppPacel.recycle();
        HiMwLogTool.i(TAG, "version:" + strName);
        return strName;
    }

    /**
     * Type is sent before DelayMs under 37010. getAudioOutputDelay sends the same Type under 37011
     * and returns the delay.
     */
    @Override
    public int setAudioOutputDelay(int Type, int DelayMs) {
        int ret = HitvManager.getInstance().excuteCommandSet(37010, Type, DelayMs);
        HiMwLogTool.i(TAG, "Type:" + Type + ", DelayMs:" + DelayMs + retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioOutputDelay(int Type) {
        int ret = HitvManager.getInstance().excuteCommandGet(37011, Type);
        HiMwLogTool.i(TAG, "Type:" + Type + ", DelayMs:" + ret);
        return ret;
    }

    /**
     * Pedestal flag: 1 or 0 under 37014, read under 37015 with only 1 meaning enabled.
     */
    @Override
    public int enableTvdPedestal(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(37014, bEnable ? 1 : 0);
        HiMwLogTool.i(TAG, "bEnable:" + bEnable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isTvdPedestalEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37015);
        HiMwLogTool.i(TAG, "bEnable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * The delay goes as a raw int under 37024. getSinkDelay returns it under 37025.
     */
    @Override
    public int setSinkDelay(int u32DelayMs) {
        int ret = HitvManager.getInstance().excuteCommandSet(37024, u32DelayMs);
        HiMwLogTool.i(TAG, "u32DelayMs:" + u32DelayMs + retStatu(ret));
        return ret;
    }

    @Override
    public int getSinkDelay() {
        int ret = HitvManager.getInstance().excuteCommandGet(37025);
        HiMwLogTool.i(TAG, "u32DelayMs:" + ret);
        return ret;
    }

    /**
     * Sends the 1/0 flag with id 37045 through excuteCommandGet, the two-argument get call, and
     * returns that call's int. isLogRecordable reads the state under 37046.
     */
    @Override
    public int enableLogRecord(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandGet(37045, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLogRecordable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37046);
        HiMwLogTool.i(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * The path is sent as a string under 37049. The log prints ret raw, without retStatu.
     */
    @Override
    public int startUsbSpeedTest(String path) {
        int ret = HitvManager.getInstance().excuteCommandSetStr(37049, path);
        HiMwLogTool.i(TAG, "path:" + path + ", ret:" + ret);

        return ret;
    }

    /**
     * OOBE flag: 1 or 0 under 37050. getTpvOOBEMode reads 37051 and returns true only for 1.
     */
    @Override
    public int setTpvOOBEMode(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(37050, onoff ? 1 : 0);
        HiMwLogTool.i(TAG, "setTpvOOBEMode:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTpvOOBEMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37051);
        HiMwLogTool.i(TAG, "getTpvOOBEMode:" + (1 == ret));
        return (ret == 1);
    }

    @Override
    public int getOledOffRSTime() {
        return 0;
    }

    @Override
    public int getOledJBTime() {
        return 0;
    }

    @Override
    public int getOledTemp1() {
        return 0;
    }

    @Override
    public int getOledTemp2() {
        return 0;
    }

    @Override
    public int setOledHdr(int index) {
        return 0;
    }

    @Override
    public int getOledHdr() {
        return 0;
    }

    @Override
    public int getOledHdrLocalBoost() {
        return 0;
    }

    @Override
    public int setOledHdrLocalBoost(int index) {
        return 0;
    }

    @Override
    public int getOledCpc() {
        return 0;
    }

    @Override
    public int setOledCpc(int index) {
        return 0;
    }

    @Override
    public int getOledTpc() {
        return 0;
    }

    @Override
    public int setOledTpc(int index) {
        return 0;
    }

    @Override
    public int getOledLea() {
        return 0;
    }

    @Override
    public int setOledLea(int index) {
        return 0;
    }

    @Override
    public int getOledErrorDetectNum() {
        return 0;
    }

    @Override
    public int getOledONRFNum() {
        return 0;
    }

    @Override
    public int OnOffPower(int index) {
        return 0;
    }

    @Override
    public int SetMEMCVideoOutputEnable(int index) {
        return 0;
    }

    @Override
    public int OnOffMCVideoOutput(int index) {
        return 0;
    }

    @Override
    public int CheckEVDDReady() {
        return 0;
    }

    @Override
    public int getOledPictureShift() {
        return 0;
    }

    @Override
    public int setOledPictureShift(int index) {
        return 0;
    }

}
