package com.bellatra.tv.tvmanager.common;

public class Tools {
    /**
     * Puts double quotes around a Wi-Fi name or key, the form WifiConfiguration stores them in.
     */
    public static String convertToQuotedString(String string) {
        return "\"" + string + "\"";
    }
}
