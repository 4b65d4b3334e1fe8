package photomanager.util;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Loading listener of the photo grids: the loader itself shows each image.
 */
public final class DisplayOptions extends SimpleImageLoadingListener {
}
