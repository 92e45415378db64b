package com.huawei.dtv.epg;

import com.selnelor.dtv.epg.IExtendedDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Extended description of an EPG event.
 */
public class LocalExtendedDescription implements IExtendedDescription {
    private HashMap<String, String> mMap = new HashMap<String, String>();
    private String mDetailDescription = "";

    /**
     * Get Detailed Descrption.
     */
    @Override
    public String getDetailDescription() {
        return mDetailDescription;
    }

    /**
     * Set Detailed Description.
     */
    public void setDetailDescription(String detailDescription) {
        mDetailDescription = detailDescription;
    }

    /**
     * Get the event contents(word and corresponding  Entry).
     */
    @Override
    public Map<String, String> getItemsContent() {
        // This returns the stored map itself, not a copy, so edits by the caller change this
        // description.
        return mMap;
    }

    /**
     * Set the Map.
     */
    public void setItemsContent(HashMap<String, String> map) {
        // The given map is kept as it is. A null map would later come back from getItemsContent.
        mMap = map;
    }
}
