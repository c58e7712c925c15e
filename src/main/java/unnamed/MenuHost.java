package unnamed;

/**
 * The activity whose options menu holds a {@link ToolbarOwner}'s items.
 */
public interface MenuHost {
}
