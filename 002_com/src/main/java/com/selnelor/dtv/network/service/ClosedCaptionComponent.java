package com.selnelor.dtv.network.service;

/**
 * Abstract of closed caption component interface.
 *
 */
public abstract class ClosedCaptionComponent {
    /**
    * Get language code which is 3 bytes.
    *
    * @return the language code.
    *
    */
    public abstract String getLanguageCode();

    /**
     * Set closed caption type.
     *
     * @param type type of caption
     *
     */
    public abstract void setDataType(EnClosedCaptionType type);

    /**
     * Get closed caption type.
     *
     * @return type caption's type
     *
     */
    public abstract EnClosedCaptionType getDataType();

    /**
     * Set current position of the caption's index.
     *
     * @param position the position of the caption's index
     *
     */
    public abstract void setCurrentPosition(int position);

    /**
     * Get current caption's index.
     *
     * @return position the position of the caption's index
     *
     */
    public abstract int getCurrentPosition();
}
