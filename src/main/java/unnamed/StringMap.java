package unnamed;

import android.support.v4.util.ArrayMap;

/**
 * A small map, kept in arrays.
 */
public class StringMap<K, V> extends ArrayMap<K, V> {
}
