/*
 * Flag type extending FlagBase; the one-argument constructor delegates with options zero.
 */
package unnamed;

public final class DebugFlag extends FlagBase {
	public DebugFlag( String id ) {
		this( id, (byte) 0 );
	}
	public DebugFlag( String id, byte options ) {}
}
