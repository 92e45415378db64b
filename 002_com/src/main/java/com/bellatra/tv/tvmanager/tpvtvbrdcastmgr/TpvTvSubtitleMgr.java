/*
 * Keeps the subtitle components of the current DTV channel and turns the player's subtitle on, off
 * or to a chosen component. getInstance creates one shared object, and initDTV must run before the
 * other methods, because it sets mPlayer and mSubtitelList, which they read without checks. The
 * same list feeds getSubtitleLangList, enableSubtitle and getSubtitleNumber, so one index means
 * the same component in all three. getCurSubtitleLangIndex maps the player's current component
 * back to a list position by comparing its fields, not by reference.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.Context;
import android.util.Log;

import com.selnelor.dtv.DTV;
import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.network.service.EnSubtitleType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.selnelor.dtv.play.Player;
import com.selnelor.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;
import java.util.List;

public class TpvTvSubtitleMgr extends TVManager {
    /**
     * Passed to DTV.getInstance to obtain the DTV object that supplies the player manager.
     */
    private static final String DTV_PLUGIN_NAME = "dtv-live://plugin."
            + "libhidtv_multiroom_plugin." + "libhi_dtvfrm_plugin."
            + "libhipvr_plugin";
    private Player mPlayer = null;

    private DTV mDtv = null;
    private Channel mCurChannel = null;
    private SubtitleComponent mCurSubtInfo = null;
    /**
     * After initDTV, never null: it is either the channel's components with the first entry
     * removed, or an empty list.
     */
    private List<SubtitleComponent> mSubtitelList = null;
    private static final String OFF_STATUS = "off";
    private static TpvTvSubtitleMgr instance = null;

    /**
     * The context is not stored, so the instance does not depend on which caller created it.
     */
    private TpvTvSubtitleMgr(Context context) {
        Log.i("luzt", "sub title add end...");
    }

    public void initDTV() {
        // Reuses the first existing player if there is one, so the subtitle calls act on that
        // player instead of a new one.
        mDtv = DTV.getInstance(DTV_PLUGIN_NAME);
        PlayerManager playerManager = mDtv.getPlayerManager();

        if (playerManager.getPlayers().size() > 0) {
            mPlayer = playerManager.getPlayers().get(0);
        } else {
            mPlayer = playerManager.createPlayer();
        }


        if (mPlayer != null) {
            mCurChannel = mPlayer.getCurrentChannel();
            // The component the player reports as current becomes the fallback selection for
            // enableSubtitle.
            mCurSubtInfo = mPlayer.getCurrentSubtitle();
        }
        if (mCurChannel != null) {
            mSubtitelList = mCurChannel.getSubtitleComponents();
            if (null == mSubtitelList) {
                mSubtitelList = new ArrayList<SubtitleComponent>();
            } else {
                // The entry at position 0 is dropped, so index 0 in this class refers to the
                // channel's second component.
                mSubtitelList.remove(0);
            }
        } else {
            mSubtitelList = new ArrayList<SubtitleComponent>();
        }
    }


    /**
     * The context of the first call is the one passed to the constructor; later calls return the
     * same object.
     */
    public static TpvTvSubtitleMgr getInstance(Context context) {
        if (instance == null) {
            instance = new TpvTvSubtitleMgr(context);
        }

        return instance;
    }

    /**
     * Walks the list to position index. If index is past the end, for example 3 with two entries,
     * mCurSubtInfo keeps its previous value, and that component is shown and selected. Returns
     * true in every case.
     */
    public boolean enableSubtitle(int index) {
        Log.i("luzt", "index=" + index);
        int i = 0;
        for (SubtitleComponent temp : mSubtitelList) {
            if (i == index) {
                Log.i("luzt", "find it, " + i);
                mCurSubtInfo = temp;
                break;
            }
            i++;
        }
        // Subtitles are made visible before the component is selected, so selecting also turns
        // them on.
        mPlayer.showSubtitle(true);
        mPlayer.selectSubtitle(mCurSubtInfo);
        return true;
    }


    public boolean disableSubtitle() {
        mPlayer.showSubtitle(false);
        return true;
    }


    public class SubtitleLanguage {
        public int langIndex;
        public String langCode;
        public int subtitleType;
    }

    /**
     * Builds one entry per list component, in list order. langIndex is the position that
     * enableSubtitle takes, and subtitleType is always 0 whatever the component's real type.
     */
    public ArrayList<SubtitleLanguage> getSubtitleLangList() {
        ArrayList<SubtitleLanguage> subtlist = new ArrayList<SubtitleLanguage>();
        int i = 0;
        for (SubtitleComponent sc : mSubtitelList) {
            SubtitleLanguage subLang = new SubtitleLanguage();
            subLang.langIndex = i;
            subLang.langCode = sc.getLanguageCode();
            Log.i("luzt", "langCode=" + subLang.langCode);
            subLang.subtitleType = 0;
            subtlist.add(subLang);
            i++;
        }
        return subtlist;
    }

    /**
     * Returns the first position whose language code, PID and subtitle type match sub. A SUBTITLE
     * type matches on those alone; TELETEXT also needs equal magazine and page numbers; any other
     * type never matches. Returns -1 on a null argument or when no entry matches.
     */
    private int getIndexOfList(SubtitleComponent sub, List<SubtitleComponent> list) {
        int index = -1;
        if (null == sub || null == list) {
            return index;
        }
        for (int i = 0; i < list.size(); i++) {
            if (sub.getLanguageCode().equals(list.get(i).getLanguageCode())
                    && sub.getPID() == list.get(i).getPID()
                    && sub.getSubtitleType() == list.get(i)
                    .getSubtitleType()) {
                if (EnSubtitleType.SUBTITLE == sub.getSubtitleType()) {
                    return i;
                } else if (EnSubtitleType.TELETEXT == sub.getSubtitleType()) {
                    if (sub.getMagazingNum() == list.get(i).getMagazingNum()
                            && sub.getPageNum() == list.get(i).getPageNum()) {
                        return i;
                    }
                }

            }
        }
        return index;
    }


    /**
     * Returns -1 when there is no player or subtitles are hidden, even if a component is selected.
     */
    public int getCurSubtitleLangIndex() {
        int curIndex = -1;
        if (null != mPlayer) {
            if (mPlayer.isSubtitleVisible()) {
                curIndex = getIndexOfList(mCurSubtInfo, mSubtitelList);
            }
        }

        return curIndex;
    }

    public int getSubtitleNumber() {
        return mSubtitelList.size();
    }


    public boolean isSubtOn() {
        return mPlayer.isSubtitleVisible();
    }
}
