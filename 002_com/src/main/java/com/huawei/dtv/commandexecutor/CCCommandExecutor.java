/*
 * Exposes closed-caption control by packing a command code and its arguments into a Parcel,
 * passing it to the inherited invokeex or excuteCommand helpers, and turning the reply into
 * components, enum values or status codes. ccGetList asks the service which caption standards are
 * present and builds one fixed menu per standard, each headed by an entry from ccGetOffItem at
 * position 0. ccShow and ccGetCurrentCC then carry a component's data type and position to and
 * from the service. The paired ccSet/ccGet methods store one rendering attribute each, and every
 * enum getter clamps an out-of-range reply to the first enum constant.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.network.service.ClosedCaptionComponent;
import com.selnelor.dtv.network.service.ClosedCaptionList;
import com.selnelor.dtv.network.service.EnCCAnalogSelector;
import com.selnelor.dtv.network.service.EnCCDigitalSelector;
import com.selnelor.dtv.network.service.EnClosedCaptionType;
import com.selnelor.dtv.network.service.EnColor;
import com.selnelor.dtv.network.service.EnFontEdgeEffect;
import com.selnelor.dtv.network.service.EnFontSize;
import com.selnelor.dtv.network.service.EnFontStyle;
import com.selnelor.dtv.network.service.EnOpacity;
import com.huawei.dtv.network.service.LocalClosedCaptionComponent;
import com.huawei.dtv.network.service.LocalClosedCaptionList;

import java.util.ArrayList;
import java.util.List;

public class CCCommandExecutor extends CommandExecutor {
	private static final String OFF_STATUS = "off";
	/**
	 * Label given to the single selectable ARIB entry built in ccGetList.
	 */
	private static final String ON_STATUS = "on";
	/**
	 * Returns the caption menus for the current service, or null rather than an empty list when no
	 * standard is reported. The reply starts with a status int, and the second int is read as the
	 * standard mask only when that status is 0, so a failed call leaves type at 0 and yields null.
	 * Example: type 3 gives two lists, a 608 list of nine entries and a 708 list of seven; type 4
	 * gives one ARIB list of two entries.
	 */
	public List<ClosedCaptionList> ccGetList() {
		Log.d("HiDtvMediaPlayer", "---------getCCList--------");
		int type = 0;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(69122);
        // invokeex fills reply, and its ints must be read in the order the service wrote them.
        invokeex(request, reply);
		int ret = reply.readInt();
		if (ret == 0) {
			type = reply.readInt();
		}
		Log.d("HiDtvMediaPlayer", "---------current CC type = " + type + "--------");
		List<ClosedCaptionList> ccGroup = new ArrayList<ClosedCaptionList>();
		// type is a bit mask: 1 = 608, 2 = 708, 4 = ARIB
		if ((type & 1) != 0) {
			List<ClosedCaptionComponent> ccList608 = null;
			ccList608 = new ArrayList<ClosedCaptionComponent>();
			// The off entry sits at position 0, so the selectable channels start at position 1.
			ccList608.add(ccGetOffItem(EnClosedCaptionType.CC608));
			// Entries CC1 to CC4 take positions 1 to 4.
			for (int i = 1; i<=4; i++) {
				Log.d("HiDtvMediaPlayer", "---------608CC--------");
				LocalClosedCaptionComponent localComponent608CC = new LocalClosedCaptionComponent(); 
				localComponent608CC.setDataType(EnClosedCaptionType.CC608);
				localComponent608CC.setLanguageCode("CC"+ i);
				localComponent608CC.setCurrentPosition(i);
				ccList608.add(localComponent608CC);
			}
			// The text entries TEXT1 to TEXT4 follow the caption entries, so their positions are
			// offset by 4, giving 5 to 8, and never collide with CC1 to CC4.
			for (int i = 1; i<=4; i++) {
				Log.d("HiDtvMediaPlayer", "---------608TEXT--------");
				LocalClosedCaptionComponent localComponent608TEXT = new LocalClosedCaptionComponent(); 
				localComponent608TEXT.setDataType(EnClosedCaptionType.CC608);
				localComponent608TEXT.setLanguageCode("TEXT"+ i);
				localComponent608TEXT.setCurrentPosition(i+4);
				ccList608.add(localComponent608TEXT);				
			}

			LocalClosedCaptionList localCClist608 = new LocalClosedCaptionList(EnClosedCaptionType.CC608);					
			localCClist608.setCCList(ccList608);
			localCClist608.setListType(EnClosedCaptionType.CC608);
			ccGroup.add(localCClist608);
		}
		
		if ((type & 2) != 0) {
			LocalClosedCaptionList localCClist708 = new LocalClosedCaptionList(EnClosedCaptionType.CC708);					
			List<ClosedCaptionComponent> ccList708 = null;
			ccList708 = new ArrayList<ClosedCaptionComponent>();
			ccList708.add(ccGetOffItem(EnClosedCaptionType.CC708));
			// Six service entries, Service1 to Service6, take positions 1 to 6 after the off
			// entry.
			for (int j = 1; j<=6; j++) {
				Log.d("HiDtvMediaPlayer", "---------708--------");
				LocalClosedCaptionComponent localCCComponent708 = new LocalClosedCaptionComponent(); 
				localCCComponent708.setDataType(EnClosedCaptionType.CC708);
				localCCComponent708.setLanguageCode("Service" + j);
				localCCComponent708.setCurrentPosition(j);
				ccList708.add(localCCComponent708);
			}
			localCClist708.setCCList(ccList708);
			localCClist708.setListType(EnClosedCaptionType.CC708);
			ccGroup.add(localCClist708);
		}
		
		
		if ((type & 4) != 0) {
			List<ClosedCaptionComponent> ccListArib = null;
			ccListArib =  new ArrayList<ClosedCaptionComponent>();					
			Log.d("HiDtvMediaPlayer", "---------arib--------");

			// ARIB offers only the off entry at position 0 and a single on entry at position 1.
			ccListArib.add(ccGetOffItem(EnClosedCaptionType.CCARIB));
			LocalClosedCaptionComponent localCCComponentArib = new LocalClosedCaptionComponent(); 
			localCCComponentArib.setDataType(EnClosedCaptionType.CCARIB);
			localCCComponentArib.setLanguageCode(ON_STATUS);
			localCCComponentArib.setCurrentPosition(1);
			ccListArib.add(localCCComponentArib);

			LocalClosedCaptionList localCClistArib = new LocalClosedCaptionList(EnClosedCaptionType.CCARIB);					
			localCClistArib.setCCList(ccListArib);
			localCClistArib.setListType(EnClosedCaptionType.CCARIB);
			ccGroup.add(localCClistArib);
		}

		// Both parcels go back to the pool only after every read, because a recycled Parcel must
		// not be used again.
		request.recycle();
		reply.recycle();		
		Log.d("HiDtvMediaPlayer", "---------getCCList(), size =  " + ccGroup.size() + "--------");

		// Callers must handle null, which here means no caption standard was reported.
		if (ccGroup.size() == 0)
			return null;
		else
			return ccGroup;
	}
	
	
	
	/**
	 * Turns captions on or off and selects the given component by sending the enable flag, then
	 * the component's enum value, then its position; the service status int is returned unchanged.
	 * A null component throws NullPointerException at the second log line, before any parcel is
	 * obtained.
	 */
	public int ccShow(boolean enabled, ClosedCaptionComponent ccComponent) {
		Log.d("HiDtvMediaPlayer", "showCC("+ enabled +")");
		Log.d("HiDtvMediaPlayer", "selectCC (type = " + ccComponent.getDataType() + ",pos =" + ccComponent.getCurrentPosition() + ")");
        Parcel request =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");	    
		request.writeInt(69124);	
		request.writeInt(enabled ? 1 : 0);	
		request.writeInt(ccComponent.getDataType().getValue());	
		request.writeInt(ccComponent.getCurrentPosition());	

        Parcel reply =Parcel.obtain();
		invokeex(request,reply);

		int ret = reply.readInt();
		request.recycle();
		reply.recycle();
		Log.d("HiDtvMediaPlayer", "ret = " + ret);
		return ret;
	}		
	
	/**
	 * Only toggles caption display, using a different command code and no component, so the
	 * current selection is left as the service holds it.
	 */
	public int ccShow(boolean enabled) {
		Log.d("HiDtvMediaPlayer", "showCC("+ enabled +")");
        Parcel request =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");

        request.writeInt(3585);
		request.writeInt(enabled ? 1 : 0);	

        Parcel reply =Parcel.obtain();
		invokeex(request,reply);

		int ret = reply.readInt();
		request.recycle();
		reply.recycle();
		Log.d("HiDtvMediaPlayer", "ret = " + ret);
		return ret;
	}

	
	/**
	 * Returns true only when the helper's result is exactly 1; any other value, including an error
	 * code, reads as not visible.
	 */
	public boolean ccIsVisible() {
		Log.d("HiDtvMediaPlayer", "isCCVisible()");
		return excuteCommand(69125) == 1;
	}



	/**
	 * Sends the enum's getValue() as the single argument and returns the helper's result; the
	 * other setters below follow the same pattern.
	 */
	public int ccSetAnalogSelector(EnCCAnalogSelector enPara) {
        return excuteCommand(3589, enPara.getValue());
	}



	/**
	 * The reply is used as an index into values() rather than matched against getValue(); a value
	 * below 0 or at or past the constant count, such as -1, falls back to index 0. Every getter
	 * below applies the same clamp.
	 */
	public EnCCAnalogSelector ccGetAnalogSelector() {
        int ret = excuteCommandGetII(3590);
        if(ret>=EnCCAnalogSelector.values().length||ret<0)
        	ret = 0;
        return EnCCAnalogSelector.values()[ret];
	}



	public int ccSetDigitalSelector(EnCCDigitalSelector enPara) {
        return excuteCommand(3591, enPara.getValue());
	}



	public EnCCDigitalSelector ccGetDigitalSelector() {
        int ret = excuteCommandGetII(3592);
        if(ret>=EnCCDigitalSelector.values().length||ret<0)
        	ret = 0;
        return EnCCDigitalSelector.values()[ret];
	}



	public int ccSetFontSize(EnFontSize enPara) {
        return excuteCommand(3593, enPara.getValue());
	}



	public EnFontSize ccGetFontSize() {
        int ret = excuteCommandGetII(3594);
        if(ret>=EnFontSize.values().length||ret<0)
        	ret = 0;
        return EnFontSize.values()[ret];
	}



	public int ccSetFontStyle(EnFontStyle enPara) {
        return excuteCommand(3595, enPara.getValue());
	}



	public EnFontStyle ccGetFontStyle() {
        int ret = excuteCommandGetII(3596);
        if(ret>=EnFontStyle.values().length||ret<0)
        	ret = 0;
        return EnFontStyle.values()[ret];
	}



	public int ccSetFontColor(EnColor enPara) {
        return excuteCommand(3597, enPara.getValue());
	}



	/**
	 * EnColor is shared by the font, background and edge colours, and each is kept apart only by
	 * its own command code.
	 */
	public EnColor ccGetFontColor() {
        int ret = excuteCommandGetII(3598);
        if(ret>=EnColor.values().length||ret<0)
        	ret = 0;
        return EnColor.values()[ret];
	}



	public int ccSetFontOpacity(EnOpacity enPara) {
        return excuteCommand(3599, enPara.getValue());
	}



	public EnOpacity ccGetFontOpacity() {
        int ret = excuteCommandGetII(3600);
        if(ret>=EnOpacity.values().length||ret<0)
        	ret = 0;
        return EnOpacity.values()[ret];
	}



	public int ccSetBgColor(EnColor enPara) {
        return excuteCommand(3601, enPara.getValue());
	}



	public EnColor ccGetBgColor() {
        int ret = excuteCommandGetII(3602);
        if(ret>=EnColor.values().length||ret<0)
        	ret = 0;
        return EnColor.values()[ret];
	}



	public int ccSetBgOpacity(EnOpacity enPara) {
        return excuteCommand(3603, enPara.getValue());
	}



	public EnOpacity ccGetBgOpacity() {
        int ret = excuteCommandGetII(3604);
        if(ret>=EnOpacity.values().length||ret<0)
        	ret = 0;
        return EnOpacity.values()[ret];
	}



	public int ccSetFontEdgeEffect(EnFontEdgeEffect enPara) {
        return excuteCommand(3605, enPara.getValue());
	}



	public EnFontEdgeEffect ccGetFontEdgeEffect() {
        int ret = excuteCommandGetII(3606);
        if(ret>=EnFontEdgeEffect.values().length||ret<0)
        	ret = 0;
        return EnFontEdgeEffect.values()[ret];
	}



	public int ccSetFontEdgeColor(EnColor enPara) {
        return excuteCommand(3607, enPara.getValue());
	}



	public EnColor ccGetFontEdgeColor() {
        int ret = excuteCommandGetII(3608);
        if(ret>=EnColor.values().length||ret<0)
        	ret = 0;
        return EnColor.values()[ret];
	}





	/**
	 * Returns null when the status int is nonzero; otherwise reads the standard code and then the
	 * position. Codes 1, 2 and 4 map to CC608, CC708 and CCARIB, the same bits ccGetList tests,
	 * and any other code, such as 0 or 3, becomes CCBUTT while the position is still copied. No
	 * language code is set on the returned component.
	 */
	public ClosedCaptionComponent ccGetCurrentCC(){
		Log.d("HiDtvMediaPlayer", "getCurrentCC()");
        LocalClosedCaptionComponent ccComponent = null;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(69121);
        invokeex(request, reply);
        int ret = reply.readInt();
        if (ret==0) {
        	int ccDataType = reply.readInt();
        	int ccDataPos = reply.readInt();        	    

        	ccComponent = new LocalClosedCaptionComponent();
        	
			switch (ccDataType) {
				case 4:
						ccComponent.setDataType(EnClosedCaptionType.CCARIB);					
						break;
				case 1:
						ccComponent.setDataType(EnClosedCaptionType.CC608);					
						break;
				case 2:
						ccComponent.setDataType(EnClosedCaptionType.CC708);					
						break;						
				default:
					ccComponent.setDataType(EnClosedCaptionType.CCBUTT);					
				break;
			}
			ccComponent.setCurrentPosition(ccDataPos);
			Log.d("HiDtvMediaPlayer", "getCurrentCC() ccDataPos = " + ccDataPos);
        }
        request.recycle();
        reply.recycle();
        return ccComponent;
	}

	


	/**
	 * Builds the off entry for any list type, with the label "off" and position 0; a new object is
	 * created on each call, so no two lists share one.
	 */
	public ClosedCaptionComponent ccGetOffItem(EnClosedCaptionType enCCType){
		LocalClosedCaptionComponent ccOffItem = new LocalClosedCaptionComponent();
		ccOffItem.setLanguageCode("off");
		ccOffItem.setCurrentPosition(0);
		ccOffItem.setDataType(enCCType);
		return ccOffItem;		
	}


}
