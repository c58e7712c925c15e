package unnamed;

/**
 * The AuthBinding that ApiModuleFactory creates.
 */
public interface ClientFactory extends AuthBinding {
}
