/*
 * Final concrete instance ID sender adding nothing to BaseInstanceIdSender.
 */
package unnamed;

public final class InstanceIdSenderImpl
                        extends BaseInstanceIdSender {

}
