/*
 * Lists every MediaStore image bucket as an album, with a camera entry first, and turns the chosen
 * picture into a saved JPEG. A path list (request 20) or the camera's file (request 10) goes to
 * handleImagePath, which by des either opens PMCameraActivity to crop or decodes the file
 * directly. Cropped bytes return as request 30. saveBitmap then writes the JPEG under
 * PathConfig.headDir, passes its path and ext to GameAPIData and finishes through
 * releaseAndFinish.
 */
package photomanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import photomanager.PhotoUploader;
import photomanager.adapter.AlbumAdapter;
import photomanager.config.PathConfig;
import photomanager.config.ScreenMetrics;
import photomanager.item.PMPhotoAibum;
import photomanager.item.PMPhotoItem;

public class PMPhotoAlbumActivity extends Activity{
	
	private GridView gridView;
	List albums;
	private ImageView backButton;
	/**
	 * The picture saveBitmap is given: decoded from a file or from the crop screen's bytes.
	 */
	private Bitmap previewBitmap;
	private String desType = null;
	/**
	 * Passed on unchanged to PMCameraActivity and to the GameAPIData callback.
	 */
	private int extraId = -1;	
	/**
	 * From the cut extra; request 20 results are used only when this is true and maxNum is 1.
	 */
	private boolean cutMode = false;
	int maxNum = 1;
	AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener(this);
	/**
	 * Order matters: queryAlbums reads _ID, BUCKET_ID and BUCKET_DISPLAY_NAME by indexes 3, 4 and
	 * 5.
	 */
	private static final String[] PROJECTION = { MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA, MediaStore.Images.Media.LONGITUDE,
        MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
	
	private List queryAlbums() {
        List albums = new ArrayList();
        
        Cursor mCursor = MediaStore.Images.Media.query(getContentResolver(),MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION);
        // Groups rows by bucket id; since it is a HashMap, the albums come out in no set order.
        Map map = new HashMap();
        mCursor.moveToPosition(mCursor.getCount());
        // Starts past the last row, so moveToPrevious reads every row, last to first. The album's
        // id comes from the first row seen in each bucket, while its path is overwritten each time
        // and ends as the last row seen.
        while (mCursor.moveToPrevious()) {
        	String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        	String id = mCursor.getString(3);
        	String dir_id = mCursor.getString(4);
        	String dir = mCursor.getString(5);
        	 Log.e("info", "id===" + id + "==dir_id==" + dir_id + "==dir==" + dir+"==path=" + path);

            if (!map.containsKey(dir_id)) {
                PMPhotoAibum album = new PMPhotoAibum();
                album.setName(dir);
                album.setBitmap(Integer.parseInt(id));
                album.setCount("1");                
                album.getBitList().add(new PMPhotoItem(Integer.valueOf(id),path));
                map.put(dir_id, album);
                album.setPath(path);
            } else {
                PMPhotoAibum album = (PMPhotoAibum) map.get(dir_id);
                // The count is kept as a string, parsed and rewritten for each row: a bucket with
                // three images ends at 3.
                album.setCount(String.valueOf(Integer.parseInt(album.getCount())+1));
                album.getBitList().add(new PMPhotoItem(Integer.valueOf(id),path));
                album.setPath(path);
            }
        }
        mCursor.close();
        
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            albums.add(map.get(key));
        }
        
        return albums;
    }
	
