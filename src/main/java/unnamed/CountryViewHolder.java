/*
 * Caches one country row's child views so that CountryListAdapter skips the lookups when it reuses
 * the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CountryViewHolder {
    TextView codeView;
    TextView nameView;
    ImageView checkView;
}
