/*
 * Base type for flags; its protected constructor limits direct construction to subclasses and this
 * package.
 */
package unnamed;

@SuppressWarnings( { "unused", "WeakerAccess" } )
public class FlagBase {
	protected FlagBase() {}
}
