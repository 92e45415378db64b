package com.selnelor.dtv.ota;

public abstract class OTA {
	/**
	 * Five untyped int arguments; their order must match the implementation exactly.
	 */
	public abstract int startOta(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4, int paramInt5);

	public abstract int stopOta();

	public abstract int startDownloadFile(String paramString);

	public abstract int stopDownloadFile();
}
