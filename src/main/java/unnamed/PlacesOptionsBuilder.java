/*
 * Builds a PlacesOptions; the builder holds no state, so every result is alike.
 */
package unnamed;

public final class PlacesOptionsBuilder {
    public PlacesOptions build() {
        return new PlacesOptions(this);
    }
}
