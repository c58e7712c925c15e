package unnamed;

/** The type id of a visual element, as logged. */
public class ResourceKey {

  public final int id;

  public ResourceKey(int id) {
    this.id = id;
  }
}
