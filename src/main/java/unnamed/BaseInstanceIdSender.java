/*
 * Empty InstanceIdSender implementation with no members, extended by InstanceIdSenderImpl.
 */
package unnamed;

public class BaseInstanceIdSender
                implements InstanceIdSender {

}
