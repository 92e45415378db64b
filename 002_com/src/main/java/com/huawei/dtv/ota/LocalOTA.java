/*
 * Forwards the OTA start and stop and the download start and stop to an OTACommandExecutor created
 * in the constructor, returning its int results unchanged.
 */
package com.huawei.dtv.ota;

import android.util.Log;

import com.selnelor.dtv.ota.OTA;
import com.huawei.dtv.commandexecutor.OTACommandExecutor;

public class LocalOTA extends OTA {
    private static final String TAG = "LocalEPG";
    private OTACommandExecutor mOTACommandExecutor = null;
    public LocalOTA() {
        Log.d(TAG, "public LocalEPG(LocalDTV localDTV)");
        mOTACommandExecutor = new OTACommandExecutor();
    }

    /**
     * Passes the five model and version values through in the same order, with no range checks
     * here.
     */
    @Override
    public int startOta(int oui, int hwModel, int hwVersion, int swModel, int swVersion) {
        return mOTACommandExecutor.ssuStartOta(oui, hwModel, hwVersion, swModel, swVersion);
    }

    @Override
    public int stopOta() {
        return mOTACommandExecutor.ssuStopOta();
    }

    @Override
    public int startDownloadFile(String downloadPath) {
        return mOTACommandExecutor.ssuStartDownloadOtaFile(downloadPath);
    }

    @Override
    public int stopDownloadFile() {
        return mOTACommandExecutor.ssuStopDownloadOtaFile();
    }
}
