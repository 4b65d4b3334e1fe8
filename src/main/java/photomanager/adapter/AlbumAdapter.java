/*
 * Fills a list with album cells. A layout is inflated only when no recycled view is given, and its
 * child views are cached in an AlbumViewHolder kept as the view's tag. Every cell is sized by
 * ScreenMetrics.scale. An item of type 1 shows a fixed camera icon and label. Any other album
 * shows a thumbnail loaded from its path by the image loader, and its name with a count.
 */
package photomanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.List;

import photomanager.activity.R;
import photomanager.item.PMPhotoAibum;
import photomanager.util.ImageLoaderHolder;
import photomanager.config.ScreenMetrics;

public final class AlbumAdapter extends BaseAdapter {
    /**
     * Items are read as PMPhotoAibum.
     */
    private List albums;
    private Context context;
    /**
     * Replaced on every getView call, so it holds only the cell most recently bound.
     */
    private AlbumViewHolder holder;
    private ImageLoadingListener loadingListener = new SimpleImageLoadingListener();

    public AlbumAdapter(List albums, Context c) {
        this.albums = albums;
        this.context = c;
    }

    @Override
    public final int getCount() {
        return this.albums.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.albums.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // Inflated with no parent; the list attaches it later.
            view = LayoutInflater.from(this.context).inflate(R.layout.pm_photoalbum_item, null);
            holder = new AlbumViewHolder(this);
            holder.container = (RelativeLayout) view.findViewById(R.id.photoalbum_item_part);
            holder.image = (ImageView) view.findViewById(R.id.photoalbum_item_image);
            holder.footer = (RelativeLayout) view.findViewById(R.id.photoalbum_item_namepart);
            holder.label = (TextView) view.findViewById(R.id.photoalbum_item_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AlbumViewHolder) view.getTag();
        }
        // Sizes are reset on each bind, so recycled views get them too: with scale 0.5 the cell is
        // 105 px square, and the cast truncates any fraction.
        LinearLayout.LayoutParams cLp = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        cLp.width = (int) (ScreenMetrics.scale * 210.0f);
        cLp.height = (int) (ScreenMetrics.scale * 210.0f);
        RelativeLayout.LayoutParams fLp = (RelativeLayout.LayoutParams) holder.footer.getLayoutParams();
        fLp.width = (int) (ScreenMetrics.scale * 210.0f);
        fLp.height = (int) (ScreenMetrics.scale * 52.0f);
        RelativeLayout.LayoutParams iLp = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
        iLp.width = (int) (ScreenMetrics.scale * 210.0f);
        iLp.height = (int) (ScreenMetrics.scale * 210.0f);
        if (((PMPhotoAibum) this.albums.get(position)).type == 1) {
            holder.image.setImageResource(R.drawable.pm_actionbar_camera_icon);
            holder.label.setText("拍照");
        } else {
            PMPhotoAibum album = (PMPhotoAibum) this.albums.get(position);
            ImageLoaderHolder.imageLoader.displayImage("file://" + album.getPath(), holder.image,
                    ImageLoaderHolder.displayOptions, this.loadingListener);
            // For name "DCIM" and count 12 the label reads "DCIM ( 12 )".
            holder.label.setText(new StringBuilder(String.valueOf(album.getName())).append(" ( ")
                    .append(album.getCount()).append(" )").toString());
        }
        return view;
    }
}
