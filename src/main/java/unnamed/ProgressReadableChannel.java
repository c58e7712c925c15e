package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

/**
 * A {@link ReadableByteChannel} that reports read bytes to a {@link ProgressListener}.
 *
 * @param <T> The type of the wrapped {@link ReadableByteChannel}.
 */
public final class ProgressReadableChannel<T extends ReadableByteChannel>
    implements ReadableByteChannel {

  private final ProgressNotifier tracker;
  private final T channel;

  /**
   * @param channel The wrapped {@link ReadableByteChannel}.
   * @param listener The progress listener to run on the default executor.
   * @param thresholdBytes The byte count at which the listener is called.
   */
  public ProgressReadableChannel(
      T channel, ProgressListener listener, long thresholdBytes) {
    // Uses the default executor; this class offers no way to change the threshold afterwards.
    this(channel, new ProgressNotifier(listener, thresholdBytes));
  }

  /**
   * Allows specifying a custom {@link ProgressNotifier}.
   */
  ProgressReadableChannel(T channel, ProgressNotifier tracker) {
    this.channel = channel;
    this.tracker = tracker;
  }

  @Override
  public int read(ByteBuffer dst) throws IOException {
    int bytesRead = this.channel.read(dst);
    // End of stream (-1) is not counted. A zero-byte read still goes through addBytes and can
    // trigger the first notification.
    if (bytesRead >= 0) {
      tracker.addBytes(bytesRead);
    }
    return bytesRead;
  }

  @Override
  public boolean isOpen() {
    return channel.isOpen();
  }

  @Override
  public void close() throws IOException {
    channel.close();
  }
}
