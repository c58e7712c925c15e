package unnamed;

/**
 * The screen's impression mixin under the name that some fragments use.
 */
public class LifecycleToggle extends ImpressionLogger {
  public LifecycleToggle(LifecycleDispatcher lifecycle, byte marker) {
    super(lifecycle, marker);
  }
}
