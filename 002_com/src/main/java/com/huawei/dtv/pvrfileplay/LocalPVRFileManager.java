/*
 * Deletes, renames and tags recording files with user data by passing the names straight to a PVR
 * command executor made in the constructor. Each method rejects a null argument before the call,
 * returning -1 for int results and null for getUserData, and otherwise returns whatever the
 * executor reports.
 */
package com.huawei.dtv.pvrfileplay;

import com.selnelor.dtv.pvrfileplay.PVRFileManager;
import com.huawei.dtv.commandexecutor.PVRCommandExecutor;

public class LocalPVRFileManager extends PVRFileManager {
    private static final String TAG = "LocalPVRFileManager";

    private PVRCommandExecutor mPVRCommandExecutor = null;

    public LocalPVRFileManager() {
        mPVRCommandExecutor = new PVRCommandExecutor();
    }


    public int delete(String filename) {
        if (filename == null) {
            return -1;
        }
        return mPVRCommandExecutor.pvrDeleteFile(filename);
    }


    /**
     * Either name being null gives -1 without touching the executor, so no rename is attempted
     * with a missing name.
     */
    public int rename(String oldFileName, String newFileName) {
        if ((oldFileName == null) || (newFileName == null)) {
            return -1;
        }
        return mPVRCommandExecutor.pvrRenameFile(oldFileName, newFileName);
    }


    public int setUserData(String filename, String userData) {
        if ((filename == null) || (userData == null)) {
            return -1;
        }
        return mPVRCommandExecutor.pvrSetUserdata(filename, userData);
    }


    public String getUserData(String filename) {
        if (filename == null) {
            return null;
        }
        return mPVRCommandExecutor.pvrGetUserdata(filename);
    }
}
