/*
 * Holds one teletext track's language code, magazine number and page number as plain values,
 * returned exactly as set with no check on type or range.
 */
package com.huawei.dtv.network.service;

import com.selnelor.dtv.network.service.TeletextComponent;

public class LocalTeletextComponent extends TeletextComponent {

    private String mLanguageCode = null;
    /**
     * -1 marks a magazine or page number that has not been set; the getters return the stored
     * value with no type gate.
     */
    private int mMagazineNum = -1;
    private int mPageNum = -1;

    @Override
    public String getLanguageCode() {
        return mLanguageCode;
    }

    public void setLanguageCode(String mLanguageCode) {
        this.mLanguageCode = mLanguageCode;
    }

    @Override
    public int getMagazingNum() {
        return mMagazineNum;
    }

    public void setMagazineNum(int mMagazineNum) {
        this.mMagazineNum = mMagazineNum;
    }

    @Override
    public int getPageNum() {
        return mPageNum;
    }

    public void setPageNum(int mPageNum) {
        this.mPageNum = mPageNum;
    }

    @Override
    public String toString() {
        String strInfo = "";

        // A fresh instance gives " mLanguageCode:null, mMagazineNum:-1, mPagetNum:-1".
        strInfo+= " mLanguageCode:"    +   getLanguageCode();
        strInfo+= ", mMagazineNum:"    +   getMagazingNum();
        strInfo+= ", mPagetNum:" +  getPageNum();
        return strInfo;
    }
}
