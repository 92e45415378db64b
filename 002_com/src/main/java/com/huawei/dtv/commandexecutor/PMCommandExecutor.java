/*
 * Sends program-management commands to a remote DTV service and turns the replies into local
 * channel, transponder, deliver-system, antenna, region and filter objects. Every call follows the
 * same steps: write the interface token, an integer command code and the arguments into an Android
 * Parcel, pass request and reply to the inherited invokeex, read a leading status int, and decode
 * the payload only when that status is 0. Payload fields are read in the exact order the server
 * writes them, and both parcels are recycled afterwards. Channel reads take two requests: a base
 * record decoded by pmGetChannelNodeByReply, then an extension record with audio, subtitle and
 * teletext streams decoded by pmGetChannelNodeExternByReply. Some commands take the caller's group
 * type as a (type, position) pair built by conv2ServerType and conv2ServerPos, while others send
 * it unchanged. The mLang field is shared state that several channel calls overwrite from
 * CfgCommandExecutor before sending.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelRegion;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.hardware.Antenna;
import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.hardware.LNBData;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBCNetwork;
import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.DVBSTransponder;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.huawei.dtv.channel.ChannelNode;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.channel.LocalChannelManager;
import com.huawei.dtv.channel.LocalChannelRegion;
import com.huawei.dtv.channel.LocalFilter;
import com.huawei.dtv.hal.HiAtvInterface;
import com.huawei.dtv.hardware.LocalAntenna;
import com.huawei.dtv.network.ATSCC;
import com.huawei.dtv.network.ATSCT;
import com.huawei.dtv.network.Cable;
import com.huawei.dtv.network.DTMB;
import com.huawei.dtv.network.DVBCChannelDotImpl;
import com.huawei.dtv.network.DVBTChannelDotImpl;
import com.huawei.dtv.network.ISDBT;
import com.huawei.dtv.network.LocalATSCCChannelDot;
import com.huawei.dtv.network.LocalDTMBChannelDot;
import com.huawei.dtv.network.LocalDVBCChannelDot;
import com.huawei.dtv.network.LocalDVBSTransponder;
import com.huawei.dtv.network.LocalDVBTChannelDot;
import com.huawei.dtv.network.LocalISDBTChannelDot;
import com.huawei.dtv.network.RF;
import com.huawei.dtv.network.Satellite;
import com.huawei.dtv.network.Terrestrial;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class PMCommandExecutor extends CommandExecutor
{
    /**
     * Holds satellite transponder values for editSatelliteTP, which reads only nTPID, nFreq, nRate
     * and nPol. The fields are private but the enclosing class can still read them because this is
     * a nested class.
     */
    public static class SatelliteTpInfo
    {
        public SatelliteTpInfo(int nDeliverID, int nTPID, int nFreq, int nRate, int nPol, int nVer)
        {
            this.nDeliverID = nDeliverID;
            this.nTPID = nTPID;
            this.nFreq = nFreq;
            this.nRate = nRate;
            this.nPol = nPol;
            this.nVer = nVer;
        }

        private int nDeliverID;
        private int nTPID;
        private int nFreq;
        private int nRate;
        private int nPol;
        private int nVer;
    }
    /**
     * Holds terrestrial-style transponder values for editTerrestrialTP, editDTMBTP and
     * editISDBTTP. All three go through editDVBTTP, which sends nTPID, nFreq, nBandWidth, nMod and
     * nVer.
     */
    public static class DVBTTpInfo
    {
        public DVBTTpInfo(int nDeliverID, int nTPID, int nFreq, int nBandWidth, int nMod, int nVer)
        {
            this.nDeliverID = nDeliverID;
            this.nTPID = nTPID;
            this.nFreq = nFreq;
            this.nBandWidth = nBandWidth;
            this.nMod = nMod;
            this.nVer = nVer;
        }
        private int nDeliverID;
        private int nTPID;
        private int nFreq;
        private int nBandWidth;
        private int nMod;
        private int nVer;
    }
    public static class DVBCTpInfo
    {
        /**
         * The parameter order (rate, mod, bandwidth) differs from the field order. Callers must
         * pass the symbol rate fifth-from-last and the bandwidth last, or the values land in the
         * wrong fields.
         */
        public DVBCTpInfo(int nDeliverID, int nTPID, int nFreq, int nRate, int nMod, int nBandWidth)
        {
            this.nDeliverID = nDeliverID;
            this.nTPID = nTPID;
            this.nFreq = nFreq;
            this.nBandWidth = nBandWidth;
            this.nRate = nRate;
            this.nMod = nMod;
        }

        private int nDeliverID;
        private int nTPID;
        private int nFreq;
        private int nBandWidth;
        private int nRate;
        private int nMod;
    }

    /**
     * Three-letter ISO 639-2 code of the device's default locale at construction time. It is sent
     * as the language argument of channel extension and edit requests. setChannelNameLang replaces
     * it, but getChannelByID, getChannelList and editChannel reload it from mCfgCommandExecutor
     * first, so a value set by hand lasts only until the next of those calls.
     */
    private String mLang = Locale.getDefault().getISO3Language();
    private CfgCommandExecutor mCfgCommandExecutor = null;

    public PMCommandExecutor()
    {
        // Each executor owns its own CfgCommandExecutor. In the code here it is used only to read
        // the current language.
        mCfgCommandExecutor = new CfgCommandExecutor();
    }

    /**
     * Only stores the code locally and always returns 0, with no server call. Later channel reads
     * overwrite the stored value from the configuration executor.
     */
    public int setChannelNameLang(String lang)
    {
        Log.d("HiDtvMediaPlayer", "setChannelNameLang");

        mLang = lang;

        return 0;
    }
    /**
     * Sends command 1621 with the name and returns the server status unchanged, logging an error
     * when it is nonzero.
     */
    public int setFavNetworkName(String favNetworkName){
        Log.d("HiDtvMediaPlayer", "setFavNetworkName = " + favNetworkName);
        int ret = 0;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1621);
        request.writeString(favNetworkName);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        ret = reply.readInt();
        if( 0 != ret){
            Log.e("HiDtvMediaPlayer", "setFavNetworkName fail, ret = " + ret);
        }
        request.recycle();
        reply.recycle();
        return ret;
    }
    
    /**
     * On status 0 the second reply int, the channel ID, is returned. On any nonzero status that
     * status itself is returned, so the result is an ID only when the call succeeded.
     */
    public int getReplaceChannelID(){
        Log.d("HiDtvMediaPlayer", "getReplaceChannelID");
        int ret = 0;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1543);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        ret = reply.readInt();
        if( 0 == ret){
            ret = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * Delegates to the inherited excuteCommand helper with command 1536 and both values as
     * arguments.
     */
    public int setMotorType(int nDeliverID, int nMotorType)
    {
        Log.d("HiDtvMediaPlayer", "setMotorType:" + "nDeliverID(" + nDeliverID + ")" + "nMotorType(" + nMotorType
            + ")");

        return excuteCommand(1536, nDeliverID, nMotorType);
    }

    /**
     * Sends command 1585 with a single 0 argument through the shared helper.
     */
    public int pmRecover()
    {
        Log.d("HiDtvMediaPlayer", "recover");

        return excuteCommand(1585, 0);
    }

    /**
     * Decodes one base channel record starting at the reply's current read position and leaves the
     * position just after it. getChannelList relies on this to decode several records back to
     * back. Every read must stay in the server's order, because one missing or extra read shifts
     * every later field and every later record.
     */
    private void pmGetChannelNodeByReply(ChannelNode chNode, Parcel reply)
    {
        Log.d("HiDtvMediaPlayer", "pmGetChannelNodeByReply");
        // The network type arrives as a bit value. 1, 2, 4, 16, 32, 64 and 128 map to single
        // types, 256 and 512 both map to RF, and any other value, including 8, falls back to
        // CABLE.
        int networkType = reply.readInt();

        if (networkType == 1)
        {
            chNode.enNetworkType = EnNetworkType.CABLE;
        }
        else if (networkType == 2)
        {
            chNode.enNetworkType = EnNetworkType.SATELLITE;
        }
        else if (networkType == 4)
        {
            chNode.enNetworkType = EnNetworkType.TERRESTRIAL;
        }
        else if (networkType == 16)
        {
            chNode.enNetworkType = EnNetworkType.DTMB;
        }
        else if (networkType == 32)
        {
            chNode.enNetworkType = EnNetworkType.ISDB_TER;
        }
        else if (networkType == 64)
        {
            chNode.enNetworkType = EnNetworkType.ATSC_T;
        }
        else if (networkType == 128)
        {
            chNode.enNetworkType = EnNetworkType.ATSC_CAB;
        }
        else if (networkType == 256)
        {
            chNode.enNetworkType = EnNetworkType.RF;
        }
        else if (networkType == 512)
        {
            chNode.enNetworkType = EnNetworkType.RF;
        }
        else
        {
            chNode.enNetworkType = EnNetworkType.CABLE;
        }

        chNode.channelID = reply.readInt();
        chNode.orignalServiceName = reply.readString();
        chNode.TSID = reply.readInt();
        chNode.bCAMode = reply.readInt();
        chNode.LCN = reply.readInt();

        // The four edit flags arrive as separate ints and are packed into editTag as bits 0 to 3.
        // For example lock=1, skip=0, delete=1, move=1 gives 1|0|4|8 = 13. Each flag must be 0 or
        // 1, or it would spill into the neighbouring bits.
        int lockEx =  reply.readInt();
        int skipEx =  reply.readInt();
        int deleteEx = reply.readInt();
        int moveEx =   reply.readInt();
        chNode.editTag =  lockEx
            | (skipEx << 1)
            | (deleteEx << 2)
            | (moveEx << 3);

        chNode.tempFlag = reply.readInt();
        // These two ints and the one after puChannelStatus are read and dropped so later fields
        // stay aligned. editChannel reads the same three positions as usrModifyFlag, hdFlag and
        // userLcnModifyFlag and writes them back.
        reply.readInt();
        reply.readInt();
        chNode.puChannelStatus = reply.readInt();
        reply.readInt();
        chNode.favorTag = reply.readInt();
        chNode.sortTag = reply.readInt();

        chNode.origNetworkID = reply.readInt();
        chNode.serviceID = reply.readInt();
        chNode.serviceType = reply.readInt();

        chNode.hasScheduleEPG = reply.readInt();
        chNode.hasPFEPG = reply.readInt();
        chNode.AudPid = reply.readInt();
        chNode.VidPid = reply.readInt();
        chNode.PmtPid   = reply.readInt();
        chNode.PcrPID = reply.readInt();
        chNode.VidType = reply.readInt();
        chNode.AudType = reply.readInt();
        chNode.runningStatus = reply.readInt();

        Log.d("HiDtvMediaPlayer", "pmGetChannelNodeByReply "
                     + " ChannelNode name :"
                     + chNode.orignalServiceName
                     + " fav :"
                     + chNode.favorTag
                     + " servicetype:"
                     + chNode.serviceType);
    }

    /**
     * Returns null when the base request (command 1541) fails. When it succeeds, a second request
     * (command 67077) adds stream data. If only that second request fails, the node keeps its base
     * fields and is still returned.
     */
    public ChannelNode getChannelByID(int ChannelID)
    {
        Log.d("HiDtvMediaPlayer", "getChannelByID " + ChannelID);

        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();

        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(1541);
        request1.writeInt(ChannelID);
        invokeex(request1, reply1);

        int ret = reply1.readInt();
        Log.d("HiDtvMediaPlayer", "getChannelByID ret = " + ret);

        ChannelNode chNode = null;

        if (0 == ret)
        {
            chNode = new ChannelNode();
            pmGetChannelNodeByReply(chNode, reply1);
        }
        // The first pair is recycled before the second request, so only one request/reply pair is
        // held at a time.
        request1.recycle();
        reply1.recycle();

        if (0 == ret)
        {
            Parcel request2 = Parcel.obtain();
            Parcel reply2 = Parcel.obtain();

            // The language is reloaded on every call, so the extension record uses the current
            // configured language rather than the value cached in mLang.
            mLang = mCfgCommandExecutor.cfgGetLang();
                Log.d("HiDtvMediaPlayer", "getChannelByID "
                             + " mLang :"
                             + mLang);

            request2.writeInterfaceToken("hisi.dtv.IDTVService");
            request2.writeInt(67077);
            request2.writeInt(ChannelID);
            request2.writeString(mLang);

            invokeex(request2, reply2);

            ret = reply2.readInt();
            Log.d("HiDtvMediaPlayer", "HiDtvMediaPlayer.CMD_PM_GET_CHANNEL_EXTERN_BY_ID ret = " + ret);

            if (0 == ret)
            {
                // chNode is non-null here because this branch runs only when the first status was
                // 0.
                pmGetChannelNodeExternByReply(chNode, reply2);
            }

            request2.recycle();
            reply2.recycle();
        }

        return chNode;
    }

    /**
     * Fetches one page of channels from a group. pos must be at least 0 and num must be between 1
     * and 100; otherwise an empty list comes back without any server call. Base records come from
     * command 1573, and extension records from command 67096 are then merged into them by
     * position.
     */
    public List<ChannelNode> getChannelList(int groupType, int pos, int num) {
        Log.d("HiDtvMediaPlayer", "getChannelList groupType: " + groupType + "pos: " + pos + "num: " + num);

        List<ChannelNode> channelList = new ArrayList<ChannelNode>();
        if ((pos < 0) || (num <= 0) || (num > 100)) {
            return channelList;
        }

        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();
        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(1573);
        // Command 1573 takes the group as a converted (type, position) pair. For example groupType
        // 40 becomes type 2, position 4.
        request1.writeInt(conv2ServerType(groupType));
        request1.writeInt(conv2ServerPos(groupType));
        request1.writeInt(pos);
        request1.writeInt(num);

        int ret = 0;
        invokeex(request1, reply1);
        ret = reply1.readInt();
        int retNum = 0;
        if (0 == ret) {
            retNum = reply1.readInt();
            Log.d("HiDtvMediaPlayer", "Channel Num =" + retNum);
            // retNum comes from the server and may be smaller than num. The list holds exactly as
            // many nodes as records were decoded.
            for (int i = 0; i < retNum; i++) {
                ChannelNode chNode = new ChannelNode();
                pmGetChannelNodeByReply(chNode, reply1);
                channelList.add(chNode);
            }
            Log.d("HiDtvMediaPlayer", "getChannelList" + " end");

        }

        request1.recycle();
        reply1.recycle();

        // The second request goes out even when the first failed. In that case the list is empty
        // and the merge loop below runs zero times.
        mLang = mCfgCommandExecutor.cfgGetLang();
        Log.d("HiDtvMediaPlayer", "getChannelList mLang " + mLang);

        Parcel request2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();

        request2.writeInterfaceToken("hisi.dtv.IDTVService");
        request2.writeInt(67096);
        // Unlike command 1573, command 67096 takes the caller's group type unconverted, followed
        // by the same pos and num and the current language.
        request2.writeInt(groupType);
        request2.writeInt(pos);
        request2.writeInt(num);
        request2.writeString(mLang);

        invokeex(request2, reply2);

        ret = reply2.readInt();

        if (0 == ret) {
            retNum = reply2.readInt();
            // Extension record i is applied to base node i. The loop stops at the smaller of the
            // two counts, so any surplus extension records are left unread in the parcel.
            for (int i = 0; i < retNum && i < channelList.size(); i++) {
                ChannelNode chNodemp = channelList.get(i);
                Log.d("HiDtvMediaPlayer", "CMD_PM_GET_CHANNEL_EXTERN_BY_ID ret = " + ret);

                if (0 == ret) {
                    pmGetChannelNodeExternByReply(chNodemp, reply2);
                }
            }
        }
        request2.recycle();
        reply2.recycle();

        return channelList;
    }

    /**
     * Returns the channel count of the converted group, or -1 when the server status is nonzero.
     */
    public int getChannelNumInGroup(int groupType) {
        Log.d("HiDtvMediaPlayer", "getChannelNumInGroup groupType :" + groupType);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1572);
        request.writeInt(conv2ServerType(groupType));
        request.writeInt(conv2ServerPos(groupType));
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = -1;
        if (0 == reply.readInt()) {
            ret = reply.readInt();
            Log.d("HiDtvMediaPlayer", "getChannelNumInGroup groupType :" + groupType + "num : " + ret);
        }
        request.recycle();
        reply.recycle();
        return ret;
    }
    /**
     * Asks the server for a group matching the filter and returns its group type, or -1 on
     * failure. The write order is five ints, four strings, five ints and a 1/0 name-filter flag.
     * rebuildGroup sends ciType and ciOpRowId in place of that flag, and getGroupFilter reads the
     * fields back in yet another order.
     */
    public int getChannelGroup(LocalFilter channelFilter) {
        Log.d("HiDtvMediaPlayer", "getChannelGroup GroupType:" + channelFilter.baseGroupType + " signalType:" + channelFilter.signalType);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67094);
        request.writeInt(channelFilter.baseGroupType);
        // The TV/radio filter is encoded through its getValue(), while the other fields go out as
        // plain ints.
        request.writeInt(channelFilter.enTVRadioFilter.getValue());
        request.writeInt(channelFilter.editTagFilter);
        request.writeInt(channelFilter.CAFilter);
        request.writeInt(channelFilter.favFilter);
        request.writeString(channelFilter.firstChar);
        request.writeString(channelFilter.firstNumber);
        request.writeString(channelFilter.otherFirstChar);
        request.writeString(channelFilter.serviceName);
        Log.d("HiDtvMediaPlayer", "serviceName = " + channelFilter.serviceName);
        request.writeInt(channelFilter.signalType);
        request.writeInt(channelFilter.deliverySystemRowID);
        request.writeInt(channelFilter.TunerID);
        request.writeInt(channelFilter.mtpRowID);
        request.writeInt(channelFilter.networkID);
        if(channelFilter.bServiceNameFilter){
            request.writeInt(1);
        }else{
            request.writeInt(0);
        }
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        int groupType = -1;
        if (0 == ret) {
            groupType = reply.readInt();
            Log.d("HiDtvMediaPlayer", "getChannelGroup groupType = " + groupType);
        }
        request.recycle();
        reply.recycle();
        return groupType;
    }

    /**
     * Reads nNum transponders starting at nPos for one deliver system (command 1612). Returns null
     * when the server status is nonzero, or a possibly empty list otherwise. Each record begins
     * with TP ID, signal type and frequency, and the rest of the record depends on that per-record
     * type.
     */
    public List<Multiplex> getTPList(EnNetworkType networkType, Network tarNetwork, int nPos, int nNum)
    {
        Log.d("HiDtvMediaPlayer", "getTPList networktype: " + networkType + "delivery ID = " + tarNetwork.getID());

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1612);
        request.writeInt(tarNetwork.getID());       /* deliverID */
        request.writeInt(nPos);
        request.writeInt(nNum);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        List<Multiplex> lstRet = null;

        if (0 == ret)
        {
            lstRet = new ArrayList<Multiplex>();

            int nCount = reply.readInt();
            Log.d("HiDtvMediaPlayer", "getTPList nCount=" + nCount);

            for (int i = 0; i < nCount; i++)
            {
                int nTPID = reply.readInt();
                int nType = reply.readInt();

                int nFreq = reply.readInt();

                // The branch follows the type carried in each record, not the networkType
                // argument. tarNetwork must be the subclass that the record's branch casts to, or
                // the cast throws ClassCastException.
                if (nType == EnNetworkType.SATELLITE.getValue())
                {
                    int nRate = reply.readInt();

                    DVBSTransponder.EnPolarity polar = DVBSTransponder.EnPolarity.valueOf(reply.readInt());
                    // The extra int after polarity is read and ignored. Satellite entries are
                    // always built with Version_1.
                    reply.readInt();

                    Multiplex.EnVersionType version = Multiplex.EnVersionType.Version_1;

                    LocalDVBSTransponder tp = new LocalDVBSTransponder((DVBSNetwork) tarNetwork, nTPID, nFreq, nRate, polar, version);
                    lstRet.add(tp);
                }
                else if (nType == EnNetworkType.TERRESTRIAL.getValue())
                {
                    int nBandWidth = reply.readInt();

                    EnModulation enMod = EnModulation.valueOf(reply.readInt());
                    Multiplex.EnVersionType version = Multiplex.EnVersionType.valueOf(reply.readInt());

                    LocalDVBTChannelDot tp = new LocalDVBTChannelDot((DVBTNetwork) tarNetwork, nTPID, nFreq, nBandWidth, enMod, version);
                    lstRet.add(tp);
                }
                else if (nType == EnNetworkType.DTMB.getValue())
                {
                    int nBandWidth = reply.readInt();

                    EnModulation enMod = EnModulation.valueOf(reply.readInt());
                    Multiplex.EnVersionType version = Multiplex.EnVersionType.valueOf(reply.readInt());

                    LocalDTMBChannelDot tp = new LocalDTMBChannelDot((DVBTNetwork) tarNetwork, nTPID, nFreq, nBandWidth, enMod, version);
                    lstRet.add(tp);
                }
                else if ( nType == EnNetworkType.ISDB_TER.getValue() )
                {
                    int nBandWidth = reply.readInt();
                    EnModulation enMod = EnModulation.valueOf(reply.readInt());
                    Multiplex.EnVersionType version = Multiplex.EnVersionType.valueOf( reply.readInt() );
                    LocalISDBTChannelDot tp = new LocalISDBTChannelDot( (DVBTNetwork)tarNetwork, nTPID, nFreq, nBandWidth, enMod, version );
                    lstRet.add(tp);
                }
                else
                {
                    // Any other type is decoded as cable-style (rate, modulation). The fields are
                    // always consumed, so later records stay aligned even when the entry is not
                    // added.
                    int nRate = reply.readInt();
                    EnModulation enMod = EnModulation.valueOf(reply.readInt());
                    Multiplex.EnVersionType version = Multiplex.EnVersionType.Version_1;

                    // An entry is added only for a DVBCNetwork target, so with another target type
                    // these records are silently dropped from the result.
                    if (tarNetwork instanceof DVBCNetwork)
                    {
                        LocalDVBCChannelDot tp = new LocalDVBCChannelDot((DVBCNetwork) tarNetwork, nTPID, nFreq, nRate, enMod, version);
                        lstRet.add(tp);
                    }
                }
            }
        }

        Log.d("HiDtvMediaPlayer", "getTPList read");

        request.recycle();
        reply.recycle();

        return lstRet;
    }
    /**
     * Looks up a transponder name from network type and frequency (command 67128). Returns an
     * empty string when the status is nonzero.
     */
    public String getTpName(EnNetworkType enNetworkType,int freq){
        Log.d("HiDtvMediaPlayer", "getTpName:" + freq);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67128);
        request.writeInt(enNetworkType.getValue());
        request.writeInt(freq);
        
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "hytpname ret:" + ret);
        String tpname = "";
        if(0==ret){
            tpname = reply.readString();
            Log.d("HiDtvMediaPlayer", "tpname:" + tpname);
        }
        request.recycle();
        reply.recycle();
        return tpname;
    }

    /**
     * The count is fetched through the inherited excuteCommandGetII with command 1586 and the
     * network type value.
     */
    public int getPresetTPCount(EnNetworkType networkType)
    {
        Log.d("HiDtvMediaPlayer", "getPresetTPCount " + "deliverID=" + networkType.getValue());

        return excuteCommandGetII(1586, networkType.getValue());
    }

    /**
     * Reads preset transponders for a network type (command 1587). Unlike getTPList, each record's
     * layout is chosen by the networkType argument rather than a per-record field. Returns null
     * when the status is nonzero.
     */
    public List<Multiplex> getPresetTPList(EnNetworkType networkType, Network tarNetwork, int nPos, int nNum)
    {
        Log.d("HiDtvMediaPlayer", "getPresetTPList");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1587);
        request.writeInt(networkType.getValue());
        request.writeInt(nPos);
        request.writeInt(nNum);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        List<Multiplex> lstRet = null;

        if (0 == ret)
        {
            lstRet = new ArrayList<Multiplex>();

            int nCount = reply.readInt();
            Log.d("HiDtvMediaPlayer", "getPresetTPList nCount=" + nCount);

            // These locals outlive the loop. The satellite and cable branches never reassign
            // version, so those entries always keep Version_1.
            int nTPID = 0;
            int nFreq = 0;
            int nRate = 0;
            int nBandWidth = 0;
            EnModulation enMod = EnModulation.QAM64;
            Multiplex.EnVersionType version = Multiplex.EnVersionType.Version_1;

            for (int i = 0; i < nCount; i++)
            {
                // Preset entries are not stored transponders, so every entry gets TP ID 0.
                nTPID = 0;

                // The first int of each preset record is read only to advance the parcel.
                reply.readInt();

                if ( networkType == EnNetworkType.SATELLITE )
                {
                    nFreq = reply.readInt();
                    nRate = reply.readInt();
                    DVBSTransponder.EnPolarity polar = DVBSTransponder.EnPolarity.valueOf(reply.readInt());
                    reply.readInt();

                    LocalDVBSTransponder tp = new LocalDVBSTransponder((DVBSNetwork) tarNetwork, nTPID, nFreq, nRate, polar, version);

                    lstRet.add(tp);
                }
                else if (networkType == EnNetworkType.TERRESTRIAL )
                {
                    nFreq = reply.readInt();
                    nBandWidth = reply.readInt();
                    enMod = EnModulation.valueOf(reply.readInt());
                    version = Multiplex.EnVersionType.valueOf(reply.readInt());

                    LocalDVBTChannelDot tp = new LocalDVBTChannelDot((DVBTNetwork) tarNetwork, nTPID, nFreq, nBandWidth, enMod, version);
                    lstRet.add(tp);
                }
                else if (networkType == EnNetworkType.DTMB )
                {
                    nFreq = reply.readInt();
                    nBandWidth = reply.readInt();
                    enMod = EnModulation.valueOf(reply.readInt());
                    version = Multiplex.EnVersionType.valueOf(reply.readInt());

                    LocalDTMBChannelDot tp = new LocalDTMBChannelDot((DVBTNetwork) tarNetwork, nTPID, nFreq, nBandWidth, enMod, version);
                    lstRet.add(tp);
                }
                else if ( networkType == EnNetworkType.ISDB_TER )
                {
                    nFreq = reply.readInt();
                    nBandWidth = reply.readInt();
                    enMod = EnModulation.valueOf( reply.readInt() );
                    version = Multiplex.EnVersionType.valueOf(reply.readInt());

                    LocalISDBTChannelDot tp = new LocalISDBTChannelDot( (DVBTNetwork)tarNetwork, nTPID, nFreq, nBandWidth, enMod, version );
                    lstRet.add(tp);
                }
                else
                {
                    nFreq = reply.readInt();
                    nRate = reply.readInt();
                    enMod = EnModulation.valueOf(reply.readInt());

                    LocalDVBCChannelDot tp = new LocalDVBCChannelDot((DVBCNetwork) tarNetwork, nTPID, nFreq, nRate, enMod, version);
                    lstRet.add(tp);
                }
            }
        }

        Log.d("HiDtvMediaPlayer", "getPresetTPList ead");

        request.recycle();
        reply.recycle();

        return lstRet;
    }

    /**
     * Sends command 1610 with the deliver ID, the network type and four type-specific ints. On
     * success the server's new TP ID is written back into tp through setID. Modulation, polarity
     * and version go out as enum ordinals, so reordering those enum constants changes what the
     * server receives.
     */
    public int addTP(EnNetworkType networkType, int nDeliverID, Multiplex tp)
    {
        Log.d("HiDtvMediaPlayer", "addTP");

        Parcel request = Parcel.obtain();

        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1610);

        request.writeInt(nDeliverID);
        request.writeInt(networkType.getValue());

        // Every terrestrial-style family (DVB-T, DTMB, ISDB-T, ATSC-T) shares one layout:
        // frequency, bandwidth, modulation, version. tp must implement DVBTChannelDot.
        if ((networkType == EnNetworkType.TERRESTRIAL) 
            || (networkType == EnNetworkType.DTMB)
            || (networkType == EnNetworkType.ISDB_TER)
            || (networkType == EnNetworkType.ATSC_T))
        {
            DVBTChannelDot tempTP = (DVBTChannelDot) tp;

            request.writeInt(tempTP.getFrequency());
            request.writeInt(tempTP.getBandWidth());
            request.writeInt(tempTP.getModulation().ordinal());
            request.writeInt(tempTP.getVersion().ordinal());
        }
        else if (networkType == EnNetworkType.SATELLITE)
        {
            LocalDVBSTransponder tempTP = (LocalDVBSTransponder) tp;

            request.writeInt(tempTP.getFrequency());
            request.writeInt(tempTP.getSymbolRate());
            request.writeInt(tempTP.getPolarity().ordinal());
            // The satellite layout keeps four ints by sending a fixed 0 in the version slot.
            request.writeInt(0);
        }
        else
        {
            // For the remaining types the four ints are written only when tp is one of the two
            // cable-style local classes. Otherwise the request holds only the deliver ID and
            // network type.
            if ((tp instanceof LocalDVBCChannelDot)|| (tp instanceof LocalATSCCChannelDot))
            {
                DVBCChannelDot tempTP = (DVBCChannelDot) tp;

                request.writeInt(tempTP.getFrequency());
                request.writeInt(tempTP.getSymbolRate());
                request.writeInt(tempTP.getModulation().ordinal());
                request.writeInt(0);
            }
        }

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        // The reply carries the new ID only on success. The casts here use the Impl classes, so tp
        // must also be one of those for its type.
        if (0 == ret)
        {
            if (networkType == EnNetworkType.SATELLITE)
            {
                LocalDVBSTransponder tempTP = (LocalDVBSTransponder) tp;
                int nTPID = reply.readInt();
                tempTP.setID(nTPID);
            }
            else if ((networkType == EnNetworkType.TERRESTRIAL) 
                || (networkType == EnNetworkType.DTMB)
                || (networkType == EnNetworkType.ISDB_TER)
                || (networkType == EnNetworkType.ATSC_T))
            {
                DVBTChannelDotImpl tempTP = (DVBTChannelDotImpl) tp;
                int nTPID = reply.readInt();
                tempTP.setID(nTPID);
            }
            else
            {
                DVBCChannelDotImpl tempTP = (DVBCChannelDotImpl) tp;
                int nTPID = reply.readInt();
                tempTP.setID(nTPID);
            }
        }

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Removes a transponder by ID through the shared helper with command 1615.
     */
    public int removeTPByID(int tpID)
    {
        Log.d("HiDtvMediaPlayer", "removeTPByID");
        return excuteCommand(1615, tpID);
    }

    /**
     * Command 1614 is shared with editCableTP. The layout is TP ID, network type value, frequency,
     * symbol rate, then polarity for satellite or modulation for cable, and a fixed trailing 0.
     */
    public int editSatelliteTP(SatelliteTpInfo tpinfo)
    {
        Log.d("HiDtvMediaPlayer", "editSatelliteTP");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1614);

        request.writeInt(tpinfo.nTPID);
        request.writeInt(EnNetworkType.SATELLITE.getValue());

        request.writeInt(tpinfo.nFreq);

        request.writeInt(tpinfo.nRate);
        request.writeInt(tpinfo.nPol);
        request.writeInt(0);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    /**
     * Shares editDVBTTP with editDTMBTP and editISDBTTP, and differs from them only in the network
     * type sent.
     */
    public int editTerrestrialTP(DVBTTpInfo tpinfo)
    {
        Log.d("HiDtvMediaPlayer", "editTerrestrialTP");

        return editDVBTTP(tpinfo, EnNetworkType.TERRESTRIAL);
    }
      public int editDTMBTP(DVBTTpInfo tpinfo)
    {
        Log.d("HiDtvMediaPlayer", "editDTMBTP");

        return editDVBTTP(tpinfo, EnNetworkType.DTMB);
    }
      public int editISDBTTP(DVBTTpInfo tpinfo)
     {
        Log.d("HiDtvMediaPlayer", "editISDBTTP" );
           return editDVBTTP(tpinfo,EnNetworkType.ISDB_TER);
      }   
    /**
     * Uses the same command 1614 as editSatelliteTP, with the cable type value and modulation in
     * place of polarity. nBandWidth is not sent.
     */
    public int editCableTP(DVBCTpInfo tpinfo)
    {
        Log.d("HiDtvMediaPlayer", "editCableTP");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1614);
        request.writeInt(tpinfo.nTPID);
        request.writeInt(EnNetworkType.CABLE.getValue());
        request.writeInt(tpinfo.nFreq);
        request.writeInt(tpinfo.nRate);
        request.writeInt(tpinfo.nMod);
        request.writeInt(0);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Passing null as the name disables the name filter, so every returned entry is kept.
     */
    public List<Network> getDeliverSystemList(EnNetworkType networkType, int nPos, int nNum)
    {
        return getDeliverSystemList( networkType, nPos, nNum, null );
    }

    /**
     * Returns deliver systems of one type, paged by nPos and nNum, and optionally keeps only those
     * whose name equals networkName ignoring case. Returns null when the server status is nonzero.
     */
    public List<Network> getDeliverSystemList(EnNetworkType networkType, int nPos, int nNum, String networkName)
    {
        Log.d("HiDtvMediaPlayer", "getDeliverSystemList " + "networkType= " + networkType.getValue() + " nPos=" + nPos + ",nNum=" + nNum);

        List<Network> lstRet = null;

        // RF is answered locally without a server call. A single RF entry with ID 0 comes back
        // when nPos is 0, and null for any other page.
        if (networkType == EnNetworkType.RF) {
            if (nPos == 0) {
                lstRet = new ArrayList<Network>();
                RF rfNetwork = new RF(0, "RF", false);
                lstRet.add(rfNetwork);
            }
            return lstRet;
        }

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67123);
        request.writeInt(networkType.getValue());
        request.writeInt(nPos);
        request.writeInt(nNum);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        if (0 == ret)
        {
            lstRet = new ArrayList<Network>();

            int nCount = reply.readInt();

            // Each record is ID, tuner ID, selected flag (1 means selected) and name, plus a
            // longitude for satellites.
            for (int i = 0; i < nCount; i++)
            {
                int nID = reply.readInt();
                int ntunerID = reply.readInt();
                int nSelect = reply.readInt();
                String strName = reply.readString();

                // Satellite entries carry a longitude that must be consumed even when the entry is filtered out
                int nlongitude = 0;
                if (networkType == EnNetworkType.SATELLITE)
                {
                    nlongitude = reply.readInt();
                }

                if (networkName != null) {
                    if (!networkName.equalsIgnoreCase(strName)) {
                        continue;
                    }
                }

                if (networkType == EnNetworkType.SATELLITE)
                {
                    Satellite satellite = new Satellite(nID, ntunerID, nlongitude, strName, (1 == nSelect));
                    lstRet.add(satellite);
                }
                else if ( networkType == EnNetworkType.TERRESTRIAL )
                {
                    Terrestrial terrestrial = new Terrestrial(nID, ntunerID, strName, (1 == nSelect));
                    lstRet.add(terrestrial);
                }
                else if ( networkType == EnNetworkType.DTMB )
                {
                    DTMB terrestrial = new DTMB(nID, ntunerID, strName, (1 == nSelect));
                    lstRet.add(terrestrial);
                }
                else if ( networkType == EnNetworkType.ISDB_TER )
                {
                    ISDBT terrestrial = new ISDBT( nID, ntunerID, strName, (1 == nSelect) );
                    lstRet.add(terrestrial);
                }
                else if ( networkType == EnNetworkType.ATSC_T )
                {
                    ATSCT terrestrial = new ATSCT( nID, ntunerID, strName, (1 == nSelect) );
                    lstRet.add(terrestrial);
                }
                else if ( networkType == EnNetworkType.ATSC_CAB )
                {
                    ATSCC terrestrial = new ATSCC( nID, ntunerID, strName, (1 == nSelect) );
                    lstRet.add(terrestrial);
                }
                else
                {
                    Cable cableRet = new Cable(nID, ntunerID, strName, (1 == nSelect));
                    lstRet.add(cableRet);
                }
            }
        }

        request.recycle();
        reply.recycle();

        return lstRet;
    }

    /**
     * Creates a satellite deliver system (command 1600). Only the name and longitude come from the
     * argument, and every other field is a fixed value. On success the server's new ID is stored
     * into the satellite through setID.
     */
    public int addSatellite(Satellite satellite)
    {
        Log.d("HiDtvMediaPlayer", "addSatellite");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1600);

        // Fixed leading 0 written before the satellite name.
        request.writeInt(0);
        request.writeString(satellite.getName());

        // Default deliver-system parameters; only the name and longitude come from the satellite
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(1);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(0);
        request.writeInt(satellite.getLongitude());

        request.writeInt(0);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        if (0 == ret)
        {
            int nSatID = reply.readInt();
            satellite.setID(nSatID);
        }

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Removes any deliver system by ID through the shared helper with command 1601.
     */
    public int removeDeliverSystem(int nDeliverID)
    {
        Log.d("HiDtvMediaPlayer", "removeDeliverSystem");
        return excuteCommand(1601, nDeliverID);
    }

    public int removeAllSatellite()
    {
        Log.d("HiDtvMediaPlayer", "removeAllSatellite");
        return excuteCommand(1602);
    }

    /**
     * Uses command 67126, shared with editDeliverSystem. The satellite layout adds the longitude
     * between ID and selected flag. The name's character count is written before the string, so
     * strName must not be null.
     */
    public int editSatellite(int nID, int nLongitude, boolean isSelected, String strName)
    {
        Log.d("HiDtvMediaPlayer", "editSatellite " + nID + "isSelected= " + isSelected);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67126);
        request.writeInt(EnNetworkType.SATELLITE.getValue());
        request.writeInt(nID);
        request.writeInt(nLongitude);
        request.writeInt(isSelected ? 1 : 0);
        request.writeInt(strName.length());
        request.writeString(strName);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Fills an existing LocalAntenna from the server (command 1607) and returns the status. The
     * antenna is left untouched when the status is nonzero. The reply order is seven LNB fields,
     * then LNB power, 22 kHz switch, tone burst, DiSEqC type and its two port fields, then motor
     * type, longitude and motor position index.
     */
    public int getAntennaData(LocalAntenna antenna)
    {
        Log.d("HiDtvMediaPlayer", "getAntennaData");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1607);
        request.writeInt(antenna.getSatelliteID());

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int nRet = reply.readInt();

        if (0 == nRet)
        {
            LNBData lnbData = new LNBData();

            lnbData.setLNBTYPE(LNBData.EnLNBType.valueOf(reply.readInt()));
            lnbData.setLowLO(reply.readInt());
            lnbData.setHighLO(reply.readInt());
            lnbData.setLNBBAND(LNBData.EnLNBBand.valueOf(reply.readInt()));
            lnbData.setUNISCRNO(LNBData.EnUNISCRNO.valueOf(reply.readInt()));
            lnbData.setUNISCRFREQ(reply.readInt());
            lnbData.setUNISATID(LNBData.EnUNISatID.valueOf(reply.readInt()));

            Antenna.EnLNBPowerSwitch lnbPower = Antenna.EnLNBPowerSwitch.valueOf(reply.readInt());
            Antenna.EnSwitchType sw22k = Antenna.EnSwitchType.valueOf(reply.readInt());
            Antenna.EnToneBurstSwitchType swTone = Antenna.EnToneBurstSwitchType.valueOf(reply.readInt());
            // The 12 V switch is not part of the reply, so it is always set to NONE. The polarity
            // passed to setData is likewise fixed at H.
            Antenna.EnSwitchType sw12V = Antenna.EnSwitchType.NONE;
            Antenna.EnDiSEqCType dscType = Antenna.EnDiSEqCType.valueOf(reply.readInt());
            Antenna.EnDiSEqC10Port dsc10Port = Antenna.EnDiSEqC10Port.valueOf(reply.readInt());
            Antenna.EnDiSEqC11Port dsc11Port = Antenna.EnDiSEqC11Port.valueOf(reply.readInt());

            Motor.EnMotorType nMotorType = Motor.EnMotorType.valueOf(reply.readInt());
            int longitude = reply.readInt();
            int nPosIndex = reply.readInt();

            // setData takes its arguments in a different order from the reply, so a reordering
            // here does not have to follow the parcel order.
            antenna.setData( sw22k, swTone, sw12V, lnbPower, lnbData, dscType, dsc10Port, Antenna.EnFilterPolarity.H, dsc11Port,
                nMotorType, nPosIndex, longitude);

            printAntennaInfo(antenna);
        }

        request.recycle();
        reply.recycle();

        return nRet;
    }

    /**
     * Wraps getAntennaData. The Optional is empty whenever the server status is nonzero.
     */
    public Optional<Antenna> getAntenna(int nSatelliteID)
    {
        Log.d("HiDtvMediaPlayer", "getAntenna");

        LocalAntenna antenna = new LocalAntenna(nSatelliteID);

        if (getAntennaData(antenna) == 0)
        {
            return Optional.of(antenna);
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * Writes the antenna back (command 1608) in the same field order that getAntennaData reads,
     * with enums sent as ordinals. Neither the 12 V switch nor the polarity is sent.
     */
    public int editAntenna(LocalAntenna antenna)
    {
        Log.d("HiDtvMediaPlayer", "editAntenna " + "22");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1608);

        request.writeInt(antenna.getSatelliteID());

        LNBData lnbData = antenna.getLNBData();

        request.writeInt(lnbData.getLNBTYPE().ordinal());
        request.writeInt(lnbData.getLowLO());
        request.writeInt(lnbData.getHighLO());
        request.writeInt(lnbData.getLNBBAND().ordinal());
        request.writeInt(lnbData.getUNISCRNO().ordinal());
        request.writeInt(lnbData.getUNISCRFREQ());
        request.writeInt(lnbData.getUNISATID().ordinal());

        request.writeInt(antenna.getLNBPower().ordinal());
        request.writeInt(antenna.get22KSwitch().ordinal());
        request.writeInt(antenna.getToneBurstSwtich().ordinal());
        request.writeInt(antenna.getDiSEqCType().ordinal());
        request.writeInt(antenna.getDiSEqC10Port().ordinal());
        request.writeInt(antenna.getDiSEqC11Port().ordinal());

        request.writeInt(antenna.getMotorType().ordinal());
        request.writeInt(antenna.getLongitude());
        request.writeInt(antenna.getMotorPositionID());

        Log.e("HiDtvMediaPlayer", "getPolarity=" + antenna.getPolarity());
        Log.e("HiDtvMediaPlayer", "getDiSEqC10Port=" + antenna.getDiSEqC10Port());
        Log.e("HiDtvMediaPlayer", "getMotorType=" + antenna.getMotorType());

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Asks the server to create a channel on the given multiplex (command 67073) and returns its
     * base record, or null when creation fails. The extension record (command 67077) is then
     * requested with the new channel ID.
     */
    public ChannelNode createChannel(Multiplex multiplex)
    {
        Log.d("HiDtvMediaPlayer", "createChannel:" + multiplex.getID());

        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();

        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(67073);

        request1.writeInt(multiplex.getID());

        invokeex(request1, reply1);
        int ret = reply1.readInt();
        ChannelNode chNode = null;

        if (0 == ret)
        {
            chNode = new ChannelNode();
            pmGetChannelNodeByReply(chNode, reply1);
        }
        else
        {
            request1.recycle();
            reply1.recycle();
            return chNode;
        }

        request1.recycle();
        reply1.recycle();

        Parcel request2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();

        // Unlike getChannelByID, this extension request sends no language string after the channel
        // ID.
        request2.writeInterfaceToken("hisi.dtv.IDTVService");
        request2.writeInt(67077);
        request2.writeInt(chNode.channelID);

        invokeex(request2, reply2);
        ret = reply2.readInt();

        Log.d("HiDtvMediaPlayer", "HiDtvMediaPlayer.CMD_PM_GET_CHANNEL_EXTERN_BY_ID ret = " + ret);

        if (0 == ret)
        {
            pmGetChannelNodeExternByReply(chNode, reply2);
        }

        request2.recycle();
        reply2.recycle();

        return chNode;
    }

    /**
     * Saves the table with a 0 timeout argument. The overload below passes the caller's timeout
     * instead. The table type goes out as its enum ordinal.
     */
    public int saveTable(EnTableType tableType)
    {
        Log.d("HiDtvMediaPlayer", "saveTable:" + tableType.ordinal());

        return excuteCommand(67108, tableType.ordinal(), 0);
    }
    public int saveTable(EnTableType tableType,int timeout)
    {
        Log.d("HiDtvMediaPlayer", "saveTable:" + tableType.ordinal());
        return excuteCommand(67108, tableType.ordinal(),timeout);
    }
    /**
     * Command 67107 with the table type ordinal.
     */
    public int clearTable(EnTableType tableType)
    {
        Log.d("HiDtvMediaPlayer", "clearTable : " + tableType.ordinal());

        return excuteCommand(67107, tableType.ordinal());
    }

    /**
     * Command 67109 with the table type ordinal.
     */
    public int restoreTable(EnTableType tableType)
    {
        Log.d("HiDtvMediaPlayer", "restoreTable :" + tableType.ordinal());

        return excuteCommand(67109, tableType.ordinal());
    }

    /**
     * Sends the group type unconverted. Returns an empty string when the status is nonzero.
     */
    public String getChannelGroupName(int groupType) {
        Log.d("HiDtvMediaPlayer", "getChannelGroupName groupType = "+ groupType);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67088);
        request.writeInt(groupType);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        String groupName = "";
        if (0 == ret) {
            groupName = reply.readString();
        }
        request.recycle();
        reply.recycle();

        return groupName;
    }

    /**
     * Sends the group type unconverted together with the new name, and returns the server status.
     */
    public int setChannelGroupName(int groupType, String name) {
        Log.d("HiDtvMediaPlayer", "setChannelGroupName groupType = "+ groupType  + "name = " + name);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67089);
        request.writeInt(groupType);
        request.writeString(name);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    /**
     * Moves a channel within a group. The group goes out as the converted (type, position) pair,
     * followed by channel ID and target index.
     */
    public int moveChannel(int groupType,int channelid, int destIndex) {
        Log.d("HiDtvMediaPlayer", "moveChannel groupType = "+ groupType + "channelid = " + channelid + "destIndex = " +destIndex);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1561);
        request.writeInt(conv2ServerType(groupType));
        request.writeInt(conv2ServerPos(groupType));
        request.writeInt(channelid);
        request.writeInt(destIndex);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Like moveChannel, but both arguments after the converted group are indexes.
     */
    public int swapChannel(int groupType,int srcIndex, int destIndex) {
        Log.d("HiDtvMediaPlayer", "swapChannel groupType = "+ groupType + "srcIndex = " + srcIndex + "destIndex = " +destIndex);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1562);
        request.writeInt(conv2ServerType(groupType));
        request.writeInt(conv2ServerPos(groupType));
        request.writeInt(srcIndex);
        request.writeInt(destIndex);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    /**
     * Sends the channel ID and the group type unconverted.
     */
    public int setDefaultOpenChannel(Channel channel, int groupType)
    {
        Log.d("HiDtvMediaPlayer", "setDefaultOpenChannel groupType = "+ groupType);

        return excuteCommand(67074, channel.getChannelID(), groupType);
    }

    public int getDefaultOpenChannel() {
        return excuteCommandGetII(1537);
    }

    /**
     * A result of -1 is replaced by group type 1, so callers always get a usable group. Any other
     * value passes through.
     */
    public int getDefaultOpenGroupType() {
        int ret = excuteCommandGetII(67093);
        Log.d("HiDtvMediaPlayer", "getDefaultOpenGroupType ret = "+ ret);
        if (ret == -1) {
            return 1;
        } else {
            return ret;
        }
    }

    /**
     * Maps the caller's sort type (0 to 6) to the server's sort type and picks the command from
     * the result. Server types 0 to 4 go to command 1563 and higher ones to command 67078. For
     * example sortType 1 maps to 1 and uses 1563, while sortType 0 maps to 5 and uses 67078.
     */
    public int sort(int sortType, boolean bAscend)
    {
        Log.d("HiDtvMediaPlayer", "sort channel :" + sortType);
        int serviceSortType = 0;
        int cmd = 0;
        // Map the caller's sort type to the server's sort type
        switch (sortType){
            case 0:
                serviceSortType = 5;
                break;
            case 1:
                serviceSortType = 1;
                break;
            case 2:
                serviceSortType = 6;
                break;
            case 3:
                serviceSortType = 8;
                break;
            case 4:
                serviceSortType = 0;
                break;
            case 5:
                serviceSortType = 3;
                break;
            case 6:
                serviceSortType = 7;
                break;
            // Unknown sort types fall back to server type 0, the same as sortType 4.
            default:
                serviceSortType = 0;
                break;
        }
        if(serviceSortType >= 0 && serviceSortType <= 4){
            cmd = 1563;
        }else{
            cmd = 67078;
        }
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(cmd);
        request.writeInt(serviceSortType);
        // The ascending flag goes out as 1 or 0.
        int ascendFlag = 0;
        if (bAscend){
            ascendFlag = 1;
        }else{
            ascendFlag = 0;
        }
        request.writeInt(ascendFlag);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Delegates to sort with the same sort type and order.
     */
    public int sortProgramView(int GroupType, int sortType, boolean bAscend) {
        return sort(sortType, bAscend);
    }

    /**
     * Sends the use-group type as its enum ordinal. Returns the listed group types, or an empty
     * list when the status is nonzero.
     */
    public List<Integer> getUseGroups(LocalChannelManager.EnUseGroupType useGroupType) {
        Log.d("HiDtvMediaPlayer", "getUseGroups = "+ useGroupType);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67095);
        request.writeInt(useGroupType.ordinal());

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        Log.d("HiDtvMediaPlayer", "getUseGroups ret= "+ ret);
        Log.d("HiDtvMediaPlayer", "CMD_PM_GET_USE_GROUPS = "+ 67095);

        List<Integer> groupTypes = new ArrayList<Integer>();
        if (0 == ret) {
            int groupCount = reply.readInt();
            Log.d("HiDtvMediaPlayer", "getUseGroups Count= "+ groupCount);
            for (int i = 0; i < groupCount; i++) {
                int type = reply.readInt();
                groupTypes.add(type);
            }
        }
        request.recycle();
        reply.recycle();

        return groupTypes;
    }

    /**
     * Rewrites a full channel record. It first re-reads the stored record (command 1541) to keep
     * the fields ChannelNode does not carry, then sends them back together with the node's values,
     * the volume and track mode last.
     */
    public int editChannel(ChannelNode channelNode) {
        Log.d("HiDtvMediaPlayer", "editChannel : " + channelNode.orignalServiceName);
        mLang = mCfgCommandExecutor.cfgGetLang();

        //Get ChannelInfo
        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();
        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(1541);
        Log.d("HiDtvMediaPlayer", "channelID : " + channelNode.channelID);
        request1.writeInt(channelNode.channelID);
        invokeex(request1, reply1);
        int ret = 0;
        ret = reply1.readInt();
        Log.d("HiDtvMediaPlayer", "getChannelByID ret = " + ret);
        // If the lookup fails these stay 0, and zeros are written back for them in the update.
        int antennaType = 0;
        int usrModifyFlag = 0;
        int hdFlag = 0;
        int userLcnModifyFlag = 0;
        if (ret == 0)
        {
            // This first int is the network type code that pmGetChannelNodeByReply maps to an
            // enum. Here the raw code is kept and sent back unchanged.
            antennaType = reply1.readInt();
            // The reads below skip the fields that the node itself supplies and stop at the three
            // server-side flags. Their positions match the ints that pmGetChannelNodeByReply
            // discards.
            reply1.readInt();
            reply1.readString();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            reply1.readInt();
            usrModifyFlag = reply1.readInt();
            hdFlag = reply1.readInt();
            reply1.readInt();
            userLcnModifyFlag = reply1.readInt();
        }
        request1.recycle();
        reply1.recycle();

        //Update channelinfo
        Parcel request2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();
        request2.writeInterfaceToken("hisi.dtv.IDTVService");
        request2.writeInt(67083);
        request2.writeString(mLang);
        // The channel ID is written twice: once before and once after the network type.
        request2.writeInt(channelNode.channelID);
        request2.writeInt(antennaType);
        request2.writeInt(channelNode.channelID);
        request2.writeString(channelNode.orignalServiceName);
        request2.writeInt(channelNode.TSID);
        request2.writeInt(channelNode.bCAMode);
        request2.writeInt(channelNode.LCN);

        // Only bits 0 to 2 of editTag are unpacked. For editTag 13 this gives lock 1, skip 0,
        // delete 1. The move bit is not sent, and a fixed 0 fills its slot.
        int lock = (channelNode.editTag & 0x01) > 0 ? 1 : 0;
        int skip = (channelNode.editTag & 0x02) > 0 ? 1 : 0;
        int delete = (channelNode.editTag & 0x04) > 0 ? 1 : 0;

        request2.writeInt(lock);
        request2.writeInt(skip);
        request2.writeInt(delete);
        request2.writeInt(0);

        request2.writeInt( channelNode.tempFlag);
        request2.writeInt(usrModifyFlag);
        request2.writeInt(hdFlag);
        request2.writeInt(channelNode.puChannelStatus);
        request2.writeInt(userLcnModifyFlag);
        request2.writeInt(channelNode.favorTag);
        request2.writeInt(channelNode.sortTag);
        request2.writeInt(channelNode.origNetworkID);
        request2.writeInt(channelNode.serviceID);
        request2.writeInt(channelNode.serviceType);
        request2.writeInt(channelNode.hasScheduleEPG);
        request2.writeInt(channelNode.hasPFEPG);
        request2.writeInt(channelNode.AudPid);
        request2.writeInt(channelNode.VidPid);
        request2.writeInt(channelNode.PmtPid);
        request2.writeInt(channelNode.PcrPID);
        request2.writeInt(channelNode.VidType);
        request2.writeInt(channelNode.AudType);
        request2.writeInt(channelNode.runningStatus);
        // chNode.volTrack must be non-null here. Its volume and audio channel close the record.
        request2.writeInt(channelNode.volTrack.volume);
        request2.writeInt(channelNode.volTrack.audioChannel);
        Log.d("HiDtvMediaPlayer", "editChannel ret = " + ret);
        invokeex(request2, reply2);
        ret = reply2.readInt();
        request2.recycle();
        reply2.recycle();
        Log.d("HiDtvMediaPlayer", "editChannel ret = " + ret);
        return ret;
    }

    /**
     * Rebuilds a group from a filter (command 67090). The group type goes out unconverted, then
     * the filter fields. This layout ends with ciType and ciOpRowId and has no name-filter flag,
     * unlike getChannelGroup.
     */
    public int rebuildGroup(int groupType, LocalFilter channelFilter) {
        Log.d("HiDtvMediaPlayer", "rebuildGroup: groupType = " + groupType);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67090);
        request.writeInt(groupType);
        request.writeInt(channelFilter.baseGroupType);
        request.writeInt(channelFilter.enTVRadioFilter.getValue());
        request.writeInt(channelFilter.editTagFilter);
        request.writeInt(channelFilter.CAFilter);
        request.writeInt(channelFilter.favFilter);
        request.writeString(channelFilter.firstChar);
        request.writeString(channelFilter.firstNumber);
        request.writeString(channelFilter.otherFirstChar);
        request.writeString(channelFilter.serviceName);
        Log.d("HiDtvMediaPlayer", "serviceName = "+ channelFilter.serviceName);

        request.writeInt(channelFilter.signalType);
        request.writeInt(channelFilter.deliverySystemRowID);
        request.writeInt(channelFilter.TunerID);
        request.writeInt(channelFilter.mtpRowID);
        request.writeInt(channelFilter.networkID);
        request.writeInt(channelFilter.ciType);
        request.writeInt(channelFilter.ciOpRowId);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    
    public int rebuildAllGroup() {
        Log.v("HiDtvMediaPlayer", "rebuildAllGroup");
        return excuteCommand(67092);
    }

    /**
     * On success returns the transponder ID. On failure returns the nonzero status, which is also
     * logged.
     */
    public int getTPIDByChannelID(int ChannelID) {
        Log.v("HiDtvMediaPlayer", "getTPIDByChannelID");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67125);
        request.writeInt(ChannelID);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        if (0 == ret) {
            ret = reply.readInt();
        } else {
            Log.e("HiDtvMediaPlayer", "getTPByID fail nRet = " + ret);
        }
        request.recycle();
        reply.recycle();

        return ret;
    }
    /**
     * The reply carries every field for every signal type (rate, polarity, version, bandwidth,
     * modulation). The signal type chooses which ones are used. The owning deliver system is
     * fetched by a second request through getDeliverSystemByID. Returns null on failure, or when
     * the fallback branch's deliver system is not a Cable.
     */
    public Multiplex getTPByID(int tpID)
    {
        Log.d("HiDtvMediaPlayer", "getTPByID: tpID = " + tpID);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67124);
        request.writeInt(tpID);
        
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        Multiplex tp = null;

        if (0 == ret) {
            int nSignalType = reply.readInt();
            int nTPID = reply.readInt();
            int nSID = reply.readInt();
            int nFreq = reply.readInt();
            int nRate = reply.readInt();
            DVBSTransponder.EnPolarity polar = DVBSTransponder.EnPolarity.valueOf(reply.readInt());
            Multiplex.EnVersionType version = Multiplex.EnVersionType.valueOf(reply.readInt());
            int nBandWidth = reply.readInt();
            EnModulation enQAMValue = EnModulation.valueOf(reply.readInt());

            // If getDeliverSystemByID fails it returns null, and null is then passed as the
            // network to the transponder constructor.
            if ( EnNetworkType.SATELLITE == EnNetworkType.valueOf(nSignalType) ) {
                Satellite satellite = (Satellite) getDeliverSystemByID(nSID);
                tp = new LocalDVBSTransponder(satellite, nTPID, nFreq, nRate, polar,version);
            } else if ( EnNetworkType.TERRESTRIAL == EnNetworkType.valueOf(nSignalType) ) {
                Terrestrial terObj = (Terrestrial) getDeliverSystemByID(nSID);
                tp = new LocalDVBTChannelDot(terObj, nTPID, nFreq, nBandWidth,enQAMValue, version);
            } else if ( EnNetworkType.DTMB == EnNetworkType.valueOf(nSignalType) ) {
                 DTMB terObj = (DTMB) getDeliverSystemByID(nSID);
                tp = new LocalDTMBChannelDot(terObj, nTPID, nFreq, nBandWidth,enQAMValue, version);
            } else if ( EnNetworkType.ISDB_TER == EnNetworkType.valueOf(nSignalType) ) {
                ISDBT terObj = (ISDBT) getDeliverSystemByID(nSID);
                tp = new LocalISDBTChannelDot(terObj, nTPID, nFreq, nBandWidth,enQAMValue, version);
            } else {
                Cable cableObj = null;
                // The cable branch issues the deliver-system request twice, once for the type test
                // and once for the cast.
                if(getDeliverSystemByID(nSID) instanceof Cable){
                    cableObj = (Cable) getDeliverSystemByID(nSID);
                    tp = new LocalDVBCChannelDot(cableObj, nTPID, nFreq, nRate,enQAMValue, version);
                }
            }
        }else{
            Log.e("HiDtvMediaPlayer", "getTPByID fail nRet = " + ret);
        }

        request.recycle();
        reply.recycle();

        return tp;
    }

    /**
     * Reads one deliver system (command 67121). Its record is signal type, ID, selected flag and
     * name, plus a longitude for satellites. It has no tuner ID, unlike the records in
     * getDeliverSystemList. Types other than the four named ones, ATSC included, become Cable.
     * Returns null on failure.
     */
    public Network getDeliverSystemByID(int deliverID) {
        Log.d("HiDtvMediaPlayer", "getDeliverSystemByID: deliverID = " + deliverID);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67121);
        request.writeInt(deliverID);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        Network tarNetwork = null;

        if (0 == ret) {
            int signalType = reply.readInt();
            int nID = reply.readInt();
            int nSelect = reply.readInt();
            String strName = reply.readString();
            if ( EnNetworkType.SATELLITE == EnNetworkType.valueOf(signalType) ) {
                int nlongitude = reply.readInt();
                tarNetwork = new Satellite(nID, nlongitude, strName, ( 1 == nSelect ) );
            } else if ( EnNetworkType.TERRESTRIAL == EnNetworkType.valueOf(signalType) ) {
                tarNetwork = new Terrestrial(nID, strName, ( 1 == nSelect ) );
            }  else if ( EnNetworkType.DTMB == EnNetworkType.valueOf(signalType) ) {
                tarNetwork = new DTMB(nID, strName, (1 == nSelect));
            }  else if ( EnNetworkType.ISDB_TER == EnNetworkType.valueOf(signalType) ) {
                tarNetwork = new ISDBT(nID, strName, (1 == nSelect));
            } else {
                tarNetwork = new Cable(nID, strName, ( 1 == nSelect ) );
            }
        }else{
            Log.e("HiDtvMediaPlayer", "getDeliverSystemByID fail ret = " + ret);
        }

        request.recycle();
        reply.recycle();

        return tarNetwork;
    }

    /**
     * Deletes one channel through the shared helper with command 1553.
     */
    public int delChannelByID(int channelID)
    {
        Log.d("HiDtvMediaPlayer", "delChannelByID");
        return excuteCommand(1553, channelID);
    }

    /**
     * Command 1564 with channel ID and LCN.
     */
    public int setChannelLcn(int channelID, int channelLcn) { 
        Log.d("HiDtvMediaPlayer", "CMD_PM_SET_CHANNEL_LCN");
        return excuteCommand(1564, channelID, channelLcn); 
    } 

    /**
     * Command 1566 with channel ID and LCN.
     */
    public int selectChannelLcn(int channelID, int channelLcn) { 
        Log.d("HiDtvMediaPlayer", "CMD_PM_SELECT_CHANNEL_LCN");
        return excuteCommand(1566, channelID, channelLcn); 
    } 

    /**
     * Returns the LCN list names for a frequency index, or an empty list when the status is
     * nonzero.
     */
    public List<String> getLcnList(int freqIndex){ 
        Log.d("HiDtvMediaPlayer", "CMD_PM_GET_LCN_LIST");
        Parcel request = Parcel.obtain(); 
        request.writeInterfaceToken("hisi.dtv.IDTVService"); 
        request.writeInt(1575); 
        request.writeInt(freqIndex); 
        Parcel reply = Parcel.obtain(); 
        invokeex(request, reply); 

        int ret = reply.readInt(); 
        List<String> lcnListNameList = new ArrayList<String>(); 
        if (0 == ret) {
            int lcnListNameListLen = reply.readInt(); 
            for (int i = 0; i < lcnListNameListLen; i++) {
                lcnListNameList.add(reply.readString()); 
            } 
        } 
        request.recycle(); 
        reply.recycle(); 

        return lcnListNameList; 
    } 
    /**
     * Command 1576 with frequency index and list index.
     */
    public int selectLcnList(int freqIndex, int listNameIndex){ 
        Log.d("HiDtvMediaPlayer", "CMD_PM_SELECT_LCN_LIST");
        return excuteCommand(1576, freqIndex, listNameIndex); 
    } 
    /**
     * Returns the number of conflicting LCN groups, or 0 when the status is nonzero.
     */
    public int getConflictLcnGroupNum(){ 
        Log.d("HiDtvMediaPlayer", "CMD_PM_GET_CONFLICT_LCN_NUM");
        int num = 0; 
        Parcel request = Parcel.obtain(); 
        Parcel reply = Parcel.obtain();  
        request.writeInterfaceToken("hisi.dtv.IDTVService"); 
        request.writeInt(1577); 
        invokeex(request, reply); 
        int ret = reply.readInt(); 

        if (0 == ret) { 
            num = reply.readInt(); 
        } 
        request.recycle(); 
        reply.recycle(); 
        return num; 
    } 
    /**
     * Returns the channel IDs in one conflict group, or an empty list when the status is nonzero.
     */
    public List<Integer> getConflictLcnChannelId(int groupIndex){ 
        Log.d("HiDtvMediaPlayer", "CMD_PM_GET_CONFLICT_LCN_PROG");
        Parcel request = Parcel.obtain(); 
        Parcel reply = Parcel.obtain();  
        request.writeInterfaceToken("hisi.dtv.IDTVService"); 
        request.writeInt(1578); 
        request.writeInt(groupIndex); 
        invokeex(request, reply); 
        List<Integer> channelId = new ArrayList<Integer>(); 
        int num = 0; 
        int ret = reply.readInt(); 

        if (0 == ret) { 
            num = reply.readInt(); 
            Log.d("HiDtvMediaPlayer", " prog num = " + num);
            for (int i = 0; i < num; i++) { 
               channelId.add(reply.readInt()); 
            } 
        } 
        request.recycle(); 
        reply.recycle(); 
        return channelId; 
    } 
    /**
     * Reads every region (command 1626). Each record is name, country code, depth, then the three
     * ints stored as prc, src and trc. Returns an empty list on failure.
     */
    public ArrayList<ChannelRegion> pmGetRegionList(){
        Log.d("HiDtvMediaPlayer", "pmGetRegionList Enter");
        ArrayList<ChannelRegion> res = new ArrayList<ChannelRegion>();

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1626);

        invokeex(request, reply);

        int ret = reply.readInt();
        if (0 == ret) {
            int regionNum = reply.readInt();


            for (int i=0; i<regionNum; i++) {
                LocalChannelRegion region = new LocalChannelRegion();

                String regionName = reply.readString();
                region.setName(regionName);

                String countryCode = reply.readString();
                region.SetCountryCode(countryCode);

                int regionDepth = reply.readInt();
                region.setRegionDepth(regionDepth);

                int prc = reply.readInt();
                region.setPrc(prc);

                int src = reply.readInt();
                region.setSrc(src);

                int trc = reply.readInt();
                region.setTrc(trc);

                res.add(region);

                Log.v("HiDtvMediaPlayer", "index:" + i + " regionName:" + regionName +
                    " countryCode:" + countryCode + " regionDepth:" + regionDepth +
                    " prc:" + prc + " src:" + src+ " trc:" + trc);
            }
        }

        request.recycle();
        reply.recycle();

        return res;
    }

    /**
     * Sends the same fields as a region record minus the name, in the same order, and returns the
     * server status.
     */
    public int pmSetRegionInfo(String countryCode, int regionDepth, int prc, int src, int trc){
        Log.d("HiDtvMediaPlayer", "pmSetRegionInfo: countrycode=" + countryCode 
        + " regionDepth=" + regionDepth + " prc=" + prc + " src=" + src + " trc=" + trc);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1627);

        request.writeString(countryCode);
        request.writeInt(regionDepth);
        request.writeInt(prc);
        request.writeInt(src);
        request.writeInt(trc);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    
    /**
     * Command 1565 with the channel ID.
     */
    public int restoreChannelByID(int channelID)
    {
        Log.d("HiDtvMediaPlayer", "restoreChannelByID ");
        return excuteCommand(1565, channelID);
    }

    /**
     * Any nonzero server status becomes -1, so success is 0 and every failure is -1.
     */
    public int delChannelByTag(int u32ProgTag)
    {
        Log.d("HiDtvMediaPlayer", "delChannelByTag");
        int ret = -1;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67079);
        request.writeInt(u32ProgTag);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        ret = reply.readInt();
        request.recycle();
        reply.recycle();
        
        if (0 != ret) {
            return -1;
        }
        
        return ret;
    }
    /**
     * Fetched through excuteCommandGetII with command 67076 and the channel ID.
     */
    public int getChannelNO(int channelID)
    {
        Log.d("HiDtvMediaPlayer", "getChannelNO");
        return excuteCommandGetII(67076, channelID);
    }

    /**
     * Reads a group's filter (command 67091), or returns null on failure. The reply order is ten
     * ints, the two CI ints and then the four strings, which differs from the order rebuildGroup
     * and getChannelGroup write. bServiceNameFilter is not part of the reply and keeps whatever
     * new LocalFilter sets.
     */
    public LocalFilter getGroupFilter(int groupType)
    {
        Log.d("HiDtvMediaPlayer", "getGroupFilter: groupType = " + groupType);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67091);
        request.writeInt(groupType);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();
        LocalFilter channelFilter = null;

        if (0 == ret) {
            channelFilter = new LocalFilter();
            channelFilter.baseGroupType = reply.readInt();
            channelFilter.enTVRadioFilter = EnTVRadioFilter.valueOf(reply.readInt());
            channelFilter.editTagFilter = reply.readInt();
            channelFilter.CAFilter = reply.readInt();
            channelFilter.favFilter = reply.readInt();

            channelFilter.signalType = reply.readInt();
            channelFilter.deliverySystemRowID = reply.readInt();
            channelFilter.TunerID = reply.readInt();
            channelFilter.mtpRowID = reply.readInt();
            channelFilter.networkID = reply.readInt();

            channelFilter.ciType = reply.readInt();
            channelFilter.ciOpRowId = reply.readInt();
            channelFilter.firstChar = reply.readString();
            channelFilter.firstNumber = reply.readString();
            channelFilter.otherFirstChar = reply.readString();

            channelFilter.serviceName = reply.readString();
        
        }
        
        request.recycle();
        reply.recycle();
        
        return channelFilter;
    }
    /**
     * Fetched through excuteCommandGetII with command 1611 and the deliver ID.
     */
    public int getTPCountByDeliverID(int deliverID) {
        Log.d("HiDtvMediaPlayer", "getTPCountByDeliverID " + "deliverID=" + deliverID);

        return excuteCommandGetII(1611, deliverID);
    }
    /**
     * RF deliver systems are counted through HiAtvInterface.getAtvDeliveryCount instead of the
     * server command used for every other type.
     */
    public int getDeliverSystemCount(EnNetworkType networkType) {
        Log.d("HiDtvMediaPlayer", "getDeliverSystemCount networkType = "+ networkType);
            if (networkType != EnNetworkType.RF) {
            return excuteCommandGetII(67122, networkType.getValue());
            } else {
            return HiAtvInterface.getAtvDeliveryCount();
            }
    }
    /**
     * Command 1570 with the mode.
     */
    public int setServiceMode(int mode) {
        Log.d("HiDtvMediaPlayer", "setServiceMode = "+ mode);
        return excuteCommand(1570, mode);
    }
    
    public int getServiceMode() {
        Log.d("HiDtvMediaPlayer", "getServiceMode");
        return excuteCommandGetII(1571);
    }

    /**
     * Returns the position of a channel ID inside the converted group, or -1 when the status is
     * nonzero.
     */
    public int getPosByID(int groupType, int id){
        Log.d("HiDtvMediaPlayer", "CMD_PM_GetPosByID");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1574);
        request.writeInt(conv2ServerType(groupType));
        request.writeInt(conv2ServerPos(groupType));
        request.writeInt(id);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = -1;
        if (0 == reply.readInt()) {
            ret = reply.readInt();
        }
        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Resolves an LCN to a channel ID (command 1542). The reply holds a full base record, of which
     * only the channel ID is kept. Returns -1 on failure, and no extension record is requested.
     */
    public int getChanIdByLcn(int lcn)
    {
        Log.d("HiDtvMediaPlayer", "GetChanIdByLcn");

        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();
        int channelId = 0;
        
        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(1542);
        request1.writeInt(lcn);
        invokeex(request1, reply1);

        int ret = -1;
        ret = reply1.readInt();
        Log.d("HiDtvMediaPlayer", "getChannelByID ret = " + ret);

        ChannelNode chNode = null;

        if (0 == ret)
        {
            chNode = new ChannelNode();
            pmGetChannelNodeByReply(chNode, reply1);
        }
        request1.recycle();
        reply1.recycle();

        if (null == chNode) {
        return -1;
        }

        return chNode.channelID;
    }

    /**
     * Finds a channel's position in a group from its LCN. The request is started first, the LCN is
     * then resolved through getChanIdByLcn with its own parcels, and the position is looked up
     * with the same command as getPosByID.
     */
    public int getPosByLcn(int groupType, int lcn) {
        Log.d("HiDtvMediaPlayer", "CMD_PM_GetPosByLcn");
        Log.d("HiDtvMediaPlayer", "Get Pos By Lcn need channelId first." );


        Parcel request2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();

        request2.writeInterfaceToken("hisi.dtv.IDTVService");
        request2.writeInt(1574);
        request2.writeInt(conv2ServerType(groupType));
        request2.writeInt(conv2ServerPos(groupType));

        // The nested lookup must finish before the channel ID can be written. When it fails, this
        // request is recycled unsent and -1 is returned.
        int channelID = getChanIdByLcn(lcn);
        if(channelID == -1){
            request2.recycle();
            reply2.recycle();
            return -1;
        }

        request2.writeInt(channelID);

        invokeex(request2, reply2);
        int ret = -1;
        ret = reply2.readInt();

        // On success this returns the position. On failure it returns the nonzero status.
        if (0 == ret)
        {
            ret = reply2.readInt();
        }

        request2.recycle();
        reply2.recycle();
        return ret;
    }

    /**
     * Only id goes out with command 67080.
     */
    public int delChannelByNetWorkID(int nNetworkType, int id)
    {
        Log.d("HiDtvMediaPlayer", "CMD_PM_DEL_CHANNEL_BY_NETWORK_ID id = " + id);
        return excuteCommand(67080, id);
    }

    /**
     * Command 67081 with the network type value.
     */
    public int delChannelByNetworkType(int nNetworkType)
    {
        Log.d("HiDtvMediaPlayer", "CMD_PM_DEL_CHANNEL_BY_SIGNAL_TYPE type = " + nNetworkType);
        return excuteCommand(67081, nNetworkType);
    }

    /**
     * Command 67082 with the transponder ID.
     */
    public int delChannelByTPID(int id)
    {
        return excuteCommand(67082, id);
    }

    /**
     * Uses the same command 67126 as editSatellite, without a longitude. The name's length is
     * written before the string, so strName must not be null.
     */
    public int editDeliverSystem(EnNetworkType enNetType,int nID,boolean isSelected,String strName) {
        Log.d("HiDtvMediaPlayer", "editDVBTDeliver");

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67126);
        request.writeInt(enNetType.getValue());
        request.writeInt(nID);
        request.writeInt(isSelected?1:0);
        request.writeInt(strName.length());
        request.writeString(strName);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    
     /**
      * Command 67106 with the network type value and the file path.
      */
     public int importDBFromIniFile(EnNetworkType enType,String fileNamePath) {
        Log.d("HiDtvMediaPlayer", "importDBFromIniFile:" + fileNamePath);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67106);
        request.writeInt(enType.getValue());
        request.writeString(fileNamePath);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    
    /**
     * Unlike exportDBToFile, this sends the path without a length prefix.
     */
    public int importDBFromFile(String fileNamePath) {
        Log.d("HiDtvMediaPlayer", "importDBFromFile:" + fileNamePath);
        
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67105);
        request.writeString(fileNamePath);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    
    /**
     * The path's character count is written before the string, so fileNamePath must not be null.
     */
    public int exportDBToFile(String fileNamePath) {
        Log.d("HiDtvMediaPlayer", "exportDBToFile:" + fileNamePath);

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67104);
        request.writeInt(fileNamePath.length());
        request.writeString(fileNamePath);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }
    /**
     * Command 1588 with no arguments.
     */
    public int pmRegenerate(){
        Log.d("HiDtvMediaPlayer", "pmRegenerate");
        return excuteCommand(1588);
    }

    /**
     * Returns the network name for a channel, or an empty string when the status is nonzero.
     */
    public String pmGetNetworkName(int ChannelID){
        Log.d("HiDtvMediaPlayer", "pmGetNetworkName Enter");

        Parcel request = Parcel.obtain();

        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1618);
        request.writeInt(ChannelID);


        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        String strNetworkName = "";


        if (0 == ret)
        {
            strNetworkName = reply.readString();
        }

        request.recycle();
        reply.recycle();

        return strNetworkName;
    }

    /**
     * Makes two requests. First it reads a network count (command 1619), which stays 0 if that
     * fails. It then sends nOnID and that count with command 1620 and collects the returned names.
     * Returns an empty list when the second status is nonzero.
     */
    public ArrayList<String> pmGetNetworkNameList(int nOnID){
        Log.d("HiDtvMediaPlayer", "pmGetNetworkNameList Enter");

        int networkNum = 0;

        Parcel request1 = Parcel.obtain();

        Parcel reply1 = Parcel.obtain();

        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(1619);

        invokeex(request1, reply1);

        int ret1 = reply1.readInt();
        if (0 == ret1)
        {
            networkNum = reply1.readInt();
        }

        request1.recycle();
        reply1.recycle();

        Parcel request = Parcel.obtain();

        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1620);
        request.writeInt(nOnID);
        request.writeInt(networkNum);


        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        ArrayList<String> res = new ArrayList<String>();

        if (0 == ret)
        {
            int networkNameCount = reply.readInt();
            for (int i = 0; i < networkNameCount; i++)
            {
                String acNetworkName = reply.readString();
                res.add(acNetworkName);
            }


        }

        request.recycle();
        reply.recycle();

        return res;
    }

    /**
     * Maps a caller group type to the server's group class. Types 0 to 3 map to 6, 0, 4 and 5.
     * Ranges 19 to 35, 36 to 335, 336 to 367 and 368 to 375 map to 1, 2, 3 and 7. Anything else,
     * such as 10 or 400, falls back to 0, the same class as group type 1.
     */
    private int conv2ServerType(int groupType) {
        if (groupType == 0) {
            return 6;
        }
        if (groupType == 1) {
            return 0;
        }
        if (groupType == 2) {
            return 4;
        }
        if (groupType == 3) {
            return 5;
        }

        if (groupType >= 19 && groupType <= 35) {
            return 1;
        }
        else if (groupType >= 36 && groupType <= 335) {
            return 2;
        } else if (groupType >= 336 && groupType <= 367) {
            return 3;
        } else if (groupType >= 368 && groupType <= 375) {
            return 7;
        }

        return 0;
    }

    /**
     * Gives the index inside the range found by conv2ServerType. For example 340 gives 340 - 336 =
     * 4, paired with class 3. Types 0 to 3 and every unlisted value give 0.
     */
    private int conv2ServerPos(int groupType){
        if(groupType == 0 || groupType == 1 || groupType == 2 || groupType == 3){
            return 0;
        }

        if (groupType >= 19 && groupType <= 35) {
            return groupType - 19;
        }
        else if (groupType >= 36 && groupType <= 335) {
            return groupType - 36;
        } else if (groupType >= 336 && groupType <= 367) {
            return groupType - 336;
        } else if (groupType >= 368 && groupType <= 375) {
            return groupType - 368;
        }

        return 0;
    }

    /**
     * Decodes one extension record at the parcel's current position. The service name read here
     * replaces the one set by the base parser. chNode.volTrack and the three stream arrays must
     * already hold elements: a count larger than an array's length throws
     * ArrayIndexOutOfBoundsException, and a missing element throws NullPointerException.
     */
    private void pmGetChannelNodeExternByReply(ChannelNode chNode, Parcel reply){
    Log.d("HiDtvMediaPlayer", "pmGetChannelNodeExternByReply");
    chNode.deliveryID = reply.readInt();
    chNode.TPID = reply.readInt();

    chNode.orignalServiceName = reply.readString();

    chNode.volTrack.volume = reply.readInt();
    chNode.volTrack.audioChannel = reply.readInt();
    chNode.volTrack.audioIndex = reply.readInt();
    chNode.AudioNum = reply.readInt();

    int i = 0;

    // Each audio entry is type, PID, audio type, track mode and language code. Subtitle and
    // teletext entries below drop the middle two fields.
    for (i = 0; i < chNode.AudioNum; i++)
    {
        chNode.esidAudioStream[i].Type = reply.readInt();
        chNode.esidAudioStream[i].Pid = reply.readInt();
        chNode.esidAudioStream[i].AudioType = reply.readInt();
        chNode.esidAudioStream[i].trackMode = reply.readInt();
        chNode.esidAudioStream[i].szLangCode = reply.readString();
    }

    chNode.SubtNum = reply.readInt();

    for (i = 0; i < chNode.SubtNum; i++)
    {
        chNode.esidSubtitleInfo[i].Type = reply.readInt();
        chNode.esidSubtitleInfo[i].Pid = reply.readInt();
        chNode.esidSubtitleInfo[i].szLangCode = reply.readString();
    }

    chNode.TTX_SubtNum = reply.readInt();

    for (i = 0; i < chNode.TTX_SubtNum; i++)
    {
        chNode.esidTeletext[i].Type = reply.readInt();
        chNode.esidTeletext[i].Pid = reply.readInt();
        chNode.esidTeletext[i].szLangCode = reply.readString();
    }

    Log.d("HiDtvMediaPlayer", "pmGetChannelNodeExternByReply"
    + " ChannelNode name :"
    + chNode.orignalServiceName
    + " fav :"
    + chNode.favorTag
    + " servicetype:"
    + chNode.serviceType);

    }

    /**
     * Shared by the three terrestrial-style edits (command 67127). It sends TP ID, the given
     * type's value, frequency, bandwidth, modulation and version, and nDeliverID is not sent.
     */
    private int editDVBTTP(DVBTTpInfo tpinfo, EnNetworkType type)
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(67127);

        request.writeInt(tpinfo.nTPID);
        request.writeInt(type.getValue());

        request.writeInt(tpinfo.nFreq);
    
        request.writeInt(tpinfo.nBandWidth);
        request.writeInt(tpinfo.nMod);
        request.writeInt(tpinfo.nVer);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);

        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Logs the antenna, LNB and motor fields after getAntennaData fills them, with no other
     * effect.
     */
    private void printAntennaInfo(LocalAntenna antenna)
    {
            Log.d("HiDtvMediaPlayer", "PrintAntennaInfo "
                + "SatID:" + antenna.getSatelliteID()
                + " Longitude:" + antenna.getLongitude()
                + " Polarity:" + antenna.getPolarity()
            );

            LNBData lnbData = antenna.getLNBData();

            Log.d("HiDtvMediaPlayer", "LNBTpye:" + lnbData.getLNBTYPE()
                + " Band:" + lnbData.getLNBBAND()
                + " LowLo:" + lnbData.getLowLO()
                + " HighLo:" + lnbData.getHighLO()
                + " UniScrNo:" + lnbData.getUNISCRNO()
                + " UinScrFreq:" + lnbData.getUNISCRFREQ()
                + " UniScrSatId:" + lnbData.getUNISATID());

            Log.d("HiDtvMediaPlayer", "LnbPower:" + antenna.getLNBPower()
                + " 22k:" + antenna.get22KSwitch()
                + " ToneBurst:" + antenna.getToneBurstSwtich()
                + " DiseqcTpye:" + antenna.getDiSEqCType()
                + " 4Port:" + antenna.getDiSEqC10Port()
                + " 16port:" + antenna.getDiSEqC11Port()
                + " motorTpe:" + antenna.getMotorType()
                + " motorPos:" + antenna.getMotorPositionID());
    }

    /**
     * Returns the first reply int directly. No separate status is read here.
     */
    public int getBissType(int channelID)
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1623);
        request.writeInt(channelID);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Command 1622 with the channel ID and key string, and returns the server status.
     */
    public int setBissKey(int channelID, String key)
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1622);
        request.writeInt(channelID);
        request.writeString(key);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * Command 1624 with the channel ID and the enable flag as 1 or 0.
     */
    public int setBissKeyEnable(int channelID, boolean enable)
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1624);
        request.writeInt(channelID);
        request.writeInt(enable ? 1:0);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret;
    }

    /**
     * True only when the reply int is exactly 1. Any other value, including an error status, gives
     * false.
     */
    public boolean isBissKeyEnable(int channelID)
    {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1625);
        request.writeInt(channelID);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();

        request.recycle();
        reply.recycle();

        return ret == 1 ? true : false;
    }

}
