package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class TextStyle extends VisualElement {

  public TextStyle(ResourceKey type) {
    super(type);
  }
}
