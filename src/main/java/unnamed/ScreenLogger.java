package unnamed;

/** A {@link RootVisualElementProvider} under the name that some screens use. */
public final class ScreenLogger extends RootVisualElementProvider {

  public ScreenLogger(VisualElement element) {
    super(element);
  }
}
