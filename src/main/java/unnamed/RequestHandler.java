package unnamed;

/**
 * A request handler of the application's root component; nothing reads its members.
 */
public interface RequestHandler {}
