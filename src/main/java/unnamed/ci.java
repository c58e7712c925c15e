package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A support FragmentPagerAdapter whose pages and count come from a(int) and c().
 */
public abstract class ci extends FragmentPagerAdapter {
    public ci(bw fragmentManager) {
        super(fragmentManager.manager);
    }

    /** The page at a position. */
    public abstract bm a(int position);

    /** The number of pages. */
    public abstract int c();

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return c();
    }
}
