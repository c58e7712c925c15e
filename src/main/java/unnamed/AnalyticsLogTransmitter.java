/*
 * Serializes a ProtoUtil message to bytes and hands it to the injected LogEventSender, along with
 * the target, the account name and a latency event code taken from the extras. Any failure is
 * logged and never rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Transmitter for {@link ProtoUtil} to {@link LogEventSender}
 *
 */
final class AnalyticsLogTransmitter implements LogTransmitter {

  private LogEventSender transmitter;

  AnalyticsLogTransmitter(Context context) {
    transmitter = Injector.get(context, LogEventSender.class);
  }

  @Override
  public void transmit(String accountName, String target, ProtoUtil proto, Bundle bundle) {
    try {
      byte[] bytes = ProtoUtil.toByteArray(proto);
      // Stays 0 when the extras bundle is null or lacks the key.
      int event_code = 0;
      if (bundle != null) {
        event_code = bundle.getInt("latency_event_code", 0);
      }
      transmitter.send(target, accountName, event_code, bytes);
    } catch (Throwable ex) {
      Log.e("AnalyticsTransmitter", "Cannot send log record", ex);
    }
  }

}
