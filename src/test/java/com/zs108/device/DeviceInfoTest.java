/*
 * Checks DeviceInfo.getStorageState against the shadowed external storage state: removed storage
 * gives 3 and creates nothing, while mounted storage gives 10 and creates storageDir as a
 * directory.
 */
package com.zs108.device;

import static org.junit.Assert.*;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	@Test
	public void mountedStorageCreatesTheResourceFolderAndGives10() {
		// Deleting the folder first means the directory checks below reflect only this call, not a
		// folder left by an earlier run.
		DeviceInfo.deleteRecursively(DeviceInfo.storageDir);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(3, DeviceInfo.getStorageState());
		assertFalse(new File(DeviceInfo.storageDir).exists());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(10, DeviceInfo.getStorageState());
		assertTrue(new File(DeviceInfo.storageDir).isDirectory());
	}
}
