package unnamed;

/**
 * A service of the application's root component; nothing reads its members.
 */
public final class ServiceProvider {}
