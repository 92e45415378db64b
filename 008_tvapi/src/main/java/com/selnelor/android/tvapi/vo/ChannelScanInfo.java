package com.selnelor.android.tvapi.vo;

/**
 * Channel scan information includes scanning process and the program count.
 */
public class ChannelScanInfo {

    private int currFreq;
    private int enBand;
    private int programCount;
    private int percent;
    private int progId;

    /**
     * get current frequency
     *
     * @return
     */
    public int getCurrFreq() {
        return currFreq;
    }

    /**
     * set current frequency
     *
     * @param currFreq
     */
    public void setCurrFreq(int currFreq) {
        this.currFreq = currFreq;
    }

    public int getEnBand() {
        return enBand;
    }

    public void setEnBand(int enBand) {
        this.enBand = enBand;
    }

    /**
     * get program count of scan channel
     *
     * @return
     */
    public int getProgramCount() {
        return programCount;
    }

    /**
     * set program count of scan channel
     *
     * @param programCount
     */
    public void setProgramCount(int programCount) {
        this.programCount = programCount;
    }

    /**
     * get percent of scan channel
     *
     * @return
     */
    public int getPercent() {
        return percent;
    }

    /**
     * set percent of scan channel
     *
     * @param percent
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * get progData id.
     *
     * @return
     */
    public int getProgId() {
        return progId;
    }

    /**
     * set progData id.
     *
     * @param id
     */
    public void setProgId(int id) {
        this.progId = id;
    }

    @Override
    public String toString() {
        return "ChannelScanInfo [currFreq=" + currFreq + ", enBand=" + enBand
                + ", programCount=" + programCount + ", percent=" + percent
                + "]";
    }

}
