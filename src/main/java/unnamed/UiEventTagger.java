package unnamed;

/** {@link VisualElementTags} under the name that some screens use. */
public final class UiEventTagger extends VisualElementTags {
}
