/*
 * Wraps the CI Plus operations of the DTV service as one synchronous call per method. Each method
 * obtains a request and a reply Parcel, writes the DTV interface token, a fixed command code and
 * any arguments, and hands both parcels to the inherited invokeex, which forwards them to the
 * HiDtvMediaPlayer held by CommandExecutor. Each method reads an int result code first and reads
 * payload fields only when that code equals CMD_RETURN_VALUE_SUCCESS; otherwise getters return an
 * empty string, zero, false or an empty list. Both parcels are recycled before returning, and no
 * state is kept between calls, so the class itself imposes no call order.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;

import com.selnelor.dtv.play.OpInfo;
import com.huawei.dtv.play.LocalOpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @hide
 * 命令处理类,用于处理CiPlus部分的接口
 */
public class CIPlusCommandExecutor extends CommandExecutor {
    /**
     * Sends only the command code and returns the reply's first int unchanged, with 0 meaning
     * success; the other methods here that return ret work the same way, with any argument written
     * after the code.
     */
    public int initCIPlus() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Parcel fields are positional, so the token, the code and the arguments must stay in this
        // order for the receiving side to read them.
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4865);
        invokeex(p, reply);
        // The result code has to be read before any payload because it is the first field in the
        // reply.
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public String getCIPlusMenuStr(int slot) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4875);
        // The slot number is the only argument and is not range-checked here.
        p.writeInt(slot);
        invokeex(p, reply);
        int ret = reply.readInt();
        // On a non-zero result code the string field is skipped and "" is returned; the title,
        // subtitle, item text, bottom text and enquiry title getters follow the same rule.
        String strText = "";
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strText = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strText;
    }

    public int enterCIPlusMenu(int slot) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4866);
        p.writeInt(slot);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int noticeCIPlusPowerDown() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4876);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int answerCIPlusMenu(int select) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4867);
        // select is forwarded as given; no check against the item count happens here.
        p.writeInt(select);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int backCIPlusMenu() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4868);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int closeCIPlusMenu() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4869);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public String getCIPlusTitle() {
        String title = "";
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4870);
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            title = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return title;
    }

    public String getCIPlusSubTitle() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4871);
        invokeex(p, reply);
        int ret = reply.readInt();
        String strText = "";
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strText = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strText;
    }

    public int getCIPlusNumItem() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4872);
        invokeex(p, reply);
        int ret = reply.readInt();
        // num stays 0 when the call fails, so failure and an empty item list return the same
        // value; the count is fetched from the service on every call, not cached.
        int num = 0;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            num = reply.readInt();
        }
        p.recycle();
        reply.recycle();
        return num;
    }

    public String getCIPlusItemText(int index) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4873);
        // index is written without any bounds check against getCIPlusNumItem.
        p.writeInt(index);
        invokeex(p, reply);
        int ret = reply.readInt();
        String strText = "";
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strText = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strText;
    }

    public String getCIPlusBottomText() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4874);
        invokeex(p, reply);
        int ret = reply.readInt();
        String strText = "";
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strText = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strText;
    }

    public int responseCIPlusEnq(String str) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4877);
        // A null str is still written, because Parcel encodes null strings with their own length
        // marker instead of rejecting them.
        p.writeString(str);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public String getCIPlusEnqTitle() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4878);
        invokeex(p, reply);
        int ret = reply.readInt();
        String strText = "";
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            strText = reply.readString();
        }
        p.recycle();
        reply.recycle();
        return strText;
    }

    public boolean isCIPlusEnqHide() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4879);
        invokeex(p, reply);
        int ret = reply.readInt();
        // Only a payload int of exactly 1 gives true; result 0 followed by payload 2, or any
        // failed call, gives false. isCIPlusUpgrading decodes its flag the same way.
        boolean isHide = false;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            int isHideInt = reply.readInt();
            if (isHideInt == 1) {
                isHide = true;
            }
        }
        p.recycle();
        reply.recycle();
        return isHide;
    }

    public int getCIPlusEnqLength() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4880);
        invokeex(p, reply);
        int ret = reply.readInt();
        // length stays 0 on failure, as in getCIPlusNumItem.
        int length = 0;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            length = reply.readInt();
        }
        p.recycle();
        reply.recycle();
        return length;
    }

    public List<Integer> getCIPlusCardStatus() {
        List<Integer> list = new ArrayList<Integer>();
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4882);
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            // The payload is a count followed by that many ints, added in reply order; count 3
            // followed by 1, 0, 1 gives [1, 0, 1]. A count of 0 or below, or a failed call, leaves
            // the list empty.
            int num = reply.readInt();
            for (int i = 0; i < num; i++) {
                list.add(reply.readInt());
            }
        }
        p.recycle();
        reply.recycle();
        return list;
    }

    public boolean isCIPlusUpgrading() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4881);
        invokeex(p, reply);
        int ret = reply.readInt();
        boolean isUpgrading = false;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            int isUpgradingInt = reply.readInt();
            if (isUpgradingInt == 1) {
                isUpgrading = true;
            }
        }
        p.recycle();
        reply.recycle();
        return isUpgrading;
    }

    public int getCIPlusOpInfoNum() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4883);
        invokeex(p, reply);
        int ret = reply.readInt();
        // num stays 0 on failure; getCIPlusOpInfoList does not use it and takes its own startIndex
        // and num instead.
        int num = 0;
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            num = reply.readInt();
        }
        p.recycle();
        reply.recycle();
        return num;
    }

    public List<OpInfo> getCIPlusOpInfoList(int startIndex, int num) {
        List<OpInfo> list = new ArrayList<OpInfo>();
        // Returns an empty list without contacting the service when startIndex is negative or num
        // is outside 1..20; for example (0, 20) is sent, while (0, 21) or (-1, 5) are not.
        if (startIndex < 0 || num <= 0 || num > 20) {
            return list;
        }
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4884);
        p.writeInt(startIndex);
        p.writeInt(num);
        Parcel reply = Parcel.obtain();
        invokeex(p, reply);
        int ret = reply.readInt();
        if (ret == CMD_RETURN_VALUE_SUCCESS) {
            // resultNumb comes from the service and is not compared with num, so the list may
            // differ in length from the request.
            int resultNumb = reply.readInt();
            for (int i = 0; i < resultNumb; i++) {
                // Each entry is read as net type int, row id int, then profile name string; a
                // mismatch with the service's layout would misread this entry and every one after
                // it. Entries are LocalOpInfo instances returned as OpInfo.
                LocalOpInfo opinfo = new LocalOpInfo();
                opinfo.setNetType(reply.readInt());
                opinfo.setRowId(reply.readInt());
                opinfo.setProfileName(reply.readString());
                list.add(opinfo);
            }
        }
        p.recycle();
        reply.recycle();
        return list;
    }

    public int startCIPlusSearch() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4885);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int enterCIPlusOP(int rowID) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4886);
        // rowID is written as given; deleteCIPlusOPInfo sends its rowID the same way under a
        // different command code.
        p.writeInt(rowID);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int exitCIPlusOP() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4887);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int deleteCIPlusOPInfo(int rowID) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4888);
        p.writeInt(rowID);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int setCIPlusStandbyMode(int active) {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4889);
        // active is an int passed through unchanged; no mapping or range check is made here.
        p.writeInt(active);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int askCIPlusRelease() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4890);
        invokeex(p, reply);
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

    public int getCIMode() {
        Parcel p = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        p.writeInterfaceToken(DTV_INTERFACE_NAME);
        p.writeInt(4891);
        invokeex(p, reply);
        // The value returned is the reply's first int itself; no payload follows, so the mode and
        // a failure code share this one value.
        int ret = reply.readInt();
        p.recycle();
        reply.recycle();
        return ret;
    }

}
