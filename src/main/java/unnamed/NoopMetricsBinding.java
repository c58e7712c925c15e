/*
 * Empty MetricsBinding implementation with no members of its own.
 */
package unnamed;

public final class NoopMetricsBinding implements MetricsBinding {
}
