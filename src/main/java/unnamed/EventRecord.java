package unnamed;

/** A visual element that carries the id of the person acted on. */
public final class EventRecord extends VisualElement {

  public EventRecord(ResourceKey type, String data) {
    super(type, data);
  }
}
