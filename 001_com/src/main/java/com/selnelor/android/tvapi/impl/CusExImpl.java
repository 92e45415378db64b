/*
 * Forwards customer-extension TV commands to HitvManager, each identified by a numeric command ID
 * offset from CMD_CUSTOMER_START. Every public method picks one ID and calls excuteCommandSet,
 * excuteCommandGet or their string variants, passing its arguments through unchanged. Several
 * methods turn the integer reply into a boolean that is true only for 1, and the GPIO methods
 * build a status string instead. The class is a lazily created singleton whose constructor reads
 * the native context from HitvManager, so HitvManager.getInstance() must be usable before the
 * first getInstance() call here.
 */
package com.selnelor.android.tvapi.impl;

import android.util.Log;

import com.selnelor.android.tvapi.CusEx;
import com.selnelor.android.tvapi.HitvManager;

public class CusExImpl extends CusEx {
	private static final String TAG = "CusExImpl";
	private static final  boolean DEBUG = false;	
	private long mNativeContext;
	
	/**
	 * Double-checked locking: the unsynchronized first check skips the lock once the instance
	 * exists, and the second check inside the lock stops two threads that both saw null from each
	 * creating an instance; the volatile field declared at the end of the class ensures other
	 * threads see a fully built object.
	 */
	public static CusExImpl getInstance() {		
		 if(CusExImplInstance == null)
			 {
			 	synchronized(CusExImpl.class)
			 	{
			 		if(CusExImplInstance == null)
			 		{
			 			CusExImplInstance = new CusExImpl();
			 		}
			 	}
			 }
		    return CusExImplInstance;
		
	}

	private CusExImpl() {


		// Copied once at construction; this class never refreshes it afterwards.
		mNativeContext = HitvManager.getInstance().getNativeContext();
	}
	
	
	private static final int HI_SUCCESS = 0;
	private static final int HI_FAILURE =  0;

	/**
	 * Every command ID is this base plus a small offset, e.g. CMD_ID_EX_CUS_SET_MACADDRESS is
	 * 0xF100 + 0x05 = 0xF105; the offsets are not contiguous, since after 0x24 the next one used
	 * is 0x35.
	 */
	private static final int CMD_CUSTOMER_START = 0xF100;		
	private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START+0x01;
	private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START+0x02;
	private static final int CMD_ID_EX_TL_USBUPDATE_FACTORYPROJECTID = CMD_CUSTOMER_START+0x03;
	private static final int CMD_ID_EX_CUS_GET_PROJECT_NAME = CMD_CUSTOMER_START+0x04;
	private static final int CMD_ID_EX_CUS_SET_MACADDRESS = CMD_CUSTOMER_START+0x05;
	private static final int CMD_ID_EX_CUS_GET_MACADDRESS= CMD_CUSTOMER_START+0x06;
	private static final int CMD_ID_EX_CUS_GET_PRODUCT_VERSION_ID = CMD_CUSTOMER_START+0x07;

	
	private static final int CMD_ID_EX_CUS_CHECK_HDCPKEY = CMD_CUSTOMER_START+0x08;
	private static final int CMD_ID_EX_CUS_USB_UPGRADE_HDCPKEY= CMD_CUSTOMER_START+0x09;
	private static final int CMD_ID_EX_CUS_GET_CLIENT_TYPE= CMD_CUSTOMER_START+0x0A;
	private static final int CMD_ID_EX_CUS_REPLY_UART_CMD = CMD_CUSTOMER_START+0x0B;

	private static final int CMD_ID_EX_CUS_EXEC_ROOT_CMD = CMD_CUSTOMER_START+0x0C;
	private static final int CMD_ID_EX_CUS_GET_SVN_VERSION = CMD_CUSTOMER_START+0x0D;
	private static final int CMD_ID_EX_CUS_GET_PRESET_FREQUENCY = CMD_CUSTOMER_START+0x0E;

	private static final int CMD_ID_EX_CUS_SET_PRESET_FREQUENCY = CMD_CUSTOMER_START+0x0F;
	private static final int CMD_ID_EX_CUS_GET_SERIAL_NUMBER = CMD_CUSTOMER_START+0x10;

	private static final int CMD_ID_EX_CUS_GET_PROJECT_ID = CMD_CUSTOMER_START+0x11;
	private static final int CMD_ID_EX_CUS_GET_TL_NL_APOINT = CMD_CUSTOMER_START+0x12;

