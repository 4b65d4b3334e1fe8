package m.framework.ui.widget.viewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerClassicTest {

    /** A quick swipe from x0 to x1 in four 10 ms steps, too short to snap by distance, then the settle. */
    static void fling(ViewPagerClassic p, float x0, float x1) {
        swipe(p, x0, x1, MotionEvent.ACTION_UP);
    }

    /** The swipe, ended by the action end (an up, or a cancel when a parent takes the gesture). */
    static void swipe(ViewPagerClassic p, float x0, float x1, int end) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? end : MotionEvent.ACTION_MOVE;
            float x = x0 + (x1 - x0) * Math.min(i, 4) / 4;
            p.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, 50, 0));
        }
        settle(p);
    }

    static void settle(ViewPagerClassic p) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        p.computeScroll();
        p.computeScroll();
    }

    @Test
    public void laysOutPagesOneWidthApartAndMovesBetweenThem() {
        final Context c = RuntimeEnvironment.getApplication();
        ViewPagerClassic p = new ViewPagerClassic(c);
        p.setAdapter(new PagerAdapter() {
            public int getCount() { return 3; }
            public View createPage() { return new View(c); }
        });
        int w = c.getResources().getDisplayMetrics().widthPixels;
        p.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        p.layout(0, 0, w, 100);
        for (int i = 0; i < 3; i++) {
            assertEquals(i * w, p.getChildAt(i).getLeft());
            assertEquals(w, p.getChildAt(i).getWidth());
        }

        fling(p, w / 2 + 30, w / 2 - 30);
        assertEquals(w, p.getScrollX());
        p.setCurrentScreen(2);
        settle(p);
        assertEquals(2 * w, p.getScrollX());
        fling(p, w / 2 - 30, w / 2 + 30);
        assertEquals(w, p.getScrollX());

        // an index past the end shows the last page
        p.setCurrentScreen(99);
        settle(p);
        assertEquals(2 * w, p.getScrollX());
        p.draw(new Canvas(Bitmap.createBitmap(w, 100, Bitmap.Config.ARGB_8888)));

        // a drag cut off by a cancel settles on a whole page
        swipe(p, w / 2 - 30, w / 2 + 30, MotionEvent.ACTION_CANCEL);
        assertEquals(2 * w, p.getScrollX());

        // a new adapter starts at its first page
        p.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public View createPage() { return new View(c); }
        });
        settle(p);
        assertEquals(0, p.getScrollX());
    }
}
