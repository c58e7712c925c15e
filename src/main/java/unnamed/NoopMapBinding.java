/*
 * Empty package-private MapBinding that ComponentFactory.createMapNoop returns.
 */
package unnamed;

final class NoopMapBinding implements MapBinding {
}
