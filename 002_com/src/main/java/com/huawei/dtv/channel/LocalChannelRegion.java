/*
 * Holds one region entry: a name, a country code, a depth and three integer codes named prc, src
 * and trc, each as a plain get/set property. Strings start empty and numbers start at zero, so an
 * unset region never reads as null.
 */
package com.huawei.dtv.channel;

import com.selnelor.dtv.channel.ChannelRegion;

public class LocalChannelRegion extends ChannelRegion
{
    private String mName = "";
    private String mCountryCode = "";
    private int mRegionDepth = 0;
    private int mPrc = 0;
    private int mSrc = 0;
    private int mTrc = 0;

    public String getName(){return mName;}
    public void setName(String name){mName = name;}

   public String getCountryCode(){return mCountryCode;}
   public void SetCountryCode(String countryCode){mCountryCode = countryCode;}

   public int getRegionDepth(){return mRegionDepth;}
   public void setRegionDepth(int regionDepth){mRegionDepth = regionDepth;}

   public int getPrc(){return mPrc;}
   public void setPrc(int prc){mPrc = prc;}

   public int getSrc(){return mSrc;}
   public void setSrc(int src){mSrc = src;}

   public int getTrc(){return mTrc;}
   public void setTrc(int trc){mTrc = trc;}
}
