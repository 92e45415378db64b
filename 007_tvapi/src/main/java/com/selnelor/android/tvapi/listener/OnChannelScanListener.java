/*
 * Turns native scan events into calls on the abstract callbacks that a subclass implements.
 * notifyMessage switches on the full event code: begin and finish carry no data, progress reads
 * five ints into a ChannelScanInfo, and lock hands the parcel to handleMessageForScanLock to build
 * a TvProgram. Each parser reads fields in a fixed order, so that order must match the layout the
 * sender writes.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.ChannelScanInfo;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;

import java.io.UnsupportedEncodingException;

/**
 * This abstract class provide callback interface for upper layer. Register
 * callback will enable upper layer to receive hardware events.
 * HI_TV_EVT_SCAN_PROGRESS 
 * 			| HI_TV_EVT_SCAN_BEGIN
 * 			| HI_TV_EVT_SCAN_LOCK
 * 			| HI_TV_EVT_SCAN_FINISH
 */
public abstract class OnChannelScanListener implements ITVListener{
	private static final String TAG = "HiMW_OnChannelScanListener";

	
	/**
	 * HI_TV_EVT_SCAN_PROGRESS event notifier interface
	 * 
	 * @param ChannelScanInfo
	 */
	public abstract void onChannelScanProgress(ChannelScanInfo info);
	/**
	 * HI_TV_EVT_SCAN_BEGIN event notifier interface
	 * 
	 */
	public abstract void onChannelScanStart();
	/**
	 * HI_TV_EVT_SCAN_LOCK event notifier interface
	 * 
	 * @param TvProgram
	 */
	public abstract void onChannelScanLock(TvProgram tvProgram);
	/**
	 * HI_TV_EVT_SCAN_FINISH event notifier interface
	 * 
	 */
	public abstract void onChannelScanFinish();
	
	/**
	 * Reads three ints (id, frequency, frequency offset), then five single bytes for the channel
	 * attributes, then a 10-byte name, and passes the result to onChannelScanLock.
	 */
	private void handleMessageForScanLock(Parcel parcel){
		int byteNum = 0;
		TvProgram tp = new TvProgram();
		tp.setiId(parcel.readInt());
		tp.setlFreq(parcel.readInt());
		tp.setlFreqOffset(parcel.readInt());
		TvChannelAttr channelAttr = new TvChannelAttr();
		// each attribute is packed as a single byte
		byte[] bs = 
			new byte[Byte.SIZE/Byte.SIZE];
		// After each readByte the position is set to exactly one byte past where that read began.
		// Consecutive fields are therefore taken from consecutive bytes, however far readByte
		// itself moved the position.
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		channelAttr.setiVolComp(bs[0]);
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		channelAttr.setiAudioSys(bs[0]);
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		channelAttr.setiColorSys(bs[0]);
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		channelAttr.setiColorSysOriginal(bs[0]);
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		// The fifth byte is a bit set: bit 0 aft, bit 1 skip, bit 2 hide, bit 3 lock, bit 4
		// favorite. For example, 0x09 sets only bAft and bLock.
		int index = bs[0];
		channelAttr.setbAft((index & 0x01) != 0);
		index = bs[0];
		channelAttr.setbSkip(((index >>> 1) & 0x01) != 0);
		index = bs[0];
		channelAttr.setbHide(((index >>> 2) & 0x01) != 0);
		index = bs[0];
		channelAttr.setbLock(((index >>> 3) & 0x01) != 0);
		index = bs[0];
		channelAttr.setbFavorite(((index >>> 4) & 0x01) != 0);
		tp.setStChannelAttr(channelAttr);
		// The name is a fixed 10-byte field decoded as GB2312. trim() removes trailing padding
		// such as zero bytes, which decode to U+0000.
		bs = new byte[10];
		byteNum = parcel.dataPosition();
		for (int i = 0; i < bs.length; i++) {
			bs[i] = parcel.readByte();
			byteNum++;
			parcel.setDataPosition(byteNum);
		}
		String name = null;
		try {
			name = new String(bs, "GB2312");
			tp.setStrName(name.trim());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		onChannelScanLock(tp);
	}
	
	 /**
     * This method is called when information is available from
     * message received from native.
     */
	@Override	
	public void notifyMessage(int what, int ext1, int ext2, Parcel parcel) {
    	switch (what) {
	    // Fields are read in this order: current frequency, band, program count, percent, program
	    // id.
	    case TVMessage.HI_TV_EVT_SCAN_PROGRESS: {				
				ChannelScanInfo scanInfo = new ChannelScanInfo();
				scanInfo.setCurrFreq(parcel.readInt());
				scanInfo.setEnBand(parcel.readInt());
				scanInfo.setProgramCount(parcel.readInt());
				scanInfo.setPercent(parcel.readInt());
				scanInfo.setProgId(parcel.readInt());
				onChannelScanProgress(scanInfo);
			}
			break;
	    case TVMessage.HI_TV_EVT_SCAN_LOCK:
	    	handleMessageForScanLock(parcel);
	    	break;
	    case TVMessage.HI_TV_EVT_SCAN_FINISH:
	    	onChannelScanFinish();
	    	break;
	    case TVMessage.HI_TV_EVT_SCAN_BEGIN:
	    	onChannelScanStart();
	    	break;
		// Any other code, such as scan timeout or end, only logs an error.
		default :
			HiMwLogTool.error(TAG, "register post event callback error");
			break;
		}
	}	
}
