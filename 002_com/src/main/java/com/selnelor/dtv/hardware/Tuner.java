/*
 * Declares what a tuner implementation must provide: tuning to a Multiplex or releasing it,
 * reporting signal measurements and the current tuning state, and switching terrestrial antenna
 * power through the nested enum. Only the enum has a body. Every other member is abstract, and the
 * actions and setters return an int.
 */
package com.selnelor.dtv.hardware;

import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;

import java.util.ArrayList;

public abstract class Tuner {
    public enum EnTerAntennaPower {
        OFF(0),
        ON(1),
        INVALID(2);

        private int mIndex = 0;

        private EnTerAntennaPower(int index) {
            this.mIndex = index;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Looks up by declaration position, which here equals getValue, so valueOf(1) gives ON.
         * Any argument outside 0 to 2 throws IndexOutOfBoundsException instead of returning null.
         */
        public static EnTerAntennaPower valueOf(int _ordinal) {
            if (_ordinal >= 0 && _ordinal < EnTerAntennaPower.values().length) {
                return EnTerAntennaPower.values()[_ordinal];
            }
            throw new IndexOutOfBoundsException("TERANTENNAPOWER Invalid ordinal="+_ordinal);
        }

    }

    public abstract int connect(Multiplex mp);

    public abstract int connect(Multiplex mp, int msgid, boolean reconnect);

    public abstract int disconnect();

    public abstract int getSignalQuality();

    public abstract ArrayList<Integer> getBER();

    public abstract int getSNR();

    public abstract int getSignalStrength();

    public abstract int getTunerID();

    public abstract EnModulation getModulation();

    public abstract EnNetworkType getSignalType();

    public abstract Multiplex getTuningMultiplexe();

    public abstract EnTunerStatus getTunerStatus();

    public abstract int setTerAntennaPower(EnTerAntennaPower state);

    public abstract EnTerAntennaPower getTerAntennaPower();
}
