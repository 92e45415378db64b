package com.bellatra.tv.tvmanager;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Stand-in for the connectivity service's hidden getLinkProperties(int networkType), which
 * Robolectric's ConnectivityManager lacks: the link properties of the first network of that type
 * among those the test added (addNetwork and setLinkProperties of Robolectric's shadow).
 */
@Implements(ConnectivityManager.class)
public class ShadowTypedConnectivityManager extends ShadowConnectivityManager {
    @RealObject
    private ConnectivityManager realManager;

    @Implementation
    protected LinkProperties getLinkProperties(int networkType) {
        for (Network network : realManager.getAllNetworks()) {
            NetworkInfo info = realManager.getNetworkInfo(network);
            if (info != null && info.getType() == networkType) {
                return realManager.getLinkProperties(network);
            }
        }
        return null;
    }
}
