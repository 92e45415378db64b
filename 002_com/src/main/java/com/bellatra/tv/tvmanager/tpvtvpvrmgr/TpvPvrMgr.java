package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

import android.util.Log;

import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;

/**
 * Every method in this manager returns a fixed value whatever its arguments are. Callers should
 * treat false, -1, 0 and empty results as ordinary outcomes.
 */
public class TpvPvrMgr extends TVManager {
    /**
    * Get PVR DB mount path
    *
    * @return String
    */
    public String getPvrMountPath() {
        String sPvrPath = "";
        return sPvrPath;
    }

    /**
    * Get total space of U-disk
    *
    * @param diskNum
    *            integer U-disk serial No.
    * @return long the total space of U-disk
    */
    public long getStorageTotalSize(int diskNum) {
        // Returns 0 for any diskNum. Code that computes a used-space ratio, such as free / total,
        // must guard against a zero total.
        long size = 0;
        return size;
    }

    /**
    * Get free space of U-disk
    *
    * @param diskNum
    *            integer U-disk serial No.
    * @return long the free space of U-disk
    */
    public long getStorageFreeSize(int diskNum) {
        long size = 0;
        return size;
    }

    private static TpvPvrMgr mInstance = null;
    private final int EPG_EVENT_RECORDER = 0x02;
    private final int SERVICE_DTV = 0x01;
    private final int EPG_REPEAT_ONCE = 0x81;
    private static final String TAG = "TpvPvrMgr";

    /**
    * interface for UI, to tell UI that recording event has started or stopped
    */
    public interface RecordingListener {
        void onStart();

        void onStop();
    }

    /**
     * Private, so no caller outside this class can construct an instance.
     */
    private TpvPvrMgr() {
    }

    /**
    * singleton pattern for PVR manager
    *
    * @return TpvPvrMgr
    */
    public static TpvPvrMgr getInstance() {
        return null;
    }

    /**
    * set PVR parameters
    *
    * @param sPath
    *            String mounted path
    * @param nPartition
    *            short file system type of the disk
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean setPvrParams(String sPath, short nPartition) {
        boolean Resultpvr = false;
        return Resultpvr;
    }

    /**
    * Get specified schedule recording information by index
    *
    * @param index
    *            integer schedule index,from zero
    * @return PvrRecordInfo
    */
    public PvrRecordInfo getRecordScheduleInfo(int index) {
        // A new object is made on each call and the index is not range-checked, so an out-of-range
        // index still yields a non-null result.
        PvrRecordInfo mRecordInfo = new PvrRecordInfo();
        return mRecordInfo;
    }

    /**
    * add schedule recording event to the schedule recording list
    *
    * @param tpvRecordInfo
    *            PvrRecordInfo the information to be recorded
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean addRecord(PvrRecordInfo tpvRecordInfo) {
        boolean isAddSuc = false;
        return isAddSuc;
    }

    private int calcStartTime(PvrRecordInfo tpvRecordInfo) {
        int time = Integer.MIN_VALUE;
        return time;
    }

    /**
    * update schedule recording event by index
    *
    * @param index
    *            the index of the schedule recording list,from zero
    * @param tpvRecordInfo
    *            PvrRecordInfo the information to be recorded
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean updateRecordSchedule(int index, PvrRecordInfo tpvRecordInfo) {
        boolean isUpdateSuc = false;
        return isUpdateSuc;
    }

    /**
    * update record schedule by old schedule event and updated schedule event
    *
    * @param oldRecordInfo
    *            PvrRecordInfo the event which is about to be updated
    * @param newRecordInfo
    *            PvrRecordInfo new schedule event
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean updateRecordSchedule(PvrRecordInfo oldRecordInfo, PvrRecordInfo newRecordInfo) {
        boolean isUpdateSuc = false;

        // Removal runs first, but the next line overwrites its result. The returned value reports
        // only whether addRecord succeeded, and the add is tried even when the old event was not
        // found.
        isUpdateSuc = removeRecordSchedule(oldRecordInfo);
        isUpdateSuc = addRecord(newRecordInfo);

        return isUpdateSuc;
    }

    /**
    * remove schedule record event by index
    *
    * @param index
    *            the index of the schedule event,from zero
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean removeRecordSchedule(int index) {
        boolean isRemoveSuc = false;
        return isRemoveSuc;
    }

    /**
    * remove schedule record event by event info
    *
    * @param recordInfo
    *            PvrRecordInfo the information about the event which is going to be
    *            removed from schedule list
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean removeRecordSchedule(PvrRecordInfo recordInfo) {
        boolean isRemoveSuc = false;

        int index = getRecordIndex(recordInfo);

        // Any negative index, including the -1 from getRecordIndex, skips the removal and leaves
        // the result false.
        if (index >= 0) {
            isRemoveSuc = removeRecordSchedule(index);
        }

        return isRemoveSuc;
    }

    /**
     * Returns -1 for every input, so neither removeRecordSchedule(PvrRecordInfo) nor the removal
     * step of updateRecordSchedule ever removes anything.
     */
    private int getRecordIndex(PvrRecordInfo recordInfo) {
        int index = -1;
        Log.d(TAG, "getRecordIndex:" + index);

        return index;
    }

