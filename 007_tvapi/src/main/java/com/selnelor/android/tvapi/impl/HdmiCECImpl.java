package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HdmiCEC;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * Thin bridge to the middleware. Each method sends one numeric command id (20480 to 20496 in this
 * class) through HitvManager, logs the outcome and returns it.
 */
public class HdmiCECImpl extends HdmiCEC{
    private static final String TAG = "HiMW_HdmiCECImpl";
    /**
     * volatile lets the double-checked lazy init hand other threads a fully constructed instance.
     */
    private static volatile HdmiCECImpl hdmiCECImplinstance = null;
    private long mNativeContext;

    public static HdmiCECImpl getInstance() {
        if (hdmiCECImplinstance == null) {
            synchronized (HdmiCECImpl.class) {
                // Checked again under the lock so that two racing first callers still create only
                // one instance.
                if (hdmiCECImplinstance == null)
                    hdmiCECImplinstance = new HdmiCECImpl();
            }
        }
        HiMwLogTool.debug(TAG, "HdmiCECImpl  :" + hdmiCECImplinstance);
        return hdmiCECImplinstance;
    }

    /**
     * Constructor HdmiCECImpl
     */
    private HdmiCECImpl() {
        // The native context is read once, when the singleton is built, and kept from then on.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * 0 means success and any other code means failure. The text starts with a comma so it can be
     * appended to a log line; 0 gives ", execute successed   ret = 0".
     */
    private String retStatu(int a) {
        String str = (0 == a) ? "successed" : "failed";
        str = ", execute " + str + "   ret = " + a;
        return str;
    }

    /** get the CEC UI command status of the HDMI port
     * @param   uiMenu the CEC UI command
     * @return <code>true</code>: if CEC UI command is enabled, <code>false</code>: if CEC UI command is disabled
     * @see     com.selnelor.android.tvapi.HdmiCEC
     */
    @Override 
    public boolean getUIStatus(int uiMenu){
        int a = HitvManager.getInstance().excuteCommandGet(20480, uiMenu);
        // Only a result of exactly 1 counts as enabled, so 0 and any error code both come back as
        // false.
        boolean isQueried = (1 == a);
        HiMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", status:" + (1 == a));
        return isQueried;
    };

    /** set the HDMI CEC UI Command Menu 
     * @param   uiMenu the CEC UI command
     * @param   state <code>true</code>: enable CEC UI command, <code>false</code>: disable CEC UI command
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     */
    @Override 
    public int setUIStatus(int uiMenu, boolean state){
        // The boolean is sent as 1 for true and 0 for false.
        int a = HitvManager.getInstance().excuteCommandSet(20481, uiMenu, state ? 1 : 0);
        HiMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", state:" + state + retStatu(a));
        return a;
    };

    /** excute the CEC UI command
     * @param   uiMenu the CEC UI command
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     */
    @Override 
    public int setUICommand(int uiMenu){
        int a = HitvManager.getInstance().excuteCommandSet(20482, uiMenu);
        HiMwLogTool.info(TAG, "uiCommand:" + uiMenu + retStatu(a));
        return a;
    };

    /** get the list of tif devices executed by the CEC module
    * @return  the list of all tif devices, empty if none were reported
    * @see     com.selnelor.android.tvapi.HdmiCEC
    */
    @Override 
    public ArrayList<HdmiCecDeviceInfo> getDeviceList() {
        Parcel preq = Parcel.obtain();
        Parcel prsp = Parcel.obtain();
        int arg = 0;

        // The request carries only the command id; the device records come back in prsp.
        preq.writeInt(20484);
        int a = HitvManager.getInstance().invoke(preq, prsp);

        ArrayList<HdmiCecDeviceInfo> bList = new ArrayList<HdmiCecDeviceInfo>();

        // Each record is read as int, int, string, int, in that order, until no data is left. This
        // relies on the response holding only whole records. An empty response gives an empty
        // list.
        while(0 != prsp.dataAvail()) {
            int phyAddr = prsp.readInt();
            int logicalAddr = prsp.readInt();
            String osdName = prsp.readString();
            int vendorID = prsp.readInt();

            bList.add(new HdmiCecDeviceInfo(phyAddr, logicalAddr, osdName, vendorID));
            // arg counts the records and also indexes the entry just added, so it ends equal to
            // the list size.
            HiMwLogTool.info(TAG, "" + bList.get(arg++).toString());
        }
        // The invoke status is only logged; whatever records were read are returned even on
        // failure.
        HiMwLogTool.info(TAG, "lenght:" + arg + retStatu(a));

        // Both parcels are recycled only after every read is done.
        preq.recycle();
        prsp.recycle();

        return bList;
    };

    /** the menu active/inactive state of the CEC device
     * @param   logicAddr the logical address of the CEC devices
     * @param   bMenuActived <code>true</code>: the device is activited, <code>false</code>: the device is inactivited
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public int requestMenuStat(int logicAddr, boolean bMenuActived){
        int a = HitvManager.getInstance().excuteCommandSet(20485, logicAddr, bMenuActived ? 1 : 0);
        HiMwLogTool.info(TAG, "logicAddr:" + logicAddr + ", bMenuActived:" + bMenuActived + retStatu(a));
        return a;
    };

    /** select a CEC device
     * @param   logicAddr the logical address of the CEC devices
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public int selectDevice(int logicAddr){
        int a = HitvManager.getInstance().excuteCommandSet(20486, logicAddr);
        HiMwLogTool.info(TAG, "logicAddr:" + logicAddr + retStatu(a));
        return a;
    };

    /** set the OSD language
     * @param   menuLanguage the menu language
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public int setMenuLag(int menuLanguage){
        int a = HitvManager.getInstance().excuteCommandSet(20487, menuLanguage);
        HiMwLogTool.info(TAG, "menuLanguage:" + menuLanguage + retStatu(a));
        return a;
    }

    /** broadcast vendor ID
     * @param   vendorID the vendor ID
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public int broadcastVendorID(int vendorID){
        int a = HitvManager.getInstance().excuteCommandSet(20488, vendorID);
        HiMwLogTool.info(TAG, "VendorID:" + vendorID + retStatu(a));
        return a;
    }

    /** set the tif CEC option
     * @param   flag the cec option flag
     * @param   enable <code>true</code>: enable the option, <code>false</code>: disable it
     * @return  result<code>0</code>: success, otherwise failure
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public int setTifCecOption(int flag , boolean enable){
        // The boolean is sent as 1 or 0 after the flag.
        int a = HitvManager.getInstance().excuteCommandSet(20495, flag , enable ? 1 : 0 );
        HiMwLogTool.info(TAG, "flag:" + flag + ", enable:" + enable + retStatu(a));
        return a;
    }

    /** get the tif CEC option
     * @param   flag the cec option flag
     * @return  cec option <code>true</code>: enable, <code>false</code>: disable
     * @see     com.selnelor.android.tvapi.HdmiCEC
     * @see     com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo
     */
    @Override 
    public boolean getTifCecOption(int flag){
        int a = HitvManager.getInstance().excuteCommandGet(20496, flag);
        // Same rule as getUIStatus: only exactly 1 means enabled.
        boolean isQueried = (1 == a);
        HiMwLogTool.info(TAG, "flag:" + flag  + ", enable:" + (1 == a));
        return isQueried;
    }
}
