/*
 * Converts one library result of type R into this program's result type GR.
 */
package unnamed;

public interface ResultConverter<GR extends ResultBase, R extends Result> {
    GR convert(final R value);
}
