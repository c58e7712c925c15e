package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

/**
 * Interface for fragments using PhoneVerificationFragment
 */
public interface VerificationStartListener {
  void onStartSucceeded(PhoneNumber phone, Long requestId);
}
