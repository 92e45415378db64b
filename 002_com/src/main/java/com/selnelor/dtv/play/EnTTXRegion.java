/*
 * Enumerates teletext regions with explicit codes from 0 to 5 and converts between a constant and
 * its int code.
 */
package com.selnelor.dtv.play;

public enum EnTTXRegion {
	TTX_REGION_WEST_EUROPE(0), TTX_REGION_EAST_EUROPE(1), TTX_REGION_RUSSIAN(
			2), TTX_REGION_ARABIC(3), TTX_REGION_FARSI(4), TTX_REGION_BUTT(5);
	private int mIndex = 0;

	EnTTXRegion(int nIndex) {
		this.mIndex = nIndex;
	}

	public int getValue() {
		return mIndex;
	}

	// Unknown values map to TTX_REGION_BUTT.
	public static EnTTXRegion valueOf(int ordinal) {
		// Tests run in code order; for example, valueOf(3) returns TTX_REGION_ARABIC on the fourth
		// check, while 5, -1 or 6 fall through to TTX_REGION_BUTT.
		if (ordinal == TTX_REGION_WEST_EUROPE.getValue()) {
			return TTX_REGION_WEST_EUROPE;
		}
		if (ordinal == TTX_REGION_EAST_EUROPE.getValue()) {
			return TTX_REGION_EAST_EUROPE;
		}
		if (ordinal == TTX_REGION_RUSSIAN.getValue()) {
			return TTX_REGION_RUSSIAN;
		}
		if (ordinal == TTX_REGION_ARABIC.getValue()) {
			return TTX_REGION_ARABIC;
		}
		if (ordinal == TTX_REGION_FARSI.getValue()) {
			return TTX_REGION_FARSI;
		}
		return TTX_REGION_BUTT;
	}
}
