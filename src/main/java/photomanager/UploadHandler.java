/*
 * Carries out PhotoUploader's queued steps on the handler's thread, reading and writing its
 * package fields directly. For a show-dialog message, any open dialog is closed first so only one
 * is shown. The album screen starts only while activityLaunched is false.
 */
package photomanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import photomanager.activity.PMPhotoAlbumActivity;

final class UploadHandler extends Handler {
	final PhotoUploader pu;

	UploadHandler(PhotoUploader pu) {
		this.pu = pu;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (pu.progressDialog != null) {
				pu.progressDialog.cancel();
				pu.progressDialog.dismiss();
				pu.progressDialog = null;
			}
			// Built on pu.context, which startUpload and case 3 set.
			pu.progressDialog = new ProgressDialog(pu.context);
			pu.progressDialog.setMessage(msg.obj.toString());
			pu.progressDialog.setCanceledOnTouchOutside(false);
			pu.progressDialog.show();
			break;
		case 2:
			if (pu.progressDialog != null) {
				pu.progressDialog.cancel();
				pu.progressDialog.dismiss();
				pu.progressDialog = null;
			}
			break;
		case 3:
			pu.context = (Context) msg.obj;
			if (!pu.activityLaunched) {
				Intent intent = new Intent();
				intent.putExtra("cut", true);
				intent.putExtra("num", 1);
				intent.putExtra("des", pu.description);
				intent.putExtra("ext", pu.extra);
				intent.setClass(pu.context, PMPhotoAlbumActivity.class);
				// The intent asks the album screen for one picture and passes the description and
				// extra stored by showAlbum.
				pu.context.startActivity(intent);
				pu.activityLaunched = true;
			}
			break;
		case 4:
			pu.uploader.upload(pu.picPath);
			break;
		default:
			break;
		}

	}
}
