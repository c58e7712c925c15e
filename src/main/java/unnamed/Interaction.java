package unnamed;

/** A {@link RootVisualElementProvider} under the name that some screens use. */
public final class Interaction extends RootVisualElementProvider {

  public Interaction(VisualElement element) {
    super(element);
  }
}
