package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.actionbar.ActionBarModule.
 */
public final class ActionBarBindings {

  public static final String ACTION_BAR_CLASS = "ActionBarBindings.ACTION_BAR_CLASS";

  public static void bindActionBar(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
