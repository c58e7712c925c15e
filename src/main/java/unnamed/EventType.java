package unnamed;

/** A visual element type of the app; the constants are in {@link EventTypes}. */
public final class EventType extends ResourceKey {

  public EventType(int id) {
    super(id);
  }
}
