/*
 * Serves one channel group and routes each operation on the group type: analog lists fetch nodes
 * through the ATV executor using the stored filter, while every other group type is forwarded to
 * the PM executor keyed by that type. Analog count, lookup and swap each fetch the full node list
 * again, and results are wrapped as LocalAnalogChannel or LocalChannel. The analog list name is
 * kept only in this object, whereas other names, order and filters are read from and written to
 * the PM executor. The filter is shared state: setFilter replaces it and later analog fetches use
 * the new one.
 */
package com.huawei.dtv.channel;

import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.si.SIElement;
import com.huawei.dtv.commandexecutor.ATVCommandExecutor;
import com.huawei.dtv.commandexecutor.CommonCommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地频道列表<br>
 */
public class LocalChannelList extends ChannelList {
    private static final String TAG = "LocalChannelList";
    
    /**
     * 模拟频道列表的组号
     */
    private static final int ATV_GROUP = 372;
    
    /**
     * 过滤器
     */
    private ChannelFilter mChannelFilter = null;
    
    /**
     * 组类型
     */
    private int mGroupType = 0;
    
    /**
     * 模拟频道列表
     */
    private ArrayList<AtvChannelNode> mAtvChannelNodeList = null;
    
    /**
     * 频道列表名
     */
    private String mListName = null;
    
    /**
     * 普通命令执行器
     */
    private CommonCommandExecutor mCommonCommandExecutor = null;
    
    /**
     * 数字命令执行器
     */
    private PMCommandExecutor mPMCommandExecutor = null;
    
    /**
     * 模拟命令执行器
     */
    private ATVCommandExecutor mATVCommandExecutor = null;
    
    /**
     * 默认构造方法<br>
     */
    public LocalChannelList() {
        Log.v(TAG, "ChannelList()");
        // The default constructor creates its own filter, so getFilter is non-null here, while the
        // two-argument constructor keeps whatever filter it is given, null included.
        mChannelFilter = new ChannelFilter();
        mGroupType = 0;
        mCommonCommandExecutor = new CommonCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
        mATVCommandExecutor = new ATVCommandExecutor();
    }
    
    /**
     * 带参构造方法<br>
     * 
     * @param groupType
     *            EnChannelGroupType
     * @param filter
     *            ChannelFilter
     */
    public LocalChannelList(int groupType, ChannelFilter filter) {
        Log.v(TAG, "ChannelList()");
        mChannelFilter = filter;
        mGroupType = groupType;
        mCommonCommandExecutor = new CommonCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
        mATVCommandExecutor = new ATVCommandExecutor();
    }
    
    /**
     * 根据过滤规则获取模拟节目从startIndex开始num个节目列表<br>
     * 
     * @param startIndex
     *            开始位置
     * @param num
     *            频道数量
     * @return List<AtvChannelNode>
     */
    private List<AtvChannelNode> getAtvChannelNodeList(int startIndex, int num) {
        return mATVCommandExecutor.atvGetProgList(mChannelFilter, startIndex, num);
    }
    
    /**
     * 根据过滤规则获取当前的模拟节目列表<br>
     * 
     * @return List<AtvChannelNode>
     */
    private List<AtvChannelNode> getAtvChannelNodeList() {
        return mATVCommandExecutor.atvGetProgList(mChannelFilter);
    }
    
    @Override
    public Channel getChannelByIndex(int index) {
        Log.v(TAG, "getChannelByIndex() index = " + index);
        // -1 means no position, the same value getPosByChannelID returns when nothing matches, so
        // its result can be passed straight in.
        if (index == -1) {
            return null;
        }
        
        if (mGroupType == ATV_GROUP) {
            // Fetches a one-node window starting at index; any result other than exactly one node,
            // such as an index past the end, gives null.
            List<AtvChannelNode> list = getAtvChannelNodeList(index, 1);
            
            if ((list != null) && (list.size() == 1)) {
                return new LocalAnalogChannel(list.get(0));
            }
        }
        else {
            List<ChannelNode> nodeList = mPMCommandExecutor.getChannelList(mGroupType, index, 1);
            if (nodeList != null && nodeList.size() == 1) {
                return new LocalChannel(nodeList.get(0));
            }
        }
        return null;
    }
    
    @Override
    public int getChannelCount() {
        Log.v(TAG, "getChannelCount()");
        if (mGroupType == ATV_GROUP) {
            // Counting fetches the whole filtered analog list, and a null list counts as empty.
            List<AtvChannelNode> list = getAtvChannelNodeList();
            
            if (list == null) {
                return 0;
            }
            return list.size();
        }
        return mPMCommandExecutor.getChannelNumInGroup(mGroupType);
    }
    
    @Override
    public List<Channel> getChannels(int startIndex, int num) {
        Log.v(TAG, "getChannels() startIndex =" + startIndex + " number = " + num);
        
        List<Channel> list = new ArrayList<Channel>();
        
        if (mGroupType == ATV_GROUP) {
            List<AtvChannelNode> atvNodeList = getAtvChannelNodeList(startIndex, num);
            
            // The null check in the loop condition turns a null analog result into an empty list.
            for (int i = 0; (atvNodeList != null) && (i < atvNodeList.size()); i++) {
                list.add(new LocalAnalogChannel(atvNodeList.get(i)));
            }
        }
        else {
            List<ChannelNode> nodeList = mPMCommandExecutor.getChannelList(mGroupType, startIndex, num);
            for (int i = 0; i < nodeList.size(); i++) {
                list.add(new LocalChannel(nodeList.get(i)));
            }
        }
        
        return list;
    }
    
