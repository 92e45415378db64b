package com.selnelor.dtv.channel;

/**
 * Favourite lists. FAV_ALL comes first; FAV_n is at ordinal n and stands for bit n-1 of the
 * channel's favourite flags.
 */
public enum EnFavTag {
    FAV_ALL, FAV_1, FAV_2, FAV_3, FAV_4, FAV_5, FAV_6, FAV_7, FAV_8,
    FAV_9, FAV_10, FAV_11, FAV_12, FAV_13, FAV_14, FAV_15, FAV_16
}
