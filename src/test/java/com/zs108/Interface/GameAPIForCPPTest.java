/*
 * Robolectric tests that drive the bridge's static _Imp_Java entry points against a live
 * AppActivity. Setup seeds a GPS fix, builds the activity and clears the recorded native callbacks
 * and analytics events, so each test sees only its own. proc calls ProcTask_Imp_Java and then runs
 * what is queued on the main looper before any assertion. started takes the next intent the
 * activity launched.
 */
package com.zs108.Interface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import billing.Billing;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import logging.ConsoleLog;

@RunWith(RobolectricTestRunner.class)
public class GameAPIForCPPTest {

	AppActivity activity;

	@Before
	public void start() {
		// A last known GPS fix at 39.9, 116.3, which the location queries are expected to report.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.9);
		fix.setLongitude(116.3);
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// Built after the fix is seeded, because onCreate starts LocationHelper.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Cleared after setup, because creating the activity already records an isEmulator
		// analytics event.
		GameAPIFromCPP.callbacks.clear();
		MobclickAgent.events.clear();
	}

	static int proc(int proc, int data, String des, int ext) {
		int ret = GameAPIForCPP.ProcTask_Imp_Java(proc, data, des, ext);
		// Runs tasks already posted to the main looper, so their effects are visible to the
		// caller.
		shadowOf(Looper.getMainLooper()).idle();
		return ret;
	}

	Intent started() {
		// Each call consumes one launched intent, so successive calls see launches in order. It
		// returns null when nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startedActivityAnswersBridgeCalls() throws Exception {
		assertEquals("1.0.0", GameAPIForCPP.GetGameVersion_Imp_Java());
		assertEquals(1001, GameAPIForCPP.GetGameID_Imp_Java());
		assertEquals("100", GameAPIForCPP.GetResID_Imp_Java());
		assertEquals("360", GameAPIForCPP.GetSPID_Imp_Java());
		assertEquals(0, GameAPIForCPP.GetSDKType_Imp_Java());
		assertEquals("35", GameAPIForCPP.GetSystemVersion_Imp_Java());
		assertEquals(android.os.Build.MODEL, GameAPIForCPP.GetMODEL_Imp_Java());
		// Only the ending of the resource path is fixed. The part before it depends on the storage
		// root.
		assertTrue(GameAPIForCPP.GetResourcePath_Imp_Java().endsWith("/.eyonxhsmj/"));
		assertEquals(3, GameAPIForCPP.GetNetConfig_Imp_Java());
	}

