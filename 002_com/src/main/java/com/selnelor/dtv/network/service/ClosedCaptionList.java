package com.selnelor.dtv.network.service;

import java.util.List;

/**
 * Abstract of Closed caption list interface.
 *
 */
public abstract class ClosedCaptionList {

    /**
     * get list name.
     *
     * @return list name
     */
    public abstract String getListName();

    /**
     * get caption list.
     *
     * @return list of caption components
     *
     */
    public abstract List<ClosedCaptionComponent> getCCList();

    /**
     * get caption type.
     *
     * @return type of this caption list
     *
     */
    public abstract EnClosedCaptionType getListType();

    /**
     * set current position of the caption's index.
     *
     * @param position the position of the caption's index
     *
     */
    public abstract void setCurrentPosition(int position);

    /**
     * get current caption's index.
     *
     * @return position the position of the caption's index
     *
     */
    public abstract int getCurrentPosition();
}
