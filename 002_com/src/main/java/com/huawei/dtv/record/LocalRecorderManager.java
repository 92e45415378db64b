/*
 * Keeps at most two recorders in a list and gives each a record ID of 0 or 1, so the pair never
 * share an ID. destroyRecorder removes a recorder only when it is not running, which frees its ID
 * for the next createRecorder.
 */
package com.huawei.dtv.record;

import android.util.Log;

import com.selnelor.dtv.record.Recorder;
import com.selnelor.dtv.record.RecorderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to manage all the {@link LocalRecorder}.
 */
public class LocalRecorderManager extends RecorderManager {
    private static final String TAG = "LocalPlayerManager";

    private ArrayList<Recorder> mRecorderList = null;


    public LocalRecorderManager() {
        mRecorderList = new ArrayList<Recorder>();
    }


    public Recorder createRecorder() {
        if (mRecorderList == null) {
            mRecorderList = new ArrayList<Recorder>();
        }
        // A third request returns null instead of a recorder.
        if (mRecorderList.size() < 2) {
            int newRecordID = obtainNewRecordID();
            Log.v(TAG, "createRecorder:newPlayerID = " + newRecordID);
            LocalRecorder localRecorder = new LocalRecorder(newRecordID);
            mRecorderList.add(localRecorder);
            return localRecorder;
        }
        return null;
    }

    private int obtainNewRecordID() {
        int size = mRecorderList.size();
        // Checking only the first recorder is enough because at most one exists when this runs. An
        // empty list gives 0, a list holding ID 0 gives 1, and a list holding ID 1 (after recorder
        // 0 was destroyed) gives 0.
        if(size > 0){
            Recorder recorder = mRecorderList.get(0);
            if(recorder instanceof LocalRecorder){
                LocalRecorder localRecorder = (LocalRecorder)recorder;
                return ((localRecorder.getRecordID()==0)?1:0);
            }
        }
        return 0;
    }


    public List<Recorder> getAllRecorders() {
        // Returns the manager's own list object, not a copy.
        return mRecorderList;
    }


    /**
     * Results are -3 for null, -2 while the recorder is running, -1 if it is not in this manager's
     * list, and 0 when removed.
     */
    public int destroyRecorder(Recorder recorder) {
        if (recorder != null) {
            if (recorder.getRecordStatus() == Recorder.EnStatus.RUNNING) {
                Log.v(TAG, "the recorder is running");
                return -2;
            } else {
                Log.v(TAG, "destroyRecorder:recorder != null.");
                if (mRecorderList.remove(recorder)) {
                    Log.v(TAG, "delete recorder success,reutrn 0.");
                    return 0;
                } else {
                    Log.v(TAG, "delete recorder failure,reutrn -1.");
                    return -1;
                }
            }
        } else {
            Log.v(TAG, "destroyRecorder:recorder == null,return -2.");
            return -3;
        }

    }
}
