/*
 * Front-end control for a DTV service: tuner locking, signal queries, satellite LNB, DiSEqC and
 * motor control, and channel scans for cable, terrestrial, DTMB, ISDB-T, ATSC and satellite
 * networks. Most methods turn their arguments into an integer command code plus int arguments.
 * They do this either through the inherited excuteCommand and excuteCommandGetII helpers or by
 * filling an android.os.Parcel that is handed to invokeex, whose reply begins with a status int.
 * Scan methods usually send command 1281 with the network type first, then push filters through
 * setScanType, then lock or describe multiplexes, and finally issue the scan command;
 * single-frequency scans reuse feTunerLock for the lock. The class keeps no mutable state, so the
 * only ordering it imposes is the sequence of commands each method sends.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.hardware.LNBData;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBSTransponder;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.ScanType;
import com.huawei.dtv.network.ATSCC;
import com.huawei.dtv.network.ATSCT;
import com.huawei.dtv.network.Cable;
import com.huawei.dtv.network.DTMB;
import com.huawei.dtv.network.DVBTChannelDotImpl;
import com.huawei.dtv.network.DVBTNetworkImpl;
import com.huawei.dtv.network.ISDBT;
import com.huawei.dtv.network.LocalATSCCChannelDot;
import com.huawei.dtv.network.LocalATSCTChannelDot;
import com.huawei.dtv.network.LocalDTMBChannelDot;
import com.huawei.dtv.network.LocalDVBCChannelDot;
import com.huawei.dtv.network.LocalDVBSTransponder;
import com.huawei.dtv.network.LocalDVBTChannelDot;
import com.huawei.dtv.network.LocalISDBTChannelDot;
import com.huawei.dtv.network.LocalScanStatus;
import com.huawei.dtv.network.Satellite;
import com.huawei.dtv.network.Terrestrial;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static constants and no instance fields, so calls never affect one another through
 * this object; any required order is the order of commands that a method itself sends.
 */
public class FECommandExecutor extends CommandExecutor
{
    /**
     * 22K Switch Off Flag.
     */
    private static final int DTV_SAT_LNB_22K_OFF = 0;
    
    /**
     * 22K Switch On Flag.
     */
    private static final int DTV_SAT_LNB_22K_ON = 1;
    
    /**
     * 22K Switch Off Flag.
     */
    private static final int DTV_SAT_22K_SWITCH_OFF = 0x01;
    
    /**
     * 22K Switch On Flag.
     */
    private static final int DTV_SAT_22K_SWITCH_ON = 0x02;
    /**
     * Motor move direction east.
     */
    private static final int DTV_SAT_DISEQC_MOVE_DIR_EAST = 0;
    
    /**
     * Motor move direction west.
     */
    private static final int DTV_SAT_DISEQC_MOVE_DIR_WEST = 0x01;

    
    /**
     * Command-type value written by feSetDiSEqC10PortInfo and feSetDiSEqC11PortInfo;
     * feSetDiSEqC20PortInfo writes a literal 1 into the same slot instead.
     */
    private static final int CMD_TYPE_SINGLE = 0;

    /**
     * Sends three commands in a fixed order, ignores their results and always returns 0. Command
     * 1354 is the code feStopSearch sends (here without its sync argument), and 1286 is the code
     * feTunerUnlock sends (here without a tuner ID).
     */
    public int commOnStandby()
    {
	Log.d("HiDtvMediaPlayer", "dtv commOnStandby");
        excuteCommand(514);
        excuteCommand(1354);
        excuteCommand(1286);
        return 0;
    }

    //-------------mediaplayer network begin-------------------
    public int feTunerLock(int nTunerID, Multiplex multiplexe, int nSaltelliteID, int nConnectTimeout, boolean bMotorParamUsed)
    {
        // Returns the first reply int of command 1285; the initial -1 is always overwritten.
        // Command 1281 goes out first with the multiplex's network type value. The request then
        // carries tuner ID, satellite ID and network type, followed by four ints chosen by network
        // type: frequency, then symbol rate or bandwidth, then modulation value or polarity
        // ordinal, then version ordinal.
        int ret = -1;
        Log.d("HiDtvMediaPlayer", "tunerLock:tunerID("+nTunerID+")signalType("+multiplexe.getNetworkType()+")freq("+multiplexe.getFrequency()+")version("+multiplexe.getVersion()+")");
        int antennaType = multiplexe.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        Parcel request = Parcel.obtain();
        // Every parcel request in this class starts with the same interface token followed by the
        // command code, and the remaining ints are read back by position.
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1285);
        request.writeInt(nTunerID);
        request.writeInt(nSaltelliteID);
        request.writeInt(antennaType);
        // Cable and ATSC cable multiplexes are cast to DVBCChannelDot; a multiplex of another
        // class carrying one of these network types throws ClassCastException before the request
        // is sent.
        if((multiplexe.getNetworkType() == EnNetworkType.CABLE)||(multiplexe.getNetworkType() == EnNetworkType.ATSC_CAB))
        {
            DVBCChannelDot multC  = (DVBCChannelDot) multiplexe;
            request.writeInt(multC.getFrequency());     
            request.writeInt(multC.getSymbolRate()); /**<  Symbol rate*/
            request.writeInt(multC.getModulation().getValue()); /**<  Modulate mode*/
            request.writeInt(multC.getVersion().ordinal());   /**<  Version*/
        }
        else if((multiplexe.getNetworkType() == EnNetworkType.TERRESTRIAL)
                || (multiplexe.getNetworkType() == EnNetworkType.DTMB)
                || (multiplexe.getNetworkType() == EnNetworkType.ISDB_TER)
                || (multiplexe.getNetworkType() == EnNetworkType.ATSC_T))
            
