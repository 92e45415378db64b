/*
 * Exposes the TV factory and service settings (calibration, panel link timing, spread-spectrum
 * clocks, tuner, power-on behaviour, picture gains, OLED options) by turning each call into a
 * command for the native middleware reached through the HitvManager singleton. There are three
 * transport shapes. Scalar settings go through excuteCommandSet/excuteCommandGet with int
 * arguments. String settings use the Str variants. Grouped values are packed into a request Parcel
 * that starts with a command code and are unpacked from a reply Parcel in a fixed order. The class
 * keeps no per-call state. Setters return the native status unchanged, getters return the raw
 * value, and boolean getters map only 1 to true.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.Factory;
import com.selnelor.android.tvapi.HitvManager;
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
 * Every method follows the same steps: look up HitvManager at call time, send one command,
 * optionally log the value together with retStatu, then return. A getter and its setter use
 * different command codes, so changing one code means checking its partner as well.
 */
public class FactoryImpl extends Factory {
    /**
     * Every Log.i call in this class uses this tag, so filtering logcat on it shows each logged
     * factory call along with its status text.
     */
    private static final String TAG = "HiMW@FactoryImpl";

    private static final boolean DEBUG = false;

    /**
     * Copied once from HitvManager in the private constructor, so it keeps the value HitvManager
     * reported when getInstance first built this object.
     */
    private long mNativeContext;

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads. Without volatile, a thread could see a non-null
     * reference to an object whose constructor had not finished.
     */
    private static volatile FactoryImpl factoryImplinstance = null;

    private ArrayList<String> demo = new ArrayList<String>();

    /**
     * Base of the customer command range. The constants below add fixed offsets to it; for
     * example, 0xf100 + 125 = 61696 + 125 = 61821 for the panel-index setter.
     */
    private static final int CMD_CUSTOMER_START = 0xf100;

    /**
     * Evaluates to 61821. It is paired with the getter at 61822, and setPanelIndex and
     * getPanelIndex use the pair in place of a literal code.
     */
    private static final int CMD_CUSTOMER_SETPANELINDEXVALUE = CMD_CUSTOMER_START + 125;

    private static final int CMD_CUSTOMER_GETPANELINDEXVALUE = CMD_CUSTOMER_START + 126;

    /**
     * Evaluates to 61823. setModelIndex sends a String under this code, unlike the int-valued
     * panel index.
     */
    private static final int CMD_CUSTOMER_SETMODELINDEXVALUE = CMD_CUSTOMER_START + 127;

    private static final int CMD_CUSTOMER_GETMODELINDEXVALUE = CMD_CUSTOMER_START + 128;

    /**
     * Evaluates to 61825. getModelNameDescription splits the string returned for this code on '/'.
     */
    private static final int CMD_CUSTOMER_GETMODELNAMEDESVALUE = CMD_CUSTOMER_START + 129;

    /**
     * Public and equal to 0xf100, the same value as the private base above. It is a separate
     * constant, so editing one does not change the other.
     */
    public static final int CMD_EXTRA_CUSTOMER = 0xf100;

    /**
     * Evaluates to 0xf100 + 92 = 61788. The light-logo getter and setter (61788 and 61789) sit
     * below the panel and model offsets in the same customer range.
     */
    private static final int CMD_CUSTOMER_GETTPVLIGHTLOGO = CMD_CUSTOMER_START + 92;

    private static final int CMD_CUSTOMER_SETTPVLIGHTLOGO = CMD_CUSTOMER_START + 93;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static FactoryImpl getInstance() {
        if (null == factoryImplinstance) {
            synchronized (FactoryImpl.class) {
                if (null == factoryImplinstance) {
                    factoryImplinstance = new FactoryImpl();
                }
            }
        }
        return factoryImplinstance;
    }

    /**
     * Private so that getInstance is the only way to get an instance. Building one also calls
     * HitvManager.getInstance(), so HitvManager must be able to supply its native context by the
     * first time this singleton is requested.
     */
    private FactoryImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the status suffix that is appended to log lines. A ret of 0 gives ", execute
     * successed   ret = 0". Any other value, for example -1, gives ", execute failed   ret = -1".
     * The text has three spaces before "ret".
     */
    private String retStatu(int ret) {
        String strRet = ", execute ";
        strRet += (0 == ret) ? "successed" : "failed";
        strRet += "   ret = " + ret;
        return strRet;
    }

    @Override
    public int autoCalibration() {
        // Sends the command with no argument and returns its status unchanged. Following
        // retStatu's convention, 0 reads as success.
        int ret = HitvManager.getInstance().excuteCommandSet(36864);

        Log.i(TAG, "autoCalibration" + retStatu(ret));

        return ret;
    }

    @Override
    public ADCCalibrationInfo getADCGainOffset(int source) {
        // Both parcels come from the platform pool. The request carries the command code first and
        // then the source, and the native side reads them in that order.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36866);
        request.writeInt(source);

        int ret = HitvManager.getInstance().invoke(request, reply);

        ADCCalibrationInfo adccaliinfo = new ADCCalibrationInfo();

        // The reply is read as red, green and blue gain, followed by red, green and blue offset.
        // This order must match the order in which the native side writes the reply, or the
        // channels are silently swapped.
        adccaliinfo.setrGain(reply.readInt());
        adccaliinfo.setgGain(reply.readInt());
        adccaliinfo.setbGain(reply.readInt());

        adccaliinfo.setrOffset(reply.readInt());
        adccaliinfo.setgOffset(reply.readInt());
        adccaliinfo.setbOffset(reply.readInt());

        // The object is filled from the reply whatever ret is. ret shows up only in this log line,
        // so callers cannot tell a failed read from the returned object.
        Log.i(TAG, "getADCGainOffset, " + adccaliinfo.toString() + retStatu(ret));

        // Recycling hands both parcels back to the pool. Neither may be touched after this point,
        // which is why all reads finish first.
        request.recycle();
        reply.recycle();

        return adccaliinfo;
    }

    @Override
    public int setADCGainOffset(int source, ADCCalibrationInfo adccaliinfo) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Request layout: the command code, the source, then six ints in the same
        // gain-then-offset, red-green-blue order that getADCGainOffset reads. A value read by the
        // getter can therefore be written back unchanged.
        request.writeInt(36865);

        request.writeInt(source);
        request.writeInt(adccaliinfo.getrGain());
        request.writeInt(adccaliinfo.getgGain());
        request.writeInt(adccaliinfo.getbGain());
        request.writeInt(adccaliinfo.getrOffset());
        request.writeInt(adccaliinfo.getgOffset());
        request.writeInt(adccaliinfo.getbOffset());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setADCGainOffset, " + adccaliinfo.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public ColorTempInfo getColorTemp(int colortemptype) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36868);
        request.writeInt(colortemptype);

        int ret = HitvManager.getInstance().invoke(request, reply);

