/*
 * Sorts a Wi-Fi scan result into one of four security classes by searching its capabilities text.
 */
package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import android.net.wifi.ScanResult;

public class ScanResultParser {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    /**
     * Security class of a scanned network from its capabilities string: 0 none, 1 WEP, 2 PSK,
     * 3 EAP.
     */
    public static int getSecurity(ScanResult result) {
        // The order of the checks decides mixed strings. WEP is tested first and PSK before EAP,
        // so a string holding both PSK and EAP gives 2. A string with none of the three gives 0.
        if (result.capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (result.capabilities.contains("PSK")) {
            return SECURITY_PSK;
        } else if (result.capabilities.contains("EAP")) {
            return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }
}
