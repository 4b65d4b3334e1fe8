/*
 * Caches one photo cell's child views and its adapter; the selection mark is public so other code
 * can reach it.
 */
package photomanager.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class PhotoViewHolder {
    final PhotoAdapter adapter;
    RelativeLayout container;
    ImageView image;
    public ImageView selectMark;

    public PhotoViewHolder(PhotoAdapter adapter) {
        this.adapter = adapter;
    }
}
