/*
 * Shows one album's photos in a grid and lets the user pick up to totalNum of them.
 * PhotoItemClickListener updates the selection fields here and the confirm button,
 * ConfirmSelectionListener returns selectedPaths with result 20, and BackClickListener just
 * finishes. The package-private fields are the state these listeners share.
 */
package photomanager.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import photomanager.adapter.PhotoAdapter;
import photomanager.item.PMPhotoAibum;

//相册内照片选择界面
public class PMPhotoActivity extends Activity{
	
	private ImageView backButton;
	private GridView gridView;
	private PMPhotoAibum album;
	/**
	 * Backing list for PhotoAdapter, filled from the album; the select flag on each PMPhotoItem
	 * mirrors selectedPaths.
	 */
	ArrayList photoItems = new ArrayList();
	PhotoAdapter adapter;
	Button confirmButton; 
	/**
	 * Kept equal to the size of selectedPaths by PhotoItemClickListener and shown in the button
	 * label.
	 */
	int selectedCount = 0;
	/**
	 * Cap from the totalNum extra, 1 when absent.
	 */
	int maxCount = 1;
	List selectedPaths = new ArrayList();
	private AdapterView.OnItemClickListener itemClickListener = new PhotoItemClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 		
		setContentView(R.layout.photoview);
		confirmButton = (Button)findViewById(R.id.button_perform_submit);
		// Stays disabled until the first pick enables it.
		confirmButton.setEnabled(false);
		confirmButton.setBackgroundResource(R.drawable.common_button_disable);
		backButton = (ImageView)findViewById(R.id.photoalbum_btn_back);
		gridView = (GridView)findViewById(R.id.photo_grid);
		// Needs a PMPhotoAibum in the aibum extra.
		album = (PMPhotoAibum)getIntent().getExtras().get("aibum");
		maxCount = getIntent().getIntExtra("totalNum", 1);
		// Label reads (picked/max), for example (0/3) with totalNum 3.
		confirmButton.setText("("+selectedCount+"/"+maxCount+")确定");
		if(photoItems!=null){
			photoItems.clear();
			photoItems.addAll(album.getBitList());
		}
		adapter = new PhotoAdapter(this,photoItems);
		gridView.setAdapter(adapter);	
		confirmButton.setOnClickListener(new ConfirmSelectionListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		gridView.setOnItemClickListener(itemClickListener);
		if(selectedPaths!=null)
			selectedPaths.clear();
		else
			selectedPaths = new ArrayList();
	}	

}
