package unnamed;

/** A {@link RootVisualElementProvider} under the name that some screens use. */
public final class VisualElementProvider extends RootVisualElementProvider {

  public VisualElementProvider(VisualElement element) {
    super(element);
  }
}
