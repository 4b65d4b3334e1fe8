package com.zs108.Interface;

import static org.junit.Assert.*;

import com.dataeye.c.e;
import com.dataeye.c.r;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAPIConstTest {

	// No /system/bin/cat on the test host: the cpuinfo text is empty, so no cpu kind is reported
	// and it counts as an emulator. The intel, atom and amd branches need other cpuinfo text.
	@Test
	public void startReportsTheCpuKindAndUnreadableCpuinfoCountsAsEmulator() {
		MobclickAgent.events.clear();
		e.events.clear();
		r.calls.clear();
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals("[event isEmulator {}]", MobclickAgent.events.toString());
		assertEquals("isEmulator", e.events.get(0).a);
		assertTrue(e.events.get(0).c.isEmpty());
		assertEquals("[DCEvent_onEvent]", r.calls.toString());
		assertTrue(GameAPIConst.isEmulator(app));
	}
}
