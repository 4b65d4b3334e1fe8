/*
 * Uploads one file per call on a new thread. The file's bytes go as the raw body of an HTTP POST
 * to the manifest's UPLOAD_URL, with the file name added as the name query parameter. On that
 * worker thread the listener gets the response text for a 200 answer. It gets null for any other
 * status or any exception.
 */
package upload.core;

import android.content.Context;
import android.net.Uri;

import com.zs108.Interface.GameAPIConst;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Posts a file to the upload server named by the manifest meta-data UPLOAD_URL, on a thread of its
 * own, and hands the server's answer to the listener.
 */
public final class Uploader {
	private final Context context;
	private UploadListener listener;

	public Uploader(Context context) {
		this.context = context;
	}

	public void setListener(UploadListener listener) {
		this.listener = listener;
	}

	public void upload(final String path) {
		// The url is built on the caller's thread. A path of /sd/x/a.amr adds name=a.amr to the
		// base url's query.
		final String url = Uri.parse(GameAPIConst.getDataFromMainfest(context, "UPLOAD_URL")).buildUpon()
				.appendQueryParameter("name", new File(path).getName()).build().toString();
		new Thread() {
			@Override
			public void run() {
				String result = null;
				try {
					HttpPost post = new HttpPost(url);
					post.setEntity(new FileEntity(new File(path), "application/octet-stream"));
					HttpResponse response = new DefaultHttpClient().execute(post);
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						result = EntityUtils.toString(response.getEntity(), "UTF-8");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The listener is read when the upload ends, so one set after upload() was called
				// still receives the result.
				if (listener != null) {
					listener.onUploadResult(result);
				}
			}
		}.start();
	}
}
