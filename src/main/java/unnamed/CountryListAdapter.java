/*
 * Renders each country row with its calling code, its display name and a check mark. The check
 * mark appears only on the row whose region code equals the dialog's selected country. Rows are
 * recycled through a holder kept in the view's tag, so each inflated row looks up its child views
 * by id only once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

final class CountryListAdapter extends ArrayAdapter<Country> {
    private CountryPickerDialog dialog;

    public CountryListAdapter(CountryPickerDialog dialog, Context context, List<Country> countries) {
        super(context, LayoutResources.COUNTRY_PICKER_LIST_ITEM, countries);
        this.dialog = dialog;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final CountryViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its child views are
        // cached in a new holder.
        if (view == null) {
            view = LayoutInflater.from(this.getContext()).inflate(LayoutResources.COUNTRY_PICKER_LIST_ITEM, parent, false);
            holder = new CountryViewHolder();
            holder.codeView = (TextView) view.findViewById(IdResources.CODE);
            holder.nameView = (TextView) view.findViewById(IdResources.NAME);
            holder.checkView = (ImageView) view.findViewById(IdResources.CHECK);
            view.setTag(holder);
        } else {
            holder = (CountryViewHolder) view.getTag();
        }

        final Country country = this.getItem(position);
        holder.codeView.setText(String.valueOf(country.callingCode));
        // The selection is read from the dialog each time a row is bound, so a changed selection
        // appears only when rows are bound again.
        holder.checkView.setVisibility(country.regionCode.equals(this.dialog.selectedCountry) ? View.VISIBLE : View.GONE);
        holder.nameView.setText(country.displayName);
        return view;
    }
}
