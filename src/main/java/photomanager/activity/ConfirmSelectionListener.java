/*
 * Sends the paths picked in PMPhotoActivity back to its caller as the string list extra path, with
 * result code 20, then finishes.
 */
package photomanager.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

final class ConfirmSelectionListener implements View.OnClickListener {
    final PMPhotoActivity activity;
    ConfirmSelectionListener(PMPhotoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
    	// Copied into a fresh ArrayList because putStringArrayListExtra takes that type.
    	ArrayList selected = new ArrayList();    	
    	selected.addAll(activity.selectedPaths);
    	
    	Intent i = new Intent();	    
    	i.putStringArrayListExtra("path", selected);
    	activity.setResult(20, i);
    	activity.finish();
    }
}
