package record;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into one file at a time.
 */
public final class RecordManager {
	private static RecordManager instance = null;
	private MediaRecorder recorder = null;
	private String fileName = null;
	private RandomAccessFile file = null;

	public static synchronized RecordManager getInstance() {
		if (instance == null) {
			instance = new RecordManager();
		}
		return instance;
	}

	/**
	 * Starts recording into the file name; false when it can't be written or the microphone can't
	 * be had. A recording still running is stopped first.
	 */
	public boolean startRecord(String name) {
		stopRecord();
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			// Opened here, as prepare() would, so a name that can't be written fails at once.
			file = new RandomAccessFile(name, "rw");
			recorder.setOutputFile(file.getFD());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			e.printStackTrace();
			recorder.release();
			recorder = null;
			closeFile();
			return false;
		}
		fileName = name;
		return true;
	}

	public void stopRecord() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}
		closeFile();
		fileName = null;
	}

	private void closeFile() {
		if (file != null) {
			try {
				file.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			file = null;
		}
	}

	/**
	 * Stops and deletes the file being recorded; a finished recording is kept.
	 */
	public void cancelRecord() {
		String name = fileName;
		stopRecord();
		if (name != null) {
			new File(name).delete();
		}
	}
}
