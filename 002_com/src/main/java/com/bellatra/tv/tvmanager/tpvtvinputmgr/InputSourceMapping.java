package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import com.selnelor.util.Constant;
import com.selnelor.util.Constant.EnumInputSource;
import com.bellatra.tv.tvmanager.TVGeneralDefs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-way lookup between the platform EnumInputSource values and the integer source ids used
 * across this package. The two maps are kept as exact inverses. Add every pair to both, or a round
 * trip through mapTpvSource and mapMStarSource loses the source.
 */
public class InputSourceMapping {
    
    
    /**
     * Both maps are filled once during class initialization and wrapped read-only, so they never
     * change afterwards.
     */
    private static final Map<EnumInputSource, Integer> mstar2tpv_map;
    private static final Map<Integer, EnumInputSource> tpv2mstar_map;

    static {
        Map<EnumInputSource, Integer> mstarToTpvMap = new HashMap<EnumInputSource, Integer>();
        
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_VGA,      6);
        
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_DTV,         2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_DTV2,        1);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_ATV,        0);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS,     3);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS2,    4);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS3,    5);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_CVBS4,    24);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO,       31);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO2,    32);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO3,    33);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SVIDEO4,    34);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR,       7);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR2,      8);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_YPBPR3,      43);   
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SCART,       15);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_SCART2,     16);    
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI,          9);
        // HDMI2 and HDMI3 take their ids from TVGeneralDefs constants. Those values must not equal
        // any literal id here, or the reverse map's later put silently replaces the earlier entry.
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI2,         TVGeneralDefs.TpvInputSource_HDMI_2);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI3,         TVGeneralDefs.TpvInputSource_HDMI_3);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_HDMI4,         12);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_STORAGE,       13);
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_STORAGE2,      14);  
        mstarToTpvMap.put(EnumInputSource.E_INPUT_SOURCE_KTV,                103);  

        mstar2tpv_map = Collections.unmodifiableMap(mstarToTpvMap);
    }

    static {
        // Must mirror the map above. A duplicate key here keeps only the last put.
        Map<Integer, EnumInputSource> tpvToMstarMap = new HashMap<Integer, EnumInputSource>();
        
        tpvToMstarMap.put(6, EnumInputSource.E_INPUT_SOURCE_VGA);
        
        tpvToMstarMap.put(2,          EnumInputSource.E_INPUT_SOURCE_DTV);
        tpvToMstarMap.put(1,   EnumInputSource.E_INPUT_SOURCE_DTV2);        
        tpvToMstarMap.put(0,          EnumInputSource.E_INPUT_SOURCE_ATV);
        tpvToMstarMap.put(3,      EnumInputSource.E_INPUT_SOURCE_CVBS);
        tpvToMstarMap.put(4,      EnumInputSource.E_INPUT_SOURCE_CVBS2);
        tpvToMstarMap.put(5,      EnumInputSource.E_INPUT_SOURCE_CVBS3);
        tpvToMstarMap.put(24,      EnumInputSource.E_INPUT_SOURCE_CVBS4);

        tpvToMstarMap.put(31,        EnumInputSource.E_INPUT_SOURCE_SVIDEO);
        tpvToMstarMap.put(32,      EnumInputSource.E_INPUT_SOURCE_SVIDEO2);
        tpvToMstarMap.put(33,      EnumInputSource.E_INPUT_SOURCE_SVIDEO3);    
        tpvToMstarMap.put(34,      EnumInputSource.E_INPUT_SOURCE_SVIDEO4);            
        tpvToMstarMap.put(7,         EnumInputSource.E_INPUT_SOURCE_YPBPR);
        tpvToMstarMap.put(8,        EnumInputSource.E_INPUT_SOURCE_YPBPR2);
        tpvToMstarMap.put(43,        EnumInputSource.E_INPUT_SOURCE_YPBPR3);         

        tpvToMstarMap.put(15,         EnumInputSource.E_INPUT_SOURCE_SCART); 
        tpvToMstarMap.put(16,         EnumInputSource.E_INPUT_SOURCE_SCART2);
        tpvToMstarMap.put(9,         EnumInputSource.E_INPUT_SOURCE_HDMI);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_2,         EnumInputSource.E_INPUT_SOURCE_HDMI2);
        tpvToMstarMap.put(TVGeneralDefs.TpvInputSource_HDMI_3,         EnumInputSource.E_INPUT_SOURCE_HDMI3);
        tpvToMstarMap.put(12,         EnumInputSource.E_INPUT_SOURCE_HDMI4);
        tpvToMstarMap.put(13,            EnumInputSource.E_INPUT_SOURCE_STORAGE); 
        tpvToMstarMap.put(14,        EnumInputSource.E_INPUT_SOURCE_STORAGE2);
        tpvToMstarMap.put(103,            EnumInputSource.E_INPUT_SOURCE_KTV);
        tpv2mstar_map = Collections.unmodifiableMap(tpvToMstarMap);
    }
    
    
    /**
     * Unknown ids give E_INPUT_SOURCE_NONE, never null, so callers can call name() on the result
     * directly.
     */
    public static Constant.EnumInputSource mapMStarSource(int input) {
        Constant.EnumInputSource ret = Constant.EnumInputSource.E_INPUT_SOURCE_NONE;

        if ( tpv2mstar_map.containsKey(input)) {
            return tpv2mstar_map.get(input);
        }

        return ret;
    }    
    
    
        
    /**
     * Unknown sources, including null, give -1. Valid ids start at 0, so -1 never collides with a
     * real source.
     */
    public static int mapTpvSource(Constant.EnumInputSource source) {
        int ret = -1;

        if ( mstar2tpv_map.containsKey(source)) {
            return mstar2tpv_map.get(source);
        }

        return ret;
    }

    
}
