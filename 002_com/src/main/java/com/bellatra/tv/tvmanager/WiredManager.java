/*
 * Reads the state of the wired Ethernet link and returns it as strings ready to display. The
 * connection mode and the MAC address are read for interface eth0 through the Ethernet and
 * network-management system services. Address, mask, gateway, DNS and interface name come from
 * ConnectivityManager's LinkProperties for TYPE_ETHERNET. Each Context-taking getter queries the
 * service itself and keeps no state between calls, and missing link data gives "NA" rather than
 * null. Only getConnectMode depends on the constructor, which stores the EthernetManager.
 */
package com.bellatra.tv.tvmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.EthernetManager;
import android.net.InterfaceConfiguration;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.NetworkUtils;
import android.net.RouteInfo;
import android.os.INetworkManagementService;
import android.os.ServiceManager;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Iterator;

public class WiredManager {
    public static final String TAG = "WiredManager";

    private static WiredManager instance = null;

    /**
     * Static, so each construction of a WiredManager replaces the EthernetManager that
     * getConnectMode uses for every instance.
     */
    private static EthernetManager mEthManager = null;

    /**
     * Lazily creates one shared instance; once it exists, the Context passed on later calls is
     * ignored.
     */
    public static WiredManager getInstance(Context context) {
        if (instance == null)
            instance = new WiredManager(context);
        return instance;
    }

    public WiredManager(Context context) {
        mEthManager = (EthernetManager)context.getSystemService(
                Context.ETHERNET_SERVICE);
    }

    // 0: DHCP, 1: manual
    public int getConnectMode() {
        // Any assignment of eth0 other than DHCP is reported as manual (1).
        if (mEthManager.getConfiguration("eth0").getIpAssignment() == IpConfiguration.IpAssignment.DHCP) {
            return 0;
        }
        return 1;
    }



    /**
     * 获取Eth  Mac地址
     *
     * @param context
     * @return
     */
    public String getEthernetMacAddress(Context context) {
        // Stays as the result when the network-management service is unavailable or any call below
        // throws.
        String lMAcAddr = "unknow";

        try {
            INetworkManagementService lNetworkService = INetworkManagementService.Stub
                    .asInterface(ServiceManager.getService(Context.NETWORKMANAGEMENT_SERVICE));
            if (lNetworkService != null) {
                // Queries the interface by the fixed name eth0, independent of the interface name
                // that getEthName reports from LinkProperties.
                InterfaceConfiguration lInfConfig = lNetworkService.getInterfaceConfig("eth0");
                lMAcAddr = lInfConfig.getHardwareAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "Eth lMAcAddr: " + lMAcAddr);
        return lMAcAddr;
    }

    /**
     * 获取eth IP address
     *
     * @param context
     * @return
     */

    public String getEthernetIpAddress(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties = mConnectivityManager
                .getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        // No link properties means the connectivity layer knows no Ethernet network, so the result
        // is "NA".
        if (linkProperties == null) {
            return "NA";
        }
        // Returns the first IPv4 address in list order and skips IPv6 entries, so an IPv6-only
        // link ends in "NA".
        for (LinkAddress linkAddress : linkProperties.getAllLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address instanceof Inet4Address) {
                return address.getHostAddress();
            }
        }
        return "NA";
    }

    //mask
    public String getEthernetMask(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Log.e(TAG, "enter show ip configfields");
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        if (linkProperties == null) {
            return "NA";
        }
        for (LinkAddress linkAddress : linkProperties.getAllLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address instanceof Inet4Address) {
                // The prefix length becomes a mask in int form and is then formatted as dotted
                // decimal; e.g. a /24 address yields 255.255.255.0.
                int networkPrefixLength = linkAddress.getNetworkPrefixLength();
                int netMask = NetworkUtils.prefixLengthToNetmaskInt(networkPrefixLength);
                return NetworkUtils.intToInetAddress(netMask).getHostAddress();
            }
        }
        return "NA";
    }

    public String getEthernetGateWay(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        LinkProperties linkProperties = mConnectivityManager
                .getLinkProperties(ConnectivityManager.TYPE_ETHERNET);

        if (linkProperties == null) {
            return "NA";
        }
        String routes = "NA";
        // The loop does not break, so with several default routes the last one wins; with no
        // default route the result stays "NA".
        for (RouteInfo route : linkProperties.getRoutes()) {
            if (route.isDefaultRoute()) {
                routes = route.getGateway().getHostAddress();
            }
        }
        return routes;
    }

    /**
     * 获取eth DNS
     *
     * @param context
     * @return
     */
    public String getEthernetDns(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        LinkProperties linkProperties = mConnectivityManager
                .getLinkProperties(ConnectivityManager.TYPE_ETHERNET);

        if (linkProperties == null) {
            return "NA";
        }
        // Only the first server in list order is returned; getEthernetDns2 reads the next one.
        Iterator<InetAddress> dnsIterator = linkProperties.getDnsServers().iterator();

        if (dnsIterator.hasNext()) {
            String dns1 = dnsIterator.next().getHostAddress();
            return dns1;
        }
        return "NA";

    }

    /**
     * 获取eth DNS2
     *
     * @param context
     * @return
     */
    public String getEthernetDns2(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties = mConnectivityManager
                .getLinkProperties(ConnectivityManager.TYPE_ETHERNET);

        if (linkProperties == null) {
            return "NA";
        }
        Iterator<InetAddress> dnsIterator = linkProperties.getDnsServers().iterator();

        // skip the first DNS server
        if (dnsIterator.hasNext()) {
            dnsIterator.next().getHostAddress();
        }

        // After the first server is skipped, a list with a single server ends here and gives "NA".
        if (dnsIterator.hasNext()) {
            String dns2 = dnsIterator.next().getHostAddress();
            return dns2;
        }
        return "NA";
    }

    /**
     * 获取eth设备名
     *
     * @param context
     * @return
     */
    public String getEthName(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties linkProperties =
                cm.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        if (linkProperties == null) {
            return "NA";
        }
        // This name comes from the connectivity layer and can differ from the fixed eth0 used by
        // getConnectMode and getEthernetMacAddress.
        String iface = linkProperties.getInterfaceName();
        if (iface != null) {
            Log.e(TAG, "iface name is " + iface);
            return iface;
        }
        return "NA";
    }

    /**
     * eth 是否已连接
     *
     * @param context
     * @return
     */
    public boolean isEthernetConnectd(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        // Only the CONNECTED coarse state counts, so CONNECTING or SUSPENDED give false, as does a
        // missing NetworkInfo.
        if ((info != null) && (info.getState().equals(NetworkInfo.State.CONNECTED))) {
            return true;
        }
        return false;
    }

}
