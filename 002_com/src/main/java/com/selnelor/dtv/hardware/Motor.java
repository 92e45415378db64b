package com.selnelor.dtv.hardware;

/**
 * Operations of motor type.
 */
public abstract class Motor {
    /**
     * The motor type.
     */
    public enum EnMotorType {
        /**
         * Disable motor function.
         */
        NONE(0),
        /**
         * The type of motor is DISEQC1.2.
         */
        DISEQC12(1),
        /**
         * The type of motor is USALS.
         */
        USALS(2),;

        private int mIndex = 0;

        EnMotorType(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Throws for anything outside 0–2 rather than falling back to NONE.
         */
        public static EnMotorType valueOf(int nEnMotorType) {
            if (nEnMotorType < 0 || nEnMotorType >= values().length) {
                throw new IndexOutOfBoundsException("MotorType Invalid ordinal=" + nEnMotorType);
            }
            return values()[nEnMotorType];
        }
    }

    /**
     * Motor restriction.
     */
    public enum EnLimitType {
        /**
         * Disable motor restriction.
         */
        DISABLE(0),
        /**
         * The antenna position of east limit.
         */
        EAST(1),
        /**
         * The antenna position of west limit.
         */
        WEST(2),;

        private int mIndex = 0;

        EnLimitType(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–2, where DISABLE is 0, EAST is 1 and WEST is 2. Anything else throws.
         */
        public static EnLimitType valueOf(int eEnLimitType) {
            if (eEnLimitType < 0 || eEnLimitType >= values().length) {
                throw new IndexOutOfBoundsException("LimitType Invalid ordinal=" + eEnLimitType);
            }
            return values()[eEnLimitType];
        }
    }

    /**
     * Motor moving level.
     */
    public enum EnMotorMoveType {
        /**
         * In edit mode. Press to move and stop to keep position.
         */
        CONTINUE(0),
        /**
         * Run at slow speed.
         */
        SLOW(1),
        /**
         * Run at fast speed.
         */
        FAST(5),;

        /**
         * FAST holds 5, not its position 2, so the values of this enum are not contiguous.
         */
        private int mIndex = 0;

        EnMotorMoveType(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Matches by value, not position, because FAST's value 5 differs from its position 2.
         * Inputs 2–4, and any other unknown number, fall back to CONTINUE instead of throwing.
         */
        public static EnMotorMoveType valueOf(int ordinal) {
            if (ordinal == CONTINUE.getValue()) {
                return CONTINUE;
            } else if (ordinal == SLOW.getValue()) {
                return SLOW;
            } else if (ordinal == FAST.getValue()) {
                return FAST;
            } else {
                return CONTINUE;
            }
        }
    }

    /**
     * Set motor position restriction.
     *
     * @param enType Value of the motor limited type.
     * @return Return 0 if success.
     */
    public abstract int setLimit(EnLimitType enType);

    /**
     * Start motor.
     *
     * @param enMoveType The type to move.
     * @param isWest     Move to west or east direction.
     * @return Return 0 if success.
     */
    public abstract int move(EnMotorMoveType enMoveType, boolean isWest);

    /**
     * Stop antenna motor.
     *
     * @return Operation result.
     */
    public abstract int stopMove();

    /**
     * Set motor auto-rotating mode.
     *
     * @param bCycle Auto-rotating mode.
     * @return Return 0 if success.
     */
    public abstract int setAutoRolationSwitch(boolean bCycle);
}
