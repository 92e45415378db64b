/*
 * Exposes 3D video controls as a singleton that forwards each setter and getter to HitvManager,
 * using a fixed command code and at most one int argument. Each call logs the outcome and returns
 * the raw int, except the switch and enable queries, which return true only when the result is
 * exactly 1.
 */
package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Video3D;
import com.selnelor.android.tvapi.util.HiMwLogTool;

public class Video3DImpl extends Video3D {

    private static final String TAG = "HiMW_Video3DImpl";

    private long mNativeContext;

    private static volatile Video3DImpl tv3Dinstance = null;

    /**
     * The volatile field and the second null check inside the lock ensure that only one instance
     * is built; every call logs at debug level.
     */
    public static Video3DImpl getInstance() {
        if (tv3Dinstance == null) {
            synchronized (Video3DImpl.class) {
                if (tv3Dinstance == null) {
                    tv3Dinstance = new Video3DImpl();
                }
            }
        }
        HiMwLogTool.debug(TAG, "Video3DImpl  :" + tv3Dinstance);
        return tv3Dinstance;
    }

    private Video3DImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * ret 0 yields "successed" in the suffix and any other value yields "failed"; the suffix is
     * used only for logging.
     */
    private String retStatu(int ret) {
        return ", execute "
                + ((0 == ret) ? "successed" : "failed")
                + "   ret = " + ret;
    }

    @Override
    public int set3dMode(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                12288, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public int get3dMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                12289);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    @Override
    public int switchLR(boolean onoff) {
        // true is sent as 1 and false as 0, matching the 1-means-true check in getSwitchLR.
        int flag = onoff ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(
                12290, flag);
        HiMwLogTool.info(TAG, "enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSwitchLR() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                12291);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

    @Override
    public int setDepth(int depth) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                12292, depth);
        HiMwLogTool.info(TAG, "depth:" + depth + retStatu(ret));
        return ret;
    }

    @Override
    public int getDepth() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                12293);
        HiMwLogTool.info(TAG, "depth:" + ret);
        return ret;
    }

    @Override
    public int setView(int view) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                12294, view);
        HiMwLogTool.info(TAG, "view:" + view + retStatu(ret));
        return ret;
    }

    @Override
    public int getView() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                12295);
        HiMwLogTool.info(TAG, "view:" + ret);
        return ret;
    }

    @Override
    public int set3dto2d(int mode) {
        // Takes an int mode, but get3dto2d reduces the stored value to a boolean.
        int ret = HitvManager.getInstance().excuteCommandSet(
                12296, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    @Override
    public boolean get3dto2d() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                12297);
        // The raw value is logged before conversion; any value other than 1, such as another mode
        // or an error code, returns false.
        HiMwLogTool.info(TAG, "mode:" + ret);
        return 1 == ret;
    }

    @Override
    public boolean is3dEnable() {
        // Only exactly 1 means enabled; error codes read as disabled.
        int ret = HitvManager.getInstance().excuteCommandGet(
                12298);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return 1 == ret;
    }

}
