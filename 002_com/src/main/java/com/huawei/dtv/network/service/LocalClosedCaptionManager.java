/*
 * Exposes closed caption control as a thin layer over one CCCommandExecutor that the constructor
 * creates. Each query or setting call goes straight to the executor, and its result comes back
 * unchanged. The calls cover the available caption lists, the current caption, visibility, analog
 * and digital selectors, and font, edge and background styling. Only showCC with a component adds
 * a check of its own, stopping a null component before it reaches the executor. The manager caches
 * nothing, so each getter reflects what the executor reports at the moment of the call.
 */
package com.huawei.dtv.network.service;

import android.util.Log;

import com.selnelor.dtv.network.service.ClosedCaptionComponent;
import com.selnelor.dtv.network.service.ClosedCaptionList;
import com.selnelor.dtv.network.service.ClosedCaptionManager;
import com.selnelor.dtv.network.service.EnCCAnalogSelector;
import com.selnelor.dtv.network.service.EnCCDigitalSelector;
import com.selnelor.dtv.network.service.EnColor;
import com.selnelor.dtv.network.service.EnFontEdgeEffect;
import com.selnelor.dtv.network.service.EnFontSize;
import com.selnelor.dtv.network.service.EnFontStyle;
import com.selnelor.dtv.network.service.EnOpacity;
import com.huawei.dtv.commandexecutor.CCCommandExecutor;

import java.util.List;

public class LocalClosedCaptionManager extends ClosedCaptionManager {
    private final static String TAG = "LocalCCManager";
    /**
     * Each manager builds its own executor in the constructor and uses it for every method, so the
     * field is non-null from construction on.
     */
    private CCCommandExecutor mCCCommandExecutor = null;

    public LocalClosedCaptionManager() {
        Log.v(TAG, "LocalClosedCaptionManager()");
        mCCCommandExecutor = new CCCommandExecutor();
    }

    @Override
    public List<ClosedCaptionList> getUsedCCLists() {
        // The executor's list object is handed back directly, with no copying or filtering.
        List<ClosedCaptionList> ccGroup = mCCCommandExecutor.ccGetList();

        return ccGroup;
    }

    @Override
    public ClosedCaptionComponent getCurrentCC() {
        return mCCCommandExecutor.ccGetCurrentCC();
    }

    @Override
    public int showCC(boolean bVisible, ClosedCaptionComponent ccComponent) {
        // A null component never reaches the executor: the call logs and returns -1 instead of the
        // executor's result.
        if (null != ccComponent) {
            return mCCCommandExecutor.ccShow(bVisible, ccComponent);
        } else {
            Log.v(TAG, "showCC: cc component is null");
            return -1;
        }
    }

    @Override
    public boolean isCCVisible() {
        return mCCCommandExecutor.ccIsVisible();
    }

    @Override
    public int showCC(boolean bVisible) {
        // Toggles visibility without naming a component, so the choice of track is left to the
        // executor.
        return mCCCommandExecutor.ccShow(bVisible);
    }

    @Override
    public boolean isCCShow() {
        // Answers with the same executor call as isCCVisible.
        return mCCCommandExecutor.ccIsVisible();
    }

    /**
     * Each setter returns the executor's int result unchanged; the manager adds no check on the
     * enum argument, so a null passes straight through.
     */
    @Override
    public int setAnalogSelector(EnCCAnalogSelector enAnalogCC) {
        return mCCCommandExecutor.ccSetAnalogSelector(enAnalogCC);
    }

    @Override
    public EnCCAnalogSelector getAnalogSelector() {
        return mCCCommandExecutor.ccGetAnalogSelector();
    }

    @Override
    public int setDigitalSelector(EnCCDigitalSelector enDigitalCC) {
        return mCCCommandExecutor.ccSetDigitalSelector(enDigitalCC);
    }

    @Override
    public EnCCDigitalSelector getDigitalSelector() {
        return mCCCommandExecutor.ccGetDigitalSelector();
    }

    @Override
    public int setFontSize(EnFontSize enSize) {
        return mCCCommandExecutor.ccSetFontSize(enSize);
    }

    @Override
    public EnFontSize getFontSize() {
        return mCCCommandExecutor.ccGetFontSize();
    }

    @Override
    public int setFontStyle(EnFontStyle enStyle) {
        return mCCCommandExecutor.ccSetFontStyle(enStyle);
    }

    @Override
    public EnFontStyle getFontStyle() {
        return mCCCommandExecutor.ccGetFontStyle();
    }

    @Override
    public int setFontColor(EnColor enColor) {
        return mCCCommandExecutor.ccSetFontColor(enColor);
    }

    @Override
    public EnColor getFontColor() {
        return mCCCommandExecutor.ccGetFontColor();
    }

    @Override
    public int setFontOpacity(EnOpacity enOpacity) {
        return mCCCommandExecutor.ccSetFontOpacity(enOpacity);
    }

    @Override
    public EnOpacity getFontOpacity() {
        return mCCCommandExecutor.ccGetFontOpacity();
    }

    @Override
    public int setBackgroundColor(EnColor enColor) {
        // Background color and opacity map to the executor's Bg-named calls; the values pass
        // through as given.
        return mCCCommandExecutor.ccSetBgColor(enColor);
    }

    @Override
    public EnColor getBackgroundColor() {
        return mCCCommandExecutor.ccGetBgColor();
    }

    @Override
    public int setBackgroundOpacity(EnOpacity enOpacity) {
        return mCCCommandExecutor.ccSetBgOpacity(enOpacity);
    }

    @Override
    public EnOpacity getBackgroundOpacity() {
        return mCCCommandExecutor.ccGetBgOpacity();
    }

    @Override
    public int setFontEdgeEffect(EnFontEdgeEffect enEffect) {
        // Edge effect and edge color are separate settings, each with its own executor call.
        return mCCCommandExecutor.ccSetFontEdgeEffect(enEffect);
    }

    @Override
    public EnFontEdgeEffect getFontEdgeEffect() {
        return mCCCommandExecutor.ccGetFontEdgeEffect();
    }

    @Override
    public int setFontEdgeColor(EnColor enColor) {
        return mCCCommandExecutor.ccSetFontEdgeColor(enColor);
    }

    @Override
    public EnColor getFontEdgeColor() {
        return mCCCommandExecutor.ccGetFontEdgeColor();
    }
}
