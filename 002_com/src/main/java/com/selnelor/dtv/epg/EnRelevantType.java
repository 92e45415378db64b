package com.selnelor.dtv.epg;

/**
 * How events relate to a given one: by its programme CRID or its series CRID. Sent as the
 * ordinal.
 */
public enum EnRelevantType {
    PROGRAMME, SERIES
}
