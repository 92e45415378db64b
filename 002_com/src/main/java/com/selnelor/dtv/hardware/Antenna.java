package com.selnelor.dtv.hardware;

/**
 * Antenna settings. The APIs are called to set parameters of
 * antenna simply by a DTV Tuner.
 * <p>
 * <br>
 * The parameters of antenna include antenna longitude, LNB type, LNB power
 * supply, 22K switch, etc. According to different antenna setting parameters,
 * you can set the working modes of LNB, including C-Band, Ku-Band(low frequency
 * mode), Ku-Band(high frequency mode), and Universal mode(unicable function).
 * <p>
 * The setting of LNB can be done by calling <br>
 * {@link #setLnbType LNBType}, <br>
 * {@link #setUnicableScrNo UNISCRNO} and <br>
 * {@link #setUnicableScrFreq UNISCRFREQ} at the same time.
 * <p>
 * For example, the settings of Universal mode :
 * <br>
 * If the usable IF ranges from 950M to 2150M. LOF is set to 5150 and 10750.
 * <p>
 * The LNB type is set as follows: {@link LNBData.EnLNBType#LNB_DUAL_LO LNB_DUAL_LO}, <br>
 * set {@link LNBData#setLNBBAND LNBBand} as {@link LNBData.EnLNBBand#LNB_BAND_KU LNB_BAND_KU}, <br>
 * set {@link LNBData#setLowLO LowLO} as 5150,<br>
 * set {@link LNBData#setHighLO HightLO} as 10750. <br>
 * <p>
 * LNB parameters are set by calling {@link #setLNBData} . The specific
 * usable IF frequency and LNB type can be gotten by calling <br>
 * {@link LNBData#getLowLO} &amp; {@link LNBData#getHighLO} and <br>
 * {@link LNBData#getUNISCRFREQ} &amp; {@link LNBData#getUNISCRNO}.<br>
 * <p>
 * Instead of gradually setting to get the specific usable IF frequency and LNB
 * type,<br>
 * {@link #getLNBData()} can be called to get these parameters.
 *
 * @see LNBData
 * @see Antenna#getLNBData()
 */
public abstract class Antenna {
    /**
     * The polarity of satellite signal.
     */
    public enum EnFilterPolarity {
        /**
         * The frequency of satellite signal is horizontal polarization.
         */
        H(0),
        /**
         * The frequency of satellite signal is vertical polarization.
         */
        V(1),
        /**
         * The frequency of satellite signal is auto polarization. The
         * algorithm used by the program probe the polarization of the frequency
         * of satellite signal.
         */
        AUTO(2),;

        /**
         * Holds the constructor argument, so the 0 initializer never survives construction.
         */
        private int mIndex = 0;

        EnFilterPolarity(int enIndex) {
            mIndex = enIndex;
        }

        /**
         * This value, not ordinal(), is the number exchanged with valueOf(int). The two coincide
         * for every constant here.
         */
        public int getValue() {
            return mIndex;
        }

        /**
         * Out-of-range input falls back to AUTO instead of throwing, unlike every other valueOf in
         * this class. For example, valueOf(7) and valueOf(-1) both return AUTO.
         */
        public static EnFilterPolarity valueOf(int enPolarity) {
            if (enPolarity < 0 || enPolarity >= values().length) {
                return AUTO;
            }
            // Indexes by position, which matches getValue() only while H, V and AUTO keep the
            // values 0, 1 and 2 in declaration order.
            return values()[enPolarity];
        }
    }

    /**
     * The type of LNB power supply.
     */
    public enum EnLNBPowerSwitch {
        /**
         * LNB power is off.
         */
        OFF(0),
        /**
         * LNB power is convertive.
         */
        ON(1),
        /**
         * LNB power is convertive. The parameter supports some high-power loss
         * cable.
         */
        ENHANCED(2),;

        private int mIndex = 0;

        EnLNBPowerSwitch(int enIndex) { this.mIndex = enIndex; }

