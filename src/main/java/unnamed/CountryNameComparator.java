/*
 * Orders countries by display name using String.compareTo, which compares UTF-16 values
 * case-sensitively rather than by locale collation.
 */
package unnamed;

import java.util.Comparator;

/**
 * This is a raw Comparator, so compare casts both arguments to Country, and any other type throws
 * ClassCastException.
 */
final class CountryNameComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return this.compareCountries((Country) first, (Country) second);
    }

    public int compareCountries(Country first, Country second) {
        return first.displayName.compareTo(second.displayName);
    }
}
