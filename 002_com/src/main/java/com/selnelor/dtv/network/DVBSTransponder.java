/*
 * Multiplex subtype for a satellite transponder. It adds a symbol rate and a polarity taken from
 * the nested enum, whose four constants carry codes 0 to 3, equal to their ordinals.
 */
package com.selnelor.dtv.network;

public abstract class DVBSTransponder extends Multiplex {

    public enum EnPolarity {
        HORIZONTAL(0),
        VERTICAL(1),
        LEFTHAND(2),
        RIGHTHAND(3);

        private int mIndex = 0;

        private EnPolarity(int index) {
            this.mIndex = index;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Indexes values() by position, so valueOf(2) gives LEFTHAND. A negative argument or one
         * above 3 throws IndexOutOfBoundsException.
         */
        public static EnPolarity valueOf(int _ordinal) {
            if (_ordinal >= 0 && _ordinal < EnPolarity.values().length) {
                return EnPolarity.values()[_ordinal];
            }
            throw new IndexOutOfBoundsException("EnPolarity Invalid ordinal="+_ordinal);
        }

    }

    public abstract int getSymbolRate();

    public abstract int setSymbolRate(int symbolrate);

    public abstract int setPolarity(EnPolarity polarity);

    public abstract EnPolarity getPolarity();

}
