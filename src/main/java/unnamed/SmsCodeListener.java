package unnamed;

/**
 * Interface for fragments using SmsReceiver
 */
public interface SmsCodeListener {
  void onSmsCodeReceived(String code);
}
