package unnamed;

/** A {@link VisualElement} under the name that some screens use. */
public class EventAction extends VisualElement {

  public EventAction(ResourceKey type) {
    super(type);
  }

  protected EventAction(ResourceKey type, String data) {
    super(type, data);
  }
}
