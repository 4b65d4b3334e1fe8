package photomanager.activity;

import android.view.View;

/**
 * Back on the album screen resets the uploader and finishes.
 */
final class AlbumBackClickListener implements View.OnClickListener {
    final PMPhotoAlbumActivity activity;
    AlbumBackClickListener(PMPhotoAlbumActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.releaseAndFinish();
    }
}
