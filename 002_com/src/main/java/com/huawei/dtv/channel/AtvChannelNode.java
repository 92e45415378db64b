/*
 * A plain mutable record for one analog channel: frequency and offset, name, audio, colour and
 * sound modes, the skip, hide, lock, favourite and fine-tune flags, volume compensation and a sort
 * tag. It has no methods, so callers read and write the public fields directly.
 */
package com.huawei.dtv.channel;

/**
 * <p>模拟节目信息类。</p>
 */
public class AtvChannelNode {
    /**
     * 节目Id
     */
    public int iId;
    /**
     * 频点。
     */
    public long lFreq;
    /**
     * 频率偏差。
     */
    public long lFreqOffset;
    /**
     * 名称。
     */
    public String strName;
    /**
     * 音频格式。
     */
    public int iAudioSys;
    /**
     * 彩色模式。
     */
    public int iColorSys;
    public int iColorSysOriginal;
    /**
     * 伴音模式。
     */
    public int iMtsMode;
    /**
     * 自动细调标志，true表示自动细调打开。
     */
    public boolean bAft;
    /**
     * 是否被跳过。
     */
    public boolean bSkip;
    /**
     * 是否隐藏。
     */
    public boolean bHide;
    /**
     * 是否加锁。
     */
    public boolean bLock;
    /**
     * 是否被收藏。
     */
    public boolean bFavorite;
    /**
     * 音量补偿。
     */
    public int iVolComp;
    /**
     * 节目排序标识。
     */
    public int sortTag;
}
