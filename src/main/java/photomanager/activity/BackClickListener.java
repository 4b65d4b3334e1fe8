/*
 * Closes PMPhotoActivity on tap; unlike ConfirmSelectionListener it sets no result, so no paths go
 * back.
 */
package photomanager.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final PMPhotoActivity activity;
    BackClickListener(PMPhotoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
