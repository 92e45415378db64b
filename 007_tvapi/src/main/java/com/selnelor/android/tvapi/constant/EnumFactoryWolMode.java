package com.selnelor.android.tvapi.constant;

/**
 * 0 turns WOL off. 1, magic packet, is the only enabled mode defined.
 */
public abstract class EnumFactoryWolMode
{
    /** Disable WOL*/
    public static final int WOL_OFF            = 0;
    /** WOL Magic Packet*/
    public static final int WOL_MAGIC          = 1;
}
