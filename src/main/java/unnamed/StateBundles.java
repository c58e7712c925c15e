package unnamed;

/**
 * Checks on the bundles and tags that observers' saved state is kept under.
 */
public final class StateBundles {
	private StateBundles() {}

	/**
	 * Returns the value, or throws NullPointerException when it is null.
	 */
	public static <T> T checkNotNull( T value ) {
		if ( value == null ) {
			throw new NullPointerException();
		}
		return value;
	}
}
