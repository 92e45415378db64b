/*
 * Wraps the analog TV tuner and program list as a singleton that turns each API call into a
 * numeric middleware command. Simple calls go through HitvManager's excuteCommandSet or
 * excuteCommandGet with zero to three int arguments. Calls that need strings or structured replies
 * build a Parcel request instead, with the command id first and then the arguments, send it
 * through HitvManager.invoke, and decode the reply field by field. Every method logs its inputs
 * and result. Set-style methods pass the middleware's return code straight back, where 0 means
 * success.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;

import com.selnelor.android.tvapi.AtvChannel;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.util.HiMwLogTool;
import com.selnelor.android.tvapi.vo.TvChannelAttr;
import com.selnelor.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

/**
 * ATV program management: scanning, tuning and program list operations.
 * Each call is forwarded to the middleware as a numeric command id through HitvManager.
 */
public class AtvChannelImpl extends AtvChannel {
    /**
     * Lazily created single instance; volatile so that a thread passing the unlocked null check in
     * getInstance sees a fully constructed object.
     */
    private static volatile AtvChannelImpl atvChannelImplinstance = null;
    private static final String TAG = "HiMW_AtvChannelImpl";
    /**
     * Native handle copied once from HitvManager when the singleton is built.
     */
    private long mNativeContext;
    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static AtvChannelImpl getInstance() {
        if(atvChannelImplinstance == null) {
            synchronized (AtvChannelImpl.class) {
                if (atvChannelImplinstance == null) {
                    atvChannelImplinstance = new AtvChannelImpl();
                }
            }
        }
        // Logs on every call, not only the first, so frequent callers add a debug line each time.
        HiMwLogTool.debug(TAG, "AtvChannelImpl  :" + atvChannelImplinstance);
        return atvChannelImplinstance;
    }

