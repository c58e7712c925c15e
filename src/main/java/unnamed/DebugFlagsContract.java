/*
 * Interface constant aliasing DebugFlags.pokeFlag, so both names reach one instance.
 */
package unnamed;

public interface DebugFlagsContract {

	@SuppressWarnings("unused")
	@Deprecated
	DebugFlag pokeFlag = DebugFlags.pokeFlag;
}
