/*
 * Empty LogTargetBase that ServiceFactory.createLogTarget returns.
 */
package unnamed;

public final class LogTarget implements LogTargetBase {
}
