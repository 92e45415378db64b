package com.selnelor.dtv.network.si;

import com.selnelor.dtv.network.EnNetworkType;

/**
 * An element of the broadcast's service information: network, multiplex or service.
 */
public interface SIElement {
    EnNetworkType getNetworkType();
}
