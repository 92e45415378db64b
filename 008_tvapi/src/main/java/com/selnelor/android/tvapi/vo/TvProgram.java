/*
 * Describes one analog program by id, frequency, frequency offset, name, sort index and a
 * TvChannelAttr holding its other attributes. The attribute object is stored by reference, so
 * changes made through the object returned by getStChannelAttr show up in this program too.
 * iSortIndex can be set but has no getter.
 */
package com.selnelor.android.tvapi.vo;

/**
 * an analog TV program: id, frequency, attributes, name and sort index
 */
public class TvProgram {
    private int iId;
    private long lFreq;
    private long lFreqOffset;
    /**
     * Null after the empty constructor; toString then prints "null" for it instead of failing.
     */
    private TvChannelAttr StChannelAttr;
    private String strName;
    private int iSortIndex;

    public TvProgram() {
    }

    public TvProgram(int iId, long lFreq, long lFreqOffset, TvChannelAttr StChannelAttr,
            String strName, int iSortIndex) {
        this.iId = iId;
        this.lFreq = lFreq;
        this.lFreqOffset = lFreqOffset;
        this.StChannelAttr = StChannelAttr;
        this.strName = strName;
        this.iSortIndex = iSortIndex;
    }

    public int getiId() {
        return iId;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public long getlFreq() {
        return lFreq;
    }

    public void setlFreq(long lFreq) {
        this.lFreq = lFreq;
    }

    public long getlFreqOffset() {
        return lFreqOffset;
    }

    public void setlFreqOffset(long lFreqOffset) {
        this.lFreqOffset = lFreqOffset;
    }

    public TvChannelAttr getStChannelAttr() {
        return StChannelAttr;
    }

    public void setStChannelAttr(TvChannelAttr StChannelAttr) {
        this.StChannelAttr = StChannelAttr;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setiSortIndex(int iSortIndex) {
        this.iSortIndex = iSortIndex;
    }

    @Override
    public String toString() {
        return "TvProgram [iId=" + iId + ", lFreq=" + lFreq + ", lFreqOffset=" + lFreqOffset
                + ", strName=" + strName + ", iSortIndex=" + iSortIndex + ", " + StChannelAttr + "]";
    }
}
