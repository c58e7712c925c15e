/*
 * Callback through which the country picker reports the country the user tapped.
 */
package unnamed;

interface CountrySelectionListener {
    void onCountrySelected(Country country);
}
