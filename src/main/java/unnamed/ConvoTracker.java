package unnamed;

/**
 * The screen's impression mixin under the name that one activity uses.
 */
public class ConvoTracker extends ImpressionLogger {
  public ConvoTracker(LifecycleDispatcher lifecycle) {
    super(lifecycle);
  }
}
