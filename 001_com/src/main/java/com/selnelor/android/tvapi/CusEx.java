/*
 * Declares the customer extension contract as abstract methods only, with no fields, state or
 * method bodies, so every result, error value and required call order comes from the subclass.
 * Callers handle two result styles: most setters return an int or a boolean, while the GPIO and
 * several identification or upgrade calls return a String.
 */
package com.selnelor.android.tvapi;

/**
 * The customer extension API that HitvManager.getCusEx hands out; CusExImpl implements it.
 */
public abstract class CusEx {

    public abstract int cus_set_xxx(int val);

    public abstract int cus_get_xxx();

    /**
     * The panel bit-width and LVDS setters take an index and report success as a boolean, but
     * their getters return a plain int.
     */
    public abstract boolean cus_set_panel_BitWidth(int index);

    public abstract boolean cus_set_panel_LvdsFmt(int index);

    public abstract int cus_get_panel_BitWidth();

    public abstract int cus_get_panel_LvdsFmt();

    /**
     * The link-map setter and getter are keyed by linkid, so each link holds its own value.
     */
    public abstract int cus_set_panel_LinkMap(int linkid, int val);

    public abstract int cus_get_panel_LinkMap(int linkid);

    public abstract String cus_getMacAddress();

    public abstract int cus_setMacAddress(String mac);

    public abstract String cus_getProductVersionID();

    public abstract int cus_checkhdcpkey();

    public abstract int cus_getEnvironmentLightValue();

    public abstract int cus_set_preset_frequency(int iVal);

    public abstract boolean cus_setBackLight(boolean isOn);

    public abstract int cus_set_uart(int iVal);

    public abstract int cus_get_uart();

    /**
     * GPIO access is addressed by group and bit, and both calls return a String rather than a
     * numeric status.
     */
    public abstract String cus_gpio_write(int group, int bit, int value);

    public abstract String cus_gpio_read(int group, int bit);

    public abstract int cus_execRootCmd(String cmd);

    public abstract boolean cus_save_factory_ADC();

    public abstract boolean cus_save_factory_ColorTemp();

    public abstract boolean cus_save_factory_PicMode();

    public abstract String cus_usbupgradehdcpkey();

    public abstract String cus_getClientType();

    public abstract String cus_getSVNVersion();

    public abstract String cus_getSerialNumber();

    /**
     * These accessors are keyed by sourceid and index; the count method takes only sourceid, so it
     * is per source.
     */
    public abstract int cus_get_tl_nl_apoint(int sourceid, int index);

    public abstract int cus_set_tl_nl_apoint(int sourceid, int index, int val);

    public abstract int cus_get_tl_nl_apoint_count(int sourceid);

    public abstract int cus_get_tl_nl_apoint_degree(int sourceid, int index);

    public abstract boolean cus_save_factory_sound_cure();

    public abstract boolean cus_usb_upgrade();

    public abstract int cus_get_project_id();

    public abstract int cus_set_project_id(int iVal);

    public abstract int cus_get_panel_resolution();

    public abstract String cus_getprojectname();

    public abstract int cus_get_hdmi_curPortStatus();
}
