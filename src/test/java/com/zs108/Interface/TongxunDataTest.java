/*
 * Replaces the device's contacts with an in-memory SQLite provider registered under the contacts
 * authority, then checks the paging GameAPIForCPP exposes. The API returns a page count and JSON
 * pages of up to ten entries, each carrying a name "n" and a phone "p". Between calls, the
 * provider's set method rewrites both tables, so the test also checks that counts and pages follow
 * changes made after AppActivity is up.
 */
package com.zs108.Interface;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TongxunDataTest {

	/** The device's contacts, as a provider answering the two queries TongxunData makes. */
	public static class Contacts extends ContentProvider {
		/**
		 * A null path gives an in-memory database; the field initializer runs before onCreate, so
		 * the tables can be created there.
		 */
		SQLiteDatabase db = SQLiteDatabase.create(null);

		@Override
		public boolean onCreate() {
			// Column names follow the contacts contract: phones keep the number in data1 and the
			// type in data2, and link to contacts._id through contact_id.
			db.execSQL("create table contacts (_id integer, display_name text, has_phone_number integer)");
			db.execSQL("create table phones (data1 text, display_name text, data2 integer, contact_id integer)");
			return true;
		}

		/**
		 * Clears both tables, then inserts count contacts, each with exactly one phone. For i = 1
		 * the name is c01 and the number 1001; two-digit names keep text order equal to number
		 * order. A count of 0 leaves both tables empty.
		 */
		void set(int count) {
			db.delete("contacts", null, null);
			db.delete("phones", null, null);
			for (int i = 1; i <= count; i++) {
				db.execSQL("insert into contacts values (?, ?, 1)", new Object[] { i, String.format("c%02d", i) });
				db.execSQL("insert into phones values (?, '', 2, ?)", new Object[] { "100" + i, i });
			}
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A URI whose path starts with /data/phones reads phones; any other URI reads
			// contacts. Projection, selection, args and order go straight to SQLite, so the
			// caller's filters and sorting take effect.
			String table = uri.getPath().startsWith("/data/phones") ? "phones" : "contacts";
			return db.query(table, projection, selection, args, null, null, order);
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void contactsComeInPagesOfTenAndFollowChanges() throws Exception {
		Contacts contacts = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		Robolectric.buildActivity(AppActivity.class).setup();
		contacts.set(25);
		// 25 contacts at ten a page: 10 + 10 + 5, so three pages.
		assertEquals(3, GameAPIForCPP.GetAddressPageCount_Imp_Java());
		JSONArray first = new JSONArray(GameAPIForCPP.GetAddressList_Imp_Java(1));
		assertEquals(10, first.length());
		assertEquals("c01", first.getJSONObject(0).getString("n"));
		assertEquals("1001", first.getJSONObject(0).getString("p"));
		// Page 3 holds contacts 21 to 25, so it has five entries and starts with c21.
		JSONArray last = new JSONArray(GameAPIForCPP.GetAddressList_Imp_Java(3));
		assertEquals(5, last.length());
		assertEquals("c21", last.getJSONObject(0).getString("n"));
		// Pages count from 1; page 0 and a page past the last both give an empty string rather
		// than an empty JSON array.
		assertEquals("", GameAPIForCPP.GetAddressList_Imp_Java(0));
		assertEquals("", GameAPIForCPP.GetAddressList_Imp_Java(4));

		// Three contacts fit one page; with none, the count drops to 0 and even page 1 is an empty
		// string.
		contacts.set(3);
		assertEquals(1, GameAPIForCPP.GetAddressPageCount_Imp_Java());
		assertEquals(3, new JSONArray(GameAPIForCPP.GetAddressList_Imp_Java(1)).length());

		contacts.set(0);
		assertEquals(0, GameAPIForCPP.GetAddressPageCount_Imp_Java());
		assertEquals("", GameAPIForCPP.GetAddressList_Imp_Java(1));
	}
}
