/*
 * Pages one view per adapter item horizontally inside a single scrolling group, with each page as
 * wide as the group. It moves between pages by changing the group's scroll offset. A drag moves
 * the offset directly through handleDrag, and releasing it starts a Scroller animation toward a
 * page chosen by fling speed or by the nearest half. computeScroll plays that animation one frame
 * at a time and, once it ends, sets currentPage from the final offset. Only the current page and
 * its two neighbours are drawn. Until setAdapter supplies an adapter, most overrides return early
 * or defer to the default behaviour.
 */
package m.framework.ui.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import m.framework.utils.BitmapUtil;

public class ViewPagerClassic extends ViewGroup {
    /**
     * The velocity at which a fling gesture will cause us to snap to the next screen
     */
    private static final int SNAP_VELOCITY = 500;
    /**
     * Pixels a finger must travel along X before a press becomes a page drag.
     */
    private int touchSlop;
    /**
     * Index of the settled page; it changes only when an animation ends in computeScroll or in
     * setCurrentScreen, not while dragging.
     */
    private int currentPage;
    private int maxFlingVelocity;
    private final static int TOUCH_STATE_REST = 0;
    private final static int TOUCH_STATE_SCROLLING = 1;
    /**
     * Last X used by handleDrag; each move scrolls by the difference from it and then replaces it.
     */
    private float lastX;
    private float lastY;
    /**
     * While SCROLLING, onInterceptTouchEvent takes move events away from the children.
     */
    private int touchState = TOUCH_STATE_REST;
    private PagerAdapter adapter;
    private Scroller scroller;
    private VelocityTracker velocityTracker;

    public ViewPagerClassic(Context context) {
        this(context, null);
    }

