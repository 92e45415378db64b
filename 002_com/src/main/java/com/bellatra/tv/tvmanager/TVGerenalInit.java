package com.bellatra.tv.tvmanager;

public class TVGerenalInit 
{
    private static TVGerenalInit instance = null;
    /**
     * Builds the instance on the first call; later calls return that same object.
     */
    public static TVGerenalInit getInstance() 
    {
        if(instance == null)
        {
            instance = new TVGerenalInit();
        }
        return instance;
    }
    private TVGerenalInit()
    {
        String strLoadCheck = System.getProperty("tvmanagerLibLoaded", "false");
        if (strLoadCheck.equals("false"))
        {
            // nothing is done when the library is reported as not loaded
        }       
    }
}
