package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * Base for player event listeners. Subclasses supply the callbacks, and notifyMessage decodes each
 * event's Parcel and routes it to the matching callback.
 */
public abstract class OnPlayerListener implements ITVListener {
	private final static String TAG = "HiMW@OnPlayerListener";

	/**
	 * Prototype of callback function for listening HI_TV_EVT_SIGNAL_STATUS
	 * event
	 * 
	 * @param status
	 *            Signal status of multi media
	 * 
	 * @return none
	 */
	public abstract void onSignalStatus(int status);

	/**
	 * Prototype of callback function for listening HI_TV_EVT_TIMMING_CHANGED
	 * event
	 * 
	 * @param timingInfo
	 *            Input video timing information of multi media
	 * 
	 * @return none
	 */
	public abstract void onTimmingChanged(TimingInfo timingInfo);

	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_PC_ADJ_STATUS event
	 * 
	 * @param status
	 *            Auto-adjust output status of PC input
	 * 
	 * @return none
	 */
	public abstract void onPCAutoAdjustStatus(int status);

	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_PLUGIN event
	 * 
	 * @param sources
	 *            List of sources which have plugged in
	 * 
	 * @return none
	 */
	public abstract void onSrcDetectPlugin(ArrayList<Integer> sources);

	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_PLUGOUT event
	 * 
	 * @param sources
	 *            List of sources which have plugged out
	 * 
	 * @return none
	 */
	public abstract void onSrcDetectPlugout(ArrayList<Integer> sources);

	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_CEC_SELECT_SOURCE event
	 * 
	 * @param enSrcId source to select
	 * 
	 * @return none
	 */
	public abstract void onSelectSource(int enSrcId);

	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_SELECT_SOURCE_COMPLETE event
	 * 
	 * @param source
	 *            selected source
	 * @param win
 	 *            win id
	 * @param status
 	 *            selection status
	 * @return none
	 */
	public abstract void onSelectSourceComplete(int source,int win,int status);
	
	/**
	 * Prototype of callback function for listening
	 * HI_TV_EVT_PLAYER_LOCK_CHANGED event
	 * 
	 * @param lockList List of sources which current playing status
	 * 
	 * @return none
	 */
	public abstract void onPlayLock(ArrayList<Integer> lockList);

	
	/**
	 * Receives the single int read from an HI_TV_EVT_DTS_TYPE_CHANGED event.
	 */
	public abstract void onDtsTypeChanged(int status);

	/**
	 * This method is purposed to analyse message that hal pass up and call
	 * corresponding listener to pass params to app. Methods in this class
	 * should be implemented by app, and these methods are call back listeners.
	 * 
	 * @param what
	 *            message type that describe what type of the message
	 * @param arg1
	 *            for the first params passed by event
	 * @param arg2
	 *            for the second params passed by event
	 * @param obj
	 *            for the third params passed by event which is a Parcel object
	 * @return VOID
	 */
	@Override
	public void notifyMessage(int what, int arg1, int arg2, Parcel obj) {
		// Each case reads ints in the exact order and count the sender wrote them. Reading one too
		// many or too few shifts every later field.
		switch (what) {
			case TVMessage.HI_TV_EVT_SIGNAL_STATUS: {
			    int stat = obj.readInt();
			    Log.d(TAG, "notify to report signal status [" + stat + "]");
			    onSignalStatus(stat);
			}
				break;
			case TVMessage.HI_TV_EVT_DTS_TYPE_CHANGED: {
                int stat = obj.readInt();
                Log.d(TAG, "notify to report DTS stream type [" + stat + "]");
                onDtsTypeChanged(stat);
            }
            break;
			case TVMessage.HI_TV_EVT_TIMMING_CHANGED: 
				// The payload is eight ints: width, height, frame, interlace, HDMI format, 3D
				// format, color space and MHL. Any nonzero value for the two flags means true.
				TimingInfo timingInfo = new TimingInfo();
				timingInfo.setiWidth(obj.readInt());
				timingInfo.setiHeight(obj.readInt());
				timingInfo.setiFrame(obj.readInt());
				timingInfo.setbInterlace(obj.readInt() != 0);
				timingInfo.setiHDMIFmt(obj.readInt());
				timingInfo.setI3dFmt(obj.readInt());
				timingInfo.setiColorSpace(obj.readInt());
				timingInfo.setbMHL(obj.readInt() != 0);
				onTimmingChanged(timingInfo);
				Log.d(TAG,
						"notify timing changed, width = "
								+ timingInfo.getiWidth() + "height"
								+ timingInfo.getiHeight());
				break;
			case TVMessage.HI_TV_EVT_PC_ADJ_STATUS:
				int pcadjStat = obj.readInt();
				onPCAutoAdjustStatus(pcadjStat);
				break;
			case TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE:
				int iSource = obj.readInt();
				int iWindow = obj.readInt();
				int iStatus = obj.readInt();
				Log.d(TAG, "notify select source complete, source:" + iSource + ", window:" + iWindow + "status:" + iStatus);
				onSelectSourceComplete(iSource, iWindow, iStatus);
				break;
			case TVMessage.HI_TV_EVT_PLAYER_LOCK_CHANGED:
				ArrayList<Integer> lockList = new ArrayList<Integer>();
				// The lock list always has exactly three entries, so the Parcel must carry three
				// ints for this event.
				for (int i = 0; i < 3; ++i) {
					lockList.add(obj.readInt());
				}
				Log.d(TAG, "notify lock status changed, lock status list:" + lockList);
				onPlayLock(lockList);
				break;
			case TVMessage.HI_TV_EVT_PLUGIN:
				ArrayList<Integer> sources = new ArrayList<Integer>();
				// The payload is a count followed by that many source ids. A count of zero or less
				// gives an empty list.
				int num = obj.readInt();
				for (int i = 0; i < num; ++i) {
					sources.add(obj.readInt());
				}
				onSrcDetectPlugin(sources);
				Log.d(TAG, "notify plugin event on source detect");
				break;
				
			case TVMessage.HI_TV_EVT_PLUGOUT:
				ArrayList<Integer> sources2 = new ArrayList<Integer>();
				// This reuses num from the plugin case, because all cases share one switch scope
				// and declaring it again would not compile.
				num = obj.readInt();
				for (int i = 0; i < num; ++i) {
					sources2.add(obj.readInt());
				}
				onSrcDetectPlugout(sources2);
				Log.d(TAG, "notify plugout event on source detect");
				break;
			case TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE:
			    Log.d(TAG, "notify CEC select source");
				onSelectSource(obj.readInt());
				break;
			// Any event without a case here, such as scan, volume or most CEC events, is only
			// logged and gets no callback.
			default:
				Log.e(TAG, "register post event callback error");
				break;
		}
	}
}
