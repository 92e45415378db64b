package com.huawei.dtv.channel;

import com.selnelor.dtv.channel.EnTVRadioFilter;

/**
 * A channel filter as the DTV service takes it: the group it builds on and the flag masks.
 */
public class LocalFilter {
    public int baseGroupType;
    public EnTVRadioFilter enTVRadioFilter;
    public int editTagFilter;
    public int CAFilter;
    public int favFilter;
    public String firstChar;
    public String firstNumber;
    public String otherFirstChar;
    public String serviceName;
    public int signalType;
    public int deliverySystemRowID;
    public int TunerID;
    public int mtpRowID;
    public int networkID;
    public boolean bServiceNameFilter;
    public int ciType;
    public int ciOpRowId;
}
