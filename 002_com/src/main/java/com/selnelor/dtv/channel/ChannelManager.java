/*
 * Abstract manager for the digital channel database: it looks channels up, builds ChannelList
 * views from a ChannelFilter or a group mode, imports, exports, saves and recovers the database,
 * sorts, regroups and deletes channels, and reports LCN conflicts and region data. Most operations
 * return an int result.
 */
package com.selnelor.dtv.channel;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.si.SIElement;

import java.util.ArrayList;
import java.util.List;

public abstract class  ChannelManager
{
    public abstract Channel getChannelByID( int channelID );
    public abstract Channel getChannelByNo( int channelNo );
    /**
     * The ChannelList returned exposes its filter again through getFilter and setFilter.
     */
    public abstract ChannelList getChannelList(ChannelFilter filter);
    public abstract Channel createChannel(Multiplex multi);

    /**
     * 从ini文件导入频道数据库
     * @param type 网络类型
     * @param fileName
     */
    public abstract int importDBFromIniFile(EnNetworkType type, String fileName);
    public abstract int importDBFromFile(String fileName);
    public abstract int exportDBToFile(String fileName);
    public abstract int save();
    public abstract int save(int nEsaveFlag);
    public abstract int recover();
    public abstract int setFavNetworkName(String name);

    /**
     * The criterion is an EnSortType, whose valueOf turns any unrecognised code into LOCK, so a
     * bad stored code still yields a criterion.
     */
    public abstract int sort(EnSortType sortChnlType, boolean order);

    /**
     * 按查看组排序<br>
     */
    public abstract int sortProgramView(int programViewGroup, EnSortType sortChnlType, boolean order);

    public abstract int setChannelServiceTypeMode(EnTVRadioFilter tvType);
    public abstract EnTVRadioFilter getChannelServiceTypeMode();
    /**
     * The int mode here has the same type as getDefaultOpenGroupType's result and
     * getChannelListByGroupType's argument.
     */
    public abstract int setDefaultOpenChannel(Channel channel, int mode);
    public abstract Channel getDefaultOpenChannel();
    public abstract int getDefaultOpenGroupType();
    public abstract ChannelList getChannelListByGroupType(int mode);

    /**
     *重新编组：包括卫视编组、地面编组、收藏编组
     */
    public abstract int rebuildAllGroup();

    /**
     * 部分删除，主要用于重扫时，删除各种频道
     * @param mode: 删除标志 ， Dvb/Atsc/Analog
     */
    public abstract int deleteChannelsByNetworkType(EnNetworkType mode);

    /**
     * Deletes by an SIElement, the same type ChannelFilter uses for its SI criterion.
     */
    public abstract int deleteChannelsBySIElement(SIElement si);


    /**
     * 通过Tag删除频道
     * @param   tag ： channel tag type
     */
    public abstract int delChannelByTag(EnTagType tag);


    /**
     * 删除全部
     */
    public abstract int deleteAll();
    public abstract int deleteChannelByID(int nServiceId);
    public abstract int restoreChannelByID(int nServiceId);


    public abstract int regenerateChannels();

    /**
     * 返回存在重复lcn 的节目组数目<br>
     */
    public  abstract int getConflictLcnGroupNum();

    /**
     * 根据冲突组索引来返回冲突列表<br>
     * @param groupIndex
     */
    public abstract List<Integer> getConflictLcnChannelId( int groupIndex);
    /**
     * 获取频道组
     */
    public abstract List<ChannelList> getUseGroups();
    public abstract List<ChannelList> getUseFavGroups();

    public abstract List<ChannelList> getUseStatalliteGroups();

    /**
     * 卫星lcn列表
     * @param sate_id
     */
    public abstract List<String> getLcnList( int sate_id );

    public abstract int selectLcnList( int sate_id, int lcn_id);

    /**
     * Each ChannelRegion's country code, region depth, prc, src and trc match, in order, the
     * parameters of setRegionInfo below.
     */
    public abstract ArrayList<ChannelRegion> getRegionList();

    public abstract int setRegionInfo(String countryCode, int regionDepth, int prc, int src, int trc);
}
