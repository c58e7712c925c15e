package unnamed;

/** A visual element that carries data, such as the id of the person acted on. */
public final class DataVisualElement extends VisualElement {

  public DataVisualElement(ResourceKey type, String data) {
    super(type, data);
  }
}
