package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The visual elements of one logged action, the acted-on element first and the enclosing ones
 * after it. The add methods are one method under the names that screens use.
 */
public class VisualElementPath<T extends VisualElementPath<T>> {

  final List<VisualElement> elements = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public T add(VisualElement element) {
    elements.add(element);
    return (T) this;
  }

  public T addParams(VisualElement element) {
    return add(element);
  }

  public T addEvent(VisualElement element) {
    return add(element);
  }

  public T with(VisualElement element) {
    return add(element);
  }

  public T withDetails(VisualElement element) {
    return add(element);
  }

  public T withElement(VisualElement element) {
    return add(element);
  }

  public T a(VisualElement element) {
    return add(element);
  }

  /** Appends the root elements of the screen that the context belongs to. */
  @SuppressWarnings("unchecked")
  public T build(Context context) {
    elements.addAll(RootVisualElementProvider.rootElements(Injector.of(context)));
    return (T) this;
  }
}
