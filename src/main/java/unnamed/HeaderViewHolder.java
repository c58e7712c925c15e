/*
 * Holds a header row's single text view, looked up once at creation; it passes false as the header
 * flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class HeaderViewHolder extends HeaderAwareViewHolder {
    public final TextView titleText;

    public HeaderViewHolder(View view) {
        super(view, false);
        this.titleText = (TextView) view.findViewById(ViewIds.description);
    }
}
