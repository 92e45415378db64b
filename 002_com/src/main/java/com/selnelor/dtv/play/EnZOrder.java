/*
 * Names the moves that change the TV layer's order and gives each a fixed int code, which valueOf
 * maps back to its constant.
 */
package com.selnelor.dtv.play;

/**
 * 控制TV的层级
 * 
 */

public enum EnZOrder {
	MOVETOP(0), // 置顶
	MOVEUP(1), // 上移一级
	MOVEBOTTOM(2), // 置底
	MOVEDOWN(3), // 下移一级
	INVALIDTYPE(4); // invalid type

	/** 层级操作对应的值 */
	private int mIndex = 0;

	private EnZOrder(int nIndex) {
		this.mIndex = nIndex;
	}

	public int getValue() {
		return mIndex;
	}

	/**
	 * Any code outside 0 to 3, such as 7 or -1, becomes INVALIDTYPE, so this never returns null or
	 * throws.
	 */
	public static EnZOrder valueOf(int nIndex) {
		if (nIndex == MOVETOP.getValue()) {
			return MOVETOP;
		} else if (nIndex == MOVEUP.getValue()) {
			return MOVEUP;
		} else if (nIndex == MOVEBOTTOM.getValue()) {
			return MOVEBOTTOM;
		} else if (nIndex == MOVEDOWN.getValue()) {
			return MOVEDOWN;
		} else {
			return INVALIDTYPE;
		}
	}

}
