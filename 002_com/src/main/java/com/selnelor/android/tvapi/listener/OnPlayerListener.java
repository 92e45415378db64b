/*
 * Routes player and source events to abstract callbacks by message id. Each case reads its payload
 * from the Parcel in a fixed order and builds a TimingInfo or Integer list where needed. It then
 * calls the matching callback and logs the event. param1 and param2 are never read, and unknown
 * ids are only logged.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

public abstract class OnPlayerListener implements ITVListener {
    private static final String TAG = "HiMW_OnPlayerListener";
    public abstract void onSignalStatus(int status);
    public abstract void onTimmingChanged(TimingInfo timingInfo);
    public abstract void onPCAutoAdjustStatus(int status);
    public abstract void onSrcDetectPlugin(ArrayList<Integer> plugin);
    public abstract void onSrcDetectPlugout(ArrayList<Integer> plugout);
    public abstract void onScartSelectSource(int source);
    public abstract void onSelectSource(int index);
    public abstract void onARCVolumeChanged(int arcValue);
    public abstract void onSelectSourceComplete(int EmType, int Window, int Status);
    public abstract void onPlayLock(ArrayList<Integer> lockStatus);
    public abstract void onAudioStreamChanged(int type, int value);
    public abstract void onReportUsbSpeed(int value);

    @Override
    public void notifyMessage(int msgId, int param1, int param2, Parcel p) {
        switch (msgId) {
        case 65538:
            int signalStatus = p.readInt();
            HiMwLogTool.i(TAG, "notify to report signal status [" + signalStatus + "]");
            onSignalStatus(signalStatus);
            break;

        case 65541:
            // Timing payload is eight ints in this exact order. The interlace and MHL flags are
            // true for any nonzero int.
            TimingInfo timingInfo = new TimingInfo();
            timingInfo.setiWidth(p.readInt());
            timingInfo.setiHeight(p.readInt());
            timingInfo.setiFrame(p.readInt());
            timingInfo.setbInterlace(p.readInt() != 0);
            timingInfo.setiHDMIFmt(p.readInt());
            timingInfo.setI3dFmt(p.readInt());
            timingInfo.setiColorSpace(p.readInt());
            timingInfo.setbMHL(p.readInt() != 0);
            onTimmingChanged(timingInfo);
            HiMwLogTool.i(TAG, "notify timing changed, width = " + timingInfo.getiWidth()
                    + "height" + timingInfo.getiHeight());
            break;

        case 65542:
            onPCAutoAdjustStatus(p.readInt());
            break;
        case 65543:
            // Payload is four ints. The third is read only to reach the status field, so the order
            // source, window, skipped, status must match the sender.
            final int source = p.readInt();
            final int windowId = p.readInt();
            p.readInt();// skipped field
            int status = p.readInt();
            HiMwLogTool.i(TAG, "notify select source complete, source:" + source
                    + ", window:" + windowId + "status:" + status);
            onSelectSourceComplete(source, windowId, status);
            break;
        case 65544:
            ArrayList<Integer> lockStatus = new ArrayList<Integer>();
            // The lock payload always holds exactly three ints with no count prefix, unlike the
            // plug lists below.
            for (int i = 0; i < 3; i++) { // 3 : array size
                lockStatus.add(p.readInt());
            }
            HiMwLogTool.i(TAG, "notify lock status changed, lock status list:" + lockStatus);
            onPlayLock(lockStatus);
            break;
        case 196612:
            HiMwLogTool.i(TAG, "notify usb speed.");
            onReportUsbSpeed(p.readInt());
            break;
        case 262145:
            int plugInCount = 0;
            final ArrayList<Integer> plugIn = new ArrayList<Integer>();
            // The plug-in list is prefixed by its count. A count of 2 followed by 5 and 7 gives
            // [5, 7]. A count of 0 still calls the callback with an empty list, while a negative
            // count returns without any callback.
            plugInCount = p.readInt();
            if (plugInCount < 0) {
                HiMwLogTool.i(TAG, "plugin list length is invalid!");
                return;
            }
            for (int i = 0; i < plugInCount; i++) {
                plugIn.add(p.readInt());
            }
            onSrcDetectPlugin(plugIn);
            HiMwLogTool.i(TAG, "notify plugin event on source detect");
            break;
        case 262146:
            int plugOutCount = 0;
            final ArrayList<Integer> plugOut = new ArrayList<Integer>();
            // Uses the same count-prefixed layout and negative-count rule as the plug-in list.
            plugOutCount = p.readInt();
            if (plugOutCount < 0) {
                HiMwLogTool.i(TAG, "plugout list length is invalid!");
                return;
            }
            for (int i = 0; i < plugOutCount; i++) {
                plugOut.add(p.readInt());
            }
            onSrcDetectPlugout(plugOut);
            HiMwLogTool.i(TAG, "notify plugout event on source detect");
            break;
        case 262147:
            int selectsource = p.readInt();
            HiMwLogTool.i(TAG, "scart auto selectsource:" + selectsource);
            onScartSelectSource(selectsource);
            break;
        case 393219:
            // Type is read before value, and both are passed on in that order.
            int streamType = p.readInt();
            int streamValue = p.readInt();
            onAudioStreamChanged(streamType, streamValue);
            HiMwLogTool.i(TAG, "notify audio stream changed, type:"
                    + streamType + ", value:" + streamValue);
            break;
        case 458757:
            HiMwLogTool.i(TAG, "notify ARC volume");
            onARCVolumeChanged(p.readInt());
            break;
        case 524290:
            HiMwLogTool.i(TAG, "notify CEC select source");
            onSelectSource(p.readInt());
            break;
        default:
            HiMwLogTool.e(TAG, "register post event callback error");
            return;
        }

    }
}
