/*
 * Screen where the user enters a phone number to start SMS verification. The region from the
 * device locale sets the country code label and is the default region for parsing. A
 * PhoneNumberWatcher checks each edit with libphonenumber, saves the number in validatedPhone when
 * it is valid and enables continue only then. Continue submits a StartVerificationTask; the
 * callback added in onActivityCreated handles its result. Tapping the country label opens a
 * picker, and its choice updates the region on both this fragment and the watcher.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.NumberParseException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Fragment to verify the user's phone number.
 */
public final class PhoneVerificationFragment extends BaseFragment
        implements CountrySelectionListener {
  private static final UiEvent continueEvent =
      new UiEvent(EventTypes.PHONE_CONTINUE);
  private static final UiEvent screenEvent =
      new UiEvent(EventTypes.PHONE_SCREEN);

  /**
   * Shared with the watcher, which validates numbers with it.
   */
  PhoneNumberUtil verifier;
  /**
   * Package-visible so the watcher, the click listener and the result callback can enable or
   * disable it.
   */
  TextView continueButton;
  private TextView countLabel;
  private EditText phoneInput;
  private TextView consentTextView;
  /**
   * StartVerificationCallback calls this after a successful start, so it must be set by then.
   */
  VerificationStartListener planListener;
  /**
   * ISO region code used to parse numbers typed without a leading plus sign.
   */
  String region;
  /**
   * The last number that parsed and passed validation. It is not cleared when the text becomes
   * invalid; continue is disabled instead.
   */
  PhoneNumber validatedPhone;
  private int countryCode;
  private RegionTextWatcher phoneWatcher;

  public PhoneVerificationFragment() {
    verifier = PhoneNumberUtil.getInstance();
    new LifecycleToggle(lifecycle, (byte) 0).setEnabled(true);
    new ScreenLogger(screenEvent).attach(binder);
  }

  /** Overridden to set up the layout */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_account_setup, container, false);
    countLabel = (TextView) view.findViewById(R.id.country_code);
    phoneInput = (EditText) view.findViewById(R.id.phone);
    consentTextView = (TextView) view.findViewById(R.id.edit_phone_label);
    continueButton = (TextView) view.findViewById(R.id.button_continue);

    Context context = getContext();
    int accountId = getAccountId();
    // Saved consent text replaces the layout's label only when it is non-empty; otherwise the
    // default text stays.
    String consentText = context.getSharedPreferences(
            "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
            Context.MODE_PRIVATE).getString(
            WhosDownPreferences.userConsentTextKey(accountId), null);
    if (!TextUtils.isEmpty(consentText)) {
      consentTextView.setText(consentText);
    }

    // Must run after countLabel is found, since showCountryCode writes to it, and before the
    // watcher is built, since the watcher copies region.
    setRegion(Locale.getDefault().getCountry());

    // initially disable the continue button because there's no phone yet
    MainFragment.setEnabledWithAlpha(continueButton, false);

    countLabel.setOnClickListener(new ShowPhoneDialogListener(this));

    phoneWatcher = new PhoneNumberWatcher(this, region);
    phoneInput.addTextChangedListener(phoneWatcher);

    UiEventTagger.tag(continueButton, continueEvent);
    continueButton.setOnClickListener(
        new LoggingClickListener(new StartVerificationClickListener(this)));

    // setText on the input fires the watcher, so a valid local number also enables continue.
    String phoneNumber = PhoneNumberHelper.getLocalNumber(fragmentContext);
    if (!TextUtils.isEmpty(phoneNumber)) {
      PhoneNumber parsed = parsePhoneNumber(phoneNumber);
      // A local number that cannot be parsed leaves the input empty; all listeners are already
      // attached, so returning early is enough.
      if(parsed == null)
        return view;

      // Only the label and countryCode follow the parsed number; region keeps the locale value.
      if (parsed.hasCountryCode()) {
        showCountryCode(parsed.getCountryCode());
      }
      if (parsed.hasNationalNumber()) {
        // NATIONAL format leaves out the country code, and the watcher parses it back using
        // region.
        String formattedPhone = verifier.format(parsed, PhoneNumberFormat.NATIONAL);
        phoneInput.setText(formattedPhone);
      }
    }

    return view;
  }

  private void setRegion(String region) {
    this.region = region;
    // For example, "US" gives 1; libphonenumber returns 0 for a region it does not know.
    int code = verifier.getCountryCodeForRegion(this.region);
    showCountryCode(code);
  }

  private void showCountryCode(int code) {
    countryCode = code;
    countLabel.setText(getString(R.string.country_code_format, countryCode));
  }

  @Override
  public void onCountrySelected(Country country) {
    setRegion(country.getRegion());
    // The watcher was built with the old region and keeps its own copy, so it must be told
    // separately.
    phoneWatcher.setRegion(region);
  }

  /**
   * Returns null when parsing fails, and every caller checks for null.
   */
  PhoneNumber parsePhoneNumber(String phoneNumber) {
    PhoneNumber parsed = null;
    try {
    parsed = verifier.parse(phoneNumber, region);
    } catch (NumberParseException e) {}
    return parsed;
  }

  int getAccountId() {
    return binder.get(SettingsStore.class).getAccountId();
  }

  /** Each time the page shows, as the code page takes the same task name while it is open. */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ConvoEventSink manager = binder.get(ConvoEventSink.class);
    // Routes results of the task submitted by the continue click to StartVerificationCallback.
    manager.addCallback("StartVerificationTask",
        new StartVerificationCallback(this));
  }

  @Override
  public void onPause() {

    super.onPause();
    // Hides the soft keyboard when the screen is paused.
    SoftInputUtil.setSoftInputVisible(
        getActivity(), getView(), false);
  }
}
