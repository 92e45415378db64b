/*
 * Singleton that forwards picture settings to HitvManager by command id. Each setter sends its id
 * and value through excuteCommandSet, logs the outcome and returns the status. Each getter sends
 * its id through excuteCommandGet and returns the result. Ids come in pairs, with the setter on
 * the odd id and its getter on the next even one (6145 and 6146, up to 6161 and 6162). setBLOnly
 * uses 6159 and has no getter here.
 */
package com.selnelor.android.tvapi.tpvimpl;

import com.selnelor.android.tpvtvapi.TPVPicture;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;

public class TPVPictureImp extends TPVPicture {
    private static final String TAG = "HiMW_TPVPictureImpl";
    private long mNativeContext;
    private static volatile TPVPictureImp TPVPictureImpinstance = null;

    /**
     * Double-checked locking. The outer null check avoids taking the lock once the instance
     * exists. The inner check stops two threads that both saw null from each constructing one. The
     * volatile field makes the finished object visible to other threads. Every call writes a debug
     * log.
     */
    public static TPVPictureImp getInstance() {
        if (TPVPictureImpinstance == null) {
            synchronized (TPVPictureImp.class) {
                if (TPVPictureImpinstance == null) {
                    TPVPictureImpinstance = new TPVPictureImp();
                }
            }
        }
        HiMwLogTool.debug(TAG, "TPVPictureImpl  :" + TPVPictureImpinstance);
        return TPVPictureImpinstance;
    }

    /**
     * The private constructor makes getInstance the only way in. The native context is copied from
     * HitvManager once, so HitvManager.getInstance must already work on first use.
     */
    private TPVPictureImp() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }
    /**
     * Builds the log suffix: 0 counts as success and any other value as failure. For example, 0
     * gives ", execute successed   ret = 0".
     */
    private String retStatu(int statu) {
        return ", execute " + ((0 == statu ? "successed" : "failed")) + "   ret = "
                + statu;
    }

    @Override
    public int setSharpGainMode(int sharpGainMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6145,
                sharpGainMode);
        HiMwLogTool.info(TAG, "Mode:" + sharpGainMode + retStatu(statu));
        return statu;
    }

    @Override
    public int getSharpGainMode() {
        // The getter's value is logged and returned as is; retStatu is not applied because the
        // result is a setting, not a status.
        int statu = HitvManager.getInstance().excuteCommandGet(6146);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setDciGainMode(int dciGainMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6147,
                dciGainMode);
        HiMwLogTool.info(TAG, "Mode:" + dciGainMode + retStatu(statu));
        return statu;
    }

    @Override
    public int getDciGainMode() {
        int statu = HitvManager.getInstance().excuteCommandGet(6148);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setAcmGainMode(int acmGainMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6149,
                acmGainMode);
        HiMwLogTool.info(TAG, "Mode:" + acmGainMode + retStatu(statu));
        return statu;
    }
    @Override
    public int getAcmGainMode() {
        int statu = HitvManager.getInstance().excuteCommandGet(6150);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setDbcMode(int DbcMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6151,
                DbcMode);
        HiMwLogTool.info(TAG, "Mode:" + DbcMode + retStatu(statu));
        return statu;
    }
    @Override
    public int getDbcMode() {
        int statu = HitvManager.getInstance().excuteCommandGet(6152);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setGamma(int gammaIndex) {
        int statu = HitvManager.getInstance().excuteCommandSet(6153,
                gammaIndex);
        HiMwLogTool.info(TAG, "Mode:" + gammaIndex + retStatu(statu));
        return statu;
    }
    @Override
    public int getGamma() {
        int statu = HitvManager.getInstance().excuteCommandGet(6154);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setScreenEdges(int sEValue) {
        int statu = HitvManager.getInstance().excuteCommandSet(6155,
                sEValue);
        HiMwLogTool.info(TAG, "Mode:" + sEValue + retStatu(statu));
        return statu;
    }
    @Override
    public int getScreenEdges() {
        int statu = HitvManager.getInstance().excuteCommandGet(6156);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setDbVisionPicMode(int enDolbyVisionPicMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6157,
                enDolbyVisionPicMode);
        HiMwLogTool.info(TAG, "Mode:" + enDolbyVisionPicMode + retStatu(statu));
        return statu;
    }
    @Override
    public int getDbVisionPicMode() {
        int statu = HitvManager.getInstance().excuteCommandGet(6158);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }

    @Override
    public int setBLOnly(int u32BacklightLevel) {
        int statu = HitvManager.getInstance().excuteCommandSet(6159,
                u32BacklightLevel);
        HiMwLogTool.info(TAG, "Mode:" + u32BacklightLevel + retStatu(statu));
        return statu;
    }

    @Override
    public int setSoftBlueMode(int enSoftBlueMode) {
        int statu = HitvManager.getInstance().excuteCommandSet(6161,
                enSoftBlueMode);
        HiMwLogTool.info(TAG, "Mode:" + enSoftBlueMode + retStatu(statu));
        return statu;
    }
    @Override
    public int getSoftBlueMode() {
        int statu = HitvManager.getInstance().excuteCommandGet(6162);
        HiMwLogTool.info(TAG, "Mode:" + statu);
        return statu;
    }
}
