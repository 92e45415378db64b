package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.ChannelScanInfo;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;

import java.io.UnsupportedEncodingException;

/**
 * the channel scan callback class
 */
public abstract class OnChannelScanListener implements ITVListener {
    /**
     * Log tag: HiMW_OnChannelScanListener
     */
    private static final String TAG = "HiMW_OnChannelScanListener";
    /**
     * when channel scan statrs
     */
    public abstract void onChannelScanStart();
    /**
     * when channel scan finished
     */
    public abstract void onChannelScanFinish();
    /**
     * when channel scan lock
     * @param stGetChannelInfo		the TVProgram class
     */
    public abstract void onChannelScanLock(TvProgram stGetChannelInfo);
    /**
     * progress of the channel scan
     * @param stScanInfo			the channel scan info class
     */
    public abstract void onChannelScanProgress(ChannelScanInfo stScanInfo);

    /**
     * message handler of notify scan lock
     * @param parcel		the Parcel type of message
     */
    private void handleMessageForScanLock(Parcel parcel) {
        int data32 = 0;
        byte data8 = 0;
        TvProgram stGetChannelInfo = new TvProgram();
        data32 = parcel.readInt();
        stGetChannelInfo.setiId(data32);
        data32 = parcel.readInt();
        stGetChannelInfo.setlFreq(data32);
        data32 = parcel.readInt();
        stGetChannelInfo.setlFreqOffset(data32);

        TvChannelAttr stChannelAttr = new TvChannelAttr();
        // Parcel.readByte consumes a whole 4-byte int slot, so after each byte the position is
        // reset to one past the previous byte. This packs the attribute bytes back to back: with
        // mark at p, the five bytes sit at p..p+4.
        int mark = parcel.dataPosition();
        data8 = parcel.readByte();
        stChannelAttr.setiVolComp((int) data8);
        parcel.setDataPosition(++mark);
        data8 = parcel.readByte();
        stChannelAttr.setiAudioSys((int) data8);
        parcel.setDataPosition(++mark);
        data8 = parcel.readByte();
        stChannelAttr.setiColorSys((int) data8);
        parcel.setDataPosition(++mark);
        data8 = parcel.readByte();
        stChannelAttr.setiColorSysOriginal((int) data8);
        parcel.setDataPosition(++mark);
        data8 = parcel.readByte();
        // One flag byte holds five booleans: bit0 AFT, bit1 skip, bit2 hide, bit3 lock, bit4
        // favorite. For example, 0x09 sets AFT and lock.
        stChannelAttr.setbAft((data8 & 0x1) != 0);
        stChannelAttr.setbSkip((data8 >>> 1 & 0x1) != 0);
        stChannelAttr.setbHide((data8 >>> 2 & 0x1) != 0);
        stChannelAttr.setbLock((data8 >>> 3 & 0x1) != 0);
        stChannelAttr.setbFavorite((data8 >>> 4 & 0x1) != 0);
        parcel.setDataPosition(++mark);

        stGetChannelInfo.setStChannelAttr(stChannelAttr);

        // The name is a fixed 10-byte field that starts right after the five attribute bytes and
        // is read with the same one-byte stepping. Both the fields and their order must match the
        // sender's layout.
        byte[] chnNameArray = new byte[10];
        mark = parcel.dataPosition();
        for (int i = 0; i < chnNameArray.length; i++) {
            chnNameArray[i] = parcel.readByte();
            parcel.setDataPosition(++mark);
        }
        try {
            // Decoded as GB2312. trim() removes trailing NUL or space padding. If the charset is
            // unavailable the name stays unset, but the lock callback still fires.
            stGetChannelInfo.setStrName(new String(chnNameArray, "GB2312").trim());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        onChannelScanLock(stGetChannelInfo);
    }
    /**
     * envoke notify message of call back
     * @param	what		the event of the message
     * @param	arg1		the first arg of the message
     * @param	arg2		the second arg of the message
     * @param	parcel		the data of the message
     */
    @Override
    public void notifyMessage(int what, int arg1, int arg2, Parcel parcel) {
        // Only these four scan event codes are handled. Any other code is logged and its parcel is
        // left unread.
        switch (what) {
        case 131074:
            onChannelScanStart();
            break;
        case 131075:
        {
            ChannelScanInfo stScannInfo = new ChannelScanInfo();
            // The five ints are read in sender order, and swapping any two would put values in the
            // wrong fields.
            stScannInfo.setCurrFreq(parcel.readInt());
            stScannInfo.setEnBand(parcel.readInt());
            stScannInfo.setProgramCount(parcel.readInt());
            stScannInfo.setPercent(parcel.readInt());
            stScannInfo.setProgId(parcel.readInt());
            onChannelScanProgress(stScannInfo);
        }
            break;
        case 131076:
            handleMessageForScanLock(parcel);
            break;
        case 131077:
            onChannelScanFinish();
            break;
        default:
            HiMwLogTool.error(TAG, "register post event callback error");
            break;
        }
    }
}
