/*
 * Base for every network type. It is both an SIElement and an IScan, so a network object is also
 * the handle used to scan it. It manages its Multiplex list: creating normal and temporary
 * entries, looking one up by id, removing one, and saving or recovering the list. It also exposes
 * a separate scan list, a preset list, a selected flag and network names looked up by satellite
 * id.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.network.si.SIElement;

import java.util.List;

public abstract class Network implements SIElement, IScan {

    public abstract int getID();

    public abstract List<Multiplex> getMultiplexes();

    public abstract void setScanMultiplexes(List<Multiplex> srvTpList);

    public abstract List<Multiplex> getScanMultiplexes();

    public abstract Multiplex createMultiplex();

    public abstract Multiplex createTmpMultiplex();

    public abstract List<Multiplex> getPresetMultiplexes();

    public abstract Multiplex getMultiplexById(int multiplexId);

   public abstract  int removeMultiplex(Multiplex tp);

    public abstract int saveMultiplexes();

   public abstract  int recoverMultiplexes();

    public abstract boolean isSelected();

    public abstract int setSelect(boolean isSelect);

    public abstract List<String> getNetworkNameList(int satelliteID);
}
