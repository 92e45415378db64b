/*
 * Sends teletext, subtitle and HbbTV-application commands to the DTV service and turns the replies
 * into Java values. Simple commands go through the inherited excuteCommand and excuteCommandGetII
 * helpers with a fixed command code. The rest build a Parcel by hand: the interface token
 * "hisi.dtv.IDTVService", then the command code, then any argument, passed to invokeex. In each
 * hand-built reply the first int is a status where 0 means success, and payload fields are read
 * only after that check, in the order the service writes them. Each obtained Parcel is recycled
 * before the method returns.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.network.service.TeletextComponent;
import com.selnelor.dtv.play.EnCMDCode;
import com.selnelor.dtv.play.EnTTXRegion;
import com.huawei.dtv.network.service.LocalTeletextComponent;

import java.util.List;

/**
 * According to this class't method name to parcel the right vaules, It will excute command to get value by the
 * methodCode.
 */

public class TtxCommandExecutor extends CommandExecutor {
    /**
     * Code 3341 is sent when the application is to be shown and 3342 when it is to be hidden; the
     * helper's int result is returned unchanged.
     */
    public int ttxHbbtvAppShow(boolean bAppShow) {
        Log.d("HiDtvMediaPlayer", "ttxHbbtvAppShow(" + bAppShow + ")");
        int cmdParamInt = bAppShow ? 1 : 0;
        if (bAppShow) {
            return excuteCommand(3341);
        } else {
            return excuteCommand(3342);
        }
    }

    /**
     * Only a reply of exactly 1 counts as visible; 0, negative or any other value gives false.
     */
    public boolean ttxHbbtvAppIsVisible() {
        Log.d("HiDtvMediaPlayer", "ttxHbbtvAppIsVisible()");
        int result = excuteCommandGetII(3343);
        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same mapping as the visibility query: only a reply of 1 means the application is available.
     */
    public boolean ttxHbbtvAppIsAvailable() {
        Log.d("HiDtvMediaPlayer", "ttxHbbtvAppIsAvailable()");
        int result = excuteCommandGetII(3344);
        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This method shows the subtitle on the screen.
     */
    public int ttxShowSubtitle() {
        Log.d("HiDtvMediaPlayer", "ttxShowSubtitle()");
        return excuteCommand(3345);
    }

    /**
     * Only a reply of exactly 1 yields true; 0 and every other value yield false.
     */
    public boolean subtGetHohStatus(int playerID) {
        Log.d("HiDtvMediaPlayer", "subtGetHohStatus()");
        int filed = excuteCommandGetII(3080);
        if (filed == 1) { // hoh open
            return true;
        } else if (filed == 0) { // hoh close
            return false;
        }
        return false;
    }

    /**
     * As in ttxHbbtvAppShow, the flag picks between two argument-less commands, 3329 to show and
     * 3330 to hide, rather than passing a parameter.
     */
    public int ttxShow(boolean bShow) {
        Log.d("HiDtvMediaPlayer", "showTeletext(" + bShow + ")");
        if (bShow) {
            return excuteCommand(3329);
        } else {
            return excuteCommand(3330);
        }
    }

    public boolean ttxIsVisible() {
        Log.d("HiDtvMediaPlayer", "isteletextVisible()");
        int result = excuteCommandGetII(3331);
        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean ttxIsAvailable() {
        Log.d("HiDtvMediaPlayer", "isTeletextAvailable()");
        int result = excuteCommandGetII(3332);
        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * This method get current teletext information.
     *
     * @see TeletextComponent
     */
    public TeletextComponent ttxGetCurrentTeletext() {
        // Stays null unless one of the two queries below succeeds, and in that case the caller
        // receives null.
        LocalTeletextComponent teletextComponent = null;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Log.d("HiDtvMediaPlayer", "getCurrentTeletext()");
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3335);
        // The reply holds a status int followed, on success, by magazine, page and subpage
        // numbers; only magazine and page are stored on the component.
        invokeex(request, reply);
        int result = reply.readInt();
        if (result == 0) {
            int magazineNum = reply.readInt();
            int PageNum = reply.readInt();
            int Subpage = reply.readInt();
            teletextComponent = new LocalTeletextComponent();
            teletextComponent.setMagazineNum(magazineNum);
            teletextComponent.setPageNum(PageNum);
            Log.d("HiDtvMediaPlayer", "getCurrentTTXPage, " + ",magazineNum = " + magazineNum
                    + ",pageNum = " + PageNum);
        } else {
            // When the first query (3335) fails, a second query with code 3340 is tried with its
            // own Parcels and the same reply layout; this pair is recycled inside the branch,
            // while the first pair is recycled at the end.
            Parcel request2 = Parcel.obtain();
            Parcel reply2 = Parcel.obtain();
            request2.writeInterfaceToken("hisi.dtv.IDTVService");
            request2.writeInt(3340);
            invokeex(request2, reply2);
            int result2 = reply2.readInt();
            if (result2 == 0) {
                int magazineNum = reply2.readInt();
                int PageNum = reply2.readInt();
                int Subpage = reply2.readInt();
                teletextComponent = new LocalTeletextComponent();
                teletextComponent.setMagazineNum(magazineNum);
                teletextComponent.setPageNum(PageNum);
                Log.d("HiDtvMediaPlayer", "getCurrentTeletext()  " + ",magazineNum = "
                        + magazineNum + ",pageNum = " + PageNum);
            }
            request2.recycle();
            reply2.recycle();
        }
        // The language comes from a separate ttxGetLang round trip, so a failed language query
        // leaves an empty language code on an otherwise valid component.
        if (null != teletextComponent) {
            String lang = ttxGetLang();
            teletextComponent.setLanguageCode(lang);
        }

        request.recycle();
        reply.recycle();
        return teletextComponent;
    }

    /**
     * this method is not used. Return null.
     *
     * @return null。
     */
    public List<TeletextComponent> ttxGetComponents() {
        Log.d("HiDtvMediaPlayer", "getTeletextList() not used.");
        return null;
    }

    /**
     * This method select teletext region.
     *
     * @param enTTXRegion
     * @return result Operation result, 0 means success,otherwise means an error.
     * @see EnTTXRegion
     */
    public int setTTXRegion(EnTTXRegion enTTXRegion) {
        Log.d("HiDtvMediaPlayer", "ttxSetRegion(" + enTTXRegion + ")");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3338);
        // The region is sent as its int from getValue(); the reply's status int is returned to the
        // caller, and non-zero values are also logged as errors.
        request.writeInt(enTTXRegion.getValue());
        invokeex(request, reply);
        int result = reply.readInt();
        if (0 != result) {
            Log.e("HiDtvMediaPlayer", "ttxSetRegion fail, " + "ret = " + result);
        }
        request.recycle();
        reply.recycle();
        return result;
    }

    /**
     * This method get ttx region.
     *
     * @return Currently selected teletext region.
     * @see EnTTXRegion
     */
    public EnTTXRegion getTTXRegion() {
        // TTX_REGION_BUTT is returned whenever the service reports a non-zero status; only on
        // status 0 is the region int read and converted with EnTTXRegion.valueOf.
        EnTTXRegion enRegion = EnTTXRegion.TTX_REGION_BUTT;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3339);
        invokeex(request, reply);
        int result = reply.readInt();
        if (result == 0) {
            int Region = reply.readInt();
            enRegion = EnTTXRegion.valueOf(Region);
        }
        request.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "ttxGetRegion(" + enRegion + ")");
        return enRegion;
    }

