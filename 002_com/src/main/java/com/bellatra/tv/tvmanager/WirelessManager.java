/*
 * Wraps WifiManager and ConnectivityManager for a TV settings layer. It switches Wi-Fi on and off,
 * reads connection details, scans, and builds WifiConfiguration objects from a scan result or an
 * SSID. Connect, save, forget and WPS requests go straight to WifiManager. A single shared
 * instance keeps the Context and WifiManager from construction. Several queries find the saved
 * configuration of the current network by matching WifiInfo's network id and quoted SSID against
 * getConfiguredNetworks, then read key management or IP assignment from it.
 */
package com.bellatra.tv.tvmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkUtils;
import android.net.RouteInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.ActionListener;
import android.net.wifi.WifiManager.WpsCallback;
import android.net.wifi.WpsInfo;
import android.util.Log;

import com.bellatra.tv.tvmanager.common.Tools;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.ScanResultParser;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WirelessManager {
    private String TAG = "WifiManager";
    private Context mContext = null;
    private static WirelessManager instance = null;
    private WifiManager mWifiManager = null;

    /**
     * Lazily creates one shared instance; once it exists, the Context passed on later calls is
     * ignored.
     */
    public static WirelessManager getInstance(Context context) {
        if (instance == null) {
            instance = new WirelessManager(context);
        }
        return instance;
    }

    /**
     * The stored Context is used by isConnected, getWifiGateWay and checkWiFiNetworkstatus, while
     * other getters use the Context passed to them.
     */
    public WirelessManager(Context context) {
        mContext = context;
        mWifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Treats ENABLING as enabled, so callers see true while Wi-Fi is still turning on; DISABLING,
     * DISABLED and UNKNOWN give false.
     */
    public boolean isEnable() {
        return (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED)
                || (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING);
    }

    /**
     * Precondition: a saved network with this SSID must exist, because the lookup result is read
     * without a null check.
     */
    public int getNetId(final String ssid) {
        int netId;

        WifiConfiguration wifiConfig = getWifiConfiguredNetwork(ssid);

        netId = wifiConfig.networkId;

        return netId;
    }

    public void setEnable(boolean enable) {
        mWifiManager.getWifiApState();
        mWifiManager.setWifiEnabled(enable);
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager)mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the CONNECTED coarse state counts; a missing NetworkInfo or any other state gives
        // false.
        if ((info != null) && (info.getState().equals(NetworkInfo.State.CONNECTED))) {
            return true;
        }
        return false;
    }

    public String getMacAddress() {
        WifiInfo info = mWifiManager.getConnectionInfo();

        // With no connection info the literal string "NULL" is returned, not null; getBSSID and
        // getNetConnectedSSID do the same.
        if (info == null) {
            return "NULL";
        }

        return info.getMacAddress();
    }

    public String getBSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();

        if (info == null) {
            return "NULL";
        }

        return info.getBSSID();
    }

    public String getNetConnectedSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();

        if (info == null) {
            return "NULL";
        }

        return info.getSSID();
    }

    public String getWifIpAddress(Context context) {

        ConnectivityManager mConnectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties = mConnectivityManager
                .getLinkProperties(ConnectivityManager.TYPE_WIFI);
        // Guards against both null link properties and a null address list; the first IPv4 address
        // in list order wins, otherwise "NA".
        if (null != linkProperties && linkProperties.getAllLinkAddresses() != null) {
            for (LinkAddress linkAddress : linkProperties.getAllLinkAddresses()) {
                InetAddress address = linkAddress.getAddress();
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }

        return "NA";
    }

    /**
     * Precondition: connection info must exist; when no network is associated, WifiInfo reports
     * network id -1 and that value is returned as is.
     */
    public int getCurrentNetworkId() {
        WifiInfo w = mWifiManager.getConnectionInfo();
        int netID = w.getNetworkId();
        return netID;
    }

    public WifiInfo getCurrentConnectionInfo() {
        WifiInfo w = mWifiManager.getConnectionInfo();
        // Filters out the not-associated case, where the network id is -1, and returns null
        // instead of the info object.
        if (w != null && w.getSSID() != null && w.getNetworkId() != -1) {
            return w;
        }

        return null;
    }

    public WifiConfiguration getWifiConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs == null) {
            return null;
        }

        // Saved configurations keep the SSID in double quotes, so a plain name such as Home is
        // compared as "Home" with its quotes.
        ssid = "\"" + ssid + "\"";
        for (WifiConfiguration config : configs) {
            if (ssid.equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Only requests a scan; the results are read later through getScanResults.
     */
    public void startScan() {
        mWifiManager.startScan();
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> src = mWifiManager.getScanResults();
        if (src == null) {
            return null;
        }
        // Fills a new list, so the list returned by WifiManager is not changed.
        List<ScanResult> dst = new ArrayList<ScanResult>(src.size());
        boolean exist;
        for (ScanResult s : src) {
            // A result with an empty SSID starts as already existing and is never added, so hidden
            // networks drop out of the list.
            exist = s.SSID.length() < 1;
            for (ScanResult d : dst) {
                // A result is a duplicate when its SSID, BSSID and this class's security category
                // all match a kept entry. E.g. two entries for SSID Home with the same BSSID, both
                // with PSK in capabilities, keep only the first. Each check scans the kept list,
                // so the cost grows with the square of the result count.
                if (d.SSID.equals(s.SSID)
                        && d.BSSID.equals(s.BSSID)
                        && getSecurity(d) == getSecurity(s)) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                dst.add(s);
            }
        }
        return dst;
    }

    /**
     * Security categories returned by getSecurity(ScanResult) and getConnectedWiFiSecurity. Here
     * PSK is 1 and WEP is 3, unlike the ScanResultParser numbering, so values from the two must
     * not be mixed.
     */
    private static final int NONE = 0;
    private static final int PSK = 1;
    private static final int EAP = 2;
    private static final int WEP = 3;

    /**
     * When a saved configuration exists for the result's SSID it is returned untouched and the
     * password is ignored. Only a new configuration gets key management and a key, chosen by the
     * security that ScanResultParser reports.
     */
    public WifiConfiguration getNetworkConfig(ScanResult result, String password) {
        int security;
        int length;
        WifiConfiguration config = null;
        String ssid;

        ssid = result.SSID;
        config = getWifiConfiguredNetwork(ssid);
        if (config == null) {
            config = new WifiConfiguration();
            config.SSID = Tools.convertToQuotedString(result.SSID);

            // ScanResultParser numbering: 0 none, 1 WEP, 2 PSK
            security = ScanResultParser.getSecurity(result);
            switch (security) {
                case ScanResultParser.SECURITY_NONE:
                    config.allowedKeyManagement.set(KeyMgmt.NONE);
                    break;

                case ScanResultParser.SECURITY_WEP:
                    config.allowedKeyManagement.set(KeyMgmt.NONE);
                    config.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
                    config.allowedAuthAlgorithms.set(AuthAlgorithm.SHARED);
                    if (password != null && password.length() != 0) {
                        length = password.length();
                        // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                        if ((length == 10 || length == 26 || length == 58) &&
                                password.matches("[0-9A-Fa-f]*")) {
                            config.wepKeys[0] = password;
                        } else {
                            // Quoting marks the key as ASCII text; e.g. the 5-character passphrase
                            // abc12 is stored with surrounding quotes.
                            config.wepKeys[0] = '"' + password + '"';
                        }
                    }
                    break;

                case ScanResultParser.SECURITY_PSK:
                    config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
                    if (password != null && password.length() != 0) {
                        // Exactly 64 hex digits is taken as a raw key; any other password, e.g. a
                        // typical 8 to 63 character passphrase, is quoted.
                        if (password.matches("[0-9A-Fa-f]{64}")) {
                            config.preSharedKey = password;
                        } else {
                            config.preSharedKey = '"' + password + '"';
                        }
                    }
                    break;
                // Any other security value leaves allowedKeyManagement empty and sets no key.
                default:
                    break;
            }
        }
        return config;
    }

    /**
     * Builds a new open configuration for a hidden SSID without consulting the saved networks.
     */
    public WifiConfiguration getNetworkConfig(String ssid, String password) {
        WifiConfiguration config = null;
        config = new WifiConfiguration();
        config.SSID = Tools.convertToQuotedString(ssid);
        config.hiddenSSID = true;
        config.allowedKeyManagement.set(KeyMgmt.NONE);
        return config;
    }

    public void connect(WifiConfiguration config, ActionListener listener) {
        // Forwards the request; the listener receives the outcome asynchronously from WifiManager.
        mWifiManager.connect(config, listener);
    }

    public void disconnect() {
        mWifiManager.disconnect();
    }

    public void setWifiEnabled(boolean enabled) {
        mWifiManager.setWifiEnabled(enabled);
    }

    public void forget(int netId, ActionListener listener) {
        mWifiManager.forget(netId, listener);
    }

    public void save(WifiConfiguration config, ActionListener listener) {
        mWifiManager.save(config, listener);
    }

    /**
     * Uses only the configuration's networkId, so the config must come from the saved list with a
     * valid id.
     */
    public void forget(WifiConfiguration config, ActionListener listener) {
        mWifiManager.forget(config.networkId, listener);
    }

    public void startWps(WpsInfo config, WpsCallback listener) {
        mWifiManager.startWps(config, listener);
    }

    public void cancelWps(WpsCallback listener) {
        mWifiManager.cancelWps(listener);
    }

    @SuppressLint({"InlinedApi", "NewApi"})
    public void wpsConnect(boolean wpsPin, WpsCallback listener) {
        WpsInfo wpsConfig = new WpsInfo();
        // DISPLAY makes this device show a PIN to enter on the access point; PBC uses the
        // push-button method.
        wpsConfig.setup = wpsPin ? WpsInfo.DISPLAY : WpsInfo.PBC;
        mWifiManager.startWps(wpsConfig, listener);
    }

    /**
     * Compares WifiInfo's SSID directly with config.SSID, so both must be in the same quoted form.
     * Returns null when Wi-Fi is off, when no saved list exists or when nothing matches.
     */
    public WifiConfiguration getWifiConfiguredNetwork() {
        if (mWifiManager.isWifiEnabled()) {
            WifiInfo wifi = mWifiManager.getConnectionInfo();
            Log.d(TAG, "ssid, " + wifi.getSSID());
            List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
            if (configs == null) {
                return null;
            }
            String ssid = wifi.getSSID();
            for (WifiConfiguration config : configs) {
                Log.d(TAG, "config.SSID, " + config.SSID);
                if (ssid.equals(config.SSID)) {
                    return config;
                }
            }
        }

        return null;

    }

    /**
     * Checks PSK before EAP and 802.1X, then decides WEP only by whether a first WEP key is set.
     * E.g. a config that allows WPA_PSK and also holds a WEP key still reports WPA_PSK.
     */
    public String getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return "WPA_PSK";
        }
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP) ||
                config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return "WPA_EAP";
        }
        return (config.wepKeys[0] != null) ? "SECURITY_WEP" : "SECURITY_NONE";
    }

    /**
     * 取得当前网关
     *
     * @param context
     * @return
     */
    public String getWifiGateWay(Context context) {
        // The result is an empty string, not "NA", when there are no link properties or no default
        // route.
        String gateway = "";
        ConnectivityManager cm = (ConnectivityManager)mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (linkProperties == null) {
            Log.e(TAG, "getWifiGateWay linkProperties is null");
            return gateway;
        }
        InetAddress gatewayAddr = null;
        // The loop does not break, so with several default routes the last one's gateway is
        // returned.
        for (RouteInfo route : linkProperties.getRoutes()) {
            if (route.isDefaultRoute()) {
                gatewayAddr = route.getGateway();
                Log.e(TAG, "xgk test gateway ");
            }
        }

        if (gatewayAddr != null) {
            gateway = gatewayAddr.getHostAddress();
        }

        return gateway;
    }

    public String getWifiMask(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (linkProperties == null) {
            Log.e(TAG, "getWifiMask linkProperties is null");
            return "NA";
        }
        for (LinkAddress linkAddress : linkProperties.getAllLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address instanceof Inet4Address) {
                int networkPrefixLength = linkAddress.getNetworkPrefixLength();
                int netMask = NetworkUtils.prefixLengthToNetmaskInt(networkPrefixLength);
                return NetworkUtils.intToInetAddress(netMask).getHostAddress();
            }
        }

        return "NA";
    }

    /**
     * 取wifi的Dns1
     *
     * @param context
     * @return
     */
    public String getWiFiDns1(Context context) {
        // Stays "NA" when the server list is empty.
        String dns1 = "NA";
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (linkProperties == null) {
            return "NA";
        }
        Iterator<InetAddress> dnsIterator = linkProperties.getDnsServers().iterator();

        if (dnsIterator.hasNext()) {
            dns1 = dnsIterator.next().getHostAddress();
            Log.e(TAG, "xgk test dns1: " + dns1);
        }

        return dns1;

    }

    public String getWiFiDns2(Context context) {
        // Unlike getWiFiDns1, a missing second server gives an empty string, while missing link
        // properties give "NA".
        String dns2 = "";
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (linkProperties == null) {
            return "NA";
        }
        Iterator<InetAddress> dnsIterator = linkProperties.getDnsServers().iterator();

        // skip the first DNS server
        if (dnsIterator.hasNext()) {
            dnsIterator.next();
        }

        if (dnsIterator.hasNext()) {
            dns2 = dnsIterator.next().getHostAddress();
            Log.e(TAG, "xgk test dns2: " + dns2);
        }

        return dns2;
    }

    /**
     * 获取wifi设备名
     *
     * @param context
     * @return
     */
    public String getWifiName(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (null != linkProperties) {
            String iface = linkProperties.getInterfaceName();
            if (iface != null) {
                Log.e(TAG, "iface name is " + iface);
                return iface;
            }
        }
        return "NA";
    }

    /**
     * @brief 获取网络连接类型
     */
    public int getSecurity(ScanResult result) {
        // Order settles overlaps: WEP is checked first, then PSK, then EAP. E.g.
        // "[WPA2-PSK-CCMP][ESS]" gives PSK, and a string containing both PSK and EAP also gives
        // PSK.
        if (result.capabilities.contains("WEP")) {
            return WEP;
        } else if (result.capabilities.contains("PSK")) {
            return PSK;
        } else if (result.capabilities.contains("EAP")) {
            return EAP;
        }
        return NONE;
    }

    /**
     * @brief 取得当前连接网络类型
     * @note
     */
    public int getConnectedWiFiSecurity() {
        int security = 0;

        WifiConfiguration wifiConfig = null;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // A saved configuration matches only when both the network id and the quoted SSID equal
        // those of the current connection.
        int netId = wifiInfo.getNetworkId();
        String ssid = wifiInfo.getSSID();
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (netId == config.networkId && ssid.equals(config.SSID)) {
                    wifiConfig = config;
                    break;
                }
            }
        }

        // Precondition: the current network must be among the saved configs, because the match is
        // read without a null check. The same PSK, EAP, WEP, NONE order as
        // getSecurity(WifiConfiguration) then applies.
        if (wifiConfig.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            security = PSK;
        } else if (wifiConfig.allowedKeyManagement.get(KeyMgmt.WPA_EAP) ||
                wifiConfig.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            security = EAP;
        } else {
            security = (wifiConfig.wepKeys[0] != null) ? WEP : NONE;
        }

        return security;
    }

    /**
     * @brief 获取WiFi网络连接状态
     * @note
     */
    public boolean checkWiFiNetworkstatus() {

        boolean wifiNetwork = false;

        WifiConfiguration wifiConfig = null;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int netId = wifiInfo.getNetworkId();
        String ssid = wifiInfo.getSSID();
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (netId == config.networkId && ssid.equals(config.SSID)) {
                    wifiConfig = config;
                    break;
                }
            }
        }

        // Starts non-null, so missing link properties still pass the check below; only link
        // properties without an interface name make it null.
        String deviceName = "";
        ConnectivityManager cm = (ConnectivityManager)mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_WIFI);
        if (null != linkProperties) {
            deviceName = linkProperties.getInterfaceName();
        }

        // True when the current connection matches a saved configuration and the interface-name
        // check passes.
        if (deviceName != null && wifiInfo != null && wifiConfig != null) {
            wifiNetwork = true;
        }

        return wifiNetwork;
    }

    /**
     * @brief 获取当前wifi连接状态
     * @note
     */
    public int getWiFiStatus() {
        int status = 0;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Get Detail WiFi State
        DetailedState detailedState;
        SupplicantState suppState;
        suppState = wifiInfo.getSupplicantState();
        // The detailed state is derived from the supplicant state alone, not from
        // ConnectivityManager.
        detailedState = WifiInfo.getDetailedStateOf(suppState);
        // Codes: 1 authenticating, 3 connecting, 4 connected or obtaining an address, 5 blocked, 6
        // disconnecting, 7 disconnected, and 0 for failed or any other state; 2 is never returned.
        if (detailedState == DetailedState.AUTHENTICATING) {
            status = 1;
        } else if (detailedState == DetailedState.CONNECTED) {
            status = 4;
        } else if (detailedState == DetailedState.CONNECTING) {
            status = 3;
        } else if (detailedState == DetailedState.OBTAINING_IPADDR) {
            status = 4;
        } else if (detailedState == DetailedState.BLOCKED) {
            status = 5;
        } else if (detailedState == DetailedState.DISCONNECTING) {
            status = 6;
        } else if (detailedState == DetailedState.DISCONNECTED) {
            status = 7;
        } else if (detailedState == DetailedState.FAILED) {
            status = 0;
        } else {
            status = 0;
        }
        return status;
    }

    /**
     * @brief 获取WiFi连接的速率
     * @note
     */
    public int getWiFiLinkSpeed() {
        int linkSpeed = 0;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Link speed as WifiInfo reports it, in Mbps, for the current connection.
        linkSpeed = wifiInfo.getLinkSpeed();
        return linkSpeed;
    }

    /**
     * @brief 获取接收的信号强度指标
     * @note
     */
    public int getWiFiRSSI() {
        int rssi = 0;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Signal strength in dBm as reported in the current connection info.
        rssi = wifiInfo.getRssi();
        return rssi;
    }

    /**
     * @brief 获取连接网络IP类型
     * @note
     */
    public int getWiFiIPType() {
        int ipType = 0;
        WifiConfiguration wifiConfig = null;
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        int netId = wifiInfo.getNetworkId();
        String ssid = wifiInfo.getSSID();
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (netId == config.networkId && ssid.equals(config.SSID)) {
                    wifiConfig = config;
                    break;
                }
            }
        }

        // Precondition: the current network must be a saved configuration. The result is 1 for
        // STATIC and 0 for DHCP or an unassigned mode.
        if (wifiConfig.getIpAssignment() == IpConfiguration.IpAssignment.STATIC) {
            ipType = 0x01;
        } else {
            ipType = 0x00;
        }
        return ipType;
    }

}