        public int getValue() { return this.mIndex; }

        /**
         * Throws IndexOutOfBoundsException for anything outside 0–2. A raw int read from storage
         * needs a range check or a catch before it reaches here.
         */
        public static EnLNBPowerSwitch valueOf(int enPower) {
            if (enPower < 0 || enPower >= values().length) {
                throw new IndexOutOfBoundsException("LNBPOWERSWITCH Invalid ordinal=" + enPower);
            } else {
                // Looks up by position, so valueOf(getValue()) returns the same constant only
                // while the values stay 0, 1 and 2 in declaration order.
                return values()[enPower];
            }
        }
    }

    /**
     * DiSEqC type
     */
    public enum EnDiSEqCType {
        /**
         * No DiSEqC.
         */
        NONE(0),
        /**
         * DiSEqC1.0.
         */
        DISEQC10(1),
        /**
         * DiSEqC1.1.
         */
        DISEQC11(2),
        /**
         * DiSEqC1.0 and DiSEqC1.1.
         */
        DISEQC1011(3),
        /**
         * DiSEqC1.1 and DiSEqC1.0.
         */
        DISEQC1110(4),
        /**
         * DiSEqC2.0.
         */
        DISEQC20(5),;

        private int mIndex = 0;

        EnDiSEqCType(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * Get the index value of DiSEqC type.
         *
         * @return The index value.
         */
        public int getValue() {
            // Values run 0–5 in declaration order, so this number is also the position that
            // valueOf(int) indexes.
            return this.mIndex;
        }

        /**
         * Valid input is 0–5. Anything else throws IndexOutOfBoundsException, and the rejected
         * number appears in the message.
         */
        public static EnDiSEqCType valueOf(int nIndex) {
            if (nIndex < 0 || nIndex >= values().length) {
                throw new IndexOutOfBoundsException("DiSEqCType Invalid ordinal ordinal=" + nIndex);
            } else {
                return values()[nIndex];
            }
        }
    }

    /**
     * Ports of DiSEqC1.0.
     */
    public enum EnDiSEqC10Port {
        /**
         * No setting.
         */
        NONE(0),
        /**
         * Port 1.
         */
        PORT_1(1),
        /**
         * Port 2.
         */
        PORT_2(2),
        /**
         * Port 3.
         */
        PORT_3(3),
        /**
         * Port 4.
         */
        PORT_4(4),;
        private int mIndex = 0;

        EnDiSEqC10Port(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * NONE takes 0, so each port's value equals its number; for example, PORT_3 has value 3.
         */
        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–4 and throws otherwise. setDiSEqC20Port also takes this enum, so DiSEqC2.0
         * ports share the same 0–4 range.
         */
        public static EnDiSEqC10Port valueOf(int nEnDiSEqC10Port) {
            if (nEnDiSEqC10Port < 0 || nEnDiSEqC10Port >= values().length) {
                throw new IndexOutOfBoundsException(
                        "EnDiSEqC10Port Invalid ordinal ordinal=" + nEnDiSEqC10Port);
            } else {
                // Indexing by position is correct because NONE through PORT_4 are declared with
                // values 0 to 4 in order.
                return values()[nEnDiSEqC10Port];
            }
        }
    }

    /**
     * Ports of DiSEqC1.1.
     */
    public enum EnDiSEqC11Port {
        /**
         * No setting.
         */
        NONE(0),
        /**
         * Port 1.
         */
        PORT_1(1),
        /**
         * Port 2.
         */
        PORT_2(2),
        /**
         * Port 3.
         */
        PORT_3(3),
        /**
         * Port 4.
         */
        PORT_4(4),
        /**
         * Port 5.
         */
        PORT_5(5),
        /**
         * Port 6.
         */
        PORT_6(6),
        /**
         * Port 7.
         */
        PORT_7(7),
        /**
         * Port 8.
         */
        PORT_8(8),
        /**
         * Port 9.
         */
        PORT_9(9),
        /**
         * Port 10.
         */
        PORT_10(10),
        /**
         * Port 11.
         */
        PORT_11(11),
        /**
         * Port 12.
         */
        PORT_12(12),
        /**
         * Port 13.
         */
        PORT_13(13),
        /**
         * Port 14.
         */
        PORT_14(14),
        /**
         * Port 15.
         */
        PORT_15(15),
        /**
         * Port 16.
         */
        PORT_16(16),;
        private int mIndex = 0;

