package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives an activity or fragment its root visual element: the screen that every element logged in
 * it belongs to. A fragment's path also holds the root elements of its hosts.
 */
public class RootVisualElementProvider {

  final VisualElement element;

  public RootVisualElementProvider(VisualElement element) {
    this.element = element;
  }

  public RootVisualElementProvider bindTo(Injector injector) {
    injector.bind(RootVisualElementProvider.class, new RootVisualElementProvider[] {this});
    return this;
  }

  public RootVisualElementProvider attach(Injector injector) {
    return bindTo(injector);
  }

  /** The root elements bound in the injector, then those of its parents. */
  static List<VisualElement> rootElements(Injector injector) {
    List<VisualElement> elements = new ArrayList<>();
    for (RootVisualElementProvider provider : injector.getAll(RootVisualElementProvider.class)) {
      elements.add(provider.element);
    }
    return elements;
  }
}
