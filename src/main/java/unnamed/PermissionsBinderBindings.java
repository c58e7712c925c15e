package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.permissionmanager.PermissionsBinderModule.
 */
public final class PermissionsBinderBindings {

  public static final String PERMISSION_MANAGER_CLASS = "PermissionsBinderBindings.PERMISSION_MANAGER_CLASS";
  public static final String PERMISSION_REQUEST_CLASS = "PermissionsBinderBindings.PERMISSION_REQUEST_CLASS";

  public static void bindPermissionManager(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindPermissionRequest(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
