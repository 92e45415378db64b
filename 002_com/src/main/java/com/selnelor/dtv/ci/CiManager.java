/*
 * Declares the abstract operations a Conditional Access Module driver provides: reading card
 * status, walking the MMI menu tree by entering, going back and closing menus, reading menu text
 * by choice index, and answering enquiry prompts.
 */
package com.selnelor.dtv.ci;

/**
 * The functions of Conditional Access Module(CAM)
 */
public abstract  class CiManager {
    /**
     * Card status comes back as EnCICardStatus, whose valueOf turns any unmatched code into
     * UNKNOW.
     */
    public abstract EnCICardStatus ciGetCardStatus();

    public abstract int ciEnterMainMenu();

    public abstract int ciEnterSubMenu(int nIndex);

    public abstract boolean ciIsMenuShow();

    public abstract String ciGetMenuTitle();

    public abstract String ciGetMenuSubTitle();

    public abstract int ciGetMenuChoiceNum();

    public abstract String ciGetMenuChoiceText(int nIndex);

    public abstract String ciGetMenuBottomTitle();

    public abstract EnCIMMIType ciGetCurMMIType();

    public abstract int ciBackToPreMenu();

    public abstract int ciCloseMenu();

    public abstract String ciGetEnqContent();

    public abstract int ciGetEnqLength();

    public abstract boolean ciGetEnqBlindMode();

    public abstract int ciSetEnqAnswer(String answerText);

    public abstract boolean ciIsMenuHaveDate ();

    public abstract int ciSetTsPassbyMode(boolean byMode);
}
