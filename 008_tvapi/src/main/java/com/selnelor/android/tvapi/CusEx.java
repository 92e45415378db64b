/*
 * Declares an abstract contract for customer-specific device operations. It has no fields and no
 * method bodies, so every result, side effect and any required call order comes from a concrete
 * subclass. Many operations come as set/get pairs over one value: the setter takes an int or a
 * String and returns an int, and the getter returns the value directly. The colour-temperature
 * calls take a source and a profile mode together. The record-style calls exchange ColorTempInfo
 * or CusRtcTime objects.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.CusRtcTime;

/**
 * @ingroup CusEx
 * @{ <!-- CusEx group -->
 * This module is the customer extension module
 * @brief
 *
 */
public abstract class CusEx {

    /**
     * The argument and the result are plain ints, and no range is fixed here, so the valid values
     * depend entirely on the implementing subclass.
     */
    public abstract int cus_set_xxx(int states);

    abstract public int cus_get_xxx();

    abstract public int cus_set_barcode(String eStr);

    abstract public String cus_get_barcode();

    abstract public int cus_set_device_id(String eStr);

    abstract public String cus_get_device_id();

    abstract public int cus_set_sn_code(String eStr);

    abstract public String cus_get_sn_code();

    abstract public int cus_set_stb_version(String eStr);

    abstract public String cus_get_stb_version();

    abstract public int cus_set_memc_version(String eStr);

    abstract public String cus_get_memc_version();

    abstract public int cus_set_project_id(int Id);

    abstract public int cus_get_project_id();

    abstract public int cus_set_boot_version(String eStr);

    abstract public String cus_get_boot_version();

    abstract public int cus_burn_hdcp_key(int mode);

    abstract public int cus_set_auto_calibration();

    /**
     * The calibration values arrive as an int array plus a separate state int. No length is
     * passed, so an implementation has only value.length to go on.
     */
    abstract public int cus_set_calibration(int[] value, int eState);

    abstract public ColorTempInfo cus_get_colortemp(int source, int profmode);

    /**
     * This pairs with cus_get_colortemp: the same source and profmode keys select the entry, and
     * eOut carries the values in. The int return is the only result the caller gets back.
     */
    abstract public int cus_save_colortemp(int source, int profmode,
            ColorTempInfo eOut);

    abstract public int cus_set_tcl_colortemp_init();

    abstract public ColorTempInfo cus_get_tcl_colortemp(int source, int profmode);

    abstract public int cus_save_tcl_colortemp(int source, int profmode,
            ColorTempInfo eOut);

    abstract public int cus_set_tcl_colortemp(int source, int profmode,
            ColorTempInfo eOut);

    /**
     * This sets a single colour component instead of a whole ColorTempInfo: colortype picks the
     * component and value gives its setting, under the same source/profmode keys as the
     * neighbouring calls.
     */
    abstract public int cus_set_tcl_serial_colortemp(int source, int profmode,
            int colortype, int value);

    abstract public String cus_get_compile_time();

    abstract public int cus_set_hdcp_key(byte[] uckey,int bflag);
    
    abstract public int cus_check_rtc_flag();
    
    abstract public int cus_set_RealTimeOnOff(int eState);
    
    abstract public int cus_set_RealTimeValue(CusRtcTime rtc_value);
    
    /**
     * Unlike the setter, this getter takes a CusRtcTime argument and returns an int. The caller
     * must therefore pass in an existing instance rather than receive a new one.
     */
    abstract public int cus_get_RealTimeValue(CusRtcTime rtc_value);
    
    abstract public int cus_led_on();
    
    abstract public int cus_led_off();
    
    abstract public int cus_led_r_on();
    
    abstract public int cus_led_r_off();
    
    abstract public int cus_set_lvds_swap_port(int port);
    
    abstract public int cus_get_lvds_swap_port();
    
    abstract public int cus_set_lvds_map(int map);
    
    abstract public int cus_get_lvds_map();
    
    abstract public int cus_set_flip_type_save(int eFlag);
    
    abstract public int cus_get_flip_type_save();
    
    abstract public int cus_set_pwm_postive(int eFlag);

    abstract public int cus_get_pwm_postive();
    
    abstract public int cus_set_sleep_time(int sleeptimes);
    
    abstract public int cus_get_sleep_time();
    
    abstract public int cus_update_doxtv_picture_mode();

    abstract public int cus_set_p_mode(int eMode);
    
    abstract public int cus_get_p_mode();
    
    abstract public int cus_set_d_mode(int eMode);
    
    abstract public int cus_get_d_mode();
    
    abstract public int cus_get_uart();
    
    abstract public int cus_set_aging_mode(int arg);

    abstract public int cus_get_aging_mode();
    
    abstract public int cus_set_init_mode(int arg);

    abstract public int cus_get_init_mode();
    
    abstract public int cus_set_AmpMuteStatus(int arg);
    
    abstract public int cus_set_atv_ch_preset();
    
    abstract public int cus_update_tv_status();
    
    /**
     * The GPIO output and input calls each take three unnamed ints. Their order must match between
     * caller and implementation, because nothing here names or checks them.
     */
    abstract public int cus_set_gpio_out(int arg,int arg2,int arg3);
    
    abstract public int cus_get_gpio_in(int arg,int arg2,int arg3);

    abstract public String cus_get_panel_info(); 

    abstract public int cus_set_aging_time(int arg);

    abstract public int cus_get_aging_time();
    
    /**
     * Export and import take no arguments, so any location or format they use is fixed by the
     * implementation.
     */
    abstract public int cus_set_export_atv_channel();
    
    abstract public int cus_set_import_atv_channel();
};
/** @} */  /** <!-- ==== CusEx Group end ==== */
