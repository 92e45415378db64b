/*
 * Relays signal-status callbacks from the TV listener service to any number of local
 * OnTvEventListener objects. One Client binder is added to the service on the first registration
 * that succeeds, and it is removed once the last listener is unregistered. tvListeners and
 * tvClient are shared state guarded by LOCK. Incoming callbacks copy the list under LOCK and
 * notify listeners outside it, so a listener may register or unregister from inside its callback.
 */
package com.selnelor.android.tv;

import android.os.RemoteException;

import com.selnelor.android.tv.listener.OnTvEventListener;
import com.selnelor.android.tv.util.LogHelper;

import java.util.ArrayList;

public class TvListenerManager {
    private static final String TAG = "TvListenerManager";

    /**
     * Tv Listener Manager Instance
     */
    volatile static TvListenerManager mInstance = null;

    /**
     * Get instance of the Tv Listener Manager
     * @return the instance of the Tv Listener Manager
     */
    public static TvListenerManager getInstance() {
        if (mInstance == null) {
            synchronized (TvListenerManager.class) {
                if (mInstance == null) {
                    mInstance = new TvListenerManager();
                }
            }
        }
        return mInstance;
    }

    private TvListenerManager() {

    }

    /**
     * Null when TvManager has no bound service; it runs under LOCK, so a slow bind delays other
     * registrations.
     */
    private static ITvListener getService(){
        if(TvManager.getInstance() == null){
            return null;
        }
        return TvManager.getInstance().getTvListener();
    }

    /**
     * Non-null only while the service holds this Client under the name used in
     * registerOnTvEventListener.
     */
    private Client tvClient;

    private class Client extends ITvEventClient.Stub
    {
        @Override
        public void onSignalStatus(int status) throws RemoteException
        {
            ArrayList<OnTvEventListener> snapshot;
            synchronized(LOCK){
                snapshot = new ArrayList<OnTvEventListener>(tvListeners);
            }
            // A listener that throws stops the later ones from hearing this status.
            for(OnTvEventListener tvListener : snapshot)
            {
                tvListener.onSignalStatus(status);
            }
        }
    }

    /**
     * Duplicates are kept: adding the same listener twice gives two callbacks per status and needs
     * two unregister calls to remove.
     */
    private ArrayList<OnTvEventListener> tvListeners = new ArrayList<OnTvEventListener>();

    public boolean registerOnTvEventListener(OnTvEventListener ontvListener)
    {
        // Registrations create the client and add it to the service under one fixed name until
        // the service has accepted it; after that, calls only append to the list.
        synchronized(LOCK){
            if(tvClient == null)
            {
                Client client = new Client();
                try
                {
                    ITvListener service = getService();
                    if(service == null){
                        // The listener is not stored, so a later call must register it again.
                        return false;
                    }
                    LogHelper.d(TAG, "registerOnTvEventListener");
                    service.addClient("HiTvEventListener",client);
                    tvClient = client;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            tvListeners.add(ontvListener);
        }
        return true;
    }

    private final Object LOCK = new Object();

    public boolean unregisterOnTvEventListener(OnTvEventListener ontvListener)
    {
        boolean flag = false;
        synchronized(LOCK){
            // Example: with listeners A and B, removing A leaves size 1 and the client stays;
            // removing B empties the list and removes the client.
            tvListeners.remove(ontvListener);
            if((tvListeners.size() == 0) && (tvClient != null))
            {
                flag = true;
            }
            if(flag == true)
            {
                 try
                 {
                     ITvListener service = getService();
                     if(service != null){
                         LogHelper.d(TAG, "unregisterOnTvEventListener");
                         service.removeClient("HiTvEventListener",tvClient);
                     }
                     // Cleared even when the service is gone, so the next registration adds a new
                     // Client.
                     tvClient = null;
                 }
                 catch (RemoteException e)
                 {
                     // Here tvClient keeps its value, so later registrations only append to the
                     // list.
                     LogHelper.e(TAG, e.getMessage());
                 }
             }
        }
        return true;
    }

}
