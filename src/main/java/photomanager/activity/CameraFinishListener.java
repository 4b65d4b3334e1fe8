/*
 * Closes PMCameraActivity on tap, keeping the result its onCreate already set: code 30 with no
 * image bytes.
 */
package photomanager.activity;

import android.view.View;

final class CameraFinishListener implements View.OnClickListener {
    final PMCameraActivity activity;
    CameraFinishListener(PMCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
