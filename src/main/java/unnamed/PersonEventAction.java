package unnamed;

/** An action element that carries the name of the person acted on. */
public final class PersonEventAction extends EventAction {

  public PersonEventAction(ResourceKey type, String data) {
    super(type, data);
  }
}
