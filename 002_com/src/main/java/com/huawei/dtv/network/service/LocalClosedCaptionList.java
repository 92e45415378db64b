/*
 * Groups closed caption components under one list type, and that type's enum name also serves as
 * the list name. The caller supplies the component list with setCCList and keeps a position index
 * through the position setter and getter. Most calls write a verbose log line.
 */
package com.huawei.dtv.network.service;

import android.util.Log;

import com.selnelor.dtv.network.service.ClosedCaptionComponent;
import com.selnelor.dtv.network.service.ClosedCaptionList;
import com.selnelor.dtv.network.service.EnClosedCaptionType;

import java.util.List;

public class LocalClosedCaptionList extends ClosedCaptionList {
    private final static String TAG = "CCList";
    private EnClosedCaptionType mListType;
    /**
     * Null until setCCList runs, so getCCList returns null for a list that was never filled; the
     * list passed in is kept as the same reference, not copied.
     */
    private List<ClosedCaptionComponent> mCCList = null;
    private int mPosition = 0;

    /**
     * Without a type argument the list type is CCBUTT until setListType changes it.
     */
    public LocalClosedCaptionList() {
        Log.v(TAG, "--- LocalClosedCaptionList()-----");
        mListType = EnClosedCaptionType.CCBUTT;
    }

    public LocalClosedCaptionList(EnClosedCaptionType enCCType) {
        Log.v(TAG, "--- LocalClosedCaptionList()---------");
        mListType = enCCType;
    }

    @Override
    public String getListName() {
        // mListType must be non-null here, because toString is called on it twice; a null passed
        // to the constructor or setListType makes this method throw.
        Log.v(TAG, "--- getListName = "+mListType.toString()+"---------");
        return mListType.toString();
    }

    public void setCCList(List<ClosedCaptionComponent> CCList) {
        Log.v(TAG, "--- setCCList()---------");
        this.mCCList = CCList;
    }

    @Override
    public List<ClosedCaptionComponent> getCCList() {
        return mCCList;
    }

    public void setListType(EnClosedCaptionType enCCType) {
        Log.v(TAG, "--- setGroupType()---------");
        this.mListType = enCCType;
    }

    @Override
    public EnClosedCaptionType getListType() {
        Log.v(TAG, "--- getGroupType()---------");
        return mListType;
    }

    @Override
    public void setCurrentPosition(int nPose) {
        this.mPosition = nPose;
    }

    @Override
    public int getCurrentPosition() {
        return mPosition;
    }
}
