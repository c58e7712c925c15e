package unnamed;

/** A row element that carries the name shown in the row. */
public final class KeyedElementType extends ElementType {

  public KeyedElementType(ResourceKey type, String data) {
    super(type, data);
  }
}
