/*
 * Loads device contacts into a shared static list and tracks how many pages of ten they fill, for
 * paged reading. get_tongxuninfo clears and refills the list as alternating name and phone
 * entries, then sets the page count. getpagesum and gettxinfo only return what the last load left,
 * so both are empty or zero until it runs.
 */
package com.zs108.Interface;

import logging.ConsoleLog;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.List;

public class TongxunData {
	
	/**
	 * Raw list shared by all callers, with entries in name, phone order; it is cleared at the
	 * start of each load.
	 */
	public static List txinfo=new ArrayList();
	private static int sum=0;
	private static int pagesum=0;
	
	//把电话本信息写进list
		public static void get_tongxuninfo(Context mContext){
		
		txinfo.clear();
		sum=0;
		ConsoleLog.log("222222");
		String[] PROJECTION={Contacts.DISPLAY_NAME,Contacts.HAS_PHONE_NUMBER,Contacts._ID};		
		ConsoleLog.log("333333");
		String[] PHONES_PROJECTION = new String[] {Phone.NUMBER, Phone.DISPLAY_NAME, Phone.TYPE };		
		ConsoleLog.log("444444");
		// Only contacts with a non-empty display name and a phone number are returned, sorted by
		// localized name ascending.
		Cursor cursor = mContext.getContentResolver().query(Contacts.CONTENT_URI,PROJECTION,"((" + Contacts.DISPLAY_NAME + " NOTNULL) AND (" + Contacts.HAS_PHONE_NUMBER + "=1) AND (" + Contacts.DISPLAY_NAME + " != '' ))", null, Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
		
		ConsoleLog.log("\u0368\u04765");
		
		if (cursor != null && cursor.getCount() > 0) {
			// sum counts every returned row and drives the page count.
			sum=cursor.getCount();
			ConsoleLog.log("\u0368\u04766 Cursor.getCount()="+cursor.getCount());
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

				int iID = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
				ConsoleLog.log("\u0368\u04767 contactId="+iID);
				// By the projection order, column 1 is HAS_PHONE_NUMBER and column 0 is the
				// display name.
				int hasphone = cursor.getInt(1);
					
				if (hasphone > 0) 
				{
					String singlename = cursor.getString(0);
					ConsoleLog.log("\u0368\u04768 displayName="+singlename);

					txinfo.add(singlename);
					
					// Looks up the phone rows for this contact id and keeps only the first number.
					Cursor phones = mContext.getContentResolver().query(Phone.CONTENT_URI,PHONES_PROJECTION, Phone.CONTACT_ID + "=" + iID, null, null);
					if (phones.moveToFirst()) {
						String phoneNumber = phones.getString(0);
						txinfo.add(phoneNumber);
						ConsoleLog.log("\u0368\u04769 PhoneNumber="+phoneNumber);
					}
					phones.close();

				}
			}	
		}				
		if (cursor != null) cursor.close();		
		ConsoleLog.log("55555");
		// Pages round up at 10 per page: sum 25 gives 2, plus 1 for the remainder of 5, so 3
		// pages.
		pagesum=sum/10;
		ConsoleLog.log("666666");
		if(sum%10>0)
		{
			ConsoleLog.log("777777");
			pagesum++;
		}
		
	}
	public static int getpagesum()
	{	
		ConsoleLog.log("99999");	
		return pagesum;
		
	}
	
	public static List gettxinfo()
	{
		return txinfo;
	}

}
