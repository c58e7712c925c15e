package unnamed;

/**
 * Creates IntentBuilder instances.
 */
public final class IntentBuilderFactory {
    /**
     * Creates a new IntentBuilder instance.
     */
    public IntentBuilder createIntentBuilder() {
        // Returns a new instance each call; DefaultIntentBuilder holds no state.
        return new DefaultIntentBuilder();
    }
}
