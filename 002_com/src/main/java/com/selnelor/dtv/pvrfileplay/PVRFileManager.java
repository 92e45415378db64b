package com.selnelor.dtv.pvrfileplay;

/**
 * File operations on recordings, each addressed by the file's path. All but getUserData() report
 * their outcome as an int result, so callers should check every return value.
 */
public abstract class PVRFileManager {

    /**
     * delete file.
     *
     * @param path String : file path.
     *
     * @return file delete result.
     */
    public abstract int delete(String path);

    /**
     * rename file.
     *
     * @param path String : file path.
     *
     * @param newName String : new name of the file.
     *
     * @return file rename result.
     */
    public abstract int rename(String path, String newName);


    /**
     * set the user data of the file.
     *
     * @param fullPath String : file path.
     *
     * @param userData String : user data.
     *
     * @return set the user data of the file result.
     */
    public abstract int setUserData(String fullPath, String userData);

    /**
     * get the user data of the file.
     *
     * @param fullPath String : file path.
     *
     * @return the user data of the file.
     */
    public abstract String getUserData(String fullPath);
}
