/*
 * Describes one subtitle track that is either a DVB subtitle stream or a teletext page, as chosen
 * by the subtitle type. The getters gate on that type: the PID is reported only for SUBTITLE and
 * the magazine and page numbers only for TELETEXT, with -1 otherwise. The setters store values
 * whatever the type is. Language, component type, position and the HD flag are kept and returned
 * as set.
 */
package com.huawei.dtv.network.service;

import com.selnelor.dtv.network.service.EnSubtComponentType;
import com.selnelor.dtv.network.service.EnSubtitleType;
import com.selnelor.dtv.network.service.SubtitleComponent;

public class LocalSubtitleComponent extends SubtitleComponent {
    private String mLanguageCode = null;
    /**
     * -1 marks an unset PID, magazine or page number, and it is also what the gated getters return
     * when the type does not match.
     */
    private int mDVBSubtPid = -1;
    private EnSubtitleType enSubtitleType = EnSubtitleType.SUBTITLE;
    private EnSubtComponentType enSubtComponentType = EnSubtComponentType.NORMAL;

    private int mTTXMagazineNumber = -1;
    private int mTTXPageNumber = -1;
    private int mPosition = 0;

    private boolean bHdSubtitle = false;

    @Override
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setLanguageCode(String mLanguageCode) {
        this.mLanguageCode = mLanguageCode;
    }

    @Override
    public int getPID() {
        // Example: after setPID(256) and setSubtitleType(TELETEXT) this returns -1, yet 256 stays
        // stored and is returned again once the type goes back to SUBTITLE.
        if(enSubtitleType == EnSubtitleType.SUBTITLE){
            return mDVBSubtPid;
        }

        return -1;
    }

    public void setPID(int mDVBSubtPid) {
        this.mDVBSubtPid = mDVBSubtPid;
    }

    @Override
    public EnSubtitleType getSubtitleType() {
        return enSubtitleType;
    }

    public void setSubtitleType(EnSubtitleType enSubtitleType) {
        this.enSubtitleType = enSubtitleType;
    }

    @Override
    public EnSubtComponentType getSubtComponentType() {
        return enSubtComponentType;
    }

    public EnSubtComponentType setSubtComponentType(EnSubtComponentType enSubtComponentType) {
        this.enSubtComponentType = enSubtComponentType;
        // Returns the value just stored, so the call can be used inline.
        return enSubtComponentType;
    }

    @Override
    public int getMagazingNum() {
        // The order of setting does not matter: numbers stored before the type changes show up
        // once the type is TELETEXT.
        if(enSubtitleType == EnSubtitleType.TELETEXT){
            return mTTXMagazineNumber;
        }
        return -1;

    }

    public void setMagazingNum(int mTTXMagazineNumber) {
        this.mTTXMagazineNumber = mTTXMagazineNumber;
    }

    @Override
    public int getPageNum() {
        if(enSubtitleType == EnSubtitleType.TELETEXT){
            return mTTXPageNumber;
        }
        return -1;

    }

    public void setPageNum(int mTTXPageNumber) {
        this.mTTXPageNumber = mTTXPageNumber;
    }

    @Override
    public int getPos() {
        return mPosition;
    }

    public void setPos(int nPos) {
        this.mPosition = nPos;
    }

    public void setHdSubtitleFlag(boolean HdSubtitle) {
        this.bHdSubtitle = HdSubtitle;
    }

    @Override
    public boolean isHdSubtitle() {
        return bHdSubtitle;
    }

    @Override
    public String toString() {
        // Built from the gated getters, so fields of the inactive kind print as -1, e.g. a
        // teletext entry shows "mDVBSubtPid =-1" even when a PID was set; position and the HD flag
        // are not included.
        String strInfo = ", mDVBSubtPid =" + getPID();
        strInfo += ", mTTXMagazineNumber =" + getMagazingNum();
        strInfo += ", mTTXPageNumber =" + getPageNum();
        strInfo += ", mLanguageCode = " + getLanguageCode();
        strInfo += ", enSubtitleType = " + getSubtitleType();
        strInfo += ", enSubtComponentType = " + getSubtComponentType();
        return strInfo;
    }
}