	@Test
	public void clipboardSimAndLocation() {
		// An empty clipboard gives an empty string, not null.
		assertEquals("", GameAPIForCPP.GetClipboard_Imp_Java());
		GameAPIForCPP.SetClipboard_Imp_Java("hello");
		assertEquals("hello", GameAPIForCPP.GetClipboard_Imp_Java());
		// A clip holding only a URI is returned as the URI's text.
		AppActivity.clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("http://127.0.0.1/x")));
		assertEquals("http://127.0.0.1/x", GameAPIForCPP.GetClipboard_Imp_Java());
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		// The SIM state comes back as a decimal string. SIM_STATE_ABSENT is 1.
		assertEquals("1", GameAPIForCPP.GetSIM_Imp_Java());
		// Argument 1 selects the longitude and 2 the latitude of the seeded fix.
		assertEquals("116.3", GameAPIForCPP.GetLocation_Imp_Java(1));
		assertEquals("39.9", GameAPIForCPP.GetLocation_Imp_Java(2));
		assertEquals("100", GameAPIForCPP.GetLocation_Imp_Java(0));
	}

	@Test
	public void packagesAreFoundAndRun() {
		// Returns 1 for an installed package and 0 otherwise. The app's own package counts as
		// installed.
		assertEquals(1, GameAPIForCPP.GetPackageIsInstall_Imp_Java(activity.getPackageName()));
		assertEquals(0, GameAPIForCPP.GetPackageIsInstall_Imp_Java("com.none"));
		GameAPIForCPP.RunPackage_Imp_Java("com.none");
		// An unknown package starts nothing rather than throwing.
		assertNull(started());
		GameAPIForCPP.RunPackage_Imp_Java(activity.getPackageName());
		// Running its own package launches its launcher activity, AppActivity.
		assertEquals(AppActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void analyticsGetEventsAndKeptPairs() {
		GameAPIForCPP.LoginIn_Imp_Java("bob");
		GameAPIForCPP.LoginOut_Imp_Java("bob");
		// 36865 logs a plain event, and 36866 takes a name followed by |-separated key=value
		// pairs.
		proc(36865, 0, "ev1", 0);
		// Pairs with an empty value (b=) or a second = (c=x=y) are dropped, so ev2 keeps {a=1,
		// d=4}. ev3 then keeps no pairs and is logged without a map.
		proc(36866, 0, "ev2|a=1|b=|c=x=y|d=4", 0);
		proc(36866, 0, "ev3|b=", 0);
		// signIn carries the user, signOff carries none.
		assertEquals(Arrays.asList("signIn bob", "signOff", "event ev1", "event ev2 {a=1, d=4}", "event ev3"),
				MobclickAgent.events);
	}

	@Test
	public void recordWritesAndCancelDeletes() throws Exception {
		File dir = Files.createTempDirectory("rec").toFile();
		String name = new File(dir, "a.amr").getPath();
		// Success echoes the file name back.
		assertEquals(name, GameAPIForCPP.StartRecord_Imp_Java(name));
		assertEquals(1, GameAPIForCPP.StopRecord_Imp_Java());
		// stopRecord cleared the remembered name, so this cancel deletes nothing and a.amr stays.
		GameAPIForCPP.CancelRecord_Imp_Java();
		assertTrue(new File(name).exists());
		String other = new File(dir, "b.amr").getPath();
		assertEquals(other, GameAPIForCPP.StartRecord_Imp_Java(other));
		// The file exists as soon as recording starts, because startRecord opens it itself.
		assertTrue(new File(other).exists());
		GameAPIForCPP.CancelRecord_Imp_Java();
		// Cancelling while recording deletes the file in progress.
		assertFalse(new File(other).exists());
		assertEquals(other, GameAPIForCPP.StartRecord_Imp_Java(other));
		// A file in a missing directory fails and yields an empty string. Before failing,
		// startRecord stops the running b.amr recording.
		assertEquals("", GameAPIForCPP.StartRecord_Imp_Java(new File(dir, "no/c.amr").getPath()));
		GameAPIForCPP.CancelRecord_Imp_Java();
		// That stop cleared the name, so this cancel has nothing to delete and b.amr survives.
		assertTrue(new File(other).exists());
	}

	@Test
	public void md5OfStringAndFile() throws Exception {
		// String MD5 is expected in lowercase hex and file MD5 in uppercase, both for the text
		// abc.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", GameAPIForCPP.GetStringMD5_Imp_Java("abc"));
		File f = File.createTempFile("md5", ".txt");
		Files.write(f.toPath(), "abc".getBytes("UTF-8"));
		assertEquals("900150983CD24FB0D6963F7D28E17F72", GameAPIForCPP.GetFileMD5_Imp_Java(f.getPath()));
		// A missing file gives null rather than throwing.
		assertNull(GameAPIForCPP.GetFileMD5_Imp_Java(f.getPath() + ".none"));
	}

	@Test
	public void payAndLoginQueueTheirResults() {
		// 16385 hands queued results to native code, and on an empty queue it delivers nothing.
		proc(16385, 0, null, 0);
		assertTrue(GameAPIFromCPP.callbacks.isEmpty());
		// Pay returns ext, 7. Its queued result echoes A1 as the order number.
		assertEquals(7, proc(16384, 0, "A1|gold", 7));
		// 20482 buys and 4097 logs in. With Billing's defaults both fail.
		proc(20482, 0, "gem", 0);
		proc(4097, 0, null, 0);
		try {
			// Billing is reset in finally, so later tests see the defaults even if a call throws.
			Billing.setPaid(true);
			Billing.setUser("u1");
			proc(20482, 0, "gem", 0);
			proc(4097, 0, null, 0);
		} finally {
			Billing.setPaid(false);
			Billing.setUser(null);
		}
		// More polls than queued results. The list shows the results arrive in the order they were
		// queued.
		for (int i = 0; i < 7; i++) {
			proc(16385, 0, null, 0);
		}
		// Each entry is proc, result code, 0, des and ext. 8210 and 4114 are the failures, 8209
		// and 4113 the successes, and the failed login carries an empty id.
		assertEquals(Arrays.asList("8194 8210 0 A1 7", "8194 8210 0 gem 0", "4098 4114 0  0",
				"8194 8209 0 gem 0", "4098 4113 0 u1 0"), GameAPIFromCPP.callbacks);
	}

	@Test
	public void screenTasksStartWhatTheyName() {
		// 24576 runs a screen task chosen by data. data 1 shows des as a toast.
		proc(24576, 1, "hi", 0);
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		// data 2 opens des with ACTION_VIEW.
		proc(24576, 2, "http://127.0.0.1/x", 0);
		assertEquals("http://127.0.0.1/x", started().getDataString());
		// data 11 returns a signal level. With the default signal strength that level is 1.
		assertEquals(1, proc(24576, 11, null, -5));
		// a CDMA phone's -75 dBm is a good signal
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSignalStrength(new SignalStrength(
				new CellSignalStrengthCdma(-75, -10, -120, -1, -1), new CellSignalStrengthGsm(),
				new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(),
				new CellSignalStrengthNr()));
		// The seeded CDMA reading of -75 dBm raises the level to 3.
		assertEquals(3, proc(24576, 11, null, 0));
		proc(24576, 12, "body", 0);
		// data 12 starts an SMS intent with des as its body.
		assertEquals("body", started().getStringExtra("sms_body"));
		proc(24576, 14, "http://127.0.0.1/n", 0);
		// data 14 is the portrait notice, which is marked by ext 2.
		assertEquals(2, started().getIntExtra("ext", -1));
		proc(24576, 100, null, 0);
		assertEquals(GameAPIConst.GAME_NOTICE_URL, started().getStringExtra("url"));
		// data 101 splits des on | into url, title, lat, long and acc.
		proc(24576, 101, "http://127.0.0.1/m|T|39.9|116.3|20", 0);
		Intent notice = started();
		assertEquals("http://127.0.0.1/m?lat=39.9&long=116.3&acc=20", notice.getStringExtra("url"));
		assertEquals("T", notice.getStringExtra("title"));
		// With acc missing the parameter is still added, with an empty value.
		proc(24576, 101, "http://127.0.0.1/m|T|39.9|116.3", 0);
		assertEquals("http://127.0.0.1/m?lat=39.9&long=116.3&acc=", started().getStringExtra("url"));
		// Without a latitude the url is left untouched.
		proc(24576, 101, "http://127.0.0.1/m", 0);
		assertEquals("http://127.0.0.1/m", started().getStringExtra("url"));
		// data 102 vibrates for ext milliseconds.
		proc(24576, 102, null, 300);
		assertEquals(300, ((ShadowVibrator) shadowOf(activity.getSystemService(android.os.Vibrator.class)))
				.getMilliseconds());
		// 32768 sets the requested orientation to data, and 1 means portrait.
		proc(32768, 1, null, 0);
		assertEquals(1, activity.getRequestedOrientation());
		// 28672 splits des into url, params and method for the share chooser.
		proc(28672, 0, "http://u|p|m", 0);
		Intent chooser = started();
		// The chooser wraps the send intent under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("m", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("http://u", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("p", share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void consoleLogWritesOnlyWithLogFlag() {
		// Nothing is written because LogFlag starts false.
		ConsoleLog.log("off");
		GameAPIConst.LogFlag = true;
		ConsoleLog.log("on");
		// Reset so later tests run with logging off.
		GameAPIConst.LogFlag = false;
		assertEquals(1, ShadowLog.getLogsForTag("ConsoleLog").size());
		assertEquals("on", ShadowLog.getLogsForTag("ConsoleLog").get(0).msg);
	}
}
