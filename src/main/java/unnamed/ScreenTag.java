package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class ScreenTag extends VisualElement {

  public ScreenTag(ResourceKey type) {
    super(type);
  }
}
