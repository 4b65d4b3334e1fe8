/*
 * Draws the rectangular crop guide for PMCameraActivity: a dark translucent mask with a clear,
 * white-outlined window over the middle half of the width and the middle third of the height.
 */
package photomanager.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PMCameraViewRectangle extends View{

	public PMCameraViewRectangle(Context context) {
		super(context);
	}

	public PMCameraViewRectangle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PMCameraViewRectangle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onDraw(Canvas c){
		super.onDraw(c);
		int w  = this.getWidth();
		int h  = this.getHeight();		
		Paint p = new Paint();
		p.setColor(0xaa000000);
		p.setAntiAlias(true);
		Path path = new Path();
		p.setStyle(Paint.Style.FILL);
		path.moveTo(0, 0);
		path.lineTo(w, 0);
		path.lineTo(w, h);
		path.lineTo(0, h);
		path.close();  //封闭外框轮廓，再挖出中间的矩形区域
		// Counter-wound hole; on a 720x1280 view it spans (180,426) to (540,853) after integer
		// division.
		path.addRect(w/4, h/3, 3*w/4, 2*h/3,Path.Direction.CCW);
		c.drawPath(path, p);
		p.setColor(0xffffffff);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3.0f);
		c.drawRect(w/4, h/3, 3*w/4, 2*h/3, p);
	}
}
