/*
 * Implements the platform network manager by forwarding to two command executors: the PM executor
 * manages the stored delivery-system tables (listing, adding, removing, clearing, saving,
 * restoring), while the common executor reads and sets the current network type and the type of a
 * given network. Listing calls page through the PM executor 100 entries at a time until a null or
 * empty page comes back, and they gather the results into a new list. The time manager is created
 * on first request and then reused.
 */
package com.huawei.dtv.network;

import android.util.Log;

import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.si.TimeManager;
import com.huawei.dtv.channel.EnTableType;
import com.huawei.dtv.commandexecutor.CommonCommandExecutor;
import com.huawei.dtv.commandexecutor.PMCommandExecutor;
import com.huawei.dtv.network.si.LocalTimeManager;

import java.util.ArrayList;
import java.util.List;

public class LocalNetworkManager extends NetworkManager {
    private static final String TAG = "LocalNetworkManager";
    /**
     * Status the PM executor returns for a successful command; any other value is treated as
     * failure.
     */
    private static final int CMD_RETURN_VALUE_SUCCESS = 0;
    /**
     * Page size for each list request to the PM executor; larger sets are fetched over several
     * calls.
     */
    private static final int MAX_GET_COUNT = 100;
    private LocalTimeManager mTimeManager = null;
    private CommonCommandExecutor mCommonCommandExecutor = null;
    private PMCommandExecutor mPMCommandExecutor = null;

    public LocalNetworkManager() {
        mCommonCommandExecutor = new CommonCommandExecutor();
        mPMCommandExecutor = new PMCommandExecutor();
    }

    public int clearNetworks() {
        // Clears every table type at once, not only network entries, and returns the executor's
        // status unchanged.
        int nRet = mPMCommandExecutor.clearTable(EnTableType.ALL);
        return nRet;
    }

    public Network createNetwork(EnNetworkType networkType) {
        Network systemRet = null;
        // Only satellite creation is supported, and the new object is kept only if the PM executor
        // registers it with status 0. A null result therefore means a null or unsupported type, or
        // a failed add.
        if (networkType != null && networkType == EnNetworkType.SATELLITE) {
            Satellite satellite = new Satellite();
            int nRet = mPMCommandExecutor.addSatellite(satellite);
            if (nRet == CMD_RETURN_VALUE_SUCCESS) {
                systemRet = satellite;
            }
        }

        return systemRet;
    }

    public List<Network> getAllSupportNetworks() {
        List<Network> lstRet = new ArrayList<Network>();

        // Each type's entries are appended in this fixed order, so satellites come first and RF
        // networks last.
        addNetworksToList(EnNetworkType.SATELLITE, lstRet);
        addNetworksToList(EnNetworkType.TERRESTRIAL, lstRet);
        addNetworksToList(EnNetworkType.DTMB, lstRet);
        addNetworksToList(EnNetworkType.ISDB_TER, lstRet);
        addNetworksToList(EnNetworkType.CABLE, lstRet);

        addNetworksToList(EnNetworkType.RF, lstRet);

        return lstRet;
    }

    public List<Network> getNetworks(EnNetworkType networkType) {
        List<Network> lstRet = new ArrayList<Network>();

        // A null type yields an empty list without calling the executor.
        if (networkType == null) {
            return lstRet;
        }

        // The count only decides whether paging starts; the loop itself stops at the first null or
        // empty page. For example, 250 entries arrive as pages of 100, 100 and 50, followed by an
        // empty page.
        int nCount = mPMCommandExecutor.getDeliverSystemCount(networkType);
        if (nCount > 0) {
            int nStartIndex = 0;
            List<Network> lstDeliver = mPMCommandExecutor.getDeliverSystemList(networkType,
                    nStartIndex, MAX_GET_COUNT);
            while (lstDeliver != null && lstDeliver.size() > 0) {
                lstRet.addAll(lstDeliver);
                nStartIndex += lstDeliver.size();

                lstDeliver = mPMCommandExecutor.getDeliverSystemList(networkType, nStartIndex,
                        MAX_GET_COUNT);
            }
        }

        return lstRet;
    }

