package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

/**
 * @ingroup HdmiCEC
 * @{ <!-- This module is the HdmiCEC module -->
 */

public abstract class HdmiCEC {



    /**
     * @fn     public abstract boolean getUIStatus(int UIMsg);
     * @brief:
     * To get UI event status .
     * @param[in]:UIMsg.
     *        	  
     * @return:<TABLE>
     * 		   <TR><TD>value</TD>        	<TD>Description</TD>     </TR>
     * 		   <TR><TD> true </TD>        	<TD>hdmi connect, action is command is sent</TD>     </TR>
     * <TR><TD> false </TD>    <TD> hdmi disconnect,action is command not sent</TD>   </TR>
     * 		   </TABLE>
     * @attention none
     */
	public abstract boolean getUIStatus(int UIMsg);
	
   /**
     * @fn     public abstract int setUIStatus(int UIMsg, boolean UIState);   
     * @brief:
     * local UI event response status .
     * @param[in]:UIMsg.
     *          UIState.
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     *           <TR><TD> 0 </TD>        <TD>Successful operation</TD>     </TR>
     *           <TR><TD> -1 </TD>        <TD>Bad parameter</TD>     </TR>
     * 		   </TABLE>.
     * @attention none
     */
	public abstract int setUIStatus(int UIMsg, boolean UIState);
	
   /**
     * @fn     public abstract int setUICommand(int command);
     * @brief:
     * 		  UI command send;
     * @param[in]:command.
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     *           <TR><TD> 0 </TD>        <TD>Successful operation</TD>     </TR>
     *           <TR><TD> -1 </TD>        <TD>Bad parameter</TD>     </TR>
     * 		   </TABLE>.
     * @attention none
     */
	public abstract int setUICommand(int command);

    /**
     * @fn     public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();
     * @brief:
     * 		  To Get Device List.
     * @param[in]:none.
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     * 		   </TABLE>.
     * @attention none
     */
	public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();

    /**
     * @fn     public abstract int requestMenuStat(int OSDmenuStatus,boolean systemControlEnable);
     * @brief:
     * CEC system control menu status
     * @param[in]:OSDmenuStatus.
     *			  systemControlEnable:system control.
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     * 		   </TABLE>.
     * @attention none
     */
	public abstract int requestMenuStat(int OSDmenuStatus,
			boolean systemControlEnable);

    
    /**
     * @fn     public abstract int selectDevice(int deviceID);
     * @brief:
     * To select a device to be an active one,deviceID.
     * @param[in]:deviceID.
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     * 		   </TABLE>.
     * @attention none
     */
	public abstract int selectDevice(int deviceID);

    /**
     * @fn     public abstract int setMenuLag(int OSDmenuLag);  
     * @brief:
     * CEC OSD menu lag,OSDmenuLag(msecond).
     * @param[in]: OSDmenuLag(msecond).
     * @return  :<TABLE>
     * 		     <TR><TD>Return Value</TD>        <TD>Description</TD>     </TR>
     *  	       </TABLE>
     * @attention none
     */
	public abstract int setMenuLag(int OSDmenuLag);
};
/** @} */  /** <!-- ==== HdmiCEC Group end ==== */
