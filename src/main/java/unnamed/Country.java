package unnamed;

/**
 * One row of the country picker: a region code with its calling code and display name.
 */
final class Country {
    final int callingCode;
    final String regionCode;
    final String displayName;

    Country(int callingCode, String regionCode, String displayName) {
        this.callingCode = callingCode;
        this.regionCode = regionCode;
        this.displayName = displayName;
    }

    String getRegionCode() {
        return regionCode;
    }

    String getRegion() {
        return regionCode;
    }
}
