/*
 * Implements the HDMI-CEC part of the TV API as a singleton that forwards each call to HitvManager
 * as a numbered command and logs the outcome. Single-value calls use excuteCommandGet or
 * excuteCommandSet; booleans are sent as 1 and 0, and only a reply of exactly 1 is read back as
 * true. getDeviceList instead sends a Parcel request through invoke and decodes a variable-length
 * list of device records from the reply.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.HdmiCEC;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

public class HdmiCECImpl extends HdmiCEC {
    private static final String TAG = "HiMW_HdmiCECImpl";

    private long mNativeContext;
    /**
     * volatile lets getInstance's unlocked check see a fully constructed instance once another
     * thread has published it.
     */
    private static volatile HdmiCECImpl hdmiCECImplinstance = null;

    public static HdmiCECImpl getInstance() {
        if (hdmiCECImplinstance == null) {
            synchronized (HdmiCECImpl.class) {
                if (hdmiCECImplinstance == null) {
                    hdmiCECImplinstance = new HdmiCECImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "HdmiCECImpl  :" + hdmiCECImplinstance);
        return hdmiCECImplinstance;
    }

    private HdmiCECImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    // Builds the result suffix appended to log lines.
    private String retStatu(int ret) {
        // Any non-zero status counts as failure; ret = 0 gives ", execute successed   ret = 0".
        String str = (0 == ret) ? "successed"
                : "failed";
        return ", execute " + str + "   ret = " + ret;
    }

    @Override
    public boolean getUIStatus(int uiMenu) {
        // The menu counts as active only when the reply is exactly 1.
        int status = HitvManager.getInstance().excuteCommandGet(
                20480, uiMenu);
        HiMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", status:"
                + (1 == status));
        return (1 == status) ? true : false;
    }

    @Override
    public int setUIStatus(int uiMenu, boolean bState) {
        // Sends the menu id, then the state as 1 or 0.
        int ret = HitvManager
                .getInstance()
                .excuteCommandSet(
                        20481,
                        uiMenu, bState ? 1 : 0);
        HiMwLogTool.info(TAG, "uiMenu:" + uiMenu + ", state:" + bState
                + retStatu(ret));
        return ret;
    }

    @Override
    public int setUICommand(int uiCommand) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                20482, uiCommand);
        HiMwLogTool.info(TAG, "uiCommand:" + uiCommand + retStatu(ret));
        return ret;
    }

    /**
     * Title: getDeviceList Description: get device list
     *
     * @return list of HdmiCecDeviceInfo
     */
    @Override
    public ArrayList<HdmiCecDeviceInfo> getDeviceList() {
        Parcel Request = Parcel.obtain();
        Parcel Reply = Parcel.obtain();
        Request.writeInt(20484);
        // The status is only logged; records are decoded from the reply whatever invoke returned.
        int ret = HitvManager.getInstance().invoke(Request, Reply);
        // Counts the decoded records; it indexes the entry just added for logging and ends as the
        // list length.
        int i = 0;

        // for processing Info
        int hdmiDevPort = 0;
        int logicAddr = 0;
        int devVendID = 0;
        String strName = "";
        ArrayList<HdmiCecDeviceInfo> info = new ArrayList<HdmiCecDeviceInfo>();

        // read device records until the reply is exhausted
        while(0 != Reply.dataAvail()) {
            // Each record is port, logical address, name string and vendor ID, in that order; an
            // empty reply gives an empty list, and the loop assumes the reply holds only whole
            // records.
            hdmiDevPort = Reply.readInt();
            logicAddr = Reply.readInt();
            strName = "";
            strName = Reply.readString();
            devVendID = Reply.readInt();
            info.add(new HdmiCecDeviceInfo(hdmiDevPort,
                    logicAddr, strName, devVendID));
            HiMwLogTool.info(TAG, "" + info.get(i++).toString());
        }
        HiMwLogTool.info(TAG, "lenght:" + i + retStatu(ret));
        Request.recycle();
        Reply.recycle();
        return info;
    }

    @Override
    public int requestMenuStat(int logicAddr, boolean bMenuActived) {
        // Sends the logical address, then the menu-active flag as 1 or 0.
        int ret = HitvManager
                .getInstance()
                .excuteCommandSet(
                        20485,
                        logicAddr, bMenuActived ? 1 : 0);
        HiMwLogTool.info(TAG, "logicAddr:" + logicAddr + ", bMenuActived:"
                + bMenuActived + retStatu(ret));
        return ret;
    }

    @Override
    public int selectDevice(int logicAddr) {
        int ret = HitvManager.getInstance()
                .excuteCommandSet(
                        20486,
                        logicAddr);
        HiMwLogTool.info(TAG, "logicAddr:" + logicAddr + retStatu(ret));
        return ret;
    }

    @Override
    public int setMenuLag(int menuLanguage) {
        int ret = HitvManager
                .getInstance()
                .excuteCommandSet(
                        20487,
                        menuLanguage);
        HiMwLogTool.info(TAG, "menuLanguage:" + menuLanguage + retStatu(ret));
        return ret;
    }

    @Override
    public int broadcastVendorID(int VendorID) {
        int ret = HitvManager
                .getInstance()
                .excuteCommandSet(
                        20488,
                        VendorID);
        HiMwLogTool.info(TAG, "VendorID:" + VendorID + retStatu(ret));
        return ret;
    }

    @Override
    public int setTifCecOption(int flag, boolean enable) {
        // Sends the option flag, then enable as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
                20495, flag,
                enable ? 1 : 0);
        HiMwLogTool.info(TAG, "flag:" + flag + ", enable:" + enable
                + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTifCecOption(int flag) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                20496, flag);
        HiMwLogTool.info(TAG, "flag:" + flag + ", enable:"
                + (1 == ret));
        // The option is reported enabled only when the reply is exactly 1.
        return (1 == ret) ? true : false;
    }

}
