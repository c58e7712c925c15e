package unnamed;

/**
 * The screen's impression mixin under the name that some fragments use.
 */
public class FragmentMixin extends ImpressionLogger {
  public FragmentMixin(LifecycleDispatcher lifecycle, byte marker) {
    super(lifecycle, marker);
  }
}
