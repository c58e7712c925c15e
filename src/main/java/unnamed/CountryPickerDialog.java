/*
 * Builds a dialog listing every region that the phone number library supports, each with its
 * calling code and localized name, sorted by name. Rows come from CountryListAdapter and taps go
 * to CountryClickListener; both read this dialog's listener and selectedCountry fields, which the
 * caller sets. The list starts scrolled to the row for selectedCountry.
 */
package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CountryPickerDialog extends BaseDialogFragment {
    /**
     * Package-visible so that CountryClickListener can notify it; when it is null, a tap only
     * updates the selection and closes the dialog.
     */
    CountrySelectionListener listener;
    /**
     * Region code of the checked row, read by CountryListAdapter and findSelectedPosition and
     * written by CountryClickListener.
     */
    String selectedCountry;
    private ListView countryList;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        HostActivity activity = (HostActivity) this.getActivity();
        View view = this.getActivity().getLayoutInflater().inflate(LayoutResources.COUNTRY_PICKER_DIALOG, null);
        this.countryList = (ListView) view.findViewById(IdResources.COUNTRY_LIST);
        Set<String> regions = PhoneNumberUtil.getInstance().getSupportedRegions();
        List<Country> countries = new ArrayList<>();
        Iterator<String> iterator = regions.iterator();

        while (iterator.hasNext()) {
            String region = iterator.next();
            int callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
            // A locale with an empty language and only a region makes getDisplayName return just
            // that country's name in the default locale.
            Locale locale = new Locale("", region);
            String countryCode = locale.getCountry();
            String displayName = locale.getDisplayName();
            Country country = new Country(callingCode, countryCode, displayName);
            countries.add(country);
        }

        Collections.sort(countries, new CountryNameComparator());
        this.countryList.setAdapter(new CountryListAdapter(this, this.getActivity(), countries));
        this.countryList.setSelection(this.findSelectedPosition(countries));
        this.countryList.setOnItemClickListener(new CountryClickListener(this));
        return (new AlertDialog.Builder(activity)).setView(view).create();
    }

    /**
     * Position is incremented before each comparison, so the first matching country at the third
     * entry returns 2.
     */
    private int findSelectedPosition(List<Country> countries) {
        int position = -1;
        Iterator<Country> iterator = countries.iterator();

        while (iterator.hasNext()) {
            ++position;
            Country country = iterator.next();
            if (country.getRegionCode().equals(this.selectedCountry)) {
                break;
            }
        }

        return position;
    }
}
