package com.selnelor.dtv.hardware;

/**
 * Bean class of LNB data.
 * <p>
 * The Unicable system configuration is as follows: You need to set
 * setUnicableScrFreq() and setUnicableScrNo()at the same time when you call
 * setLnbType() to set LNB for the Unicable system.<br>
 * The method of using UNICABLE for your reference. If the usable IF ranges from
 * 950M to 2150M, LOF is set to 5150 and 10750.<br>
 * The LNB type is set as follows: setLNBTYPE(EnLNBType.LNB_DUAL_LO); there is
 * only one option of setLNBBAND(),set LNBBand as KU.<br>
 * setLowLO(5150); //set low LO to 5150.<br>
 * setHighLO(10750); //set high LO to 10750.<br>
 * <p>
 * Call setLNBData() method. The specific usable IF frequency can be obtained
 * when you call getLowLO() and getHighLO() methods ; The specific LNBType can
 * be obtained when you call getUNISCRNO() and getUNISCRFREQ() methods.
 * <p>
 * Instead of calling and setting step by step, you can obtain description about
 * LNBData for the benchmark by overwriting the toString () method.<br>
 */
public class LNBData {
    /**
     * The LNB type, including single local oscillator, dual local oscillators,
     * and the unicable system.
     */
    public enum EnLNBType {
        /**
         * Single local oscillator.
         */
        LNB_SINGLE_LO(0),
        /**
         * Double local oscillators.
         */
        LNB_DUAL_LO(1),
        /**
         * Unicable system.
         */
        LNB_UNICABLE(2);

        private int mIndex = 0;

        EnLNBType(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–2 by position, which equals the value because LNB_SINGLE_LO, LNB_DUAL_LO and
         * LNB_UNICABLE are declared 0, 1 and 2. Other input throws IndexOutOfBoundsException.
         */
        public static EnLNBType valueOf(int nLoType) {
            if (nLoType < 0 || nLoType >= values().length) {
                throw new IndexOutOfBoundsException("LNBTYPE Invalid ordinal ordinal=" + nLoType);
            } else {
                return values()[nLoType];
            }
        }
    }

    /**
     * The frequency band of the LNB: C band or Ku band.
     */
    public enum EnLNBBand {
        /**
         * The frequency band of the LNB is C band.
         */
        LNB_BAND_C(0),
        /**
         * The frequency band of the LNB is Ku band.
         */
        LNB_BAND_KU(1);

        private int mIndex = 0;

        EnLNBBand(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0 for C band and 1 for Ku band. Anything else throws.
         */
        public static EnLNBBand valueOf(int nLNBBand) {
            if (nLNBBand < 0 || nLNBBand >= values().length) {
                throw new IndexOutOfBoundsException("EnLNBBand Invalid ordinal=" + nLNBBand);
            } else {
                return values()[nLNBBand];
            }
        }
    }

    /**
     * The channel of unicable system.
     */
    public enum EnUNISCRNO {
        /**
         * Channel of unicable system is Channel 1.
         */
        CHANNEL_1(0),
        /**
         * Channel of unicable system is Channel 2.
         */
        CHANNEL_2(1),
        /**
         * Channel of unicable system is Channel 3.
         */
        CHANNEL_3(2),
        /**
         * Channel of unicable system is Channel 4.
         */
        CHANNEL_4(3),
        /**
         * Channel of unicable system is Channel 5.
         */
        CHANNEL_5(4),
        /**
         * Channel of unicable system is Channel 6.
         */
        CHANNEL_6(5),
        /**
         * Channel of unicable system is Channel 7.
         */
        CHANNEL_7(6),
        /**
         * Channel of unicable system is Channel 8.
         */
        CHANNEL_8(7),
        /**
         * Channel of unicable system is null.
         */
        NONE(8);

        private int mIndex = 0;

        EnUNISCRNO(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * Values are one below the channel number, so CHANNEL_1 is 0 and CHANNEL_8 is 7. NONE is
         * 8, so a stored 8 means no channel.
         */
        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–8: valueOf(0) is CHANNEL_1 and valueOf(8) is NONE. Nine or a negative number
         * throws IndexOutOfBoundsException.
         */
        public static EnUNISCRNO valueOf(int nUNISCRNO) {
            if (nUNISCRNO < 0 || nUNISCRNO >= values().length) {
                throw new IndexOutOfBoundsException("EnUNISCRNO Invalid ordinal ordinal=" + nUNISCRNO);
            } else {
                return values()[nUNISCRNO];
            }
        }
    }