    public List<Network> getNetworks(EnNetworkType networkType, String networkName) {
        List<Network> lstRet = new ArrayList<Network>();

        int nCount = mPMCommandExecutor.getDeliverSystemCount(networkType);
        if (nCount > 0) {
            int nStartIndex = 0;
            List<Network> lstDeliver = mPMCommandExecutor.getDeliverSystemList(networkType,
                    nStartIndex, MAX_GET_COUNT, networkName);
            while (lstDeliver != null && lstDeliver.size() > 0) {
                lstRet.addAll(lstDeliver);
                // Unlike the unfiltered overload, the start index advances by the full page size
                // rather than by the number returned, giving start indexes 0, 100, 200 and so on.
                nStartIndex += MAX_GET_COUNT;

                lstDeliver = mPMCommandExecutor.getDeliverSystemList(networkType, nStartIndex,
                        MAX_GET_COUNT, networkName);
            }
        }

        return lstRet;
    }

    public EnNetworkType getCurrentNetworkType() {
        return mCommonCommandExecutor.commGetCurrentNetworkType();
    }

    public int setCurrentNetworkType(EnNetworkType networkType) {
        // A null type is rejected with -1 before it reaches the executor.
        if (networkType == null) {
            return -1;
        }
        return mCommonCommandExecutor.commSetCurrentNetworkType(networkType);
    }

    public TimeManager getTimeManager() {
        // Created lazily; later calls return the same instance.
        if (mTimeManager == null) {
            mTimeManager = new LocalTimeManager();
        }
        return mTimeManager;
    }

    public int recoverNetworks() {
        // Restores all table types; this is the counterpart of saveNetworks.
        int nRet = mPMCommandExecutor.restoreTable(EnTableType.ALL);
        return nRet;
    }

    public int removeNetwork(Network network) {
        int nRet = -1;

        if (network != null) {
            // Only a satellite that is also a DVBSNetwork is removed, by its ID. A null or any
            // other network leaves the result at -1.
            if (network.getNetworkType() == EnNetworkType.SATELLITE) {
                if (network instanceof DVBSNetwork) {
                    DVBSNetwork satellite = (DVBSNetwork) network;
                    nRet = mPMCommandExecutor.removeDeliverSystem(satellite.getID());
                }
            }
        }

        return nRet;
    }

    public int removeAllSatellite() {
        return mPMCommandExecutor.removeAllSatellite();
    }

    public int saveNetworks() {
        int nRet = mPMCommandExecutor.saveTable(EnTableType.ALL);
        return nRet;
    }

    public Network getNetworkById(int nID) {
        // A negative ID returns null without a lookup.
        if (nID < 0) {
            return null;
        }

        Network network = mPMCommandExecutor.getDeliverSystemByID(nID);
        return network;
    }

    public int setNetworkType(Network network, EnNetworkType networkType) {
        int nRet = -1;
        if (network != null) {
            Log.v(TAG, "setNetworkType");
            // Passes the network's ID and the numeric value of the type to the common executor.
            nRet = mCommonCommandExecutor.commSetNetwork(network.getID(), networkType.getValue());
        } else {
            Log.e(TAG, "setNetworkType  network is null");
        }

        return nRet;
    }

    private void addNetworksToList(EnNetworkType networkType, List<Network> lstRet) {
        // Uses the same paging as getNetworks(EnNetworkType) but appends to the caller's list, so
        // getAllSupportNetworks can merge several types into one result.
        int nCount = mPMCommandExecutor.getDeliverSystemCount(networkType);
        if (nCount > 0) {
            int nStartIndex = 0;
            List<Network> networks = mPMCommandExecutor.getDeliverSystemList(networkType,
                    nStartIndex, MAX_GET_COUNT);
            while (networks != null && networks.size() > 0) {
                lstRet.addAll(networks);
                nStartIndex += networks.size();
                networks = mPMCommandExecutor.getDeliverSystemList(networkType, nStartIndex,
                        MAX_GET_COUNT);
            }
        }
    }
}
