/*
 * Holds one rating value for each of nine parental-control schemes, storing the constructor
 * arguments in the inherited ChannelRate fields as given, with no null checks.
 */
package com.huawei.dtv.pc;

import com.selnelor.dtv.pc.ChannelRate;
import com.selnelor.dtv.pc.ParentalControlManager;

public class LocalChannelRate extends ChannelRate {
    /**
     * Each argument goes to the field with the matching suffix; because the nine enum types
     * differ, the compiler rejects arguments passed in the wrong order.
     */
    public LocalChannelRate(ParentalControlManager.EnUstvAllType enUstvAll, ParentalControlManager.EnUstvFvType enUstvFv, ParentalControlManager.EnUstvVType enUstvV, 
                            ParentalControlManager.EnUstvSType enUstvS, ParentalControlManager.EnUstvLType enUstvL, ParentalControlManager.EnUstvDType enUstvD, 
                            ParentalControlManager.EnMpaaType enMpaa, ParentalControlManager.EnCaenType enCaen, ParentalControlManager.EnCafrType enCafr) {
        mEnUstvAll = enUstvAll;
        mEnUstvFv = enUstvFv;
        mEnUstvV = enUstvV;
        mEnUstvS = enUstvS;
        mEnUstvL = enUstvL;
        mEnUstvD = enUstvD;
        mEnMpaa = enMpaa;
        mEnCaen = enCaen;
        mEnCafr = enCafr;
    }
}
