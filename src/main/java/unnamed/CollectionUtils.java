/*
 * Static helpers that copy collections, mapping null or empty input to the shared empty list or
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtils {
    public static <E> List<E> toList(Collection<E> collection) {
        return (collection == null || collection.isEmpty()) ? Collections.emptyList() : new ArrayList(collection);
    }

    public static <E> Set<E> toSet(List<E> list) {
        // Duplicates collapse in the HashSet and the result is read-only; e.g. [a, a, b] gives {a,
        // b}.
        return (list == null || list.isEmpty()) ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet(list));
    }
}
