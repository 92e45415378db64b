/*
 * Issues over-the-air update commands to the DTV service. The start calls pack a command code and
 * arguments into a parcel, call invokeex on the inherited mHiDtvMediaPlayer and return the first
 * reply int. The stop calls pass only a command code to excuteCommand.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

public class OTACommandExecutor extends CommandExecutor {
    private static final String TAG = "HiDtvMediaPlayer";
    private static final String DTV_INTERFACE_NAME = "hisi.dtv.IDTVService";

    public int ssuStartOta(int oui, int hwModel, int hwVersion, int swModel, int swVersion) {
        Log.d(TAG, "startOta cmd : 2817");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        // The five identifiers follow the code in the order oui, hardware model, hardware version,
        // software model, software version. They are written positionally, so reordering these
        // writes changes which value lands in which slot.
        request.writeInt(2817);
        request.writeInt(oui);
        request.writeInt(hwModel);
        request.writeInt(hwVersion);
        request.writeInt(swModel);
        request.writeInt(swVersion);
        Parcel reply = Parcel.obtain();
        mHiDtvMediaPlayer.invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int ssuStopOta() {
        return mHiDtvMediaPlayer.excuteCommand(2818);
    }

    public int ssuStartDownloadOtaFile(String path) {
        Log.d(TAG, "ssuStartDownloadOtaFile cmd : " + path);
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken(DTV_INTERFACE_NAME);
        request.writeInt(2819);
        // The path travels as a parcel string; the result is the status int read back from the
        // reply.
        request.writeString(path);
        mHiDtvMediaPlayer.invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int ssuStopDownloadOtaFile() {
        return mHiDtvMediaPlayer.excuteCommand(2820);
    }

}
