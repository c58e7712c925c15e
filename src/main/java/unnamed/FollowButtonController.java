package unnamed;

/**
 * Follows and unfollows spaces for the follow buttons of a screen; bound in the screen's
 * injector when it has one.
 */
public interface FollowButtonController {
}
