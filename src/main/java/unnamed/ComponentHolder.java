package unnamed;

/**
 * castComponent accepts only objects implementing this and casts whatever getComponent returns.
 */
public interface ComponentHolder<C> {

    /**
     * Returns this class's component.
     */
    C getComponent();
}
