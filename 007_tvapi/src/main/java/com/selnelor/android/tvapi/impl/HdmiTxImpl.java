package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HdmiTx;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;

import java.util.ArrayList;

/**
 * Bridge for HDMI output settings. Each method forwards one command id (40960 to 40969) through
 * HitvManager and logs the outcome.
 */
public class HdmiTxImpl extends HdmiTx{
    private static final String TAG = "HiMW_HdmiTxImpl";
    /**
     * volatile lets the double-checked lazy init hand other threads a fully built instance.
     */
    private static volatile HdmiTxImpl hdmiTxImplinstance = null;
    private long mNativeContext;

    public static HdmiTxImpl getInstance() {
        if (hdmiTxImplinstance == null) {
            synchronized (HdmiTxImpl.class) {
                // Checked again under the lock so only one instance is ever created.
                if (hdmiTxImplinstance == null)
                    hdmiTxImplinstance = new HdmiTxImpl();
            }
        }
        HiMwLogTool.debug(TAG, "HdmiTxImpl  :" + hdmiTxImplinstance);
        return hdmiTxImplinstance;
    }

    /**
     * Constructor HdmiTxImpl
     */
    private HdmiTxImpl() {
        // The native context is read once, at construction.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * 0 means success and anything else failure. The text is a comma-prefixed suffix for log
     * lines, e.g. ", execute failed   ret = -1".
     */
    private String retStatu(int a) {
        String str = (0 == a) ? "successed" : "failed";
        str = ", execute " + str + "   ret = " + a;
        return str;
    }

    /** set the HDMI Tx output timing format.
     * @param   format the timing format
    * @return  result<code>0</code>: success, otherwise failure
     **/
    @Override
    public int setTimmingFormat(int format){
        int a = HitvManager.getInstance().excuteCommandSet(40960, format);
        HiMwLogTool.info(TAG, "setTimmingFormat, format:" + format+ retStatu(a));
        return a;
    }

    /** get the current HDMI Tx output video timing format.
     * @return  the timing format
     **/
    @Override
    public int getTimmingFormat() {
        // The value comes back as the middleware gives it; no separate status tells an error code
        // apart from a format.
        int format = HitvManager.getInstance().excuteCommandGet(40961);
        HiMwLogTool.info(TAG, "format:" + format);
        return format;
    }

    /** get the current HDMI Tx support timing formats.
     * @return  the supported timing formats
     **/
    @Override
    public ArrayList<Integer> getTimmingFormatList(){
        Parcel preq = Parcel.obtain();
        Parcel prsp = Parcel.obtain();
        int cmdid = 40962;

        // Only the id is written. The response is a plain run of ints, one per format.
        preq.writeInt(cmdid);
        int a = HitvManager.getInstance().invoke(preq, prsp);

        int arg = 0;
        ArrayList<Integer> bList = new ArrayList<Integer>();

        // Reads until the response is used up; an empty response gives an empty list.
        while(0 != prsp.dataAvail()) {
            int tmp = prsp.readInt();
            bList.add(Integer.valueOf(tmp));
            arg++;
            HiMwLogTool.info(TAG, "timming format:" + tmp);
        }

        // The invoke status is only logged; the list is returned whether or not the call
        // succeeded.
        HiMwLogTool.info(TAG, "" + retStatu(a) + ", programCount:" + arg);

        // Recycled only after all reads are done.
        preq.recycle();
        prsp.recycle();

        return bList;
    }

    /** Set the HDMI Tx output color format.
     * @param   format hdmi tx color format
    * @return  result<code>0</code>: success, otherwise failure
     **/
    @Override
    public int setColorFormat(int format){
        int a = HitvManager.getInstance().excuteCommandSet(40963, format);
        HiMwLogTool.info(TAG, "format:" + format+ retStatu(a));
        return a;
    }

    /** Get the current HDMI Tx output video color format.
     * @return  the color format
     **/
    @Override
    public int getColorFormat() {
        int format = HitvManager.getInstance().excuteCommandGet(40964);
        HiMwLogTool.info(TAG, "format:" + format);
        return format;
    }

    /** Get the current HDMI Tx support color formats.
     * @return  the supported color formats
     **/
    @Override
    public ArrayList<Integer> getColorFormatList(){
        Parcel preq = Parcel.obtain();
        Parcel prsp = Parcel.obtain();

        int cmdid = 40965;
        preq.writeInt(cmdid);
        int a = HitvManager.getInstance().invoke(preq, prsp);

        int arg = 0;
        ArrayList<Integer> bList = new ArrayList<Integer>();
        // Same layout as the timing format list: one int per entry, read until empty.
        while(0 != prsp.dataAvail()) {
            int tmp = prsp.readInt();
            bList.add(tmp);
            arg++;
            HiMwLogTool.info(TAG, "color format:" + tmp);
        }
        HiMwLogTool.info(TAG, "" + retStatu(a) + ", programCount:" + arg);

        preq.recycle();
        prsp.recycle();
        return bList;
    }

    /** set the HDMI Tx output aspec ratio format.
     * @param   format the aspec ratio format
    * @return  result<code>0</code>: success, otherwise failure
     **/
    @Override
    public int setHdmiFormat(int format){
        int a = HitvManager.getInstance().excuteCommandSet(40969, format);
        HiMwLogTool.info(TAG, "hdmi format:" + format + retStatu(a));
        return a;
    }

    /** check the HDMI TX connected state
     * @return  true: is connected, false is disconnected
     **/
    @Override
    public boolean isHdmiTxConnected() {
        int a = HitvManager.getInstance().excuteCommandGet(40966);
        boolean connected;
        // Only a result of exactly 1 means connected; error codes read as disconnected.
        connected = (1 == a);
        HiMwLogTool.info(TAG, "isHdmiTxConnected, connected:" + connected);
        return connected;
    }

    /** Set the HDMI content protection type 
     * @param   sysAuthen whether system authentication is enabled
     * @param   type the content protection type
    * @return  result<code>0</code>: success, otherwise failure
     **/
    @Override
    public int setHdmiTxHdcp(boolean sysAuthen, int type){
        // sysAuthen goes first, as 1 or 0, then type.
        int a = HitvManager.getInstance().excuteCommandSet(40967, sysAuthen ? 1 : 0, type);
        HiMwLogTool.info(TAG, "format:" + type + retStatu(a));
        return a;
    }

    /** Get the HDMI Tx HDCP capability levels. 
     * @return  the HDMI Tx HDCP capability levels
     **/
    @Override
    public ArrayList<Integer> getHdcpCapability(){
        Parcel preq = Parcel.obtain();
        Parcel prsp = Parcel.obtain();
        int cmdid = 40968;

        preq.writeInt(cmdid);
        int a = HitvManager.getInstance().invoke(preq, prsp);

        int arg = 0;
        ArrayList<Integer> bList = new ArrayList<Integer>();
        // One int per capability level; the list is empty if none came back.
        while(0 != prsp.dataAvail()) {
            int tmp = prsp.readInt();
            bList.add(tmp);
            arg++;
            HiMwLogTool.info(TAG, "HdcpCapability:" + tmp);
        }
        HiMwLogTool.info(TAG, "" + retStatu(a) + ", capListCount:" + arg);

        preq.recycle();
        prsp.recycle();
        return bList;
    }
}
