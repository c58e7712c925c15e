package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A support ViewPager under the short name that the tab buttons call.
 */
public class TabPager extends ViewPager {
    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setCurrentItem */
    public void b(int item) {
        setCurrentItem(item);
    }
}
