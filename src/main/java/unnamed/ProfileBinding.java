package unnamed;

/**
 * Profile binding of the people client; ComponentRegistrarB binds DefaultProfileBinding under it.
 */
public interface ProfileBinding {
}
