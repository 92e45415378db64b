package com.selnelor.android.tvapi.constant;

/**
 * Specifies the demo mode.
 * @attention <b>Specifies the demo mode.</b>
 */
public abstract class EnumPictureDemo {
    /**
     * The names and values are the same as EnumDemoMode, which also has DEMO_BUTT (11). A change
     * here must be repeated there, or the two sets stop agreeing.
     */
    public static final int DEMO_DBDR        = 0;/** deblock demo mode          */
    public static final int DEMO_NR          = 1;/** noise reduction demo mode  */
    public static final int DEMO_SHARPNESS   = 2;/** sharpness demo mode        */
    public static final int DEMO_DCI         = 3;/** DCI demo mode              */
    public static final int DEMO_WCG         = 4;/** WCG demo mode              */
    public static final int DEMO_MEMC        = 5;/** memc demo mode             */
    public static final int DEMO_COLOR       = 6;/** color demo mode            */
    public static final int DEMO_SR          = 7;/** SR demo mode               */
    public static final int DEMO_HDR         = 8;/** HDR demo mode              */
    public static final int DEMO_ALL         = 9;/** All demo mode              */
    public static final int DEMO_DOLBY       = 10;/** Dolby demo mode            */
}
