/*
 * Abstract base for the cable, satellite and terrestrial multiplex types. It is an SIElement with
 * an id, a name, a frequency, a version from the nested enum and the Network it belongs to.
 * Network hands instances of it out through getMultiplexes, createMultiplex and getMultiplexById.
 */
package com.selnelor.dtv.network;

import com.selnelor.dtv.network.si.SIElement;

public abstract class Multiplex implements SIElement {

    public enum EnVersionType {
        Version_1(0),
        Version_2(1),
        Version_all(2);

        private int mIndex = 0;

        private EnVersionType(int index) {
            this.mIndex = index;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Looks up by position, which equals getValue for all three constants, so valueOf(2) is
         * Version_all. Any other int throws IndexOutOfBoundsException.
         */
        public static EnVersionType valueOf(int _ordinal) {
            if (_ordinal >= 0 && _ordinal < EnVersionType.values().length) {
                return EnVersionType.values()[_ordinal];
            }
            throw new IndexOutOfBoundsException("EnVersionType Invalid ordinal="+_ordinal);
        }
    }
    
    public abstract int getID();

    public abstract String getName();

    public abstract int getFrequency();

    public abstract int setFrequency(int frequency);

    public abstract EnVersionType getVersion();

    public abstract int setVersion(EnVersionType version);

    public abstract Network getBelongNetwork();

}
