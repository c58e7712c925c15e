/*
 * Maps RecyclerView.Adapter's callbacks onto short-named methods: each framework override forwards
 * to its a(...) counterpart, so subclasses implement only those.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView.Adapter whose holders, binding, count and view types come from the short-named
 * methods its subclass overrides.
 */
public abstract class acq extends RecyclerView.Adapter<adk> {
    /** onCreateViewHolder */
    public abstract adk a(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void a(adk viewHolder, int position);

    /** getItemCount */
    public abstract int a();

    /** getItemViewType */
    public int a(int position) {
        // By default every position has view type 0, so the list uses a single holder type.
        return 0;
    }

    /** onAttachedToRecyclerView */
    public void a(RecyclerView recyclerView) {
        // Must call super's method, not this class's onAttachedToRecyclerView, which forwards back
        // here and would recurse without end.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public adk onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(adk viewHolder, int position) {
        a(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        a(recyclerView);
    }
}
