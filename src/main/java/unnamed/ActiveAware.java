package unnamed;

/**
 * An observer that can be switched on and off, for example as its fragment becomes active.
 */
public interface ActiveAware {
	void setEnabled( boolean enabled );
}
