package com.selnelor.android.tvapi.impl;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Video3D;
import com.selnelor.android.tvapi.util.HiMwLogTool;

/**
 * This class provide 3D control interfaces for 3D function.
 **/ 
public class Video3DImpl extends Video3D {
    private final static String TAG = "HiMW_Video3DImpl";

    /**
     * volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a reference to an object whose constructor has not finished.
     */
    private static volatile Video3DImpl tv3Dinstance = null;
    private long                        mNativeContext;

    /**
     * Creates the single instance lazily on first call. The lock is taken only while no instance
     * exists, and every call logs the instance, not just the first.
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
        // The native context is read once here, so this instance keeps whatever value HitvManager
        // held at its creation.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /** Format previous action execute status. */
    private String retStatu(int ret) {
        // Builds a log suffix. Only 0 counts as success; for example, ret = -1 gives ", execute
        // failed   ret = -1".
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(", execute ");
        strBuilder.append(0 == ret ? "successed" : "failed");
        strBuilder.append("   ret = ");
        strBuilder.append(ret);
        return strBuilder.toString();
    }

    /**
     * Set 3D display format.
     * 
     * @param mode Display format.
     * @return execute result
     */
    @Override
    public int set3dMode(int mode) {
        // Each getter uses the command id right after its setter's id. The native result is
        // returned unchanged, with 0 meaning success as in retStatu.
        int ret = HitvManager.getInstance().excuteCommandSet(12288, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     * Get current 3D display format.
     * 
     * @return 3D display format
     */
    @Override
    public int get3dMode() {
        // The raw native value is returned, so a caller cannot tell an error code from a mode
        // value.
        int ret = HitvManager.getInstance().excuteCommandGet(12289);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return ret;
    }

    /**
     * Switch 3D videos left and right channel.
     * 
     * @param enable whether left and right channel is reverse
     * @return execute result
     */
    @Override
    public int switchLR(boolean enable) {
        // The boolean crosses to native as 1 for true and 0 for false.
        int param = enable ? 1 : 0;
        int ret = HitvManager.getInstance().excuteCommandSet(12290, param);
        HiMwLogTool.info(TAG, "enable:" + enable + retStatu(ret));
        return ret;
    }

    /**
     * Query whether left and right channel of current 3D display is reverse.
     * 
     * @return whether left and right display is reverse
     */
    @Override
    public boolean getSwitchLR() {
        int ret = HitvManager.getInstance().excuteCommandGet(12291);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        // Only exactly 1 reads as true; 0, other values and negative error codes all read as
        // false.
        return (1 == ret);
    }

    /**
     * Set depth value of 3D videos.
     * 
     * @param the depth value
     * @return execute result
     */
    @Override
    public int setDepth(int depth) {
        // The depth is passed through without a range check here.
        int ret = HitvManager.getInstance().excuteCommandSet(12292, depth);
        HiMwLogTool.info(TAG, "depth:" + depth + retStatu(ret));
        return ret;
    }

    /**
     * Get depth value of 3D videos.
     * 
     * @return the depth value of 3D videos
     */
    @Override
    public int getDepth() {
        int ret = HitvManager.getInstance().excuteCommandGet(12293);
        HiMwLogTool.info(TAG, "depth:" + ret);
        return ret;
    }

    /**
     * Set current view of 3D videos.
     * 
     * @param current view
     * @return execute result
     */
    @Override
    public int setView(int view) {
        int ret = HitvManager.getInstance().excuteCommandSet(12294, view);
        HiMwLogTool.info(TAG, "view:" + view + retStatu(ret));
        return ret;
    }

    /**
     * Get current view of 3D videos.
     * 
     * @return current view of 3D videos
     */
    @Override
    public int getView() {
        int ret = HitvManager.getInstance().excuteCommandGet(12295);
        HiMwLogTool.info(TAG, "view:" + ret);
        return ret;
    }

    /**
     * Set play 3D videos as 2D videos or 3D videos.
     * 
     * @param play 3D videos as 2D videos or 3D videos
     * @return execute result
     */
    @Override
    public int set3dto2d(int mode) {
        int ret = HitvManager.getInstance().excuteCommandSet(12296, mode);
        HiMwLogTool.info(TAG, "mode:" + mode + retStatu(ret));
        return ret;
    }

    /**
     * Get whether play 3D videos as 2D videos.
     * 
     * @return whether play 3D videos as 2D videos or 3D videos
     */
    @Override
    public boolean get3dto2d() {
        // Only 1 means 3D is played as 2D. The log prints the raw value, but the caller gets a
        // boolean.
        int ret = HitvManager.getInstance().excuteCommandGet(12297);
        HiMwLogTool.info(TAG, "mode:" + ret);
        return (1 == ret);
    }

    /**
     * Get whether 3D is enable.
     * 
     * @return whether 3D is enable
     */
    @Override
    public boolean is3dEnable() {
        // Only 1 means enabled; any other returned value, including an error code, reads as
        // disabled.
        int ret = HitvManager.getInstance().excuteCommandGet(12298);
        HiMwLogTool.info(TAG, "enable:" + (1 == ret));
        return (1 == ret);
    }

}
