package unnamed;

/**
 * Toolbar styles of the add-to-conversation and photo screens.
 */
public final class StyleIds {
    public static final int buttonStyle = R.style.ToolbarButton;
    public static final int titleStyle = R.style.ToolbarTitle;
}
