package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class AnalyticsElement extends VisualElement {

  public AnalyticsElement(ResourceKey type) {
    super(type);
  }
}
