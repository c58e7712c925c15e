/*
 * Empty InstanceIdFallback implementation with no members, extended by InstanceIdFallbackImpl.
 */
package unnamed;

public class BaseInstanceIdFallback
        implements InstanceIdFallback {

}
