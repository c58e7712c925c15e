package unnamed;

public final class ComponentHolders {

    /**
     * Returns the component hanging on {@code holder}, after casting it to an instance of
     * {@code componentClass}.
     */
    public static <T> T castComponent(
            Object holder,
            Class<T> componentClass) {
        // The holder check runs before the cast. Class.cast throws ClassCastException for a
        // non-null component of another type.
        ewb.a(
                holder instanceof ComponentHolder,
                "Given component holder does not implement ComponentHolder");
        return componentClass.cast(((ComponentHolder<?>) holder).getComponent());
    }
}
