package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public class ElementType extends VisualElement {

  public ElementType(ResourceKey type) {
    super(type);
  }

  protected ElementType(ResourceKey type, String data) {
    super(type, data);
  }
}
