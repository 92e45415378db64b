/*
 * Gives the CusEx customer extension a concrete singleton that forwards its set and get calls to
 * HitvManager, using command IDs built as offsets from a customer base code.
 */
package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.CusEx;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;

public class CusExImpl extends CusEx {
    private static final String TAG = "HiMW_CusExImpl";

    private static final int HI_SUCCESS = 0;

    private static final int HI_FAILURE = 0;

    /**
     * Customer command IDs are offsets from this base, so the set command is 0xF101 and the get
     * command 0xF102.
     */
    private static final int CMD_CUSTOMER_START = 0x0000F100;

    private static final int CMD_ID_EX_CUS_SET_XXX = CMD_CUSTOMER_START + 0x0001;

    private static final int CMD_ID_EX_CUS_GET_XXX = CMD_CUSTOMER_START + 0x0002;

    private long mNativeContext;

    /**
     * Built lazily by double-checked locking in getInstance; volatile makes the published instance
     * visible to threads that skip the lock.
     */
    private static volatile CusExImpl CusExImplInstance = null;

    public static CusExImpl getInstance() {
        if (CusExImplInstance == null) {
            synchronized (CusExImpl.class) {
                if (CusExImplInstance == null) {
                    CusExImplInstance = new CusExImpl();
                }
            }
        }

        HiMwLogTool.debug(TAG, "CusExImpl  :" + CusExImplInstance);
        return CusExImplInstance;
    }

    private CusExImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Customer-specific setter.
     *
     * @param val value to set
     *
     * @return result of the command
     */
    @Override
    public int cus_set_xxx(int val) {
        // Returns the HitvManager status directly, without the logging the other impl classes do.
        return HitvManager.getInstance()
                .excuteCommandSet(CMD_ID_EX_CUS_SET_XXX, val);
    }

    /**
     * Customer-specific getter.
     *
     * @return value
     */
    @Override
    public int cus_get_xxx() {
        // The middleware's int comes back unchecked.
        return HitvManager.getInstance()
                .excuteCommandGet(CMD_ID_EX_CUS_GET_XXX);
    }
}
