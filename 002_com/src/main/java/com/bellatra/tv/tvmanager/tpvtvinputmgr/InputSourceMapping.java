/*
 * Translates input sources between the Constant.EnumInputSource values and the integer ids defined
 * in TVGeneralDefs, in both directions. Two static initializers fill one lookup table per
 * direction when the class loads, and each table is then wrapped as unmodifiable. mapMStarSource
 * turns an id into an enum value and mapTpvSource turns an enum value into an id. Each function
 * falls back to a sentinel when no entry matches. The two tables are written out separately, so a
 * source added to one block must also be added to the other, or lookups will work in one direction
 * only.
 */
package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import com.selnelor.util.Constant;
import com.selnelor.util.Constant.EnumInputSource;
import com.bellatra.tv.tvmanager.TVGeneralDefs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods, so callers use the class without creating an
 * instance.
 */
public class InputSourceMapping {
    
    
    /**
     * Enum-to-id table that mapTpvSource reads; it is fixed once the first static block finishes.
     */
    private static final Map<EnumInputSource, Integer> mstar2tpv_map;
    /**
     * Id-to-enum table that mapMStarSource reads; it should hold the inverse pairs of
     * mstar2tpv_map.
     */
    private static final Map<Integer, EnumInputSource> tpv2mstar_map;