	private static final int CMD_ID_EX_CUS_SET_TL_NL_APOINT = CMD_CUSTOMER_START+0x13;
	private static final int CMD_ID_EX_CUS_GET_TL_NL_APOINT_COUNT = CMD_CUSTOMER_START+0x14;
	private static final int CMD_ID_EX_CUS_GET_TL_NL_APOINT_DEGREE = CMD_CUSTOMER_START+0x15;
	
	private static final int CMD_ID_EX_CUS_SAVE_FACTORY_SOUND_CURE = CMD_CUSTOMER_START+0x16;
	private static final int CMD_ID_EX_CUS_SAVE_FACTORY_ADC = CMD_CUSTOMER_START+0x17;
	private static final int CMD_ID_EX_CUS_SAVE_FACTORY_COLORTEMP = CMD_CUSTOMER_START+0x18;

	private static final int CMD_ID_EX_CUS_SAVE_FACTORY_PICMODE = CMD_CUSTOMER_START+0x19;

	private static final int CMD_ID_EX_CUS_SET_PROJECT_ID = CMD_CUSTOMER_START+0x1A;

	private static final int CMD_ID_EX_CUS_SET_PANEL_BITWIDTH = CMD_CUSTOMER_START+0x1B;
	private static final int CMD_ID_EX_CUS_SET_PANEL_LVDSFMT = CMD_CUSTOMER_START+0x1C;
	private static final int CMD_ID_EX_CUS_GET_PANEL_BITWIDTH = CMD_CUSTOMER_START+0x1D;
	private static final int CMD_ID_EX_CUS_GET_PANEL_LVDSFMT = CMD_CUSTOMER_START+0x1E;
	
	private static final int CMD_ID_EX_CUS_SET_PANEL_LINKMAP = CMD_CUSTOMER_START+0x1F;
	private static final int CMD_ID_EX_CUS_GET_PANEL_LINKMAP = CMD_CUSTOMER_START+0x20;

	private static final int CMD_ID_EX_CUS_GET_USB_UPGRADE_RES = CMD_CUSTOMER_START+0x21;
	private static final int CMD_ID_EX_CUS_GET_PANEL_RESOLUTION = CMD_CUSTOMER_START+0x22;
	private static final int CMD_ID_EX_CUS_GET_UART = CMD_CUSTOMER_START+0x23;
	private static final int CMD_ID_EX_CUS_SET_UART = CMD_CUSTOMER_START+0x24;



