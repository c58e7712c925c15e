/*
 * Final concrete ClientCallbackRegistry with no additions, used by the feedback API classes.
 */
package unnamed;

public final class DefaultClientRegistry extends ClientCallbackRegistry {
}