        // Java evaluates arguments left to right, so the six readInt calls fill the constructor
        // parameters in order. Reordering ColorTempInfo's constructor parameters would move the
        // values into the wrong fields without any error.
        ColorTempInfo colortempinfo = new ColorTempInfo(reply.readInt(), reply.readInt(), reply.readInt(),
                reply.readInt(), reply.readInt(), reply.readInt());
        Log.i(TAG, "getColorTemp, " + colortempinfo.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return colortempinfo;
    }

    @Override
    public int setColorTemp(int colortemptype, ColorTempInfo colortempinfo) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The request writes the colour-temperature type first and then the same six values in the
        // order getColorTemp reads them: red, green, blue gain, then red, green, blue offset.
        request.writeInt(36867);

        request.writeInt(colortemptype);
        request.writeInt(colortempinfo.getrGain());
        request.writeInt(colortempinfo.getgGain());
        request.writeInt(colortempinfo.getbGain());
        request.writeInt(colortempinfo.getrOffset());
        request.writeInt(colortempinfo.getgOffset());
        request.writeInt(colortempinfo.getbOffset());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setColorTemp, " + colortempinfo.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public ADCGainOffsetScope getADCGainOffsetScope() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // This command takes no argument. The reply is read as gain minimum, gain maximum, offset
        // minimum and offset maximum, in that order.
        request.writeInt(36993);

        int ret = HitvManager.getInstance().invoke(request, reply);

        ADCGainOffsetScope adcgainoffsetscope = new ADCGainOffsetScope();

        adcgainoffsetscope.setGainMin(reply.readInt());
        adcgainoffsetscope.setGainMax(reply.readInt());
        adcgainoffsetscope.setOffsetMin(reply.readInt());
        adcgainoffsetscope.setOffsetMax(reply.readInt());

        Log.i(TAG, "getADCGainOffsetScope, " + adcgainoffsetscope.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return adcgainoffsetscope;
    }

    @Override
    public NLAPointInfo getNLAPoint(int itemtype) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // The request carries the item type after the command. The reply holds five ints, read
        // into X0, X25, X50, X75 and X100 in that order.
        request.writeInt(36870);
        request.writeInt(itemtype);

        int ret = HitvManager.getInstance().invoke(request, reply);

        NLAPointInfo nlapoint = new NLAPointInfo();

        nlapoint.setX0(reply.readInt());
        nlapoint.setX25(reply.readInt());
        nlapoint.setX50(reply.readInt());
        nlapoint.setX75(reply.readInt());
        nlapoint.setX100(reply.readInt());

        Log.i(TAG, "getNLAPoint, " + nlapoint.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return nlapoint;
    }

