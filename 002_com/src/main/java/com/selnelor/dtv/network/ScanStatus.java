/*
 * Progress snapshot of a scan, as returned by IScan.getScanStatues, with counts of scanned
 * multiplexes and of kept and dropped services.
 */
package com.selnelor.dtv.network;

public abstract class ScanStatus {

  public abstract int getProgress();

  public abstract int getAlreadyScanMultiplexesNum();

  public abstract int getHaveServiceMultiplexesNum();

  public abstract int getTotalServiceNum();

  public abstract int getDropServiceNum();

  public abstract int getCurrentFrequencyNewServiceNum();
}
