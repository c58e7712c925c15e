package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class EventSpec extends VisualElement {

  public EventSpec(ResourceKey type) {
    super(type);
  }
}
