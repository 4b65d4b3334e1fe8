package com.zs108.Interface;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAPIForCPPTest {

	AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void startedActivityAnswersBridgeCalls() throws Exception {
		assertEquals("1.0.0", GameAPIForCPP.GetGameVersion_Imp_Java());
		assertEquals(1001, GameAPIForCPP.GetGameID_Imp_Java());
	}
}
