package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An ItemTouchHelper, with a(RecyclerView) to attach it.
 */
public final class aeu extends ItemTouchHelper {
    public aeu(Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
