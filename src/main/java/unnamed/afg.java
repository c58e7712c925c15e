package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An ItemTouchHelper.SimpleCallback for holders of type {@link adk}, overridden under short names:
 * b() long-press drag, a(adk) swiped, f() swipe threshold, c(..) swipe directions. Items don't move.
 */
public abstract class afg extends ItemTouchHelper.SimpleCallback {
    public afg(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    /** isLongPressDragEnabled */
    public boolean b() {
        return super.isLongPressDragEnabled();
    }

    /** onSwiped, in any direction */
    public abstract void a(adk viewHolder);

    /** getSwipeThreshold */
    public float f() {
        return 0.5f;
    }

    /** getSwipeDirs */
    public int c(RecyclerView recyclerView, adk viewHolder) {
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return b();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        a((adk) viewHolder);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return f();
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return c(recyclerView, (adk) viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }
}
