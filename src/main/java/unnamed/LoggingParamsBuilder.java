package unnamed;

/** A {@link VisualElementPath} under the name that some screens use. */
public final class LoggingParamsBuilder extends VisualElementPath<LoggingParamsBuilder> {
}
