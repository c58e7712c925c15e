/*
 * Opens the country picker when the country code label is tapped, with the current region
 * preselected.
 */
package unnamed;

import android.view.View;

final class ShowPhoneDialogListener implements View.OnClickListener {
  private PhoneVerificationFragment owner;

  ShowPhoneDialogListener(PhoneVerificationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    String region = owner.region;
    CountryPickerDialog dialog = new CountryPickerDialog();
    // The fragment receives the choice through onCountrySelected.
    dialog.listener = owner;
    dialog.selectedCountry = region;
    dialog.show(owner.getFragmentManager(), "PhoneNumberDialog");
  }
}
