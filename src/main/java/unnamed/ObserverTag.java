package unnamed;

/**
 * Gives a state-saving observer its own tag, so that two observers of one class keep apart bundles.
 */
public interface ObserverTag {
	String getTag();
}
