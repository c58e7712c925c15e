package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.profile.viewer.schema.ProfileSchemaModule.
 */
public final class ProfileSchemaBindings {

  public static final String SCHEMA_CLASS = "ProfileSchemaBindings.SCHEMA_CLASS";

  public static void bindSchema(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
