package com.selnelor.dtv.channel;

/**
 * Edit tags of a channel. The ordinal is the bit index in the channel's edit flags (lock bit 0,
 * skip bit 1, delete bit 2).
 */
public enum EnTagType {
    LOCK, HIDE, DEL
}
