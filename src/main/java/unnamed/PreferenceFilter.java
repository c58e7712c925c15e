/*
 * Predicate over PreferenceItem; PreferenceHost stores one through setFilter and returns it from
 * getFilter.
 */
package unnamed;

interface PreferenceFilter
{
	boolean accept(PreferenceItem preference);
}
