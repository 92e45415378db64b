/*
 * Top-level registry of networks. It lists every supported network or filters them by
 * EnNetworkType, optionally also by country code, and tracks the current network type. It creates
 * networks, finds them by id, removes one, all satellites or all networks, saves or recovers the
 * set, and exposes the TimeManager. Every member is abstract, and operations that change state
 * return an int.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.network.si.TimeManager;

import java.util.List;

public abstract class NetworkManager {

    public abstract List<Network> getAllSupportNetworks();

    public abstract List<Network> getNetworks(EnNetworkType networkType);

   public abstract List<Network> getNetworks(EnNetworkType networkType, String countryCode);

    public abstract EnNetworkType getCurrentNetworkType();

    public abstract int setCurrentNetworkType(EnNetworkType networkType);

    public abstract Network createNetwork(EnNetworkType networkType);

    public abstract Network getNetworkById(int networkid);

    public abstract int removeNetwork(Network network);

    public abstract int removeAllSatellite();

    public abstract int clearNetworks();

    public abstract int saveNetworks();

   public abstract int recoverNetworks();

   public abstract  TimeManager getTimeManager();
   
   public abstract int setNetworkType(Network setNetwork, EnNetworkType setNetworkType);
}
