package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.database.PartitionedDatabaseModule.
 */
public final class PartitionedDatabaseBindings {

  public static final String DATABASE_CLASS = "PartitionedDatabaseBindings.DATABASE_CLASS";

  public static void bindDatabase(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
