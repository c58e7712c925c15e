package unnamed;

/**
 * The contacts component of the people client; ComponentRegistrarB binds DefaultContactsComponent under it.
 */
public interface ContactsComponentBase {
}