    @Override
    public int setNLAPoint(int itemtype, NLAPointInfo nlapoint) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36869);

        request.writeInt(itemtype);
        // The five points are written in the same order that getNLAPoint reads them, after the
        // item type.
        request.writeInt(nlapoint.getX0());
        request.writeInt(nlapoint.getX25());
        request.writeInt(nlapoint.getX50());
        request.writeInt(nlapoint.getX75());
        request.writeInt(nlapoint.getX100());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setNLAPoint, " + nlapoint.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public int getNLAItem() {
        // The value from the get command is returned and logged unchanged. Nothing here separates
        // a status from a value.
        int ret = HitvManager.getInstance().excuteCommandGet(36973);

        Log.i(TAG, "getNLAItem, NLAItem:" + ret);

        return ret;
    }

    @Override
    public int setNLAItem(int NLAItem) {
        // Passes NLAItem unchanged, with no range check at this level, and returns the command
        // status.
        int ret = HitvManager.getInstance().excuteCommandSet(36972, NLAItem);

        Log.i(TAG, "setNLAItem, NLAItem:" + NLAItem + retStatu(ret));

        return ret;
    }

    @Override
    public RectInfo getOverscan() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Takes no argument after the code. The reply holds four ints, read as x, y, width and
        // height.
        request.writeInt(36872);

        int ret = HitvManager.getInstance().invoke(request, reply);

        RectInfo rect = new RectInfo();

        rect.setX(reply.readInt());
        rect.setY(reply.readInt());
        rect.setW(reply.readInt());
        rect.setH(reply.readInt());

        Log.i(TAG, "getOverscan, " + rect.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return rect;
    }

    @Override
    public int setOverscan(RectInfo rect) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36871);

        // Writes x, y, width and height in the same order that getOverscan reads them, so a
        // rectangle read there can be written back as is.
        request.writeInt(rect.getX());
        request.writeInt(rect.getY());
        request.writeInt(rect.getW());
        request.writeInt(rect.getH());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setOverscan, " + rect.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public boolean isLvdsEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36874);
        // Only an exact 1 maps to true. A 0, a 2 or a negative return such as -1 all give false,
        // so a failed query looks the same as "disabled".
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isLvdsEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int enableLvds(boolean enable) {
        // The boolean goes over the command as 1 or 0, the same encoding the paired isLvdsEnable
        // getter checks.
        int ret = HitvManager.getInstance().excuteCommandSet(36873, enable ? 1 : 0);

        Log.i(TAG, "enableLvds, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isLvdsSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36876);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isLvdsSpreadEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int enableLvdsSpread(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36875, enable ? 1 : 0);

        Log.i(TAG, "enableLvdsSpread, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36878);

        Log.i(TAG, "getLvdsSpreadRatio, SpreadRatio:" + ret);

        return ret;
    }

    @Override
    public int setLvdsSpreadRatio(int SpreadRatio) {
        // The ratio is forwarded unchanged, with no bounds check in this class. The native side
        // decides which values are valid, and its answer comes back as the returned status.
        int ret = HitvManager.getInstance().excuteCommandSet(36877, SpreadRatio);

        Log.i(TAG, "setLvdsSpreadRatio, ratio:" + SpreadRatio + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36880);

        Log.i(TAG, "getLvdsSpreadFreq, SpreadFreq:" + ret);

        return ret;
    }

    @Override
    public int setLvdsSpreadFreq(int SpreadFreq) {
        // The frequency setter and getter (36879 and 36880) follow the same scalar pattern as the
        // ratio pair just above.
        int ret = HitvManager.getInstance().excuteCommandSet(36879, SpreadFreq);

        Log.i(TAG, "setLvdsSpreadFreq, SpreadFreq:" + SpreadFreq + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsDrvCurrent() {
        int ret = HitvManager.getInstance().excuteCommandGet(36882);

        Log.i(TAG, "getLvdsDrvCurrent, DrvCurrent:" + ret);

        return ret;
    }

    @Override
    public int setLvdsDrvCurrent(int DrvCurrent) {
        int ret = HitvManager.getInstance().excuteCommandSet(36881, DrvCurrent);

        Log.i(TAG, "setLvdsSpreadFreq, DrvCurrent:" + DrvCurrent + retStatu(ret));

        return ret;
    }

    @Override
    public int getLvdsComVoltage() {
        int ret = HitvManager.getInstance().excuteCommandGet(36884);

        Log.i(TAG, "getLvdsComVoltage, voltage:" + ret);

        return ret;
    }

    @Override
    public int setLvdsComVoltage(int voltage) {
        // The voltage is passed through as a plain int. Its unit and scale are set by the native
        // side, not by this method.
        int ret = HitvManager.getInstance().excuteCommandSet(36883, voltage);

        Log.i(TAG, "setLvdsComVoltage, voltage:" + voltage + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isDdrSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36886);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isDdrSpreadEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int enableDdrSpread(boolean enable) {
        // This pair is the DDR spread-spectrum switch. Like the LVDS pair, it sends true or false
        // as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(36885, enable ? 1 : 0);

        Log.i(TAG, "enableDdrSpread, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getDdrSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36888);

        Log.i(TAG, "getDdrSpreadRatio, ratio:" + ret);

        return ret;
    }

    @Override
    public int setDdrSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(36887, ratio);

        Log.i(TAG, "setDdrSpreadRatio, ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getDdrSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36890);

        Log.i(TAG, "getDdrSpreadFreq, freq:" + ret);

        return ret;
    }

    @Override
    public int setDdrSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(36889, freq);

        Log.i(TAG, "setDdrSpreadFreq, freq:" + freq + retStatu(ret));

        return ret;
    }

    @Override
    public int getGamma() {
        int ret = HitvManager.getInstance().excuteCommandGet(36892);

        Log.i(TAG, "getGamma, gamma:" + ret);

        return ret;
    }

    @Override
    public int setGamma(int index) {
        // The gamma index goes out unchanged, and getGamma returns whatever value the native side
        // now reports.
        int ret = HitvManager.getInstance().excuteCommandSet(36891, index);
        Log.i(TAG, "setGamma, gamma:" + index + retStatu(ret));

        return ret;
    }

    @Override
    public int getTestPattern() {
        int ret = HitvManager.getInstance().excuteCommandGet(36894);

        Log.i(TAG, "getTestPattern, index:" + ret);

        return ret;
    }

    @Override
    public int setTestPattern(int runTime) {
        // The runTime parameter is sent as the single argument and appears in the log under the
        // label "index".
        int ret = HitvManager.getInstance().excuteCommandSet(36893, runTime);
        Log.i(TAG, "setTestPattern, index:" + runTime + retStatu(ret));

        return ret;
    }

    @Override
    public int setTpvTestPattern(int runTime) {
        // Uses its own command code, separate from setTestPattern, and has no matching getter in
        // this class.
        int ret = HitvManager.getInstance().excuteCommandSet(37378, runTime);
        Log.i(TAG, "setTpvTestPattern, index:" + runTime + retStatu(ret));

        return ret;
    }

    @Override
    public int setTpvTestPatternVo(int runTime, int color, int rectRadio, int rectangleColor) {
        // Sends four values in one set command, in the order runTime, color, rectRadio,
        // rectangleColor. Only runTime appears in the log.
        int ret = HitvManager.getInstance().excuteCommandSet(37379, runTime, color, rectRadio,
                rectangleColor);
        Log.i(TAG, "setTpvTestPatternVo, index:" + runTime + retStatu(ret));

        return ret;
    }

    @Override
    public int enableAgingMode(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36895, enable ? 1 : 0);
        Log.i(TAG, "enableAgingMode, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isAgingModeEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36896);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isAgingModeEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int resetNVM() {
        // A command with no argument. Only its status comes back.
        int ret = HitvManager.getInstance().excuteCommandSet(36897);
        Log.i(TAG, "resetNVM" + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelIndex() {
        Log.i(TAG, "getPanelIndex=====robin");
        // Uses the customer-range code 0xf100 + 126 = 61822 in place of a literal.
        int ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETPANELINDEXVALUE);

        Log.i(TAG, "getPanelIndex, index:" + ret);

        return ret;
    }

    @Override
    public String[] getPanelDescription() {
        String descriptionInfo = "";

        // The description arrives as one '/'-separated string from the Str getter, which the next
        // step splits into entries.
        descriptionInfo = HitvManager.getInstance().excuteCommandGetStr(36971);

        Log.i(TAG, "getPanelDescription, " + descriptionInfo);

        // String.split drops trailing empty strings, so "A/B//" yields ["A", "B"]. If the Str
        // getter returned null, this line would throw NullPointerException.
        String[] strinfo = descriptionInfo.split("/");
        return strinfo;
    }

    @Override
    public int setPanelIndex(int index) {
        // Writes with code 61821. The value read back through getPanelIndex comes from a different
        // code, 61822.
        int ret = HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETPANELINDEXVALUE, index);
        Log.i(TAG, "setPanelIndex, index:" + index + retStatu(ret));

        return ret;
    }

    @Override
    public int setModelIndex(String Model) {
        // Sends the model as a String through the Str setter under 61823. getModelIndex reads it
        // back as a String under 61824.
        int ret = HitvManager.getInstance().excuteCommandSetStr(CMD_CUSTOMER_SETMODELINDEXVALUE, Model);
        Log.i(TAG, "setModelIndex:" + Model + retStatu(ret));

        return ret;
    }

    @Override
    public String getModelIndex() {
        String Model = HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETMODELINDEXVALUE);
        Log.i(TAG, "getModelIndex:" + Model);

        return Model;
    }

    @Override
    public String[] getModelNameDescription() {
        String descriptionInfo = "";

        // Reads under 61825. The result is split on '/' the same way as the panel description.
        descriptionInfo = HitvManager.getInstance().excuteCommandGetStr(CMD_CUSTOMER_GETMODELNAMEDESVALUE);

        Log.i(TAG, "getModelNameDescription, " + descriptionInfo);

        String[] strinfo = descriptionInfo.split("/");
        return strinfo;
    }

    @Override
    public int getATVIniChn() {
        int ret = HitvManager.getInstance().excuteCommandGet(36901);

        Log.i(TAG, "getATVIniChn, number:" + ret);

        return ret;
    }

    @Override
    public int setATVIniChn(int number) {
        // The channel number is forwarded unchanged. Its getter uses 36901, one above this
        // setter's code.
        int ret = HitvManager.getInstance().excuteCommandSet(36900, number);
        Log.i(TAG, "setATVIniChn, number:" + number + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelFlipMirror() {
        int ret = HitvManager.getInstance().excuteCommandGet(36903);

        Log.i(TAG, "getPanelFlipMirror, mirrormode:" + ret);

        return ret;
    }

    @Override
    public int setPanelFlipMirror(int mirrormode) {
        int ret = HitvManager.getInstance().excuteCommandSet(36902, mirrormode);
        Log.i(TAG, "setPanelFlipMirror, mirrormode:" + mirrormode + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelDivisionType() {
        // Uses the literal 61837, which is 0xf100 + 141. It falls in the customer range but is not
        // written through a named constant; the setter uses 61836.
        int ret = HitvManager.getInstance().excuteCommandGet(61837);
        Log.i(TAG, "getPanelDivision :" + ret);
        return ret;
    }

    @Override
    public int setPanelDivisionType(int divisiontype) {
        int ret = HitvManager.getInstance().excuteCommandSet(61836, divisiontype);
        Log.i(TAG, "setPanelDivisionType:" + divisiontype + retStatu(ret));
        return ret;
    }

    @Override
    public int setWindowRotation(int iRotation) {
        // Rotation set and get are 36994 and 36995. The rotation value is passed through without
        // being mapped to degrees here.
        int ret = HitvManager.getInstance().excuteCommandSet(36994, iRotation);
        Log.i(TAG, "setWindowRotation, Rotation:" + iRotation + retStatu(ret));
        return ret;
    }

    @Override
    public int getWindowRotation() {
        int ret = HitvManager.getInstance().excuteCommandGet(36995);
        Log.i(TAG, "getWindowRotation, Rotation:" + ret);
        return ret;
    }

    @Override
    public boolean isWdtEnable() {
        // The comparison is done once for the log and again for the return value; both give the
        // same result.
        int enable = HitvManager.getInstance().excuteCommandGet(36905);
        Log.i(TAG, "isWdtEnable, enable:" + ((1 == enable) ? true : false));

        return (1 == enable) ? true : false;
    }

    @Override
    public int enableWdt(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36904, enable ? 1 : 0);
        Log.i(TAG, "enableWdt, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isUartDebugEnable() {
        // Queries a debug-UART state under 37377, a code separate from the one isUartEnable uses
        // (36907). The two switches are independent settings.
        int enable = HitvManager.getInstance().excuteCommandGet(37377);
        Log.i(TAG, "isUartEnable, enable:" + ((1 == enable) ? true : false));

        return (1 == enable) ? true : false;
    }

    @Override
    public int enableUartDebug(boolean enable) {
        // Sets the debug-UART switch under 37376, not the plain UART switch that enableUart
        // changes under 36906.
        int ret = HitvManager.getInstance().excuteCommandSet(37376, enable ? 1 : 0);
        Log.i(TAG, "enableUart, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isUartEnable() {
        int enable = HitvManager.getInstance().excuteCommandGet(36907);
        Log.i(TAG, "isUartEnable, enable:" + ((1 == enable) ? true : false));

        return (1 == enable) ? true : false;
    }

    @Override
    public int enableUart(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36906, enable ? 1 : 0);
        Log.i(TAG, "enableUart, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getOverModulation() {
        int ret = HitvManager.getInstance().excuteCommandGet(36909);
        Log.i(TAG, "getOverModulation, OverModulation:" + ret);
        return ret;
    }

    @Override
    public int setOverModulation(int tmp) {
        int ret = HitvManager.getInstance().excuteCommandSet(36908, tmp);
        Log.i(TAG, "setOverModulation, OverModulation:" + tmp + retStatu(ret));

        return ret;
    }

    @Override
    public int getFrequencyOffset() {
        int ret = HitvManager.getInstance().excuteCommandGet(36911);
        Log.i(TAG, "getFrequencyOffset, offSet:" + ret);

        return ret;
    }

    @Override
    public int setFrequencyOffset(int offSet) {
        int ret = HitvManager.getInstance().excuteCommandSet(36910, offSet);
        Log.i(TAG, "setFrequencyOffset, offSet:" + offSet + retStatu(ret));

        return ret;
    }

    @Override
    public int getTunerBandwidth() {
        int ret = HitvManager.getInstance().excuteCommandGet(36913);
        Log.i(TAG, "getTunerBandwidth, bandwidth:" + ret);

        return ret;
    }

    @Override
    public int setTunerBandwidth(int bandwidth) {
        int ret = HitvManager.getInstance().excuteCommandSet(36912, bandwidth);
        Log.i(TAG, "setTunerBandwidth, bandwidth:" + bandwidth + retStatu(ret));

        return ret;
    }

    @Override
    public int setNRThreshold(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(36914, val);
        Log.i(TAG, "setNRThreshold, level:" + val + retStatu(ret));

        return ret;
    }

    @Override
    public int getNRThreshold() {
        int ret = HitvManager.getInstance().excuteCommandGet(36915);
        Log.i(TAG, "getNRThreshold, level:" + ret);

        return ret;
    }

    @Override
    public int setAVCThreshold(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(36916, val);
        Log.i(TAG, "setAVCThreshold, level:" + val + retStatu(ret));

        return ret;
    }

    @Override
    public int getAVCThreshold() {
        int ret = HitvManager.getInstance().excuteCommandGet(36917);
        Log.i(TAG, "getAVCThreshold, level:" + ret);

        return ret;
    }

    @Override
    public int setPoweronMode(int mode) {
        // The mode value is opaque to this class. It is forwarded unchanged, and getPoweronMode
        // reads it back under 36919.
        int ret = HitvManager.getInstance().excuteCommandSet(36918, mode);
        Log.i(TAG, "setPoweronMode, mode:" + mode + retStatu(ret));

        return ret;
    }

    @Override
    public int getPoweronMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(36919);
        Log.i(TAG, "getPoweronMode, mode:" + ret);

        return ret;
    }

    @Override
    public int enablePowerMusic(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36920, enable ? 1 : 0);
        Log.i(TAG, "setPoweronMode, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isPowerMusicEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36921);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isPowerMusicEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int setPowerMusicNo(int no) {
        // Power-music settings are split across three pairs: enable under 36920 and 36921, number
        // under 36924 and 36925, and volume under 36922 and 36923.
        int ret = HitvManager.getInstance().excuteCommandSet(36924, no);
        Log.i(TAG, "setPowerMusicNo, no:" + no + retStatu(ret));

        return ret;
    }

    @Override
    public int getPowerMusicNo() {
        int ret = HitvManager.getInstance().excuteCommandGet(36925);
        Log.i(TAG, "getPowerMusicNo, no:" + ret);

        return ret;
    }

    @Override
    public int setPowerMusicVol(int value) {
        int ret = HitvManager.getInstance().excuteCommandSet(36922, value);
        Log.i(TAG, "setPowerMusicVol, val:" + value + retStatu(ret));

        return ret;
    }

    @Override
    public int getPowerMusicVol() {
        int ret = HitvManager.getInstance().excuteCommandGet(36923);
        Log.i(TAG, "getPowerMusicVol, val:" + ret);

        return ret;
    }

    @Override
    public int enableI2C(int i2cnum, boolean enable) {
        // Sends two arguments, the bus number and then 1 or 0. The log line appends ret directly
        // instead of through retStatu.
        int ret = HitvManager.getInstance().excuteCommandSet(36965, i2cnum, enable ? 1 : 0);

        Log.i(TAG, "enableI2C, i2cnum:" + i2cnum + ", enable:" + enable + ret);

        return ret;
    }

    @Override
    public boolean isI2CEnable(int i2cnum) {
        // The bus number goes as the argument of the get command, so each bus is queried
        // separately.
        int ret = HitvManager.getInstance().excuteCommandGet(36966, i2cnum);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isI2CEnable, i2cnum:" + i2cnum + ", enable:" + enable);

        return enable;
    }

    @Override
    public int getSuspendMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(36927);
        Log.i(TAG, "getSuspendMode, mode:" + ret);

        return ret;
    }

    @Override
    public int setSuspendMode(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(36926, mode);
        Log.i(TAG, "setSuspendMode, mode:" + mode + retStatu(ret));

        return ret;
    }

    @Override
    public int setTpvOOBEMode(boolean bOOBEMode) {
        // Logs before and after the command, so one call produces two log lines.
        Log.i(TAG, "==HBTEST======setTpvOOBEMode onoff=" + bOOBEMode);
        int ret = HitvManager.getInstance().excuteCommandSet(37888, bOOBEMode ? 1 : 0);
        Log.i(TAG, "==HBTEST======setTpvOOBEMode enable:" + bOOBEMode + retStatu(ret));

        return ret;
    }

    @Override
    public boolean getTpvOOBEMode() {
        // Returns true only for an exact 1 and writes nothing to the log.
        int ret = HitvManager.getInstance().excuteCommandGet(37889);
        return ret == 1;
    }

    @Override
    public int setTpvBurnInMode(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(37380, enable ? 1 : 0);
        Log.i(TAG, "setTpvBurnInMode, enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTpvBurnInMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37381);
        // The logged value and the returned value are computed separately but from the same ret,
        // so they always agree.
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "getTpvBurnInMode, enable:" + enable);

        return ret == 1;
    }

    @Override
    public int setTpvWifiTestMode(int index) {
        // The index is sent unchanged. getTpvWifiTestMode reads it back under 37383 as an int, not
        // as a boolean.
        int ret = HitvManager.getInstance().excuteCommandSet(37382, index);
        Log.i(TAG, "setTpvWifiTestMode, enable:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public int getTpvWifiTestMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37383);
        Log.i(TAG, "getTpvWifiTestMode, enable:" + ret);
        return ret;
    }

    @Override
    public int setTpvWifiStateMode(int index) {
        // Same shape as the Wi-Fi test mode pair, but it uses codes 37384 and 37385.
        int ret = HitvManager.getInstance().excuteCommandSet(37384, index);
        Log.i(TAG, "==HBTEST======setTpvWifiStateMode enable:" + index + retStatu(ret));
        return ret;
    }

    @Override
    public int getTpvWifiStateMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(37385);
        Log.i(TAG, "getTpvWifiStateMode, enable:" + ret);
        return ret;
    }

    @Override
    public boolean isVBOClkEnable() {
        // The VBO group follows the LVDS pattern: a clock switch, a spread switch, a ratio and a
        // frequency. Each has its own get and set codes, from 36928 through 36935.
        int ret = HitvManager.getInstance().excuteCommandGet(36929);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isVBOClkEnable, enable:" + enable);

        return ret == 1;
    }

    @Override
    public int enableVBOClk(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36928, enable ? 1 : 0);
        Log.i(TAG, "enableVBOClk, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isVBOSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(36931);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isVBOSpreadEnable, enable:" + enable);

        return ret == 1;
    }

    @Override
    public int enableVBOSpread(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(36930, enable ? 1 : 0);
        Log.i(TAG, "enableVBOSpread, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getVBOSpreadRadio() {
        int ret = HitvManager.getInstance().excuteCommandGet(36933);
        Log.i(TAG, "getVBOSpreadRatio, ratio:" + ret);

        return ret;
    }

    @Override
    public int setVBOSpreadRadio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(36932, ratio);
        Log.i(TAG, "setVBOSpreadRatio, ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getVBOSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(36935);
        Log.i(TAG, "getVBOSpreadFreq, freq:" + ret);

        return ret;
    }

    @Override
    public int setVBOSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(36934, freq);
        Log.i(TAG, "setVBOSpreadFreq, freq:" + freq + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isMemcVBOSpreadEnable() {
        // The Memc VBO spread pair uses 37015 to 37020. These are separate from the plain VBO
        // spread codes, so each link is configured on its own.
        int ret = HitvManager.getInstance().excuteCommandGet(37016);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isMemcVBOSpreadEnable, enable:" + enable);

        return ret == 1;
    }

    @Override
    public int enableMemcVBOSpread(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(37015, enable ? 1 : 0);
        Log.i(TAG, "enableMemcVBOSpread, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getMemcVBOSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(37018);
        Log.i(TAG, "getMemcVBOSpreadRatio, ratio:" + ret);

        return ret;
    }

    @Override
    public int setMemcVBOSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(37017, ratio);
        Log.i(TAG, "setMemcVBOSpreadRatio, ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getMemcVBOSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(37020);
        Log.i(TAG, "getMemcVBOSpreadFreq, freq:" + ret);

        return ret;
    }

    @Override
    public int setMemcVBOSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(37019, freq);
        Log.i(TAG, "setMemcVBOSpreadFreq, freq:" + freq + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isMemcDdrSpreadEnable() {
        // The Memc DDR spread group (37021 to 37026) mirrors the DDR spread group above, but with
        // its own codes.
        int ret = HitvManager.getInstance().excuteCommandGet(37022);
        boolean enable = (1 == ret) ? true : false;

        Log.i(TAG, "isMemcDdrSpreadEnable, enable:" + enable);

        return enable;
    }

    @Override
    public int enableMemcDdrSpread(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(37021, enable ? 1 : 0);

        Log.i(TAG, "enableMemcDdrSpread, enable:" + enable + retStatu(ret));

        return ret;
    }

    @Override
    public int getMemcDdrSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(37024);

        Log.i(TAG, "getMemcDdrSpreadRatio, ratio:" + ret);

        return ret;
    }

    @Override
    public int setMemcDdrSpreadRatio(int ratio) {
        int ret = HitvManager.getInstance().excuteCommandSet(37023, ratio);

        Log.i(TAG, "setMemcDdrSpreadRatio, ratio:" + ratio + retStatu(ret));

        return ret;
    }

    @Override
    public int getMemcDdrSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(37026);

        Log.i(TAG, "getMemcDdrSpreadFreq, freq:" + ret);

        return ret;
    }

    @Override
    public int setMemcDdrSpreadFreq(int freq) {
        int ret = HitvManager.getInstance().excuteCommandSet(37025, freq);

        Log.i(TAG, "setMemcDdrSpreadFreq, freq:" + freq + retStatu(ret));

        return ret;
    }

    @Override
    public int getVBODrvCur() {
        int ret = HitvManager.getInstance().excuteCommandGet(36937);
        Log.i(TAG, "getVBODrvCur, DrvCur:" + ret);

        return ret;
    }

    @Override
    public int setVBODrvCur(int curr) {
        // The current value is forwarded unchanged. Its getter reads under 36937.
        int ret = HitvManager.getInstance().excuteCommandSet(36936, curr);
        Log.i(TAG, "setVBOSpreadFreq, DrvCur:" + curr + retStatu(ret));

        return ret;
    }

    @Override
    public int getVBOEmphasis() {
        int ret = HitvManager.getInstance().excuteCommandGet(36939);
        Log.i(TAG, "getVBOEmphasis, emphasis:" + ret);

        return ret;
    }

    @Override
    public int setVBOEmphasis(int emphasis) {
        int ret = HitvManager.getInstance().excuteCommandSet(36938, emphasis);
        Log.i(TAG, "setVBOEmphasis, emphasis:" + emphasis + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isGmacClkEnable() {
        // From here down to the EDID pair, the methods write nothing to the log. Calls to the
        // Gmac, USB3, PLL, CI clock, VDAC, AEF and EDID commands leave no trace under TAG.
        int ret = 0;

        ret = HitvManager.getInstance().excuteCommandGet(36941);
        return ret == 1;
    }

    @Override
    public int enableGmacClk(boolean enable) {
        // Returns the command status directly, using 1 or 0 for the boolean.
        return HitvManager.getInstance().excuteCommandSet(36940, enable ? 1 : 0);
    }

    @Override
    public boolean isGmacSpreadEnable() {
        int ret = 0;

        ret = HitvManager.getInstance().excuteCommandGet(36943);
        return ret == 1;
    }

    @Override
    public int enableGmacSpread(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(36942, enable ? 1 : 0);
    }

    @Override
    public int getGmacSpreadRadio() {
        // Returns the raw value of the get command with no status check.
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
    public int setGmacDrvCur(int curr) {
        return HitvManager.getInstance().excuteCommandSet(36948, curr);
    }

    @Override
    public boolean isUSB3SpreadEnable() {
        int ret = 0;

        // As with the Gmac switches, only an exact 1 maps to true.
        ret = HitvManager.getInstance().excuteCommandGet(36951);
        return ret == 1;
    }

    @Override
    public int enableUSB3Spread(boolean enable) {
        // USB3 spread settings use codes 36950 to 36957, one get and set pair per setting.
        return HitvManager.getInstance().excuteCommandSet(36950, enable ? 1 : 0);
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
    public int setUSB3DrvCur(int curr) {
        return HitvManager.getInstance().excuteCommandSet(36956, curr);
    }

    @Override
    public boolean isPLLEnable() {
        int ret = 0;

        ret = HitvManager.getInstance().excuteCommandGet(36959);
        return ret == 1;
    }

    @Override
    public int enablePLL(boolean enable) {
        // The PLL switch has only an enable setter and an is-enabled getter. There is no ratio or
        // frequency pair for it.
        return HitvManager.getInstance().excuteCommandSet(36958, enable ? 1 : 0);
    }

    @Override
    public boolean isCiClkEnable() {
        int ret = 0;

        ret = HitvManager.getInstance().excuteCommandGet(36961);
        return ret == 1;
    }

    @Override
    public int enableCiClk(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(36960, enable ? 1 : 0);
    }

    @Override
    public boolean isVDACEnable() {
        int ret = 0;

        ret = HitvManager.getInstance().excuteCommandGet(36963);
        return ret == 1;
    }

    @Override
    public int enableVDAC(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(36962, enable ? 1 : 0);
    }

    @Override
    public int enableAef(boolean enable) {
        // Only a setter exists for this switch in this class; there is no getter that reads it
        // back.
        return HitvManager.getInstance().excuteCommandSet(36964, enable ? 1 : 0);
    }

    @Override
    public int getEDIDType() {
        return HitvManager.getInstance().excuteCommandGet(36968);
    }

    @Override
    public int setEDIDType(int index) {
        // The EDID type index is passed unchanged. getEDIDType reads it back under 36968.
        return HitvManager.getInstance().excuteCommandSet(36967, index);
    }

    @Override
    public int setUartData(byte[] data, int len) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Request layout: the command, the count, then one int per byte. Each byte is
        // sign-extended, so 0xF0 goes as -16. data must hold at least len bytes, or the loop
        // throws ArrayIndexOutOfBoundsException. A len of 0 sends only the count.
        request.writeInt(36969);
        request.writeInt(len);
        for (int i = 0; i < len; i++) {
            request.writeInt(data[i]);
        }
        int ret = HitvManager.getInstance().invoke(request, reply);

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public int getUartData(byte[] data, int len) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36970);
        // Only the wanted count is sent. The reply is then read as exactly len ints, whatever ret
        // is.
        request.writeInt(len);
        int ret = HitvManager.getInstance().invoke(request, reply);
        for (int i = 0; i < len; i++) {
            int d = reply.readInt();
            Log.i(TAG, String.valueOf(d));
            // byteValue keeps the low 8 bits, so 300 becomes 44 and 255 becomes -1. data must have
            // room for len entries.
            data[i] = (new Integer(d)).byteValue();
        }
        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public int shellExcute(String aString) {
        // The string is forwarded unchanged under 36974 and only the status comes back. What runs
        // is decided entirely by the native side.
        return HitvManager.getInstance().excuteCommandSetStr(36974, aString);
    }

    @Override
    public int setMacAddress(String macAddress) {
        // The address string is sent as given, with no format check here. getMacAddress reads back
        // whatever string the native side returns.
        return HitvManager.getInstance().excuteCommandSetStr(36975, macAddress);
    }

    @Override
    public String getMacAddress() {
        return HitvManager.getInstance().excuteCommandGetStr(36976);
    }

    @Override
    public int setAcmGain(AcmGainInfo stAcmGain) {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36979);

        // Written in the order lum, hue, sat, reserved. getAcmGain reads them back in that same
        // order.
        request.writeInt(stAcmGain.getLumGain());
        request.writeInt(stAcmGain.getHueGain());
        request.writeInt(stAcmGain.getSatGain());
        request.writeInt(stAcmGain.getReserved());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setAcmGain, " + stAcmGain.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public AcmGainInfo getAcmGain() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36980);

        int ret = HitvManager.getInstance().invoke(request, reply);

        AcmGainInfo acm = new AcmGainInfo();
        // These use the capitalised Set* setters of AcmGainInfo, filled in the same order the
        // setter writes them.
        acm.SetLumGain(reply.readInt());
        acm.SetHueGain(reply.readInt());
        acm.SetSatGain(reply.readInt());
        acm.SetReserved(reply.readInt());

        Log.i(TAG, "getAcmGain" + acm.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return acm;
    }

    @Override
    public int setBriGain(int briType, int briGain) {
        // Sends the type first and the gain second. getBriGain passes only the type and returns
        // the gain.
        int ret = HitvManager.getInstance().excuteCommandSet(36987, briType, briGain);

        Log.i(TAG, "setBriGain, type:" + briType + ", gain:" + briGain + retStatu(ret));

        return ret;
    }

    @Override
    public int getBriGain(int briType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36988, briType);

        Log.i(TAG, "getBriGain, type:" + briType + ", gain:" + ret);

        return ret;
    }

    @Override
    public int setCtiGain(int ctiGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36991, ctiGain);

        Log.i(TAG, "setCtiGain, gain:" + ctiGain + retStatu(ret));

        return ret;
    }

    @Override
    public int getCtiGain() {
        int ret = HitvManager.getInstance().excuteCommandGet(36992);

        Log.i(TAG, "getCtiGain, gain:" + ret);

        return ret;
    }

    @Override
    public int setDciGain(DciGainInfo stDciGain) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36981);

        // Written in the order low, middle, high, reserved. getDciGain reads the reply in that
        // same order.
        request.writeInt(stDciGain.getLowGain());
        request.writeInt(stDciGain.getMiddleGain());
        request.writeInt(stDciGain.getHighGain());
        request.writeInt(stDciGain.getReserved());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setSaturation: " + stDciGain.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public DciGainInfo getDciGain() {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36982);

        int ret = HitvManager.getInstance().invoke(request, reply);

        DciGainInfo dci = new DciGainInfo();
        // Each field is filled straight from the reply with no status check. The object is
        // returned even when ret is non-zero.
        dci.SetLowGain(reply.readInt());
        dci.SetMiddleGain(reply.readInt());
        dci.SetHighGain(reply.readInt());
        dci.SetReserved(reply.readInt());

        Log.i(TAG, "getDciGain " + dci.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return dci;
    }

    @Override
    public int setHueGain(int satType, int satGain) {
        // The parameters are named satType and satGain but go out under the hue command 36985, as
        // type then gain.
        int ret = HitvManager.getInstance().excuteCommandSet(36985, satType, satGain);
        Log.i(TAG, "setHueGain, type:" + satType + ", gain:" + satGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getHueGain(int satType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36986, satType);
        Log.i(TAG, "getHueGain, SatType:" + satType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setNrGain(int nrType, int nrGain) {
        // Same two-argument shape as the saturation and hue setters: type first, then gain.
        int ret = HitvManager.getInstance().excuteCommandSet(36989, nrType, nrGain);
        Log.i(TAG, "setNrGain, type:" + nrType + ", gain" + nrGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getNrGain(int nrType) {
        int ret = HitvManager.getInstance().excuteCommandGet(36990, nrType);
        Log.i(TAG, "getNrGain, type:" + nrType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setSatGain(int satType, int satGain) {
        int ret = HitvManager.getInstance().excuteCommandSet(36983, satType, satGain);
        Log.i(TAG, "setSatGain, SatType:" + satType + ", SatGain:" + satGain + retStatu(ret));
        return ret;
    }

    @Override
    public int getSatGain(int satType) {
        // Passes the type as the argument of the get command and returns the gain the native side
        // reports.
        int ret = HitvManager.getInstance().excuteCommandGet(36984, satType);
        Log.i(TAG, "getSatGain, type:" + satType + ", gain:" + ret);
        return ret;
    }

    @Override
    public int setSharpGain(SharpGainInfo stSharpGain) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36977);

        // Written in the order LTI gain, horizontal peak, vertical peak, diagonal peak, which
        // getSharpGain reads back the same way.
        request.writeInt(stSharpGain.getLtiGain());
        request.writeInt(stSharpGain.gethPeakRatio());
        request.writeInt(stSharpGain.getvPeakRatio());
        request.writeInt(stSharpGain.getdPeakRatio());

        int ret = HitvManager.getInstance().invoke(request, reply);

        Log.i(TAG, "setSharpGain, " + stSharpGain.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return ret;
    }

    @Override
    public SharpGainInfo getSharpGain() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(36978);

        int ret = HitvManager.getInstance().invoke(request, reply);

        SharpGainInfo sharp = new SharpGainInfo();
        sharp.SetLtiGain(reply.readInt());
        sharp.SethPeakRatio(reply.readInt());
        sharp.SetvPeakRatio(reply.readInt());
        sharp.SetdPeakRatio(reply.readInt());

        // This log line has no method-name prefix, only the object's text and the status suffix.
        Log.i(TAG, sharp.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();

        return sharp;
    }

    @Override
    public int setLightLogo(int index) {
        // Writes under 0xf100 + 93 = 61789. getLightLogo reads under 61788.
        int ret = HitvManager.getInstance().excuteCommandSet(CMD_CUSTOMER_SETTPVLIGHTLOGO, index);

        Log.i(TAG, "setLightLogo, LightLogo:" + index + retStatu(ret));

        return ret;
    }

    @Override
    public int getLightLogo() {
        int ret = HitvManager.getInstance().excuteCommandGet(CMD_CUSTOMER_GETTPVLIGHTLOGO);

        Log.i(TAG, "getLightLogo, LightLogo:" + ret);

        return ret;
    }

    @Override
    public int upgradeExtChip(int type, String Path, int info) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        // Request layout: the code, type as an int, Path as a String, then info as an int. The
        // native reader must take the string between the two ints.
        request.writeInt(36996);

        request.writeInt(type);
        request.writeString(Path);
        request.writeInt(info);

        int ret = HitvManager.getInstance().invoke(request, reply);

        // The parcels are recycled before the log line. This is fine because the log uses only the
        // method's parameters and ret.
        request.recycle();
        reply.recycle();

        Log.i(TAG, "File package Type:" + type + ", Path:" + Path + ", FlashAddr" + info + retStatu(ret));

        return ret;
    }

    /**
     * These are declared native. Their bodies come from a JNI library, and calling one before that
     * library is loaded into the process throws UnsatisfiedLinkError.
     */
    public native int setTpvTestPatternNative(int index);

    public native int setTpvTestPatternVoNative(int index, int color, int rectRadio, int rectangleColor);

    public native boolean isUartDebugEnableNative();

    public native int enableUartDebugNative(boolean enable);

    public native int setTpvBurnInModeNative(boolean enable);

    public native boolean getTpvBurnInModeNative();

    @Override
    public int setOledManualFun(int Is_used) {
        // In the OLED group, the log shows only the value and leaves out the status. Each setter
        // still returns the status from the command.
        int ret = HitvManager.getInstance().excuteCommandSet(37028, Is_used);
        Log.i(TAG, "setOledManualFun:" + Is_used);
        return ret;
    }

    @Override
    public int getOledManualFun() {
        // Set and get codes are swapped in order here compared with most pairs: the getter uses
        // 37027 and the setter 37028.
        int ret = HitvManager.getInstance().excuteCommandGet(37027);
        Log.i(TAG, "getOledManualFun:" + ret);
        return ret;
    }

    @Override
    public int setOledOffRSTime(int OffRRtime) {
        int ret = HitvManager.getInstance().excuteCommandSet(37030, OffRRtime);
        Log.i(TAG, "setOledOffRSTime:" + OffRRtime);
        return ret;
    }

    @Override
    public int getOledOffRSTime() {
        int ret = HitvManager.getInstance().excuteCommandGet(37029);
        Log.i(TAG, "getOledOffRSTime:" + ret);
        return ret;
    }

    @Override
    public int setOledJBTime(int OffJBtime) {
        int ret = HitvManager.getInstance().excuteCommandSet(37058, OffJBtime);
        Log.i(TAG, "setOledJBTime:" + OffJBtime);
        return ret;
    }

    @Override
    public int getOledJBTime() {
        int ret = HitvManager.getInstance().excuteCommandGet(37057);
        Log.i(TAG, "getOledJBTime:" + ret);
        return ret;
    }

    @Override
    public int setOledTemp1(int OledTemp1) {
        int ret = HitvManager.getInstance().excuteCommandSet(37032, OledTemp1);
        Log.i(TAG, "setOledTemp1:" + OledTemp1);
        return ret;
    }

    @Override
    public int getOledTemp1() {
        int ret = HitvManager.getInstance().excuteCommandGet(37031);
        Log.i(TAG, "getOledTemp1:" + ret);
        return ret;
    }

    @Override
    public int setOledTemp2(int OledTemp2) {
        // The setter is 37040 and the getter 37033, so the two codes are not adjacent. Keep each
        // code as it is when editing, because the pairs in this file follow no single spacing
        // rule.
        int ret = HitvManager.getInstance().excuteCommandSet(37040, OledTemp2);
        Log.i(TAG, "setOledTemp2:" + OledTemp2);
        return ret;
    }

    @Override
    public int getOledTemp2() {
        int ret = HitvManager.getInstance().excuteCommandGet(37033);
        Log.i(TAG, "getOledTemp2:" + ret);
        return ret;
    }

    @Override
    public int setOledHdr(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(37042, val);
        Log.i(TAG, "setOledHdr:" + val);
        return ret;
    }

    @Override
    public int getOledHdr() {
        int ret = HitvManager.getInstance().excuteCommandGet(37041);
        Log.i(TAG, "getOledHdr:" + ret);
        return ret;
    }

    @Override
    public int getOledHdrLocalBoost() {
        int ret = HitvManager.getInstance().excuteCommandGet(37043);
        Log.i(TAG, "getOledHdrLocalBoost:" + ret);
        return ret;
    }

    @Override
    public int setOledHdrLocalBoost(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(37044, val);
        Log.i(TAG, "setOledHdrLocalBoost:" + val);
        return ret;
    }

    @Override
    public int getOledCpc() {
        int ret = HitvManager.getInstance().excuteCommandGet(37045);
        Log.i(TAG, "getOledCpc:" + ret);
        return ret;
    }

    @Override
    public int setOledCpc(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(37046, val);
        Log.i(TAG, "setOledCpc:" + val);
        return ret;
    }

    @Override
    public int getOledTpc() {
        int ret = HitvManager.getInstance().excuteCommandGet(37047);
        Log.i(TAG, "getOledCpc:" + ret);
        return ret;
    }

    @Override
    public int setOledTpc(int val) {
        int ret = HitvManager.getInstance().excuteCommandSet(37048, val);
        Log.i(TAG, "setOledCpc:" + val);
        return ret;
    }

    @Override
    public int getOledLea() {
        int ret = HitvManager.getInstance().excuteCommandGet(37049);
        Log.i(TAG, "getOledLea:" + ret);
        return ret;
    }

    @Override
    public int setOledLea(int val) {
        // The OLED LEA setter uses 37056 and its getter 37049, another pair of codes that are not
        // adjacent.
        int ret = HitvManager.getInstance().excuteCommandSet(37056, val);
        Log.i(TAG, "setOledLea:" + val);
        return ret;
    }

    @Override
    public int setPanelComVoltage(int ComVoltage) {
        // The panel group uses consecutive codes from 36997 to 37008, with each setter one below
        // its getter.
        int ret = HitvManager.getInstance().excuteCommandSet(36997, ComVoltage);
        Log.i(TAG, "setPanelComVoltage, voltage:" + ComVoltage + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelComVoltage() {
        int ret = HitvManager.getInstance().excuteCommandGet(36998);
        Log.i(TAG, "getPanelComVoltage, voltage:" + ret);

        return ret;
    }

    @Override
    public int setPanelDrvCurrent(int DrvCurrent) {
        int ret = HitvManager.getInstance().excuteCommandSet(36999, DrvCurrent);
        Log.i(TAG, "setPanelDrvCurrent, DrvCurrent:" + DrvCurrent + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelDrvCurrent() {
        int ret = HitvManager.getInstance().excuteCommandGet(37000);
        Log.i(TAG, "getPanelDrvCurrent, DrvCurrent:" + ret);

        return ret;
    }

    @Override
    public int setPanelEmphasis(int Emphasis) {
        int ret = HitvManager.getInstance().excuteCommandSet(37001, Emphasis);
        Log.i(TAG, "setPanelEmphasis, Emphasis:" + Emphasis + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelEmphasis() {
        int ret = HitvManager.getInstance().excuteCommandGet(37002);
        Log.i(TAG, "getPanelEmphasis, Emphasis:" + ret);

        return ret;
    }

    @Override
    public int setPanelSpreadRatio(int RatioValue) {
        int ret = HitvManager.getInstance().excuteCommandSet(37003, RatioValue);
        Log.i(TAG, "setPanelSpreadRatio, RatioValue:" + RatioValue + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelSpreadRatio() {
        int ret = HitvManager.getInstance().excuteCommandGet(37004);
        Log.i(TAG, "getPanelSpreadRatio, RatioValue:" + ret);

        return ret;
    }

    @Override
    public int setPanelSpreadFreq(int FreqValue) {
        int ret = HitvManager.getInstance().excuteCommandSet(37005, FreqValue);
        Log.i(TAG, "setPanelSpreadFreq, FreqValue:" + FreqValue + retStatu(ret));

        return ret;
    }

    @Override
    public int getPanelSpreadFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(37006);
        Log.i(TAG, "getPanelSpreadFreq, FreqValue:" + ret);

        return ret;
    }

    @Override
    public int enablePanelSpread(boolean bEnable) {
        // Sends 1 or 0. isPanelSpreadEnable later treats only an exact 1 as enabled.
        int ret = HitvManager.getInstance().excuteCommandSet(37007, bEnable ? 1 : 0);
        Log.i(TAG, "enablePanelSpread, bEnable:" + bEnable + retStatu(ret));

        return ret;
    }

    @Override
    public boolean isPanelSpreadEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(37008);
        Log.i(TAG, "isPanelSpreadEnable, bEnable:" + ((1 == ret) ? true : false));

        return (1 == ret) ? true : false;
    }

    @Override
    public String getPanelBinVersionInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInt(37009);

        // The status returned by invoke is ignored. The result is whatever string the reply holds
        // first.
        HitvManager.getInstance().invoke(request, reply);
        String VersionInfo = "";
        VersionInfo = reply.readString();

        request.recycle();
        reply.recycle();

        Log.i(TAG, "getPanelBinVersionInfo, version:" + VersionInfo);

        return VersionInfo;
    }

    @Override
    public int setAudioOutputDelay(int Type, int DelayMs) {
        // Sends the type first and the delay in milliseconds second. The getter takes the same
        // type and returns the delay.
        int ret = HitvManager.getInstance().excuteCommandSet(37010, Type, DelayMs);
        Log.i(TAG, "setAudioOutputDelay, Type:" + Type + ", DelayMs:" + DelayMs + retStatu(ret));

        return ret;
    }

    @Override
    public int getAudioOutputDelay(int Type) {
        // Passes Type as the argument of the get command, so each output type's delay is read
        // separately.
        int ret = HitvManager.getInstance().excuteCommandGet(37011, Type);
        Log.i(TAG, "setAudioOutputDelay, Type:" + Type + ", DelayMs:" + ret);

        return ret;
    }

}
