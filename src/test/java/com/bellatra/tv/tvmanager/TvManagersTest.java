package com.bellatra.tv.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvAudioMgr;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvBrdcastMgr;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvSubtitleMgr;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;
import com.bellatra.tv.tvmanager.tpvtvepgmgr.TpvTvEpgMgr;
import com.bellatra.tv.tvmanager.tpvtvfactorymgr.TvFactorySetting;
import com.bellatra.tv.tvmanager.tpvtvhdmimgr.TpvTvHdmiCecMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;
import com.bellatra.tv.tvmanager.tpvtvscanmgr.TvScanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TvManagersTest {
    /** Each manager comes from its getInstance(Context) once and answers its first call. */
    @Test
    public void eachManagerFromGetInstanceWorks() {
        Context ctx = RuntimeEnvironment.getApplication();

        // The settings persist in user_setting.db; toggled, so an earlier test's values don't matter.
        SCommonImpl common = SCommonImpl.getCommonInstance(ctx);
        int gesture = 1 - common.getGestureCtrlEnable();
        common.setGestureCtrlEnable(gesture);
        common.setTvName("Living room");
        assertEquals(gesture, TpvTvDatabaseMgr.getInstance(ctx).queryUserSysSetting().bGestureControl);
        assertEquals("Living room", common.getTvName());

        SSoundImpl sound = SSoundImpl.getSoundMgrInstance(ctx);
        int noneIMusic = 1 - sound.getNoneIMusic();
        sound.setNoneIMusic(noneIMusic);
        assertEquals(noneIMusic == 1, TpvTvDatabaseMgr.getInstance(ctx).querySoundSetting().bNoneIMusic);

        InputDeviceManager input = InputDeviceManager.getInstance(ctx);
        input.setPointerSpeed(10);
        assertEquals(10, input.getPointerSpeed());

        ScanResult psk = new ScanResult();
        psk.SSID = "Home";
        psk.capabilities = "[WPA2-PSK-CCMP][ESS]";
        WifiConfiguration config = WirelessManager.getInstance(ctx).getNetworkConfig(psk, "secret12");
        assertEquals("\"Home\"", config.SSID);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals("\"secret12\"", config.preSharedKey);

        TpvTvInputMgr inputMgr = TpvTvInputMgr.getInstance(ctx);
        inputMgr.selectInputSource(1);
        assertEquals(1, inputMgr.getCurInputSource());

        TpvTvHdmiCecMgr cec = TpvTvHdmiCecMgr.getInstance(ctx);
        cec.setEasylink(true);
        assertTrue(cec.getEasyLink());

        TvFactorySetting factory = TvFactorySetting.getInstance(ctx);
        factory.setTpvOOBEMode(true);
        assertTrue(factory.getTpvOOBEMode());

        TvScanManager scan = TvScanManager.getInstance(ctx);
        scan.TpvSetAnalogVideoSystem(4);
        assertEquals(4, scan.TpvGetAnalogVideoSystem());
        TVScanProgress progress = scan.TpvScanGetScanProgress();
        assertEquals(0, progress.iProgress);

        TpvTvBrdcastMgr brdcast = TpvTvBrdcastMgr.getInstance(ctx);
        brdcast.selectChannel(5, 0);
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent change = sent.get(sent.size() - 1);
        assertEquals("com.bellatra.tv.changeChannel", change.getAction());
        assertEquals(5, change.getIntExtra("channelNumber", -1));

        assertNotNull(TpvTvChannelSettingMgr.getInstance(ctx).getAllChannellist(0));
        TpvTvSubtitleMgr subtitle = TpvTvSubtitleMgr.getInstance(ctx);
        subtitle.initDTV();
        assertTrue(subtitle.getSubtitleLangList().isEmpty());
        TpvTvAudioMgr audio = TpvTvAudioMgr.getInstance(ctx);
        audio.initDTV();
        assertSame(audio, TpvTvAudioMgr.getInstance(ctx));
        TpvTvEpgMgr epg = TpvTvEpgMgr.getInstance(ctx);
        epg.initDTV();
        assertNotNull(epg.getDateByOffset(1));
        assertSame(MiscMgr.getInstance(ctx), MiscMgr.getInstance(ctx));
        assertSame(WiredManager.getInstance(ctx), WiredManager.getInstance(ctx));
    }
}
