package unnamed;

/**
 * The profile component of the people client; ComponentRegistrarB binds ProfileComponent under it.
 */
public interface ProfileComponentBase {
}
