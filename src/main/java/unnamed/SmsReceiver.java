package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

/**
 * Class receiving SMS messages for text verification.
 */
public final class SmsReceiver extends BroadcastReceiver {
  /** The callback for verification codes received */
  private final SmsCodeListener listener;

  public SmsReceiver(SmsCodeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null)
      return;
    Object[] pdus = (Object[]) bundle.get("pdus");
    // We're looking for the code at the end of the message, so only care about the first message
    byte[] messagePdu = (byte[]) pdus[0];

    SmsMessage message = SmsMessage.createFromPdu(messagePdu);
    String messageBody = message.getMessageBody();
    // Make sure the message body is non-empty and that it is the
    // verification message
    final String messageStart = context.getString(
        R.string.message_body_beginning_constant);
    if (!TextUtils.isEmpty(messageBody) && messageBody.contains(messageStart)) {
      // The code is the last six characters of the message
      String verificationCode = messageBody.substring(messageBody.length()
          - 6);
      listener.onSmsCodeReceived(verificationCode);
    }
  }
}