        EnDiSEqC11Port(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * PORT_n has value n, and NONE is 0, so the 17 constants span 0–16.
         */
        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–16. Seventeen or any negative number throws IndexOutOfBoundsException.
         */
        public static EnDiSEqC11Port valueOf(int nEnDiSEqC11Port) {
            if (nEnDiSEqC11Port < 0 || nEnDiSEqC11Port >= values().length) {
                throw new IndexOutOfBoundsException(
                        "EnDiSEqC11Port Invalid ordinal ordinal=" + nEnDiSEqC11Port);
            } else {
                // Looks up by position. Adding a constant out of sequence would break the match
                // with getValue().
                return values()[nEnDiSEqC11Port];
            }
        }
    }

    /**
     * The switches of 22K.
     */
    public enum EnSwitchType {
        /**
         * Keep the current configuration.
         */
        NONE(0),
        /**
         * Close 22K.
         */
        OFF(1),
        /**
         * Open 22K.
         */
        ON(2),;
        private int mIndex = 0;

        EnSwitchType(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * The values are 0 to keep the current setting, 1 for off and 2 for on. A stored 0
         * therefore means NONE, not OFF.
         */
        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–2 and throws otherwise. For example, valueOf(1) is OFF and valueOf(2) is ON.
         */
        public static EnSwitchType valueOf(int nEnSwitchType) {
            if (nEnSwitchType < 0 || nEnSwitchType >= values().length) {
                throw new IndexOutOfBoundsException("EnSwitchType Invalid ordinal=" + nEnSwitchType);
            } else {
                return values()[nEnSwitchType];
            }
        }
    }

    /**
     * Ports of Tone.
     */
    public enum EnToneBurstSwitchType {
        /**
         * Automatically select the default port of ToneBurst.
         */
        AUTO(0),
        /**
         * Port 0.
         */
        PORT_0(1),
        /**
         * Port 1.
         */
        PORT_1(2),;
        private int mIndex = 0;

        EnToneBurstSwitchType(int enIndex) {
            this.mIndex = enIndex;
        }

        /**
         * Port names are one below their values: AUTO is 0, PORT_0 is 1 and PORT_1 is 2.
         */
        public int getValue() {
            return this.mIndex;
        }

        /**
         * Accepts 0–2 and throws otherwise. For example, valueOf(1) returns PORT_0, not PORT_1.
         */
        public static EnToneBurstSwitchType valueOf(int nEnToneBurstSwitchType) {
            if (nEnToneBurstSwitchType < 0 || nEnToneBurstSwitchType >= values().length) {
                throw new IndexOutOfBoundsException(
                        "EnToneBurstSwitchType Invalid ordinal=" + nEnToneBurstSwitchType);
            } else {
                // Indexing by position works because AUTO, PORT_0 and PORT_1 are declared with
                // values 0, 1 and 2 in order.
                return values()[nEnToneBurstSwitchType];
            }
        }
    }

    /**
     * Get the Id of the satellite which is bind to the antenna.
     *
     * @return The ID of the satellite.
     */
    public abstract int getSatelliteID();

    /**
     * Get LNB parameters of the antenna.
     *
     * @return LNB parameters of the antenna.
     * @see #setLnbType
     * @see #setLNBData(LNBData)
     * @see #setUnicableScrFreq
     * @see #setUnicableScrNo
     */
    public abstract LNBData getLNBData();

