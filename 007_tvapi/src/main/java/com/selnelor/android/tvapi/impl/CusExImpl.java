/*
 * Gives a customer-extension entry point as a lazily created single instance whose two methods
 * forward one int set and one parameterless get to HitvManager. Command codes are offsets from a
 * customer base, and results pass through unchanged with no logging.
 */
package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.CusEx;
import com.selnelor.android.tvapi.HitvManager;

public class CusExImpl extends CusEx {
    private static final String TAG = "CusExImpl";
    private long mNativeContext;
    private static final int HI_SUCCESS = 0;
    private static final int HI_FAILURE = 0;
    private static final boolean DEBUG = false;

    /**
     * Customer commands count up from this base, so the set code is 0xf101 and the get code is
     * 0xf102.
     */
    private static final int CMD_CUSTOMER_START = 0xf100;
    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 0x01;
    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 0x02;

    private static volatile CusExImpl CusExImplInstance = null;
    /**
     * Same double-checked locking as the audio class; the volatile field lets the unlocked check
     * see a fully built instance.
     */
    public static CusExImpl getInstance() {
        if (null == CusExImplInstance) {
            synchronized (CusExImpl.class) {
                if (null == CusExImplInstance) {
                    CusExImplInstance = new CusExImpl();
                }
            }
        }
        return CusExImplInstance;
    }

    private CusExImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    @Override
    public int cus_set_xxx(int val) {
        // Returns the status from excuteCommandSet untouched.
        return HitvManager.getInstance().excuteCommandSet(CMD_ID_EX_CUS_SET_XXX, val);
    }

    @Override
    public int cus_get_xxx() {
        return HitvManager.getInstance().excuteCommandGet(CMD_ID_EX_CUS_GET_XXX);
    }
}
