package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Records the classes that have run their static initialisers.
 */
public final class ClassInitializer {
    private static final Set<Class<?>> initialized = new HashSet<>();

    public static synchronized void register(Class<?> clazz) {
        initialized.add(clazz);
    }
}
