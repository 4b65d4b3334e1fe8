package upload.core;

public interface UploadListener {

	/**
	 * The server's answer, "status#url", or null when the upload failed.
	 */
	void onUploadResult(String result);
}
