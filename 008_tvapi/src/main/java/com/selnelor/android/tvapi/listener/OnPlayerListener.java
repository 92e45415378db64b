package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * the player callback class
 */
public abstract class OnPlayerListener implements ITVListener {
    /**
     * Log tag: HiMW_OnPlayerListener
     */
    private static final String TAG = "HiMW_OnPlayerListener";
    
    /**
     * when the tv signal status change
     * @param	status			the signal status
     */
    public abstract void onSignalStatus(int status);
    /**
     * when the signal timming changed
     * @param timeInfo  the TimingInfo class
     */
    public abstract void onTimmingChanged(TimingInfo timeInfo);
    /**
     * when the pc auto adjust status is reported
     * @param	value			the value to judge the pc adjust status
     */
    public abstract void onPCAutoAdjustStatus(int value);
    /**
     * the event of source plugin
     * @param	sourceList		the plugined sources list
     */
    public abstract void onSrcDetectPlugin(ArrayList<Integer> sourceList);
    /**
     * the event of source plugout
     * @param	sourceList		the plugouted sources list
     */
    public abstract void onSrcDetectPlugout(ArrayList<Integer> sourceList);
    /**
     * scart auto select source
     * @param source			the selected source
     */
    public abstract void onScartSelectSource(int source);
    /**
     * when cec select the source
     * @param	iSource			the select source
     */
    public abstract void onSelectSource(int iSource);
    /**
     * when the arc changed
     * @param	volume			the src volume
     */
    public abstract void onARCVolumeChanged(int volume);
    /**
     * when tv select the source completed
     * @param	curSource		the current source
     * @param	win				the window
     * @param	iStatus			the current status
     */
    public abstract void onSelectSourceComplete(int curSource, int win, int iStatus);
    /**
     * when source lock status changed
     * @param	locklist		the list of the currrent locked sources
     */
    public abstract void onPlayLock(ArrayList<Integer> locklist);
    /**
     * when the audio stream changed
     * @param	type			the stream type
     * @param	value			the volume of the stream
     */
    public abstract void onAudioStreamChanged(int type, int value);
    /**
     * when the usb speed for factory
     * @param     speedlevel    the current speed
     */
    public abstract void onReportUsbSpeed(int speedlevel);

