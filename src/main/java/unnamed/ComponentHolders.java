package unnamed;

import com.google.common.base.Preconditions;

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
        Preconditions.checkArgument(
                holder instanceof ComponentHolder,
                "Given component holder does not implement ComponentHolder");
        return componentClass.cast(((ComponentHolder<?>) holder).getComponent());
    }
}
