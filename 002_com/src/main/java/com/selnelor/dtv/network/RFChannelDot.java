package com.selnelor.dtv.network;

/**
 * An analog (RF) frequency point.
 */
public abstract class RFChannelDot extends Multiplex {
}