    /**
     * The satellite ID of unicable system.
     */
    public enum EnUNISatID {
        /**
         * Satellite ID is 0.
         */
        SATID_0(0),
        /**
         * Satellite ID is 1.
         */
        SATID_1(1),
        /**
         * Satellite ID is null.
         */
        NONE(2);

        private int mIndex = 0;

        EnUNISatID(int enIndex) {
            this.mIndex = enIndex;
        }

        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–2, where 2 is NONE rather than a third satellite. Anything else throws.
         */
        public static EnUNISatID valueOf(int nUNISatID) {
            if (nUNISatID < 0 || nUNISatID >= values().length) {
                throw new IndexOutOfBoundsException("EnUNISatID Invalid ordinal ordinal=" + nUNISatID);
            } else {
                return values()[nUNISatID];
            }
        }
    }

    /**
     * LNB type
     */
    private EnLNBType LNBType = EnLNBType.LNB_SINGLE_LO;

    /**
     * Low local oscillator frequency of LNB.
     */
    private int LowLO = 5150;

    /**
     * High local oscillator frequency of LNB.
     */
    private int HightLO = 5150;

    /**
     * Band of LNB.
     */
    private EnLNBBand LNBBand = EnLNBBand.LNB_BAND_C;

    /**
     * The channel of unicable system.
     */
    private EnUNISCRNO UNIScrNo = EnUNISCRNO.NONE;

    /**
     * The frequency of unicable system.
     */
    private int UNIFreq = 0;

    /**
     * The Satellite ID of unicable system.
     */
    private EnUNISatID UNISatID = EnUNISatID.NONE;

    /**
     * The method to set the LNB data, including LNB band, LNB type, and local
     * oscillator.
     *
     * @param enBand LNB band.
     * @param enType LNB type.
     * @param nLow The frequency of low local oscillator
     * @param nHight The Frequency of high local oscillator
     */
    public LNBData(EnLNBBand enBand, EnLNBType enType, int nLow, int nHight) {
        // Unlike the setters, these assignments keep null enums and zero or negative frequencies
        // as given. The unicable fields stay at NONE, 0 and NONE.
        this.LNBType = enType;
        this.LowLO = nLow;
        this.HightLO = nHight;
        this.LNBBand = enBand;
    }

    /**
     * Description For example: the unicable system.
     *
     * @param enBand LNB band.
     * @param enType LNB type.
     * @param nLow The frequency of low local oscillator
     * @param nHight The Frequency of high local oscillator
     * @param enuni The channel of unicable system.
     * @param nUNIFreq The frequency of the unicable system
     * @param unisat The satellite ID of unicable system.
     */
    public LNBData(EnLNBBand enBand, EnLNBType enType, int nLow, int nHight, EnUNISCRNO enuni, int nUNIFreq,
                   EnUNISatID unisat) {
        // Sets the four base fields first, then the unicable channel, frequency and satellite ID,
        // again without the setters' null and positive checks.
        this(enBand, enType, nLow, nHight);
        this.UNIScrNo = enuni;
        this.UNIFreq = nUNIFreq;
        this.UNISatID = unisat;
    }

    /**
     * Keeps the field defaults: single LO, C band, low and high LO both 5150, unicable channel
     * NONE, unicable frequency 0 and satellite ID NONE.
     */
    public LNBData() {}

    /**
     * Set LNB type.
     *
     * @param enLNBType The LNB type, such as single local oscillator, dual local oscillators and unicable system.
     * @see #getLNBTYPE() <br>
     */
    public void setLNBTYPE(EnLNBType enLNBType) {
        // A null type is ignored and the previous type kept, so null cannot clear it.
        if (enLNBType != null) {
            this.LNBType = enLNBType;
        }
    }

    /**
     * Get LNB type.
     *
     * @return The LNB type.It is single local oscillator, dual local oscillators or unicable system.
     * @see #setLNBTYPE(EnLNBType) <br>
     */
    public EnLNBType getLNBTYPE() {
        return LNBType;
    }

    /**
     * Set band of LNB.
     *
     * @param enBand Band of LNB.
     */
    public void setLNBBAND(EnLNBBand enBand) {
        if (enBand != null) {
            this.LNBBand = enBand;
        }
    }