    /**
     * Set LNB.
     *
     * @param cLNBdata The supported LNB.
     * @return Return 0 if success.
     * @see #setLnbType
     * @see #setUnicableScrFreq
     * @see #setUnicableScrNo
     * @see #getLNBData
     */
    public abstract int setLNBData(LNBData cLNBdata);

    /**
     * Set DiSEqC type.
     *
     * @param enDiSEqCType DiSEqC type.
     * @return Return 0 if success.<br>
     * @see #getDiSEqCType()
     */
    public abstract int setDiSEqCType(EnDiSEqCType enDiSEqCType);

    /**
     * Get DiSEqC type.
     *
     * @return DiSEqC type.
     * @see #setDiSEqCType
     */
    public abstract EnDiSEqCType getDiSEqCType();

    /**
     * Set motor type.
     *
     * @param enMotorType Motor type.
     * @return Return 0 if success.
     * @see #getMotorType
     */
    public abstract int setMotorType(Motor.EnMotorType enMotorType);

    /**
     * Get motor type.
     *
     * @return Motor type.
     * @see #setMotorType
     */
    public abstract Motor.EnMotorType getMotorType();

    /**
     * Set motor position.
     *
     * @param position Set motor positioning function to save the motor position
     *                number
     * @return Operation result.<br>
     * @see #getMotorPositionID
     */
    public abstract int setMotorPositionID(int position);

    /**
     * Go to position motor.
     *
     * @param position The position to set.
     * @return Operation result.<br>
     * @see #setMotorPositionID
     * @see #getMotorPositionID
     */
    public abstract int gotoMotorPositionID(int position);

    /**
     * Get motor position.
     *
     * @return The number of motor position.
     * @see #setMotorPositionID
     * @see #gotoMotorPositionID
     */
    public abstract int getMotorPositionID();

    /**
     * Set DiSEqC1.0 port.
     *
     * @param enPort The port of DiSEqC1.0.
     * @return Return 0 if success.<br>
     * @see #getDiSEqC10Port
     */
    public abstract int setDiSEqC10Port(EnDiSEqC10Port enPort);

    /**
     * Get the DiSEqC1.0 port.
     *
     * @return The DiSEqC1.0 port.
     * @see #setDiSEqC10Port
     */
    public abstract EnDiSEqC10Port getDiSEqC10Port();

    /**
     * Set DiSEqC1.1 port.
     *
     * @param enPort The DiSEqC1.1 port.
     * @return Return 0 if success.<br>
     * @see #getDiSEqC11Port
     */
    public abstract int setDiSEqC11Port(EnDiSEqC11Port enPort);

    /**
     * Get the DiSEqC1.1 port.
     *
     * @return The DiSEqC1.1 port.
     * @see #setDiSEqC11Port
     */
    public abstract EnDiSEqC11Port getDiSEqC11Port();

    /**
     * Set the DiSEqC2.0 port.
     *
     * @param enPort The DiSEqC2.0 port.
     * @return Return 0 if success.
     */
    public abstract int setDiSEqC20Port(EnDiSEqC10Port enPort);

    /**
     * Get the DiSEqC2.0 port.
     *
     * @return The DiSEqC2.0 port.
     * @see #setDiSEqC20Port(EnDiSEqC10Port)
     */
    public abstract EnDiSEqC10Port getDiSEqC20Port();

    /**
     * Set the 22K switch.
     *
     * @param enSwitch The 22K switch.
     * @return Return 0 if success.<br>
     * @see #get22KSwitch
     */
    public abstract int set22KSwitch(EnSwitchType enSwitch);

    /**
     * Get the 22K switch.
     *
     * @return The 22K switch.
     * @see #set22KSwitch
     */
    public abstract EnSwitchType get22KSwitch();

    /**
     * Set Tone.
     *
     * @param enType Tone type.
     * @return Return 0 if success.
     * @see #getToneBurstSwtich
     */
    public abstract int setToneBurstSwtich(EnToneBurstSwitchType enType);

