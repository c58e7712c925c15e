package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * A {@link WritableByteChannel} that reports written bytes to a {@link ProgressListener}.
 *
 * @param <T> The type of the wrapped {@link WritableByteChannel}.
 */
public final class ProgressWritableChannel<T extends WritableByteChannel>
    implements WritableByteChannel {

  private final T channel;
  private final ProgressNotifier tracker;

  public ProgressWritableChannel(
      T channel, ProgressListener listener) {
    this.channel = channel;
    // The threshold starts at zero; call setThreshold to use a byte count.
    this.tracker = new ProgressNotifier(listener);
  }

  @Override
  public int write(ByteBuffer inBuf) throws IOException {
    int bytesWritten = channel.write(inBuf);
    // Every write result is counted, including zero, so the first write always schedules a
    // notification.
    tracker.addBytes(bytesWritten);
    return bytesWritten;
  }

  @Override
  public boolean isOpen() {
    return channel.isOpen();
  }

  @Override
  public void close() throws IOException {
    channel.close();
  }

  /**
   * Sets the byte count at which the listener is run.
   *
   * @param thresholdBytes The number of bytes.
   */
  public void setThreshold(long thresholdBytes) {
    // Applies to later writes; the bytes counted so far are kept.
    tracker.setThreshold(thresholdBytes);
  }

  /**
   * Gets the wrapped {@link WritableByteChannel} instance.
   */
  public T getChannel() {
    return this.channel;
  }
}
