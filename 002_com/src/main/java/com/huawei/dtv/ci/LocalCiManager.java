/*
 * Adapts the CI card manager API onto one CICommandExecutor. Every overridden method forwards its
 * arguments to the executor and returns its result unchanged. The executor is created in the
 * constructor and shared by all calls. Only the constructor, ciGetCardStatus and ciEnterMainMenu
 * write to the log.
 */
package com.huawei.dtv.ci;

import android.util.Log;

import com.selnelor.dtv.ci.CiManager;
import com.selnelor.dtv.ci.EnCICardStatus;
import com.selnelor.dtv.ci.EnCIMMIType;
import com.huawei.dtv.commandexecutor.CICommandExecutor;

public class LocalCiManager extends CiManager {
    private static final String TAG = "LocalCiManager";
    /**
     * Assigned once in the constructor, so no overridden method sees it null.
     */
    private CICommandExecutor mCICommandExecutor = null;
    public LocalCiManager() {
    	Log.d(TAG,"ci log:LocalCiManager");
    	mCICommandExecutor = new CICommandExecutor();
    }
    @Override
    public EnCICardStatus ciGetCardStatus() {
        Log.d(TAG,"ci log:ciGetCardStatus");
        return mCICommandExecutor.ciGetCardStatus();
    }
    @Override
    public int ciEnterMainMenu() {
    	 Log.d(TAG,"ci log:ciEnterMainMenu");
    	 return mCICommandExecutor.ciEnterMainMenu();
    }
    @Override
    public int ciEnterSubMenu(int Index) {
    	// The index is passed through with no range check here; validation, if any, happens in the
    	// executor.
    	return mCICommandExecutor.ciEnterSubMenu(Index);
    }
    @Override
	public boolean ciIsMenuShow() {
    	return mCICommandExecutor.ciIsMenuShow();
	}
	@Override
	public String ciGetMenuTitle() {
		return mCICommandExecutor.ciGetMenuTitle();
	}
	@Override
	public String ciGetMenuSubTitle() {
		return mCICommandExecutor.ciGetMenuSubTitle();
	}
	@Override
	public int ciGetMenuChoiceNum() {
		return mCICommandExecutor.ciGetMenuChoiceNum();
	
	}
	@Override
	public String ciGetMenuChoiceText(int Index) {
		return mCICommandExecutor.ciGetMenuChoiceText(Index);
	}
	@Override
	public String ciGetMenuBottomTitle() {
		return mCICommandExecutor.ciGetMenuBottomTitle();
	}
	@Override
	public EnCIMMIType ciGetCurMMIType() {
		return mCICommandExecutor.ciGetCurMMIType();
	}
	@Override
	public int ciBackToPreMenu() {
		return mCICommandExecutor.ciBackToPreMenu();
	}
	@Override
	public int  ciCloseMenu() {
		return mCICommandExecutor.ciCloseMenu();
	}
	@Override
	public String ciGetEnqContent() {
		return mCICommandExecutor.ciGetEnqContent();
	
	}
	@Override
	public int ciGetEnqLength() {
		return mCICommandExecutor.ciGetEnqLength();
	
	}
	@Override	
	public boolean ciGetEnqBlindMode() {
		return mCICommandExecutor.ciGetEnqBlindMode();
	
	}
	@Override
	public int ciSetEnqAnswer(String enqAnswer) {
		// The answer string goes through as given, including null or a string longer than
		// ciGetEnqLength() reports.
		return mCICommandExecutor.ciSetEnqAnswer(enqAnswer);
	
	}
	@Override
	public boolean ciIsMenuHaveDate() {
		return mCICommandExecutor.ciIsMenuHaveDate();
	
	}
	@Override
	public int ciSetTsPassbyMode(boolean bPassby) {
		// Only the boolean flag is forwarded; the return value is the executor's status code as
		// is.
		return mCICommandExecutor.ciSetTsPassbyMode(bPassby);
	}
   
 }