    /**
     * Get band of LNB.
     *
     * @return Band of LNB.
     * @see #setLNBBAND(EnLNBBand) <br>
     */
    public EnLNBBand getLNBBAND() {
        return LNBBand;
    }

    /**
     * Set high local oscillator of LNB.
     *
     * @param nHigh High local oscillator of LNB.
     */
    public void setHighLO(int nHigh) {
        // Zero and negative values are ignored without notice, so the previous high LO (5150 by
        // default) stays.
        if (nHigh > 0) {
            this.HightLO = nHigh;
        }
    }

    /**
     * Obtain high local oscillator of LNB.
     *
     * @return High local oscillator of LNB.
     * @see #setHighLO(int) <br>
     * @see #setLowLO(int) <br>
     * @see #getLowLO() <br>
     */
    public int getHighLO() {
        return HightLO;
    }

    /**
     * Set low local oscillator of LNB.
     *
     * @param nLow Low local oscillator of LNB.
     */
    public void setLowLO(int nLow) {
        // Zero and negative values are ignored in the same way, and the previous low LO stays.
        if (nLow > 0) {
            this.LowLO = nLow;
        }
    }

    /**
     * Get low local oscillator of LNB.
     *
     * @return Low local oscillator of LNB.
     * @see #setHighLO(int) <br>
     * @see #getHighLO() <br>
     * @see #setLowLO(int) <br>
     */
    public int getLowLO() {
        return LowLO;
    }

    /**
     * Set the channel of unicable system.
     *
     * @param enno The channel to set.
     * @see #getUNISCRNO() <br>
     */
    public void setUNISCRNO(EnUNISCRNO enno) {
        // Null is ignored; passing NONE clears the channel.
        if (enno != null) {
            this.UNIScrNo = enno;
        }
    }

    /**
     * Get the channel of unicable system
     *
     * @return The channel of unicable system.
     * @see #setUNISCRNO(EnUNISCRNO) <br>
     */
    public EnUNISCRNO getUNISCRNO() {
        return UNIScrNo;
    }

    /**
     * Set the frequency of unicable system.
     *
     * @param nFreq The frequency of unicable system.
     * @see #getUNISCRFREQ() <br>
     */
    public void setUNISCRFREQ(int nFreq) {
        // Only positive values are stored, so once set, the frequency cannot return to its default
        // of 0 through this setter.
        if (nFreq > 0) {
            this.UNIFreq = nFreq;
        }
    }

    /**
     * Get the frequency of unicable system.
     *
     * @return The frequency of unicable system.
     * @see #setUNISCRFREQ(int) <br>
     */
    public int getUNISCRFREQ() {
        return UNIFreq;
    }

    /**
     * Set satellite ID for unicable system.
     *
     * @param enuani Satellite ID for unicable system.
     * @see #getUNISATID() <br>
     */
    public void setUNISATID(EnUNISatID enuani) {
        // Null is ignored; passing NONE clears the satellite ID.
        if (enuani != null) {
            this.UNISatID = enuani;
        }
    }

    /**
     * Get satellite ID for unicable system.
     *
     * @return The satellite ID of unicable system.
     * @see #setUNISATID(EnUNISatID) <br>
     */
    public EnUNISatID getUNISATID() {
        return UNISatID;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        String strRet = "";
        // Any band other than C, including a null band stored by a constructor, is shown as Ku.
        String strBand = "Ku";
        if (LNBBand == EnLNBBand.LNB_BAND_C) {
            strBand = "C";
        }
        if (LNBType == EnLNBType.LNB_DUAL_LO) {
            // Dual LO shows both oscillators; for example, Ku band with 5150 and 10750 gives
            // "Ku-5150/10750".
            strRet += strBand + "-" + LowLO + "/" + HightLO;
        } else if (LNBType == EnLNBType.LNB_UNICABLE) {
            // Unicable always prints "KU-" in capitals whatever the band, so a C-band unicable
            // entry with default LOs prints "KU-5150/5150".
            strRet += "KU-" + LowLO + "/" + HightLO;
        } else {
            // Single LO, and also a null type, print only the low LO; the defaults give "C-5150".
            strRet += strBand + "-" + LowLO;
        }
        // The unicable channel, frequency and satellite ID never appear in this text.
        return strRet;
    }
}
