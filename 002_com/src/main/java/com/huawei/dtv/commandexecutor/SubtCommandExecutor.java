package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.network.service.EnSubtComponentType;
import com.selnelor.dtv.network.service.EnSubtitleType;
import com.selnelor.dtv.network.service.SubtitleComponent;
import com.huawei.dtv.network.service.LocalSubtitleComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * CommandExecutor to execute subtitle command. <br>
 */
public class SubtCommandExecutor extends CommandExecutor {
    private static final String ON_STATUS = "on";
    private static final String OFF_STATUS = "off";
    
    /**
     * @return subt get off item
     */
    public SubtitleComponent subtGetOffItem()
    {
        // The off entry has pos 0, PID 0 and language code "off". subtSelectSubtitle treats pos 0
        // as hide, and getSubtListFromReply puts this entry at index 0, ahead of the streams.
        LocalSubtitleComponent subtOffItem = new LocalSubtitleComponent();
        subtOffItem.setLanguageCode(OFF_STATUS);
        subtOffItem.setPID(0);
        subtOffItem.setSubtitleType(EnSubtitleType.SUBTITLE);
        subtOffItem.setSubtComponentType(EnSubtComponentType.NORMAL);
        subtOffItem.setPos(0);
        subtOffItem.setHdSubtitleFlag(false);

        return subtOffItem;
    }
    /**
     * @return subt get list
     */
    public List<SubtitleComponent> subtGetList() {
        // Returns null, not an empty list, when the call fails or reports no streams. On success
        // the list holds subtNum + 1 entries, with the off entry first.
        List<SubtitleComponent> subtList = null;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3075);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            int subtNum = reply.readInt();
            // The current-index word is not used here but must still be read, so that the stream
            // records start at the right offset.
            reply.readInt();
            subtList = getSubtListFromReply(subtNum, reply);
        }
        // Both parcels are recycled only after every read from reply is done.
        request.recycle();
        reply.recycle();
        return subtList;
    }

    /**
     * @param playerID The ID of video player
     * @return Get the currently selected subtitle.the UNKNOWN SubtitleComponent is return if no subtitle.
     */
    public SubtitleComponent subtGetCurrentSubtitle(int playerID) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3075);
        // This is the result when the call fails, no streams exist or the index is out of range.
        // It is a default component, not the off entry.
        SubtitleComponent subtComponent = new LocalSubtitleComponent();
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if (ret == 0) {
            int subtNum = reply.readInt();
            int curIndex = reply.readInt();
            List<SubtitleComponent> subtList = getSubtListFromReply(subtNum, reply);
            if (subtList != null) {
                // The reply index counts streams from zero, while the list has the off entry at 0,
                // hence the +1. A curIndex of -1 gives the off entry and a curIndex of 0 gives the
                // first stream.
                if (((curIndex + 1) >= 0) && ((curIndex + 1) < subtList.size())) {
                    subtComponent = subtList.get(curIndex + 1);
                }
            }
        }
        request.recycle();
        reply.recycle();
        return subtComponent;
    }


    /**
     * @param playerID          play ID, API of subtitle maybe reuse
     * @param subtitleComponent the subtitle to select
     * @return Select the specific subtitle
     */
    public int subtSelectSubtitle(int playerID, SubtitleComponent subtitleComponent) {
        if (subtitleComponent == null) {
            Log.e("HiDtvMediaPlayer", "the param of subitleComponent is null");
            return -1;
        }
        // Pos 0 is the off entry, so selecting it hides subtitles instead of sending a selection.
        if (subtitleComponent.getPos() == 0) {
            return subtShow(playerID, false);
        }
        Log.d("HiDtvMediaPlayer", "selectSubtitle(position = " + subtitleComponent.getPos() + ")");
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3076);
        // List positions run one ahead of the reply's stream indices, so pos 3 is sent as index 2.
        request.writeInt(subtitleComponent.getPos() - 1);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "ret = " + ret);
        return ret;
    }

    /**
     * @param playerID The ID of video player
     * @param bShow    TRUE-Show FALSE-Hide
     * @return Hide or show the subtitle. Testable parameter: playerID: no range check bShow: TRUE, FALSE
     */
    public int subtShow(int playerID, boolean bShow) {
        Log.d("HiDtvMediaPlayer", "showSubtitle(" + bShow + ")");
        return excuteCommand(3073, bShow ? 1 : 0);
    }

    /**
     * @param playerID The ID of video player
     * @return the status of the current play is whether subtitles for display.
     */
    public boolean subtIsVisible(int playerID) {
        Log.d("HiDtvMediaPlayer", "isSubtitleVisible()");
        // Only exactly 1 counts as visible; any other value gives false.
        return (excuteCommandGetII(3074) == 1) ? true : false;
    }

    /**
     * @param playerID The ID of video player
     * @return Suspend subtitles dealing.
     */
    public int subtPause(int playerID) {
        Log.d("HiDtvMediaPlayer", "pauseSubtitle()");
        // This sends the same command and flag as subtShow(playerID, false), so pausing also
        // hides.
        return excuteCommand(3073, 0);
    }

    /**
     * @param playerID The ID of video player
     * @return Resume dealing with subtitles.should be called after pauseSubtitle()
     */
    public int subtResume(int playerID) {
        Log.d("HiDtvMediaPlayer", "resumeSubtitle()");
        return excuteCommand(3073, 1);
    }

    /**
     * @param firstSubtLang   the first sublang
     * @param secondSubtLang  the second sublang
     * @return set Subt Language
     */
    public int subtSetLanguage(String firstSubtLang, String secondSubtLang) {
        Log.d("HiDtvMediaPlayer", "setSubtitleLanguage()");
        Log.d("HiDtvMediaPlayer", "setSubtLang(" + firstSubtLang + " : " + secondSubtLang + ")");
        Parcel request1 = Parcel.obtain();
        Parcel reply1 = Parcel.obtain();
        request1.writeInterfaceToken("hisi.dtv.IDTVService");
        request1.writeInt(3078);
        // Index 0 carries the first language and index 1 the second, each in its own transaction.
        request1.writeInt(0);
        request1.writeString(firstSubtLang);
        invokeex(request1, reply1);
        int ret = reply1.readInt();
        if (ret != 0) {
            Log.e("HiDtvMediaPlayer", "setSubtitleLanguage fail, ret = " + ret);
        }
        request1.recycle();
        reply1.recycle();
        Parcel request2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();
        request2.writeInterfaceToken("hisi.dtv.IDTVService");
        request2.writeInt(3078);
        request2.writeInt(1);
        request2.writeString(secondSubtLang);
        invokeex(request2, reply2);
        // Only the second call's result is returned. A failure of the first call is only logged.
        ret = reply2.readInt();
        if (ret != 0) {
            Log.e("HiDtvMediaPlayer", "setSubtitleLanguage fail, ret = " + ret);
        }
        request2.recycle();
        reply2.recycle();
        return ret;
    }

    /**
     * @param bHiAvailable whether hi subtitle available
     * @param playerID     The ID of video player
     * @return The API can be called when EN_EXECUTOR_STATUS_INIT or
     * EN_EXECUTOR_STATUS_STOP, and it should be called before
     * play ang getDoorsSubtComponents call
     */
    public int subtSetHohAvailable(int playerID, boolean bHiAvailable) {
        return -1;
    }

    /**
     * @param bHiOn     whether hi subtitle is on
     * @param playerID  The ID of video player,then it is reused
     * @return Hard of hearing subtitle available.get hi sub components
     * the same as  getDoorsSubtComponents() only if subtSetHohAvailable has
     * been called before.then it should call subtSetHohStatus to run the hi or normal subtitlew
     */
    public int subtSetHohStatus(int playerID, boolean bHiOn) {
        Log.d("HiDtvMediaPlayer", "subtSetHohStatus()");
        return excuteCommand(3079, bHiOn ? 1 : 0);

    }

    /**
     * @param playerID playerID
     * @return subtitle Hoh Status to check the subt get hoh Status
     */
    public boolean subtGetHohStatus(int playerID) {
        Log.d("HiDtvMediaPlayer", "subtGetHohStatus()");
        return (excuteCommandGetII(3080) == 1) ? true : false;
    }

    /**
     * Reads subtNum records of seven ints each from reply, which must be positioned at the first
     * record. Builds the list with the off entry first and returns null when subtNum is 0 or
     * negative.
     */
    private List<SubtitleComponent> getSubtListFromReply(int subtNum, Parcel reply) {
        List<SubtitleComponent> subtList = null;
        if (subtNum > 0) {
            subtList = new ArrayList<SubtitleComponent>();
            subtList.add(this.subtGetOffItem());

            String languageCode = null;
            for (int i = 0; i < subtNum; i++) {
                int type = reply.readInt();
                int langCode0 = reply.readInt();
                int langCode1 = reply.readInt();
                int langCode2 = reply.readInt();
                // These two words are not used but must be read to stay aligned with the next
                // record.
                reply.readInt();
                reply.readInt();
                int hdSubtitleFlag = reply.readInt();
                // Each int is taken as one character, so 101, 110, 103 gives "eng".
                languageCode = String.format(Locale.ROOT, "%c%c%c", langCode0, langCode1, langCode2);

                LocalSubtitleComponent subtComponent = new LocalSubtitleComponent();

                subtComponent.setLanguageCode(languageCode);
                // Pos i + 1 matches the entry's index in the list, since the off entry holds index
                // 0.
                subtComponent.setPos(i + 1);
                // Types 2 and 3 are teletext and types 1 and 3 are hard of hearing. So type 0 is a
                // normal subtitle and type 3 is a hard-of-hearing teletext page.
                if ((type == 2) || (type == 3)) {
                    subtComponent.setSubtitleType(EnSubtitleType.TELETEXT);
                } else {
                    subtComponent.setSubtitleType(EnSubtitleType.SUBTITLE);
                }

                if ((type == 1) || (type == 3)) {
                    subtComponent.setSubtComponentType(EnSubtComponentType.HOH);
                } else {
                    subtComponent.setSubtComponentType(EnSubtComponentType.NORMAL);
                }
                subtComponent.setHdSubtitleFlag(hdSubtitleFlag == 1);
                subtList.add(subtComponent);

                Log.d("HiDtvMediaPlayer", "getSubtitleComponents:languageCode = " + languageCode
                        + " type = " + type + " hdSubtitleFlag = " + hdSubtitleFlag);
            }
        }
        return subtList;

    }
}
