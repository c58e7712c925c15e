/*
 * Flag type extending FlagBase, constructed from a name.
 */
package unnamed;

public final class SimpleFlag extends FlagBase {
	public SimpleFlag( String name ) {}
}
