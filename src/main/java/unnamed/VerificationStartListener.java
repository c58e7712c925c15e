package unnamed;

/**
 * Interface for fragments using PhoneVerificationFragment
 */
public interface VerificationStartListener {
  void onStartSucceeded(ParsedPhoneNumber phone, Long requestId);
}
