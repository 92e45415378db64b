/*
 * Maps integer service-type codes to constants by a linear search. It also offers fixed TV and
 * radio groupings for filtering channels by kind.
 */
package com.selnelor.dtv.network.service;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Service type of a channel, valued as the service_type of the DVB service descriptor.
 */
public enum EnServiceType {
    RESERVED_FOR_FUTURE(0x00),
    TV(0x01),
    RADIO(0x02),
    TELETEXT(0x03),
    FM_RADIO(0x07),
    ADVANCED_CODEC_RADIO(0x0A);

    /**
     * Both lists are unmodifiable, so add or remove throws UnsupportedOperationException. TELETEXT
     * and RESERVED_FOR_FUTURE belong to neither group.
     */
    private static final Collection<EnServiceType> TV_SERVICE_TYPES =
            Collections.unmodifiableList(Arrays.asList(TV));
    private static final Collection<EnServiceType> RADIO_SERVICE_TYPES =
            Collections.unmodifiableList(Arrays.asList(RADIO, FM_RADIO, ADVANCED_CODEC_RADIO));

    private int mIndex = 0;

    private EnServiceType(int nIndex) {
        mIndex = nIndex;
    }

    public int getValue() {
        return mIndex;
    }

    /**
     * Lookup by value. An unknown value gives RESERVED_FOR_FUTURE.
     */
    public static EnServiceType valueOf(int nIndex) {
        // This scans all six constants. For example, 0x07 returns FM_RADIO, while 0x04 matches
        // none and falls through to RESERVED_FOR_FUTURE, the same result as 0x00.
        for (EnServiceType type : values()) {
            if (type.mIndex == nIndex) {
                return type;
            }
        }
        return RESERVED_FOR_FUTURE;
    }

    public static Collection<EnServiceType> getTVServiceTypes() {
        return TV_SERVICE_TYPES;
    }

    public static Collection<EnServiceType> getRadioServiceTypes() {
        return RADIO_SERVICE_TYPES;
    }
}
