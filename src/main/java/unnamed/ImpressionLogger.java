package unnamed;

/**
 * Tracks whether a screen is shown: active while its owner is started and the mixin is enabled.
 */
public class ImpressionLogger extends ActiveStateObserver {
  public ImpressionLogger(LifecycleDispatcher lifecycle) {
    super(lifecycle);
  }

  public ImpressionLogger(LifecycleDispatcher lifecycle, byte marker) {
    super(lifecycle, marker);
  }
}