    /**
     * This method chooses the teletext languages.
     *
     * @param primaryTTXLang The primary teletext languages.
     * @return result Operation result, 0 means success,otherwise means an error.
     */
    public int ttxSetLang(String primaryTTXLang) {
        Log.d("HiDtvMediaPlayer", "setTtxLang(" + primaryTTXLang + ")");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3333);
        // The language string follows the command code in the request; the reply carries only the
        // status.
        request.writeString(primaryTTXLang);

        invokeex(request, reply);
        int result = reply.readInt();
        if (0 != result) {
            Log.e("HiDtvMediaPlayer", "setSubtitleLanguage fail, " + "ret = " + result);
        }
        request.recycle();
        reply.recycle();
        return result;
    }

    public int ttxSetCommand(EnCMDCode enCmdCode) {
        // The command enum is sent as its int value after code 3337 through the two-argument
        // excuteCommand.
        return excuteCommand(3337, enCmdCode.getValue());
    }

    /**
     * This method get current user's selected teletext languages.
     *
     * @return Currently selected teletext languages.
     */
    public String ttxGetLang() {
        Log.d("HiDtvMediaPlayer", "getTtxLang");
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(3334);

        invokeex(request, reply);
        int result = reply.readInt();
        // Starts as an empty string so a non-zero status never leaves retS null;
        // ttxGetCurrentTeletext passes this value to setLanguageCode.
        String retS = "";
        if (0 == result) {
            retS = reply.readString();
        }

        request.recycle();
        reply.recycle();
        return retS;
    }


}
