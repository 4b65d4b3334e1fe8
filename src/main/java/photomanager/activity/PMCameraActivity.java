/*
 * Shows a picture file full screen so the user can drag and pinch-zoom it under a fixed crop
 * overlay, a circle or a rectangle as the des extra chooses. onCreate decodes the file, picks the
 * overlay and sets result code 30 up front. onTouch rebuilds imageMatrix from each gesture. When
 * CameraSaveListener asks, captureCircle or captureRect hides the overlay, snapshots the whole
 * window and cuts the centred square out of it, so the crop is what the screen shows, not pixels
 * read from the file.
 */
package photomanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

public class PMCameraActivity extends Activity implements View.OnTouchListener{
	
	private ImageView imageView; //处理图片的控件
	private PMCameraView circleView; //提供视觉效果圆圈，用于图片裁剪
	private PMCameraViewRectangle rectView; //提供视觉效果矩形框，用于图片裁剪
	private Button cancelButton; //取消按钮
	private TextView confirmText; //裁剪确认
	private Intent launchIntent; //启动对象
	Intent resultIntent; //返回对象
	Matrix imageMatrix = new Matrix();
	/**
	 * Snapshot of imageMatrix taken when a gesture starts; each move rebuilds from it, so offsets
	 * and scales are measured from the gesture start instead of piling up event by event.
	 */
	Matrix savedMatrix = new Matrix();
	/**
	 * 0 means no gesture, 1 a one-finger drag, 2 a two-finger zoom; set by the down events in
	 * onTouch and reset when any finger lifts.
	 */
	int touchMode = 0; //触摸控制符
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	/**
	 * Finger spacing when the zoom began, the divisor for every later scale factor.
	 */
	float oldDist = 1F;
	int statusBarHeight = 0; //状态栏高度
	int titleBarHeight = 0; //内容区域顶部与状态栏高度之差(标题栏高度)
	/**
	 * Stays null until a save, and onCreate puts this null into resultIntent, so a cancel returns
	 * no bytes.
	 */
	byte[] imageBytes = null;
	private Bitmap bitmap = null;
	String desType = null;
	private int extraValue = -1;
	
	/**
	 * Distance between pointers 0 and 1; fingers at (0,0) and (30,40) give 50.
	 */
	private static float spacing(MotionEvent event){
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
	}
	
	//获取范围为圆的图片位图资源
	final Bitmap captureCircle(){
		Bitmap bitmap = null;
		try{
			updateWindowOffsets(); //更新标题栏和状态栏的高度
			int width	   = circleView.getWidth(); //图片外框的宽
		    int height     = circleView.getHeight(); //图片外框的高
		    // Hidden first so the dark mask stays out of the window snapshot.
		    circleView.setVisibility(View.INVISIBLE); //隐藏裁剪框
		    View v = getWindow().getDecorView();
		    v.setDrawingCacheEnabled(true); //启用绘图缓存
		    v.buildDrawingCache();
		    Bitmap buffer = v.getDrawingCache();
		    // A square width/2 on a side, centred on the overlay, shifted down by statusBarHeight from
		    // view to window coordinates. For example, width 720, height 1280 and statusBarHeight 50
		    // give x 180, y 640-180+50=510, size 360x360.
		    bitmap = Bitmap.createBitmap(buffer, width/4, height/2 - width/4 + statusBarHeight, width/2, width/2);//从窗口截图中截取裁剪区域
		    buffer.recycle();		    
		}catch(Exception e){
			// Any failure is printed and null returned, for example when the square runs past the
			// snapshot edge and createBitmap rejects it; CameraSaveListener then finishes without
			// bytes.
			e.printStackTrace();
		}		
	    return bitmap;
	}
	
	//获取范围为矩形的图片位图资源
	final Bitmap captureRect(){
		Bitmap bitmap = null;
		try{
			updateWindowOffsets(); //更新标题栏和状态栏的高度
			int width	   = rectView.getWidth(); //图片矩形外框框的宽
		    int height     = rectView.getHeight(); //图片矩形外框框的高
		    rectView.setVisibility(View.INVISIBLE); //隐藏裁剪框
		    View v = getWindow().getDecorView();
		    v.setDrawingCacheEnabled(true); //启用绘图缓存
		    v.buildDrawingCache();
		    Bitmap buffer = v.getDrawingCache();
		    // Same centred width/2 square as captureCircle, measured on rectView.
		    bitmap = Bitmap.createBitmap(buffer, width/4, height/2 - width/4 + statusBarHeight, width/2, width/2);//从窗口截图中截取裁剪区域
		    buffer.recycle();		    
		}catch(Exception e){
			e.printStackTrace();
		}		
	    return bitmap;
	}
	
