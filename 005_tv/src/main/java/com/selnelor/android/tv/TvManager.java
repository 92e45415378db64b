/*
 * Connects lazily to the system TV service through ServiceManager and hands out its source,
 * listener and time sub-interfaces. getInstance waits briefly for the binder, registers a death
 * recipient, then wraps the binder. The three getters each fetch their sub-interface once and
 * cache it in a static field. These caches and the singleton are shared across the process, and
 * when the remote process dies the recipient nulls all four, so the next getInstance call
 * reconnects and the getters fetch fresh proxies.
 */
package com.selnelor.android.tv;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.selnelor.android.tv.util.LogHelper;

/**
 * The <code>TvManager</code> class is Tv service manager
 *
 */
public class TvManager {
    private static final String TAG = "TvManager";
    private static volatile TvManager sInstance = null;
    private static ITvListener sListenerService = null;
    private static ITvSource sSourceService = null;
    private static ITvTime sTimeService = null;
    /**
     * Clearing the singleton as well as the cached sub-interfaces forces a full reconnect, since
     * proxies obtained from the dead process can no longer be used.
     */
    private static IBinder.DeathRecipient sDeathRecipient = new IBinder.DeathRecipient() {
                                                      public void binderDied() {
                                                          LogHelper.warning("HiTvApp_Service_", TAG, "Tv service dead");
                                                          TvManager.sInstance = null;
                                                          TvManager.sListenerService = null;
                                                          TvManager.sSourceService = null;
                                                          TvManager.sTimeService = null;
                                                      }
                                                  };

    private TvManager(ITvService service) {
        mService = service;
    }
    private ITvService mService = null;


    /**
     * Returns null when the service never appears or linkToDeath fails; no failure is remembered,
     * so a later call tries the lookup again.
     */
    public static TvManager getInstance() {
        if (sInstance == null) {
            synchronized (TvManager.class) {
                IBinder binder;
                if (sInstance == null) {
                    binder = ServiceManager.getService("hitvservice");
                    LogHelper.debug("HiTvApp_Service_", TAG, "Tv Manager get IBinder ServiceManager.getService(hitvservice) = " + binder);

                    /* get binder of ServiceManager.waiting for the service ready */
                    for (int i = 0; i < 60 && binder == null; i++) {
                        // Polls up to 60 more times, 10 ms apart, so a missing service delays the
                        // caller by roughly 600 ms before giving up; an interrupt is only printed
                        // and polling continues.
                        LogHelper.debug("HiTvApp_Service_", TAG, "waiting for HiTvService restart, count=" + i);

                        try {
                            Thread.currentThread();
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        binder = ServiceManager.getService("hitvservice");
                    }

                    // end waiting for the service ready

                    try {
                        if (binder != null) {
                            LogHelper.debug("HiTvApp_Service_", TAG, "Tv Manager linkToDeath");
                            // Linking before the instance is created means a binder that is
                            // already dead throws here, and no instance is published.
                            binder.linkToDeath(sDeathRecipient, 0);
                            sInstance = new TvManager(ITvService.Stub.asInterface(binder));
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sInstance;
    }

    public ITvSource getTvSource() {
        // Only a non-null result is cached, so after a RemoteException this returns null and the
        // next call asks the service again.
        if (sSourceService == null) {
            try {
                sSourceService = mService.getTvSource();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return sSourceService;
    }

    public ITvListener getTvListener() {
        if (sListenerService == null) {
            try {
                sListenerService = mService.getTvListener();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return sListenerService;
    }

    public ITvTime getTvTime() {
        if (sTimeService == null) {
            try {
                sTimeService = mService.getTvTime();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return sTimeService;
    }
}
