/*
 * Empty PushTargetBase that ServiceFactory.createPushTarget returns.
 */
package unnamed;

public final class PushTarget implements PushTargetBase {
}