    /**
     * Private so that getInstance is the only way to obtain the object, and this constructor runs
     * at most once.
     */
    private AtvChannelImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the suffix used in log lines from a return code. For example, 0 gives ", execute
     * successed   ret = 0" and -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret){
        return ", execute " + ((0==ret) ? "successed" : "failed") + "   ret = "+ret;
    }

    @Override
    public int getMaxTuneFreq() {
        // The middleware's value is returned as is; nothing here checks it against getMinTuneFreq.
        int ret = HitvManager.getInstance().excuteCommandGet(24576);
        HiMwLogTool.info(TAG, "MaxFreq:"+ret);
        return ret;
    }

    @Override
    public int getMinTuneFreq() {
        int ret = HitvManager.getInstance().excuteCommandGet(24577);
        HiMwLogTool.info(TAG, "MinFreq:"+ret);
        return ret;
    }

    @Override
    public int autoScan() {
        // Full-band scan with no arguments; the overload below limits the scan to a frequency
        // range.
        int ret = HitvManager.getInstance().excuteCommandSet(24578);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int autoScan(long startFreq, long endFreq) {
        // Both bounds are narrowed with (int), which keeps only the low 32 bits, so a long beyond
        // the int range reaches the middleware as a wrapped value.
        int ret = HitvManager.getInstance().excuteCommandSet(24579, (int)startFreq, (int)endFreq);
        HiMwLogTool.info(TAG, "startFreq:"+startFreq+"endFreq:"+endFreq + retStatu(ret));
        return ret;
    }

    @Override
    public int manualScan(long startFreq, long endFreq, boolean bForward) {
        // The direction flag is sent as 1 for forward and 0 otherwise, after the two narrowed
        // frequency bounds.
        int ret = HitvManager.getInstance().excuteCommandSet(24580, (int)startFreq, (int)endFreq, bForward?1:0);
        HiMwLogTool.info(TAG, "startFreq:"+startFreq+"endFreq:"+endFreq+"Forward:"+bForward + retStatu(ret));
        return ret;
    }

    @Override
    public int manualScan(boolean bForward) {
        // Same direction encoding as the ranged overload, but with a different command id and no
        // frequency bounds.
        int ret = HitvManager.getInstance().excuteCommandSet(24581, (bForward?1:0));
        HiMwLogTool.info(TAG, "Forward:"+bForward + retStatu(ret));
        return ret;
    }

    @Override
    public int pauseScan() {
        int ret = HitvManager.getInstance().excuteCommandSet(24582);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int resumeScan() {
        int ret = HitvManager.getInstance().excuteCommandSet(24583);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int getScanStatus() {
        // The status code comes back raw; this class gives its values no meaning.
        int ret = HitvManager.getInstance().excuteCommandGet(24584);
        HiMwLogTool.info(TAG, "status:"+ret);
        return ret;
    }

    @Override
    public int getCurrentFrequency() {
        int ret = HitvManager.getInstance().excuteCommandGet(24585);
        HiMwLogTool.info(TAG, "frequency:"+ret);
        return ret;
    }

    @Override
    public int endManualScan() {
        int ret = HitvManager.getInstance().excuteCommandSet(24586);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int exitScan() {
        int ret = HitvManager.getInstance().excuteCommandSet(24587);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int fineTune(long freq) {
        // The frequency is narrowed to int in the same way as in the scan methods.
        int ret = HitvManager.getInstance().excuteCommandSet(24588, (int)freq);
        HiMwLogTool.info(TAG, "frep:"+freq+ retStatu(ret));
        return ret;
    }

    @Override
    public int enableAFT(boolean bEnable) {
        int ret = HitvManager.getInstance().excuteCommandSet(24589, bEnable?1:0);
        HiMwLogTool.info(TAG, "enable:"+bEnable + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAFTEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(24590);
        // Only a result of exactly 1 counts as enabled; 0, 2 or -1 all read as false.
        HiMwLogTool.info(TAG, "enable:"+(1==ret));
        return (1==ret);
    }

    @Override
    public ArrayList<TvProgram> getProgList() {
        // Both parcels come from the Android pool and must be recycled once reading is done, which
        // happens just before the return.
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        // The command id is the first int in the request; this command sends no further arguments.
        requestPacel.writeInt(24591);
        // The return code is only logged, not checked. The list is built from whatever the reply
        // holds, so an empty reply yields an empty list.
        ret=HitvManager.getInstance().invoke(requestPacel, replyPacel);

        int iProgramCount = 0;
        ArrayList<TvProgram> tvProgram = new ArrayList<TvProgram>();

        // Reads one program record per pass until the reply is used up. Each record is 18 ints and
        // one string in a fixed order, and that order must match the writer exactly, or every
        // later field shifts.
        while(0 != replyPacel.dataAvail())
        {
            int iId = replyPacel.readInt();
            // Frequency and offset arrive as 32-bit ints and are widened to long for TvProgram.
            long lFreq = replyPacel.readInt();
            long lFreqOffset = replyPacel.readInt();
            int iVolComp = replyPacel.readInt();
            int iAudioSys = replyPacel.readInt();
            int iMtsMode = replyPacel.readInt();
            int iColorSys = replyPacel.readInt();
            int iColorSysOriginal = replyPacel.readInt();
            // Each flag is an int where only 1 means true.
            boolean bAft = (replyPacel.readInt() == 1);
            boolean bSkip = (replyPacel.readInt() == 1);
            boolean bHide = (replyPacel.readInt() == 1);
            boolean bLock = (replyPacel.readInt() == 1);
            boolean bFavorite = (replyPacel.readInt() == 1);
            boolean bAir = (replyPacel.readInt() == 1);
            boolean bCable = (replyPacel.readInt() == 1);
            boolean bActive = (replyPacel.readInt() == 1);
            int iCarrierFreq = replyPacel.readInt();
            // The empty default is always replaced by readString, which returns null if the writer
            // wrote a null string.
            String strName = "";
            strName = replyPacel.readString();
            int isortIndex = replyPacel.readInt();

            tvProgram.add(new TvProgram(iId,lFreq,lFreqOffset,
                    new TvChannelAttr(iVolComp,iAudioSys,iMtsMode,iColorSys,iColorSysOriginal,bAft,
                            bSkip,bHide,bLock,bFavorite,bAir,bCable,bActive,iCarrierFreq),strName,isortIndex));
            // iProgramCount tracks the index of the program just added, so it is used for logging
            // and then ends up as the total count.
            HiMwLogTool.info(TAG, tvProgram.get(iProgramCount++).toString());
        }
        HiMwLogTool.info(TAG, "" + retStatu(ret) + ", programCount:" + iProgramCount);
        // Recycling comes after all reads, because a recycled parcel can be reused by other
        // callers.
        requestPacel.recycle();
        replyPacel.recycle();
        return tvProgram;
    }

    @Override
    public int getCurProgNumber() {
        int ret = HitvManager.getInstance().excuteCommandGet(24592);
        HiMwLogTool.info(TAG, "Number:"+ret);
        return ret;
    }

    @Override
    public TvProgram getProgInfo(int number) {
        // The attribute and program objects start from their default constructors, so a failed
        // call returns these defaults rather than null.
        TvChannelAttr StChannelAttr = new TvChannelAttr();
        TvProgram tvProgram = new TvProgram();
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        // Request layout is the command id followed by the program number.
        requestPacel.writeInt(24593);
        requestPacel.writeInt(number);

        ret=HitvManager.getInstance().invoke(requestPacel, replyPacel);
        // The reply is only decoded on return code 0; otherwise it is left unread and only its
        // size is logged.
        if(ret == 0)
        {
            // The field order is the same as one record in getProgList, minus the loop.
            tvProgram.setiId(replyPacel.readInt());
            tvProgram.setlFreq(replyPacel.readInt());
            tvProgram.setlFreqOffset(replyPacel.readInt());
            StChannelAttr.setiVolComp(replyPacel.readInt());
            StChannelAttr.setiAudioSys(replyPacel.readInt());
            StChannelAttr.setiMtsMode(replyPacel.readInt());
            StChannelAttr.setiColorSys(replyPacel.readInt());
            StChannelAttr.setiColorSysOriginal(replyPacel.readInt());
            StChannelAttr.setbAft((replyPacel.readInt() == 1));
            StChannelAttr.setbSkip((replyPacel.readInt() == 1));
            StChannelAttr.setbHide((replyPacel.readInt() == 1));
            StChannelAttr.setbLock((replyPacel.readInt() == 1));
            StChannelAttr.setbFavorite((replyPacel.readInt() == 1));
            StChannelAttr.setbAir((replyPacel.readInt() == 1));
            StChannelAttr.setbCable((replyPacel.readInt() == 1));
            StChannelAttr.setbActive((replyPacel.readInt() == 1));
            StChannelAttr.setiCarrierFreq(replyPacel.readInt());
            tvProgram.setStrName(replyPacel.readString());
            tvProgram.setiSortIndex(replyPacel.readInt());
        }
        else{
            HiMwLogTool.error(TAG, "getProgInfo failed! replyDataSize:" + replyPacel.dataSize());
        }
        // The attribute object is attached on both paths, so callers always get a non-null
        // attribute, either filled in or left at its defaults.
        tvProgram.setStChannelAttr(StChannelAttr);
        HiMwLogTool.info(TAG, ""+tvProgram.toString());
        requestPacel.recycle();
        replyPacel.recycle();
        return tvProgram;
    }

    @Override
    public int getAvailProgCount() {
        int ret = HitvManager.getInstance().excuteCommandGet(24594);
        HiMwLogTool.info(TAG, "Count:"+ret);
        return ret;
    }

    @Override
    public int enableChangeMode(boolean freezeMode) {
        // freezeMode is sent as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(24595,freezeMode?1:0);
        HiMwLogTool.info(TAG, "enable:"+freezeMode + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isChangeModeEnable() {
        // As with the other boolean getters, only 1 counts as enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(24596);
        HiMwLogTool.info(TAG, "Count:"+(1==ret));
        return (1==ret);
    }

    @Override
    public int setChnSwitchMode(int SwitchMode){
        // SwitchMode is forwarded unchanged as the int argument, with no 0/1 conversion.
        int ret = HitvManager.getInstance().excuteCommandSet(24595,SwitchMode);
        HiMwLogTool.info(TAG, "SwitchMode:"+SwitchMode + retStatu(ret));
        return ret;
    }

    @Override
    public int getChnSwitchMode(){
        // Returns the raw int reply rather than turning it into a boolean.
        int ret = HitvManager.getInstance().excuteCommandGet(24596);
        HiMwLogTool.info(TAG, "SwitchMode:"+ret);
        return ret;
    }

    @Override
    public int selectProg(int number) {
        // Selects by program number; the no-argument overload below sends a different command with
        // no arguments.
        int ret = HitvManager.getInstance().excuteCommandSet(24597, number);
        HiMwLogTool.info(TAG, " number:"+number + retStatu(ret));
        return ret;
    }

    @Override
    public int selectProg() {
        int ret = HitvManager.getInstance().excuteCommandSet(24598);
        HiMwLogTool.info(TAG, ""+ retStatu(ret));
        return ret;
    }

    @Override
    public int progReturn() {
        int ret = HitvManager.getInstance().excuteCommandSet(24599);
        HiMwLogTool.info(TAG, ""+ retStatu(ret));
        return ret;
    }

    @Override
    public int progUp() {
        int ret = HitvManager.getInstance().excuteCommandSet(24600);
        HiMwLogTool.info(TAG, ""+ retStatu(ret));
        return ret;
    }

    @Override
    public int progDown() {
        int ret = HitvManager.getInstance().excuteCommandSet(24601);
        HiMwLogTool.info(TAG, ""+ retStatu(ret));
        return ret;
    }


    @Override
    public int setColorSystem(int colorSystem) {
        int ret = HitvManager.getInstance().excuteCommandSet(24602, colorSystem);
        HiMwLogTool.info(TAG, "colorSystem:"+colorSystem + retStatu(ret));
        return ret;
    }

    @Override
    public int getColorSystem() {
        int ret = HitvManager.getInstance().excuteCommandGet(24603);
        HiMwLogTool.info(TAG, "colorSystem:"+ret);
        return ret;
    }

    @Override
    public int setAudioSystem(int audioSystem) {
        int ret = HitvManager.getInstance().excuteCommandSet(24604, audioSystem);
        HiMwLogTool.info(TAG, "audioSystem:" + audioSystem +retStatu(ret));
        return ret;
    }

    @Override
    public int getAudioSystem() {
        int ret = HitvManager.getInstance().excuteCommandGet(24605);
        HiMwLogTool.info(TAG, "audioSystem:"+ret);
        return ret;
    }

    @Override
    public int getCurBand(long freq) {
        // The frequency is narrowed to int before the query, and the band code comes back raw.
        int ret = HitvManager.getInstance().excuteCommandGet(24610, (int)freq);
        HiMwLogTool.info(TAG, "freq:"+freq+", band:"+ret);
        return ret;
    }

    @Override
    public int getVolOffset(int programNo) {
        // The query takes one argument; the setter below uses a different command id with the
        // program number first and the offset second.
        int ret = HitvManager.getInstance().excuteCommandGet(24612, programNo);
        HiMwLogTool.info(TAG, "programNo:"+programNo+", offset:"+ret);
        return ret;
    }

    @Override
    public int setVolOffset(int programNo, int offset) {
        int ret = HitvManager.getInstance().excuteCommandSet(24611, programNo, offset);
        HiMwLogTool.info(TAG, "programNo:"+programNo+", offset:"+offset + retStatu(ret));
        return ret;
    }

    @Override
    public int favorite(int number, boolean bFlag) {
        // Argument order is program number, then 1 to mark or 0 to unmark.
        int ret = HitvManager.getInstance().excuteCommandSet(24613, number, bFlag?1:0);
        HiMwLogTool.info(TAG, "number:"+number+", Flag:"+bFlag + retStatu(ret));
        return ret;
    }

    @Override
    public int getFavoriteCount() {
        // Together with getSelFavoriteInfo, this count lets callers walk the favourites one index
        // at a time.
        int ret = HitvManager.getInstance().excuteCommandGet(24623);
        HiMwLogTool.info(TAG, "Count:"+ret);
        return ret;
    }

    @Override
    public TvProgram getSelFavoriteInfo(int number) {
        // Decodes a favourite with the same field order and failure handling as getProgInfo, using
        // its own command id.
        TvChannelAttr StChannelAttr = new TvChannelAttr();
        TvProgram tvProgram = new TvProgram();
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        requestPacel.writeInt(24624);
        requestPacel.writeInt(number);

        ret=HitvManager.getInstance().invoke(requestPacel, replyPacel);
        if(ret == 0)
        {
            tvProgram.setiId(replyPacel.readInt());
            tvProgram.setlFreq(replyPacel.readInt());
            tvProgram.setlFreqOffset(replyPacel.readInt());
            StChannelAttr.setiVolComp(replyPacel.readInt());
            StChannelAttr.setiAudioSys(replyPacel.readInt());
            StChannelAttr.setiMtsMode(replyPacel.readInt());
            StChannelAttr.setiColorSys(replyPacel.readInt());
            StChannelAttr.setiColorSysOriginal(replyPacel.readInt());
            StChannelAttr.setbAft((replyPacel.readInt() == 1));
            StChannelAttr.setbSkip((replyPacel.readInt() == 1));
            StChannelAttr.setbHide((replyPacel.readInt() == 1));
            StChannelAttr.setbLock((replyPacel.readInt() == 1));
            StChannelAttr.setbFavorite((replyPacel.readInt() == 1));
            StChannelAttr.setbAir((replyPacel.readInt() == 1));
            StChannelAttr.setbCable((replyPacel.readInt() == 1));
            StChannelAttr.setbActive((replyPacel.readInt() == 1));
            StChannelAttr.setiCarrierFreq(replyPacel.readInt());
            tvProgram.setStrName(replyPacel.readString());
            tvProgram.setiSortIndex(replyPacel.readInt());
        }
        else{
            HiMwLogTool.error(TAG, "getSelFavoriteInfo failed! replyDataSize:" + replyPacel.dataSize());
        }
        tvProgram.setStChannelAttr(StChannelAttr);
        HiMwLogTool.info(TAG, ""+tvProgram.toString());
        requestPacel.recycle();
        replyPacel.recycle();
        return tvProgram;
    }

    @Override
    public int delete(int number) {
        // Deletes by program number; the result code is returned as is.
        int ret = HitvManager.getInstance().excuteCommandSet(24614, number);
        HiMwLogTool.info(TAG, "number:"+number+ retStatu(ret));
        return ret;
    }

    @Override
    public int skip(int number, boolean bFlag) {
        // Same argument encoding as favorite: number first, then the flag as 1 or 0.
        int ret = HitvManager.getInstance().excuteCommandSet(24615, number, bFlag?1:0);
        HiMwLogTool.info(TAG, "number:"+number+", Flag:"+bFlag + retStatu(ret));
        return ret;
    }

    @Override
    public int getUnSkipCount() {
        int ret = HitvManager.getInstance().excuteCommandGet(24625);
        HiMwLogTool.info(TAG, "Count:"+ret);
        return ret;
    }

    @Override
    public TvProgram getUnSkipInfo(int number) {
        // Same decoding as getProgInfo and getSelFavoriteInfo, but for the list of programs not
        // marked skip, with its own command id.
        TvChannelAttr StChannelAttr = new TvChannelAttr();
        TvProgram tvProgram = new TvProgram();
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        requestPacel.writeInt(24626);
        requestPacel.writeInt(number);

        ret=HitvManager.getInstance().invoke(requestPacel, replyPacel);
        if(ret == 0)
        {
            tvProgram.setiId(replyPacel.readInt());
            tvProgram.setlFreq(replyPacel.readInt());
            tvProgram.setlFreqOffset(replyPacel.readInt());
            StChannelAttr.setiVolComp(replyPacel.readInt());
            StChannelAttr.setiAudioSys(replyPacel.readInt());
            StChannelAttr.setiMtsMode(replyPacel.readInt());
            StChannelAttr.setiColorSys(replyPacel.readInt());
            StChannelAttr.setiColorSysOriginal(replyPacel.readInt());
            StChannelAttr.setbAft((replyPacel.readInt() == 1));
            StChannelAttr.setbSkip((replyPacel.readInt() == 1));
            StChannelAttr.setbHide((replyPacel.readInt() == 1));
            StChannelAttr.setbLock((replyPacel.readInt() == 1));
            StChannelAttr.setbFavorite((replyPacel.readInt() == 1));
            StChannelAttr.setbAir((replyPacel.readInt() == 1));
            StChannelAttr.setbCable((replyPacel.readInt() == 1));
            StChannelAttr.setbActive((replyPacel.readInt() == 1));
            StChannelAttr.setiCarrierFreq(replyPacel.readInt());
            tvProgram.setStrName(replyPacel.readString());
            tvProgram.setiSortIndex(replyPacel.readInt());
        }
        else{
            HiMwLogTool.error(TAG, "getUnSkipInfo failed! replyDataSize:" + replyPacel.dataSize());
        }
        tvProgram.setStChannelAttr(StChannelAttr);
        HiMwLogTool.info(TAG, ""+tvProgram.toString());
        requestPacel.recycle();
        replyPacel.recycle();
        return tvProgram;
    }

    @Override
    public int enableLock(int number, boolean bFlag) {
        // The lock flag is sent as 1 or 0 after the program number.
        int ret = HitvManager.getInstance().excuteCommandSet(24616, number, bFlag?1:0);
        HiMwLogTool.info(TAG, "number:" + number + ", Flag:" + bFlag + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLockEnable(int number) {
        // The program number is the only argument, and a reply of 1 means locked.
        int ret = HitvManager.getInstance().excuteCommandGet(24617, number);
        HiMwLogTool.info(TAG, "number:"+number+", enable:"+(1==ret));
        return (1==ret);
    }

    @Override
    public int rename(int number, String name) {
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        // Goes through a parcel rather than excuteCommandSet because it must carry a string; the
        // layout is command id, number, name.
        requestPacel.writeInt(24618);
        requestPacel.writeInt(number);
        requestPacel.writeString(name);

        ret = HitvManager.getInstance().invoke(requestPacel, replyPacel);
        // Both parcels are recycled before logging, which is safe because the log line only uses
        // locals.
        requestPacel.recycle();
        replyPacel.recycle();
        HiMwLogTool.info(TAG, "number:"+number+", name:"+name+ retStatu(ret));
        return ret;
    }

    @Override
    public int swap(int number1, int number2) {
        // Sends the two program numbers in the order given.
        int ret = HitvManager.getInstance().excuteCommandSet(24619, number1, number2);
        HiMwLogTool.info(TAG, "number1:" + number1 + ", number2:" + number2+ retStatu(ret));
        return ret;
    }

    @Override
    public int clearAll() {
        // Takes no arguments; the result code is returned as is.
        int ret = HitvManager.getInstance().excuteCommandSet(24620);
        HiMwLogTool.info(TAG, "" + retStatu(ret));
        return ret;
    }

    @Override
    public int setMtsMode(int mtsMode) {
        // The mode value is forwarded unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(24606, mtsMode);
        HiMwLogTool.info(TAG, "mtsMode:"+mtsMode+ retStatu(ret));
        return ret;
    }

    @Override
    public int getMtsMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(24607);
        HiMwLogTool.info(TAG, "mtsMode:"+ret);
        return ret;
    }

    @Override
    public ArrayList<Integer> getMtsModeList() {
        int iModeCount = 0;
        ArrayList<Integer> mtsmodelist = new ArrayList<Integer>();
        Parcel requestPacel = Parcel.obtain();
        Parcel replyPacel = Parcel.obtain();
        int ret = -1;
        requestPacel.writeInt(24608);
        // As in getProgList, the return code is only logged, and the list comes from whatever the
        // reply contains.
        ret=HitvManager.getInstance().invoke(requestPacel, replyPacel);

        while(0 != replyPacel.dataAvail())
        {
            // Adding at index iModeCount always appends, because the index equals the current size
            // on each pass.
            mtsmodelist.add(iModeCount,replyPacel.readInt());
            HiMwLogTool.info(TAG, "mtsmodelist["+iModeCount+"]:"+mtsmodelist.get(iModeCount));
            iModeCount++;
        }

        requestPacel.recycle();
        replyPacel.recycle();
        HiMwLogTool.info(TAG, ""+retStatu(ret));
        return mtsmodelist;
    }

    @Override
    public int setTunerMode(boolean bAntenna) {
        // Sends 1 for antenna and 0 otherwise; getTunerMode reads the same encoding back.
        int ret = HitvManager.getInstance().excuteCommandSet(24621, bAntenna?1:0);
        HiMwLogTool.info(TAG, "Antenna:"+(bAntenna) + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getTunerMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(24622);
        HiMwLogTool.info(TAG, "tunerMode:"+(1==ret));
        // Returns true only for a reply of 1, which matches the antenna value sent by
        // setTunerMode.
        return (1==ret);
    }

    @Override
    public int setSortIndex(int chanId,int sortIndex) {
        // Argument order is channel id, then sort index; getSortIndex reads the index back by
        // channel id.
        int ret = HitvManager.getInstance().excuteCommandSet(24627, chanId, sortIndex);
        HiMwLogTool.info(TAG, "chanId:"+chanId+"sortIndex:"+sortIndex + retStatu(ret));
        return ret;
    }

    @Override
    public int getSortIndex(int chanId) {
        int ret = HitvManager.getInstance().excuteCommandGet(24628,chanId);
        HiMwLogTool.info(TAG, "chanId:"+chanId+"sortIndex:"+ret);
        return ret;
    }

    @Override
    public int enableStandbyAutoScan(boolean onOff) {
        // onOff is sent as 1 or 0, and isStandbyAutoScanEnable treats only a reply of 1 as on.
        int ret = HitvManager.getInstance().excuteCommandSet(24629,onOff?1:0);
        HiMwLogTool.info(TAG, "enable:"+onOff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isStandbyAutoScanEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(24630);
        HiMwLogTool.info(TAG, "enable:"+(1==ret));
        return (1==ret);
    }

}
