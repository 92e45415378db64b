/*
 * Turns channel-scan events from a Parcel into ChannelScanInfo or TvProgram objects and passes
 * them to abstract callbacks that a subclass implements. notifyMessage switches on msgId and reads
 * each payload field by field in a fixed order, so that order must match the order the sender
 * wrote in. param1 and param2 are never read.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.ChannelScanInfo;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;

import java.io.UnsupportedEncodingException;

public abstract class OnChannelScanListener implements ITVListener {
    private static final String TAG = "HiMW_OnChannelScanListener";
    public abstract void onChannelScanStart();
    public abstract void onChannelScanFinish();
    public abstract void onChannelScanLock(TvProgram tvProgram);
    public abstract void onChannelScanProgress(ChannelScanInfo info);

    @Override
    public void notifyMessage(int msgId, int param1, int param2, Parcel p) {
        switch (msgId) {
        case 131074:
            onChannelScanStart();
            break;
        case 131075:
            // Progress payload is four ints, read in this order: current frequency, band, program
            // count and percent.
            ChannelScanInfo ChannelScanInfo = new ChannelScanInfo();
            ChannelScanInfo.setCurrFreq(p.readInt());
            ChannelScanInfo.setEnBand(p.readInt());
            ChannelScanInfo.setProgramCount(p.readInt());
            ChannelScanInfo.setPercent(p.readInt());
            onChannelScanProgress(ChannelScanInfo);
            break;
        case 131076:
            TvProgram tvProgram = new TvProgram();
            tvProgram.setiId(p.readInt());
            tvProgram.setlFreq(p.readInt());
            tvProgram.setlFreqOffset(p.readInt());

            int index = 0;
            TvChannelAttr tvChannelAttr = new TvChannelAttr();
            // The attribute fields are packed single bytes, but Parcel.readByte consumes a whole
            // 4-byte int slot. After each read the position is therefore reset to one past the
            // previous byte. For example, if index starts at 12, the fields are read at 12, 13,
            // 14, 15 and 16.
            index = p.dataPosition();
            tvChannelAttr.setiVolComp(p.readByte());
            p.setDataPosition(++index);
            tvChannelAttr.setiAudioSys(p.readByte());
            p.setDataPosition(++index);
            tvChannelAttr.setiColorSys(p.readByte());
            p.setDataPosition(++index);
            tvChannelAttr.setiColorSysOriginal(p.readByte());
            p.setDataPosition(++index);
            // The mode byte carries five flags in bits 0 to 4; a value of 9 (bits 0 and 3) sets
            // only aft and lock.
            byte u8Mode = p.readByte();
            tvChannelAttr.setbAft((u8Mode & 0x1) != 0);
            tvChannelAttr.setbSkip(((u8Mode >>> 1) & 0x1) != 0);
            tvChannelAttr.setbHide(((u8Mode >>> 2) & 0x1) != 0);
            tvChannelAttr.setbLock(((u8Mode >>> 3) & 0x1) != 0);
            tvChannelAttr.setbFavorite(((u8Mode >>> 4) & 0x1) != 0);
            // Moves past the mode byte so that the name is read from the byte that follows it.
            p.setDataPosition(++index);
            tvProgram.setStChannelAttr(tvChannelAttr);
            // set name
            int MAX_NAME_LENGTH = 10;
            index = p.dataPosition();
            byte[] byte_to_string = new byte[MAX_NAME_LENGTH];
            for (int i = 0; i < byte_to_string.length; i++) {
                byte_to_string[i] = p.readByte();
                index++;
                p.setDataPosition(index);
            }
            try {
                tvProgram.setStrName(new String(byte_to_string, "GB2312").trim());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            onChannelScanLock(tvProgram);
            break;
        case 131077:
            onChannelScanFinish();
            break;
        // Unknown ids are only logged; no callback runs.
        default:
            HiMwLogTool.e(TAG, "register post event callback error");
            return;
        }
    }
}
