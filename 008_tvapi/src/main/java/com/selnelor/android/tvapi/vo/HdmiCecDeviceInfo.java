package com.selnelor.android.tvapi.vo;

/**
 * hdmi cec connect device information
 */
public class HdmiCecDeviceInfo {

    private int iHdmiDevPort;
    private int iLogicAddr;
    private String strOsdName;

    /**
     * init structure pram
     * @param iHdmiDevPort
     * @param iLogicAddr
     * @param strOsdName
     */
    public HdmiCecDeviceInfo(int iHdmiDevPort, int iLogicAddr, String strOsdName) {
        this.iHdmiDevPort = iHdmiDevPort;
        this.iLogicAddr = iLogicAddr;
        this.strOsdName = strOsdName;
    }

    public HdmiCecDeviceInfo(int iHdmiDevPort, int iLogicAddr, String strOsdName, int iVendorId) {
        this(iHdmiDevPort, iLogicAddr, strOsdName);
    }

    /**
     * get connect device port number of HDMI
     * @return hdmi port number
     */
    public int getHdmiDevPort() {
        return iHdmiDevPort;
    }

    /**
     * set connect device port number of HDMI
     * @param iHdmiDevPort
     */
    public void setHdmiDevPort(int iHdmiDevPort) {
        this.iHdmiDevPort = iHdmiDevPort;
    }

    /**
     * get connect device logic address
     * @return connect device logic address
     */
    public int getLogicAddr() {
        return iLogicAddr;
    }

    /**
     * set connect device logic address
     * @param iLogicAddr
     */
    public void setLogicAddr(int iLogicAddr) {
        this.iLogicAddr = iLogicAddr;
    }

    /**
     * get connect device OSD name
     * @return connect device OSD name
     */
    public String getosdName() {
        return strOsdName;
    }

    /**
     * set connect device OSD name
     * @param strOsdName
     */
    public void setosdName(String strOsdName) {
        this.strOsdName = strOsdName;
    }

    @Override
    public String toString() {
        return "HdmiCecDeviceInfo [iHdmiDevPort=" + iHdmiDevPort + ", iLogicAddr=" + iLogicAddr + ", strOsdName" + strOsdName + "]";
    }
}
