/*
 * Binds lazily to the system service named "tv" and hands out its listener and source interfaces,
 * caching both. A death recipient clears the instance and both caches, so the next getInstance
 * binds again.
 */
package com.selnelor.android.tv;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.selnelor.android.tv.util.LogHelper;

public class TvManager {
	private static final String TAG = "TvManager";

	/**
	 * Tv Manager Instance
	 */
	volatile static TvManager mInstance = null;

	/**
	 * Get instance of the Tv Manager
	 * @return the instance of the Tv Manager
	 */
	public static TvManager getInstance() {
		if (mInstance == null) {
			synchronized (TvManager.class) {
				if (mInstance == null) {
					IBinder b = ServiceManager.getService("tv");
					int count = 0;
					LogHelper.d(TAG, "Tv Manager check binder = " + b);
					// Example: the first lookup plus up to 60 retries 10 ms apart gives about 600
					// ms of sleep; if all fail, null is returned and the next call starts over.
					while (b == null && count < 60) {
						try {
							Thread.currentThread();
							Thread.sleep(10);
						} catch (InterruptedException exception) {
						}
						b = ServiceManager.getService("tv");
						count++;
					}
					try {
						if (b != null) {
							LogHelper.d(TAG, "Tv Manager linkToDeath");
							// If linkToDeath throws because the binder already died, no instance
							// is made and null is returned.
							b.linkToDeath(mDeathRecipient,0);
							mInstance = new TvManager(ITvService.Stub.asInterface(b));
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return mInstance;
	}

	static IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient(){
		public void binderDied(){
			LogHelper.w(TAG, "Tv service dead");
			mInstance = null;
			// The caches are static, so they must be cleared here, or a new instance would hand
			// out proxies to the dead service.
			mListenerService = null;
			mSourceService = null;
        }
	};
	
	ITvService mService = null;

	private TvManager(ITvService service) {
		mService = service;
	}

	private static ITvListener mListenerService= null;
	private static ITvSource mSourceService= null;

	public ITvSource getTvSource()
	{
		if(mSourceService == null){
			try {
				mSourceService=mService.getTvSource();
			} catch (RemoteException e) {
				e.printStackTrace();
				return null;
			}
		}
		return mSourceService;
	}

	public ITvListener getTvListener()
	{
		if(mListenerService == null){
			try {
				mListenerService=mService.getTvListener();
			} catch (RemoteException e) {
				e.printStackTrace();
				return null;
			}
		}
		return mListenerService;
	}

}
