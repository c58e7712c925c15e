package unnamed;

/**
 * The screen's impression mixin under the name that one activity uses.
 */
public class ViewOptions extends ImpressionLogger {
  public ViewOptions(LifecycleDispatcher lifecycle) {
    super(lifecycle);
  }
}
