package com.selnelor.android.tvapi.constant;

/**
 * Specifies the UART/VGA/DDC mode .
 * @attention <b>Specifies the UART/VGA/DDC mode .</b>
 */
public abstract class EnumFactoryUartVgaDdcMode {
    /** Define the STB UART function.*/
	public static final int     SWITCH_UART_0               = 0;
	/** Define the TV UART function.*/
	public static final int     SWITCH_UART_1               = SWITCH_UART_0 + 1;
	/** Define the STB GPIO or PMW function.*/
	public static final int     SWITCH_STB_GPIOPWM          = SWITCH_UART_0 + 2;
	/** Define the VGA DDC function.*/
	public static final int     SWITCH_VGA_DDC              = SWITCH_UART_0 + 3;
}
