package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class LoggedElement extends VisualElement {

  public LoggedElement(ResourceKey type) {
    super(type);
  }
}