    /**
    * get schedule record list
    *
    * @return scheduleRecordList ArrayList<PvrRecordInfo>,including the
    *         schedule recording infomation
    */
    public ArrayList<PvrRecordInfo> getScheduleRecordList() {
        // A new empty list is returned on each call, never null. Changing it does not change any
        // stored schedule.
        ArrayList<PvrRecordInfo> scheduleRecordList = new ArrayList<PvrRecordInfo>();
        return scheduleRecordList;
    }

    /**
    * get the record file list
    *
    * @return recordList ArrayList<TpvPvrFileInfo>
    */
    public ArrayList<TpvPvrFileInfo> getRecordFileList() {
        // A new empty list is returned on each call, never null. Callers may iterate it without a
        // null check.
        ArrayList<TpvPvrFileInfo> recordList = new ArrayList<TpvPvrFileInfo>();
        return recordList;
    }

    /**
    * get recorded file duration time
    *
    * @param recordFileName
    *            String record file name
    * @return integer the recorded file time, -1 if unknown
    */
    public int getRecordedFileDurationTime(String recordFileName) {
        // -1 is the documented value for an unknown duration. The file name is not read.
        int recordFileDuration = -1;
        return recordFileDuration;
    }

    /**
    * start recording immediately
    *
    * @return boolean true,operation successful; false: operation failed
    */
    public boolean startRecord() {
        boolean isRecordSuc = false;
        return isRecordSuc;
    }

    /**
    * stop recording
    */
    public void stopRecord() {
    }

    /**
    * pause recording
    */
    public void pauseRecord() {
    }

    /**
    * resume recording
    */
    public void resumeRecord() {
    }

    /**
    * play record file
    *
    * @param filePath
    *            String
    * @return boolean
    */
    public boolean startPlayback(String filePath) {
        return false;
    }

    /**
    * play record file
    *
    * @param filePath
    *            String
    * @param playtime
    *            int playback start time in seconds
    * @return boolean
    */
    public boolean startPlayback(String filePath, int playtime) {
        return false;
    }

    /**
    * stop recorded file
    */
    public void stopPlayback() {
    }

    /**
    * pause playback
    *
    * @return boolean
    */
    public boolean pausePlayback() {
        // This returns true even though startPlayback returns false, so true does not show that
        // any playback was running.
        return true;
    }

    /**
    * resume playback
    */
    public void resumePlayback() {
    }

    /**
    * set playback speed
    *
    * @param rate
    *            record playback rate
    */
    public void setPlaybackSpeed(int rate) {
    }

    /**
    * get playback speed
    *
    * @return rate int
    */
    public int getPlaybackSpeed() {
        int rate = 0;
        return rate;
    }

    /**
    * check whether is recording
    *
    * @return boolean whether is recording
    */
    public boolean isRecording() {
        boolean bPvrRing = false;
        return bPvrRing;
    }

