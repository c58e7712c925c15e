package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

final class PhoneNumberWatcher extends RegionTextWatcher {
  private PhoneVerificationFragment owner;

  PhoneNumberWatcher(PhoneVerificationFragment owner, String region) {
    super(region);
    this.owner = owner;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);

    // If phone number is invalid, disable continue button
    boolean nonEmpty = text.length() > 0;
    boolean valid = false;
    if (nonEmpty) {
      PhoneNumber parsedPhone = owner.parsePhoneNumber(text.toString());
      valid = parsedPhone != null && owner.verifier.isValidNumber(parsedPhone);
      // Save the successfully parsed phone for later
      if (valid) {
        owner.validatedPhone = parsedPhone;
      }
    }

    // Enable continue button if there was some non-empty text and it parsed successfully
    MainFragment.setEnabledWithAlpha(owner.continueButton, nonEmpty && valid);
  }
}
