/*
 * Mutable width and height pair for a recording's video resolution.
 */
package com.selnelor.dtv.pvrfileplay;

public class Resolution {
    public int width;
    public int height;
}
