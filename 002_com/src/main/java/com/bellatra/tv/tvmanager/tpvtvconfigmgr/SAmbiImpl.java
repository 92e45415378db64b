package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.android.tvapi.customer.CustomerSetImpl;

/**
 * Shared object that passes ambilight settings to CustomerSetImpl, keyed by an int type. The
 * setter forwards the value and returns true whatever happens. The getter returns the value
 * CustomerSetImpl reports. The array setter does nothing and returns false.
 */
public class SAmbiImpl {
    private static SAmbiImpl ambiImpl = null;

    private Context mContext = null;

    /**
     * The context of the first call is stored; later calls return the same object and ignore
     * theirs.
     */
    public static SAmbiImpl getCommonInstance(Context context) {
        if (ambiImpl == null) {
        	ambiImpl = new SAmbiImpl(context);
        }
        return ambiImpl;
    }
    
    private SAmbiImpl(Context context) {
        System.out.println("===============SAmbiImpl Constructor called=====================");

        mContext = context;
        
    }

    public boolean setAmbilightValue(int type, int value) {
    	boolean bRet = false;

    	Log.d("SAmbiImpl", "hyl test setAmbilightValue type = " + type);
    	CustomerSetImpl.getInstance().setAmbilightValue(type, value);
        // True is returned without regard to the outcome of the forwarded call.
        return true;
    }
    
    public int getAmbilightValue(int type) {
        int value = -1;
    	Log.d("SAmbiImpl", "hyl test getAmbilightValue type = " + type);
    	// The initial -1 is always replaced by the value CustomerSetImpl returns.
    	value = CustomerSetImpl.getInstance().getAmbilightValue(type);
    	Log.d("SAmbiImpl", "hyl test getAmbilightValue value = " + value);
        return value;
    }
    
    public boolean setAmbilightArrayValue(int type, int[] arrayValue) {
    	boolean bRet = false;
        return bRet;
    }
}
