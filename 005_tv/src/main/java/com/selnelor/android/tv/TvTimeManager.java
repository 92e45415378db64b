/*
 * Fetches the program update time from the remote TV time service. It resolves the ITvTime proxy
 * through TvManager on each call, so a restarted service is picked up, and returns a placeholder
 * when the service cannot be reached.
 */
package com.selnelor.android.tv;

import android.os.RemoteException;

/**
 * The <code>TvTimeManager</code> class is played to operate TV time param.
 *
 */
public class TvTimeManager {
    private static final String TAG = "TvTimeManager";
    /**
     * Placeholder returned in place of a clock value whenever the service is missing or the call
     * throws RemoteException.
     */
    private static final String DEFAULT_TIME = "--:--";
    private static volatile TvTimeManager sInstance = null;

    /**
     * Instance
     *
     * @return instance
     */
    public static TvTimeManager getInstance() {
        if (sInstance == null) {
            synchronized (TvTimeManager.class) {
                if (sInstance == null) {
                    sInstance = new TvTimeManager();
                }
            }
        }
        return sInstance;
    }

    private static ITvTime getService() {
        TvManager manager = TvManager.getInstance();
        return manager == null ? null : manager.getTvTime();
    }


    /**
     * Get program update time
     *
     * @return time of program update
     */
    public String getUpdateTime() {
        String time;
        try {
            ITvTime service = getService();
            if (service == null) {
                time = DEFAULT_TIME;
            } else {
                // The service's string is returned unchanged; only the two failure paths
                // substitute DEFAULT_TIME.
                time = service.getUpdateTime();
            }
            return time;
        } catch (RemoteException e) {
            e.printStackTrace();
            return DEFAULT_TIME;
        }
    }
}
