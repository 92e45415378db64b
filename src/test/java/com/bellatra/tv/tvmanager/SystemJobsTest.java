/*
 * Robolectric tests of the system jobs around the TV: source selection and switching, OSD
 * language, wired and wireless network details, input methods and pointer speed, and the intents
 * that open companion apps. Each test first builds system state through Robolectric shadows or
 * Settings. It then calls the manager under test and checks both the return values and the
 * intents, broadcasts or system properties left behind. The application object comes from
 * RuntimeEnvironment for each test.
 */
package com.bellatra.tv.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.EthernetManager;
import android.net.InetAddresses;
import android.net.IpConfiguration;
import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.EthernetService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sourceListAndSwitchThroughTheSourceChangeService() {
        // The assertion below requires that a selection made through HitvManager is what
        // TpvTvSourceManager reports as the current source.
        HitvManager.getInstance().getSourceManager().selectSource(4, 0);
        assertEquals(4, TpvTvSourceManager.getCurSource());
        List<SourceItem> items = TpvTvSourceManager.getSourceItems();
        // Eight items are expected; the first has value 0 and reports a device, the second reports
        // none.
        assertEquals(8, items.size());
        assertEquals(0, items.get(0).getSourceValue());
        assertTrue(items.get(0).isHasDevice());
        assertFalse(items.get(1).isHasDevice());

        // Source 105 reaches the service as "13", so changeSource maps the number, while 9 below
        // is sent unchanged as "9".
        TpvTvSourceManager.changeSource(app, 105, "launcher");
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals("com.xmic.sourcechangeservice", service.getPackage());
        assertEquals("13", service.getStringExtra("source"));
        assertEquals("false", service.getStringExtra("isgotolauncher"));
        assertEquals("0", SystemProperties.get("sys.tpv.toDLNA"));
        // With caller "launcher" resumetvplay is "false"; with "menu" below it becomes "true", so
        // the caller string decides this property.
        assertEquals("false", SystemProperties.get("persist.sys.str.resumetvplay"));
        TpvTvSourceManager.changeSource(app, 9, "menu");
        assertEquals("9", shadowOf(app).getNextStartedService().getStringExtra("source"));
        assertEquals("true", SystemProperties.get("persist.sys.str.resumetvplay"));
    }

    @Test
    public void osdLanguage() {
        // The returned instance is discarded; the call is made before the static setOsdLanguage
        // and getOsdLanguage run.
        MiscMgr.getInstance(app);
        MiscMgr.setOsdLanguage(Locale.FRANCE);
        assertEquals(Locale.FRANCE, MiscMgr.getOsdLanguage());
    }

    @Test
    public void wiredNetwork() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Builds a connected Ethernet network in the shadowed ConnectivityManager so that
        // WiredManager finds an active wired link.
        Network network = ShadowNetwork.newInstance(7);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).addNetwork(network, info);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_ETHERNET, info);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("eth0");
        // The /24 prefix produces the mask asserted below: 24 one bits give three 255 bytes and a
        // 0, that is 255.255.255.0.
        link.addLinkAddress(new LinkAddress("192.168.1.20/24"));
        link.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), InetAddresses.parseNumericAddress("192.168.1.1")));
        // DNS servers are added in order; getEthernetDns returns the first and getEthernetDns2 the
        // second.
        link.addDnsServer(InetAddresses.parseNumericAddress("8.8.8.8"));
        link.addDnsServer(InetAddresses.parseNumericAddress("1.1.1.1"));
        shadowOf(cm).setLinkProperties(network, link);

        // Runs before WiredManager is created and before EthernetManager is fetched below.
        EthernetService.register();
        WiredManager wired = new WiredManager(app);
        // With no configuration stored the mode is 0; after a STATIC IpConfiguration is set on
        // eth0 it reads 1, so the mode follows the stored IP assignment.
        assertEquals(0, wired.getConnectMode());
        IpConfiguration config = new IpConfiguration();
        config.setIpAssignment(IpConfiguration.IpAssignment.STATIC);
        app.getSystemService(EthernetManager.class).setConfiguration("eth0", config);
        assertEquals(1, wired.getConnectMode());
        assertTrue(wired.isEthernetConnectd(app));
        assertEquals("eth0", wired.getEthName(app));
        assertEquals("192.168.1.20", wired.getEthernetIpAddress(app));
        assertEquals("255.255.255.0", wired.getEthernetMask(app));
        assertEquals("192.168.1.1", wired.getEthernetGateWay(app));
        assertEquals("8.8.8.8", wired.getEthernetDns(app));
        assertEquals("1.1.1.1", wired.getEthernetDns2(app));
        // No MAC address is set up here, so the fallback string "unknow" is expected, spelled
        // exactly as returned.
        assertEquals("unknow", wired.getEthernetMacAddress(app));
    }

    @Test
    public void wiredNetworkWithTheCableUnplugged() {
        // No network is added in this test, so every getter falls back to "NA" instead of
        // throwing.
        WiredManager wired = new WiredManager(app);
        assertEquals("NA", wired.getEthName(app));
        assertEquals("NA", wired.getEthernetIpAddress(app));
        assertEquals("NA", wired.getEthernetMask(app));
        assertEquals("NA", wired.getEthernetGateWay(app));
        assertEquals("NA", wired.getEthernetDns(app));
        assertEquals("NA", wired.getEthernetDns2(app));
    }

    @Test
    public void wifi() {
        WirelessManager wifi = WirelessManager.getInstance(app);
        wifi.setEnable(true);
        assertTrue(wifi.isEnable());
        // getNetworkConfig wraps the SSID in double quotes, as WifiConfiguration expects for
        // plain-text names.
        WifiConfiguration config = wifi.getNetworkConfig("Home", "secret12");
        assertEquals("\"Home\"", config.SSID);
        wifi.connect(config, null);
        // The connected SSID comes back quoted as well, matching config.SSID.
        assertEquals("\"Home\"", wifi.getNetConnectedSSID());
        ScanResult office = new ScanResult();
        office.SSID = "Office";
        // A WPA2-PSK capability string sends the password into preSharedKey, wrapped in quotes.
        office.capabilities = "[WPA2-PSK-CCMP][ESS]";
        assertEquals("\"secret12\"", wifi.getNetworkConfig(office, "secret12").preSharedKey);
        // a WEP key of 10, 26 or 58 hex digits is kept raw, any other is quoted
        ScanResult wep = new ScanResult();
        wep.SSID = "Lab";
        wep.capabilities = "[WEP][ESS]";
        // "0123456789" has 10 hex digits and is kept as is; "012345678" has 9, so it is wrapped in
        // quotes.
        assertEquals("0123456789", wifi.getNetworkConfig(wep, "0123456789").wepKeys[0]);
        assertEquals("\"012345678\"", wifi.getNetworkConfig(wep, "012345678").wepKeys[0]);
    }

    @Test
    public void inputMethodAndPointerSpeed() {
        InputMethodInfo latin = new InputMethodInfo("com.android.inputmethod.latin", ".LatinIME", "Latin", null);
        InputMethodInfo pinyin = new InputMethodInfo("com.android.inputmethod.pinyin", ".PinyinIME", "Pinyin", ".Settings");
        // Two input methods are installed, with Latin stored as the default in Settings.Secure.
        shadowOf(app.getSystemService(InputMethodManager.class)).setInputMethodInfoList(Arrays.asList(latin, pinyin));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, latin.getId());

        InputDeviceManager input = InputDeviceManager.getInstance(app);
        // getInputMethodList returns only Pinyin, leaving Latin out, yet getDefaultInputMethod
        // reports 1 for the stored Latin default; setDefaultInputMethod(0) then stores Pinyin's
        // id.
        assertEquals(Arrays.asList("Pinyin"), input.getInputMethodList());
        assertEquals(1, input.getDefaultInputMethod());
        assertTrue(input.setDefaultInputMethod(0));
        assertEquals(pinyin.getId(), Settings.Secure.getString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
        // Changing the default also sends a DEFAULT_INPUT_METHOD_CHANGED broadcast, the first
        // recorded in this test.
        assertEquals("DEFAULT_INPUT_METHOD_CHANGED", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // Index 1 starts the ".Settings" activity, the settings class that only Pinyin declares.
        assertTrue(input.startIMESetting(1));
        assertEquals(".Settings", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Pointer speed round-trips: 10 written, 10 read back.
        input.setPointerSpeed(10);
        assertEquals(10, input.getPointerSpeed());
    }

    @Test
    public void inputMethodListWithNoDefaultStored() {
        InputMethodInfo pinyin = new InputMethodInfo("com.android.inputmethod.pinyin", ".PinyinIME", "Pinyin", ".Settings");
        shadowOf(app.getSystemService(InputMethodManager.class)).setInputMethodInfoList(Arrays.asList(pinyin));

        InputDeviceManager input = new InputDeviceManager(app);
        assertEquals(Arrays.asList("Pinyin"), input.getInputMethodList());
        // With no DEFAULT_INPUT_METHOD stored, the default index is -1 rather than 0.
        assertEquals(-1, input.getDefaultInputMethod());
        // In this state setGoogleInputMethod sends no broadcast, which the next line checks.
        input.setGoogleInputMethod();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void companionAppsAreStartedByIntent() {
        // Key code 82 and isHome true reach the settings service intent as extras.
        TpvTvFunctionManager.showSysSettingWithKeyCode(app, 82, true);
        Intent settings = shadowOf(app).getNextStartedService();
        assertEquals("com.bellatra.intent.action.SettingService", settings.getAction());
        assertEquals("com.bellatra.setting", settings.getPackage());
        assertEquals(82, settings.getIntExtra("keyCode", 0));
        assertTrue(settings.getBooleanExtra("isHome", false));
        TpvTvFunctionManager.showSysSettingSoundMode(app, false);
        // showSysSettingSoundMode starts a service whose keyCode extra is 1313.
        assertEquals(1313, shadowOf(app).getNextStartedService().getIntExtra("keyCode", 0));
        TpvTvFunctionManager.showNetWorkWizard(app);
        // The network wizard is started as a service with FunctionType "Connect_to_network".
        assertEquals("Connect_to_network", shadowOf(app).getNextStartedService().getStringExtra("FunctionType"));
        TpvTvFunctionManager.gotoMediaCenter(app);
        Intent media = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bellatra.xmic.contentbrowser.MyNPanelBrowserActivity", media.getComponent().getClassName());
        // The flag is tested bit-wise because the media center intent may carry other flags
        // besides FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((media.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        TpvTvFunctionManager.openHelp(app);
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bellatra.xmic.help.ebony2k15", help.getComponent().getPackageName());
        // The help activity receives HotkeyDisplay set to true.
        assertTrue(help.getBooleanExtra("HotkeyDisplay", false));
    }
}
