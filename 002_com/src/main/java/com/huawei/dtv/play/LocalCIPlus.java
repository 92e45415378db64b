/*
 * Adapts the CIPlus API onto a single CIPlusCommandExecutor: each override passes its arguments
 * straight through and returns the executor's result unchanged, with no checks, caching or state
 * of its own. Only the menu string and menu entry calls take a slot ID; every other call carries
 * no slot, so slot choice rests with the executor. The class enforces no call order, so sequencing
 * such as init before use, or entering a menu before reading its items, is left to callers and the
 * executor.
 */
package com.huawei.dtv.play;

import android.util.Log;

import com.selnelor.dtv.play.CIPlus;
import com.selnelor.dtv.play.OpInfo;
import com.huawei.dtv.commandexecutor.CIPlusCommandExecutor;

import java.util.List;

public class LocalCIPlus extends CIPlus {

    private static final String TAG = "LocalCIPlus";

    /**
     * Created once in the constructor and never replaced, so all calls from this object share one
     * executor.
     */
    private CIPlusCommandExecutor mCIPlusCommandExecutor = null;

    public LocalCIPlus() {
        Log.v(TAG, "LocalCIPlus");
        this.mCIPlusCommandExecutor = new CIPlusCommandExecutor();

    }

    @Override
    public int initCIPlus() {
        return this.mCIPlusCommandExecutor.initCIPlus();
    }

    @Override
    public String getCIPlusMenuStr(int slotID) {
        return this.mCIPlusCommandExecutor.getCIPlusMenuStr(slotID);
    }

    @Override
    public int enterCIPlusMenu(int slotID) {
        return this.mCIPlusCommandExecutor.enterCIPlusMenu(slotID);
    }

    @Override
    public int noticeCIPlusPowerDown() {
        return this.mCIPlusCommandExecutor.noticeCIPlusPowerDown();
    }

    /**
     * The choice is handed on as is, with no range check against getCIPlusNumItem here.
     */
    @Override
    public int answerCIPlusMenu(int choice) {
        return this.mCIPlusCommandExecutor.answerCIPlusMenu(choice);
    }

    @Override
    public int backCIPlusMenu() {
        return this.mCIPlusCommandExecutor.backCIPlusMenu();
    }

    @Override
    public int closeCIPlusMenu() {
        return this.mCIPlusCommandExecutor.closeCIPlusMenu();
    }

    @Override
    public int getCIPlusNumItem() {
        return this.mCIPlusCommandExecutor.getCIPlusNumItem();
    }

    @Override
    public String getCIPlusTitle() {
        return this.mCIPlusCommandExecutor.getCIPlusTitle();
    }

    @Override
    public String getCIPlusSubTitle() {
        return this.mCIPlusCommandExecutor.getCIPlusSubTitle();
    }

    /**
     * The index is passed through unchecked; the count that could bound it comes from
     * getCIPlusNumItem.
     */
    @Override
    public String getCIPlusItemText(int index) {
        return this.mCIPlusCommandExecutor.getCIPlusItemText(index);
    }

    @Override
    public String getCIPlusBottomText() {
        return this.mCIPlusCommandExecutor.getCIPlusBottomText();
    }

    /**
     * The reply string is forwarded without checking it against getCIPlusEnqLength or the hide
     * flag.
     */
    @Override
    public int responseCIPlusEnq(String enq) {
        return this.mCIPlusCommandExecutor.responseCIPlusEnq(enq);
    }

    @Override
    public String getCIPlusEnqTitle() {
        return this.mCIPlusCommandExecutor.getCIPlusEnqTitle();
    }

    @Override
    public boolean isCIPlusEnqHide() {
        return this.mCIPlusCommandExecutor.isCIPlusEnqHide();
    }

    @Override
    public int getCIPlusEnqLength() {
        return this.mCIPlusCommandExecutor.getCIPlusEnqLength();
    }

    @Override
    public List<Integer> getCIPlusCardStatus() {
        return this.mCIPlusCommandExecutor.getCIPlusCardStatus();
    }

    @Override
    public boolean isCIPlusUpgrading() {
        return this.mCIPlusCommandExecutor.isCIPlusUpgrading();
    }

    @Override
    public int getCIPlusOpInfoNum() {
        return this.mCIPlusCommandExecutor.getCIPlusOpInfoNum();
    }

    /**
     * Offset and num go to the executor untouched, with no check against the total reported by
     * getCIPlusOpInfoNum, so any out-of-range paging is handled, if at all, by the executor.
     */
    @Override
    public List<OpInfo> getCIPlusOpInfoList(int offset, int num) {
        return this.mCIPlusCommandExecutor.getCIPlusOpInfoList(offset, num);
    }

    @Override
    public int startCIPlusSearch() {
        return this.mCIPlusCommandExecutor.startCIPlusSearch();
    }

    @Override
    public int enterCIPlusOP(int opID) {
        return this.mCIPlusCommandExecutor.enterCIPlusOP(opID);
    }

    @Override
    public int exitCIPlusOP() {
        return this.mCIPlusCommandExecutor.exitCIPlusOP();
    }

    @Override
    public int deleteCIPlusOPInfo(int opID) {
        return this.mCIPlusCommandExecutor.deleteCIPlusOPInfo(opID);
    }

    @Override
    public int setCIPlusStandbyMode(int mode) {
        return this.mCIPlusCommandExecutor.setCIPlusStandbyMode(mode);
    }

    @Override
    public int askCIPlusRelease() {
        return this.mCIPlusCommandExecutor.askCIPlusRelease();
    }

    @Override
    public int getCIMode() {
        return this.mCIPlusCommandExecutor.getCIMode();
    }

}
