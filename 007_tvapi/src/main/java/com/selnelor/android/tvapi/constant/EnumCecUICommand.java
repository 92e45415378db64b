package com.selnelor.android.tvapi.constant;

/**
 * CEC UI Command
 * 
 * @attention <b>Remote control</b>
 */
public abstract class EnumCecUICommand {
	/*
	 * media and viewing controls
	 */
    /** CEC menu:enter and leave it */
	public static final int CEC_MENU_SELECT        = 0x00;
	/** CEC menu:shift up */
	public static final int CEC_MENU_UP            = 0x01;
	/** CEC menu:shift down */
	public static final int CEC_MENU_DOWN          = CEC_MENU_SELECT + 2;
	/** CEC menu:shift left */
	public static final int CEC_MENU_LEFT          = CEC_MENU_SELECT + 3;
	/** CEC menu:shift right */
	public static final int CEC_MENU_RIGHT         = CEC_MENU_SELECT + 4;
	/** CEC menu:exit from menu */
	public static final int CEC_MENU_EXIT          = CEC_MENU_SELECT + 5;
	/** CEC menu:enterEnter from menu */
	public static final int CEC_MENU_ENTER         = CEC_MENU_SELECT + 6;
	/** CEC playback:play control */
	public static final int CEC_MENU_PLAY          = CEC_MENU_SELECT + 7;
	/** CEC control:increase the volume */
	public static final int CEC_MENU_VOLUP         = CEC_MENU_SELECT + 8;
	/** CEC control:decrease the volume */
	public static final int CEC_MENU_VOLDOWN       = CEC_MENU_SELECT + 9;
	/** CEC control:mute the volume */
	public static final int CEC_MENU_MUTE          = CEC_MENU_SELECT + 10;
	/** CEC playback:stop control */
	public static final int CEC_MENU_STOP          = CEC_MENU_SELECT + 11;
	/** CEC playback:pause control */
	public static final int CEC_MENU_PAUSE         = CEC_MENU_SELECT + 12;
	/** CEC playback:rewind control */
	public static final int CEC_MENU_REWIND        = CEC_MENU_SELECT + 13;
	/** CEC playback:fast-forward control */
	public static final int CEC_MENU_FASTFORWARD   = CEC_MENU_SELECT + 14;
	/** CEC playback:forward control */
	public static final int CEC_MENU_FORWARD       = CEC_MENU_SELECT + 15;
	/** CEC playback:backward control */
	public static final int CEC_MENU_BACKWARD      = CEC_MENU_SELECT + 16;

	/*
	 * device menu control
	 */
    /** CEC menu:display the root menu */
	public static final int CEC_MENU_ROOTMENU      = CEC_MENU_SELECT + 17;
    /** CEC menu:display the setup menu */
	public static final int CEC_MENU_SETUPMENU     = CEC_MENU_SELECT + 18;
    /** CEC menu:display the contents menu */
	public static final int CEC_MENU_CONTENTSMENU  = CEC_MENU_SELECT + 19;
    /** CEC menu:display the favorite menu */
	public static final int CEC_MENU_FAVORITEMENU  = CEC_MENU_SELECT + 20;
	
	/*
	 * device owner status control
	 */
    /** CEC control:set the state of source device */
	public static final int CEC_MENU_POWERTOGGLE   = CEC_MENU_SELECT + 21;
    /** CEC control:set the state from sleep to power-on */
	public static final int CEC_MENU_POWERON       = CEC_MENU_SELECT + 22;
    /** CEC control:set the state from power-on to sleep */
	public static final int CEC_MENU_POWEROFF      = CEC_MENU_SELECT + 23;

	/*
	 * number id control
	 */
    /** CEC control:number mode if selected  */
	public static final int CEC_MENU_NUMMODE  = CEC_MENU_SELECT + 24;
	/**
	 * Every command here is CEC_MENU_SELECT (0) plus an offset, so changing SELECT shifts all of
	 * them. Digit keys run without gaps from NUM0 at 25 to NUM9 at 34, so digit n is CEC_MENU_NUM0
	 * + n.
	 */
	public static final int CEC_MENU_NUM0     = CEC_MENU_SELECT + 25;
	public static final int CEC_MENU_NUM1     = CEC_MENU_SELECT + 26;
	public static final int CEC_MENU_NUM2     = CEC_MENU_SELECT + 27;
	public static final int CEC_MENU_NUM3     = CEC_MENU_SELECT + 28;
	public static final int CEC_MENU_NUM4     = CEC_MENU_SELECT + 29;
	public static final int CEC_MENU_NUM5     = CEC_MENU_SELECT + 30;
	public static final int CEC_MENU_NUM6     = CEC_MENU_SELECT + 31;
	public static final int CEC_MENU_NUM7     = CEC_MENU_SELECT + 32;
	public static final int CEC_MENU_NUM8     = CEC_MENU_SELECT + 33;
	public static final int CEC_MENU_NUM9     = CEC_MENU_SELECT + 34;
	/**
	 * NUM10 to NUM12 go past single digits and follow NUM9 with no gap, at 35, 36 and 37. A
	 * digit-to-key mapping that only adds 0 to 9 never reaches them.
	 */
	public static final int CEC_MENU_NUM10    = CEC_MENU_SELECT + 35;
	public static final int CEC_MENU_NUM11    = CEC_MENU_SELECT + 36;
	public static final int CEC_MENU_NUM12    = CEC_MENU_SELECT + 37;
	/**
	 * CEC_MENU_BUTT (38) is one past the last command. Use it as a count or an exclusive upper
	 * bound, never as a command to send.
	 */
	public static final int CEC_MENU_BUTT     = CEC_MENU_SELECT + 38;
}
