/*
 * Draws the circular crop guide for PMCameraActivity: a dark translucent mask over the whole view
 * with a clear circle of radius w/4 at the centre, outlined in white. Its diameter of w/2 matches
 * the square that captureCircle cuts.
 */
package photomanager.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PMCameraView extends View{

	public PMCameraView(Context context) {
		super(context);
	}

	public PMCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PMCameraView(Context context, AttributeSet attrs, int defStyle) {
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
		path.close();  //封闭外框轮廓，再挖出中间的圆形区域
		// Wound opposite to the outer rectangle, so under the default winding fill it cuts a hole
		// instead of adding area.
		path.addCircle(w/2, h/2, w/4,Path.Direction.CCW);
		c.drawPath(path, p);
		p.setColor(0xffffffff);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3.0f);
		c.drawCircle(w/2, h/2, w/4, p);
	}
}
