/*
 * Empty InstanceIdProvider implementation with no members, extended by InstanceIdProviderImpl.
 */
package unnamed;

public class BaseInstanceIdProvider
        implements InstanceIdProvider {

}
