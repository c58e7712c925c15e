package unnamed;

/**
 * A view that supplies the state provider of its follow state.
 */
public interface HasStateProvider {
    FollowButtonStateProvider getStateProvider();
}
