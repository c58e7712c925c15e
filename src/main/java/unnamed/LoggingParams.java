package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class LoggingParams extends VisualElement {

  public LoggingParams(ResourceKey type) {
    super(type);
  }
}
