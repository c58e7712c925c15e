package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView.ViewHolder, with d() for its adapter position.
 */
public abstract class adk extends RecyclerView.ViewHolder {
    public adk(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition */
    public final int d() {
        return getAdapterPosition();
    }
}
