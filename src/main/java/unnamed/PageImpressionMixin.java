package unnamed;

/**
 * The screen's impression mixin under the name that some fragments use.
 */
public class PageImpressionMixin extends ImpressionLogger {
  public PageImpressionMixin(LifecycleDispatcher lifecycle, byte marker) {
    super(lifecycle, marker);
  }
}
