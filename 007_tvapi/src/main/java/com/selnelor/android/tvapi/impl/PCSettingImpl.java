package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.PCSetting;
import com.selnelor.android.tvapi.util.HiMwLogTool;

/**
 * Bridge for PC input adjustments. Each setting has a set command id followed by its get id:
 * 16385/16386, 16387/16388, 16389/16390, 16391/16392.
 */
public class PCSettingImpl extends PCSetting{
    private static final String TAG = "HiMW_PCSettingImpl";
    /**
     * volatile lets the double-checked lazy init hand other threads a fully built instance.
     */
    private static volatile PCSettingImpl  pcSettingImplinstance = null;
    private long mNativeContext;

    public static PCSettingImpl  getInstance() {
        if (pcSettingImplinstance == null) {
            synchronized (PCSettingImpl.class) {
                // Checked again under the lock so only one instance is ever created.
                if (pcSettingImplinstance == null)
                    pcSettingImplinstance = new PCSettingImpl ();
            }
        }
        HiMwLogTool.debug(TAG, "PCSettingImpl  :" + pcSettingImplinstance);
        return pcSettingImplinstance;
    }

    /**
     * Constructor PCSettingImpl
     */
    private PCSettingImpl() {
        // The native context is read once, at construction.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * 0 means success and anything else failure. The result is a comma-prefixed suffix for log
     * lines.
     */
    private String retStatu(int a) {
        String str = (0 == a) ? "successed" : "failed";
        str = ", execute " + str + "   ret = " + a;
        return str;
    }

    /**
     * auto adjust.
     * @return result code, <code>0</code> on success
     */
    @Override
    public int autoAdjust(){
        // Sent with no argument; only the result code comes back.
        int a = HitvManager.getInstance().excuteCommandSet(16384);
        HiMwLogTool.info(TAG, retStatu(a));
        return a;
    }

    /**
     * H position setting.
     * @param position the horizontal position
     * @return result code, <code>0</code> on success
     */
    @Override
    public int setHPosition(int position){
        int a = HitvManager.getInstance().excuteCommandSet(16385, position);
        HiMwLogTool.info(TAG, "position:" + position+ retStatu(a));
        return a;
    }

    /**
     * H position query.
     * @return the horizontal position
     */
    @Override
    public int getHPosition() {
        // The getters return the middleware value as is, so it is logged without retStatu.
        int position = HitvManager.getInstance().excuteCommandGet(16386);
        HiMwLogTool.info(TAG,  "position:" + position);
        return position;
    }

    /**
     * V position setting.
     * @param position the vertical position
     * @return result code, <code>0</code> on success
     */
    @Override
    public int setVPosition(int position){
        int a = HitvManager.getInstance().excuteCommandSet(16387, position);
        HiMwLogTool.info(TAG, "position:" + position+ retStatu(a));
        return a;
    }

    /**
     * V position query.
     * @return the vertical position
     */
    @Override
    public int getVPosition() {
        int position = HitvManager.getInstance().excuteCommandGet(16388);
        HiMwLogTool.info(TAG, "position:" + position);
        return position;
    }

    /**
     * clock setting
     * @param position the clock value
     * @return result code, <code>0</code> on success
     */
    @Override
    public int setClock(int position){
        int a = HitvManager.getInstance().excuteCommandSet(16389, position);
        HiMwLogTool.info(TAG, "clock:" + position+ retStatu(a));
        return a;
    }

    /**
     * clock query
     * @return the clock value
     */
    @Override
    public int getClock() {
        int position = HitvManager.getInstance().excuteCommandGet(16390);
        HiMwLogTool.info(TAG, "clock:" + position);
        return position;
    }

    /**
     * phase setting
     * @param position the phase value
     * @return result code, <code>0</code> on success
     */
    @Override
    public int setPhase(int position){
        int a = HitvManager.getInstance().excuteCommandSet(16391, position);
        HiMwLogTool.info(TAG, "phase:" + position+ retStatu(a));
        return a;
    }

    /**
     * phase query
     * @return the phase value
     */
    @Override
    public int getPhase() {
        int position = HitvManager.getInstance().excuteCommandGet(16392);
        HiMwLogTool.info(TAG, "phase:" + position);
        return position;
    }
}
