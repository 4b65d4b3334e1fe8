/*
 * StreamConsumer used by ImageWorker.load for a download. It decodes the response stream into a
 * bitmap, saves it to the task's cache file, stores it in the memory map, passes it to the task,
 * and then clears the worker's current task.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import m.framework.net.StreamConsumer;
import m.framework.utils.BitmapUtil;

final class StreamCallback implements StreamConsumer {

	final ImageWorker worker;
	private final File file;
	private final ImageTask task;

	StreamCallback(ImageWorker w, File f, ImageTask t) {
		worker = w;
		file = f;
		task = t;
	}

	@Override
	public final void onStream(InputStream in) {
		Bitmap bitmap = BitmapUtil.decodeStream(new BufferedInputStream(in));
		// An undecodable or recycled image writes no file and does not notify the task.
		if (bitmap == null || bitmap.isRecycled()) {
			this.worker.current = null;
			return;
		}
		// 保存到缓存文件
		try {
			// Any existing file is replaced, and missing parent directories are created first.
			if (file.exists())
				file.delete();
			if (!file.getParentFile().exists())
				file.getParentFile().mkdirs();
			file.createNewFile();
			Bitmap.CompressFormat type = Bitmap.CompressFormat.JPEG;
			// The output format follows BitmapUtil.getImageType on the file path: png or gif
			// selects PNG, and anything else, including null, selects JPEG, at quality 100.
			String suffix = BitmapUtil.getImageType(file.getAbsolutePath());
			if (suffix != null && (suffix.endsWith("png") || suffix.endsWith("gif"))) {
				type = Bitmap.CompressFormat.PNG;
			}
			try (FileOutputStream fos = new FileOutputStream(file)) {
				bitmap.compress(type, 100, fos);
				fos.flush();
			}
		} catch (Throwable e) {
			// A failed write removes the partial file. The decoded bitmap is still cached in
			// memory and delivered below.
			if (file.exists()) {
				file.delete();
			}
		}
		if (bitmap != null) {
			this.worker.cache.memory.put(this.task.url, bitmap);
			this.task.onLoadOk(bitmap);
		}
		this.worker.current = null;
	}
}
