package com.selnelor.dtv.channel;

/**
 * Scramble filter, sent as its ordinal; ALL (0) means no filter.
 */
public enum EnScrambleFilter {
    ALL, FTA, SCRAMBLE
}
