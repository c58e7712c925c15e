package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public final class UiEvent extends VisualElement {

  public UiEvent(ResourceKey type) {
    super(type);
  }
}
