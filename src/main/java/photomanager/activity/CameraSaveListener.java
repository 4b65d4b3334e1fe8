package photomanager.activity;

import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Only desType "1" or "2" does anything. Each encodes the capture as quality-30 JPEG into the
 * intent already set as the result, then finishes. A failed capture returns null and finishes
 * like cancel, with null bytes.
 */
final class CameraSaveListener implements View.OnClickListener {
    final PMCameraActivity activity;
    CameraSaveListener(PMCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) { 
    	if(activity.desType.equals("1")){
    		Bitmap sliced = activity.captureCircle();
    		if (sliced == null) { activity.finish(); return; }
	        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
	        sliced.compress(Bitmap.CompressFormat.JPEG, 30, baos);
	        activity.imageBytes = baos.toByteArray();  
	        sliced.recycle();
	        
	        activity.resultIntent.putExtra("bitmap", activity.imageBytes);
	        activity.finish();
    	}else if(activity.desType.equals("2")){
		        Bitmap sliced = activity.captureRect();
		        if (sliced == null) { activity.finish(); return; }
		        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
		        sliced.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		        activity.imageBytes = baos.toByteArray();  
		        sliced.recycle();
		        
		        activity.resultIntent.putExtra("bitmap", activity.imageBytes);
		        activity.finish();
        	}
    }
}
