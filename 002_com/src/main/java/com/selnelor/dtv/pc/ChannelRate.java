/*
 * Holds one value from each ParentalControlManager rating enum as a public mutable field;
 * ParentalControlManager.getChannelParental(Channel) returns an instance of it.
 */
package com.selnelor.dtv.pc;

public abstract class ChannelRate {
	public ParentalControlManager.EnUstvAllType mEnUstvAll;
	public ParentalControlManager.EnUstvFvType mEnUstvFv;
	public ParentalControlManager.EnUstvVType mEnUstvV;
	public ParentalControlManager.EnUstvSType mEnUstvS;
	public ParentalControlManager.EnUstvLType mEnUstvL;
	public ParentalControlManager.EnUstvDType mEnUstvD;
	public ParentalControlManager.EnMpaaType mEnMpaa;
	public ParentalControlManager.EnCaenType mEnCaen;
	public ParentalControlManager.EnCafrType mEnCafr;
}
