/*
 * Records each OnPlayerListener callback as one string in seen, in the order the callbacks arrive.
 * Each entry is the event name, a colon and the values joined by commas, with lists written by
 * their own toString. Tests can then compare a whole event sequence with a single list equality.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.listener.OnPlayerListener;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;
import java.util.List;

/** An OnPlayerListener that writes down the events it is told of, as "name:values". */
class PlayerEvents extends OnPlayerListener {
    /**
     * Package-visible so tests read it directly; nothing clears it, so one instance keeps every
     * event it has seen.
     */
    final List<String> seen = new ArrayList<>();

    @Override public void onSignalStatus(int status) { seen.add("signal:" + status); }
    /**
     * Only the width of the timing is recorded, so two timing changes with the same width give
     * identical entries.
     */
    @Override public void onTimmingChanged(TimingInfo timeInfo) { seen.add("timing:" + timeInfo.getiWidth()); }
    @Override public void onPCAutoAdjustStatus(int value) { seen.add("pcAdjust:" + value); }
    @Override public void onSrcDetectPlugin(ArrayList<Integer> sourceList) { seen.add("plugin:" + sourceList); }
    @Override public void onSrcDetectPlugout(ArrayList<Integer> sourceList) { seen.add("plugout:" + sourceList); }
    @Override public void onScartSelectSource(int source) { seen.add("scart:" + source); }
    @Override public void onSelectSource(int iSource) { seen.add("cecSource:" + iSource); }
    @Override public void onARCVolumeChanged(int volume) { seen.add("arcVolume:" + volume); }
    @Override public void onSelectSourceComplete(int curSource, int win, int iStatus) {
        seen.add("selected:" + curSource + "," + win + "," + iStatus);
    }
    @Override public void onPlayLock(ArrayList<Integer> locklist) { seen.add("lock:" + locklist); }
    @Override public void onAudioStreamChanged(int type, int value) { seen.add("stream:" + type + "," + value); }
    @Override public void onReportUsbSpeed(int speedlevel) { seen.add("usbSpeed:" + speedlevel); }
}
