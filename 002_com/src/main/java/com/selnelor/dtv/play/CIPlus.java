/*
 * Abstract control of a CI Plus module's menus and operator entries. A menu is opened per slot
 * with enterCIPlusMenu. It is then read through its title, subtitle, item count, item texts and
 * bottom text, and it is answered by choice index, stepped back or closed. Enquiries are read
 * through their title, length and hide flag, and answered with a string. Card status, upgrade
 * state, standby mode and release requests are also exposed.
 */
package com.selnelor.dtv.play;

import java.util.List;

public abstract class CIPlus {
	public abstract int initCIPlus();

	public abstract String getCIPlusMenuStr(int slotID);

	public abstract int enterCIPlusMenu(int slotID);

	public abstract int noticeCIPlusPowerDown();

	public abstract int answerCIPlusMenu(int choice);

	public abstract int backCIPlusMenu();

	public abstract int closeCIPlusMenu();

	public abstract int getCIPlusNumItem();

	public abstract String getCIPlusTitle();

	public abstract String getCIPlusSubTitle();

	public abstract String getCIPlusItemText(int index);

	public abstract String getCIPlusBottomText();

	public abstract int responseCIPlusEnq(String enq);

	public abstract String getCIPlusEnqTitle();

	public abstract boolean isCIPlusEnqHide();

	public abstract int getCIPlusEnqLength();

	public abstract List<Integer> getCIPlusCardStatus();

	public abstract boolean isCIPlusUpgrading();

	public abstract int getCIPlusOpInfoNum();

	/**
	 * offset and num page through the entries counted by getCIPlusOpInfoNum; for example, offset
	 * 10 with num 10 asks for the second page of ten.
	 */
	public abstract List<OpInfo> getCIPlusOpInfoList(int offset,
			int num);

	public abstract int startCIPlusSearch();

	public abstract int enterCIPlusOP(int opID);

	public abstract int exitCIPlusOP();

	public abstract int deleteCIPlusOPInfo(int opID);

	public abstract int setCIPlusStandbyMode(int mode);

	public abstract int askCIPlusRelease();

	public abstract int getCIMode();

}
