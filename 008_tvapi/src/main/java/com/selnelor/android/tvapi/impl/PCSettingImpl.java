package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.PCSetting;
import com.selnelor.android.tvapi.util.HiMwLogTool;

/**
 * @ingroup PCSetting
 *
 * @brief hisi PCSetting tvapi interfaces
 *
 */
public class PCSettingImpl extends PCSetting {

    private static final String TAG = "HiMW_PCSettingImpl";

    private long mNativeContext;

    /**
     * Volatile so that a thread skipping the lock in getInstance() never sees a half-built
     * instance.
     */
    private static volatile PCSettingImpl pcSettingImplinstance;

    static {
        pcSettingImplinstance = null;
    }

    /*** Gets the instance   ***/
    public static PCSettingImpl getInstance() {
        // Double-checked locking: the outer check avoids the lock once the instance exists, and
        // the inner check makes sure only one instance is ever created.
        if (null == pcSettingImplinstance) {
            synchronized (PCSettingImpl.class) {
                if (null == pcSettingImplinstance) {
                    pcSettingImplinstance = new PCSettingImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "PCSettingImpl"+"  :" + pcSettingImplinstance);
        return pcSettingImplinstance;
    }

    private PCSettingImpl() {
        // Takes the native context held by HitvManager, so HitvManager is set up first.
        mNativeContext = HitvManager.getInstance().getNativeContext();;
    }
    
    private String retStatu(int ret) {
        // Zero counts as success and anything else as failure, e.g. -1 gives ", execute failed
        // ret = -1".
        return ", execute " + ((0 == ret)?"successed":"failed") + "   ret = " + ret;
    }

    /**
     * @brief  make screen auto adjust
     * @return execution result
     */
    @Override
    public int autoAdjust() {
        // The command is sent with no argument, and the native result code is returned unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(16384);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    /**
     * @brief  sets horizontal position
     * @param     position- horizontal position
     * @return execution result
     */
    @Override
    public int setHPosition(int position) {
        int ret = HitvManager.getInstance().excuteCommandSet(16385, position);
        HiMwLogTool.info(TAG, "position:" + position + retStatu(ret));
        return ret;
    }

    /**
     * @brief gets horizontal position
     * @return current horizontal position 
     */
    @Override
    public int getHPosition() {
        // The value is returned as-is, with no separate status, so an error code cannot be told
        // apart from a position.
        int ret = HitvManager.getInstance().excuteCommandGet(16386);
        HiMwLogTool.info(TAG, "position:" + ret);
        return ret;
    }

    /**
     * @brief sets vertical position
     * @param     position-vertical position 
     * @return execution result
     */
    @Override
    public int setVPosition(int position) {
        int ret = HitvManager.getInstance().excuteCommandSet(16387, position);
        HiMwLogTool.info(TAG, "position:" + position + retStatu(ret));
        return ret;
    }

    /**
     * @brief gets vertical position
     * @return vertical position
     */
    @Override
    public int getVPosition() {
        int ret = HitvManager.getInstance().excuteCommandGet(16388);
        HiMwLogTool.info(TAG, "position:" + ret);
        return ret;
    }

    /**
     * @brief sets the sample clock
     * @param     clock - sample clock
     * @return execution result
     */
    @Override
    public int setClock(int clock) {
        int ret = HitvManager.getInstance().excuteCommandSet(16389, clock);
        HiMwLogTool.info(TAG, "clock:" + clock + retStatu(ret));
        return ret;
    }

    /**
     * @brief gets the sample clock
     * @return the sample clock
     */
    @Override
    public int getClock() {
        int ret = HitvManager.getInstance().excuteCommandGet(16390);
        HiMwLogTool.info(TAG, "clock:" + ret);
        return ret;
    }

    /**
     * @brief  sets the sample phase
     * @param     phase - sample phase
     * @return execution result
     */
    @Override
    public int setPhase(int phase) {
        int ret = HitvManager.getInstance().excuteCommandSet(16391, phase);
        HiMwLogTool.info(TAG, "phase:" + phase + retStatu(ret));
        return ret;
    }

    /**
     * @brief gets the sample phase
     * @return the sample phase
     */
    @Override
    public int getPhase() {
        int ret = HitvManager.getInstance().excuteCommandGet(16392);
        HiMwLogTool.info(TAG, "phase:" + ret);
        return ret;
    }

}
