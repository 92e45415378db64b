/*
 * Acts as a lazily built entry point shared across the process. It returns the HitvManager, that
 * manager's SystemSetting and the audio implementation. It also wraps three UI-reserved commands
 * from TPVEnumSystemCmd: each passes a command ID to the HitvManager string, get or set method and
 * logs the result under TAG.
 */
package com.bellatra.android.tvapi;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.bellatra.android.tvapi.constant.TPVEnumSystemCmd;
import com.bellatra.android.tvapi.impl.TPVAudioImpl;
import com.bellatra.android.tvapi.util.TPVMwLogTool;

public class TPVTVManager {
    public static final String TAG = "TPVMW_TPVTVManager";

    private static TPVTVManager tpvtvManager = null;

    /**
     * Synchronized so that two threads cannot both see null and build separate instances; once
     * created, the instance is never cleared.
     */
    public static synchronized TPVTVManager getInstance() {
        if (tpvtvManager == null) {
            tpvtvManager = new TPVTVManager();
        }
        return tpvtvManager;
    }

    public HitvManager getHitvManager() {
        return HitvManager.getInstance();
    }

    public TPVAudio getTPVAudio() {
        return TPVAudioImpl.getInstance();
    }

    public SystemSetting getHiSystemSetting() {
        return HitvManager.getInstance().getSystemSetting();
    }

    public String getTPVModelName() {
        String ret = HitvManager.getInstance().excuteCommandGetStr(TPVEnumSystemCmd.CMD_UI_RESERVED_GET_MODELNAME);
        TPVMwLogTool.i(TAG, "getTPVModelName:" + ret);
        return ret;
    }

    /**
     * Builds a log suffix in which only 0 counts as success; for example, ret -1 gives ", execute
     * failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + (0 == ret ? "successed" : "failed") + "   ret = " + ret;
    }

    public boolean isDLNAEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(TPVEnumSystemCmd.CMD_UI_RESERVED_GET_DLNA_ENABLE);
        // Only exactly 1 reads as enabled, so 0, error codes and any other value all report false.
        boolean enable = (1 == ret);
        TPVMwLogTool.i(TAG, "enable:" + enable);
        return enable;
    }

    public int enableDLNA(boolean onoff) {
        // Maps the boolean onto the command argument as true to 1 and false to 0.
        int ret = HitvManager.getInstance().excuteCommandSet(TPVEnumSystemCmd.CMD_UI_RESERVED_SET_DLNA_ENABLE,
            onoff ? 1 : 0);
        TPVMwLogTool.i(TAG, "onoff:" + onoff + retStatu(ret));
        return ret;
    }
}
