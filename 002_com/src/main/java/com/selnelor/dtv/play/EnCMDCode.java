/*
 * Enumerates teletext key commands with explicit int codes from 0 to 29. These are ten digit keys,
 * page, subpage and magazine stepping, four colour keys, and function keys such as index, reveal,
 * hold, mix, update, zoom, subpage, cancel and time. getValue turns a constant into its code and
 * valueOf(int) turns a code back, so callers on both sides of an int interface share one
 * numbering.
 */
package com.selnelor.dtv.play;

public enum EnCMDCode {
	/**
	 * Codes run without gaps from 0, and TTX_KEY_BUTT at 29 ends the range. A new key needs its
	 * own code and its own test in valueOf; otherwise its code falls through to TTX_KEY_BUTT.
	 */
	TTX_KEY_0(0), TTX_KEY_1(1), TTX_KEY_2(2), TTX_KEY_3(3), TTX_KEY_4(4), TTX_KEY_5(
			5), TTX_KEY_6(6), TTX_KEY_7(7), TTX_KEY_8(8), TTX_KEY_9(9), TTX_KEY_PREVIOUS_PAGE(
			10), TTX_KEY_NEXT_PAGE(11), TTX_KEY_PREVIOUS_SUBPAGE(12), TTX_KEY_NEXT_SUBPAGE(
			13), TTX_KEY_PREVIOUS_MAGAZINE(14), TTX_KEY_NEXT_MAGAZINE(15), TTX_KEY_RED(
			16), TTX_KEY_GREEN(17), TTX_KEY_YELLOW(18), TTX_KEY_CYAN(19), TTX_KEY_INDEX(
			20), TTX_KEY_REVEAL(21), TTX_KEY_HOLD(22), TTX_KEY_MIX(23), TTX_KEY_UPDATE(
			24), TTX_KEY_ZOOM(25), TTX_KEY_SUBPAGE(26), TTX_KEY_CANCEL(27), TTX_KEY_TIME(
			28), TTX_KEY_BUTT(29);

	/**
	 * Holds the code passed to the constructor; valueOf matches against this field rather than the
	 * ordinal, so reordering constants leaves the codes unchanged as long as the numbers stay the
	 * same.
	 */
	private int mIndex = 0;

	EnCMDCode(int nIndex) {
		this.mIndex = nIndex;
	}

	public int getValue() {
		return mIndex;
	}

	// Unknown values map to TTX_KEY_BUTT.
	public static EnCMDCode valueOf(int ordinal) {
		// A linear chain of 29 tests in code order; for example, valueOf(19) fails the first 19
		// checks and returns TTX_KEY_CYAN on the twentieth.
		if (ordinal == TTX_KEY_0.getValue()) {
			return TTX_KEY_0;
		}
		if (ordinal == TTX_KEY_1.getValue()) {
			return TTX_KEY_1;
		}
		if (ordinal == TTX_KEY_2.getValue()) {
			return TTX_KEY_2;
		}
		if (ordinal == TTX_KEY_3.getValue()) {
			return TTX_KEY_3;
		}
		if (ordinal == TTX_KEY_4.getValue()) {
			return TTX_KEY_4;
		}
		if (ordinal == TTX_KEY_5.getValue()) {
			return TTX_KEY_5;
		}
		if (ordinal == TTX_KEY_6.getValue()) {
			return TTX_KEY_6;
		}
		if (ordinal == TTX_KEY_7.getValue()) {
			return TTX_KEY_7;
		}
		if (ordinal == TTX_KEY_8.getValue()) {
			return TTX_KEY_8;
		}
		if (ordinal == TTX_KEY_9.getValue()) {
			return TTX_KEY_9;
		}
		if (ordinal == TTX_KEY_PREVIOUS_PAGE.getValue()) {
			return TTX_KEY_PREVIOUS_PAGE;
		}
		if (ordinal == TTX_KEY_NEXT_PAGE.getValue()) {
			return TTX_KEY_NEXT_PAGE;
		}
		if (ordinal == TTX_KEY_PREVIOUS_SUBPAGE.getValue()) {
			return TTX_KEY_PREVIOUS_SUBPAGE;
		}
		if (ordinal == TTX_KEY_NEXT_SUBPAGE.getValue()) {
			return TTX_KEY_NEXT_SUBPAGE;
		}
		if (ordinal == TTX_KEY_PREVIOUS_MAGAZINE.getValue()) {
			return TTX_KEY_PREVIOUS_MAGAZINE;
		}
		if (ordinal == TTX_KEY_NEXT_MAGAZINE.getValue()) {
			return TTX_KEY_NEXT_MAGAZINE;
		}
		if (ordinal == TTX_KEY_RED.getValue()) {
			return TTX_KEY_RED;
		}
		if (ordinal == TTX_KEY_GREEN.getValue()) {
			return TTX_KEY_GREEN;
		}
		if (ordinal == TTX_KEY_YELLOW.getValue()) {
			return TTX_KEY_YELLOW;
		}
		if (ordinal == TTX_KEY_CYAN.getValue()) {
			return TTX_KEY_CYAN;
		}
		if (ordinal == TTX_KEY_INDEX.getValue()) {
			return TTX_KEY_INDEX;
		}
		if (ordinal == TTX_KEY_REVEAL.getValue()) {
			return TTX_KEY_REVEAL;
		}
		if (ordinal == TTX_KEY_HOLD.getValue()) {
			return TTX_KEY_HOLD;
		}
		if (ordinal == TTX_KEY_MIX.getValue()) {
			return TTX_KEY_MIX;
		}
		if (ordinal == TTX_KEY_UPDATE.getValue()) {
			return TTX_KEY_UPDATE;
		}
		if (ordinal == TTX_KEY_ZOOM.getValue()) {
			return TTX_KEY_ZOOM;
		}
		if (ordinal == TTX_KEY_SUBPAGE.getValue()) {
			return TTX_KEY_SUBPAGE;
		}
		if (ordinal == TTX_KEY_CANCEL.getValue()) {
			return TTX_KEY_CANCEL;
		}
		if (ordinal == TTX_KEY_TIME.getValue()) {
			return TTX_KEY_TIME;
		}
		// Reached for any code other than 0 to 28, including 29 itself, since TTX_KEY_BUTT has no
		// test of its own.
		return TTX_KEY_BUTT;
	}
}
