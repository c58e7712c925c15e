package unnamed;

/**
 * Tracks whether a screen is shown: active while its owner is started and the mixin is enabled.
 * Each time it turns active, its {@link ImpressionReporter} logs the screen's impression.
 */
public class ImpressionLogger extends ActiveStateObserver {
  public ImpressionLogger(LifecycleDispatcher lifecycle) {
    super(lifecycle);
    lifecycle.addObserver(addListener(new ImpressionReporter()));
  }

  public ImpressionLogger(LifecycleDispatcher lifecycle, byte marker) {
    super(lifecycle, marker);
    lifecycle.addObserver(addListener(new ImpressionReporter()));
  }
}
