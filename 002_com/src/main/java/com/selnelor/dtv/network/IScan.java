/*
 * Scan control contract: start a scan with a ScanType, pause it, resume it, stop it with or
 * without saving, save or recover the results, and query the Tuner and the ScanStatus.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.hardware.Tuner;

public interface IScan {

    public int startScan(ScanType scanType);

    public int pauseScan();

    public int resumeScan();

    public int stopScan(boolean isSave);

    public int saveScanResult();

    public int recoveryScanResult();

    public Tuner getTuner();

    public ScanStatus getScanStatues();
}
