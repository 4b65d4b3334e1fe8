/*
 * Opens the photo album screen and uploads a chosen picture for the game's native side, through
 * one shared instance. Each step is queued as a message to UploadHandler: 1 shows a progress
 * dialog with the text in obj, 2 dismisses it, 3 starts the album screen, and 4 runs the upload.
 * The Uploader reports back through onUploadResult, which closes the dialog and passes part of the
 * reply to the native side through GameAPIData.
 */
package photomanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import upload.core.UploadListener;
import upload.core.Uploader;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIData;
import com.zs108.Interface.GameAPIForCPP;

import photomanager.util.ImageLoaderHolder;

public final class PhotoUploader implements UploadListener {

	/**
	 * Set by showAlbum and copied into the album screen's intent extras by the handler.
	 */
	String description = null;	
	int extra = -1;
	String picPath = null;
	public static PhotoUploader instance = null;
	private int type = -1;
	ProgressDialog progressDialog;
	Context context = null;
	/**
	 * Lets the album screen open only once until startUpload or reset clears it.
	 */
	boolean activityLaunched = false;
	private int mode = 0;
	Uploader uploader = null;
	private Handler handler = null;

	public PhotoUploader() {
		context = GameAPIForCPP.m_Activity;
		uploader = new Uploader(context);
		uploader.setListener(this);
		try {
			// A Handler built with no Looper argument binds to the Looper of the thread running
			// this constructor.
			handler = new UploadHandler(this);
		} catch (Exception t) {
			System.out.println(t.toString());
		}
	}

	public synchronized static PhotoUploader getInstance() {
		if (instance == null) {
			instance = new PhotoUploader();
		}
		return instance;
	}

	// 显示相册
	public final void showAlbum(Context context, String des, int ext) {
		description = des;
		extra = ext;
		ImageLoaderHolder.init(context);
		Message message = new Message();
		message.what = 3;
		message.obj = context;
		handler.sendMessage(message);
	}

	/**
	 * des is the picture path and extraID_par is kept as type, which is sent back with the result.
	 * The dialog message is queued before the upload message, so the handler shows the dialog
	 * first.
	 */
	public final void startUpload(Context context, String des,
			int extraID_par, int mode_par) {
		this.context = context;
		Log.i("cccccccc", "des = " + des + " ext = " + extraID_par);
		try {
			picPath = des;
			type = extraID_par;
			mode = mode_par;
			System.out.println("startUpLoad--picPath = " + picPath);
			activityLaunched = false;
			// mode 1 uploads without showing the progress dialog
			if (mode != 1) {
				Message dialogMessage = new Message();
				dialogMessage.what = 1;
				dialogMessage.obj = "正在发送中...";
				handler.sendMessage(dialogMessage);
			}
			Message uploadMessage = new Message();
			uploadMessage.what = 4;
			handler.sendMessage(uploadMessage);
		} catch (Exception t) {
			System.out.println("abc --- startUpload" + t.toString());
		}
	}

	@Override
	public final void onUploadResult(String result) {
		// Closes the dialog for every reply, including null.
		handler.sendEmptyMessage(2);
		if (result != null) {
			System.out.println("UpLoadResult--result = " + result);
			// The second '#' field is forwarded: for "x#abc" the native side gets "abc" with type;
			// a reply with no '#' forwards nothing.
			String[] datas = result.split("#");
			if (datas.length > 1 && datas[1] != null) {
				GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_MSG, 1, 13,
						datas[1], type);
			}
		}
	}

	public final void reset() {
		activityLaunched = false;
	}
}
