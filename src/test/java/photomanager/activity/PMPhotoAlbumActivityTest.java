/*
 * Tests the album picker, the photo grid and the crop screen, started from hand-built intents with
 * TestMedia as the media store. open starts PMPhotoAlbumActivity with cut set and a limit of one
 * photo. albums reads the grid adapter into sorted "name count cover" strings. openFirstAlbum
 * follows the started intent to PMPhotoActivity, and tap clicks a photo and reports the submit
 * button's text and state. The tests check grouping by bucket and the selection limit. They also
 * check that cancelled or failed crops and captures leave the head folder and the GameAPIData
 * queue unchanged.
 */
package photomanager.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;

import com.zs108.Interface.GameAPIData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import photomanager.TestMedia;
import photomanager.config.PathConfig;
import photomanager.item.PMPhotoAibum;
import photomanager.util.ImageLoaderHolder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PMPhotoAlbumActivityTest {
	File dcim;

	@Before
	public void start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TestMedia.setUp();
		// Queued entries are removed directly rather than through AppActivity; the last test
		// expects the queue to be empty at its end.
		while (GameAPIData.getInstance().getFirstData() != null)
			GameAPIData.getInstance().removeData(GameAPIData.getInstance().getFirstData());
		ImageLoaderHolder.init(RuntimeEnvironment.getApplication());
		dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
	}

	static PMPhotoAlbumActivity open(String des) {
		Intent i = new Intent().putExtra("cut", true).putExtra("num", 1).putExtra("des", des).putExtra("ext", 5);
		return Robolectric.buildActivity(PMPhotoAlbumActivity.class, i).setup().get();
	}

	static List<String> albums(PMPhotoAlbumActivity a) {
		GridView grid = a.findViewById(R.id.photoalbum_listview);
		// Item 0 must have type 1 and is not an album, so the albums are read from index 1.
		assertEquals(1, ((PMPhotoAibum) grid.getAdapter().getItem(0)).type);
		List<String> names = new ArrayList<String>();
		for (int i = 1; i < grid.getAdapter().getCount(); i++) {
			PMPhotoAibum al = (PMPhotoAibum) grid.getAdapter().getItem(i);
			// Only the cover's file name is kept, so the strings do not depend on the storage
			// root.
			names.add(al.getName() + " " + al.getCount() + " " + new File(al.getPath()).getName());
		}
		// Sorting makes the comparison independent of the adapter's album order.
		Collections.sort(names);
		return names;
	}

	@Test
	public void onePhotoMakesOneAlbum() throws Exception {
		TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "a.jpg");
		assertEquals(List.of("Camera 1 a.jpg"), albums(open("1")));
	}

	@Test
	public void photosGroupByBucketAndCountEveryRow() throws Exception {
		TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "a.jpg");
		TestMedia.add(new File(dcim, "Shots"), "9", "Shots", "s.jpg");
		TestMedia.add(new File(dcim, "sd/Camera"), "8", "Camera", "c.jpg");
		// Buckets 7 (a, b), 9 (s) and 8 (c) make three albums. Buckets 7 and 8 share the name
		// Camera yet stay apart, so grouping follows BUCKET_ID. Bucket 7 counts 2, with a as its
		// cover.
		TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "b.jpg");
		// same name, other folder: its own album; the cover is the bucket's first row
		assertEquals(List.of("Camera 1 c.jpg", "Camera 2 a.jpg", "Shots 1 s.jpg"), albums(open("1")));
	}

	static PMPhotoActivity openFirstAlbum(PMPhotoAlbumActivity a) {
		GridView grid = a.findViewById(R.id.photoalbum_listview);
		// Position 1 is the first album; its click starts PMPhotoActivity for a result.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(PMPhotoActivity.class, i).setup().get();
	}

	static String tap(PMPhotoActivity p, int position) {
		GridView grid = p.findViewById(R.id.photo_grid);
		grid.performItemClick(grid.getChildAt(position), position, position);
		Button ok = p.findViewById(R.id.button_perform_submit);
		// Text and enabled flag are joined so one assert checks both.
		return ok.getText() + " " + ok.isEnabled();
	}

	@Test
	public void selectionStopsAtTheLimitAndUnselectFreesIt() throws Exception {
		String a = TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "a.jpg");
		TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "b.jpg");
		// newest row first: b at 0, a at 1
		PMPhotoActivity p = openFirstAlbum(open("1"));
		// Trace with a limit of 1: b is selected (1/1); a is refused with a toast and the count
		// stays 1; tapping b again unselects it (0/1, disabled); a can then be selected.
		assertEquals("(1/1)确定 true", tap(p, 0));
		assertEquals("(1/1)确定 true", tap(p, 1));
		assertEquals("当前不能选择图片", ShadowToast.getTextOfLatestToast());
		assertEquals("(0/1)确定 false", tap(p, 0));
		assertEquals("(1/1)确定 true", tap(p, 1));
		p.findViewById(R.id.button_perform_submit).performClick();
		// The result's "path" list holds only a, the photo selected last.
		assertEquals(List.of(a), shadowOf(p).getResultIntent().getStringArrayListExtra("path"));
	}

	@Test
	public void cancelOfTheCropSavesNothing() throws Exception {
		TestMedia.add(new File(dcim, "Camera"), "7", "Camera", "a.jpg");
		PMPhotoAlbumActivity a = open("1");
		PMPhotoActivity p = openFirstAlbum(a);
		tap(p, 0);
		p.findViewById(R.id.button_perform_submit).performClick();
		// Feeding the pick result back makes the album screen start PMCameraActivity for a result.
		shadowOf(a).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
		PMCameraActivity crop = Robolectric.buildActivity(PMCameraActivity.class, i).setup().get();
		// The folder listing taken here is compared at the end; any saved file would change it.
		String[] before = new File(PathConfig.headDir).list();
		crop.findViewById(R.id.camera_cancel).performClick();
		shadowOf(a).receiveResult(i, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		// a capture that fails (the screen not laid out) closes the crop like cancel
		PMCameraActivity failed = Robolectric.buildActivity(PMCameraActivity.class, i).create().get();
		// The screen above was only created, never laid out, so confirm cannot capture the view.
		failed.findViewById(R.id.camera_confirm).performClick();
		assertTrue(failed.isFinishing());
		// The result intent exists but carries no bitmap bytes.
		assertNull(shadowOf(failed).getResultIntent().getByteArrayExtra("bitmap"));
		// a cancelled camera: nothing goes to the crop
		GridView grid = a.findViewById(R.id.photoalbum_listview);
		// Position 0 starts a camera capture rather than opening an album.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
		// After a cancelled capture the album screen starts nothing further.
		assertNull(shadowOf(a).getNextStartedActivityForResult());
		assertArrayEquals(before, new File(PathConfig.headDir).list());
		assertNull(GameAPIData.getInstance().getFirstData());
		// The album screen stays open after all three cancels.
		assertFalse(a.isFinishing());
	}
}
