/*
 * Drives the CI menu and the CI Plus operator-profile calls of a DTV instance through one scripted
 * card menu. The first test walks the menu tree, from the main menu into a submenu, then a PIN
 * enquiry and back, checking the title, choice texts and MMI type at each step, so the calls must
 * keep this order. The second sets up CI Plus, searches for operator profiles on the terrestrial
 * network, pages through them, enters and deletes one, and then opens the CI Plus menu.
 */
package com.huawei.dtv.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.ci.CiManager;
import com.selnelor.dtv.ci.EnCICardStatus;
import com.selnelor.dtv.ci.EnCIMMIType;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.play.CIPlus;
import com.selnelor.dtv.play.OpInfo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalCiManagerTest {
    private DTV dtv;

    @Before
    public void setUp() {
        dtv = DTV.getInstance("dtv-live://plugin.libhi_dtvfrm_plugin");
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    @Test
    public void ciMenuWithItsPinEnquiry() {
        CiManager ci = dtv.getCiManager();
        // The card is ready and no menu is shown until the main menu is entered.
        assertEquals(EnCICardStatus.READY, ci.ciGetCardStatus());
        assertFalse(ci.ciIsMenuShow());
        assertEquals(0, ci.ciEnterMainMenu());
        assertTrue(ci.ciIsMenuShow());
        assertEquals(EnCIMMIType.MENU, ci.ciGetCurMMIType());
        assertEquals("Main menu", ci.ciGetMenuTitle());
        assertEquals(3, ci.ciGetMenuChoiceNum());
        // Choice indexes start at 0, so choice 1 is "Item 2".
        assertEquals("Item 2", ci.ciGetMenuChoiceText(1));
        assertEquals(0, ci.ciEnterSubMenu(1));
        assertEquals("Item 2", ci.ciGetMenuTitle());
        assertEquals("Item 2.3", ci.ciGetMenuChoiceText(2));
        // Item 2 has choices 0 to 2, so index 3 is refused and the menu stays on Item 2.
        assertEquals(-1, ci.ciEnterSubMenu(3));
        // Choice 2, "Item 2.3", opens a PIN enquiry instead of a submenu.
        assertEquals(0, ci.ciEnterSubMenu(2));
        assertEquals(EnCIMMIType.ENQ, ci.ciGetCurMMIType());
        assertEquals("Enter the PIN for Item 2.3", ci.ciGetEnqContent());
        assertEquals(4, ci.ciGetEnqLength());
        assertTrue(ci.ciGetEnqBlindMode());
        // The answer must match the four-digit length: "12" fails, while "1234" is taken and
        // returns to the Item 2 menu.
        assertEquals(-1, ci.ciSetEnqAnswer("12"));
        assertEquals(0, ci.ciSetEnqAnswer("1234"));
        assertEquals("Item 2", ci.ciGetMenuTitle());
        // Back goes up one level, to the main menu.
        assertEquals(0, ci.ciBackToPreMenu());
        assertEquals("Main menu", ci.ciGetMenuTitle());
        assertEquals(0, ci.ciCloseMenu());
        assertEquals(EnCIMMIType.CLOSE, ci.ciGetCurMMIType());
    }

    @Test
    public void ciPlusOperatorProfiles() {
        CIPlus ciPlus = dtv.getCIPlus();
        assertEquals(0, ciPlus.initCIPlus());
        assertEquals(1, ciPlus.getCIMode());
        // The profiles found by the search carry this network type, as checked below.
        assertEquals(0, dtv.getNetworkManager().setCurrentNetworkType(EnNetworkType.TERRESTRIAL));
        assertEquals(0, ciPlus.startCIPlusSearch());
        assertEquals(0, ciPlus.startCIPlusSearch());
        // After two searches, two profiles are expected.
        assertEquals(2, ciPlus.getCIPlusOpInfoNum());
        // Paging from index 1 and asking for 5 returns only the one profile after it.
        List<OpInfo> profiles = ciPlus.getCIPlusOpInfoList(1, 5);
        assertEquals(1, profiles.size());
        assertEquals("Operator 2", profiles.get(0).getProfileName());
        assertEquals(EnNetworkType.TERRESTRIAL.getValue(), profiles.get(0).getNetType());
        assertEquals(0, ciPlus.enterCIPlusOP(2));
        assertEquals(0, ciPlus.deleteCIPlusOPInfo(2));
        // Once profile 2 is deleted it can no longer be entered, and one profile remains.
        assertEquals(-1, ciPlus.enterCIPlusOP(2));
        assertEquals(1, ciPlus.getCIPlusOpInfoNum());
        assertEquals(0, ciPlus.enterCIPlusMenu(0));
        assertEquals("Main menu", ciPlus.getCIPlusTitle());
        // Answering choice 0 of the main menu leads to a menu whose first item is "Item 1.1".
        assertEquals(0, ciPlus.answerCIPlusMenu(0));
        assertEquals("Item 1.1", ciPlus.getCIPlusItemText(0));
    }
}
