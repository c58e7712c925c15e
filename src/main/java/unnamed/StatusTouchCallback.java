package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Swipe handling for the status list. Dragging is off, and a swipe only looks up the swiped item.
 */
final class StatusTouchCallback extends afg {
    private StatusAdapter adapter;

    StatusTouchCallback(StatusAdapter statusAdapter, int i, int i2) {
        super(i, i2);
        this.adapter = statusAdapter;
    }

    // No dragging on long press.
    @Override
    public boolean b() {
        return false;
    }

    // Called when an item was swiped away.
    @Override
    public void a(adk viewHolder) {
        this.adapter.getItemAt(viewHolder.d());
    }

    // Swipe threshold.
    @Override
    public float f() {
        return 0.8f;
    }

    // Swipe directions; holders without the flag can't be swiped.
    @Override
    public int c(RecyclerView recyclerView, adk viewHolder) {
        // StatusViewHolder, SelectableStatusViewHolder and HeaderViewHolder all pass false, so
        // none of them can be swiped.
        if ((viewHolder instanceof HeaderAwareViewHolder) && !((HeaderAwareViewHolder) viewHolder).isHeader()) {
            return 0;
        }
        return super.c(recyclerView, viewHolder);
    }
}