    /**
     * Get Tone.
     *
     * @return Tone type.
     * @see #setToneBurstSwtich
     */
    public abstract EnToneBurstSwitchType getToneBurstSwtich();

    /**
     * Get LNB Power switch.
     *
     * @return Power switch.
     * @see #setLNBPower
     */
    public abstract EnLNBPowerSwitch getLNBPower();

    /**
     * Set LNB power switch.
     *
     * @param enSwitch LNB power switch.
     * @return Return 0 if success.<br>
     * @see #getLNBPower
     */
    public abstract int setLNBPower(EnLNBPowerSwitch enSwitch);

    /**
     * Get the polarity of satellite signal.
     *
     * @return Polarity of satellite signal.
     * @see #setPolarity
     */
    public abstract EnFilterPolarity getPolarity();

    /**
     * Set the polarity of satellite signal.
     *
     * @param enType Polarity of satellite signal.
     * @return Return 0 if success.<br>
     * @see #getPolarity
     */
    public abstract int setPolarity(EnFilterPolarity enType);

    /**
     * Save the parameters of satellite signal.
     *
     * @return Return 0 if success.
     * @see #recover
     */
    public abstract int save();

    /**
     * Recover the parameters of satellite signal.
     *
     * @return Return 0 if success.<br>
     * @see #save
     */
    public abstract int recover();

    /**
     * Get the longitude of antenna.
     *
     * @return Longitude of antenna.
     * @see #setLongitude
     */
    public abstract int getLongitude();

    /**
     * Set the longitude of antenna
     *
     * @param nLongitude Longitude of antenna.
     * @return Return 0 if success.<br>
     * @see #getLongitude
     */
    public abstract int setLongitude(int nLongitude);

    /**
     * Get the type of LNB.
     *
     * @return The type of LNB.
     * @see #setLnbType
     */
    public abstract LNBData.EnLNBType getLnbType();

    /**
     * Set LNB type.
     *
     * @param enIndex LNB type.
     * @return Return 0 if success.<br>
     * @see #getLnbType()
     * @see #setUnicableScrNo(LNBData.EnUNISCRNO)
     * @see #setUnicableScrFreq(int)
     * @see #setLNBData(LNBData)
     * @see #getLNBData()
     */
    public abstract int setLnbType(LNBData.EnLNBType enIndex);

    /**
     * Get DUS system channel number.
     *
     * @return DUS system channel number.
     * @see #setUnicableScrNo
     */
    public abstract LNBData.EnUNISCRNO getUnicableScrNo();

    /**
     * Set DUS system channel number.
     *
     * @param enIndex The channel of DUS system.
     * @return Return 0 if success.<br>
     * @see #getUnicableScrNo()
     * @see #getUnicableScrFreq()
     * @see #setLNBData(LNBData)
     * @see #getLNBData()
     */
    public abstract int setUnicableScrNo(LNBData.EnUNISCRNO enIndex);

    /**
     * Get frequency of dispatching unicable system.
     *
     * @return Return the frequency of dispatching unicable system.
     * @see #setUnicableScrFreq
     */
    public abstract int getUnicableScrFreq();

    /**
     * Set frequency of dispatching unicable system.
     *
     * @param enIndex The frequency of dispatching unicable system.
     * @return Operation result.
     * @see #getUnicableScrFreq
     * @see #setUnicableScrNo
     * @see #getUnicableScrNo
     * @see #setLNBData(LNBData)
     * @see #getLNBData()
     */
    public abstract int setUnicableScrFreq(int enIndex);

    /**
     * Set DUS system SatId.
     *
     * @param param SatId.
     * @return Operation result.
     * @see #getUnicableSatId
     */
    public abstract int setUnicableSatId(LNBData.EnUNISatID param);

    /**
     * Get DUS system SatId.
     *
     * @return The ID of unicable system.
     * @see #setUnicableSatId
     */
    public abstract LNBData.EnUNISatID getUnicableSatId();
}
