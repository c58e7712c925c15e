package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class ElementId extends VisualElement {

  public ElementId(ResourceKey type) {
    super(type);
  }
}
