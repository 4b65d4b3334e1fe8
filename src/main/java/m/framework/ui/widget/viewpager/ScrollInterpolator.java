package m.framework.ui.widget.viewpager;

import android.view.animation.Interpolator;

/**
 * Decelerating curve for the pager's settle animation: fast at the start, slowing to a stop.
 */
final class ScrollInterpolator implements Interpolator {
    final ViewPagerClassic pager;

    ScrollInterpolator(ViewPagerClassic pager) {
        this.pager = pager;
    }

    @Override
    public float getInterpolation(float t) {
        t = 1.0f - t;
        return 1.0f - t * t * t;
    }
}
