/*
 * Tests the notice screen that AppActivity starts when task 24576 is posted through GameAPIForCPP.
 * start builds NoticeActivity from the intent AppActivity queued. The des string is split on "|"
 * into url, title and three location values. The data value picks the orientation and decides
 * whether a close is reported. Reports are read back as strings from the static
 * GameAPIFromCPP.callbacks list.
 */
package com.zs108.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

	@Before
	public void clear() {
		// callbacks is static and shared by every test, so it is emptied before each one.
		GameAPIFromCPP.callbacks.clear();
	}

	// the notice screen that AppActivity starts for a ProcTask 24576 call
	static NoticeActivity start(int data, String des) {
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		GameAPIForCPP.ProcTask_Imp_Java(24576, data, des, 0);
		// getNextStartedActivity removes the intent it returns, so each start call reads only the
		// intent its own task produced.
		Intent started = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(NoticeActivity.class, started).setup().get();
	}

	@Test
	public void noticeLoadsTheUrlAndAFinishedPageShowsTheCloseButton() {
		NoticeActivity a = start(101, "http://127.0.0.1/n|公告|1.5|2.5|10");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		assertEquals("公告", ((TextView) a.findViewById(R.id.title)).getText().toString());
		WebView web = a.findViewById(R.id.web_content);
		// The three values after the title are appended as lat, long and acc query parameters:
		// 1.5, 2.5 and 10 become ?lat=1.5&long=2.5&acc=10.
		assertEquals("http://127.0.0.1/n?lat=1.5&long=2.5&acc=10", shadowOf(web).getLastLoadedUrl());
		View close = a.findViewById(R.id.close_button);
		assertEquals(View.GONE, close.getVisibility());
		// Calling the WebView client's onPageFinished by hand stands in for a real page load; the
		// close button stays GONE until then.
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/n");
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		// With data 101, a close after load records one 16386 entry whose last field is 0, and the
		// screen finishes.
		assertEquals("[16386 0 0 null 0]", GameAPIFromCPP.callbacks.toString());
		assertTrue(a.isFinishing());
	}

	@Test
	public void closeInPortraitMode2ReportsNothingButBackReports() {
		// A des holding only a url still opens the screen; data 14 asks for sensor portrait.
		NoticeActivity a = start(14, "http://127.0.0.1/p");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, a.getRequestedOrientation());
		a.findViewById(R.id.close_button).performClick();
		assertTrue(a.isFinishing());
		assertTrue(GameAPIFromCPP.callbacks.isEmpty());
		// In mode 14 the back key reports 16386 with a last field of 2, while the close button
		// above reported nothing.
		NoticeActivity b = start(14, "http://127.0.0.1/p");
		b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("[16386 0 0 null 2]", GameAPIFromCPP.callbacks.toString());
		assertTrue(b.isFinishing());
	}
}
