package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HdmiTx;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;

import java.util.ArrayList;

/**
 * @ingroup HdmiTx
 *
 * @brief hisi Hdmi tx tvapi interfaces
 *
 */
public class HdmiTxImpl extends HdmiTx {

    private static final String TAG = "HiMW_HdmiTxImpl";

    private long mNativeContext;

    /**
     * Volatile so that a thread skipping the lock in getInstance() never sees a half-built
     * instance.
     */
    private static volatile HdmiTxImpl hdmiTxImplinstance;

    static {
        hdmiTxImplinstance = null;
    }

    /**
     * Gets the instance
     *
     * @return the instance
     */
    public static HdmiTxImpl getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // inner check stops two threads that both passed the outer check from each creating one.
        if (null == hdmiTxImplinstance) {
            synchronized (HdmiTxImpl.class) {
                if (null == hdmiTxImplinstance) {
                    hdmiTxImplinstance = new HdmiTxImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "HdmiTxImpl"+"  :" + hdmiTxImplinstance);
        return hdmiTxImplinstance;
    }

    private HdmiTxImpl() {
        // Takes the native context held by HitvManager, so HitvManager is set up first.
        mNativeContext = HitvManager.getInstance().getNativeContext();;
    }
    
    /**
     * Zero counts as success and any other value as failure, e.g. 0 gives ", execute successed
     * ret = 0".
     */
    private String retStatu(int ret) {
        return ", execute " + ((0 == ret)?"successed":"failed") + "   ret = " + ret;
    }

    /**
     * @brief  set timing format of Hdmitx
     * @param   format - timing format
     * @return execution result
     */
    @Override
    public int setTimmingFormat(int format) {
        // The command id is sent first, then its argument. The native result code is returned
        // unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(40960, format);
        HiMwLogTool.info(TAG, "setTimmingFormat, format:" + format + retStatu(ret));
        return ret;
    }

    /**
     * @brief  get current format  of Hdmitx 
     * @return current format  of Hdmitx
     */
    @Override
    public int getTimmingFormat() {
        // The value is returned as-is, with no separate status, so callers cannot tell a format
        // from an error code here.
        int ret = HitvManager.getInstance().excuteCommandGet(40961);
        HiMwLogTool.info(TAG, "format:" + ret);
        return ret;
    }

    /**
     * @brief  get all surports timming format of Hdmitx 
     * @return  list of timing formats
     */
    @Override
    public ArrayList<Integer> getTimmingFormatList() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The request holds only the command id. The reply is filled with one int per supported
        // format.
        request.writeInt(40962);
        int ret = HitvManager.getInstance().invoke(request, reply);
        ArrayList<Integer> formatList = new ArrayList<Integer>();
        int i = 0;
        // Reads ints until the reply is used up. An empty reply gives an empty list. The result
        // code is only logged, so the list is built whatever ret is.
        while(0 != reply.dataAvail()) {
            int format = reply.readInt();
            formatList.add(format);
            i++;
            HiMwLogTool.info(TAG, "timming format:" + format);
        }
        HiMwLogTool.info(TAG, "" + retStatu(ret) + ", programCount:" + i);
        // Both parcels are recycled only after every value has been copied into the list.
        request.recycle();
        reply.recycle();
        return formatList;
    }

    /**
     * @brief  set color format of HDMITX    
     * @param     format - color format 
     * @return execution result
     */
    @Override
    public int setColorFormat(int format) {
        int ret = HitvManager.getInstance().excuteCommandSet(40963, format);
        HiMwLogTool.info(TAG, "format:" + format + retStatu(ret));
        return ret;
    }

    /**
     * @brief get color format of HDMITX  
     * @return  current color format of HDMITX 
     */
    @Override
    public int getColorFormat() {
        int ret = HitvManager.getInstance().excuteCommandGet(40964);
        HiMwLogTool.info(TAG, "format:" + ret);
        return ret;
    }

    /**
     * @brief  get all surports color format of Hdmitx 
     * @return  list of color format
     */
    @Override
    public ArrayList<Integer> getColorFormatList() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(40965);
        int ret = HitvManager.getInstance().invoke(request, reply);
        ArrayList<Integer> formatList = new ArrayList<Integer>();
        int i = 0;
        while(0 != reply.dataAvail()) {
            int format = reply.readInt();
            formatList.add(format);
            i++;
            HiMwLogTool.info(TAG, "color format:" + format);
        }
        HiMwLogTool.info(TAG, "" + retStatu(ret) + ", programCount:" + i);
        request.recycle();
        reply.recycle();
        return formatList;
    }

    /**
     * @brief  set  hdmi format of Hdmitx
     * @param    format - hdmi format
     * @return execution result
     */
    @Override
    public int setHdmiFormat(int format) {
        int ret = HitvManager.getInstance().excuteCommandSet(40969, format);
        HiMwLogTool.info(TAG, "hdmi format:" + format + retStatu(ret));
        return ret;
    }

    /**
     * @brief get connection state of HDMITX
     * @return connect if true
     */
    @Override
    public boolean isHdmiTxConnected() {
        int ret = HitvManager.getInstance().excuteCommandGet(40966);
        // Only exactly 1 counts as connected. Zero, error codes and any other value give false.
        HiMwLogTool.info(TAG, "isHdmiTxConnected, connected:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * @brief  set HDCP onoff 
     * @param onoff - the status of HDCP
     * @param    hdcpVer - version of HDCP
     * @return execution result
     */
    @Override
    public int setHdmiTxHdcp(boolean onoff, int hdcpVer) {
        // The on/off flag is sent as 1 or 0 before the version. The log shows only the version.
        int ret = HitvManager.getInstance().excuteCommandSet(40967, (onoff?1:0), hdcpVer);
        HiMwLogTool.info(TAG, "format:" + hdcpVer + retStatu(ret));
        return ret;
    }

    /**
     * @brief  get all supoort  HDCP Cap
     * @return Cap value
     */
    @Override
    public ArrayList<Integer> getHdcpCapability() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(40968);
        int ret = HitvManager.getInstance().invoke(request, reply);
        ArrayList<Integer> capList = new ArrayList<Integer>();
        int i = 0;
        // Read the same way as the format lists: the reply is drained int by int, and an empty
        // reply gives an empty list.
        while(0 != reply.dataAvail()) {
            int cap = reply.readInt();
            capList.add(cap);
            i++;
            HiMwLogTool.info(TAG, "HdcpCapability:" + cap);
        }
        HiMwLogTool.info(TAG, "" + retStatu(ret) + ", capListCount:" + i);
        request.recycle();
        reply.recycle();
        return capList;
    }
}
