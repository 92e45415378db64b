package com.bellatra.tv.tvmanager;

/**
 * Parameters of a channel scan; callers set fields directly. demod 1 is digital (DTMB), 0 analog.
 */
public class TVScanParam {
    public int demod;
    public DTMB dtmb;
    public Analog analog;

    public static class DTMB {
        public int iBandWidth;
        public short iChNo;
        public int iFreq;
    }

    public static class Analog {
        public int startFreq;
        public int endFreq;
    }
}
