package com.huawei.dtv.channel;

/**
 * Database tables that are cleared, saved or restored, sent as the ordinal.
 */
public enum EnTableType {
    ALL, TP, SATELLITE, PROGRAME
}
