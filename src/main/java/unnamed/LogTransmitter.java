package unnamed;

import android.os.Bundle;

/**
 * Generic transmitter of {@link ProtoUtil} objects.
 *
 */
interface LogTransmitter {
  /**
   * Transmits logs
   *
   * @param accountName account the logs belong to.
   * @param target target to log for.
   * @param proto {@link ProtoUtil} object contains the logs to be uploaded
   * @param extras Optional set of information about the event.
   */
  void transmit(String accountName, String target, ProtoUtil proto,
      Bundle extras);
}
