package unnamed;

/** A {@link RootVisualElementProvider} under the name that some screens use. */
public final class ScreenTagBinder extends RootVisualElementProvider {

  public ScreenTagBinder(VisualElement element) {
    super(element);
  }
}
