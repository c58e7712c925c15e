package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A support ViewPager under the short name that the tab buttons call. It turns pages only through
 * its tabs, so horizontal drags reach the rows inside it (a friend's row swipes open).
 */
public class TabPager extends ViewPager {
    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setCurrentItem */
    public void b(int item) {
        setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
