/*
 * Drives a common-interface module's card status, menus and enquiry dialogs over one parcel
 * protocol: each method writes the interface token, a command code and any argument, calls
 * invokeex, and reads a leading status int from the reply. A status of 0 means the further fields
 * are present; on any other status the string methods return an empty string, the count and length
 * getters 0, the flag getters false, and the two enum methods a fixed fallback code. ciIsMenuShow
 * differs by treating the leading int itself as the flag. Each method recycles both parcels after
 * its last read.
 */
package com.huawei.dtv.commandexecutor;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.dtv.ci.EnCICardStatus;
import com.selnelor.dtv.ci.EnCIMMIType;

public class CICommandExecutor extends CommandExecutor{
	/**
	 * Both ints are read whatever the status, so the reply layout is status then card state; a
	 * nonzero status replaces the state with 0x3 before EnCICardStatus.valueOf converts it.
	 * Example: a reply of 0 then 2 gives valueOf(2), while -1 then 2 gives valueOf(3).
	 */
	public EnCICardStatus ciGetCardStatus(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2561);

        invokeex(request, reply);
        int ret      = reply.readInt();
        int status   = reply.readInt();
		Log.d("HiDtvMediaPlayer","ci log:ciGetCardStatus ret= "+ ret + " status= " + status);			
       
        if(ret != 0)
        	status = 0x3;
        
