package unnamed;

/**
 * Interface for fragments using SmsCodeFragment
 */
public interface VerificationTimeoutListener {
  void onTimeout();
}