    /**
     * notify message of atv player
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    private void notifyMessageForAtvPlayer(int what, int arg1, int arg2, Parcel parcel) {
        // The full code arrives here with group 65536. The parcel layout differs per event code,
        // and each case reads exactly the ints the sender wrote.
        switch (what) {
        case 65538:
        {
            int sigStatus = parcel.readInt();
            HiMwLogTool.info(TAG, "notify to report signal status [" + sigStatus + "]");
            onSignalStatus(sigStatus);
        }
            break;
        case 65541:
        {
            TimingInfo timeInfo = new TimingInfo();
            timeInfo.setiWidth(parcel.readInt());
            timeInfo.setiHeight(parcel.readInt());
            timeInfo.setiFrame(parcel.readInt());
            // Any nonzero int counts as true. The eight ints must be read in this order.
            timeInfo.setbInterlace(parcel.readInt() == 0 ? false : true);
            timeInfo.setiHDMIFmt(parcel.readInt());
            timeInfo.setI3dFmt(parcel.readInt());
            timeInfo.setiColorSpace(parcel.readInt());
            timeInfo.setbMHL(parcel.readInt() == 0 ? false : true);
            this.onTimmingChanged(timeInfo);
            HiMwLogTool.info(TAG, "notify timing changed, width = " + timeInfo.getiWidth()
                    + "height" + timeInfo.getiHeight());
        }
            break;
        case 65542:
            onPCAutoAdjustStatus(parcel.readInt());
            break;
        case 65543:
        {
            int iSource = parcel.readInt();
            int win = parcel.readInt();
            // unused field
            parcel.readInt();
            int iStatus = parcel.readInt();
            HiMwLogTool.info(TAG, "notify select source complete, source:"
                    + iSource + ", window:" + win + "status:" + iStatus);
            onSelectSourceComplete(iSource, win,iStatus);
        }
            break;
        case 65544:
        {
            ArrayList<Integer> data32List = new ArrayList<Integer>();
            // The lock list always has exactly three ints and no length prefix.
            for (int i = 0; i < 3; i++) {
                data32List.add(parcel.readInt());
            }
            HiMwLogTool.info(TAG, "notify lock status changed, lock status list:" + data32List);
            this.onPlayLock(data32List);
        }
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }

    /**
     * notify message of source detect
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    private void notifyMessageForSrcDetect(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        case 262145:
        {
            ArrayList<Integer> sourcelist = new ArrayList<Integer>();
            // The list is length-prefixed. A negative length logs and breaks out of the switch
            // without calling the callback, while zero delivers an empty list.
            int length = parcel.readInt();
            if (length < 0) {
                HiMwLogTool.info(TAG, "plugin list length is invalid!");
                break;
            }
            for (int i = 0; i < length; i++) {
                sourcelist.add(parcel.readInt());
            }
            this.onSrcDetectPlugin(sourcelist);
	    // The callback runs before the log line, so the message appears only after the callback
	    // returns.
	    HiMwLogTool.info(TAG, "notify plugin event on source detect");
        }
            break;
        case 262146:
        {
            ArrayList<Integer> sourcelist = new ArrayList<Integer>();
            // Same length-prefixed layout and negative-length handling as plugin.
            int length = parcel.readInt();
            if (length < 0) {
                HiMwLogTool.info(TAG, "plugout list length is invalid!");
                break;
            }
            for (int i = 0; i < length; i++) {
                sourcelist.add(parcel.readInt());
            }
            this.onSrcDetectPlugout(sourcelist);
            HiMwLogTool.info(TAG, "notify plugout event on source detect");
        }
            break;
        case 262147: {
            int selectsource = parcel.readInt();
            HiMwLogTool.info(TAG, "scart auto selectsource:" + selectsource);
            onScartSelectSource(selectsource);
		}
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }

    /**
     * notify message of hdmi cec.
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    private void notifyMessageForHdmiCec(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        case 524290:
        {
            HiMwLogTool.info(TAG, "notify CEC select source");
            // The parcel holds a single int, the selected source.
            this.onSelectSource(parcel.readInt());
        }
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }

    /**
     * notify message of Hdmi arc.
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    private void notifyMessageForHdmiArc(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        case 458757:
            HiMwLogTool.info(TAG, "notify ARC volume");
            // The parcel holds a single int, the ARC volume.
            this.onARCVolumeChanged(parcel.readInt());
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }

    /**
     * notify message of Volume.
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    private void notifyMessageForVolume(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        case 393219:
        {
            int type = parcel.readInt();
            // Type comes first, then volume, in the order the sender writes them.
            int volume = parcel.readInt();
            this.onAudioStreamChanged(type, volume);
            HiMwLogTool.info(TAG, "notify audio stream changed, type:" + type
                    + ", value:" + volume);
        }
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }
    
    /**
     * notify message of Factory.
     * @param   what        the event of the message
     * @param   arg1        the first arg of the message
     * @param   arg2        the second arg of the message
     * @param   parcel      the data of the message
     */
    private void notifyMessageForFactory(int what, int arg1, int arg2, Parcel parcel) {
        switch (what) {
        case 196612:
            HiMwLogTool.info(TAG, "notify usb speed.");
            // Same group as OnFactoryListener events, but this listener only handles the USB speed
            // code.
            this.onReportUsbSpeed(parcel.readInt());
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }
    
    /**
     * notify message
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        // The high 16 bits select the event group, and the full code picks the event within that
        // group. For example, 65538 = 0x00010002 masks to 65536 and goes to the ATV player
        // handler, and 196612 = 0x00030004 masks to 196608 and goes to the factory handler.
        switch (what & 0xFFFF0000) {
        case 65536:
            notifyMessageForAtvPlayer(what, arg1, arg2, parcel);
            break;
        // Groups 131072 and 327680 are accepted and dropped without logging, unlike unknown
        // groups.
        case 131072:
            break;
        case 327680:
            break;
        case 262144:
            notifyMessageForSrcDetect(what, arg1, arg2, parcel);
            break;
        case 524288:
            notifyMessageForHdmiCec(what, arg1, arg2, parcel);
            break;
        case 458752:
            notifyMessageForHdmiArc(what, arg1, arg2, parcel);
            break;
        case 393216:
            notifyMessageForVolume(what, arg1, arg2, parcel);
            break;
        case 196608:
            notifyMessageForFactory(what, arg1, arg2, parcel);
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error, what: " + what);
            break;
        }
    }
}
