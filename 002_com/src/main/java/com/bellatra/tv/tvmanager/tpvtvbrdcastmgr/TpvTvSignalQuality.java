/*
 * Plain holder of three public signal quality values, with no behaviour of its own.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

public class TpvTvSignalQuality {
    public int percentage;
    public int bitErrorLevel;
    public int bitErrorCount;
}
