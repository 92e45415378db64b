/*
 * Checks the DTV network manager: the current signal type, listing and selecting networks, and
 * creating, editing and removing multiplexes. It also covers scans on cable, terrestrial, DTMB,
 * ISDB, ATSC, satellite and analog RF networks, and the tuner's lock and signal meters. Before
 * each test, the search begin, program and finish events are subscribed to one listener that
 * records what, arg1 and arg2. Scans run only when the main looper is idled, after which the event
 * counts and channel counts are compared with expected numbers. The instance is released after
 * each test, and the counts assume each test starts with no channels.
 */
package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.ChannelFilter;
import com.selnelor.dtv.channel.ChannelList;
import com.selnelor.dtv.channel.EnScrambleFilter;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.hardware.Antenna;
import com.selnelor.dtv.hardware.EnModulation;
import com.selnelor.dtv.hardware.EnTunerStatus;
import com.selnelor.dtv.hardware.Motor;
import com.selnelor.dtv.hardware.MotorDiSEqC12;
import com.selnelor.dtv.hardware.MotorUSALS;
import com.selnelor.dtv.hardware.Tuner;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.DVBCChannelDot;
import com.selnelor.dtv.network.DVBSNetwork;
import com.selnelor.dtv.network.DVBSTransponder;
import com.selnelor.dtv.network.DVBTChannelDot;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.Multiplex;
import com.selnelor.dtv.network.Network;
import com.selnelor.dtv.network.NetworkManager;
import com.selnelor.dtv.network.RFNetwork;
import com.selnelor.dtv.network.ScanType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DtvNetworkTest {
    private DTV dtv;
    private NetworkManager networks;
    /**
     * Each entry holds what, arg1 and arg2 of one event.
     */
    private final List<int[]> events = new ArrayList<>();
    private final IDTVListener listener = (what, arg1, arg2, obj) -> events.add(new int[] {what, arg1, arg2});

    @Before
    public void setUp() {
        dtv = DTV.getInstance(DtvSetupTest.URI);
        networks = dtv.getNetworkManager();
        for (int id : new int[] {DTVMessage.HI_SVR_EVT_SRCH_BEGIN, DTVMessage.HI_SVR_EVT_SRCH_GET_PROG,
                DTVMessage.HI_SVR_EVT_SRCH_FINISH}) {
            dtv.subScribeEvent(id, listener, 0);
        }
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /**
     * Counts every channel, since no filter is set.
     */
    private int channelCount() {
        return dtv.getChannelManager().getChannelList(new ChannelFilter()).getChannelCount();
    }

    private int count(int what) {
        int n = 0;
        for (int[] e : events) {
            if (e[0] == what) n++;
        }
        return n;
    }

    /**
     * Scans are queued on the main looper and run only when it is idled, so every count is read
     * after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ScanType scanType(ScanType.EnBaseScanType base) {
        ScanType type = new ScanType();
        type.setBaseType(base);
        return type;
    }

    @Test
    public void signalSourceIsKept() {
        // The type starts as NONE, and null is refused with -1.
        assertEquals(EnNetworkType.NONE, networks.getCurrentNetworkType());
        assertEquals(0, networks.setCurrentNetworkType(EnNetworkType.DTMB));
        assertEquals(EnNetworkType.DTMB, networks.getCurrentNetworkType());
        assertEquals(-1, networks.setCurrentNetworkType(null));
    }

    @Test
    public void deliverySystemsAreListedFoundAndSelected() {
        dtv.setCountry("CHN");
        Network cable = networks.getNetworks(EnNetworkType.CABLE).get(0);
        // The DTMB lookup by country ignores case, since "chn" matches the country set as "CHN".
        // Germany finds no DTMB network.
        assertEquals(1, networks.getNetworks(EnNetworkType.DTMB, "chn").size());
        assertEquals(0, networks.getNetworks(EnNetworkType.DTMB, "DEU").size());
        assertTrue(networks.getAllSupportNetworks().size() >= 5);
        assertEquals(0, cable.setSelect(true));
        assertTrue(networks.getNetworkById(cable.getID()).isSelected());
    }

    @Test
    public void allSupportNetworksListEachNetworkOnce() {
        List<Network> all = networks.getAllSupportNetworks();
        List<Network> cables = networks.getNetworks(EnNetworkType.CABLE);
        int listed = 0;
        for (Network n : all) {
            // Each cable network appears in the full list exactly once.
            if (n.getNetworkType() == EnNetworkType.CABLE) listed++;
        }
        assertEquals(cables.size(), listed);
    }

    @Test
    public void multiplexesAreCreatedEditedListedAndRemoved() {
        Network cable = networks.getNetworks(EnNetworkType.CABLE).get(0);
        DVBCChannelDot tp = (DVBCChannelDot) cable.createMultiplex();
        assertTrue(tp.getID() > 16);
        assertEquals(0, tp.setFrequency(474000));
        assertEquals(0, tp.setSymbolRate(6875));
        assertEquals(0, tp.setModulation(EnModulation.QAM256));
        // The first listed multiplex carries the frequency, symbol rate and modulation set on the
        // created one.
        DVBCChannelDot listed = (DVBCChannelDot) cable.getMultiplexes().get(0);
        assertEquals(474000, listed.getFrequency());
        assertEquals(6875, listed.getSymbolRate());
        assertEquals(EnModulation.QAM256, listed.getModulation());

        Network ter = networks.getNetworks(EnNetworkType.TERRESTRIAL).get(0);
        DVBTChannelDot dot = (DVBTChannelDot) ter.createMultiplex();
        assertEquals(0, dot.setFrequency(482000));
        assertEquals(0, dot.setBandWidth(7000));
        assertEquals(7000, ((DVBTChannelDot) ter.getMultiplexById(dot.getID())).getBandWidth());
        // Removing the created multiplex empties the cable list. The terrestrial network still has
        // its 62 preset multiplexes, kept apart from created ones.
        assertEquals(0, cable.removeMultiplex(tp));
        assertEquals(0, cable.getMultiplexes().size());
        assertEquals(62, ter.getPresetMultiplexes().size());
    }

    @Test
    public void cableScanFindsServicesOnEachFrequencyAndIsSaved() {
        Network cable = networks.getNetworks(EnNetworkType.CABLE).get(0);
        List<Multiplex> tps = new ArrayList<>();
        for (int freq : new int[] {306000, 314000}) {
            DVBCChannelDot tp = (DVBCChannelDot) cable.createTmpMultiplex();
            tp.setFrequency(freq);
            tp.setSymbolRate(6875);
            tps.add(tp);
        }
        cable.setScanMultiplexes(tps);
        assertEquals(0, cable.startScan(scanType(ScanType.EnBaseScanType.SINGLE_MULTI)));
        idle();
        assertEquals(1, count(DTVMessage.HI_SVR_EVT_SRCH_BEGIN));
        // Two frequencies with three services each give 6 program events and 2 scanned
        // multiplexes. The last frequency adds 3 new services. The first channel is named after
        // the first frequency.
        assertEquals(6, count(DTVMessage.HI_SVR_EVT_SRCH_GET_PROG));
        assertEquals(1, count(DTVMessage.HI_SVR_EVT_SRCH_FINISH));
        assertEquals(100, cable.getScanStatues().getProgress());
        assertEquals(2, cable.getScanStatues().getAlreadyScanMultiplexesNum());
        assertEquals(6, cable.getScanStatues().getTotalServiceNum());
        assertEquals(3, cable.getScanStatues().getCurrentFrequencyNewServiceNum());
        assertEquals("TV 306000", dtv.getChannelManager().getChannelList(new ChannelFilter())
                .getChannelByIndex(0).getChannelName());
        // The saved result survives deleteAll, and recovery restores all 6 channels.
        assertEquals(0, cable.saveScanResult());
        dtv.getChannelManager().deleteAll();
        assertEquals(0, channelCount());
        assertEquals(0, cable.recoveryScanResult());
        assertEquals(6, channelCount());
    }

    @Test
    public void scanPausesResumesAndStops() {
        networks.setCurrentNetworkType(EnNetworkType.CABLE);
        Network cable = networks.getNetworks(EnNetworkType.CABLE).get(0);
        ScanType type = scanType(ScanType.EnBaseScanType.AUTO_FULL);
        type.setFTAFilter(EnScrambleFilter.FTA);
        type.setTVRadioFilter(EnTVRadioFilter.TV);
        assertEquals(0, cable.startScan(type));
        // Paused right after starting, the scan makes no progress when idled. After resume it runs
        // to 100.
        assertEquals(0, cable.pauseScan());
        idle();
        assertEquals(0, cable.getScanStatues().getProgress());
        assertEquals(0, cable.resumeScan());
        idle();
        assertEquals(100, cable.getScanStatues().getProgress());
        assertEquals(94, channelCount());
        // The drop count is twice the kept count, 188 for 94 channels.
        assertEquals(94 * 2, cable.getScanStatues().getDropServiceNum());

        assertEquals(0, cable.startScan(type));
        assertEquals(0, cable.stopScan(false));
        idle();
        assertEquals(1, count(DTVMessage.HI_SVR_EVT_SRCH_FINISH));
        // Across both scans, only one finish event is counted. After the stop, resume fails with
        // -1.
        assertEquals(-1, cable.resumeScan());
    }

    @Test
    public void terrestrialDtmbAndIsdbScans() {
        Network ter = networks.getNetworks(EnNetworkType.TERRESTRIAL).get(0);
        DVBTChannelDot tp = (DVBTChannelDot) ter.createTmpMultiplex();
        tp.setFrequency(474000);
        ter.setScanMultiplexes(Arrays.asList((Multiplex) tp));
        assertEquals(0, ter.startScan(scanType(ScanType.EnBaseScanType.SINGLE_MULTI)));
        idle();
        // Channel counts add up across networks because nothing is cleared between scans. One
        // terrestrial frequency gives 3 channels, the DTMB radio scan adds 62, and the two ISDB
        // frequencies add 6 more.
        assertEquals(3, channelCount());

        Network dtmb = networks.getNetworks(EnNetworkType.DTMB).get(0);
        ScanType radio = scanType(ScanType.EnBaseScanType.AUTO_FULL);
        radio.setTVRadioFilter(EnTVRadioFilter.RADIO);
        assertEquals(0, dtmb.startScan(radio));
        idle();
        assertEquals(3 + 62, channelCount());

        Network isdb = networks.getNetworks(EnNetworkType.ISDB_TER).get(0);
        List<Multiplex> tps = new ArrayList<>();
        for (int freq : new int[] {473143, 479143}) {
            DVBTChannelDot dot = (DVBTChannelDot) isdb.createMultiplex();
            dot.setFrequency(freq);
            tps.add(dot);
        }
        isdb.setScanMultiplexes(tps);
        assertEquals(0, isdb.startScan(scanType(ScanType.EnBaseScanType.SINGLE_MULTI)));
        idle();
        assertEquals(3 + 62 + 6, channelCount());
    }

    @Test
    public void isdbScanOfANewMultiplexNamesChannelsAfterItsFrequency() {
        Network isdb = networks.getNetworks(EnNetworkType.ISDB_TER).get(0);
        DVBTChannelDot tp = (DVBTChannelDot) isdb.createTmpMultiplex();
        tp.setFrequency(473143);
        isdb.setScanMultiplexes(Arrays.asList((Multiplex) tp));
        assertEquals(0, isdb.startScan(scanType(ScanType.EnBaseScanType.SINGLE_MULTI)));
        idle();
        // A channel found on a new ISDB multiplex is named "TV" plus its frequency.
        assertEquals("TV 473143", dtv.getChannelManager().getChannelList(new ChannelFilter())
                .getChannelByIndex(0).getChannelName());
    }

    @Test
    public void atscScansUseTheFrequencyTable() {
        networks.setCurrentNetworkType(EnNetworkType.ATSC_T);
        Network air = networks.getNetworks(EnNetworkType.ATSC_T).get(0);
        ScanType type = scanType(ScanType.EnBaseScanType.AUTO_FULL);
        type.setFrequencyTable(ScanType.EnFrequencyTable.ATSC_HRC);
        assertEquals(0, air.startScan(type));
        idle();
        // With the HRC table, the scan finds 35 frequencies with 3 channels each, 105 in all. The
        // first channel is named after 55750.
        assertEquals(35 * 3, channelCount());
        assertEquals("TV 55750", dtv.getChannelManager().getChannelList(new ChannelFilter())
                .getChannelByIndex(0).getChannelName());
    }

    @Test
    public void satelliteAntennaMotorAndScans() {
        DVBSNetwork sat = (DVBSNetwork) networks.createNetwork(EnNetworkType.SATELLITE);
        assertNotNull(sat);
        assertEquals(0, sat.setName("Astra"));
        assertEquals(0, sat.setLongitude(192));
        assertEquals("Astra", ((DVBSNetwork) networks.getNetworks(EnNetworkType.SATELLITE).get(0)).getName());
        assertEquals(0, sat.getAntenna().setLongitude(192));
        assertEquals(0, sat.getAntenna().setLNBPower(Antenna.EnLNBPowerSwitch.ON));
        // The antenna is saved and then read back through the network found by id, which shows
        // longitude and LNB power were stored.
        assertEquals(0, sat.getAntenna().save());
        Antenna stored = ((DVBSNetwork) networks.getNetworkById(sat.getID())).getAntenna();
        assertEquals(192, stored.getLongitude());
        assertEquals(Antenna.EnLNBPowerSwitch.ON, stored.getLNBPower());

        MotorUSALS motor = (MotorUSALS) dtv.getHWManager().getMotor(Motor.EnMotorType.USALS);
        assertEquals(0, motor.setLocalLongitude(130));
        // A local longitude of 130 and a satellite at 192 give an angle of 62, that is 192 - 130.
        assertEquals(62, motor.calcAngle(192));
        // going to the antenna's own position reaches the motor, which refuses it until stored
        assertEquals(0, sat.getAntenna().setMotorPositionID(9));
        // Going to position 9 fails with -1 until the DiSEqC 1.2 motor stores that position, and
        // succeeds after.
        assertEquals(-1, sat.getAntenna().gotoMotorPositionID(9));
        assertEquals(0, ((MotorDiSEqC12) dtv.getHWManager().getMotor(Motor.EnMotorType.DISEQC12)).storePos(9));
        assertEquals(0, sat.getAntenna().gotoMotorPositionID(9));

        assertEquals(0, sat.startScan(scanType(ScanType.EnBaseScanType.BLIND)));
        idle();
        assertEquals(4, sat.getMultiplexes().size());
        // The blind scan finds 4 transponders and 12 channels, and makes a satellite group named
        // after the network.
        assertEquals(12, channelCount());
        assertEquals("Astra", dtv.getChannelManager().getUseStatalliteGroups().get(0).getListName());
        DVBSTransponder tp = (DVBSTransponder) sat.createMultiplex();
        tp.setFrequency(11954);
        sat.setScanMultiplexes(Arrays.asList((Multiplex) tp));
        assertEquals(0, sat.startScan(scanType(ScanType.EnBaseScanType.SINGLE_MULTI)));
        idle();
        // A single scan at 11954 adds 3 channels. Removing the network then removes all of its
        // channels.
        assertEquals(15, channelCount());
        assertEquals(0, networks.removeNetwork(sat));
        assertEquals(0, channelCount());
    }

    @Test
    public void analogScanAndFineTuneGoThroughTheTvMiddleware() {
        // Analog begin and finish events are also recorded for this test.
        dtv.subScribeEvent(DTVMessage.HI_ATV_EVT_SCAN_BEGIN, listener, 0);
        dtv.subScribeEvent(DTVMessage.HI_ATV_EVT_SCAN_FINISH, listener, 0);
        RFNetwork rf = (RFNetwork) networks.getNetworks(EnNetworkType.RF).get(0);
        int min = rf.getMinTuneFreq();
        Multiplex start = rf.createTmpMultiplex();
        start.setFrequency(min);
        Multiplex end = rf.createTmpMultiplex();
        end.setFrequency(min + 40000);
        // Start and end multiplexes bound the analog auto scan to min through min + 40000. Every
        // found channel lies in that range.
        rf.setScanMultiplexes(Arrays.asList(start, end));
        assertEquals(0, rf.startScan(scanType(ScanType.EnBaseScanType.AUTO_FULL)));
        idle();
        assertEquals(1, count(DTVMessage.HI_ATV_EVT_SCAN_BEGIN));
        assertEquals(1, count(DTVMessage.HI_ATV_EVT_SCAN_FINISH));
        ChannelList analog = dtv.getAtvChannelManager().getAllChannelList();
        assertTrue(analog.getChannelCount() > 1);
        int freq = analog.getChannelByIndex(0).getBelongMultiplexe().getFrequency();
        assertTrue(freq >= min && freq <= min + 40000);

        rf.setScanMultiplexes(Arrays.asList(start));
        // A fine-tune scan given only the start multiplex is accepted.
        assertEquals(0, rf.startScan(scanType(ScanType.EnBaseScanType.ATV_FINE)));
    }

    @Test
    public void tunerConnectsAndMetersItsSignal() {
        Tuner tuner = dtv.getHWManager().getTunerByID(0);
        assertEquals(EnTunerStatus.UNLOCK, tuner.getTunerStatus());
        assertEquals(0, tuner.getSignalStrength());
        Network cable = networks.getNetworks(EnNetworkType.CABLE).get(0);
        DVBCChannelDot tp = (DVBCChannelDot) cable.createTmpMultiplex();
        tp.setFrequency(474000);
        tp.setSymbolRate(6875);
        // Before connecting, the tuner is unlocked with strength 0. Connecting locks it with
        // nonzero strength and quality, three BER values and type cable. Disconnecting unlocks it
        // again.
        assertEquals(0, tuner.connect(tp));
        assertEquals(EnTunerStatus.LOCK, tuner.getTunerStatus());
        assertTrue(tuner.getSignalStrength() > 0);
        assertTrue(tuner.getSignalQuality() > 0);
        assertEquals(3, tuner.getBER().size());
        assertEquals(EnNetworkType.CABLE, tuner.getSignalType());
        assertEquals(0, tuner.disconnect());
        assertEquals(EnTunerStatus.UNLOCK, tuner.getTunerStatus());
    }
}
