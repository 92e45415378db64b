/*
 * Answers rating-table queries for the one region fixed at construction by forwarding each to its
 * own PCCommandExecutor with that region added. It caches no results, so every call reaches the
 * executor, and a cached instance held by LocalParentalControlManager still reflects the
 * executor's current data.
 */
package com.huawei.dtv.pc;

import android.util.Log;

import com.selnelor.dtv.pc.ParentalControlManager;
import com.selnelor.dtv.pc.RRTInfo;
import com.huawei.dtv.commandexecutor.PCCommandExecutor;

public class LocalRRTInfo extends RRTInfo {
    private static final String TAG = "LocalRRTInfo";

    private ParentalControlManager.EnRrtRegion mRegion;

    private PCCommandExecutor mPCCommandExecutor = null;
    
    public LocalRRTInfo(ParentalControlManager.EnRrtRegion region) {
        Log.v(TAG, "LocalRRTInfo()");
        mRegion = region;
        mPCCommandExecutor = new PCCommandExecutor();
    }

    @Override
    public int GetRRTDimensionsNum() {
        return mPCCommandExecutor.pcGetRRTDimensionsNum(mRegion);
    }

    @Override
    public String getRRTDimensionName(int dimensionIndex) {
        return mPCCommandExecutor.pcGetRRTDimensionsName(mRegion, dimensionIndex);
    }
    
    /**
     * Takes the same dimension index as getRRTDimensionName; neither method checks it against
     * GetRRTDimensionsNum.
     */
    @Override
    public int getRRTDimensionTypeNum(int dimensionIndex) {
        return mPCCommandExecutor.pcGetRRTDimensionsTypeNum(mRegion, dimensionIndex);
    }
    
    /**
     * Neither index is checked here, so a typeIndex outside the count from getRRTDimensionTypeNum
     * still goes to the executor.
     */
    @Override
    public String getRRTDimensionValueName(int dimensionIndex, int typeIndex) {
        return mPCCommandExecutor.pcGetRRTDimensionsValueName(mRegion, dimensionIndex, typeIndex);
    }
}
