/*
 * View holder base that records, at construction, whether its row is a header; the flag never
 * changes.
 */
package unnamed;

import android.view.View;

public class HeaderAwareViewHolder extends adk {
    private final boolean header;

    public HeaderAwareViewHolder(View itemView, boolean isHeader) {
        super(itemView);
        this.header = isHeader;
    }

    public boolean isHeader() {
        return this.header;
    }
}
