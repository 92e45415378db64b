/*
 * Base for playable channels: a Service that also implements the IChannelEdit accessors;
 * MAX_PID_NUM, 8191, is 2^13 − 1, the largest 13-bit transport stream PID.
 */
package com.selnelor.dtv.channel;

import com.selnelor.dtv.network.service.Service;

/**
 * 播放频道抽象类
 */
public abstract class Channel extends Service implements IChannelEdit
{

    /** 最大PID值 */
    public static final int MAX_PID_NUM= 8191;
    /** 最大音量 */
    public static final int MAX_VOLUME_NUM= 100;

    /** 频道名最大长度 */
    public static final int MAX_CHANNEL_NAME_LENGTH = 32;

    public abstract String getNetWorkName();

    public abstract int getChannelNo();


    public abstract int getChannelID();
}
