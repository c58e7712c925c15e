package unnamed;

/** A {@link RootVisualElementProvider} under the name that some screens use. */
public final class VisualElementBinding extends RootVisualElementProvider {

  public VisualElementBinding(VisualElement element) {
    super(element);
  }
}
