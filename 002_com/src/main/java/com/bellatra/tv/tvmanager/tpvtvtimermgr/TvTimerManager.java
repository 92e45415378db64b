/*
 * Provides one shared timer manager, created on the first getInstance call. Its power-on,
 * power-off and sleep timer methods accept their arguments and return fixed results: 0 from the
 * add, cancel and update calls, and false from the enable and sleep calls.
 */
package com.bellatra.tv.tvmanager.tpvtvtimermgr;

import android.content.Context;

import com.bellatra.tv.tvmanager.TVManager;

import java.util.Date;

public class TvTimerManager extends TVManager {
    private static final String TAG = "TvTimerManager";
    /**
     * Holds the one instance; it stays null until getInstance first runs.
     */
    private static TvTimerManager instance = null;

    private TvTimerManager(Context context) {
    }

    /**
     * Creates the instance only when none exists yet, so later calls return the same object and
     * ignore the context they pass.
     */
    public static TvTimerManager getInstance(Context context) {
        if (instance == null)
            instance = new TvTimerManager(context);
        
        return instance;
    }

    public int tpvTimerAddPowerOnTimer(Date Date, int Repeat) {
    
        int retIndex = 0x0;
       
        return retIndex;
    }

    public boolean tpvTimerSetPowerOnTimer(boolean bEn) {
        boolean ok = false;
       
        return ok;
    }

    public int tpvTimerCancelPowerOnTimer(int Index) {
        int retIndex = 0x0;
      
        return retIndex;
    }

    public int tpvTimerUpdatePowerOnTimer(Date NewDate, int Index) {
        int retIndex = 0x0;
       
        return retIndex;
    }

    public int tpvTimerAddPowerOffTimer(Date Date, int Repeat) {
       
    
        int retIndex = 0x0;
      
        return retIndex;
    }

    public int tpvTimerCancelPowerOffTimer(int Index) {
        int retIndex = 0x0;
      
        return retIndex;
    }

    public int tpvTimerUpdatePowerOffTimer(Date NewDate, int Index) {
        int retIndex = 0x00;
      
        return retIndex;
    }

    public boolean tpvTimerSetSleepTimer(int minTime) {
        boolean bRet = false;
      
        return bRet;
    }
}
