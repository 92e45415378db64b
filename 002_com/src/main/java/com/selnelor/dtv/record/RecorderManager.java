package com.selnelor.dtv.record;

import java.util.List;

/**
 * Hands out Recorder instances. Each one from createRecorder() should be given back to
 * destroyRecorder() once it is no longer used.
 */
public abstract class RecorderManager {

    /**
     * create a new recorder.
     *
     * @return the new recorder.
     */
    public abstract Recorder createRecorder();

    /**
     * destroy the recorder.
     *
     * @param recorder Recorder
     *
     * @return remove result.
     */
    public abstract int destroyRecorder(Recorder recorder);

    /**
     * getter the recorder's instances list.
     *
     * @return the recorder's instances list.
     */
    public abstract List<Recorder> getAllRecorders();
}
