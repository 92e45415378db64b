package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

/**
 * the callback interface of the TV events, registered with HitvManager.registerListener
 */
public interface ITVListener {
    /**
     * envoke notify message of call back
     * @param  what      the event of the message
     * @param  arg1      the first arg of the message
     * @param  arg2      the second arg of the message
     * @param  parcel    the data of the message
     */
    void notifyMessage(int what, int arg1, int arg2, Parcel parcel);
}
