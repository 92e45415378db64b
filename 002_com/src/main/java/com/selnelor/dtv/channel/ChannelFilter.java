/*
 * Mutable holder of channel selection criteria that ChannelManager.getChannelList and
 * ChannelList.setFilter take; each field has a default and a getter/setter pair, and only
 * setGroupType and setSIElement do anything special with null.
 */
package com.selnelor.dtv.channel;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.si.SIElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道筛选类
 */
public class ChannelFilter
{

    /** SI筛选 */
    private SIElement siElement = new SIElement()
    {
        // The default SI element is an anonymous subclass reporting EnNetworkType.NONE; since
        // setSIElement ignores null, siElement is never null and toString can always call
        // getNetworkType on it.
        @Override
        public EnNetworkType getNetworkType()
        {
            return EnNetworkType.NONE;
        }
    };

    /** DVB Tv/Radio筛选 */
    private EnTVRadioFilter tvRadio = EnTVRadioFilter.ALL;

    /** 收藏类型筛选 */
    private List<EnFavTag> favGroupTypes = new ArrayList<EnFavTag>();

    /** 编辑标签筛选 */
    private List<EnTagType> editTags = new ArrayList<EnTagType>();
    private boolean mbServiceNameFilter = true; // 决定是否需要服务名称检索，请勿改为默认false，否则所输入的检索条件无效
    /** 加扰模式筛选 */
    private EnScrambleFilter scrambleType = EnScrambleFilter.ALL;
    /**
     * Set through setFirstLetters, which stores whatever it gets, null included.
     */
    private String letters = "";
    private EnCiTypeFilter ciType = EnCiTypeFilter.ALL;
    /**
     * Int key kept beside ciType, defaulting to 0; neither it nor ciType appears in toString.
     */
    private int ciOpRowId = 0;

    public EnScrambleFilter getCASType()
    {
        return scrambleType;
    }

    /**
     * Returns the filter's own list, so adding tags to the result changes this filter.
     */
    public List<EnFavTag> getFavType()
    {
        return favGroupTypes;
    }



    public String getFirstLetters()
    {
        return letters;
    }

    public EnTVRadioFilter getGroupType()
    {
        return tvRadio;
    }

    public SIElement getSIElement()
    {
        return siElement;
    }
    public List<EnTagType> getTagType()
    {
        return editTags;
    }

    public void setCASType(EnScrambleFilter cType)
    {
        scrambleType = cType;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and keeps null as well; setTagType
     * behaves the same way.
     */
    public void setFavType(final List<EnFavTag> favTypes)
    {
        favGroupTypes = favTypes;
    }

    /**
     * 设置首字母筛选条件
     *
     * @param newLetter
     */
    public void setFirstLetters(String newLetter)
    {
        letters = newLetter;
    }

    public void setServiceNameFilter(boolean bServiceNameFilter)
    {
        mbServiceNameFilter = bServiceNameFilter;
    }

    public boolean getServiceNameFilter()
    {
        return mbServiceNameFilter;
    }

    /**
     * A null group type resets the filter to EnTVRadioFilter.ALL, the same value the field starts
     * with.
     */
    public void setGroupType(final EnTVRadioFilter gType)
    {
        if (gType == null)
        {
            tvRadio = EnTVRadioFilter.ALL;
        }
        else
        {
            tvRadio = gType;
        }
    }

    /**
     * A null argument is ignored, leaving the previous element (at first the NONE default) in
     * place.
     */
    public void setSIElement(SIElement siElement)
    {
        if (siElement != null)
        {
            this.siElement = siElement;
        }
    }

    public void setTagType(final List<EnTagType> tagType)
    {
        editTags = tagType;
    }
    /**
     * Summarises network type, TV/radio, favourite tags, scramble type, edit tags and letters; the
     * service-name flag, ciType and ciOpRowId are left out.
     */
    @Override
    public String toString()
    {
        final String str = "NetworkType:"
                + siElement.getNetworkType().toString() + " tvRadio:"
                + tvRadio.toString() + " favGroupTypes:"
                + favGroupTypes.toString() + " scrambleType:"
                + scrambleType.toString() + " editTags:"
                + editTags.toString() + " letters:" + letters;
        return str;
    }
    public void setCiType(EnCiTypeFilter ciType) {
        this.ciType = ciType;
    }
    public EnCiTypeFilter getCiType() {
        return ciType;
    }
    public int getCiOpRowId() {
        return ciOpRowId;
    }
    public void setCiOpRowId(int ciOpRowId) {
        this.ciOpRowId = ciOpRowId;
    }
}
