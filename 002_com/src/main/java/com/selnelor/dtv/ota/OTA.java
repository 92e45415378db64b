/*
 * Abstract control for starting and stopping an over-the-air update and its file download.
 */
package com.selnelor.dtv.ota;

public abstract class OTA {
	public abstract int startOta(int oui, int hwModel, int hwVersion,
			int swModel, int swVersion);

	public abstract int stopOta();

	public abstract int startDownloadFile(String downloadPath);

	public abstract int stopDownloadFile();
}
