/*
 * Drives the photo flow through AppActivity. Task 24576, posted through GameAPIForCPP, opens the
 * album screen or starts an upload. Results are read by posting task 16385, which takes the first
 * queued GameAPIData entry into GameAPIFromCPP.callbacks as a string. next and back stand in for
 * the system's start-for-result plumbing, and TestMedia supplies the media rows. The tests cover
 * picking and cropping a head image, reopening the album after back, and uploading to a local
 * UploadServer with and without a progress dialog.
 */
package photomanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;

import com.zs108.Interface.GameAPIData;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;

import game.UploadServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import photomanager.activity.PMCameraActivity;
import photomanager.activity.PMPhotoActivity;
import photomanager.activity.PMPhotoAlbumActivity;
import photomanager.activity.R;
import photomanager.config.PathConfig;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoUploaderTest {
	AppActivity app;

	@Before
	public void start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TestMedia.setUp();
		// Reset so the uploader state from an earlier test does not carry over.
		PhotoUploader.instance = null;
		app = Robolectric.buildActivity(AppActivity.class).setup().get();
		while (GameAPIData.getInstance().getFirstData() != null) GameAPIForCPP.ProcTask_Imp_Java(16385, 0, null, 0);
		// The loop above posts 16385 until the queue is empty, and each post adds a callback;
		// clearing afterwards leaves the list empty for the test.
		GameAPIFromCPP.callbacks.clear();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T next(Activity from, Class<T> c) {
		// Removes the newest start-for-result intent and fails unless it targets class c.
		Intent i = shadowOf(from).getNextStartedActivityForResult().intent;
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static void back(Activity from, Activity to) {
		// Hands from's result code and intent to to, as the system does once from finishes.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	PMPhotoAlbumActivity showAlbum() {
		GameAPIForCPP.ProcTask_Imp_Java(24576, 10, "1", 5);
		idle();
		Intent i = shadowOf(app).getNextStartedActivity();
		// Returns null when AppActivity starts nothing; the second test uses this to show that a
		// second open is refused while one is showing.
		return i == null ? null : Robolectric.buildActivity(PMPhotoAlbumActivity.class, i).setup().get();
	}

	static String callback() {
		GameAPIForCPP.ProcTask_Imp_Java(16385, 0, null, 0);
		// If the post queued nothing, remove(0) throws and the test fails.
		return GameAPIFromCPP.callbacks.remove(0);
	}

	@Test
	public void pickCropAndSaveQueuesTheHeadImage() throws Exception {
		TestMedia.add(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "7", "Camera", "a.jpg");
		PMPhotoAlbumActivity albums = showAlbum();
		GridView grid = albums.findViewById(R.id.photoalbum_listview);
		// Position 1 in the album grid is the first album.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		PMPhotoActivity photos = next(albums, PMPhotoActivity.class);
		grid = photos.findViewById(R.id.photo_grid);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Button ok = photos.findViewById(R.id.button_perform_submit);
		assertEquals("(1/1)确定", ok.getText().toString());
		assertTrue(ok.isEnabled());
		ok.performClick();
		back(photos, albums);
		PMCameraActivity crop = next(albums, PMCameraActivity.class);
		crop.findViewById(R.id.camera_confirm).performClick();
		back(crop, albums);
		assertTrue(albums.isFinishing());
		String path = PathConfig.headDir + "/" + PathConfig.headFileName;
		// The callback carries task 24576, 1, mode 10, the saved head file's path and the ext
		// value 5 from showAlbum.
		assertEquals("24576 1 10 " + path + " 5", callback());
		// the circle's square, half the 360 px window wide
		Bitmap head = BitmapFactory.decodeFile(path);
		assertEquals(180, head.getWidth());
		assertEquals(180, head.getHeight());
	}

	@Test
	public void backOnTheAlbumScreenLetsTheAlbumOpenAgain() throws Exception {
		PMPhotoAlbumActivity albums = showAlbum();
		// A second open while the first album screen is showing starts nothing.
		assertNull(showAlbum());
		albums.findViewById(R.id.photoalbum_btn_back).performClick();
		assertTrue(albums.isFinishing());
		assertNotNull(showAlbum());
	}

	@Test
	public void uploadReachesTheServerAndQueuesItsUrl() throws Exception {
		File f = new File(app.getFilesDir(), "head_1.jpg");
		Files.write(f.toPath(), new byte[] { 1, 2, 3 });
		// The port is fixed, so the URL below must match it.
		UploadServer server = new UploadServer(18090);
		try {
			for (int mode : new int[] { 16, 13 }) {
				// Modes 16 and 13 each upload the same file, and both report mode 13 in the
				// callback.
				GameAPIForCPP.ProcTask_Imp_Java(24576, mode, f.getPath(), 7);
				idle();
				long deadline = System.currentTimeMillis() + 20000;
				while (GameAPIData.getInstance().getFirstData() == null && System.currentTimeMillis() < deadline) Thread.sleep(20);
				// The upload finishes off the main thread, so the loop above waits up to 20 s of
				// real time for an entry. The second idle then runs main-thread work posted with
				// the answer, such as closing the dialog.
				idle();
				String url = "http://127.0.0.1:18090/files/head_1.jpg";
				assertEquals("24576 1 13 " + url + " 7", callback());
				// Reading the returned URL from the server checks that the bytes arrived intact.
				try (InputStream in = new URL(url).openStream()) {
					assertArrayEquals(new byte[] { 1, 2, 3 }, in.readAllBytes());
				}
				// 13 shows the progress dialog until the answer, 16 none
				Dialog d = ShadowDialog.getLatestDialog();
				// In the mode 16 round no ProgressDialog has been shown; after the 13 round the
				// latest dialog is one, and it is no longer showing.
				assertEquals(mode == 13, d instanceof ProgressDialog);
				assertTrue(d == null || !d.isShowing());
			}
		} finally {
			server.stop();
		}
	}
}
