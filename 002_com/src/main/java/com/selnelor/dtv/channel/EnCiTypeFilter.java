package com.selnelor.dtv.channel;

/**
 * CI type filter, sent as its ordinal; ALL (0) means no filter.
 */
public enum EnCiTypeFilter {
    ALL, NORMAL, CI, CIPLUS
}
