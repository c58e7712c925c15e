/*
 * User-leave-hint hook; returning true stops dispatch to later handlers.
 */
package unnamed;

public interface UserLeaveHandler  {
	boolean onUserLeaveHint();
}