	private void saveBitmap(Bitmap bitmap){
		 FileOutputStream fos = null;
        try {  
        	// The name uses whole seconds, so two saves in the same second write the same file.
        	PathConfig.headFileName = "head_"+System.currentTimeMillis()/1000+".jpg";
          String fileName = PathConfig.headDir + "/" + PathConfig.headFileName;
            fos = new FileOutputStream(fileName); 
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);				
            System.out.println("wjy---fileName = "+fileName);
             Log.d("cccccc", "saveImgLocal");  
        // Reached only after compress returns; an exception in the try skips this callback and the
        // finish, so the activity stays open.
        GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_MSG, 1, 10, fileName, extraId);
        releaseAndFinish();
        } catch (Exception e) {  
       
        } finally {  
            // The stream is flushed and closed here after both success and failure.
            if (fos != null) {
                try {  
                    fos.flush();  
                    fos.close();
                } catch (IOException e) {  
                    e.printStackTrace();  
                }  
            }
        }  
	}
	
	private void handleImagePath(String filePath){
		// des 1 sends the path to the crop screen, whose answer comes back as request 30; des 2
		// skips cropping and saves a downscaled copy of the file. Other values do nothing.
		if(desType.equals("1")){
        	Intent i = new Intent();
            i.putExtra("bitmap", filePath);
            i.putExtra("des", desType);
            i.putExtra("ext", extraId);
            i.setClass(PMPhotoAlbumActivity.this, PMCameraActivity.class);            
            startActivityForResult(i,30);
		}else if(desType.equals("2")){
			File f = new File(filePath);
    		if(f.exists()){
    			try {
					FileInputStream in = new FileInputStream(f);
					BitmapFactory.Options options = new BitmapFactory.Options();
		    		int inSampleSize = 1;//图片宽高都为原来的1/inSampleSize
		    		// Same size steps as PMCameraActivity: a 2 MB file decodes at 1/4 width and
		    		// height.
		    		if(f.length()>1024*1536)
		    			inSampleSize = 4;
		    		else if(f.length()>1024*1024&&f.length()<1024*1536)
		    			inSampleSize =3;
		    		else if(f.length()>1024*500)
		    			inSampleSize =2;
					options.inSampleSize = inSampleSize;
					previewBitmap =  BitmapFactory.decodeStream(in,null,options);
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
    			
    		}
    		saveBitmap(previewBitmap);
		}
		
	} 
	
	final void releaseAndFinish(){
		// The reset runs before finishing on each exit that uses this: the back key and a finished
		// save.
		PhotoUploader.getInstance().reset();//释放
		this.finish();
		
	}
	
	//启动系统相机，拍摄结果写入相机目录
	static void openCamera(PMPhotoAlbumActivity activity){
		// The camera writes to this fixed file, which case 10 of onActivityResult reads back;
		// request code 10 ties the two together.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(PathConfig.cameraDir, PathConfig.cameraFileName)));
		activity.startActivityForResult(intent, 10);
	}
	
	//这里需要处理两种类型的资源，一是从相册图片中获取裁剪的缩放图，二是从摄像头中拍摄的缩放图	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        switch (requestCode) {
	        case 20:
	            if (data != null) {
	            	ArrayList<String> flImagePath = data.getStringArrayListExtra("path");	            	
	            	if(flImagePath!=null){
		            	// Only a single-pick cut request is handled, using the first path;
		            	// otherwise the result is dropped and the album list stays open.
		            	if(cutMode==true&&this.maxNum==1){		            		
		            		handleImagePath(flImagePath.get(0));
		            	}		            	
	            	}	            	
	            }
	            break;
	        case 10:
	        	// A cancelled camera wrote nothing, so an older file there is not taken.
	        	if (resultCode != RESULT_OK) break;
	        	File f = new File(PathConfig.cameraDir, PathConfig.cameraFileName);
	        	System.out.println("cameraFile=="+f.getPath());
	        	handleImagePath(f.getPath());
	            break;
	        case 30:
	        	// PMCameraActivity always answers 30 with a bitmap extra; after cancel or a failed
	        	// capture it is null, and nothing is saved.
	        	previewBitmap = null;
	        	if(data!=null){
	        		byte[] buf = data.getByteArrayExtra("bitmap");	              
		            if(buf!=null){
		            	previewBitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
		                saveBitmap(previewBitmap);		                
		            }
	        	}
	            break;	            
	        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
		//获取屏幕尺寸
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenMetrics.height = dm.heightPixels;
        ScreenMetrics.width  = dm.widthPixels;
        ScreenMetrics.density= dm.density;
        // Scales against a 640x960 reference: a 720x1280 screen gives scale 1.125 and heightScale
        // about 1.333.
        ScreenMetrics.scale = ScreenMetrics.width/640f;
        ScreenMetrics.heightScale = ScreenMetrics.height/960f;
        Window window = this.getWindow();
        Rect frame = new Rect();  
        //动态获取状态栏高度
        if(window!=null){
	        window.getDecorView().getWindowVisibleDisplayFrame(frame);  	  
	        ScreenMetrics.statusBarHeight = frame.top;  
        }
		setContentView(R.layout.photoalbumview);
		//获取数据
		cutMode = getIntent().getBooleanExtra("cut", false);
		maxNum = getIntent().getIntExtra("num", 1);
		desType = getIntent().getStringExtra("des");
		extraId = getIntent().getIntExtra("ext", -1);
		gridView = (GridView)this.findViewById(R.id.photoalbum_listview);		
        albums = queryAlbums();
        PMPhotoAibum item = new PMPhotoAibum();
        item.type = 1;//此项元素标记为照相
        // The camera entry sits at index 0, so real albums start at grid position 1.
        albums.add(0, item);
        AlbumAdapter adapter = new AlbumAdapter(albums,this);
        gridView.setAdapter(adapter); 
        gridView.setOnItemClickListener(itemClickListener);
        backButton = (ImageView)this.findViewById(R.id.photoalbum_btn_back);
        backButton.setOnClickListener(new AlbumBackClickListener(this));
		//照相功能
        //判断SD卡是否安装
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist){
            PathConfig.cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Camera";
            File cameraDir = new File(PathConfig.cameraDir);
            if(!cameraDir.exists()){
            	cameraDir.mkdirs();
            }
            File headCameraDir = new File(PathConfig.headDir);
            if(!headCameraDir.exists()){
            	headCameraDir.mkdirs();
            }
        }
        
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = true;
		// Back is consumed here so the uploader reset runs; other keys get the default handling.
		if ( keyCode == KeyEvent.KEYCODE_BACK ){
			releaseAndFinish();
		}
		else{
			result = super.onKeyDown(keyCode,event);
		}
		return result;
	}
	

}
