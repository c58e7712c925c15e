package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewParent;

/**
 * Logs actions on tagged views: the path is the view's element, the elements of the tagged views
 * that hold it, and the root elements of the screen the view is on.
 */
public final class InteractionLogger {

  /** The action of a screen or dialog that is shown. */
  public static final int IMPRESSION = -1;
  /** The action of a view that is tapped. */
  public static final int TAP = 4;

  /** Logs the action on the view's element; a view with no element logs nothing. */
  public static void log(View view, int action) {
    if (VisualElementTags.get(view) == null) {
      return;
    }
    EventBuilder path = new EventBuilder();
    for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
      VisualElement element = VisualElementTags.get((View) v);
      if (element != null) {
        path.add(element);
      }
    }
    path.elements.addAll(RootVisualElementProvider.rootElements(injectorOf(view)));
    EventLogger.log(view.getContext(), action, path);
  }

  public static void logView(View view, int action) {
    log(view, action);
  }

  public static void logPath(Context context, int action, VisualElementPath<?> path) {
    EventLogger.log(context, action, path);
  }

  /** The injector of the innermost fragment whose view holds the view, else the context's. */
  private static Injector injectorOf(View view) {
    Context context = view.getContext();
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof FragmentActivity) {
      Fragment fragment =
          fragmentOf(((FragmentActivity) context).getSupportFragmentManager(), view);
      if (fragment instanceof InjectorProvider) {
        return ((InjectorProvider) fragment).getInjector();
      }
    }
    return Injector.of(view.getContext());
  }

  private static Fragment fragmentOf(android.support.v4.app.FragmentManager manager, View view) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment.getView() != null && holds(fragment.getView(), view)) {
        Fragment child = fragment.isAdded()
            ? fragmentOf(fragment.getChildFragmentManager(), view) : null;
        return child != null ? child : fragment;
      }
    }
    return null;
  }

  private static boolean holds(View ancestor, View view) {
    if (view == ancestor) {
      return true;
    }
    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
      if (parent == ancestor) {
        return true;
      }
    }
    return false;
  }
}
