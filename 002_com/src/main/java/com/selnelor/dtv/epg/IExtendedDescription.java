package com.selnelor.dtv.epg;

import java.util.Map;

/**
 * Extended description of an EPG event: the detail text and its items.
 */
public interface IExtendedDescription {
    String getDetailDescription();

    Map<String, String> getItemsContent();
}