    static {
        // Filled in a local map first, so the static field is assigned once, already wrapped
        // against changes.
        Map<EnumInputSource, Integer> mstarToTpvMap = new HashMap<EnumInputSource, Integer>();
        
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_VGA,      TVGeneralDefs.TpvInputSource_PC_1);
        
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_DTV,         TVGeneralDefs.TpvInputSource_DTV_1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_DTV2,        TVGeneralDefs.TpvInputSource_DTV_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_ATV,        TVGeneralDefs.TpvInputSource_ATV);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS,     TVGeneralDefs.TpvInputSource_CVBS_1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS2,    TVGeneralDefs.TpvInputSource_CVBS_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS3,    TVGeneralDefs.TpvInputSource_CVBS_3);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS4,    TVGeneralDefs.TpvInputSource_CVBS_4);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO,       TVGeneralDefs.TpvInputSource_SVIDEO_1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO2,    TVGeneralDefs.TpvInputSource_SVIDEO_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO3,    TVGeneralDefs.TpvInputSource_SVIDEO_3);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO4,    TVGeneralDefs.TpvInputSource_SVIDEO_4);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR,       TVGeneralDefs.TpvInputSource_COMPONENT_1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR2,      TVGeneralDefs.TpvInputSource_COMPONENT_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR3,      TVGeneralDefs.TpvInputSource_COMPONENT_3);   
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SCART,       TVGeneralDefs.TpvInputSource_SCART_1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SCART2,     TVGeneralDefs.TpvInputSource_SCART_2);    
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI,          TVGeneralDefs.TpvInputSource_HDMI_1);
        // HDMI2 and HDMI3 take their ids from TVGeneralDefs constants. Those values must not equal
        // any other id here, or the reverse map's later put silently replaces the earlier entry.
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI2,         TVGeneralDefs.TpvInputSource_HDMI_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI3,         TVGeneralDefs.TpvInputSource_HDMI_3);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI4,         TVGeneralDefs.TpvInputSource_HDMI_4);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_STORAGE,       TVGeneralDefs.TpvInputSource_Storage);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_STORAGE2,      TVGeneralDefs.TpvInputSource_Storage_2);  
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_KTV,                TVGeneralDefs.TpvInputSource_KTV);  

        // Once wrapped, any later put on mstar2tpv_map throws UnsupportedOperationException rather
        // than changing the mapping.
        mstar2tpv_map = Collections.unmodifiableMap(mstarToTpvMap);
    }

    static {
        // Lists the same 27 pairs as the first block with key and value swapped;
        // E_INPUT_SOURCE_NONE is in neither block.
        Map<Integer, EnumInputSource> tpvToMstarMap = new HashMap<Integer, EnumInputSource>();
        
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_PC_1, EnumInputSource.E_INPUT_SOURCE_VGA);
        
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_DTV_1,          EnumInputSource.E_INPUT_SOURCE_DTV);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_DTV_2,   EnumInputSource.E_INPUT_SOURCE_DTV2);        
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_ATV,          EnumInputSource.E_INPUT_SOURCE_ATV);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_CVBS_1,      EnumInputSource.E_INPUT_SOURCE_CVBS);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_CVBS_2,      EnumInputSource.E_INPUT_SOURCE_CVBS2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_CVBS_3,      EnumInputSource.E_INPUT_SOURCE_CVBS3);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_CVBS_4,      EnumInputSource.E_INPUT_SOURCE_CVBS4);

        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SVIDEO_1,        EnumInputSource.E_INPUT_SOURCE_SVIDEO);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SVIDEO_2,      EnumInputSource.E_INPUT_SOURCE_SVIDEO2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SVIDEO_3,      EnumInputSource.E_INPUT_SOURCE_SVIDEO3);    
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SVIDEO_4,      EnumInputSource.E_INPUT_SOURCE_SVIDEO4);            
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_COMPONENT_1,         EnumInputSource.E_INPUT_SOURCE_YPBPR);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_COMPONENT_2,        EnumInputSource.E_INPUT_SOURCE_YPBPR2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_COMPONENT_3,        EnumInputSource.E_INPUT_SOURCE_YPBPR3);         

        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SCART_1,         EnumInputSource.E_INPUT_SOURCE_SCART); 
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_SCART_2,         EnumInputSource.E_INPUT_SOURCE_SCART2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_1,         EnumInputSource.E_INPUT_SOURCE_HDMI);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_2,         EnumInputSource.E_INPUT_SOURCE_HDMI2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_3,         EnumInputSource.E_INPUT_SOURCE_HDMI3);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_4,         EnumInputSource.E_INPUT_SOURCE_HDMI4);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_Storage,            EnumInputSource.E_INPUT_SOURCE_STORAGE); 
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_Storage_2,        EnumInputSource.E_INPUT_SOURCE_STORAGE2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_KTV,            EnumInputSource.E_INPUT_SOURCE_KTV);
        // Like the other table, it is read-only once this static block has run.
        tpv2mstar_map = Collections.unmodifiableMap(tpvToMstarMap);
    }
    
    
    /**
     * Returns the enum value stored for input, or E_INPUT_SOURCE_NONE when input has no entry. For
     * example, TVGeneralDefs.TpvInputSource_KTV gives E_INPUT_SOURCE_KTV, while an unlisted id
     * gives E_INPUT_SOURCE_NONE.
     */
    public static Constant.EnumInputSource mapMStarSource(int input) {
        Constant.EnumInputSource ret = Constant.EnumInputSource.E_INPUT_SOURCE_NONE;

        // The int is autoboxed to Integer, and Integer keys compare by value, so any int equal to
        // a listed id matches its entry.
        if ( tpv2mstar_map.containsKey(input)) {
            return tpv2mstar_map.get(input);
        }

        return ret;
    }    
    
    
        
    /**
     * Returns the id stored for source, or -1 when there is no entry. Since E_INPUT_SOURCE_NONE is
     * not in the table, passing the fallback value of mapMStarSource back in here gives -1. A null
     * source also gives -1, because HashMap allows null lookups and no null key was stored.
     */
    public static int mapTpvSource(Constant.EnumInputSource source) {
        int ret = -1;

        // Testing containsKey first means get is called only for keys that exist, so the Integer
        // it returns is not null when it is unboxed to int.
        if ( mstar2tpv_map.containsKey(source)) {
            return mstar2tpv_map.get(source);
        }

        return ret;
    }

    
}
