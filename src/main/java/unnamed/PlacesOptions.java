/*
 * Options for places clients; the package name is always set to null.
 */
package unnamed;

public final class PlacesOptions {
    public final String packageName;

    PlacesOptions(PlacesOptionsBuilder builder) {
        packageName = null;
    }
}
