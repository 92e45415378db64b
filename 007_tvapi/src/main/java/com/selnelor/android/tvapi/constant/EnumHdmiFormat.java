package com.selnelor.android.tvapi.constant;

/**
 * Specifies the HDMI format.
 * @attention <b>Specifies the HDMI format.</b>
 */
public abstract class EnumHdmiFormat {
    /** HDMI format */
	public static final int HDMI_FORMAT_HDMI = 0;
	/** DVI format */
	public static final int HDMI_FORMAT_DVI  = 1;
	/** MHL format */
	public static final int HDMI_FORMAT_MHL  = 2;
	/** Boundary */
	public static final int HDMI_FORMAT_BUTT = 3;
}
