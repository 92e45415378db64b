package com.selnelor.android.tvapi;

import java.util.ArrayList;

/**
 * Provide the HDMI Tx setting API defined.
 */
public abstract class HdmiTx {

    /**
     * Set Hdmi's TimmingFormat parameter.
     *
     * @param timmingType
     *      the timming format index
     *      (1920*1080*60)
     *      (1280*720*60)
     *      (720*480*60)
     *      (1440*480*60)
     *      (720*576*50)
     *      (1440*576*50)
     *      (1920*1080*50)
     *      (1920*1080*30)
     *      (1280*720*50)
     *      (640*480*60)
     *      (720*576*100)
     *      (10)	(2880*576*50)
     *      (11)	(2880*480*60)
     *      (12)	(720*576*100)
     *      (13)	(720*480*120)
     *      (14)	(1920*1080*24)
     *      (15)	(1920*1080*25)
     *      (16)	(2880*480*120)
     *      (17)	(2880*576*100)
     *      (18)	(2880*480*240)
     *      (19)	(2880*576*200)
     *      (20)	(2880*576*50)
     *      (21)	(5676*384*60)
     *      (22)	(4096*2160*24)
     *      (23)	(4096*2160*25)
     *      (24)	(4096*2160*30)
     *      (25)	(4096*2160*50)
     *      (26)	(4096*2160*60)
     *
     * @return
     *      the setting result
     */
    public abstract int setTimmingFormat(int timmingType);

    /**
     * Get Hdmi's TimmingFormat parameter.
     *
     * @return
     *      the timming format as the above index.
     */
    public abstract int getTimmingFormat();


    /**
     * Get Hdmi's TimmingFormat parameter list.
     *
     * @return
     *      the list construct with the above timming format index.
     */
    public abstract ArrayList<Integer> getTimmingFormatList();


    /**
     * Set Hdmi's color format parameter.
     *
     * @param colorFormat
     *      HDMI_TX_COLOR_RGB444 	 	 	0
     *      HDMI_TX_COLOR_YCBCR444	 		1
     *      HDMI_TX_COLOR_YCBCR420	 		2
     *      HDMI_TX_COLOR_RGB420			3
     *
     * @return
     *      the setting result
     */
    public abstract int setColorFormat(int colorFormat);

    /**
     * Get Hdmi's color format parameter.
     *
     * @return
     *      the index of color format
     */
    public abstract int getColorFormat();


    /**
     * Get Hdmi's color format list.
     *
     * @return
     *      the list construct with color format
     */
    public abstract ArrayList<Integer> getColorFormatList();


    /**
     * set hdmi format parameter
     *
     * @param format
     *      see: EN_HDMI_FORMAT_E
     * @return
     *      operation result
     */
    public abstract int setHdmiFormat(int format);


    /**
     * Get Hdmi's sink connect status.
     *
     * @return
     *      HDMI connected (true)
     *      HDMI not connected (false)
     */
    public abstract boolean isHdmiTxConnected();

    /**
     * set HDCP enable.
     *
     * @param enable
     *      HDCP is enable (true)
     *      HDCP is not enable (false)
     *
     * @param version
     * 		    see {@link com.selnelor.android.tvapi.constant.ST_HDMI_SET_HDCP_VERSION ST_HDMI_SET_HDCP_VERSION}
     *
     * @return
     *      operation result
     */
     public abstract int setHdmiTxHdcp(boolean enable, int version);


    /**
     * Get HDCP capability.
     *
     * @return
     *      the capability is as follows:
     *      [0]: EC_1P4_capable: support HDCP14
     *
     *      [1]: EC_HDCP_DIS  support HDCP14 but disabled
     *
     *      [2]: AKE_type: support HDCP22
     *
     *      [3]: AKE_DIS support HDCP22 but disabled
     *
     *      [4]: AWR
     *
     *      [5]: IB_error
     *
     *      [6]: HDMI_2p0
     *
     */
    public abstract ArrayList<Integer> getHdcpCapability();

}
