/*
 * Routes taps on the album grid. The first tile opens the camera. Any other tile sends its album,
 * serialized, together with the selection limit to the photo screen, and that screen's result
 * comes back to the album activity under request code 20.
 */
package photomanager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * Position 0 is the camera tile; any other album opens the photo picker as request 20.
 */
final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final PMPhotoAlbumActivity activity;
    AlbumItemClickListener(PMPhotoAlbumActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
    	if(position==0){
    		PMPhotoAlbumActivity.openCamera(activity);
    	}else{
    		Intent i = new Intent(activity, PMPhotoActivity.class);
    		// position indexes albums directly, so the albums list must keep an entry at index 0
    		// for the camera tile.
    		i.putExtra("aibum", (Serializable)activity.albums.get(position));
    		i.putExtra("totalNum", activity.maxNum);
    		activity.startActivityForResult(i, 20);
    	}
    }
}
