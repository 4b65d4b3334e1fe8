/*
 * Fills a grid with photo cells. A layout is inflated only when no recycled view is given, and its
 * child views are cached in a PhotoViewHolder tag. Each cell, image and selection mark is sized by
 * ScreenMetrics.scale. The image is loaded from the item's path, and the mark is shown only for
 * selected items.
 */
package photomanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.util.ArrayList;

import photomanager.activity.R;
import photomanager.item.PMPhotoItem;
import photomanager.util.ImageLoaderHolder;
import photomanager.config.ScreenMetrics;

public final class PhotoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Items are read as PMPhotoItem.
     */
    private ArrayList items;
    /**
     * Replaced on every getView call, so it holds only the cell most recently bound.
     */
    private PhotoViewHolder holder;
    private ImageLoadingListener loadingListener = new SimpleImageLoadingListener();

    public PhotoAdapter(Context context, ArrayList list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.pm_photoalbum_gridview_item, null);
            holder = new PhotoViewHolder(this);
            holder.container = (RelativeLayout) view.findViewById(R.id.photo_img_part);
            holder.image = (ImageView) view.findViewById(R.id.photo_img_view);
            holder.selectMark = (ImageView) view.findViewById(R.id.photo_select);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PhotoViewHolder) view.getTag();
        }
        RelativeLayout.LayoutParams cLp = (RelativeLayout.LayoutParams) holder.container.getLayoutParams();
        cLp.width = (int) (ScreenMetrics.scale * 210.0f);
        cLp.height = (int) (ScreenMetrics.scale * 210.0f);
        // The same variable is reused for the image's and the mark's layout params.
        cLp = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
        cLp.width = (int) (ScreenMetrics.scale * 210.0f);
        cLp.height = (int) (ScreenMetrics.scale * 210.0f);
        cLp = (RelativeLayout.LayoutParams) holder.selectMark.getLayoutParams();
        // The mark is 79 scaled units square, for example 39 px at scale 0.5.
        cLp.width = (int) (ScreenMetrics.scale * 79.0f);
        cLp.height = (int) (ScreenMetrics.scale * 79.0f);
        ImageLoaderHolder.imageLoader.displayImage("file://" + ((PMPhotoItem) this.items.get(position)).getPath(),
                holder.image, ImageLoaderHolder.displayOptions, this.loadingListener);
        if (((PMPhotoItem) this.items.get(position)).isSelect()) {
            holder.selectMark.setImageResource(R.drawable.checkboxbg_current);
        } else {
            // Resource 0 clears the mark, so a recycled cell does not keep an earlier item's
            // selection.
            holder.selectMark.setImageResource(0);
        }
        return view;
    }
}