	private static final int CMD_ID_EX_TL_SET_BACKLIGHT = CMD_CUSTOMER_START+0x35;
	private static final int CMD_ID_EX_TL_GET_ENVIRONMENT_LIGHT_VALUE = CMD_CUSTOMER_START+0x36;
	@Override
	public int cus_set_xxx(int val) {
		
		if(DEBUG) Log.d(TAG, "cus_set_xxx()... ");
		// The native result is returned as is, with no mapping to success or failure.
		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_XXX, val);
	}
	
	@Override
	public int cus_get_xxx() {
		
		if(DEBUG) Log.d(TAG, "cus_get_xxx()... ");
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_XXX);
	}

	@Override
	public boolean cus_set_panel_BitWidth(int index)
	{
		// This initial value is always overwritten by the call below.
		int ret = HI_FAILURE;

		ret = HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PANEL_BITWIDTH, index);
		// Only a reply of exactly 1 counts as success; 0, negative values and any other number all
		// give false.
		if (ret == 1)
			return true;
		else
			return false;
	}

	@Override
	public boolean cus_set_panel_LvdsFmt(int index)
	{
		int ret = HI_FAILURE;
		ret = HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PANEL_LVDSFMT, index);
		if (ret == 1)
			return true;
		else
			return false;
	}

	@Override
	public int cus_get_panel_BitWidth()
	{
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PANEL_BITWIDTH);
	}

	@Override
	public int cus_get_panel_LvdsFmt()
	{
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PANEL_LVDSFMT);
	}

	@Override
	public int cus_set_panel_LinkMap(int linkid, int val)
	{
		
		if(DEBUG) Log.d(TAG, "cus_set_panel_LinkMap()... ");
		// The two-argument form sends linkid first and val second, matching the single linkid
		// argument the getter below sends.
		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PANEL_LINKMAP, linkid, val);
	}

	@Override
	public int cus_get_panel_LinkMap(int linkid)
	{
		
		if(DEBUG) Log.d(TAG, "cus_get_panel_LinkMap()... ");
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PANEL_LINKMAP, linkid);
		
	}

	@Override
	public String cus_getMacAddress()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getMacAddress()... ");
		// String getters return whatever HitvManager hands back, without trimming or checking.
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_MACADDRESS);
	}
	@Override
	public int cus_setMacAddress(String mac)
	{


		// The address string is forwarded without any format check here, so validation, if any,
		// happens on the native side.
		return HitvManager.getInstance().excuteCommandSetStr(CMD_ID_EX_CUS_SET_MACADDRESS, mac);
	}
	@Override
	public String cus_getProductVersionID()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getProductVersionID()... ");
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_PRODUCT_VERSION_ID);
		
	}
	@Override
	public int cus_checkhdcpkey()
	{
		
		if(DEBUG) Log.d(TAG, "cus_checkhdcpkey()... ");
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_CHECK_HDCPKEY);
	}
	@Override
	public int cus_getEnvironmentLightValue()
	{

		int value = 0;

		// This read is logged at error level on every call, independent of the DEBUG flag.
		value = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_TL_GET_ENVIRONMENT_LIGHT_VALUE);
		
		Log.e("CusExImpl.java","cus_getEnvironmentLightValue()=="+value);
		return value;


	}
	
	@Override
	public int cus_set_preset_frequency(int iVal )
	{
		

		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PRESET_FREQUENCY, iVal);
	}    
	@Override
	public boolean cus_setBackLight(boolean isOn)
	{
		
		Log.e("CusExImpl","cus_setBackLight value "+isOn);

		int ret = HI_FAILURE;
		// The native setter takes ints, so the flag is mapped to 1 for on and 0 for off.
		int intIsOn = isOn ? 1 : 0;

		// As with the panel setters, true is returned only when the reply is exactly 1.
		ret = HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_TL_SET_BACKLIGHT, intIsOn);
		if (ret == 1)
			return true;
		else
			return false;
	}

	@Override
	public int cus_set_uart(int iVal )
	{
		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_UART, iVal);
	}

	@Override
	public int cus_get_uart()
	{

		
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_UART);
	}

	private static final int CMD_ID_EX_TL_SET_GPIO = CMD_CUSTOMER_START+0x38;
	private static final int CMD_ID_EX_TL_GET_GPIO = CMD_CUSTOMER_START+0x39;
	@Override
	public String cus_gpio_write(int group, int bit, int value)
	{

		int gpio_no = 0;

		// Bad arguments are reported as a returned message rather than an exception, so callers
		// must inspect the string; these checks run before any native call is made.
		if((bit < 0) || (bit > 7)) return "ERROR: BIT MUST BE 0 TO 7"; 
		if((value != 0) && (value != 1)) return "ERROR: VALUE MUST BE 0 OR 1"; 

		// each GPIO group holds 8 bits
		gpio_no = group * 8 + bit;

		// The GPIO number is group * 8 + bit, e.g. group 2, bit 5 gives 21; any reply other than
		// HI_SUCCESS (0) is reported with the code appended, e.g. "ERROR: SET GPIO FAILED -1".
		int ret = HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_TL_SET_GPIO, gpio_no, value);
		if (ret != HI_SUCCESS) return "ERROR: SET GPIO FAILED "+ret;
		
		return "SUCCESS";
	}

	@Override
	public String cus_gpio_read(int group, int bit)
	{
		String returninfo = "";
		int gpio_no = 0;
		int ret = 0;

		// Only bit is range-checked on the read path; group goes into the arithmetic as given, and
		// no value check applies since nothing is written.
		if((bit < 0) || (bit > 7)) return "ERROR: BIT MUST BE 0 TO 7"; 
	
		gpio_no = group * 8 + bit;

		// For group 1, bit 3 this reads GPIO 11.
		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_TL_GET_GPIO, gpio_no);

		// The prefix is added for every reply, so a native error code would still appear as
		// "SUCCESS: " followed by that number.
		returninfo = "SUCCESS: "+ret;

		return returninfo;
	}


	
	@Override
	public int cus_execRootCmd(String cmd)
	{
		

		// The command text is sent as a single string argument and the native integer result is
		// returned unchanged.
		return HitvManager.getInstance().excuteCommandSetStr(CMD_ID_EX_CUS_EXEC_ROOT_CMD, cmd);
	}
	@Override
	public boolean cus_save_factory_ADC()
	{
		int ret = HI_FAILURE;

		// The factory-save operations are issued through the get path with no argument, and the
		// saved state is judged by a reply of 1.
		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_SAVE_FACTORY_ADC);
		if (ret == 1)
			return true;
		else
			return false;
	}

	
	@Override
	public boolean cus_save_factory_ColorTemp()
	{
		int ret = HI_FAILURE;

		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_SAVE_FACTORY_COLORTEMP);
		if (ret == 1)
			return true;
		else
			return false;
	}

	
	@Override
	public boolean cus_save_factory_PicMode()
	{
		int ret = HI_FAILURE;
		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_SAVE_FACTORY_PICMODE);
		if (ret == 1)
			return true;
		else
			return false;
	}	
	
	@Override
	public String cus_usbupgradehdcpkey()
	{
		

		// Unlike the HDCP check above, which returns an int, this command returns a string reply.
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_USB_UPGRADE_HDCPKEY);
	}
	
	@Override
	public String cus_getClientType()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getClientType()... ");
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_CLIENT_TYPE);
	}
	
	@Override
	public String cus_getSVNVersion()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getSVNVersion()... ");
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_SVN_VERSION);
	}
	public int cus_get_preset_frequency()
	{
		
		if(DEBUG) Log.d(TAG, "cus_get_preset_frequency()... ");
		// Returns the stored value read through the get path; the matching setter forwards its
		// argument through the set path.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PRESET_FREQUENCY);
	}
	
	@Override
	public String cus_getSerialNumber()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getSerialNumber()... ");
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_SERIAL_NUMBER);
	}
	@Override
	public int cus_get_tl_nl_apoint(int sourceid, int index)
	{

		
		// sourceid and index are sent in that order; the setter below appends the new value as a
		// third argument after them.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_TL_NL_APOINT, sourceid, index);
	}

	@Override
	public int cus_set_tl_nl_apoint(int sourceid, int index, int val)
	{
		
		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_TL_NL_APOINT, sourceid, index, val);
	}

	@Override
	public int cus_get_tl_nl_apoint_count(int sourceid)
	{

		// Takes only the source, so a caller can use it to find how many index values to query for
		// that source.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_TL_NL_APOINT_COUNT, sourceid);
	}


	@Override
	public int cus_get_tl_nl_apoint_degree(int sourceid, int index)
	{
		
		// Same argument order as the point getter, but sent with the degree command ID.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_TL_NL_APOINT_DEGREE, sourceid, index);
	}

	@Override
	public boolean cus_save_factory_sound_cure()
	{
		int ret = HI_FAILURE;

		// Same pattern as the other factory saves: a get-style call with no argument, true only
		// for a reply of 1.
		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_SAVE_FACTORY_SOUND_CURE);
		if (ret == 1)
			return true;
		else
			return false;
	}

	@Override
	public boolean cus_usb_upgrade()
	{
		int ret = 0;

		// Reads the stored upgrade result rather than starting anything with an argument; true
		// only when that result is 1.
		ret = HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_USB_UPGRADE_RES);
		if (ret == 1)
			return true;
		else
			return false;

	}

	@Override
	public int cus_get_project_id()
	{
		
		if(DEBUG) Log.d(TAG, "cus_get_project_id()... ");
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PROJECT_ID);
	}

	@Override
	public int cus_set_project_id(int  iVal)
	{
		

		// The ID value is forwarded unchanged, and the native integer result is returned.
		return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_PROJECT_ID , iVal);
	}

	@Override
	public int cus_get_panel_resolution()
	{
		
		if(DEBUG) Log.d(TAG, "cus_get_panel_resolution()... ");
		// The resolution comes back as a single int, with no decoding into width and height here.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_PANEL_RESOLUTION);
	}

	@Override
	public String cus_getprojectname()
	{
		
		if(DEBUG) Log.d(TAG, "cus_getprojectname()... ");
		return HitvManager.getInstance().excuteCommandGetStr(CMD_ID_EX_CUS_GET_PROJECT_NAME);
	}

	 
	private static final int CMD_ID_EX_TL_GET_CUR_HDMI_STATUS = CMD_CUSTOMER_START+0x3A;//58
	@Override
	public int cus_get_hdmi_curPortStatus()
	{
		
		if(DEBUG) Log.d(TAG, "cus_get_hdmi_curPortStatus()... ");
		// The port status is returned as the raw integer from the native side.
		return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_TL_GET_CUR_HDMI_STATUS);
		
	}
	
	
	/**
	 * Written only inside getInstance(), and null until the first call to it.
	 */
	private static volatile CusExImpl  CusExImplInstance = null;
}
