/*
 * Keeps one process-wide list of OnTvEventListener objects and a single Binder callback object
 * that the TV service calls with signal-status changes. Client fans each change out to every
 * registered listener. The callback is added to the service on the first registration where that
 * succeeds and removed when the last listener is unregistered. LOCK guards both the list and
 * tvClient so these transitions don't race.
 */
package com.selnelor.android.tv;

import android.os.RemoteException;

import com.selnelor.android.tv.listener.OnTvEventListener;
import com.selnelor.android.tv.util.LogHelper;

import java.util.ArrayList;

public class TvListenerManager {

    private static final String TAG = "TvListenerManager";

    private ArrayList<OnTvEventListener> tvListeners = new ArrayList<OnTvEventListener>();
    private Client tvClient;
    private final Object LOCK = new Object();

    private volatile static TvListenerManager sInstance = null;

    private TvListenerManager() {
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static TvListenerManager getInstance() {
        if (null == sInstance) {
            synchronized (TvListenerManager.class) {
                if (null == sInstance) {
                    sInstance = new TvListenerManager();
                }
            }
        }
        return sInstance;
    }

    private class Client extends ITvEventClient.Stub {
        @Override
        public void onSignalStatus(int status) throws RemoteException {
            ArrayList<OnTvEventListener> listeners;
            synchronized (LOCK) {
                // Copying under LOCK lets callbacks run without holding it, so a listener may
                // unregister from inside its own callback.
                listeners = new ArrayList<OnTvEventListener>(tvListeners);
            }
            for (OnTvEventListener listener : listeners) {
                listener.onSignalStatus(status);
            }
        }
    }

    public boolean registerOnTvEventListener(OnTvEventListener listener) {
        synchronized (LOCK) {
            // The client is created and added to the service on registrations until that succeeds,
            // and later listeners reuse it.
            if (tvClient == null) {
                Client client = new Client();

                try {
                    ITvListener service = getService();
                    if (service != null) {
                        LogHelper.debug("HiTvApp_Service_", TAG, "registerOnTvEventListener");
                        service.addClient("HiTvEventListener", client);
                        // tvClient is set only after addClient returns. A null service or a
                        // RemoteException leaves it null, so the next registration retries, yet
                        // the listener is still added and true is returned.
                        tvClient = client;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            tvListeners.add(listener);
        }
        return true;
    }

    public boolean unregisterOnTvEventListener(OnTvEventListener listener) {
        synchronized (LOCK) {
            // Removes one occurrence only, so a listener registered twice is notified twice and
            // needs two calls to stop.
            tvListeners.remove(listener);
            if (tvListeners.size() == 0) {
                if (tvClient != null) {
                    try {
                        ITvListener service = getService();
                        if (service != null) {
                            LogHelper.debug("HiTvApp_Service_", TAG, "unregisterOnTvEventListener");
                            service.removeClient("HiTvEventListener", tvClient);
                        }
                        // Cleared even when no service is found, but kept if removeClient throws.
                        tvClient = null;
                    } catch (RemoteException e) {
                        LogHelper.error("HiTvApp_Service_", TAG, e.getMessage());
                    }
                }
            }
        }
        return true;
    }

    private static ITvListener getService() {
        TvManager manager = TvManager.getInstance();
        return manager == null ? null : manager.getTvListener();
    }

}
