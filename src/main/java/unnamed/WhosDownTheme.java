package unnamed;

/**
 * Colours the status bar of a conversation screen after the user's down state.
 */
public final class WhosDownTheme {
    private WhosDownTheme() {
    }

    public static void apply(ConvoController controller) {
        sl activity = controller.getHostActivity();
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(
            controller.isUserDown() ? ColorIds.background_down : ColorIds.background_idle));
    }
}
