package com.bellatra.tv.tvmanager;

import android.content.Context;
import android.net.EthernetNetworkUpdateRequest;
import android.net.IEthernetManager;
import android.net.IEthernetServiceListener;
import android.net.IpConfiguration;
import android.net.connectivity.android.net.INetworkInterfaceOutcomeReceiver;
import android.net.connectivity.android.net.ITetheredInterfaceCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * Stand-in for the system's Ethernet service ("ethernet", IEthernetManager), which Robolectric
 * lacks: keeps the IP configuration of each interface, DHCP until one is set. register() puts it
 * in place before the first EthernetManager is made (WiredManager's constructor).
 */
public class EthernetService extends IEthernetManager.Stub {
    private final Map<String, IpConfiguration> configurations = new HashMap<>();

    public static void register() {
        ShadowServiceManager.addBinderService(Context.ETHERNET_SERVICE, IEthernetManager.class, new EthernetService());
    }

    @Override
    public String[] getAvailableInterfaces() {
        return configurations.keySet().toArray(new String[0]);
    }

    @Override
    public IpConfiguration getConfiguration(String iface) {
        IpConfiguration configuration = configurations.get(iface);
        if (configuration == null) {
            configuration = new IpConfiguration();
            configuration.setIpAssignment(IpConfiguration.IpAssignment.DHCP);
        }
        return new IpConfiguration(configuration);
    }

    @Override
    public void setConfiguration(String iface, IpConfiguration configuration) {
        configurations.put(iface, new IpConfiguration(configuration));
    }

    @Override
    public boolean isAvailable(String iface) {
        return true;
    }

    @Override
    public void addListener(IEthernetServiceListener listener) {
    }

    @Override
    public void removeListener(IEthernetServiceListener listener) {
    }

    @Override
    public void setIncludeTestInterfaces(boolean include) {
    }

    @Override
    public void requestTetheredInterface(ITetheredInterfaceCallback callback) {
    }

    @Override
    public void releaseTetheredInterface(ITetheredInterfaceCallback callback) {
    }

    @Override
    public void updateConfiguration(String iface, EthernetNetworkUpdateRequest request, INetworkInterfaceOutcomeReceiver receiver) {
    }

    @Override
    public void enableInterface(String iface, INetworkInterfaceOutcomeReceiver receiver) {
    }

    @Override
    public void disableInterface(String iface, INetworkInterfaceOutcomeReceiver receiver) {
    }

    @Override
    public void setEthernetEnabled(boolean enabled) {
    }

    @Override
    public List<String> getInterfaceList() {
        return new ArrayList<>(configurations.keySet());
    }
}
