/*
 * Tests the app's broadcast receivers under Robolectric. An incoming SMS is built as a raw PDU and
 * broadcast, and whatever it queues is read from the stub list GameAPIFromCPP.callbacks.
 * Package-replaced events are delivered by hand, and the test checks whether the storage folder
 * survives. Every test starts from an empty queue and an empty callback list.
 */
package utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zs108.Interface.GameAPIData;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;
import com.zs108.device.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

	/**
	 * Keeps repeating the same ProcTask call that send makes until getFirstData gives null, so
	 * data queued by an earlier test cannot show up in this test's callbacks.
	 */
	@Before
	public void drainQueue() {
		while (GameAPIData.getInstance().getFirstData() != null)
			GameAPIForCPP.ProcTask_Imp_Java(16385, 0, null, 0);
		GameAPIFromCPP.callbacks.clear();
	}

	// a GSM SMS-DELIVER from 10086, UCS2 text
	static byte[] pdu(String text) throws Exception {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		o.write(new byte[] { 0, 4, 5, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0, 8,
				0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0 });
		byte[] ud = text.getBytes("UTF-16BE");
		// The length is one byte, so only text up to 127 UTF-16 characters (254 bytes) keeps a
		// correct length.
		o.write(ud.length);
		o.write(ud);
		return o.toByteArray();
	}

	/**
	 * Idling the main looper runs the receiver before the ProcTask call, so whatever the receiver
	 * queued can reach callbacks in the same step.
	 */
	static void send(Intent i) {
		RuntimeEnvironment.getApplication().sendBroadcast(i);
		shadowOf(Looper.getMainLooper()).idle();
		GameAPIForCPP.ProcTask_Imp_Java(16385, 0, null, 0);
	}

	static Intent sms(String text) throws Exception {
		return new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu(text) });
	}

	@Test
	public void smsWithTheKeywordsQueuesTheCodeAfterTheFullWidthColon() throws Exception {
		send(sms("【星星斗地主】您的验证码：4821，5分钟内有效"));
		// The code 4821, which follows the full-width colon and ends at the full-width comma,
		// arrives as the fourth field of the single callback.
		assertEquals("[24576 1 15 4821 0]", GameAPIFromCPP.callbacks.toString());
	}

	@Test
	public void smsWithoutTheGameNameQueuesNothing() throws Exception {
		send(sms("您的验证码：4821，5分钟内有效"));
		assertTrue(GameAPIFromCPP.callbacks.isEmpty());
	}

	// Robolectric joins the manifest's two filters into one without the data scheme, so
	// sendBroadcast drops package events: hand them to the receivers registered for the intent.
	static void sendPackage(String action, String pkg) {
		Application app = RuntimeEnvironment.getApplication();
		Intent i = new Intent(action, Uri.parse("package:" + pkg));
		// This check makes sure the manifest declares a receiver for the intent, so the loop below
		// cannot pass by delivering to nobody.
		assertFalse(app.getPackageManager().queryBroadcastReceivers(i, 0).isEmpty());
		for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(i))
			r.onReceive(app, i);
	}

	static File resourceFolder() throws Exception {
		// A file in a subfolder keeps the storage folder from being empty, so deleting it takes
		// more than removing an empty directory.
		File f = new File(DeviceInfo.storageDir, "res/a.png");
		f.getParentFile().mkdirs();
		f.createNewFile();
		return new File(DeviceInfo.storageDir);
	}

	@Test
	public void replacingThisPackageDeletesTheResourceFolder() throws Exception {
		File dir = resourceFolder();
		sendPackage(Intent.ACTION_PACKAGE_REPLACED, "com.zalvatra.nxhsmj");
		assertFalse(dir.exists());
	}

	@Test
	public void replacingAnotherPackageKeepsTheResourceFolder() throws Exception {
		File dir = resourceFolder();
		sendPackage(Intent.ACTION_PACKAGE_REPLACED, "com.other.game");
		// "package:" and this name are one shorter than this package's name
		sendPackage(Intent.ACTION_PACKAGE_REPLACED, "com.abc.de");
		assertTrue(dir.exists());
	}
}
