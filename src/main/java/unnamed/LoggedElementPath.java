package unnamed;

/** A {@link VisualElementPath} under the name that some screens use. */
public final class LoggedElementPath extends VisualElementPath<LoggedElementPath> {
}
