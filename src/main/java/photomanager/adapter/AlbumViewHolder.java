/*
 * Caches one album cell's child views and the adapter that created it, so recycled cells skip
 * repeated lookups.
 */
package photomanager.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AlbumViewHolder {
    final AlbumAdapter adapter;
    RelativeLayout container;
    RelativeLayout footer;
    ImageView image;
    TextView label;

    public AlbumViewHolder(AlbumAdapter adapter) {
        this.adapter = adapter;
    }
}
