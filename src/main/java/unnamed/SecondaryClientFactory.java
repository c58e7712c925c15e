package unnamed;

/**
 * The ClientBinding that ApiModuleFactory creates.
 */
public interface SecondaryClientFactory extends ClientBinding {
}