    @Override
    public ChannelFilter getFilter() {
        return mChannelFilter;
    }
    
    @Override
    public String getListName() {
        if (mGroupType == ATV_GROUP) {
            // The analog name comes from the local field rather than the executor.
            return mListName;
        }
        else {
            return mPMCommandExecutor.getChannelGroupName(mGroupType);
        }
    }
    
    @Override
    public int move(int indexTo, int indexFrom) {
        if (mGroupType == ATV_GROUP) {
            // -2 marks an operation analog lists do not support, distinct from -1 for a bad index.
            return -2;
        }
        
        if ((indexFrom < 0) || (indexTo < 0)) {
            return -1;
        }
        
        if (indexFrom == indexTo) {
            return 0;
        }
        
        // The executor moves by channel ID to a target position, so the source position is first
        // resolved to a channel; move(5, 2) looks up the channel at position 2 and sends its ID
        // with 5.
        Channel tmpChannel = getChannelByIndex(indexFrom);
        if (tmpChannel != null) {
            return mPMCommandExecutor.moveChannel(mGroupType, tmpChannel.getChannelID(), indexTo);
        }
        else {
            return -1;
        }
    }
    
    @Override
    public void setFilter(ChannelFilter filter) {
        // A null filter is ignored and the current filter stays.
        if (filter == null) {
            return;
        }
        
        if (mGroupType == ATV_GROUP) {
            // An analog filter is stored as given and takes effect on the next node fetch.
            mChannelFilter = filter;
        }
        else {
            // A filter with network type NONE gets a replacement SIElement whose getNetworkType
            // asks the common executor for the last DTV network type on each call; this changes
            // the caller's filter object.
            if (filter.getSIElement().getNetworkType() == EnNetworkType.NONE) {
                SIElement element = new SIElement() {
                    @Override
                    public EnNetworkType getNetworkType() {
                        return mCommonCommandExecutor.commGetLastDTVNetworkType();
                    }
                };
                filter.setSIElement(element);
            }
            LocalFilter localFilter = LocalChannelManager.getLocalFilter(filter);
            // The stored filter changes only when the rebuild returns 0, but the caller's filter
            // may already have had its SIElement replaced above.
            int err = mPMCommandExecutor.rebuildGroup(mGroupType, localFilter);
            
            if (err == 0) {
                mChannelFilter = filter;
            }
        }
    }
    
    @Override
    public int setListName(String name) {
        if (name == null) {
            return -1;
        }
        
        // The 32-character limit is checked before branching, so it applies to analog names as
        // well.
        if (name.length() > 32) {
            return -1;
        }
        
        if (mGroupType == ATV_GROUP) {
            mListName = name;
            return 0;
        }
        else {
            return mPMCommandExecutor.setChannelGroupName(mGroupType, name);
        }
    }
    
    @Override
    public int swap(int index1, int index2) {
        // Negative indexes return -1, and equal indexes return 0 without reaching an executor.
        if ((index1 < 0) || (index2 < 0)) {
            return -1;
        }
        
        if (index1 == index2) {
            return 0;
        }
        
        if (mGroupType == ATV_GROUP) {
            // Positions are mapped to node ids in the current analog list and the swap is done by
            // id; either index at or past the list size gives -1.
            List<AtvChannelNode> list = getAtvChannelNodeList();
            if ((list == null) || (index1 >= list.size()) || (index2 >= list.size())) {
                return -1;
            }
            
            return mATVCommandExecutor.atvSwap(list.get(index1).iId, list.get(index2).iId);
        }
        else {
            return mPMCommandExecutor.swapChannel(mGroupType, index1, index2);
        }
    }
    
    @Override
    public int getPosByChannelID(int channelID) {
        Log.v(TAG, "getPosByChannelID() id = " + channelID);
        if (mGroupType == ATV_GROUP) {
            List<AtvChannelNode> list = getAtvChannelNodeList();
            
            if (list == null) {
                return -1;
            }
            
            // Linear scan returning the first position whose iId matches; when none matches,
            // control falls through to -1 below.
            for (int i = 0; i < list.size(); i++) {
                AtvChannelNode node = list.get(i);
                if (node.iId == channelID) {
                    return i;
                }
            }
        }
        else {
            return mPMCommandExecutor.getPosByID(mGroupType, channelID);
        }
        return -1;
    }
    
    @Override
    public int getPosByChannelLcn(int lcn) {

        Log.v(TAG, "getPosByChannelLcn() lcn = " + lcn);
        if (mGroupType == ATV_GROUP) {
            // For analog lists the LCN is looked up as a node id, so getPosByChannelLcn(n) gives
            // the same result as getPosByChannelID(n).
            return getPosByChannelID(lcn);
        }
        else {
            return mPMCommandExecutor.getPosByLcn(mGroupType, lcn);
        }
    }
    
    @Override
    public int getGroupType() {
        
        return mGroupType;
    }
    
    @Override
    public int setChannelNameLang(String language) {
        if (mGroupType == ATV_GROUP) {
            return -2;
        }
        
        // The language call carries no group type, unlike the other PM executor calls here.
        return mPMCommandExecutor.setChannelNameLang(language);
    }
}
