package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * Provide the device HDMICEC infomation.
 */
public abstract class HdmiCEC {

    /**
     * Get the specified switch status.
     *
     * @param _switch
     *      see{@link com.selnelor.android.tvapi.constant.EnumHdmiCecSwitch EnumHdmiCecSwitch}.
     * @return
     *      enabled (true)
     *      disabled (false)
     */
    public abstract boolean getUIStatus(int _switch);

    /**
     * Set the specified switch status.
     *
     * @param _switch
     *      see{@link com.selnelor.android.tvapi.constant.EnumHdmiCecSwitch EnumHdmiCecSwitch}.
     * @param enable
     *      enable (true)
     *      disable (false)
     * @return
     *      operation result
     */
    public abstract int setUIStatus(int _switch, boolean enable);

    /**
     * Set hdmicec command.
     *
     * @param cmd
     *      see{@link com.selnelor.android.tvapi.constant.EnumHdmiCecCommand EnumHdmiCecCommand}.
     * @return
     *      operation result
     */
    public abstract int setUICommand(int cmd);

    /**
     * Return the device information connected to the hdmicec.
     *
     * @return
     *      the device information
     */
    public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();

    /**
     * Request the menu status of the specified device.
     *
     * @param dst
     *      destination device
     * @param enable
     *      enable (true)
     *      disable (false)
     * @return
     *      operation result
     */
    public abstract int requestMenuStat(int dst, boolean enable);

    /**
     * Select specified hdmi media
     *
     * @param _switch
     *      see{@link com.selnelor.android.tvapi.constant.EnumHdmiCecSwitch EnumHdmiCecSwitch}.
     * @return
     *      operation result
     */
    public abstract int selectDevice(int _switch);

    /**
     * Set the menu lag.
     *
     * @param menuLag
     *      menu lag
     * @return
     *      operation result
     */
    public abstract int setMenuLag(int menuLag);

    /**
     * Broadcast vendorID.
     *
     * @param _switch
     *      see{@link com.selnelor.android.tvapi.constant.EnumHdmiCecSwitch EnumHdmiCecSwitch}.
     * @return
     *      operation result
     */
    public abstract int broadcastVendorID(int _switch);

    /**
     * Set the specified HDMICEC option enabled.
     *
     * @param eOption
     *      option to set
     * @param enable
     *      enable (true)
     *      disable (false)
     * @return
     *      operation result
     */
    public abstract int setTifCecOption(int eOption, boolean enable);

    /**
     * Query the specified option is enabled.
     *
     * @param eOption
     *      queried option
     * @return
     *      enabled (true)
     *      not enabled (false)
     */
    public abstract boolean getTifCecOption(int eOption);

}
