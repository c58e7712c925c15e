/*
 * Holds the shared pokeFlag instance, created once when the class initializes.
 */
package unnamed;

import java.util.ArrayList;

public final class DebugFlags {

	@SuppressWarnings("unused")
	public static final DebugFlag pokeFlag = new DebugFlag( "debug.poke" );

	static {
		new ArrayList<>();
	}

}
