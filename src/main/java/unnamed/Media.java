package unnamed;

/**
 * A loaded piece of media that a MediaView draws.
 */
public interface Media {
}
