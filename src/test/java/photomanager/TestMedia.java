/*
 * An in-memory ContentProvider registered under the media authority: it stores inserted rows and
 * returns all of them for any query. add writes a real 64×48 JPEG and inserts its row through the
 * app's ContentResolver. Code reading MediaStore images therefore finds both a row and a decodable
 * file at its DATA path.
 */
package photomanager;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test-only media store: rows inserted through the ContentResolver, served back as a cursor. */
public class TestMedia extends ContentProvider {
	/**
	 * Rows are kept in insertion order; setUp registers a fresh provider, so each test starts with
	 * none.
	 */
	final List<ContentValues> rows = new ArrayList<ContentValues>();

	public static void setUp() {
		Robolectric.setupContentProvider(TestMedia.class, "media");
	}

	/** Writes a real JPEG into dir and inserts its row; returns its path. */
	public static String add(File dir, String bucketId, String bucket, String name) throws Exception {
		dir.mkdirs();
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		// The image is compressed to JPEG at quality 90; the stream is closed before the row is
		// inserted, so readers see a complete file.
		Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ContentValues v = new ContentValues();
		v.put(Media.DISPLAY_NAME, name);
		v.put(Media.DATA, f.getPath());
		v.put(Media.BUCKET_ID, bucketId);
		v.put(Media.BUCKET_DISPLAY_NAME, bucket);
		RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, v);
		return f.getPath();
	}

	public boolean onCreate() { return true; }

	public Uri insert(Uri uri, ContentValues v) {
		rows.add(v);
		// _ID is the 1-based position: the first row gets 1 and the second 2, and the returned URI
		// ends in the same id.
		v.put(Media._ID, rows.size());
		return ContentUris.withAppendedId(uri, rows.size());
	}

	public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
		// uri, selection, args and order are all ignored: every row comes back in insertion order,
		// with columns in projection order. A column a row lacks reads as null.
		MatrixCursor c = new MatrixCursor(p);
		for (ContentValues v : rows) {
			Object[] row = new Object[p.length];
			for (int i = 0; i < p.length; i++) row[i] = v.get(p[i]);
			c.addRow(row);
		}
		return c;
	}

	public String getType(Uri uri) { return null; }

	public int delete(Uri uri, String s, String[] a) { return 0; }

	public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
