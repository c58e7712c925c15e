package unnamed;

/**
 * A marker that BaseModule gives its subclasses; it declares no methods.
 */
public interface Registrable {
}