    public ViewPagerClassic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerClassic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(getContext(), new ScrollInterpolator(this));
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Starts the animation only; currentPage is updated later in computeScroll. Focus is cleared
     * from the page being left so it does not stay on a child that is scrolled out of view. The
     * duration is half the distance in milliseconds: from scrollX 300 to page 1 at width 1080,
     * delta is 780 and the animation lasts 390 ms.
     */
    private void snapToPage(int whichScreen) {
        boolean changingScreens = whichScreen != currentPage;
        View focusedChild = getFocusedChild();
        if (focusedChild != null && changingScreens && focusedChild == getChildAt(currentPage)) {
            focusedChild.clearFocus();
        }
        final int newX = whichScreen * getWidth();
        final int delta = newX - getScrollX();
        scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) / 2);
        invalidate();
    }

    private void handleDrag(MotionEvent event) {
        if (adapter == null) return;

        final float x = event.getX();
        // A finger moving left gives a positive delta, which scrolls toward later pages.
        int deltaX = (int) (lastX - x);

        lastX = x;
        // Apply the scroll to the content
        if (deltaX < 0) {
            if (getScrollX() > 0) {
                // Clamped so the offset never drops below 0; for example, with scrollX 100 and
                // deltaX -250 it scrolls by -100.
                scrollBy(Math.max(-getScrollX(), deltaX), 0);
            }
        } else if (deltaX > 0) {
            if (getChildCount() == 0) {
                return;
            }
            // Room left before the last child's right edge reaches the view's right edge. For
            // example, right 3240, scrollX 2100 and width 1080 leave 60, so a delta of 100 scrolls
            // by only 60.
            final int availableToScroll = getChildAt(getChildCount() - 1).getRight() -
                    getScrollX() - getWidth();
            if (availableToScroll > 0) {
                scrollBy(Math.min(availableToScroll, deltaX), 0);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (adapter == null) return;
        // While the animation runs, each frame applies the scroller's position and requests
        // another draw.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else {
            // scrolling finished: pick the page nearest to the current offset
            int x = scroller.getCurrX();
            int screenWidth = getWidth();
            int index = x / screenWidth;
            int remainder = x % screenWidth;
            // Rounds to the nearest page: x 1700 at width 1080 gives index 1 with remainder 620,
            // which is more than 540, so index becomes 2.
            if (remainder > screenWidth / 2) index++;
            currentPage = Math.max(0, Math.min(index, getChildCount() - 1));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter == null) return;
        if (getChildCount() <= 0) return;
        final long drawingTime = getDrawingTime();
        // Pages further away are skipped, since at most the neighbours of the settled page are
        // partly visible.
        if (currentPage > 0)
            drawChild(canvas, getChildAt(currentPage - 1), drawingTime);
        drawChild(canvas, getChildAt(currentPage), drawingTime);
        if (currentPage < getChildCount() - 1) {
            drawChild(canvas, getChildAt(currentPage + 1), drawingTime);
        }
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        if (adapter == null)
            return super.dispatchUnhandledMove(focused, direction);
        if (direction == View.FOCUS_LEFT) {
            if (currentPage > 0) {
                snapToPage(currentPage - 1);
                return true;
            }
        } else if (direction == View.FOCUS_RIGHT && currentPage < getChildCount() - 1) {
            snapToPage(currentPage + 1);
            return true;
        }
        return super.dispatchUnhandledMove(focused, direction);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Already dragging: keep the gesture without repeating the slop test.
        if (action == MotionEvent.ACTION_MOVE && touchState != TOUCH_STATE_REST) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();
                final int xDiff = (int) Math.abs(x - lastX);
                final int yDiff = (int) Math.abs(y - lastY);
                boolean xMoved = xDiff > touchSlop;
                boolean yMoved = yDiff > touchSlop;
                // Only horizontal travel past the slop starts a drag; vertical travel leaves the
                // gesture to the children.
                if (xMoved || yMoved) {
                    if (xMoved) {
                        // Scroll if the user moved far enough along the X axis
                        touchState = TOUCH_STATE_SCROLLING;
                        // Restarts the drag from the point where the slop was crossed, so the page
                        // does not jump by the slop distance.
                        lastX = x;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                final float downX = ev.getX();
                final float downY = ev.getY();
                lastX = downX;
                lastY = downY;
                // A press during a running animation is caught at once as a drag.
                touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                touchState = TOUCH_STATE_REST;
                break;
        }

        // True makes the framework route the rest of the gesture to onTouchEvent.
        return touchState != TOUCH_STATE_REST;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int screenWidth = width;
        int count = getChildCount();
        int left = 0;
        // GONE children take no slot, so the next visible child moves left into it.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int visibility = view.getVisibility();
            if (visibility != View.GONE) {
                view.layout(left, 0, left + screenWidth, height);
                left += screenWidth;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int count = getChildCount();
        // The width is always the device screen width, not the width offered by the parent.
        int widthSize = BitmapUtil.getScreenWidth(getContext());
        widthSize = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A height spec of 0 is UNSPECIFIED, so each child reports its natural height and the
            // tallest one is kept.
            child.measure(widthSize, 0);
            final int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }
        height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthSize, height);
        // Every child is measured again at exactly the shared height so all pages are the same
        // size.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(widthSize, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        final int action = ev.getAction();
        final float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (touchState == TOUCH_STATE_SCROLLING) {
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityX = (int) velocityTracker.getXVelocity();
                    // A positive velocity means the finger moved right, so the pager goes back one
                    // page; for example, 800 px/s on page 2 snaps to page 1.
                    if (velocityX > SNAP_VELOCITY && currentPage > 0) {
                        snapToPage(currentPage - 1);
                    } else if (velocityX < -SNAP_VELOCITY && currentPage < getChildCount() - 1) {
                        snapToPage(currentPage + 1);
                    } else {
                        final int screenWidth = getWidth();
                        // A slow release goes to the nearest page: scrollX 1700 at width 1080
                        // gives (1700 + 540) / 1080 = 2.
                        snapToPage((getScrollX() + screenWidth / 2) / screenWidth);
                    }
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                touchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == TOUCH_STATE_SCROLLING) {
                    handleDrag(ev);
                } else {
                    // No child took the gesture, so the slop test runs here, and the drag starts
                    // on the move that passes it.
                    boolean should = onInterceptTouchEvent(ev);
                    if (should && touchState == TOUCH_STATE_SCROLLING) {
                        handleDrag(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A drag taken away mid-way settles on the nearest page, as a slow release does.
                if (touchState == TOUCH_STATE_SCROLLING) {
                    snapToPage((getScrollX() + getWidth() / 2) / getWidth());
                }
                touchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_DOWN:
                // Catches a running animation at the current offset, so the finger continues from
                // where the page is now.
                if (touchState != TOUCH_STATE_REST) {
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    lastX = x;
                }
                break;

        }

        return true;
    }

    /**
     * Builds one page for each item the adapter counts. createPage is not given a position. The
     * view then returns to page 0. Passing null removes all pages, and setCurrentScreen then does
     * nothing.
     */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        currentPage = 0;
        if (this.adapter != null) {
            int c = adapter.getCount();
            for (int i = 0; i < c; i++) {
                View v = adapter.createPage();
                addView(v);
            }
        }
        setCurrentScreen(0);
    }

    /**
     * Stops any running animation, clamps the index to the pages (0 to the last) and moves the
     * offset straight to index * screen width.
     */
    public void setCurrentScreen(int index) {
        if (adapter == null)
            return;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        currentPage = Math.max(0, Math.min(index, getChildCount() - 1));
        // Uses the screen width, the same width onMeasure gives the pager.
        int moveX = currentPage * BitmapUtil.getScreenWidth(getContext());
        // Gives the scroller moveX as its final X, so computeScroll works out currentPage from the
        // same offset that scrollTo jumps to.
        scroller.startScroll(0, 0, moveX, 0);
        scrollTo(moveX, 0);
    }

}
