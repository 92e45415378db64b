package com.selnelor.dtv.channel;

import java.util.List;

/**
 * 频道列表抽象类，仅方便操作，数据
 */
public abstract class ChannelList
{
    /** 每次获取频道的最大数目，用于分批载入 */
    public static final int GET_CHANNELS_MAX_COUNT_ONCE=100;

    /** 列表名字最大长度 */
    public static final int LIST_NAME_MAX_LENGTH = 32;

    /**
     * The filter decides which channels the list holds. Counts and positions follow from it.
     */
    public abstract void setFilter(ChannelFilter filter);
    public abstract ChannelFilter getFilter();

    public abstract int setListName(String strName);
    public abstract String getListName();

    public abstract int getChannelCount();

    /**
     * Meant to be called in batches of at most GET_CHANNELS_MAX_COUNT_ONCE. For example, 250
     * channels load as start 0, 100 and 200 with counts 100, 100 and 50.
     */
    public abstract List<Channel> getChannels(int start, int count);

    /**
     * The index is a position in this list, the same position space used by move, swap,
     * getPosByChannelID and getPosByChannelLcn.
     */
    public abstract Channel getChannelByIndex(int index);

    /**
     * 将指定位置的频道移动到新的位置<br>
     *
     * @param newPos     频道将要插入的新位置
     * @param orgPos     频道的源位置
     * @return          成功/失败
     */
    public abstract int move(int newPos, int orgPos);

    /**
     * 交换频道原始位置和目标位置的频道<br>
     *
     * @param orgPos        原始位置
     * @param targetPos     目标位置
     * @return              成功/失败
     */
    public abstract int swap(int orgPos, int targetPos);

    /**
     * 根据频道id获取频道位置
     * @param channelId
     */
    public abstract int getPosByChannelID(int channelId);

    /**
     * 根据频道Lcn获取频道位置
     * @param lcn
     */
    public abstract int getPosByChannelLcn(int lcn);

    /**
     * 获取频道组类型
     * @return 频道组
     */
    public abstract int getGroupType();
    /**
     * 设置获取频道名的语言优先顺序<br>
     * 示例：setChannelNameLang("BRA POR ENG ITA")<br>
     *
     * @param text 频道语言列表，例："BRA POR ENG ITA"
     */
    public abstract int setChannelNameLang(String text);
    }