        request.recycle();
        reply.recycle();	
		return EnCICardStatus.valueOf(status);
	}

	/**
	 * Returns the service status int as it is; no further fields are read.
	 */
	public int ciEnterMainMenu(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2562);

        invokeex(request, reply);
        int ret      = reply.readInt();
        request.recycle();
        reply.recycle();	
		return ret;
	}

	/**
	 * Index is passed to the service unchanged with no range check here, so any limit on it is
	 * applied by the service.
	 */
	public int ciEnterSubMenu(int Index){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2563);
		request.writeInt(Index);
        invokeex(request, reply);
        int ret      = reply.readInt();

        request.recycle();
        reply.recycle();	
		return ret;
	}

	/**
	 * Unlike the other calls, the first reply int is the flag itself rather than a status: exactly
	 * 1 gives true, and 0, an error code or any other value gives false.
	 */
	public boolean ciIsMenuShow(){
		boolean bShow = false;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2564);

        invokeex(request, reply);
        int ret      = reply.readInt();
        if(ret == 1){
        	bShow = true;
        }
        else{
        	bShow = false;
        }
             	
        request.recycle();
        reply.recycle();	
		return bShow;
	}

	/**
	 * On status 0 the reply holds a length int followed by the string; the string is read only
	 * when that length is above 0, so a length of 0 or a failed call leaves the empty default.
	 */
	public String ciGetMenuTitle(){
		String text = "";
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2565);

        invokeex(request, reply);
        int ret      = reply.readInt();
        if(ret == 0)
        {
            int length   = reply.readInt();
            if(length > 0){
            	text   = reply.readString();
				Log.d("HiDtvMediaPlayer","ci log:ciGetMenuTitle= "+ text);		            	
            }
           
        }
             	
        request.recycle();
        reply.recycle();	
		return text;
	}

	/**
	 * Uses the same layout and empty-string default as ciGetMenuTitle, under its own command code.
	 */
	public String ciGetMenuSubTitle(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2566);

        invokeex(request, reply);
		String text = "";
        int ret      = reply.readInt();
        if(ret == 0)
        {
        	int length  = reply.readInt();
        	if(length > 0){
        		text  = reply.readString();
				Log.d("HiDtvMediaPlayer","ci log:ciGetMenuSubTitle= "+ text);		        		
        	}        	
        }
             	
        request.recycle();
        reply.recycle();	
		return text;
	}

	/**
	 * On status 0 the next int is the choice count; any other status returns 0, which a caller
	 * cannot tell apart from a menu with no choices.
	 */
	public int ciGetMenuChoiceNum(){
		int num = 0 ;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2568);

        invokeex(request, reply);
        int ret      = reply.readInt();
        if(ret == 0)
        {
           num   = reply.readInt();
			Log.d("HiDtvMediaPlayer","ci log:ciGetMenuChoiceNum= "+ num);					
        }
             	
        request.recycle();
        reply.recycle();	
		return num;
	}

	/**
	 * Unlike the title calls, the string follows the status directly with no length field; Index
	 * is passed through unchanged.
	 */
	public String ciGetMenuChoiceText(int Index){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2569);
		request.writeInt(Index);
        invokeex(request, reply);
		String text = "";
        int ret      = reply.readInt();
        if(ret == 0)
        {
        	text  = reply.readString();
        }
             	
        request.recycle();
        reply.recycle();	
		return text;
	}

	/**
	 * Uses the title layout: status, then length, then the string only when the length is above 0.
	 */
	public String ciGetMenuBottomTitle(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2567);

        invokeex(request, reply);
		String text = "";
        int ret      = reply.readInt();
        if(ret == 0)
        {
        	int length  = reply.readInt();
        	if(length > 0){
        		text = reply.readString();
				Log.d("HiDtvMediaPlayer","ci log:ciGetMenuChoiceText= "+ text);			        		
        	}           
        }
             	
        request.recycle();
        reply.recycle();	
		return text;
	}

	/**
	 * As in ciGetCardStatus, the type int is always read, and a nonzero status replaces it with
	 * 0x5 before EnCIMMIType.valueOf converts it.
	 */
	public EnCIMMIType ciGetCurMMIType(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2570);
        invokeex(request, reply);
        int ret      = reply.readInt();
        int type     = reply.readInt();
        if(ret != 0)
        	type = 0x5;
             	
        request.recycle();
        reply.recycle();	
		return EnCIMMIType.valueOf(type);
	}

	/**
	 * Sends only the command code and returns the service status unchanged, as ciCloseMenu does
	 * below.
	 */
	public int ciBackToPreMenu(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2571);

        invokeex(request, reply);
        int ret      = reply.readInt();	
        request.recycle();
        reply.recycle();	
		return ret;
	}
	public int ciCloseMenu(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2572);

        invokeex(request, reply);
        int ret      = reply.readInt();	
        request.recycle();
        reply.recycle();	
		return ret;		
	}

	/**
	 * The string follows the status directly with no length field; the content stays empty on a
	 * nonzero status.
	 */
	public String ciGetEnqContent(){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2573);

        invokeex(request, reply);
		String content = "";
        int ret    = reply.readInt();
        if(ret == 0)
        {
        	content = reply.readString();
			Log.d("HiDtvMediaPlayer","ci log:ciGetEnqContent= "+ content);					

        }
        request.recycle();
        reply.recycle();	
		return content;
	}

	/**
	 * The length is 0 both on failure and when the service reports zero, so the two cases cannot
	 * be told apart here.
	 */
	public int ciGetEnqLength(){
		int length = 0;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2574);

        invokeex(request, reply);
        int ret = reply.readInt();
        if(ret == 0)
        {
        	length = reply.readInt();
        }
        request.recycle();
        reply.recycle();	
		return length;		
	}

	/**
	 * On status 0 only a value of exactly 1 sets blind mode; other values and failed calls give
	 * false.
	 */
	public boolean ciGetEnqBlindMode(){
		int iblindMode = 0;
		boolean blindMode = false;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2575);

        invokeex(request, reply);
        int ret = reply.readInt();
        if(ret == 0)
        {
        	iblindMode = reply.readInt();
        	if(iblindMode == 1){
        		blindMode = true;
        	}
        	else{
        		blindMode = false;
        	}
        }
        request.recycle();
        reply.recycle();	
		return blindMode;	
	}

	/**
	 * The answer is written as a Parcel string after the command code, and the service status int
	 * is returned.
	 */
	public int ciSetEnqAnswer(String enqAnswer){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2576);
		request.writeString(enqAnswer);
        invokeex(request, reply);
        int ret = reply.readInt();
        request.recycle();
        reply.recycle();	
		return ret;
	}

	/**
	 * Follows the same rule as ciGetEnqBlindMode: true only for status 0 followed by the value 1.
	 */
	public boolean ciIsMenuHaveDate(){
		int iHaveDate = 0;
		boolean bHaveDate = false;
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2577);

        invokeex(request, reply);
        int ret = reply.readInt();
        if(ret == 0)
        {
           iHaveDate = reply.readInt();
        	if(iHaveDate == 1){
        		bHaveDate = true;
        	}
        	else{
        		bHaveDate = false;
        	}
        }
        request.recycle();
        reply.recycle();	
		return bHaveDate;			
	}

	/**
	 * The flag travels as the int 1 or 0 after the command code, and the service status int is
	 * returned.
	 */
	public int ciSetTsPassbyMode(boolean bPassby){
        Parcel request =Parcel.obtain();
        Parcel reply =Parcel.obtain();
        request.writeInterfaceToken("hisi.dtv.IDTVService");
        request.writeInt(2578);

        if (bPassby)
        	request.writeInt(1);
        else
        	request.writeInt(0);
        invokeex(request, reply);
        int ret      = reply.readInt();	
        request.recycle();
        reply.recycle();	
		return ret;	
	}
}
