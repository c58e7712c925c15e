package unnamed;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays the plans list out as one vertical column.
 */
final class PlanListLayoutManager extends LinearLayoutManager {
    PlanListLayoutManager() {
        // The support library's LinearLayoutManager doesn't keep the context.
        super(null);
    }
}
