/*
 * Builds parental-control requests for the DTV service and decodes its replies. Two rating models
 * are handled: scheme/type ratings, whose type is first translated to the service's numbering by
 * getSvrTypeByEnSchemeType, and region/dimension/value ratings, addressed by an enum ordinal and
 * plain ints. Other methods read the dimension tables, the per-channel ratings and content, and
 * the lock age. Each request starts with the interface token and a command code and is sent with
 * the inherited invokeex. Most replies carry a status int followed by a value that is read only
 * when the status is 0. Boolean queries share executeRequestReturnBool, which also recycles the
 * request it is given.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.channel.Channel;
import com.selnelor.dtv.pc.ChannelRate;
import com.selnelor.dtv.pc.ParentalControlManager.EnCaenType;
import com.selnelor.dtv.pc.ParentalControlManager.EnCafrType;
import com.selnelor.dtv.pc.ParentalControlManager.EnMpaaType;
import com.selnelor.dtv.pc.ParentalControlManager.EnParentalContent;
import com.selnelor.dtv.pc.ParentalControlManager.EnRrtRegion;
import com.selnelor.dtv.pc.ParentalControlManager.EnSchemeType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvAllType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvDType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvFvType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvLType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvSType;
import com.selnelor.dtv.pc.ParentalControlManager.EnUstvVType;
import com.huawei.dtv.pc.LocalChannelRate;

public class PCCommandExecutor extends CommandExecutor {
    public int pcSetParentalRate(EnSchemeType scheme, int type, boolean isLocked) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4097);
        // The scheme travels as its enum ordinal, so reordering the EnSchemeType constants changes
        // what the service receives.
        request.writeInt(scheme.ordinal());
        // type is the caller's enum ordinal within the scheme, and it is remapped to the service's
        // own values for the USTV sub-ratings. For example, SCHEME_USTV_L with the ordinal of
        // USTV_14 is sent as 5.
        int svrType = getSvrTypeByEnSchemeType(scheme, type);
        request.writeInt(svrType);
        request.writeInt(isLocked ? 1 : 0);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        // A nonzero status is only logged; the method returns 0 in both cases.
        if(ret != 0) {
            Log.e("HiDtvMediaPlayer", "pcSetParentalRate fail, ret = " + ret);
        }

        request.recycle();
        reply.recycle();
        return 0;
    }

    /**
     * Sets one lock in the region/dimension/value model. The region goes as its ordinal; dimension
     * and value are passed through unchanged.
     */
    public int pcSetParentalRate(EnRrtRegion region, int dimension, int value, boolean locked) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4105);
        request.writeInt(region.ordinal());
        request.writeInt(dimension);
        request.writeInt(value);
        request.writeInt(locked ? 1 : 0);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        // As in the scheme overload, a nonzero status is logged and 0 is returned regardless.
        if(ret != 0) {
            Log.e("HiDtvMediaPlayer", "pcSetParentalRate fail, ret = " + ret);
        }

        request.recycle();
        reply.recycle();
        return 0;
    }

    /**
     * Reads whether a scheme/type rating is locked. It applies the same type translation as the
     * setter, so both address the same service value.
     */
    public boolean pcGetParentalRate(EnSchemeType scheme, int type) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4098);
        request.writeInt(scheme.ordinal());
        int svrType = getSvrTypeByEnSchemeType(scheme, type);
        request.writeInt(svrType);
        // The helper sends and recycles the request. It yields true only when the status is 0 and
        // the following value is nonzero.
        return executeRequestReturnBool(request);
    }

    /**
     * Region/dimension/value counterpart of the lock query; the arguments mirror the setter
     * without the lock flag.
     */
    public boolean pcGetParentalRate(EnRrtRegion region, int dimension, int value) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4106);
        request.writeInt(region.ordinal());
        request.writeInt(dimension);
        request.writeInt(value);
        return executeRequestReturnBool(request);
    }

    /**
     * Decodes a channel's full rating. Unlike most replies here, the first int is not a status but
     * the EnUstvAllType ordinal. An out-of-range ordinal makes values()[] throw
     * ArrayIndexOutOfBoundsException.
     */
    public ChannelRate pcGetChannelParental(Channel chn) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4099);
        request.writeInt(chn.getChannelID());
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        EnUstvAllType enUstvAll = EnUstvAllType.values()[reply.readInt()];
        // The sub-rating flags arrive in the order FV, L, S, V, D, which differs from the
        // declaration order below. Each flag counts as set only when it equals 1.
        int ustvFvType = reply.readInt();
        int ustvLType = reply.readInt();
        int ustvSType = reply.readInt();
        int ustvVType = reply.readInt();
        int ustvDType = reply.readInt();
        EnUstvFvType enUstvFv = EnUstvFvType.USTV_NONE;
        EnUstvVType enUstvV = EnUstvVType.USTV_NONE;
        EnUstvSType enUstvS = EnUstvSType.USTV_NONE;
        EnUstvLType enUstvL = EnUstvLType.USTV_NONE;
        EnUstvDType enUstvD = EnUstvDType.USTV_NONE;
        // A sub-rating flag becomes a level only at the level of the overall rating. For example,
        // an overall rating of USTV_PG with V flag 1 and S flag 0 gives V = USTV_PG and S =
        // USTV_NONE. FV is set only under USTV_Y7.
        if (enUstvAll == EnUstvAllType.USTV_Y7) {
            enUstvFv = ustvFvType == 1 ? EnUstvFvType.USTV_Y7 : EnUstvFvType.USTV_NONE;
        }
        if (enUstvAll == EnUstvAllType.USTV_PG) {
            enUstvV = ustvVType == 1 ? EnUstvVType.USTV_PG : EnUstvVType.USTV_NONE;
            enUstvS = ustvSType == 1 ? EnUstvSType.USTV_PG : EnUstvSType.USTV_NONE;
            enUstvL = ustvLType == 1 ? EnUstvLType.USTV_PG : EnUstvLType.USTV_NONE;
            enUstvD = ustvDType == 1 ? EnUstvDType.USTV_PG : EnUstvDType.USTV_NONE;
        } else if (enUstvAll == EnUstvAllType.USTV_14) {
            enUstvV = ustvVType == 1 ? EnUstvVType.USTV_14 : EnUstvVType.USTV_NONE;
            enUstvS = ustvSType == 1 ? EnUstvSType.USTV_14 : EnUstvSType.USTV_NONE;
            enUstvL = ustvLType == 1 ? EnUstvLType.USTV_14 : EnUstvLType.USTV_NONE;
            enUstvD = ustvDType == 1 ? EnUstvDType.USTV_14 : EnUstvDType.USTV_NONE;
        } else if (enUstvAll == EnUstvAllType.USTV_MA) {
            enUstvV = ustvVType == 1 ? EnUstvVType.USTV_MA : EnUstvVType.USTV_NONE;
            enUstvS = ustvSType == 1 ? EnUstvSType.USTV_MA : EnUstvSType.USTV_NONE;
            enUstvL = ustvLType == 1 ? EnUstvLType.USTV_MA : EnUstvLType.USTV_NONE;
        } else {
            Log.e("HiDtvMediaPlayer", "unknow UstvDAllType");
        }

        // The remaining three ordinals are read as CAEN, CAFR, MPAA. The constructor takes MPAA
        // before CAEN and CAFR, so both the read order and the argument order must be kept as they
        // are.
        EnCaenType enCaen = EnCaenType.values()[reply.readInt()];
        EnCafrType enCafr = EnCafrType.values()[reply.readInt()];
        LocalChannelRate retChnRate = null;
        EnMpaaType enMpaa = EnMpaaType.values()[reply.readInt()];
        retChnRate = new LocalChannelRate(
                            enUstvAll,
                            enUstvFv,
                            enUstvV,
                            enUstvS,
                            enUstvL,
                            enUstvD,
                            enMpaa,
                            enCaen,
                            enCafr);
        Log.v("HiDtvMediaPlayer", " "
                                    + " MPAA rate = " + retChnRate.mEnMpaa
                                    + "  mEnUstvAll rate = " + retChnRate.mEnUstvAll
                                    + "  mEnUstvFv rate = " + retChnRate.mEnUstvFv
                                    + "  mEnUstvV rate = " + retChnRate.mEnUstvV
                                    + "  mEnUstvS rate = " + retChnRate.mEnUstvS
                                    + "  mEnUstvL rate = " + retChnRate.mEnUstvL
                                    + "  mEnUstvD rate = " + retChnRate.mEnUstvD);
        request.recycle();
        reply.recycle();
        return retChnRate;
    }

    /**
     * Returns the channel's value in one region and dimension, taken straight from the first reply
     * int with no status check.
     */
    public int pcGetChannelParental(Channel chn, EnRrtRegion region, int dimension) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4107);
        request.writeInt(chn.getChannelID());
        request.writeInt(region.ordinal());
        request.writeInt(dimension);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int rrtValue = reply.readInt();
        request.recycle();
        reply.recycle();
        return rrtValue;
    }

    /**
     * Returns 0 both when the status is nonzero and when the service reports a rating of 0, so the
     * two cases look the same to the caller.
     */
    public int pcGetChannelParental(int channelId) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4108);
        request.writeInt(channelId);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        int parentalRate = 0;
        if (ret == 0) {
            parentalRate = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        return parentalRate;
    }

    /**
     * Only the status int is read back, and it is returned as is.
     */
    public int pcResetRRT() {

        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4100);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * Yields 0 dimensions when the status is nonzero, so a failed query looks like an empty table
     * to any loop bounded by this count.
     */
    public int pcGetRRTDimensionsNum(EnRrtRegion region) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4101);
        request.writeInt(region.ordinal());
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        int dimensionsNum = 0;
        if(ret == 0) {
            dimensionsNum = reply.readInt();
        }

        request.recycle();
        reply.recycle();
        return dimensionsNum;
    }

    /**
     * An empty string is returned on a nonzero status. On success, the name is read as a string
     * after the status.
     */
    public String pcGetRRTDimensionsName(EnRrtRegion region, int dimensionIndex) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4102);
        request.writeInt(region.ordinal());
        request.writeInt(dimensionIndex);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        String dimensionsName = "";
        if(ret == 0) {
            dimensionsName = reply.readString();
        }

        request.recycle();
        reply.recycle();
        return dimensionsName;
    }

    /**
     * Gives the number of values in one dimension, or 0 on a nonzero status. With
     * pcGetRRTDimensionsNum and pcGetRRTDimensionsValueName, a caller can walk the table: first
     * the dimension count, then each dimension's value count and value names.
     */
    public int pcGetRRTDimensionsTypeNum(EnRrtRegion region, int dimension) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4103);
        request.writeInt(region.ordinal());
        request.writeInt(dimension);
        Parcel reply = Parcel.obtain();

        invokeex(request, reply);

        int ret = reply.readInt();
        int dimensionsTypeNum = 0;
        if(ret == 0) {
            dimensionsTypeNum = reply.readInt();
        }

        request.recycle();
        reply.recycle();
        return dimensionsTypeNum;
    }


    public String pcGetRRTDimensionsValueName(EnRrtRegion region, int dimensionIndex, int value) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4104);
        request.writeInt(region.ordinal());
        request.writeInt(dimensionIndex);
        request.writeInt(value);

        invokeex(request, reply);

        // valueName starts empty so that a failed status yields "" rather than null.
        String valueName = "";
        int ret = reply.readInt();
        if (ret == 0) {
            valueName = reply.readString();
        }
        request.recycle();
        reply.recycle();
        return valueName;
    }

    /**
     * The service's content code 0..7 is mapped to named constants. A nonzero status or an unknown
     * code leaves PARENTAL_CONTENT_BUTT. For example, code 5 gives PARENTAL_CONTENT_SEX_DRUG,
     * while code 9 gives BUTT with an error log.
     */
    public EnParentalContent pcGetChannelParentalContent(int channelId) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4109);
        request.writeInt(channelId);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        EnParentalContent enContent = EnParentalContent.PARENTAL_CONTENT_BUTT;
        if (ret == 0) {
            int content = reply.readInt();
            if (content == 0) {
                enContent = EnParentalContent.PARENTAL_CONTENT_NONE;
            } else if (content == 1) {
                enContent = EnParentalContent.PARENTAL_CONTENT_DRUGS;
            } else if (content == 2) {
                enContent = EnParentalContent.PARENTAL_CONTENT_VIOLENCE;
            } else if (content == 3) {
                enContent = EnParentalContent.PARENTAL_CONTENT_VIOL_DRUG;
            } else if (content == 4) {
                enContent = EnParentalContent.PARENTAL_CONTENT_SEX;
            } else if (content == 5) {
                enContent = EnParentalContent.PARENTAL_CONTENT_SEX_DRUG;
            } else if (content == 6) {
                enContent = EnParentalContent.PARENTAL_CONTENT_SEX_VIOL;
            } else if (content == 7) {
                enContent = EnParentalContent.PARENTAL_CONTENT_SEX_VIOL_DRUG;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow content");
            }
        }
        request.recycle();
        reply.recycle();
        return enContent;
    }

    /**
     * True only when the status is 0 and the service value is nonzero; any failure reads as not
     * locked.
     */
    public boolean pcGetChannelParentalLockStatus(int channelId) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4110);
        request.writeInt(channelId);
        return executeRequestReturnBool(request);
    }

    /**
     * The age is passed through without range checks. The reply status is returned, and a nonzero
     * status is also logged.
     */
    public int pcSetParentLockAge(int age) {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4111);
        request.writeInt(age);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if(ret != 0) {
            Log.d("HiDtvMediaPlayer", "pcSetParentLockAge fail, ret = " + ret);
        }
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * lockAge defaults to 0, which is also what a failed query returns.
     */
    public int pcGetParentLockAge() {
        int lockAge = 0;
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(4112);
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        int ret = reply.readInt();
        if(ret == 0) {
            lockAge = reply.readInt();
        }
        request.recycle();
        reply.recycle();
        Log.d("HiDtvMediaPlayer", "pcGetParentLockAge,lockAge = " + lockAge);
        return lockAge;
    }

    /**
     * Translates a caller-side sub-rating ordinal to the service's value. PG, 14 and MA become 4,
     * 5 and 6, and FV's Y7 becomes 2. Any unmatched type, and any scheme other than FV, L, S, V
     * and D, is logged and sent as the original int.
     */
    private int getSvrTypeByEnSchemeType(EnSchemeType scheme, int type) {
        int svrType = type;
        if (scheme == EnSchemeType.SCHEME_USTV_FV) {
            if (type == EnUstvFvType.USTV_Y7.ordinal()) {
                svrType = 2;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow UstvDType");
            }
        } else if (scheme == EnSchemeType.SCHEME_USTV_L) {
            if (type == EnUstvLType.USTV_PG.ordinal()) {
                svrType = 4;
            } else if (type == EnUstvLType.USTV_14.ordinal()) {
                svrType = 5;
            } else if (type == EnUstvLType.USTV_MA.ordinal()) {
                svrType = 6;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow UstvDType");
            }
        } else if (scheme == EnSchemeType.SCHEME_USTV_S) {
            if (type == EnUstvSType.USTV_PG.ordinal()) {
                svrType = 4;
            } else if (type == EnUstvSType.USTV_14.ordinal()) {
                svrType = 5;
            } else if (type == EnUstvSType.USTV_MA.ordinal()) {
                svrType = 6;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow UstvDType");
            }
        } else if (scheme == EnSchemeType.SCHEME_USTV_V) {
            if (type == EnUstvVType.USTV_PG.ordinal()) {
                svrType = 4;
            } else if (type == EnUstvVType.USTV_14.ordinal()) {
                svrType = 5;
            } else if (type == EnUstvVType.USTV_MA.ordinal()) {
                svrType = 6;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow UstvDType");
            }
        } else if (scheme == EnSchemeType.SCHEME_USTV_D) {
            if (type == EnUstvDType.USTV_PG.ordinal()) {
                svrType = 4;
            } else if (type == EnUstvDType.USTV_14.ordinal()) {
                svrType = 5;
            } else {
                Log.e("HiDtvMediaPlayer", "unknow UstvDType");
            }
        } else {
            Log.e("HiDtvMediaPlayer", "unknow Scheme type");
        }

        return svrType;

    }

    /**
     * Takes ownership of request and recycles it, so callers must not use the request afterwards.
     * The reply is read as a status int and, only for status 0, a value int.
     */
    private Boolean executeRequestReturnBool(Parcel request) {
        Parcel reply = Parcel.obtain();
        invokeex(request, reply);
        boolean retBool = false;
        int ret = reply.readInt();
        if (ret == 0) {
            int retValue = reply.readInt();
            retBool = (retValue == 0 ? false : true);
        }
        request.recycle();
        reply.recycle();
        return retBool;
    }
}
