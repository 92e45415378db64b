/*
 * Implements the platform ChannelManager by handing almost every call to a PMCommandExecutor. Null
 * arguments are caught first and return -1 or null. Channel nodes from the executor are wrapped as
 * LocalChannel, and group IDs as LocalChannelList. getLocalFilter and getChannelFilter convert
 * between the public ChannelFilter and the LocalFilter the executor uses. Edit and favorite tags
 * become bitmasks, SI elements become row IDs plus a signal type, and first-letter text is split
 * by character class. A CommonCommandExecutor supplies the last used DTV network type when a list
 * request's filter has none.
 */
package com.huawei.dtv.channel;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.ChannelManager;
import com.selnelor.dtv.channel.ChannelRegion;
import com.selnelor.dtv.channel.EnCiTypeFilter;
import com.selnelor.dtv.channel.EnFavTag;
import com.selnelor.dtv.channel.EnScrambleFilter;
import com.selnelor.dtv.channel.EnSortType;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.channel.EnTagType;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBCNetwork;
import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.DVBTNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.si.SIElement;
import com.huawei.dtv.commandexecutor.CommonCommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.network.LocalDVBSTransponder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class LocalChannelManager extends ChannelManager{
    private final static String TAG = "LocalChannelManager";
    private CommonCommandExecutor mCommonCommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;
    /**
     * createChannel rejects any multiplex whose ID is below this value and returns null without
     * calling the executor.
     */
    private final static int INVALID_ID_VALUE = 16;

    /**
     * Passed to getUseGroups to choose which set of group IDs the executor returns; the favorite,
     * satellite and all-group list methods each send one of these values.
     */
    public enum EnUseGroupType{
        Satellite,
        Favorite,
        Common,
        All,
    }
    /**
     * A single non-alphanumeric character that takes more bytes than this in the default charset
     * is sent as service-name text, not as otherFirstChar.
     */
    private static final int ENGLISH_FRIST_LETTER_BYTE = 1;

    /**
     * Both executors are created here and never replaced; every other method assumes they are
     * non-null.
     */
    public LocalChannelManager(){
        Log.v(TAG, "LocalChannelManager()");
        mCommonCommandExecutor = new CommonCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }
    /**
     * channelFilter must be non-null, and getCiType must return non-null because its ordinal is
     * read without a check. Any field whose source value is null keeps the LocalFilter default.
     */
    public static LocalFilter getLocalFilter(ChannelFilter channelFilter){
        LocalFilter localFilter = new LocalFilter();

        List<EnTagType> mEditTypes = channelFilter.getTagType();
        if (mEditTypes != null) {
            int valueTag = 0;
            for (int i = 0; i < mEditTypes.size(); i++){
                // Each tag sets the bit at its ordinal, so tags with ordinals 0 and 2 give 0b101 =
                // 5. getChannelFilter decodes the same layout.
                valueTag |= 0x01 << mEditTypes.get(i).ordinal();
            }
            Log.v(TAG, "editTagFilter valueTag =" + valueTag);
            localFilter.editTagFilter = valueTag;
        }

        localFilter.enTVRadioFilter = channelFilter.getGroupType();

        // A Multiplex fills mtpRowID and a Network fills deliverySystemRowID. Either way,
        // signalType comes from the element's network type, so an element that is neither still
        // passes its type.
        if (channelFilter.getSIElement() != null){
            if (channelFilter.getSIElement() instanceof Multiplex){
                localFilter.mtpRowID = ((Multiplex)channelFilter.getSIElement()).getID();
            }
            Log.v(TAG, "localFilter.mtpRowID = " + localFilter.mtpRowID);
            if (channelFilter.getSIElement() instanceof Network){
                localFilter.deliverySystemRowID = ((Network)channelFilter.getSIElement()).getID();
            }
            Log.v(TAG, "localFilter.deliverySystemRowID = " + localFilter.deliverySystemRowID);
            localFilter.signalType = channelFilter.getSIElement().getNetworkType().getValue();
            Log.v(TAG, "getLocalFilter localFilter.signalType = " + localFilter.signalType);
        }

        List<EnFavTag> mFavgroupTypes = channelFilter.getFavType();
        if (mFavgroupTypes != null){
            if (mFavgroupTypes.contains(EnFavTag.FAV_ALL)){
                // FAV_ALL overrides any other tags in the list and sets all sixteen low bits.
                localFilter.favFilter = 0xFFFF;
            }else{
                int valueTag = 0;
                for (int i = 0; i < mFavgroupTypes.size(); i++){
                    int t = 0x01;
                    // The shift is ordinal minus one because ordinal 0 is FAV_ALL, so the tag at
                    // ordinal 1 is bit 0. Ordinals 1 and 3 give bits 0 and 2, which is 5.
                    t = t <<  (mFavgroupTypes.get(i).ordinal() - 1);
                    valueTag |= t;
                }
                Log.v(TAG, "favFilter valueTag =" + valueTag);
                localFilter.favFilter = valueTag;
            }
        }
        // The scramble filter travels as its ordinal; when it is null, CAFilter keeps its default,
        // which getChannelFilter treats as no filter if it is zero.
        if(channelFilter.getCASType() != null){
            localFilter.CAFilter = channelFilter.getCASType().ordinal();
        }
        localFilter.bServiceNameFilter = channelFilter.getServiceNameFilter();
        String mFirstLetter = channelFilter.getFirstLetters();
        // Only one of four fields is set. A single ASCII letter goes to firstChar, a single digit
        // to firstNumber, and another single character goes to serviceName if it is multi-byte or
        // otherFirstChar if not. Any longer text, such as "AB", goes to serviceName.
        if((mFirstLetter != null) && (mFirstLetter.length() > 0)){
            if (mFirstLetter.length() == 1){
                char firstChar = mFirstLetter.toCharArray()[0];
                if (((firstChar >= 'A') && (firstChar <= 'Z')) || ((firstChar >= 'a') && (firstChar <= 'z'))){
                    localFilter.firstChar = mFirstLetter;
                }else if ((firstChar >= '0') && (firstChar <= '9')){
                    localFilter.firstNumber = mFirstLetter;
                }else{
                    if (mFirstLetter.getBytes(Charset.defaultCharset()).length > ENGLISH_FRIST_LETTER_BYTE){
                        localFilter.serviceName = channelFilter.getFirstLetters();
                    }else{
                        localFilter.otherFirstChar = mFirstLetter;
                    }

                }
            }else{
                localFilter.serviceName = channelFilter.getFirstLetters();
            }
        }

        // The CI type is sent as its ordinal and the CI operator row ID is copied as it is;
        // getChannelFilter reads both back.
        localFilter.ciType = channelFilter.getCiType().ordinal();
        localFilter.ciOpRowId = channelFilter.getCiOpRowId();
        return localFilter;
    }

    @Override
    public Channel createChannel(Multiplex multiplex) {
        if (multiplex == null) {
            return null;
        }
        // IDs below INVALID_ID_VALUE are refused here, so the executor only sees IDs of 16 or
        // more.
        if (multiplex.getID() < INVALID_ID_VALUE) {
            return null;
        }
        ChannelNode chNode = mPMCommandExecutor.createChannel(multiplex);
        // A null node from the executor means no channel was created, and null is returned.
        if (chNode != null) {
            LocalChannel localChannel = new LocalChannel(chNode);
            return localChannel;
        }
        return null;
    }

    @Override
    public int exportDBToFile(String fileNamePath) {
        // The three import and export methods return -1 for a null path or type without calling
        // the executor; otherwise the executor's result is returned.
        if (fileNamePath == null) {
            return -1;
        }
        return mPMCommandExecutor.exportDBToFile(fileNamePath);
    }

    @Override
    public int importDBFromIniFile(EnNetworkType enType, String fileNamePath) {
        if((fileNamePath == null) || (enType == null)) {
            return -1;
        }
        return mPMCommandExecutor.importDBFromIniFile(enType,fileNamePath);
    }

    @Override
    public int importDBFromFile(String fileNamePath) {
        if (fileNamePath == null) {
            return -1;
        }
        return mPMCommandExecutor.importDBFromFile(fileNamePath);
    }

    @Override
    public int deleteAll() {
        // Clears only the PROGRAME table, while recover and save work on ALL tables.
        return mPMCommandExecutor.clearTable(EnTableType.PROGRAME);
    }

    @Override
    public int deleteChannelByID(int channelID) {
        return mPMCommandExecutor.delChannelByID(channelID);
    }

    @Override
    public int restoreChannelByID(int channelID) {
        return mPMCommandExecutor.restoreChannelByID(channelID);
    }

    @Override
    public int deleteChannelsByNetworkType(EnNetworkType networkType) {
        if (networkType == null) {
            return -1;
        }
        return mPMCommandExecutor.delChannelByNetworkType(networkType.getValue());
    }

    @Override
    public int deleteChannelsBySIElement(SIElement sie) {
        if (sie == null) {
            return -1;
        }
        // A Multiplex of one of these five network types deletes by transponder ID. A Network of
        // the same five types deletes by network type and ID. Every other combination falls
        // through to -1.
        if (sie instanceof Multiplex && (sie.getNetworkType() == EnNetworkType.SATELLITE ||
                sie.getNetworkType() == EnNetworkType.CABLE ||
                sie.getNetworkType() == EnNetworkType.DTMB ||
                sie.getNetworkType() == EnNetworkType.TERRESTRIAL ||
                sie.getNetworkType() == EnNetworkType.ISDB_TER)) {
            return mPMCommandExecutor.delChannelByTPID(((Multiplex) sie).getID());
        } else if (sie instanceof Network) {
            int id = ((Network) sie).getID();
            if (sie.getNetworkType() == EnNetworkType.SATELLITE ||
                    sie.getNetworkType() == EnNetworkType.CABLE ||
                    sie.getNetworkType() == EnNetworkType.DTMB ||
                    sie.getNetworkType() == EnNetworkType.TERRESTRIAL ||
                    sie.getNetworkType() == EnNetworkType.ISDB_TER) {
                return mPMCommandExecutor.delChannelByNetWorkID(sie.getNetworkType().getValue(), id);
            }
        }
        return -1;
    }

    @Override
    public Channel getChannelByID(int channelID) {
        ChannelNode chNode = mPMCommandExecutor.getChannelByID(channelID);
        if (chNode != null) {
            LocalChannel localChannel = new LocalChannel(chNode);
            return localChannel;
        }

        return null;
    }

    @Override
    public Channel getChannelByNo(int channelLcn) {
        // The executor maps the logical channel number to an ID; -1 means none, and null is
        // returned without a second lookup.
        int channelId = mPMCommandExecutor.getChanIdByLcn(channelLcn);
        if (channelId != -1){
            return getChannelByID(channelId);
        }
        return null;
    }



    /**
     * Rebuilds a ChannelFilter from a LocalFilter by reversing getLocalFilter, and looks up stored
     * transponders and networks by row ID. Returns null for null input.
     */
    public ChannelFilter getChannelFilter(LocalFilter localFilter){
        if (localFilter == null) {
            return null;
        }
        ChannelFilter channelFilter = new ChannelFilter();
        channelFilter.setGroupType(localFilter.enTVRadioFilter);
        if(localFilter.editTagFilter > 0){
            List<EnTagType> editTagList = new ArrayList<EnTagType>();
            Log.v(TAG, "editTagFilter = " + localFilter.editTagFilter);
            // Bits 0 through DEL's ordinal, inclusive, are checked, and each set bit adds the tag
            // at that ordinal. For example, 5 gives back ordinals 0 and 2.
            for(int i = 0;i <= EnTagType.DEL.ordinal() ;i++){
                int tag = 0x01;
                tag = tag << i;
                int value = localFilter.editTagFilter & tag;
                if(value > 0){
                    editTagList.add(EnTagType.values()[i]);
                }
            }
            channelFilter.setTagType(editTagList);
        }
        Log.v(TAG, "getChannelFilter localFilter.signalType=" + localFilter.signalType + " mtpRowID =" + localFilter.mtpRowID
                + " deliverySystemRowID =" + localFilter.deliverySystemRowID);
        // Satellite and cable results are cast straight to the expected subclass. The terrestrial,
        // DTMB and ISDB branch first checks that the executor returned a DVBTChannelDot.
        if (localFilter.mtpRowID > 0){
            if (EnNetworkType.SATELLITE.getValue() == localFilter.signalType){
                LocalDVBSTransponder tp =  (LocalDVBSTransponder)mPMCommandExecutor.getTPByID(localFilter.mtpRowID);
                channelFilter.setSIElement(tp);
            }else if (EnNetworkType.CABLE.getValue() == localFilter.signalType){
                DVBCChannelDot channelDot =  (DVBCChannelDot)mPMCommandExecutor.getTPByID(localFilter.mtpRowID);
                channelFilter.setSIElement(channelDot);
            }else if((((EnNetworkType.TERRESTRIAL.getValue() == localFilter.signalType) || (EnNetworkType.DTMB.getValue() == localFilter.signalType))
            || (EnNetworkType.ISDB_TER.getValue() == localFilter.signalType))
            && mPMCommandExecutor.getTPByID(localFilter.mtpRowID) instanceof DVBTChannelDot){
                DVBTChannelDot channelDot =  (DVBTChannelDot)mPMCommandExecutor.getTPByID(localFilter.mtpRowID);
                channelFilter.setSIElement(channelDot);
            }
        }
        // This runs after the transponder step, so a valid delivery system replaces any
        // transponder already set as the SI element.
        if ((localFilter.deliverySystemRowID > 0)){
            Network mNetWork = mPMCommandExecutor.getDeliverSystemByID(localFilter.deliverySystemRowID);
            EnNetworkType mNetworkType=mNetWork.getNetworkType();
            // The network is used only if its own type matches signalType and it is the matching
            // subclass; otherwise the SI element is left as it was.
            if(mNetworkType.getValue() == localFilter.signalType){
                if (EnNetworkType.SATELLITE.getValue() == localFilter.signalType && mNetWork instanceof DVBSNetwork){
                    DVBSNetwork netWork =  (DVBSNetwork)mNetWork;
                    channelFilter.setSIElement(netWork);
                }else if (EnNetworkType.CABLE.getValue() == localFilter.signalType && mNetWork instanceof DVBCNetwork){
                    DVBCNetwork netWork =  (DVBCNetwork)mNetWork;
                    channelFilter.setSIElement(netWork);
                }else if (((EnNetworkType.TERRESTRIAL.getValue() == localFilter.signalType) || (EnNetworkType.DTMB.getValue() == localFilter.signalType))
                        || (EnNetworkType.ISDB_TER.getValue() == localFilter.signalType)){
                    if (mNetWork instanceof DVBTNetwork){
                        DVBTNetwork netWork =  (DVBTNetwork)mNetWork;
                        channelFilter.setSIElement(netWork);
                    }
                }
            }
        }
        if(localFilter.favFilter > 0){
            List<EnFavTag> favTagList = new ArrayList<EnFavTag>();
            // Bit i maps to the tag at ordinal i + 1. A mask of 0xFFFF from FAV_ALL therefore
            // comes back as separate tags, not FAV_ALL.
            for(int i = 0;i < EnFavTag.FAV_16.ordinal() ;i++){
                int tag = 0x01;
                tag = tag << i;
                int value = localFilter.favFilter & tag;
                if(value > 0){
                    favTagList.add(EnFavTag.values()[i + 1]);//0 is FAV_ALL
                }
            }
            channelFilter.setFavType(favTagList);
        }
        // Zero leaves the CAS type unset, and a value matching neither listed ordinal is also
        // ignored. The CI type below follows the same rule.
        if(localFilter.CAFilter > 0){
            if (EnScrambleFilter.FTA.ordinal() == localFilter.CAFilter){
                channelFilter.setCASType(EnScrambleFilter.FTA);
            }else if (EnScrambleFilter.SCRAMBLE.ordinal() == localFilter.CAFilter){
                channelFilter.setCASType(EnScrambleFilter.SCRAMBLE);
            }
        }

        if(localFilter.ciType > 0){
            if (EnCiTypeFilter.NORMAL.ordinal() == localFilter.ciType){
                channelFilter.setCiType(EnCiTypeFilter.NORMAL);
            }else if (EnCiTypeFilter.CI.ordinal() == localFilter.ciType){
                channelFilter.setCiType(EnCiTypeFilter.CI);
            }else if (EnCiTypeFilter.CIPLUS.ordinal() == localFilter.ciType){
                channelFilter.setCiType(EnCiTypeFilter.CIPLUS);
            }
        }
        channelFilter.setCiOpRowId(localFilter.ciOpRowId);
        // The order is serviceName, then firstChar, then firstNumber, then otherFirstChar. Because
        // getLocalFilter sets only one of them, the original text comes back.
        if(localFilter.serviceName != null && localFilter.serviceName.length()>0){
            channelFilter.setFirstLetters(localFilter.serviceName);
        }else if(localFilter.firstChar != null && localFilter.firstChar.length() >0 ){
            channelFilter.setFirstLetters(localFilter.firstChar);
        }else if(localFilter.firstNumber != null && localFilter.firstNumber.length()> 0){
            channelFilter.setFirstLetters(localFilter.firstNumber);
        }else if(localFilter.otherFirstChar != null && localFilter.otherFirstChar.length() > 0){
            channelFilter.setFirstLetters(localFilter.otherFirstChar);
        }
        return channelFilter;
    }

    @Override
    public ChannelList getChannelList(ChannelFilter filter) {
        if (filter == null) {
            return null;
        }
        // without a network type, fall back to the last used DTV network type
        if (filter.getSIElement().getNetworkType() == EnNetworkType.NONE){
            // The replacement element supplies only a network type, which is read on each call.
            // getLocalFilter then sets signalType but no row IDs, because the element is neither a
            // Multiplex nor a Network.
            SIElement siElement = new SIElement(){
                @Override
                public EnNetworkType getNetworkType() {
                    return mCommonCommandExecutor.commGetLastDTVNetworkType();
                }
            };
            filter.setSIElement(siElement);
        }
        // filter.getSIElement must be non-null before this point, because the check above calls a
        // method on it.
        LocalFilter localFilter = getLocalFilter(filter);
        // The executor turns the filter into a group ID; a negative result means no group, and
        // null is returned.
        int groupType = mPMCommandExecutor.getChannelGroup(localFilter);
        if (groupType >= 0) {
            LocalChannelList list = new LocalChannelList(groupType,filter);
            return list;
        }
        return null;
    }

    /**
     * Builds one list per group ID, each with the filter the executor stores for that group, and
     * appends them in the given order. Null arguments leave retList unchanged.
     */
    private void getChannelListByGroupTypes(List<Integer> groupTypes, List<ChannelList> retList) {
        if ((groupTypes == null) || (retList == null)) {
            return;
        }
        for (int i = 0; i < groupTypes.size(); i++) {
            LocalFilter localFilter = mPMCommandExecutor.getGroupFilter(groupTypes.get(i).intValue());
            ChannelFilter channelFilter = getChannelFilter(localFilter);
            LocalChannelList channelList = new LocalChannelList(groupTypes.get(i).intValue(), channelFilter);
            retList.add(channelList);
        }
    }

    @Override
    public ChannelList getChannelListByGroupType(int proGrpID) {
        // There is no validity check here. If the executor returns no filter, getChannelFilter
        // gives null and the list is built with a null filter.
        LocalFilter localFilter = mPMCommandExecutor.getGroupFilter(proGrpID);
        ChannelFilter channelFilter = getChannelFilter(localFilter);
        LocalChannelList channelList = new LocalChannelList(proGrpID,channelFilter);
        return channelList;
    }

    @Override
    public EnTVRadioFilter getChannelServiceTypeMode() {
        int mode = mPMCommandExecutor.getServiceMode();
        // Only modes from 0 up to DATA's ordinal map to a filter value; anything else, including a
        // negative error, returns null.
        if((mode >= 0) && (mode <= EnTVRadioFilter.DATA.ordinal()))
        {
            return EnTVRadioFilter.values()[mode];
        }
        return null;
    }

    @Override
    public Channel getDefaultOpenChannel() {
        // A negative ID means no default channel is stored, and null is returned.
        int channelID = mPMCommandExecutor.getDefaultOpenChannel();
        if (channelID >= 0) {
            return getChannelByID(channelID);
        }
        return null;
    }

    @Override
    public int getDefaultOpenGroupType() {
        return mPMCommandExecutor.getDefaultOpenGroupType();
    }

    @Override
    public List<ChannelList> getUseFavGroups() {
        // This method and the two below it differ only in the group type they request. Each
        // returns a new list that is empty, never null, when there are no groups.
        List<ChannelList> retList = new ArrayList<ChannelList>();
        List<Integer> groupTypes = mPMCommandExecutor.getUseGroups(EnUseGroupType.Favorite);
        getChannelListByGroupTypes(groupTypes, retList);
        return retList;
    }

    @Override
    public List<ChannelList> getUseGroups() {
        List<ChannelList> retList = new ArrayList<ChannelList>();
        List<Integer> allGroupTypes = mPMCommandExecutor.getUseGroups(EnUseGroupType.All);
        getChannelListByGroupTypes(allGroupTypes, retList);
        return retList;
    }

    @Override
    public List<ChannelList> getUseStatalliteGroups() {
        List<ChannelList> retList = new ArrayList<ChannelList>();
        List<Integer> groupTypes = mPMCommandExecutor.getUseGroups(EnUseGroupType.Satellite);
        getChannelListByGroupTypes(groupTypes, retList);
        return retList;
    }

    @Override
    public int recover() {
        // Restores all tables from the executor's saved copy; save writes all tables, and
        // save(delayTime) passes the delay on unchanged.
        return mPMCommandExecutor.restoreTable(EnTableType.ALL);
    }

    @Override
    public int save() {
        return mPMCommandExecutor.saveTable(EnTableType.ALL);
    }

    @Override
    public int save(int delayTime) {
        return mPMCommandExecutor.saveTable(EnTableType.ALL, delayTime);
    }

    @Override
    public int setChannelServiceTypeMode(EnTVRadioFilter tvRadioMode) {
        if (tvRadioMode == null) {
            return -1;
        }
        // The mode is sent as its ordinal, the same numbering getChannelServiceTypeMode decodes.
        return mPMCommandExecutor.setServiceMode(tvRadioMode.ordinal());
    }
    @Override
    public int rebuildAllGroup() {
        return mPMCommandExecutor.rebuildAllGroup();
    }
    @Override
    public int setDefaultOpenChannel(Channel channel, int grouptype) {
        if (channel == null) {
            return -1;
        }
        return mPMCommandExecutor.setDefaultOpenChannel(channel, grouptype);
    }

    @Override
    public int sort(EnSortType sortType, boolean bAscend) {
        if (sortType == null) {
            return -1;
        }
        // The sort key is sent as its ordinal; sortProgramView adds the group type to limit
        // sorting to one view.
        return mPMCommandExecutor.sort(sortType.ordinal(), bAscend);
    }

    @Override
    public int sortProgramView(int groupType, EnSortType type, boolean bAscend) {
        if (type == null) {
            return -1;
        }
        return mPMCommandExecutor.sortProgramView(groupType, type.ordinal(), bAscend);
    }
    @Override
    public int delChannelByTag(EnTagType enProgTag) {
        if (enProgTag == null) {
            return -1;
        }
        // The tag is sent as its ordinal, the same numbering used for the edit-tag bits in
        // LocalFilter.
        return mPMCommandExecutor.delChannelByTag(enProgTag.ordinal());
    }
    @Override
    public int regenerateChannels() {
        return mPMCommandExecutor.pmRegenerate();
    }

    @Override
    public int setFavNetworkName(String favNetworkName) {
        return mPMCommandExecutor.setFavNetworkName(favNetworkName);
    }

    @Override
    public List<String> getLcnList(int freqIndex)
    {
        // The LCN methods below pass their frequency and group indexes to the executor unchanged
        // and return its results directly.
        return mPMCommandExecutor.getLcnList(freqIndex);
    }

    @Override
    public int selectLcnList(int freqIndex, int groupIndex)
    {
        return mPMCommandExecutor.selectLcnList(freqIndex, groupIndex);
    }
    @Override
    public int getConflictLcnGroupNum()
    {
        return mPMCommandExecutor.getConflictLcnGroupNum();
    }

    @Override
    public List<Integer> getConflictLcnChannelId(int groupIndex)
    {
        return mPMCommandExecutor.getConflictLcnChannelId(groupIndex);
    }

    @Override
    public ArrayList<ChannelRegion> getRegionList() {
        // Region list and region settings go straight through to the executor.
        return mPMCommandExecutor.pmGetRegionList();
    }

    @Override
    public int setRegionInfo(String countryCode, int regionDepth, int prc, int src, int trc){
        return mPMCommandExecutor.pmSetRegionInfo(countryCode, regionDepth, prc, src, trc);
    }
}
