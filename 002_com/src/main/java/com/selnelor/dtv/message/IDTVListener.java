package com.selnelor.dtv.message;

/**
 * Receives the DTV events subscribed with DTV.subScribeEvent (ids in DTVMessage).
 */
public interface IDTVListener {
    void notifyMessage(int what, int arg1, int arg2, Object obj);
}
