package m.framework.ui.widget.viewpager;

import android.view.View;

/**
 * Supplies the pages of a ViewPagerClassic: getCount() pages, each a new createPage() view.
 */
public interface PagerAdapter {

    int getCount();

    View createPage();
}
