/*
 * Handles a tap in the country list. It records the tapped region as the dialog's selection,
 * notifies the dialog's listener if one is set, then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class CountryClickListener implements AdapterView.OnItemClickListener {
    private CountryPickerDialog dialog;

    CountryClickListener(CountryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Country country = (Country) parent.getItemAtPosition(position);
        // The region is stored on the dialog because CountryListAdapter compares each row against
        // this field to place the check mark.
        this.dialog.selectedCountry = country.regionCode;
        if (this.dialog.listener != null) {
            this.dialog.listener.onCountrySelected(country);
        }

        this.dialog.dismiss();
    }
}
