/*
 * Exercises the player made by each test's fresh DTV instance: channel changes and their
 * play-success events, stop and resource release, the video window, audio tracks and preferences,
 * subtitles, teletext keys and closed captions. Every test opens DTV with the URI shared with
 * DtvSetupTest and releases it afterwards. Channels come from channelOn, which builds a new
 * multiplex on the first network of a type, so each call yields a separate channel. Listener
 * callbacks are checked only after the Robolectric main looper is idled. Language and subtitle
 * preferences are set first and verified on the next changeChannel.
 */
package com.huawei.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import com.huawei.dtv.network.service.LocalAudioComponent;
import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.channel.EnTVRadioFilter;
import com.selnelor.dtv.message.DTVMessage;
import com.selnelor.dtv.message.IDTVListener;
import com.selnelor.dtv.network.EnNetworkType;
import com.selnelor.dtv.network.service.AudioComponent;
import com.selnelor.dtv.network.service.ClosedCaptionComponent;
import com.selnelor.dtv.network.service.ClosedCaptionList;
import com.selnelor.dtv.network.service.ClosedCaptionManager;
import com.selnelor.dtv.network.service.EnClosedCaptionType;
import com.selnelor.dtv.network.service.EnFontSize;
import com.selnelor.dtv.network.service.EnOpacity;
import com.selnelor.dtv.network.service.EnSubtComponentType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.network.service.TeletextComponent;
import com.selnelor.dtv.play.EnAudioTrackMode;
import com.selnelor.dtv.play.EnCMDCode;
import com.selnelor.dtv.play.EnPlayStatus;
import com.selnelor.dtv.play.EnStopType;
import com.selnelor.dtv.play.EnTTXRegion;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.TeletextControl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DtvPlayerTest {
    private DTV dtv;
    private Player player;
    private final List<int[]> events = new ArrayList<>();
    /**
     * Records only the message code and arg1 of each event; for play success arg1 carries the
     * channel ID, as the check on the second event relies on.
     */
    private final IDTVListener listener = (what, arg1, arg2, obj) -> events.add(new int[] {what, arg1});

    @Before
    public void setUp() {
        dtv = DTV.getInstance(DtvSetupTest.URI);
        player = dtv.getPlayerManager().createPlayer();
    }

    @After
    public void tearDown() {
        dtv.release();
    }

    /** A TV service on a new multiplex of the first delivery system of that type. */
    private Channel channelOn(EnNetworkType type) {
        // get(0) needs at least one network of the type. Each call makes a new multiplex, so two
        // calls give channels with different IDs, which the previous-channel check depends on.
        return dtv.getChannelManager().createChannel(
                dtv.getNetworkManager().getNetworks(type).get(0).createMultiplex());
    }

    @Test
    public void playSwitchStopAndResources() {
        // Subscribed before any channel change so that both play successes are captured.
        dtv.subScribeEvent(DTVMessage.HI_SVR_EVT_AV_PLAY_SUCCESS, listener, 0);
        Channel first = channelOn(EnNetworkType.CABLE);
        Channel second = channelOn(EnNetworkType.CABLE);
        assertEquals(0, player.changeChannel(first));
        assertEquals(0, player.changeChannel(second));
        // Drains pending main-looper work so the queued play-success callbacks reach the listener
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, events.size());
        assertEquals(second.getChannelID(), events.get(1)[1]);
        assertEquals(second.getChannelID(), player.getCurrentChannel().getChannelID());
        // With the TV filter the previous channel is the first one, since the switch went first
        // then second.
        assertEquals(first.getChannelID(), player.getPreviousChannel(EnTVRadioFilter.TV).getChannelID());
        assertEquals(EnPlayStatus.LIVEPLAY, player.getStatus());
        assertTrue(player.getAvFramePlaying());

        assertEquals(0, player.setStopMode(EnStopType.BLACKSCREEN));
        assertEquals(EnStopType.BLACKSCREEN, player.getStopMode());
        // The stop mode was set to BLACKSCREEN but stop is called with FREEZE; only the resulting
        // status and frame state are asserted.
        assertEquals(0, player.stop(EnStopType.FREEZE));
        assertEquals(EnPlayStatus.STOP, player.getStatus());
        assertFalse(player.getAvFramePlaying());

        assertEquals(0, player.releaseResource(0));
        assertEquals(EnPlayStatus.RELEASEPLAYRESOURCE, player.getStatus());
        // While resources are released a channel change fails with -1 and succeeds again only
        // after resumeResource.
        assertEquals(-1, player.changeChannel(first));
        assertEquals(0, player.resumeResource());
        assertEquals(0, player.changeChannel(first));
        assertEquals(first.getChannelID(), player.getCurrentChannel().getChannelID());
    }

    @Test
    public void videoSurfaceWindowShowFreezeAndResolution() {
        Surface surface = new Surface(new SurfaceTexture(0));
        assertEquals(0, player.setSurface(surface));
        assertEquals(0, player.setDisplay(surface));
        assertEquals(0, player.clearDisplay(surface));
        assertEquals(0, player.setWindowRect(new Rect(100, 50, 740, 410)));
        assertEquals(new Rect(100, 50, 740, 410), player.getWindowRect());
        // Left and right are both 0, so the rect has zero width and is refused, leaving the
        // earlier window in place.
        assertEquals(-1, player.setWindowRect(new Rect(0, 0, 0, 10)));
        // The clip rect is refused and getClipRect stays null.
        assertEquals(-1, player.setClipRect(new Rect(0, 0, 720, 576)));
        assertNull(player.getClipRect());

        player.changeChannel(channelOn(EnNetworkType.CABLE));
        // The new cable channel is expected to report 720 by 576 at 25 frames per second.
        assertEquals(720, player.getVideoResolutionWidth());
        assertEquals(576, player.getVideoResolutionHeight());
        assertEquals(25, player.getFPS());
        assertEquals(0, player.freezeVideo(true));
        assertTrue(player.isVideoFreezed());
        // Freezing reports frozen and no playing AV frame; hiding the video below gives the same
        // frame state.
        assertFalse(player.getAvFramePlaying());
        assertEquals(0, player.freezeVideo(false));
        assertEquals(0, player.showVideo(false));
        assertFalse(player.getAvFramePlaying());
    }

    @Test
    public void audioTracksLanguageModeMuteVolumeAndDescription() {
        Channel channel = channelOn(EnNetworkType.CABLE);
        // The channel carries three audio tracks and the player's current list mirrors them after
        // the change, with English first and German second.
        assertEquals(3, channel.getAudioComponents().size());
        player.changeChannel(channel);
        List<AudioComponent> tracks = player.getCurrentAudioComponents();
        assertEquals(3, tracks.size());
        assertEquals("eng", player.getCurrentAudio().getLanguageCode());
        assertEquals(0, player.getDolbyInfoStreamType());
        assertEquals(0, player.selectAudio(tracks.get(1)));
        assertEquals("deu", player.getCurrentAudio().getLanguageCode());
        assertEquals(0x81, player.getDolbyInfoStreamType());
        // A component that is not one of the channel's tracks is rejected, even though its
        // language matches the first track.
        LocalAudioComponent absent = new LocalAudioComponent();
        absent.setPID(1);
        absent.setLanguageCode("eng");
        assertEquals(-1, player.selectAudio(absent));
        assertEquals(0, player.getDRARawChannel());

        // German first and English second become the preference, so the next channel starts on the
        // German track instead of the English default.
        assertEquals(0, player.SetAudioLanguage("deu", "eng"));
        player.changeChannel(channelOn(EnNetworkType.CABLE));
        assertEquals("deu", player.getCurrentAudio().getLanguageCode());
        assertEquals(0, player.setAudioTrackMode(EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT));
        assertEquals(EnAudioTrackMode.AUDIO_TRACK_DOUBLE_LEFT, player.getAudioTrackMode());
        // AUDIO_TRACK_BUTT is refused with -1 while a real mode is stored and read back.
        assertEquals(-1, player.setAudioTrackMode(EnAudioTrackMode.AUDIO_TRACK_BUTT));

        assertEquals(0, player.setMute(true));
        assertTrue(player.getMuteStatus());
        assertEquals(0, player.setVolume(30));
        assertEquals(30, player.getVolume());
        // 30 is accepted but 101 is refused, so the volume is capped at 100 or lower.
        assertEquals(-1, player.setVolume(101));

        // Audio description settings go through a separate control; the enable flag and balance
        // are read back, while output to some port stays false.
        assertEquals(0, player.getAdControl().setAdEnable(true));
        assertEquals(0, player.getAdControl().setAdBalance(20));
        assertTrue(player.getAdControl().isAdEnable());
        assertEquals(20, player.getAdControl().getAdBalance());
        assertFalse(player.getAdControl().isAdToSomePort());
    }

    @Test
    public void subtitlesSelectShowLanguageAndHardOfHearing() {
        Channel channel = channelOn(EnNetworkType.CABLE);
        player.changeChannel(channel);
        // Before any selection the current subtitle reports the language code off.
        assertEquals("off", player.getCurrentSubtitle().getLanguageCode());
        List<SubtitleComponent> subtitles = channel.getSubtitleComponents();
        assertEquals(4, subtitles.size());
        // The third of four components is the hard-of-hearing one; selecting it makes subtitles
        // visible, while selecting the first hides them.
        assertEquals(0, player.selectSubtitle(subtitles.get(2)));
        assertEquals(EnSubtComponentType.HOH, player.getCurrentSubtitle().getSubtComponentType());
        assertTrue(player.isSubtitleVisible());
        assertEquals(0, player.selectSubtitle(subtitles.get(0)));
        assertFalse(player.isSubtitleVisible());

        // The preference pair and showSubtitle(true) are applied on the next channel change, which
        // picks the German subtitle.
        assertEquals(0, player.SetSubtitleLanguage("deu", "eng"));
        assertEquals(0, player.showSubtitle(true));
        player.changeChannel(channelOn(EnNetworkType.CABLE));
        assertEquals("deu", player.getCurrentSubtitle().getLanguageCode());
        assertEquals(0, player.setSubtitleHiStatus(true));
        assertTrue(player.getSubtitleHiStatus());
        // With the hard-of-hearing flag on, returning to the first channel chooses its HOH
        // component.
        player.changeChannel(channel);
        assertEquals(EnSubtComponentType.HOH, player.getCurrentSubtitle().getSubtComponentType());
    }

    @Test
    public void teletextPagesLanguageAndRegion() {
        TeletextControl ttx = player.getTeletextControl();
        // Without a playing channel teletext is unavailable and showing it fails.
        assertFalse(ttx.isTTXAvailable());
        assertEquals(-1, ttx.showTTX(true));
        player.changeChannel(channelOn(EnNetworkType.CABLE));
        assertTrue(ttx.isTTXAvailable());
        TeletextComponent initial = ttx.getCurrentTTX();
        // The first page shown is magazine 1, page 0, in English.
        assertEquals(1, initial.getMagazingNum());
        assertEquals(0, initial.getPageNum());
        assertEquals("eng", initial.getLanguageCode());

        assertEquals(0, ttx.showTTX(true));
        assertTrue(ttx.isTTXVisible());
        // NEXT_PAGE moves from page 0 to page 1.
        assertEquals(0, ttx.setCommand(EnCMDCode.TTX_KEY_NEXT_PAGE));
        assertEquals(1, ttx.getCurrentTTX().getPageNum());
        // Keying the digits 2, 0, 5 enters page 205, read back as magazine 2 and page 5.
        for (EnCMDCode key : new EnCMDCode[] {EnCMDCode.TTX_KEY_2, EnCMDCode.TTX_KEY_0, EnCMDCode.TTX_KEY_5}) {
            ttx.setCommand(key);
        }
        assertEquals(2, ttx.getCurrentTTX().getMagazingNum());
        assertEquals(5, ttx.getCurrentTTX().getPageNum());
        // INDEX returns to magazine 1.
        assertEquals(0, ttx.setCommand(EnCMDCode.TTX_KEY_INDEX));
        assertEquals(1, ttx.getCurrentTTX().getMagazingNum());

        assertEquals(0, ttx.setTTXLanguage("fre"));
        assertEquals("fre", ttx.getTTXLanguage());
        assertEquals(0, ttx.setTTXRegion(EnTTXRegion.TTX_REGION_RUSSIAN));
        assertEquals(EnTTXRegion.TTX_REGION_RUSSIAN, ttx.getTTXRegion());
        assertFalse(ttx.isHbbtvTtxAppAvailable());
        assertEquals(0, ttx.showTTX(false));
        // Once teletext is hidden, navigation commands fail with -1.
        assertEquals(-1, ttx.setCommand(EnCMDCode.TTX_KEY_NEXT_PAGE));

        // on the analog source teletext goes to the TV middleware
        dtv.getNetworkManager().setCurrentNetworkType(EnNetworkType.RF);
        // After switching to RF the player hands out a different control, and showing it leaves
        // the digital control's visibility unchanged.
        TeletextControl analog = player.getTeletextControl();
        assertTrue(analog.isTTXAvailable());
        assertEquals(0, analog.showTTX(true));
        assertTrue(analog.isTTXVisible());
        assertFalse(ttx.isTTXVisible());
    }

    @Test
    public void closedCaptionsOfAnAtscChannel() {
        ClosedCaptionManager cc = dtv.getCCManager();
        player.changeChannel(channelOn(EnNetworkType.CABLE));
        // A cable channel yields no caption lists at all (null), while an ATSC_T channel yields
        // two.
        assertNull(cc.getUsedCCLists());
        player.changeChannel(channelOn(EnNetworkType.ATSC_T));
        List<ClosedCaptionList> lists = cc.getUsedCCLists();
        assertEquals(2, lists.size());
        // Takes the third entry of the first list, labelled CC2; showing it makes it current as
        // CC608 at position 2.
        ClosedCaptionComponent cc2 = lists.get(0).getCCList().get(2);
        assertEquals("CC2", cc2.getLanguageCode());
        assertEquals(0, cc.showCC(true, cc2));
        assertEquals(EnClosedCaptionType.CC608, cc.getCurrentCC().getDataType());
        assertEquals(2, cc.getCurrentCC().getCurrentPosition());
        assertTrue(cc.isCCVisible());
        // showCC(false) hides the captions, so isCCShow turns false.
        assertEquals(0, cc.showCC(false));
        assertFalse(cc.isCCShow());

        assertEquals(0, cc.setFontSize(EnFontSize.LARGE));
        assertEquals(EnFontSize.LARGE, cc.getFontSize());
        assertEquals(0, cc.setBackgroundOpacity(EnOpacity.TRANSLUCENT));
        assertEquals(EnOpacity.TRANSLUCENT, cc.getBackgroundOpacity());
        player.changeChannel(channelOn(EnNetworkType.CABLE));
        // After moving back to a cable channel, the component taken from the ATSC channel is
        // refused.
        assertEquals(-1, cc.showCC(true, cc2));
    }
}
