package com.selnelor.android.tvapi.impl;

import android.net.EthernetNetworkUpdateRequest;
import android.net.IEthernetManager;
import android.net.IEthernetServiceListener;
import android.net.IpConfiguration;
import android.net.connectivity.android.net.INetworkInterfaceOutcomeReceiver;
import android.net.connectivity.android.net.ITetheredInterfaceCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * Stand-in for the system's "ethernet" service (IEthernetManager), which Robolectric lacks: the
 * device has one interface, eth0; it keeps the IP configuration it is given per interface and
 * hands it back (DHCP, no static address, until one is set). The calls the facades do not make
 * do nothing.
 */
public class EthernetService extends IEthernetManager.Stub {
    private final Map<String, IpConfiguration> configurations = new HashMap<>();

    /** Registers a new service as "ethernet", so Context.getSystemService(ETHERNET_SERVICE) finds it. */
    public static EthernetService register() {
        EthernetService service = new EthernetService();
        ShadowServiceManager.addBinderService("ethernet", IEthernetManager.class, service);
        return service;
    }

    @Override public IpConfiguration getConfiguration(String iface) {
        IpConfiguration config = configurations.get(iface);
        if (config == null) {
            config = new IpConfiguration();
            config.setIpAssignment(IpConfiguration.IpAssignment.DHCP);
        }
        return new IpConfiguration(config);
    }

    @Override public void setConfiguration(String iface, IpConfiguration config) {
        configurations.put(iface, new IpConfiguration(config));
    }

    @Override public String[] getAvailableInterfaces() { return new String[] {"eth0"}; }
    @Override public List<String> getInterfaceList() { return Arrays.asList(getAvailableInterfaces()); }
    @Override public boolean isAvailable(String iface) { return "eth0".equals(iface); }
    @Override public void addListener(IEthernetServiceListener listener) { }
    @Override public void removeListener(IEthernetServiceListener listener) { }
    @Override public void setIncludeTestInterfaces(boolean include) { }
    @Override public void requestTetheredInterface(ITetheredInterfaceCallback callback) { }
    @Override public void releaseTetheredInterface(ITetheredInterfaceCallback callback) { }
    @Override public void updateConfiguration(String iface, EthernetNetworkUpdateRequest request,
            INetworkInterfaceOutcomeReceiver listener) { }
    @Override public void enableInterface(String iface, INetworkInterfaceOutcomeReceiver listener) { }
    @Override public void disableInterface(String iface, INetworkInterfaceOutcomeReceiver listener) { }
    @Override public void setEthernetEnabled(boolean enabled) { }
}
