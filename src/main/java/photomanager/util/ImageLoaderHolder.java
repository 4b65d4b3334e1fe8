/*
 * Shares one Universal Image Loader instance and memory-caching display options among the photo
 * grids.
 */
package photomanager.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader the photo grids share, set up once by init.
 */
public final class ImageLoaderHolder {
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory().build();

	public static void init(Context context) {
		// The guard makes repeat calls harmless. The application context is used instead of
		// whatever context was passed in.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}
}
