package com.bellatra.tv.tvmanager;

/**
 * Plain holder for the progress of a channel scan and the services found so far.
 */
public class TVScanProgress {
    public int iProgress;
    public int scanStage;
    public int iAnalogNum;
    public int iDTVTVNum;
    public int iDTVDataNum;
    public int iDTVRadioNum;
}
