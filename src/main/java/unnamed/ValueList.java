package unnamed;

/** A service that gives values of one type, collected as a multibinding. */
public interface ValueList<T> {
}
