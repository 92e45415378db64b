package com.selnelor.dtv.network.service;

import java.util.List;

/**
 * Abstract of closed caption management interface.
 *
 */
public abstract class ClosedCaptionManager {

    /**
     * get caption lists.
     *
     * @return list of caption list
     */
    public abstract List<ClosedCaptionList> getUsedCCLists();

    /**
     * Get closed caption current component.
     *
     * @return current caption component
     *
     */
    public abstract ClosedCaptionComponent getCurrentCC();

    /**
     * closed caption is visible.
     *
     * @return true visible, false otherwise
     *
     */
    public abstract boolean isCCVisible();

    /**
     * show closed caption.
     *
     * @param bShow true visible, false otherwise
     * @param captionComponent caption component to show
     * @return 0 success, failed otherwise
     *
     */
    public abstract int showCC(boolean bShow, ClosedCaptionComponent captionComponent);

    /**
     * show closed caption.
     *
     * @param bShow true visible, false otherwise
     * @return 0 success, failed otherwise
     *
     */
    public abstract int showCC(boolean bShow);

    /**
     * closed caption is shown.
     *
     * @return true show, false otherwise
     *
     */
    public abstract boolean isCCShow();

    /**
     * set analog selector.
     *
     * @param enCCAnalogSelector caption selector
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setAnalogSelector(EnCCAnalogSelector enCCAnalogSelector);

    /**
     * get analog selector.
     *
     * @return caption selector
     *
     */
    public abstract EnCCAnalogSelector getAnalogSelector();

    /**
     * set digital selector.
     *
     * @param enCCDigitalSelector digital selector
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setDigitalSelector(EnCCDigitalSelector enCCDigitalSelector);

    /**
     * get digital selector.
     *
     * @return digtial selector
     *
     */
    public abstract EnCCDigitalSelector getDigitalSelector();

    /**
     * set font size.
     *
     * @param enSize font size
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontSize(EnFontSize enSize);

    /**
     * get font size.
     *
     * @return font size
     *
     */
    public abstract EnFontSize getFontSize();

    /**
     * set font style.
     *
     * @param enStyle font style
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontStyle(EnFontStyle enStyle);

    /**
     * get font style
     *
     * @return font style
     *
     */
    public abstract EnFontStyle getFontStyle();

    /**
     * set font color.
     *
     * @param enColor font color
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontColor(EnColor enColor);

    /**
     * get font color.
     *
     * @return font color
     *
     */
    public abstract EnColor getFontColor();

    /**
     * set font opacity.
     *
     * @param opacity font opacity
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontOpacity(EnOpacity opacity);

    /**
     * get font opacity.
     *
     * @return font opacity
     *
     */
    public abstract EnOpacity getFontOpacity();

    /**
     * set background color.
     *
     * @param enColor background color
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setBackgroundColor(EnColor enColor);

    /**
     * get background color.
     *
     * @return background color
     *
     */
    public abstract EnColor getBackgroundColor();

    /**
     * set background opacity.
     *
     * @param opacity background opacity
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setBackgroundOpacity(EnOpacity opacity);

    /**
     * get background opacity.
     *
     * @return background opacity
     *
     */
    public abstract EnOpacity getBackgroundOpacity();

    /**
     * set font edge effect.
     *
     * @param enFontEdgeEffect caption font edge effect
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontEdgeEffect(EnFontEdgeEffect enFontEdgeEffect);

    /**
     * get font edge effect.
     *
     * @return caption font edge effect
     *
     */
    public abstract EnFontEdgeEffect getFontEdgeEffect();

    /**
     * set font edge color.
     *
     * @param enColor font edge color
     * @return 0 success, failed otherwise
     *
     */
    public abstract int setFontEdgeColor(EnColor enColor);

    /**
     * get font edge color.
     *
     * @return font edge color
     *
     */
    public abstract EnColor getFontEdgeColor();
}
