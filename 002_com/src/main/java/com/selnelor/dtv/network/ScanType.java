/*
 * Mutable bundle of scan options that is passed to IScan.startScan. It holds the base scan kind,
 * how results are merged, NIT and SDT flags, a target network id, a frequency step, an ATV
 * direction, three channel filters and an ATSC frequency table. Every field starts with a default:
 * BLIND, REPLACE, all filters ALL, ATSC_AUTO, network id 0xffff, step 0 and flags false. A freshly
 * built object is therefore complete without any setter call. Setters store their argument as
 * given, with no range check and no null check.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.channel.EnScrambleFilter;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.channel.EnTransmissionTypeFilter;

public class ScanType {
    
    /**
     * This enum has no explicit codes, so name() and ordinal() are its only identities:
     * SINGLE_MULTI is ordinal 0 and ATV_FINE is ordinal 7.
     */
    public enum EnBaseScanType {
        SINGLE_MULTI,// single-frequency/multi-transponder
        AUTO_FULL, // auto-scan
        BLIND,
        ZONE,// zone-scan
        STEP, // step-scan
        AUTO_FULL_FIRST,
        ATV_MANUAL,
        ATV_FINE
    }

    public enum EnFrequencyTable {
        ATSC_AUTO,
        ATSC_STD,
        ATSC_HRC,
        ATSC_IRC
    }
    
    /**
     * Unlike the other enums in this package, its codes start at 1: UPDATE is 1, REPLACE is 2 and
     * REINSTALL is 3.
     */
    public enum EnResultMode{
        UPDATE(1),  // update only
        REPLACE(2), // update and replace
        REINSTALL(3); // update and reinstall
        
        private int mIndex = 0;
        private EnResultMode(int nIndex){
            this.mIndex = nIndex;
        }
        public int getValue(){
           return mIndex;
        }
        
        /**
         * Indexes by declaration position, not by getValue. So valueOf(0) is UPDATE and valueOf(1)
         * is REPLACE, whose getValue is 2. An argument of 3 or more, or a negative one, throws
         * IndexOutOfBoundsException.
         */
        public static EnResultMode valueOf(int _ordinal) {
           
            if(_ordinal>=0&&_ordinal<EnResultMode.values().length){
                return EnResultMode.values()[_ordinal];
            }
            throw new IndexOutOfBoundsException("EnScanMode Invalid ordinal="+_ordinal);
        }
        @Override
        public String toString(){
            String strMode = "Invalid Mode";
            switch (mIndex) {
            case 1:
                strMode = "UPDATE";
                break;
            case 2:
                strMode = "REPLACE";
                break;
                
            case 3:
                strMode = "RE-INSTALL";
                break;
            default:
                break;
            }
            return strMode;
        }
    }
    private boolean mNitTag = false;
    private boolean mSdtTag = false;

    private boolean mAtvForward = false;

    private int mFrequencyStep = 0;

    /**
     * Stays 0xffff until setNetworkId is called.
     */
    private int mNetworkId = 0xffff;
    
    private EnBaseScanType mScanType = EnBaseScanType.BLIND;// default
    private EnScrambleFilter mCAType = EnScrambleFilter.ALL;
    private EnTVRadioFilter mGroupType = EnTVRadioFilter.ALL;

    private EnTransmissionTypeFilter mTransmissionType = EnTransmissionTypeFilter.ALL;
    private EnFrequencyTable mFreqTable = EnFrequencyTable.ATSC_AUTO;// only for
                                                                      // atsc
                                                                      // network
    private EnResultMode mResultMode = EnResultMode.REPLACE;

    public EnResultMode getResultMode() {
        return mResultMode;
    }

    public void setResultMode(EnResultMode scanMode) {
        this.mResultMode = scanMode;
    }

    public void setBaseType(EnBaseScanType nType) {
        this.mScanType = nType;
    }

    public EnBaseScanType getBaseType() {
        return mScanType;
    }

    public void setNetworkId(int nNetworkId) {
        mNetworkId = nNetworkId;
    }

    public int getNetworkId() {
        return mNetworkId;

    }

    public void enableNit(boolean bValue) {
        mNitTag = bValue;
    }

    public boolean isEnableNit() {
        return mNitTag;
    }

    public void enableSdt(boolean bValue) {
        mSdtTag = bValue;
    }

    public boolean isEnableSdt() {
        return mSdtTag;
    }

    public void setFrequencyStep(int nFrequencyStep) {
        mFrequencyStep = nFrequencyStep;
    }

    public int getFrequencyStep() {
        return mFrequencyStep;
    }

    /**
     * The parameter has the same name as the field, so this. is what writes the field. Without it,
     * the assignment would only change the parameter.
     */
    public void setAtvScanDirection(boolean mAtvForward) {
        this.mAtvForward = mAtvForward;
    }

    public boolean isAtvScanForward() {
        return mAtvForward;
    }

    public void setFTAFilter(EnScrambleFilter CAType) {
        this.mCAType = CAType;
    }

    public EnScrambleFilter getFTAFilter() {
        return mCAType;
    }

    public void setTVRadioFilter(EnTVRadioFilter groupType) {
        this.mGroupType = groupType;
    }

    public EnTVRadioFilter getTVRadioFilter() {
        return mGroupType;
    }

    public void setTransmissionTypeFilter(EnTransmissionTypeFilter transFilter) {
        this.mTransmissionType = transFilter;
    }

    public EnTransmissionTypeFilter getTransmissionTypeFilter() {
        return mTransmissionType;
    }

    public void setFrequencyTable(EnFrequencyTable freqTable) {
        this.mFreqTable = freqTable;
    }

    public EnFrequencyTable getFrequencyTable() {
        return mFreqTable;
    }
}
