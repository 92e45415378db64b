/*
 * Serves parental-control requests by forwarding them to a PCCommandExecutor created in the
 * constructor. The enum-typed setParentalRate and getParentalRate overloads turn their argument
 * into a scheme constant plus the enum's ordinal. The region overloads pass region and indices
 * straight through. getRRT is the only method that keeps state: it caches one LocalRRTInfo
 * together with the region it was built for.
 */
package com.huawei.dtv.pc;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.pc.ChannelRate;
import com.selnelor.dtv.pc.ParentalControlManager;
import com.selnelor.dtv.pc.RRTInfo;
import com.huawei.dtv.commandexecutor.PCCommandExecutor;

public class LocalParentalControlManager extends ParentalControlManager {
    private static final String TAG = "LocalPCManager";
    
    private LocalRRTInfo mLocalRRTInfo = null;
    private EnRrtRegion mRRTRegion = null;
    private PCCommandExecutor mPCCommandExecutor = null;
    
    public LocalParentalControlManager() {
        Log.v(TAG, "LocalParentalControlManager()");
        mPCCommandExecutor = new PCCommandExecutor();
    }
    
    /**
     * Sends the ordinal, not the constant, so reordering the constants of an enum changes which
     * rating the executor locks or unlocks.
     */
    @Override
    public int setParentalRate(EnUstvAllType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_ALL, type.ordinal(), lock);
    }

    @Override 
    public int setParentalRate(EnUstvFvType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_FV, type.ordinal(), lock);
    }

    @Override
    public int setParentalRate(EnUstvVType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_V, type.ordinal(), lock);
    }
    
    @Override 
    public int setParentalRate(EnUstvSType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_S, type.ordinal(), lock);
    }
    
    @Override
    public int setParentalRate(EnUstvLType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_L, type.ordinal(), lock);
    }

    @Override
    public int setParentalRate(EnUstvDType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_USTV_D, type.ordinal(), lock);
    }

    @Override
    public int setParentalRate(EnMpaaType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_MPAA, type.ordinal(), lock);
    } 
    
    @Override
    public int setParentalRate(EnCaenType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_CAEN, type.ordinal(), lock);
    }

    @Override
    public int setParentalRate(EnCafrType type, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(EnSchemeType.SCHEME_CAFR, type.ordinal(), lock);
    }
    
    /**
     * Unlike the enum overloads, the indices go through unchecked, so the caller must keep them
     * within the dimensions and types that LocalRRTInfo reports for the region.
     */
    @Override 
    public int setParentalRate(EnRrtRegion region, int dimensionIndex, 
            int typeIndex, boolean lock) {
        return mPCCommandExecutor.pcSetParentalRate(region, dimensionIndex, typeIndex, lock);
    }

    /**
     * Each getter pairs the same scheme constant with the ordinal as its matching setter, so a
     * value set through one overload is read back through the overload of the same type.
     */
    @Override
    public boolean getParentalRate(EnUstvAllType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_ALL, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnUstvFvType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_FV, type.ordinal());
    }
    
    @Override
    public boolean getParentalRate(EnUstvVType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_V, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnUstvSType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_S, type.ordinal());
    }
    
    @Override
    public boolean getParentalRate(EnUstvLType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_L, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnUstvDType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_USTV_D, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnMpaaType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_MPAA, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnCaenType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_CAEN, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnCafrType type) {
        return mPCCommandExecutor.pcGetParentalRate(EnSchemeType.SCHEME_CAFR, type.ordinal());
    }

    @Override
    public boolean getParentalRate(EnRrtRegion region, int dimensionIndex, 
            int typeIndex) {
        return mPCCommandExecutor.pcGetParentalRate(region, dimensionIndex, typeIndex);
    }    
    
    /**
     * The three channel queries differ in their key: the first two take a Channel object and the
     * others a channel id.
     */
    @Override
    public ChannelRate getChannelParental(Channel chn) {
        return mPCCommandExecutor.pcGetChannelParental(chn);
    }
    
    @Override
    public int getChannelParental(Channel chn, EnRrtRegion region, 
            int dimensionIndex) {
        return mPCCommandExecutor.pcGetChannelParental(chn, region, dimensionIndex);
    }
    
    @Override
    public int getParental(int chnId) {
        return mPCCommandExecutor.pcGetChannelParental(chnId);
    }

    @Override
    public EnParentalContent getParentalContent(int chnId) {
        return mPCCommandExecutor.pcGetChannelParentalContent(chnId);
    }

    @Override
    public boolean getParentalStatus(int chnId) {
        return mPCCommandExecutor.pcGetChannelParentalLockStatus(chnId);
    }
    
    @Override
    public RRTInfo getRRT(EnRrtRegion region) {
        // Created on first use and reused while the region stays the same.
        if (null == mLocalRRTInfo || mRRTRegion != region) {
            // Any change of region replaces the cached object. Going from region A to B and back
            // to A builds three instances. A null region is cached like any other value.
            mLocalRRTInfo = new LocalRRTInfo(region);
            mRRTRegion = region;
        }
        return mLocalRRTInfo;
    }
    
    /**
     * Leaves the cached LocalRRTInfo in place; that object stores only its region and queries the
     * executor on every call, so it still reports values after a reset.
     */
    @Override
    public int resetRRT() {
        return mPCCommandExecutor.pcResetRRT();
    }
    
    @Override
    public int getParentLockAge(){
        return mPCCommandExecutor.pcGetParentLockAge();
    }

    /**
     * The age goes to the executor as given, with no range check.
     */
    @Override
    public int setParentLockAge(int lockAge){
        return mPCCommandExecutor.pcSetParentLockAge(lockAge);
    }
}