    /**
    * check whether is playbacking
    *
    * @return boolean whether is playbacking
    */
    public boolean isPlaybacking() {
        boolean bPvrRing = false;
        return bPvrRing;
    }

    /**
    * check whether playback is paused
    *
    * @return boolean whether playback is paused
    */
    public boolean isPlaybackPaused() {
        return false;
    }

    /**
    * check whether recording is paused
    *
    * @return boolean whether recording is paused
    */
    public boolean isRecordPaused() {
        return false;
    }

    /**
    * get current playback recorded file
    *
    * @return String playbacking file name
    */
    public String getCurPlaybackingFileName() {
        String sFile = "";
        return sFile;
    }

    /**
    * get current record recorded file
    *
    * @return String recording file name
    */
    public String getCurRecordingFileName() {
        String sFile = "";
        return sFile;
    }

    /**
    * get playback's current time since zero second
    *
    * @return integer current time since zero second
    */
    public int getCurPlaybackTimeInSecond() {
        // -1 marks that no time is available. A real position counted from zero seconds would be 0
        // or more.
        int iTime = -1;

        return iTime;
    }

    /**
    * get current recording time since zero second;
    *
    * @return integer current time since zero second
    */
    public int getCurRecordTimeInSecond() {
        int iTime = -1;
        return iTime;
    }

    /**
    * set time shift file size
    *
    * @param sizeInKByte
    *            long time shift file size in KB
    */
    public void setTimeShiftFileSize(long sizeInKByte) {
    }

    /**
    * start time shift record
    *
    * @return boolean
    */
    public boolean startTimeShiftRecord() {
        return false;
    }

    /**
    * stop time shift record
    */
    public void stopTimeShiftRecord() {
    }

    /**
    * start time shift playback
    *
    * @return boolean
    */
    public boolean startTimeShiftPlayback() {
        boolean ok = false;
        return ok;
    }

    /**
    * stop time shift playback
    */
    public void stopTimeShiftPlayback() {
    }

    /**
    * check whether currently is time shift recording state
    *
    * @return boolean whether recording is in time shift state
    */
    public boolean isTimeShiftRecording() {
        return false;
    }

    /**
    * stop time shift playback and record
    */
    public void stopTimeShift() {
    }

    /**
    * stop PVR
    *
    * @return boolean
    */
    public boolean stopPvr() {
        boolean ok = false;
        return ok;
    }

    /**
    * remove record file
    *
    * @param sFile
    *            String record file name
    */
    public void removeRecordFile(String sFile) {
    }

    /**
    * set PVR recording listener
    *
    * @param listener
    *            RecordingListener
    */
    public void setRecordingListener(RecordingListener listener) {
        // The listener is stored as given and replaces any earlier one; null is accepted. Nothing
        // in this class calls onStart or onStop.
        mRecordinglistener = listener;
    }

    private RecordingListener mRecordinglistener;

    /**
    * check the speed of U-disk
    *
    * @param UsbDeviceID
    *            int USB device ID
    * @return 0:success;otherwise:error
    */
    public int checkUsbSpeed(int UsbDeviceID) {
        // 0 is the documented success code, so every device ID reports success.
        int result = 0x00000000;
        return result;
    }

    /**
    * Get partition numbers of specified USB device
    *
    * @param UsbDeviceID USB device ID
    * @return partition numbers of specified USB device, -1 if unavailable
    */
    public int getUsbPartitionNumber(int UsbDeviceID) {
        // -1 is the documented value for unavailable, whatever UsbDeviceID is passed.
        int Ret =  -1;
        return Ret;
    }

    /**
    * Get USB device numbers;
    *
    * @return number of USB devices, -1 if unavailable
    */
    public int getUsbDeviceNumber() {
        int Ret =  -1;
        return Ret;
    }

    /**
     * Follows the same -1 convention for unavailable as getUsbDeviceNumber.
     */
    public int getCurrentUsbDeviceId() {
        int Ret =  -1;
        return Ret;
    }

    /**
    * Clear file metadata
    */
    public void clearMetadata() {
    }

    public boolean createMetadata(String devPath) {
        return false;
    }
}