        {
            // The four terrestrial-style types share one cast to DVBTChannelDot, and bandwidth
            // takes the slot where cable writes the symbol rate.
            DVBTChannelDot multT  = (DVBTChannelDot) multiplexe;
            Log.d("HiDtvMediaPlayer", "Frequency("+multT.getFrequency()+")BandWidth("+multT.getBandWidth()+")Version("+multT.getVersion().ordinal()+")");
            
            request.writeInt(multT.getFrequency());     
            request.writeInt(multT.getBandWidth()); 
            request.writeInt(multT.getModulation().getValue()); /**<  Modulate mode*/
            request.writeInt(multT.getVersion().ordinal());   /**<  Version*/
        }
        else if(multiplexe.getNetworkType() == EnNetworkType.SATELLITE)
        {
            // A satellite multiplex that is not a DVBSTransponder adds no fields, so the request
            // then holds only tuner ID, satellite ID and network type after the code.
            if(multiplexe instanceof DVBSTransponder)
            {
                DVBSTransponder tp = (DVBSTransponder)multiplexe;
                request.writeInt(tp.getFrequency());  
                request.writeInt(tp.getSymbolRate()); 
                // Polarity and version go out as enum ordinals, so reordering those enum constants
                // changes the values the service receives.
                request.writeInt(tp.getPolarity().ordinal()); 
                request.writeInt(tp.getVersion().ordinal());   /**<  Version*/
            }
        }        
        else
        {
            // An unknown type is only logged; the request is still sent without any multiplex
            // fields.
            Log.e("HiDtvMediaPlayer", "unknown network type");
        }
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        ret = reply.readInt();
        // Both parcels are recycled only after the reply int has been read, because a recycled
        // parcel returns to the pool and must not be read afterwards.
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int feTunerUnlock(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "tunerUnlock nTunerID("+nTunerID+")");
        return excuteCommand(1286, nTunerID);
    }

    /**
     * This getter and the next three (quality, strength, SNR) differ only in command code, 1295
     * through 1298, and each passes the tuner ID as its single argument to excuteCommandGetII.
     */
    public int feGetTunerStatus(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "getTunerStatus: tunerID ("+nTunerID+")");
        return excuteCommandGetII(1295, nTunerID);
    }
    
    public int feGetSignalQuality(int nTunerID)
    {
        return excuteCommandGetII(1296, nTunerID);
    }
    
    public int feGetSignalStrength(int nTunerID)
    {
        return excuteCommandGetII(1297, nTunerID);
    }

    public int feGetSignalSNR(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "getSignalSNR: tunerID ("+nTunerID+")");
        return excuteCommandGetII(1298, nTunerID);
    }

    /**
     * Sends only the command code 1299. When the status int is 0, it reads three further ints into
     * the list in reply order. Any other status returns an empty list, never null.
     */
    public ArrayList<Integer> feGetSignalBER(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "getSignalSNR: tunerID ("+nTunerID+")");
    
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1299);
        invokeex(request, reply);
    
            
        int ret = reply.readInt();
        ArrayList<Integer> res = new ArrayList<Integer>();
        if(ret == 0)
        {
            res.add(reply.readInt());
            res.add(reply.readInt());
            res.add(reply.readInt());
        }
        
        request.recycle();
        reply.recycle();
        return res;
    }

    public int feGetTunerModulation(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "getTunerModulation: tunerID ("+nTunerID+")");
        return excuteCommandGetII(1294);
    }

    public int feGetTunerLockSignalType(int nTunerID)
    {
        Log.d("HiDtvMediaPlayer", "getTunerLockSignalType: tunerID ("+nTunerID+")");
        return  this.excuteCommandGetII(1282, nTunerID);
    }

    /**
     * Asks for the locked multiplex with command 66817 and rebuilds it from the reply. Returns
     * null when the status is non-zero or the type is not satellite, cable, terrestrial, DTMB or
     * ISDB-T.
     */
    public Multiplex feGetTunerLockMultiplexInfo(int nTunerID)
    {
        Multiplex retTP = null;
        Log.d("HiDtvMediaPlayer", "getTunerLockMultiplexInfo:tunerID("+nTunerID+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(66817);

        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if (ret == 0)
        {
            // On success four ints are always read in this order, whatever the type, and an
            // unhandled type still consumes them before returning null.
            int nType = reply.readInt();
            int nParam1 = reply.readInt();
            int nParam2 = reply.readInt();
            int nParam3 = reply.readInt();
            // nParam1 and nParam2 go unchanged into the third and fourth constructor arguments.
            // nParam3 becomes a polarity through DVBSTransponder.EnPolarity.valueOf for satellite,
            // and a modulation through EnModulation.valueOf for every other handled type.
            if (nType ==  EnNetworkType.SATELLITE.getValue())
            {
                DVBSTransponder.EnPolarity enPolor = DVBSTransponder.EnPolarity.valueOf(nParam3);
                LocalDVBSTransponder tp = new LocalDVBSTransponder(null, 16, nParam1, nParam2, enPolor, null);
                retTP = tp;
            }
            else if (nType == EnNetworkType.CABLE.getValue())
            {
                EnModulation enMod = EnModulation.valueOf(nParam3);
                LocalDVBCChannelDot tp = new LocalDVBCChannelDot(null, 16, nParam1, nParam2, enMod, null);
                retTP = tp;
            }
            else if ((nType == EnNetworkType.TERRESTRIAL.getValue()))
            {
                EnModulation enMod = EnModulation.valueOf(nParam3);
                LocalDVBTChannelDot tp = new LocalDVBTChannelDot(null, 16, nParam1, nParam2, enMod, null);
                retTP = tp;
            } 
            else if ((nType == EnNetworkType.DTMB.getValue()))
            {
                EnModulation enMod = EnModulation.valueOf(nParam3);
                LocalDTMBChannelDot tp = new LocalDTMBChannelDot(null, 16, nParam1, nParam2, enMod, null);
                retTP = tp;
            } 
            else if ((nType == EnNetworkType.ISDB_TER.getValue()))
            {
                EnModulation enMod = EnModulation.valueOf(nParam3);
                LocalISDBTChannelDot tp = new LocalISDBTChannelDot(null, 16, nParam1, nParam2, enMod, null);
                retTP = tp;
            }
            else
            {
                Log.e("HiDtvMediaPlayer", "get signal type error ,nType="+nType);
            }
        }
        request.recycle();
        reply.recycle();
        return retTP;
    }

    public int feGetTerAntennaPower()
    {
        Log.d("HiDtvMediaPlayer", "GET antennaStatus ");
        return excuteCommand(1300);
    }

    public int feSetTerAntennaPower(int  choice)
    {
        Log.d("HiDtvMediaPlayer", "antennaChoice is" + choice);
        return excuteCommand(1301, choice);
    }

    public int feSetLNBPower(int nDeliverID, int nTuerID, int nSwitch)
    {
        Log.d("HiDtvMediaPlayer", "setLNBPower:tunerID("+nTuerID+")powerSt("+nSwitch+")");
        return excuteCommand(1283, nTuerID, nSwitch);
    }

    /**
     * The request carries longitude before latitude after command 1315; parcel fields are
     * positional, so swapping the writes swaps their meaning.
     */
    public int feSetLocalCoordinate(int nTuerID,  int nLong, int nLat)
    {
        Log.d("HiDtvMediaPlayer", "setLocalCoordinate:tunerID("+nTuerID+")longitude("+nLong+")latitude("+nLat+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1315);
        request.writeInt(nLong);
        request.writeInt(nLat);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Serializes the LNB settings for command 1316 in a fixed order: tuner ID, LNB type, low LO,
     * high LO, band, UNISCRNO, UNISCRFREQ and UNISATID. The enum-valued fields go as ordinals and
     * the two LO values and UNISCRFREQ as raw ints. lnbData must be non-null, and both this order
     * and the enum declaration orders are part of what the service reads.
     */
    public int feSetLNBParameter(int nDeliverID ,  int nTuerID, LNBData lnbData)
    {
        Log.d("HiDtvMediaPlayer", "setLNBParameter:tunerID("+nTuerID+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1316);
        request.writeInt(nTuerID);
        request.writeInt(lnbData.getLNBTYPE().ordinal());
        request.writeInt(lnbData.getLowLO());
        request.writeInt(lnbData.getHighLO());
        request.writeInt(lnbData.getLNBBAND().ordinal());
        request.writeInt(lnbData.getUNISCRNO().ordinal());
        request.writeInt(lnbData.getUNISCRFREQ()); 
        request.writeInt(lnbData.getUNISATID().ordinal());
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * nSwitch goes through unchanged with command 1317, unlike feSetDiSEqC10PortInfo, which maps
     * its 22K value through fe22KSwitchToLnb22k.
     */
    public int feSet22KSwitch(int nTuerID, int nSwitch)
    {
        Log.d("HiDtvMediaPlayer", "set22KSwitch:tunerID("+nTuerID+")switch("+nSwitch+")");
        return excuteCommand(1317, nTuerID, nSwitch);
    }

    public int feSet12VSwitch(int nTuerID, int nSwitch)
    {
        //currently not used. 
        return -1;
    }

    /**
     * Builds command 1318 with tuner ID, port, polarity, converted 22K flag and CMD_TYPE_SINGLE,
     * and returns the reply status. The request puts polarity before the 22K flag, the reverse of
     * the parameter order. The 22K argument is mapped so that 2 becomes 1 and any other value,
     * including 1, becomes 0.
     */
    public int feSetDiSEqC10PortInfo(int nTuerID,  int nPort, int n22KSwitch, int nPolarity)
    {
        Log.d("HiDtvMediaPlayer", "setPort4Information:tunerID("+nTuerID+")cmdType("+CMD_TYPE_SINGLE+")port("+nPort+")polar"+nPolarity+")switch("+n22KSwitch+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1318);
        request.writeInt(nTuerID);
        request.writeInt(nPort);
        request.writeInt(nPolarity);
        request.writeInt(fe22KSwitchToLnb22k(n22KSwitch));
        request.writeInt(CMD_TYPE_SINGLE);        
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Sends command 1319 through excuteCommand with tuner ID, port and CMD_TYPE_SINGLE (0); no
     * polarity or 22K data is involved in the 1.1 case.
     */
    public int feSetDiSEqC11PortInfo(int nTuerID,  int nPort)
    {
        Log.d("HiDtvMediaPlayer", "setDiSEqC11PortInfo:tunerID("+nTuerID+")cmdType("+CMD_TYPE_SINGLE+")port("+nPort+")");
        return excuteCommand(1319, nTuerID,nPort, CMD_TYPE_SINGLE);
    }

    /**
     * Same field layout as feSetDiSEqC10PortInfo but with command 1329. The 22K value is passed
     * unconverted and a literal 1 fills the command-type slot, so a caller passing 2 sends 2 here
     * but 1 through the 1.0 variant.
     */
    public int feSetDiSEqC20PortInfo(int nTuerID,  int nPort, int n22KSwitch, int nPolarity)
    {
        Log.d("HiDtvMediaPlayer", "setPort4Information:tunerID("+nTuerID+")cmdType("+CMD_TYPE_SINGLE+")port("+nPort+")polar"+nPolarity+")switch("+n22KSwitch+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1329);
        request.writeInt(nTuerID);
        request.writeInt(nPort);
        request.writeInt(nPolarity);
        request.writeInt(n22KSwitch);
        request.writeInt(1);        
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int feSetToneBurstSwitch(int nTuerID, int nSwitch)
    {
        Log.d("HiDtvMediaPlayer", "setToneBurstSwitch:tunerID("+nTuerID+")switch("+nSwitch+")");
        return excuteCommand(1330, nTuerID, nSwitch);
    }

    public int feSetLimitPosition(int nTuerID, int nLimitType)
    {
        Log.d("HiDtvMediaPlayer", "setLimitPosition:tunerID("+nTuerID+")," +"nLimitType("+nLimitType+")");
        return excuteCommand(1320, nTuerID, nLimitType);
    }

    /**
     * Writes the direction before the move type. isMoveWest true writes
     * DTV_SAT_DISEQC_MOVE_DIR_WEST (1) and false writes DTV_SAT_DISEQC_MOVE_DIR_EAST (0). The
     * EnMotorMoveType follows as its getValue result rather than its ordinal. Returns the reply's
     * status int.
     */
    public int feMoveMotor(int nTunerId, Motor.EnMotorMoveType type, boolean isMoveWest)
    {
        Log.d("HiDtvMediaPlayer", "moveMotor:tunerID("+nTunerId+")type("+type+")isMoveWest("+isMoveWest+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1321);
        request.writeInt(nTunerId);
        request.writeInt(isMoveWest ? DTV_SAT_DISEQC_MOVE_DIR_WEST : DTV_SAT_DISEQC_MOVE_DIR_EAST);
        request.writeInt(type.getValue());
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Stop (1322) and reset (1323) each take only the tuner ID and return excuteCommand's result
     * directly.
     */
    public int feStopMoveMotor(int nTunerId)
    {
        Log.d("HiDtvMediaPlayer", "stopMoveMotor:tunerID("+nTunerId+")");
        return excuteCommand(1322, nTunerId);
    }

    public int feResetMotor(int nTunerId)
    {
        Log.d("HiDtvMediaPlayer", "ResetMotor("+nTunerId+")");
        return excuteCommand(1323, nTunerId);
    }

    /**
     * The boolean is flattened to 1 or 0 and written after the tuner ID for command 1324.
     */
    public int feSetMotorAutoRotationSwitch(int nTunerId , boolean isAutoRolation)
    {
        Log.d("HiDtvMediaPlayer", "setMotorAutoRotationSwitch:tunerID("+nTunerId+")isAutoRolation("+isAutoRolation+")");
        int  autoRoation = isAutoRolation ? 1 : 0;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1324);
        request.writeInt(nTunerId);
        request.writeInt(autoRoation);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int feStoreMotorPosition(int nTuerID, int nPosition)
    {
        Log.d("HiDtvMediaPlayer", "storeMotorPosition(" + nTuerID + ")," + "nPosition(" + nPosition + ")");
        return excuteCommand(1325, nTuerID, nPosition);
    }

    /**
     * Moves by stored position number, whereas feGotoUSALSAngle moves by angle; both write the
     * tuner ID first and return only the reply status.
     */
    public int feGotoMotorPosition(int nTunerId, int nPosistion)
    {
        Log.d("HiDtvMediaPlayer", "gotoSatellitePosition:tunerID("+nTunerId+")isVersion2("+0+")pose("+nPosistion+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1326);
        request.writeInt(nTunerId);
        request.writeInt(nPosistion);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    public int feMotorRecalculate(int nTunerId, int nLongitude, int nLatitude, int value)
    {
        Log.d("HiDtvMediaPlayer", "recalculateSatellitePosition:tunerID("+nTunerId+")nLongitude("+nLongitude+")");
        return -1;
    }

    /**
     * Uses a two-step reply: a status int, then, only on status 0, the computed angle, which is
     * returned as is. Any non-zero status yields -1; for example, reply (0, 150) returns 150 and
     * reply (5) returns -1.
     */
    public int feCalcSatelliteAngle(int nTunerId, int nLongitude)
    {
        int ret = -1;
        Log.d("HiDtvMediaPlayer", "calcSatelliteAngle("+nTunerId+")longitude("+nLongitude+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1327);
        request.writeInt(nTunerId);
        request.writeInt(nLongitude);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        ret = reply.readInt();
        if (ret == 0)
        {
            ret = reply.readInt();
        }
        else
        {
            ret = -1;
        }
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Sends tuner ID and angle with command 1328 and returns only the status int; unlike
     * feCalcSatelliteAngle, no further reply field is read.
     */
    public  int feGotoUSALSAngle(int nTunerId, int nAngle)
    {
        Log.d("HiDtvMediaPlayer", "gotoUSALSAngle:tunerID("+nTunerId+")angle("+nAngle+")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1328);
        request.writeInt(nTunerId);
        request.writeInt(nAngle);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }


    //-----begin-----------common function used to scan--------------------------------------
    public void setScanType(ScanType type)
    {
        // Sends the FTA filter and the TV/radio filter as enum ordinals with command 1356, so
        // their enum declaration orders define the values sent. The 1352 multi-multiplex requests
        // embed these same ordinals directly instead of relying on this call.
        int ftaType = type.getFTAFilter().ordinal();
        int srhType = type.getTVRadioFilter().ordinal();
        excuteCommand(1356, ftaType, srhType);
    }
    //-----end-----------common function used to scan--------------------------------------
    public int feDvbcSingleFreqScan(Cable cab, ScanType type)
    {
        // Requires exactly one multiplex, which must be a LocalDVBCChannelDot; a null list or any
        // other count returns -2 with nothing sent. The order is network type (1281), then
        // filters, then the lock through feTunerLock, which sends 1281 again with the multiplex's
        // own type, then the scan command.
        List<Multiplex> lstTPs = cab.getScanMultiplexes();
        Log.d("HiDtvMediaPlayer", "DvbcSingleFreqScan isEnableNit = "+type.isEnableNit());
        
        if(lstTPs != null && lstTPs.size() == 1)
        { 
            int antennaType = cab.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            setScanType(type);       
            LocalDVBCChannelDot tp = (LocalDVBCChannelDot)lstTPs.get(0);
            feTunerLock(cab.getTunerID(), tp, 0, 0, false);
            int ret = -1;
            // NIT takes precedence over SDT. With both enabled, 1351 is sent; SDT alone selects
            // 1359; neither selects 1350. The scan command's result is what the method returns.
            if(type.isEnableNit())
            {
                ret = excuteCommand(1351);
            }
            else if(type.isEnableSdt())
            {
                ret = excuteCommand(1359);
            }
            else
            {
                ret = excuteCommand(1350);
            }
            return ret;
        }
        else
        {
            return -2;
        }
    }

    public int feAtscFreqScan(ATSCT atsct)
    {
        // Unlike the cable and terrestrial single scans, no separate 1281 and no setScanType call
        // come before the lock. The 1281 sent inside feTunerLock is the only antenna setup, and
        // command 1350 always follows. Exactly one LocalATSCTChannelDot is required, otherwise -2.
        List<Multiplex> lstTPs = atsct.getScanMultiplexes();
        int ret = -1;
        if(lstTPs != null && lstTPs.size() == 1)
        {
            LocalATSCTChannelDot tp = (LocalATSCTChannelDot)lstTPs.get(0);
            feTunerLock(atsct.getTunerID(), tp, 0, 0, false);
            ret = excuteCommand(1350);
            return ret;
        }
        else
        {
            return -2; 
        }        
    }

    public int feAtscCFreqScan(ATSCC atsc)
    {
        // Same flow as feAtscFreqScan, but the single entry must be a LocalATSCCChannelDot;
        // feTunerLock then uses its cable branch when that entry's type is CABLE or ATSC_CAB.
        List<Multiplex> lstTPs = atsc.getScanMultiplexes();
        int ret = -1;
        if(lstTPs != null && lstTPs.size() == 1)
        {
            LocalATSCCChannelDot tp = (LocalATSCCChannelDot)lstTPs.get(0);
            feTunerLock(atsc.getTunerID(), tp, 0, 0, false);
            ret = excuteCommand(1350);
            return ret;
        }
        else
        {
            return -2; 
        }        
    }

    public int feDvbcMultilFreqScan(Cable cab, ScanType type)
    {
        // Needs at least two multiplexes; a single one returns -2 here and is handled by
        // feDvbcSingleFreqScan. Filters travel inside the 1352 request rather than through
        // setScanType. After the code come tuner ID, network ID, NIT flag, FTA and TV/radio
        // ordinals, network type and count, then five ints per multiplex. With three multiplexes
        // that makes 7 + 15 = 22 ints after the code.
        Log.d("HiDtvMediaPlayer", "feDvbcMultilFreqScan(:ScanType("+type);
        List<Multiplex> lstTPs = cab.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() >= 2)
        {
            int antennaType = cab.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(1352);
        request.writeInt(cab.getTunerID());
        request.writeInt(cab.getID());
        request.writeInt(type.isEnableNit()?1:0); /**<  nit search*/
        request.writeInt(type.getFTAFilter().ordinal()); /**< fta*/
        request.writeInt(type.getTVRadioFilter().ordinal()); /**< tv*/
        request.writeInt(cab.getNetworkType().getValue()); /**<  network type*/
        // The count precedes the entries so that the five-int groups after it can be read back by
        // position.
        request.writeInt(lstTPs.size()); // multiplex count
        for(int i = 0; i < lstTPs.size(); i++)
        {
            // Every entry must be a LocalDVBCChannelDot; any other class throws ClassCastException
            // partway through building the request.
            LocalDVBCChannelDot tp = (LocalDVBCChannelDot)lstTPs.get(i);
            request.writeInt(tp.getID()); /**< multiplex id */
            request.writeInt(tp.getFrequency()); /**< frequency*/
            request.writeInt(tp.getSymbolRate()); /**< symbol*/
            request.writeInt(tp.getModulation().getValue()); /**< modulation*/
            request.writeInt(tp.getVersion().ordinal()); /**< version*/
        }
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
        }
        else
        {
            return -2;
        }
    }

    public int feDvbcSteppingScan(Cable cab, ScanType type)    
    {
        // Scans a frequency range described by two LocalDVBCChannelDot entries. The first supplies
        // the start frequency plus the symbol rate, modulation and version for the whole request;
        // the second contributes only the end frequency.
        Log.d("HiDtvMediaPlayer", "feDvbcSteppingScan(:ScanType("+type);
        int ret = -1;
        List<Multiplex> lstTPs = cab.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() == 2)
        {
            if(lstTPs.get(0) instanceof LocalDVBCChannelDot 
                && lstTPs.get(1) instanceof LocalDVBCChannelDot)
            {
                LocalDVBCChannelDot tpStart = (LocalDVBCChannelDot)lstTPs.get(0);
                LocalDVBCChannelDot tpEnd = (LocalDVBCChannelDot)lstTPs.get(1);
                
                int startFreq = tpStart.getFrequency();
                int endFreq = tpEnd.getFrequency();
                
                // Rejects a zero step or a start above the end with -2 before any command is sent;
                // start equal to end passes.
                if(type.getFrequencyStep() == 0 || startFreq > endFreq)
                {           
                    return -2;
                }
                Log.e("HiDtvMediaPlayer", "error parameters,the scan tiplist param errror,startFreq ="+startFreq+" end ="+endFreq+" "+type.getFrequencyStep());
                Log.e("HiDtvMediaPlayer", "getNetworkType ="+cab.getNetworkType().getValue());
                
                int antennaType = cab.getNetworkType().getValue();
                excuteCommand(1281,antennaType);
                
                setScanType(type);
                
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken("hisi.dtv.IDTVService");
                request.writeInt(1349);
                request.writeInt(cab.getNetworkType().getValue());
                request.writeInt(tpStart.getFrequency()); /**< frequence*/
                request.writeInt(tpStart.getSymbolRate()); /**< symbol*/
                request.writeInt(tpStart.getModulation().getValue()); /**< modulation*/
                request.writeInt(tpStart.getVersion().ordinal()); /**< version*/
                request.writeInt(tpEnd.getFrequency());
                // The step is divided by 1000 with integer division, so 8000 becomes 8 and 8999
                // also becomes 8.
                request.writeInt(type.getFrequencyStep()/1000);
                Parcel reply = Parcel.obtain();
                invokeex(request, reply);
                ret = reply.readInt();
                request.recycle();
                reply.recycle();
                return ret;
            }
            else
            {
                return -2;
            }
        }
        else
        {
            return -2;
        }
    }    

    public int feDvbcAutoScan(Cable cab, ScanType type)
    {
        Log.d("HiDtvMediaPlayer", "feDvbcAutoScan");
        // Sends no multiplex data: network type, then filters, then command 1348, which
        // feDvbtAutoScan, feDtmbAutoScan, feIsdbtAutoScan and feATSCAutoScan also send.
        int antennaType = cab.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        setScanType(type);
        return excuteCommand(1348);
    } 

    public int feDvbcAutoScanFirstFreq(Cable cab, ScanType type)
    {
        Log.d("HiDtvMediaPlayer", "feDvbcAutoScanFirstFreq");
        // Same setup as feDvbcAutoScan, but the scan command 1360 carries the NIT and SDT flags as
        // 1 or 0, NIT first, so true/false becomes 1/0 and, for example, NIT on with SDT off sends
        // (1, 0).
        int antennaType = cab.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        setScanType(type);
        int enableNit = (type.isEnableNit() == true)?1:0;
        int enableSdt = (type.isEnableSdt() == true)?1:0;
        return excuteCommand(1360,enableNit,enableSdt);
    }

    //-------------------------DVBT------------------------------
    //-------------------------------------------------------
    public int feDvbtSingleFreqScan(Terrestrial terrestrial, ScanType type)
    {
        // Terrestrial counterpart of feDvbcSingleFreqScan: exactly one LocalDVBTChannelDot is
        // required, otherwise -2. There is no SDT choice, so only the NIT flag selects between
        // 1351 and 1350.
        Log.d("HiDtvMediaPlayer", "feDvbtSingleFreqScan(:ScanType("+type);
        List<Multiplex> lstTPs = terrestrial.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() == 1)
        {
            int antennaType = terrestrial.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            setScanType(type);
            LocalDVBTChannelDot tp = (LocalDVBTChannelDot)lstTPs.get(0);
            feTunerLock(terrestrial.getTunerID(),tp, 0, 0, false);
            int ret = -1;
            
            if(type.isEnableNit())
            {
                ret = excuteCommand(1351);
            }
            else
            {
                ret = excuteCommand(1350);
            }
            return ret;
        }
        else
        {
            return -2;
        }
        
    }
    
    /**
     * Accepts any non-empty list, so a single multiplex is also sent, unlike the two-or-more rule
     * of the 1352 multi scans. Command 1358 carries the count and then three ints per entry:
     * network type, frequency, bandwidth. No filters are sent, and each entry must be a
     * LocalDVBTChannelDot. Two entries make 1 + 6 = 7 ints after the code.
     */
    public int feDvbtMultiFreqScan(Terrestrial terrestrial, ScanType type)
    {
        Log.d("HiDtvMediaPlayer", "feDvbtMultiFreqScan(:ScanType("+type);
        List<Multiplex> lstTPs = terrestrial.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() != 0)
        {
            int antennaType = terrestrial.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");
            request.writeInt(1358);
            request.writeInt(lstTPs.size());
            for(int i = 0; i < lstTPs.size(); i++)
            {
                LocalDVBTChannelDot tp = (LocalDVBTChannelDot)lstTPs.get(i);
                request.writeInt(tp.getNetworkType().getValue());
                request.writeInt(tp.getFrequency());
                request.writeInt(tp.getBandWidth());
            }
            Parcel reply = Parcel.obtain();
            invokeex(request, reply);
            int ret = reply.readInt();
            request.recycle();
            reply.recycle();
            return ret;
        }
        else
        {
            return -2;
        }
    }
    

    public int feDvbtAutoScan(Terrestrial terrestrial, ScanType type)
    {
        // Same three-step sequence as feDvbcAutoScan, using the terrestrial network's type value
        // for command 1281.
        Log.d("HiDtvMediaPlayer", "feDvbtAutoScan(:ScanType("+type);
        int antennaType = terrestrial.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        setScanType(type);
        return excuteCommand(1348);
    }

    //-------------------------DTMB------------------------------
    //-------------------------------------------------------
    public int feDtmbSingleFreqScan(DTMB terrestrial, ScanType type)
    {
        // setScanType runs before the list is checked, so the filter command goes out even when
        // the method returns -2 for a list that is not exactly one LocalDTMBChannelDot. The rest
        // follows feDvbtSingleFreqScan: 1281, lock, then 1351 for NIT or 1350.
        Log.d("HiDtvMediaPlayer", "feDtmbSingleFreqScan(:ScanType("+type);
        setScanType(type);
        List<Multiplex> lstTPs = terrestrial.getScanMultiplexes();
        int ret = -1;
        if(lstTPs != null && lstTPs.size() == 1)
        {
            int antennaType = terrestrial.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            LocalDTMBChannelDot tp = (LocalDTMBChannelDot)lstTPs.get(0);
            feTunerLock(terrestrial.getTunerID(),tp, 0, 0, false);
            if(type.isEnableNit())
            {
                ret = excuteCommand(1351);
            }
            else
            {
                ret = excuteCommand(1350);
            }
            return ret;
        }
        else
        {
            return -2;
        }
    }

    /**
     * Sends the filters through setScanType and then again inside the 1352 request built by
     * feMultiFreqScan; the call compiles only because DTMB is a DVBTNetworkImpl.
     */
    public int feDtmbMultiFreqScan(DTMB terrestrial, ScanType type)
    {
        setScanType(type);
        return feMultiFreqScan(terrestrial,type);
    } 
    
    /**
     * Filters go out before the network type here, the reverse of feDvbcAutoScan's order.
     */
    public int feDtmbAutoScan(DTMB terrestrial, ScanType type)
    {
        setScanType(type);
        int antennaType = terrestrial.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        return excuteCommand(1348);
    } 

    //-------------------------ATSC------------------------------
    //-------------------------------------------------------
    public int feATSCAutoScan()
    {
        // Only the shared auto-scan command 1348 is sent; no network type or filters accompany it.
        return excuteCommand(1348);
    } 

    /**
     * Maps the ATSC frequency table to an int for command 1344: STD gives 1, HRC gives 2, IRC
     * gives 3, and AUTO, any other value or null give 4. The comparisons are by reference, so a
     * null argument simply falls to the default.
     */
    public int  feATSCSetFreqTable(ScanType.EnFrequencyTable gType)
    {
        int freqTable = 0;
        if(gType == ScanType.EnFrequencyTable.ATSC_AUTO)
        {
            freqTable = 4;
        }
        else if(gType == ScanType.EnFrequencyTable.ATSC_STD)
        {
            freqTable = 1;
        }
        else if(gType == ScanType.EnFrequencyTable.ATSC_HRC)
        {
            freqTable = 2;
        }
        else if(gType == ScanType.EnFrequencyTable.ATSC_IRC)
        {
            freqTable = 3;
        }
        else
        {
            freqTable = 4;
        }
        return excuteCommand(1344, freqTable);
    }
    
    //-------------------------ISDBT------------------------------
    //-------------------------------------------------------
    public int feIsdbtSingleFreqScan(ISDBT terrestrial, ScanType type)
    {
        // Requires exactly one multiplex, otherwise -2. The lock happens only when that entry is a
        // LocalISDBTChannelDot; for any other class command 1350 is still sent, without a lock. No
        // filters are sent and the NIT flag is not consulted.
        List<Multiplex> lstTPs = terrestrial.getScanMultiplexes();
        int ret = -1;
        if(lstTPs != null && lstTPs.size() == 1)
        {
            int antennaType = terrestrial.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            if(lstTPs.get(0) instanceof LocalISDBTChannelDot)
            {
                LocalISDBTChannelDot tp = (LocalISDBTChannelDot)lstTPs.get(0);
                feTunerLock(terrestrial.getTunerID(),tp, 0, 0, false);
            }
            ret = excuteCommand(1350);
            return ret;
        }
        else
        {
            return -2;
        }
    }

    /**
     * Delegates without calling setScanType, so the filters reach the service only through the
     * 1352 request.
     */
    public int feIsdbtMultiFreqScan(ISDBT terrestrial, ScanType type)
    {
        return feMultiFreqScan(terrestrial,type);
    }   
    /**
     * Shared multi-frequency scan for DTMB and ISDB-T that needs at least two multiplexes,
     * otherwise -2. The header matches feDvbcMultilFreqScan, except that an ISDB-T network inserts
     * its transmission-type filter value before the count, so the two layouts differ by one int.
     * Each entry then takes five ints: ID, frequency, bandwidth, modulation value and version
     * ordinal.
     */
    private int feMultiFreqScan(DVBTNetworkImpl terrestrial, ScanType type)
    {
        List<Multiplex> lstTPs = terrestrial.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() >= 2)
        {
            int antennaType = terrestrial.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");

            request.writeInt(1352);
            request.writeInt(terrestrial.getTunerID());
            request.writeInt(terrestrial.getID());
            request.writeInt(type.isEnableNit()?1:0);  // nit search
            request.writeInt(type.getFTAFilter().ordinal());  //fta
            request.writeInt(type.getTVRadioFilter().ordinal());   //tv
            request.writeInt(terrestrial.getNetworkType().getValue()); //networktype
            if(terrestrial instanceof ISDBT)
            {
                request.writeInt(((type.getTransmissionTypeFilter()).getValue()));
            }
            request.writeInt(lstTPs.size()); // multiplex count
            for(int i = 0; i < lstTPs.size(); i++)
            {
                // Fields are written only for DVBTChannelDotImpl entries of an ISDB-T or DTMB
                // network; other entries are logged and add nothing.
                if((terrestrial instanceof ISDBT || terrestrial instanceof DTMB)
                        && lstTPs.get(i) instanceof DVBTChannelDotImpl)
                {
                    DVBTChannelDotImpl tp = (DVBTChannelDotImpl)lstTPs.get(i);                    
                    request.writeInt(tp.getID()); 
                    request.writeInt(tp.getFrequency());
                    request.writeInt(tp.getBandWidth());
                    request.writeInt(tp.getModulation().getValue());
                    request.writeInt(tp.getVersion().ordinal());
                }
                else
                {
                    Log.e("HiDtvMediaPlayer", "unknow network type");
                }
                
            }
            Parcel reply = Parcel.obtain();
            invokeex(request, reply);
            int ret = reply.readInt();
            request.recycle();
            reply.recycle();
            return ret;
        }
        else
        {
            return -2;
        }
    } 

    public int feIsdbtAutoScan(ISDBT terrestrial, ScanType type)
    {
        // Like feDvbtAutoScan but without setScanType, so only the network type and command 1348
        // are sent.
        int antennaType = terrestrial.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        return excuteCommand(1348);
    } 

    //-------------------------SATELLITE------------------------------
    //-------------------------------------------------------
    public int feSingleSatBlindScan(Satellite satellite, ScanType type)
    {
        // Blind scan of one satellite. It sends the network type, then command 1353 with tuner ID,
        // satellite ID, NIT flag and the FTA and TV/radio ordinals. No transponder list is used
        // and setScanType is not called.
        Log.d("HiDtvMediaPlayer", "feSingleSatBlindScan("+satellite.getID()+")");
        
        int antennaType = satellite.getNetworkType().getValue();
        excuteCommand(1281,antennaType);
        
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");

        request.writeInt(1353);
        request.writeInt(satellite.getTunerID());
        request.writeInt(satellite.getID());
        
        int nIsNit = type.isEnableNit()?1:0;
        request.writeInt(nIsNit); /**< nit  search*/
        request.writeInt(type.getFTAFilter().ordinal()); /**< fta*/
        request.writeInt(type.getTVRadioFilter().ordinal()); /**< tv*/
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "feSingleSatBlindScan = "+ret);
        return ret;
    }

    public int feSatelliteTPScan(Satellite satellite, ScanType type)
    {
        // Scans the listed transponders of one satellite, returning -2 for a null or empty list.
        // After the network type, command 1312 goes out with the satellite ID, before the 1352
        // request. The header matches the cable multi scan, but each transponder takes six ints:
        // ID, network type, frequency, symbol rate, polarity ordinal and a trailing 0. Entries
        // that are not LocalDVBSTransponder add no fields.
        int ret = -1;
        List<Multiplex> lstTPs = satellite.getScanMultiplexes();
        if(lstTPs != null && lstTPs.size() != 0)
        {
            int antennaType = satellite.getNetworkType().getValue();
            excuteCommand(1281,antennaType);
            excuteCommand(1312, satellite.getID());
            
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("hisi.dtv.IDTVService");

            request.writeInt(1352);
            request.writeInt(satellite.getTunerID());
            request.writeInt(satellite.getID());
            int nIsNit = type.isEnableNit()?1:0;
            request.writeInt(nIsNit);  /**< nit search*/
            request.writeInt(type.getFTAFilter().ordinal());  /**< fta*/
            request.writeInt(type.getTVRadioFilter().ordinal()); /**< tv*/
            request.writeInt((satellite.getNetworkType().getValue())); /**<  network type*/
            Log.i("HiDtvMediaPlayer", "=== "+satellite.getNetworkType()+",index="+satellite.getNetworkType().getValue());
            Log.i("HiDtvMediaPlayer", "=== size="+lstTPs.size());
            request.writeInt(lstTPs.size()); // multiplex count
            for(int i = 0; i < lstTPs.size(); i++)
            {
                if(lstTPs.get(i) instanceof LocalDVBSTransponder)
                {
                    LocalDVBSTransponder tp = (LocalDVBSTransponder)lstTPs.get(i);
                    request.writeInt(tp.getID());
                    request.writeInt(satellite.getNetworkType().getValue()); //networktype
                    request.writeInt(tp.getFrequency()); /**< frequence*/
                    request.writeInt(tp.getSymbolRate());   /**< symbol*/
                    request.writeInt(tp.getPolarity().ordinal());/**< polarity*/
                    request.writeInt(0);
                    Log.i("HiDtvMediaPlayer", "=== f="+tp.getFrequency()+",r="+tp.getSymbolRate()+",p"+tp.getPolarity());
                }
            }
            Parcel reply = Parcel.obtain();
            invokeex(request, reply);
            ret = reply.readInt();
            request.recycle();
            reply.recycle();
            return ret;
        }
        else
        {
            return -2;
        }
        
        
    }
    
    public int feStopSearch(boolean bSync)
    {
        // Command 1354 carries 1 for a synchronous stop and 0 otherwise; commOnStandby sends the
        // same code without an argument.
        Log.d("HiDtvMediaPlayer", "feStopSearch:syncFlag("+bSync+")");
        return excuteCommand(1354, (bSync ? 1 : 0));
    }

    public int fePauseSearch()
    {
        // Pause (66818) and resume (66819) take no tuner or other arguments and return
        // excuteCommand's result directly.
        Log.d("HiDtvMediaPlayer", "pauseSearch");
        return excuteCommand(66818);
    }

    public int feResumeSearch()
    {
        Log.d("HiDtvMediaPlayer", "feResumeSearch");
        return excuteCommand(66819);
    }
    
    public int feGetSearchProgress(int nTunerID)
    {
        // Progress comes from excuteCommandGetII with command 66820; feGetScanStatus also reports
        // progress, as the last of its five fields.
        Log.d("HiDtvMediaPlayer", "getSearchProgress nTunerID="+String.valueOf(nTunerID));
        return excuteCommandGetII(66820);
    }
    
    /**
     * Reads the status and, only when it is 0, five ints in the fixed order TV, radio, data,
     * transponder count and progress, which are passed to scanStatus.setData. On any other status
     * scanStatus is left untouched and the status is returned. scanStatus must be non-null
     * whenever the status is 0.
     */
    public int feGetScanStatus(int nTunerID, LocalScanStatus scanStatus)
    {
        Log.d("HiDtvMediaPlayer", "getScanStatus nTunerID="+String.valueOf(nTunerID));
        
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(66821);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if (ret == 0)
        {
            int nTVCount = reply.readInt();
            int nRadioCount = reply.readInt();
            int nDataCount = reply.readInt();
            int nTranspCount = reply.readInt();
            int nProgress = reply.readInt();
            scanStatus.setData(nTVCount, nRadioCount, nDataCount, nTranspCount, nProgress);
        }
        request.recycle();
        reply.recycle();
        return ret;
    }
    
    /**
     * Converts the caller's 22K switch code to the LNB flag. DTV_SAT_22K_SWITCH_ON (2) maps to
     * DTV_SAT_LNB_22K_ON (1); every other input, including DTV_SAT_22K_SWITCH_OFF (1), maps to
     * DTV_SAT_LNB_22K_OFF (0).
     */
    private int fe22KSwitchToLnb22k(int n22kSwitch)
    {
        if (n22kSwitch == DTV_SAT_22K_SWITCH_ON)
        {
            return DTV_SAT_LNB_22K_ON;
        }
        else
        {
            return DTV_SAT_LNB_22K_OFF;            
        }
    }
}
