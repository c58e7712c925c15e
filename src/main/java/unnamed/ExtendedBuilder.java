package unnamed;

/**
 * Bound by the feedback module: the builder of reports for the extended feedback API.
 */
public interface ExtendedBuilder {
}
