package unnamed;

/**
 * Bound by the common Play services module; it declares no members.
 */
public interface LogSink {
}