	/**
	 * statusBarHeight is the top of the visible frame, and titleBarHeight is how far the content
	 * area starts below it.
	 */
	private void updateWindowOffsets() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        statusBarHeight = rect.top;
        int contentViewTop =
                getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        titleBarHeight = contentViewTop - statusBarHeight;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		setContentView(R.layout.cameraview);
		imageView = (ImageView) findViewById(R.id.camera_image);		
		circleView = (PMCameraView)findViewById(R.id.camera_view);
		rectView = (PMCameraViewRectangle)findViewById(R.id.camera_view_rectangle);
		cancelButton = (Button)findViewById(R.id.camera_cancel);
		confirmText = (TextView)findViewById(R.id.camera_confirm);
		launchIntent = getIntent();	
		// Compared with equals below and in CameraSaveListener, so the des extra must be present.
		desType = getIntent().getStringExtra("des");
		extraValue = getIntent().getIntExtra("ext", -1);
		resultIntent = new Intent();
	    if (launchIntent != null) {
	    	String filepath = launchIntent.getStringExtra("bitmap");
	    	if(filepath!=null){
	    		File f = new File(filepath);
	    		if(f.exists()){
	    			try {
						FileInputStream in = new FileInputStream(f);
						BitmapFactory.Options options = new BitmapFactory.Options();
			    		int inSampleSize = 1;//图片宽高都为原来的1/inSampleSize
			    		// Coarser sampling for bigger files keeps memory down: a 2 MB file decodes
			    		// at 1/4 width and height, 1.2 MB at 1/3, 600 KB at 1/2, and smaller files
			    		// at full size.
			    		if(f.length()>1024*1536)
			    			inSampleSize = 4;
			    		else if(f.length()>1024*1024&&f.length()<1024*1536)
			    			inSampleSize =3;
			    		else if(f.length()>1024*500)
			    			inSampleSize =2;
			    		
						options.inSampleSize = inSampleSize;
						bitmap =  BitmapFactory.decodeStream(in,null,options);
						in.close();
						imageView.setImageBitmap(bitmap);
					} catch (Exception e) {
						e.printStackTrace();
					}
	    			
	    		}
	    		
	    	}
	    }
	    imageView.setOnTouchListener(this);
	    cancelButton.setOnClickListener(new CameraFinishListener(this));
	    // Only one overlay is shown; values other than 1 and 2 leave the visibility the layout
	    // gives.
	    if(desType.equals("1")){
	    	circleView.setVisibility(View.VISIBLE);
	    	rectView.setVisibility(View.INVISIBLE);
	    }else if(desType.equals("2")){
	    	circleView.setVisibility(View.INVISIBLE);
	    	rectView.setVisibility(View.VISIBLE);
	    }
	    confirmText.setOnClickListener(new CameraSaveListener(this));
	    // Result 30 is set now so cancel, back and a failed capture all return it with null bytes;
	    // CameraSaveListener later fills this same intent object.
	    resultIntent.putExtra("bitmap", imageBytes);
		setResult(30, resultIntent);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// ACTION_MASK strips the pointer index, so events from a second finger match POINTER_DOWN
		// and POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            savedMatrix.set(imageMatrix);
            startPoint.set(event.getX(), event.getY());
            touchMode = 1;
            break;
        case MotionEvent.ACTION_UP:
        // Lifting any finger ends the gesture; a remaining finger does nothing until a new down.
        case MotionEvent.ACTION_POINTER_UP:
            touchMode = 0;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            // Spacing of 10 px or less is ignored so a near-zero start distance cannot blow up the
            // later scale ratio.
            if (oldDist > 10f) {
                savedMatrix.set(imageMatrix);
                midPoint.set((event.getX(0) + event.getX(1)) / 2,
                        (event.getY(0) + event.getY(1)) / 2);
                touchMode = 2;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchMode == 1) {
                imageMatrix.set(savedMatrix);
                // Offset from the gesture start: a press at (100,200) moved to (130,180) shifts
                // the saved matrix by (30,-20).
                imageMatrix.postTranslate(event.getX() - startPoint.x,
                        event.getY() - startPoint.y);
            } else if (touchMode == 2) {
                float newDist = spacing(event);
                if (newDist > 10f) {
                    imageMatrix.set(savedMatrix);
                    // Spreading from 100 px to 150 px gives 1.5, applied around the midpoint fixed
                    // when the zoom began.
                    float scale = (newDist / oldDist);
                    imageMatrix.postScale(scale, scale, midPoint.x,
                            midPoint.y);
                }
            }
            break;
		}
		view.setImageMatrix(imageMatrix);
		// Returning true keeps the rest of the gesture's events coming to this listener.
		return true;
	}

}
