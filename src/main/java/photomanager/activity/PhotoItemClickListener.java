/*
 * Toggles the tapped photo's selection in PMPhotoActivity, keeping the item's select flag,
 * selectedCount, selectedPaths, the check mark and the confirm button in step. For example, with
 * maxCount 3 and two picked, tapping a new photo makes the label (3/3), and a further new tap only
 * shows a toast.
 */
package photomanager.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import photomanager.adapter.PhotoViewHolder;
import photomanager.item.PMPhotoItem;

final class PhotoItemClickListener implements AdapterView.OnItemClickListener  {
    final PMPhotoActivity activity;
    PhotoItemClickListener(PMPhotoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
    	// A cap of zero or less turns every tap into the toast.
    	if(activity.maxCount>0){	    	
	    	if(((PMPhotoItem)activity.photoItems.get(position)).isSelect()){
	    		((PMPhotoItem)activity.photoItems.get(position)).setSelect(false);
	    		// Updates the cell's mark directly; if the view tag cannot serve as a
	    		// PhotoViewHolder, notifyDataSetChanged is called instead.
	    		try{
	    			PhotoViewHolder holder = (PhotoViewHolder)view.getTag();
	    			holder.selectMark.setImageResource(0);
	    		}catch(Exception e){
	    			activity.adapter.notifyDataSetChanged();
	    		} 
				activity.selectedCount--;
				int selectCount = activity.selectedPaths.size();
				// Removes only the first path equal to the item's path.
				for(int i=0;i<selectCount;i++){
					if(((String)activity.selectedPaths.get(i)).compareTo(((PMPhotoItem)activity.photoItems.get(position)).getPath())==0){
						activity.selectedPaths.remove(i);
						break;
					}
				}
			}
	    	else if(activity.selectedCount<activity.maxCount){
	    		((PMPhotoItem)activity.photoItems.get(position)).setSelect(true);
	    		try{
	    			PhotoViewHolder holder = (PhotoViewHolder)view.getTag();
	    			holder.selectMark.setImageResource(R.drawable.checkboxbg_current);
	    		}catch(Exception e){
	    			activity.adapter.notifyDataSetChanged();
	    		}
				activity.selectedCount++;		
				activity.selectedPaths.add(((PMPhotoItem)activity.photoItems.get(position)).getPath());		
	    	}
	    	else{
	    		Toast.makeText(activity, "当前不能选择图片", Toast.LENGTH_SHORT).show();
	    	}
    	}else
    		Toast.makeText(activity, "当前不能选择图片", Toast.LENGTH_SHORT).show();
    	activity.confirmButton.setText("("+activity.selectedCount+"/"+activity.maxCount+")确定");
    	// The button is enabled only while at least one photo is picked.
    	if(activity.selectedCount>0){
    		activity.confirmButton.setEnabled(true);
    		activity.confirmButton.setBackgroundResource(R.drawable.common_button_selector);
    	}else{
    		activity.confirmButton.setEnabled(false);
    		activity.confirmButton.setBackgroundResource(R.drawable.common_button_disable);
    	}
    	
    }
    
}
